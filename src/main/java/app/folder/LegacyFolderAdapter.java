/*
 * Binds LegacyVideoFolder entries, built on devices below API 30, to folder rows that show the
 * folder name, the bare video count and a theme-tinted icon. It mirrors ImageFolderAdapter: the
 * item layout and tint come from FolderFragment's static folderViewMode and themeIndex, and a tap
 * passes the row's bound position to the listener. The list is the same instance FolderFragment
 * keeps in legacyFolders, so that position indexes it directly.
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

public class LegacyFolderAdapter extends RecyclerView.Adapter<LegacyFolderAdapter.LegacyFolderHolder> {

    Context context;
    /**
     * Stored by reference; entries added to the caller's list show up once rows are bound again.
     */
    ArrayList<LegacyVideoFolder> folders;
    OnLegacyFolderClickListener listener;

    /**
     * Has the same method signature as the other adapter's listener, so FolderFragment serves both
     * with one onFolderClick.
     */
    public interface OnLegacyFolderClickListener {
        void onFolderClick(int position);
    }

    public LegacyFolderAdapter(Context context, ArrayList<LegacyVideoFolder> folders, OnLegacyFolderClickListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LegacyFolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Value 1 inflates the list row; anything else, such as 2 columns, inflates the grid tile.
        // The mode is read when a holder is created, not when it is bound.
        if (FolderFragment.folderViewMode == 1){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_gern_folder_item, parent, false);
            return new LegacyFolderHolder(v);
        }else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_grid_folder_item, parent, false);
            return new LegacyFolderHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull LegacyFolderHolder holder, int position) {
        holder.nameText.setText(folders.get(position).getName());
        // Example: a count of 7 shows as "7", without the parentheses the other adapter adds.
        holder.sizeText.setText(folders.get(position).getCount() + "");
        // Theme 0 maps to bgtext9 and theme 8 to bgtext1; themes 1 to 7 map to bgtext2 to bgtext8
        // and themes 9 to 17 to bgtext10 to bgtext18. An index outside 0 to 17 leaves the icon's
        // current tint in place.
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


        // The position passed to the listener is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFolderClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the size of the shared list at the time the RecyclerView asks.
        return folders.size();
    }

    /**
     * Looks up the three views once per holder; every item layout used here needs the ids imah,
     * namefolder and sizeimage.
     */
    public class LegacyFolderHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView nameText, sizeText;

        public LegacyFolderHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imah);
            nameText = itemView.findViewById(R.id.namefolder);
            sizeText = itemView.findViewById(R.id.sizeimage);
        }
    }
}
