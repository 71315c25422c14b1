/*
 * Handles the Delete row of a video's options sheet: it passes the row's position to the adapter's
 * delete listener, then closes the sheet.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DeleteClickListener implements View.OnClickListener {
    final VideoMoreClickListener moreClickListener;
    final BottomSheetDialog bottomSheet;

    DeleteClickListener(VideoMoreClickListener moreClickListener,
                        BottomSheetDialog bottomSheet) {
        this.moreClickListener = moreClickListener;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        // The position is the one captured when the row was bound, not the file, so the delete
        // listener finds the file itself.
        moreClickListener.adapter.deleteListener.onDelete(moreClickListener.position);
        bottomSheet.dismiss();
    }
}
