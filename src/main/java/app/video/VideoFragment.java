/*
 * Builds the Video tab. Each time the view is created it reloads every device video into the
 * shared VideoLibrary.videos list. It then reads the stored view mode, which picks the layout
 * manager's span and the adapter's row layout, and binds the list. The adapter holds that same
 * list object, so an adapter position is an index into VideoLibrary.videos. A tap passes that
 * index to the all-videos player together with the video's name and path. When the freshly loaded
 * list is empty, the no-videos view is shown.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryAdapter;

import com.bumptech.glide.Glide;
import com.video.player.hd.mp4player.videoplayer.AllVideos.Smart_AllVideoPlayerActivity;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import media.VideoLibrary;
import media.VideoModel;

import utils.DurationFormatter;

import java.util.ArrayList;

/**
 * The main screen's Video page: every video on the device, read as the all-videos player reads
 * them. The list is kept in VideoLibrary.videos, which the player plays by index, so a row's
 * position is the player's start index.
 */
public class VideoFragment extends Fragment {

    RecyclerView recyclerView;
    View emptyView;

    /**
     * The "view" preference of viewPrefName gives the span: 1 (the default) a list, 2 a grid. The
     * main screen's toggles store it and then build new pages, so it is read only here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_video_fragment, container, false);
        recyclerView = view.findViewById(R.id.video_recyclerView);
        emptyView = view.findViewById(R.id.NoVideoFound);

        int viewMode = requireActivity().getSharedPreferences(Smart__MainActivity.viewPrefName, Context.MODE_PRIVATE).getInt("view", 1);
        // This is assigned before the adapter is built, so the adapter and the player read the
        // same new list. Whatever list another screen left in this field is replaced.
        VideoLibrary.videos = Smart_AllVideoPlayerActivity.loadVideos(requireActivity());
        // viewMode is used as the span count as it stands. With a stored value other than 1, the
        // adapter also picks the grid cell layout.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), viewMode));
        recyclerView.setAdapter(new VideoAdapter(VideoLibrary.videos, viewMode));

        // This is decided once per view creation, from the list just loaded.
        if (VideoLibrary.videos.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * One row a video, in the folder video list's row (list) or cell (grid) layout.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
        /**
         * When onCreateView builds the adapter, this is the same object as VideoLibrary.videos, so
         * positions here match the player's indexes.
         */
        ArrayList<VideoModel> videos;
        int viewMode;

        VideoAdapter(ArrayList<VideoModel> videos, int viewMode) {
            this.videos = videos;
            this.viewMode = viewMode;
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only mode 1 gets the list row and every other value gets the grid cell. Both layouts
            // must carry the view ids the holder looks up, so one holder class serves both.
            if (viewMode == 1) {
                return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_gern_image_item, parent, false));
            }
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_gern_image_item_grid, parent, false));
        }

        /**
         * Duration and size come from MediaStore as text. A missing or non-numeric value, or a
         * size over 2 GB, leaves that text as it was.
         */
        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            VideoModel video = videos.get(position);
            // Glide loads the thumbnail from the file path in the background. A new load into a
            // recycled holder's image view replaces that view's pending load for its previous row.
            Glide.with(holder.itemView.getContext()).load(video.getPath()).into(holder.thumbnail);
            holder.titleText.setText(video.getName());
            try {
                // For example, a stored duration of "125000" is parsed to 125000 ms and shown as
                // "02:05".
                holder.durationText.setText(DurationFormatter.format(Long.parseLong(video.getDuration())));
            } catch (NumberFormatException e) {
            }
            try {
                holder.sizeText.setText(HistoryAdapter.formatSize(Long.parseLong(video.getSize())));
            } catch (NumberFormatException e) {
            }

            // videoJustOpened keeps the player from taking its jump to the chosen video for the end
            // of one (its up-next handling); the player clears it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set before startActivity, so it is already in place when the
                    // player starts.
                    Smart__MainActivity.videoJustOpened = true;
                    // position is the row's index at bind time. It equals the video's index in
                    // VideoLibrary.videos because the adapter shares that list.
                    startActivity(new Intent(requireActivity(), Smart_AllVideoPlayerActivity.class)
                            .putExtra("postionAllvideo", position)
                            .putExtra("videoname", video.getName())
                            .putExtra("pathAllvideo", video.getPath()));
                }
            });
        }

        /**
         * The row's more button belongs to the folder list's menu, which this page does not
         * offer, so it is hidden.
         */
        class VideoViewHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail;
            TextView titleText;
            TextView durationText;
            TextView sizeText;

            VideoViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.image);
                titleText = itemView.findViewById(R.id.allvideo_title);
                durationText = itemView.findViewById(R.id.durationAllvideo);
                sizeText = itemView.findViewById(R.id.videoSize);
                // Every layout inflated for this holder must contain more_frame, or findViewById
                // returns null and this line throws.
                itemView.findViewById(R.id.more_frame).setVisibility(View.GONE);
            }
        }
    }
}
