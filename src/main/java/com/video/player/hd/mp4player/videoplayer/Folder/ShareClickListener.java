package com.video.player.hd.mp4player.videoplayer.Folder;

import android.content.Intent;
import android.net.Uri;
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
        // The stream extra is the plain file path parsed as a Uri, with no scheme added.
        Uri videoUri = Uri.parse(
                moreClickListener.adapter.files.get(moreClickListener.position).getPath());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, videoUri);

        // A chooser is shown on every share instead of a remembered default app.
        moreClickListener.adapter.context.startActivity(Intent.createChooser(intent,
                "Share Video via"));
        bottomSheet.dismiss();
    }
}
