/*
 * Handles the Play row of a video's options sheet: it reports the video to the adapter's
 * item-click listener exactly as a tap on the row does, then closes the sheet.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class PlayClickListener implements View.OnClickListener {
    final VideoMoreClickListener moreClickListener;
    final BottomSheetDialog bottomSheet;

    PlayClickListener(VideoMoreClickListener moreClickListener,
                      BottomSheetDialog bottomSheet) {
        this.moreClickListener = moreClickListener;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        VideoListAdapter videoListAdapter = moreClickListener.adapter;
        // The name is looked up by the position captured at bind time, so the file list must not
        // have changed since that bind.
        videoListAdapter.itemClickListener.onItemClick(moreClickListener.position,
                videoListAdapter.files.get(moreClickListener.position).getName());
        bottomSheet.dismiss();
    }
}
