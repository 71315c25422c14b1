/*
 * Binds VideoFolderInfo entries to folder rows, each showing the folder name, its video count in
 * parentheses and a thumbnail tinted by theme. The layout and tint come from FolderFragment's
 * static folderViewMode and themeIndex, so those must be set before the RecyclerView creates or
 * binds rows. A tap reports the bound position to the listener, which indexes the same list
 * instance this adapter holds.
 */
package app.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.player.hd.mp4player.videoplayer.R;

import java.util.ArrayList;

public class ImageFolderAdapter extends RecyclerView.Adapter<ImageFolderAdapter.ImageFolderHolder> {

    Context context;
    /**
     * Held by reference, not copied, so later changes to the caller's list appear on the next
     * bind.
     */
    ArrayList<VideoFolderInfo> folders;
    OnFolderClickListener listener;

    /**
     * Implemented by FolderFragment; it receives the adapter position of the tapped row.
     */
    public interface OnFolderClickListener {
        void onFolderClick(int position);
    }

    public ImageFolderAdapter(Context context, ArrayList<VideoFolderInfo> folders, OnFolderClickListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageFolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Mode 1 uses the list row layout, and any other value, such as a span count of 2 or 3,
        // uses the grid tile layout. The mode is read for each new holder, so a change affects
        // only holders created afterwards.
        if (FolderFragment.folderViewMode == 1){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_gern_folder_item, parent, false);
            return new ImageFolderHolder(v);
        }else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_grid_folder_item, parent, false);
            return new ImageFolderHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ImageFolderHolder holder, int position) {
        holder.nameText.setText(folders.get(position).getName());
        // Example: a count of 12 shows as "( 12 )".
        holder.sizeText.setText("( " + folders.get(position).getCount() + " )");
        // Theme indices 0 to 17 each map to one tint: 0 uses bgtext9, 8 uses bgtext1, 1 to 7 use
        // bgtext2 to bgtext8, and 9 to 17 use bgtext10 to bgtext18. Any other index sets no tint,
        // so a recycled holder keeps the tint it had.
        switch(FolderFragment.themeIndex) {
            case 8:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext1));
                break;
            case 1:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext2));
                break;
            case 2:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext3));
                break;
            case 3:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext4));
                break;
            case 4:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext5));
                break;
            case 5:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext6));
                break;
            case 6:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext7));
                break;
            case 7:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext8));
                break;
            case 0:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext9));
                break;
            case 9:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext10));
                break;
            case 10:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext11));
                break;
            case 11:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext12));
                break;
            case 12:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext13));
                break;
            case 13:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext14));
                break;
            case 14:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext15));
                break;
            case 15:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext16));
                break;
            case 16:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext17));
                break;
            case 17:
                holder.thumbnail.setImageTintList(ContextCompat.getColorStateList(context, R.color.bgtext18));
                break;

        }


        // The captured position is the one from bind time, and the listener receives it unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFolderClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return folders.size();
    }

    /**
     * Caches the icon and the two text views. Both item layouts must provide the ids imah,
     * namefolder and sizeimage.
     */
    public class ImageFolderHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView nameText, sizeText;

        public ImageFolderHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imah);
            nameText = itemView.findViewById(R.id.namefolder);
            sizeText = itemView.findViewById(R.id.sizeimage);
        }
    }
}
