/*
 * Swaps the shared VideoLibrary list for the history before the all-videos player initialises, and
 * restores the saved list on destroy. Each history item becomes a VideoModel with only a path and
 * a name, the name being the file name taken from the path. Size and duration are left null.
 */
package com.video.player.hd.mp4player.videoplayer.History;

import android.os.Bundle;

import app.history.HistoryFragment;
import app.history.VideoItem;

import com.video.player.hd.mp4player.videoplayer.AllVideos.Smart_AllVideoPlayerActivity;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import media.VideoLibrary;
import media.VideoModel;

import java.io.File;
import java.util.ArrayList;

/**
 * The all-videos player over the History list. While it is open, VideoLibrary.videos holds the
 * history rows in the order the History tab shows them (newest first), so the "postionAllvideo"
 * extra, a row's index there, is the index played, and next/up-next go on through the history.
 * The Video tab's list is put back when this player is destroyed.
 */
public class Smart_HistoryPlayerActivity extends Smart_AllVideoPlayerActivity {
    ArrayList<VideoModel> allVideos;

    @Override
    protected void onCreate(Bundle bundle) {
        // This reference is saved so that onDestroy can put the Video tab's list back.
        allVideos = VideoLibrary.videos;
        ArrayList<VideoModel> historyVideos = new ArrayList<>();
        for (VideoItem item : HistoryFragment.videos) {
            VideoModel video = new VideoModel();
            video.setPath(item.getPath());
            video.setName(new File(item.getPath()).getName());
            historyVideos.add(video);
        }
        // The list is assigned before super.onCreate, so it is already in place when the parent's
        // creation runs.
        VideoLibrary.videos = historyVideos;
        // Set as the Video tab sets it before opening the player, which clears it.
        Smart__MainActivity.videoJustOpened = true;
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoLibrary.videos = allVideos;
    }
}
