/*
 * Builds and shows a second bottom sheet listing the chosen video's properties, then closes the
 * options sheet it was opened from. Name, folder, size and extension come from the File at the
 * bound position in the adapter's list. Length and resolution come from two separate
 * MediaMetadataRetriever reads, each wrapped in an empty catch, so a failed read leaves only its
 * own field unset while the rest of the sheet still fills in.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.video.player.hd.mp4player.videoplayer.R;

import utils.DurationFormatter;

import java.io.File;
import java.io.IOException;

class PropertiesClickListener implements View.OnClickListener {

    final VideoMoreClickListener moreClickListener;
    final BottomSheetDialog bottomSheet;

    PropertiesClickListener(VideoMoreClickListener moreClickListener,
                            BottomSheetDialog bottomSheet) {
        this.moreClickListener = moreClickListener;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View view) {
        BottomSheetDialog propertiesBottomDialog =
                new BottomSheetDialog(moreClickListener.adapter.context,
                        R.style.BottomDialogStyle);
        // A transparent window background means only the layout's own background is drawn behind
        // the content.
        propertiesBottomDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        propertiesBottomDialog.setContentView(R.layout.smart_properties);

        TextView fileName = propertiesBottomDialog.findViewById(R.id.file);
        TextView filePath = propertiesBottomDialog.findViewById(R.id.path);
        TextView fileSize = propertiesBottomDialog.findViewById(R.id.size);
        TextView fileLength = propertiesBottomDialog.findViewById(R.id.length);
        TextView fileResolution = propertiesBottomDialog.findViewById(R.id.resolution);
        TextView fileFormat = propertiesBottomDialog.findViewById(R.id.format);

        String filePathValue =
                moreClickListener.adapter.files.get(moreClickListener.position).getPath();

        fileName.setText(moreClickListener.adapter.files.get(moreClickListener.position).getName());
        // The folder is everything before the last slash: /storage/emulated/0/Movies/a.mp4 shows
        // /storage/emulated/0/Movies.
        filePath.setText(filePathValue.substring(0, filePathValue.lastIndexOf("/")));

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // A file the retriever can't read, or one without a duration, shows no length and no
        // resolution; the sheet is shown all the same.
        try {
            retriever.setDataSource(moreClickListener.adapter.context, Uri.fromFile(new File(
                    moreClickListener.adapter.files.get(moreClickListener.position).getPath())));

            String time = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            long duration = Long.parseLong(time);

            // METADATA_KEY_DURATION is in milliseconds, and that value goes straight to
            // DurationFormatter.
            String videoDuration = DurationFormatter.format(duration);
            fileLength.setText(videoDuration);
        } catch (RuntimeException | IOException e) {
        }

        File file = new File(
                moreClickListener.adapter.files.get(moreClickListener.position).getPath());
        // Uses the adapter's formatSize so the size matches the list row: a 5,000,000-byte file
        // shows as 4 MB, since the division truncates.
        fileSize.setText(moreClickListener.adapter.formatSize(file.length()));

        String fName = moreClickListener.adapter.files.get(moreClickListener.position).getName();
        // The extension is the text after the last dot: clip.final.mp4 gives mp4, and a name with
        // no dot gives index -1 + 1 = 0, so the whole name is shown.
        String extension = fName.substring(fName.lastIndexOf(".") + 1);
        fileFormat.setText(extension);

        // This second retriever opens the file by path rather than by URI.
        MediaMetadataRetriever retrieverResolution = new MediaMetadataRetriever();
        try {
            retrieverResolution.setDataSource(
                    moreClickListener.adapter.files.get(moreClickListener.position).getPath());
            String height = retrieverResolution.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = retrieverResolution.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            retrieverResolution.release();

            // Shown as width x height, such as 1920x1080; if either key is absent, string
            // concatenation puts the word null in its place.
            fileResolution.setText(width + "x" + height);
        } catch (RuntimeException | IOException e) {
        }

        // The properties sheet is shown first, then the options sheet is dismissed.
        propertiesBottomDialog.show();
        bottomSheet.dismiss();
    }
}
