/*
 * Handles the Share row: it builds an ACTION_SEND intent carrying the chosen video, opens the
 * system chooser and closes the options sheet.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class ShareClickListener implements View.OnClickListener {

    final VideoMoreClickListener moreClickListener;
    final BottomSheetDialog bottomSheet;

    ShareClickListener(VideoMoreClickListener moreClickListener,
                       BottomSheetDialog bottomSheet) {
        this.moreClickListener = moreClickListener;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        // The stream extra is the video's MediaStore content URI, found by its path as for a
        // delete, and the receiving app is allowed to read it.
        Context context = moreClickListener.adapter.context;
        // The adapter's context is cast to Smart__ImagesFolderViseActivity to reach getVideoId, so
        // sharing only works when the adapter was built with that activity as its context.
        Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"),
                ((Smart__ImagesFolderViseActivity) context).getVideoId(
                        moreClickListener.adapter.files.get(moreClickListener.position).getAbsolutePath(), context));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, videoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // createChooser makes the user pick a target each time rather than using a saved default.
        moreClickListener.adapter.context.startActivity(Intent.createChooser(intent,
                "Share Video via"));
        bottomSheet.dismiss();
    }
}
