/*
 * Opens the options sheet for one row: it inflates the sheet layout and attaches Play, Share,
 * Delete and Properties listeners, each given this object and the sheet, then shows the sheet.
 * Those four listeners read adapter and position from here and dismiss the sheet when they finish.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.video.player.hd.mp4player.videoplayer.R;

class VideoMoreClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final int position;

    VideoMoreClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adapter.context, R.style.BottomDialogStyle);
        // A transparent window background means only the layout's own background is drawn.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.smart_video_bs_layout, v.findViewById(R.id.bottom_sheet));
        // A tap outside the sheet closes it without running any action.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.bs_play).setOnClickListener(
                new PlayClickListener(this,bottomSheetDialog));
        view.findViewById(R.id.bs_share).setOnClickListener(
                new ShareClickListener(this,bottomSheetDialog)
        );
        view.findViewById(R.id.bs_delete).setOnClickListener(
                new DeleteClickListener(this,bottomSheetDialog));
        view.findViewById(R.id.bs_properties).setOnClickListener(
                new PropertiesClickListener(this,bottomSheetDialog)
        );
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }
}
