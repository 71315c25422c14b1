/*
 * RecyclerView adapter that shows a list of video files, one row each with thumbnail, name, size,
 * date, height and duration. Each bind reads the file and its media metadata directly. It then
 * wires a tap on the row to the item-click listener and the more button to a
 * VideoMoreClickListener that carries this adapter and the row's position. The sheet listeners
 * reach back into context, files and both listener fields, which is why those fields are
 * package-visible. Whether rows use the list or the grid layout depends on the activity's static
 * spanCount.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.video.player.hd.mp4player.videoplayer.R;

import utils.DurationFormatter;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    /**
     * Used for Glide, the metadata reads and the sheets; sharing also casts it to the activity.
     */
    Context context;
    /**
     * Positions from the RecyclerView index straight into this list, so its order is the display
     * order.
     */
    ArrayList<File> files;

    VideoItemClickListener itemClickListener;

    VideoDeleteListener deleteListener;

    public interface VideoItemClickListener {
        void onItemClick(int position, String name);
    }

    public interface VideoDeleteListener {
        void onDelete(int position);
    }

    public VideoListAdapter(Context context, ArrayList<File> files, VideoItemClickListener itemClickListener, VideoDeleteListener deleteListener) {
        this.context = context;
        this.files = files;
        this.itemClickListener = itemClickListener;
        this.deleteListener = deleteListener;
    }

    /**
     * Turns a byte count into whole units in steps of 1024, truncating: 1536 gives 1 KB and
     * 3221225472 gives 3 GB. Only a negative size reaches the last branch and prints as Bytes.
     * 1024*1024*1024 still fits in an int, but the TB bounds need the L suffix to avoid int
     * overflow.
     */
    final String formatSize(long size) {
        String hrSize;
        if (size >= 0 && size < 1024) {
            hrSize = size + " B";
        } else if (size >= 1024 && size < 1024 * 1024) {
            hrSize = size / 1024 + " KB";
        } else if (size >= 1024 * 1024 && size < 1024 * 1024 * 1024) {
            hrSize = size / (1024 * 1024) + " MB";
        } else if (size >= 1024 * 1024 * 1024 && size < 1024 * 1024 * 1024 * 1024L) {
            hrSize = size / (1024 * 1024 * 1024) + " GB";
        } else if (size >= 1024 * 1024 * 1024 * 1024L) {
            hrSize = size / (1024 * 1024 * 1024 * 1024L) + " TB";
        } else {
            hrSize = size + " Bytes";
        }
        return hrSize;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // Glide loads the thumbnail from the File itself.
        Glide.with(context).load(files.get(position)).into(holder.thumbnail);
        File file = new File(files.get(position).getPath());
        holder.titleText.setText(file.getName());
        holder.sizeText.setText(formatSize(file.length()));
        long lastModified = file.lastModified();
        // The date is formatted in the default time zone and locale.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        holder.dateText.setText(simpleDateFormat.format(new Date(lastModified)));
        // A height that can't be read shows no resolution.
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(files.get(position).getPath());
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            mediaMetadataRetriever.release();
            // A height of 1080 shows as 1080P, and a missing height shows blank.
            holder.resolutionText.setText(height == null ? "" : height + "P");
        } catch (RuntimeException | IOException ignored) {
            holder.resolutionText.setText("");
        }

        // A second retriever reads the duration by URI, and a failure in setDataSource is
        // swallowed here.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(file));
        } catch (RuntimeException ignored) {}
        long duration;
        try {
            // Long.parseLong(null) throws NumberFormatException, so a missing duration is caught
            // here and durationText is blanked.
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            String videoDuration = DurationFormatter.format(duration);
            holder.durationText.setText(videoDuration);
        } catch (NumberFormatException ex) {
            holder.durationText.setText("");
        }
        try {
            // release is declared to throw IOException, which is rethrown unchecked here.
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so an insert or removal without a rebind
                // makes it point at a different file.
                itemClickListener.onItemClick(position,files.get(position).getName());
            }
        });
        // Each bind attaches a new more-button listener holding this adapter and the bound
        // position.
        holder.moreButton.setOnClickListener(new VideoMoreClickListener(this,position));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A spanCount of 1 picks the list row layout and any other value picks the grid layout;
        // viewType is not used.
        if(Smart__ImagesFolderViseActivity.spanCount==1) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_gern_image_item, parent, false));
        }return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_gern_image_item_grid, parent, false));
    }

    /**
     * Looks up its views once when created, so each bind only sets text and images.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ImageView moreButton;
        TextView durationText;
        TextView titleText;
        TextView sizeText;
        TextView dateText;
        TextView resolutionText;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image);
            moreButton = itemView.findViewById(R.id.moreClick);
            durationText = itemView.findViewById(R.id.durationAllvideo);
            titleText = itemView.findViewById(R.id.allvideo_title);
            sizeText = itemView.findViewById(R.id.videoSize);
            dateText = itemView.findViewById(R.id.videoDate);
            resolutionText = itemView.findViewById(R.id.pixelText);
        }
    }
}
