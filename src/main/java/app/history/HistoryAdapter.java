/*
 * Fills each row of a history list with a video's thumbnail, file name, modified date,
 * height-based resolution, size and duration, all read from the file at its stored path when the
 * row is bound. Tapping a row opens the history player with the row's position, name and path. The
 * more button opens a bottom sheet that offers only delete and properties. Delete asks for
 * confirmation and then passes the position to the OnDeleteListener given at construction; the
 * adapter never changes the list itself. Properties opens a second sheet with the name, folder,
 * size, length, extension and width-by-height.
 */
package app.history;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.video.player.hd.mp4player.videoplayer.History.Smart_HistoryPlayerActivity;
import com.video.player.hd.mp4player.videoplayer.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder>{
    /**
     * Used for Glide, both metadata retrievers, every dialog and the player activity start.
     */
    Context context;
     /**
      * The caller's own list object, assigned without copying, so removals made by the listener
      * show here after a notify.
      */
     ArrayList<VideoItem> videos;

 /**
  * Converts a byte count to a KB, MB or GB label, choosing the largest unit whose whole part is at
  * least one.
  */
 public   static String formatSize(long size) {
        String hrSize = "";
        // The long division happens before the conversion to double, so partial kilobytes are
        // dropped: 1,600,000 bytes gives kb 1562.0 and mb 1.525390625.
        double kb = size / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;

        if (Math.floor(gb) > 0) {
            try {
                // Joins the integer digits with the first two decimal digits, truncating rather
                // than rounding, so 1.525390625 becomes "1.52".
                hrSize = (String.valueOf(gb).split("\\.")[0] + "." + String.valueOf(gb).split("\\.")[1].substring(0, 2)) + "GB";
            } catch (Exception e) {
                // Reached when the fraction has fewer than two digits: 1.5 splits to "5",
                // substring(0, 2) throws, and Math.round gives "2GB".
                hrSize = String.valueOf(Math.round(gb)) + "GB";
            }
        } else {
            if (Math.floor(mb) > 0) {
                try {
                    hrSize = (String.valueOf(mb).split("\\.")[0] + "." + String.valueOf(mb).split("\\.")[1].substring(0, 2)) + "MB";
                } catch (Exception e) {
                    // Same two-digit rule as gigabytes: 1.5 MB falls here and shows "2MB", while
                    // 1.52539 MB shows "1.52MB".
                    hrSize = String.valueOf(Math.round(mb)) + "MB";
                }
            } else {
                // Below one megabyte the kilobytes are rounded whole; an empty or missing file has
                // length 0 and shows "0KB".
                hrSize = String.valueOf(Math.round(kb)) + "KB";
            }
        }

        return hrSize;
    }


    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: "+videos.size());
        return videos.size();
    }
    /**
     * Receives the position confirmed for deletion; removing the item and notifying is left to the
     * listener.
     */
    OnDeleteListener deleteListener;
    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public HistoryAdapter(Context context, ArrayList<VideoItem> videos, OnDeleteListener deleteListener) {
        this.context = context;
        this.videos = videos;
        this.deleteListener = deleteListener;
    }

    /**
     * Turns milliseconds into mm:ss, or hh:mm:ss once an hour is reached: 3,725,000 ms gives
     * seconds 5, minutes 2, hours 1, so "01:02:05", and 125,000 ms gives "02:05".
     */
    public String formatDuration(long duration) {
        int seconds = (int) (duration / 1000) % 60;
        int minutes = (int) ((duration / (1000 * 60)) % 60);
        // Hours are not wrapped at 24, so long durations keep counting upward.
        int hours = (int) (duration / 1000) / 3600;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_item_history_layout,parent,false));
    }

    /**
     * The lint suppression allows the click handlers below to keep the position value from the
     * moment of binding.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Glide loads a frame from the local file path into the thumbnail view.
        Glide.with(context)
                .load(videos.get(position).getPath())
               .into(holder.thumbnail);
        File file = new File(videos.get(position).getPath());
        holder.titleText.setText(file.getName());
        // File.lastModified returns 0 for a missing file, which formats as the epoch date in the
        // device's time zone.
        long lastModified = file.lastModified();
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(new Date(lastModified));
        holder.dateText.setText(date);
        // Height alone is shown as e.g. "1080P". A file the retriever rejects shows no resolution.
        try {
            // The metadata is read synchronously while the row is being bound, and the retriever
            // is released once the height has been read.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videos.get(position).getPath());
            String videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            retriever.release();
            holder.resolutionText.setText(videoHeight == null ? "" : videoHeight+"P");
        } catch (RuntimeException | IOException ex) {
            // Assume this is a corrupt video file
            holder.resolutionText.setText("");
        }
        try {
            // Size comes straight from file.length(), formatted by formatSize above.
            holder.sizeText.setText(formatSize(file.length()));


        } catch (NumberFormatException e) {

        }
        try {

            // A second retriever opens the file through a content Uri to read the duration.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, Uri.fromFile(file));
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            // A missing duration tag gives null, and Long.parseLong throws NumberFormatException,
            // a subclass of IllegalArgumentException, so the row shows a blank duration.
            long duration = Long.parseLong(durationText);
            holder.durationText.setText(formatDuration(duration));
        } catch (IllegalArgumentException e) {
            // Handle case where video file is not a valid video file
            holder.durationText.setText("");
        } catch (IOException e) {
            // An IOException from the retriever is rethrown unchecked instead of being treated as
            // a bad file.
            throw new RuntimeException(e);
        }

        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The player receives the adapter position under "postionAllvideo" together with
                // the file name and full path.
                context.startActivity(new Intent(context, Smart_HistoryPlayerActivity.class).putExtra("postionAllvideo", position).putExtra("videoname", file.getName()).putExtra("pathAllvideo", file.getPath()));

            }
        });
        // A new listener is created on every bind so that it holds the position this holder
        // currently shows.
        holder.moreButton.setOnClickListener(new MoreClickListener(position));





    }



    /**
     * Looks up each row view once so that binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView thumbnail,moreButton;
        TextView titleText,durationText,sizeText,dateText,resolutionText;
        LinearLayout  clickArea;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail=itemView.findViewById(R.id.imagethumb);
            moreButton=itemView.findViewById( R.id.moreClick);
            durationText=itemView.findViewById(R.id.durationAllvideo);
            titleText=itemView.findViewById(R.id.allvideo_title);
            sizeText=itemView.findViewById(R.id.videoSize);
            clickArea=itemView.findViewById(R.id.videoClick);
            dateText=itemView.findViewById(R.id.videoDate);
            resolutionText=itemView.findViewById(R.id.pixelText);

        }
    }



    /**
     * Holds the row's position, which the nested delete and properties listeners read when they
     * act.
     */
    class MoreClickListener implements View.OnClickListener {
        private int position;

        MoreClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Show bottom sheet dialog
            final BottomSheetDialog dialog = new BottomSheetDialog(context,R.style.BottomDialogStyle);

            // A transparent window background lets the sheet layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.smart_video_bs_layout, view.findViewById(R.id.bottom_sheet));

            // Set menu item for delete, share, properties
            LinearLayout play = bottomSheetView.findViewById(R.id.bs_play);
            LinearLayout share = bottomSheetView.findViewById(R.id.bs_share);
            LinearLayout delete = bottomSheetView.findViewById(R.id.bs_delete);
            LinearLayout properties = bottomSheetView.findViewById(R.id.bs_properties);
            // Play and share are hidden, leaving only delete and properties in this sheet.
            play.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            dialog.setCanceledOnTouchOutside(true);

            // Delete menu item click
            delete.setOnClickListener(new DeleteClickListener(dialog));

            // Properties menu item click
            properties.setOnClickListener(new PropertiesClickListener(dialog));



            // Content is set after every listener is attached to the inflated view, then the sheet
            // is shown.
            dialog.setContentView(bottomSheetView);
            dialog.show();
        }



        /**
         * Keeps the bottom sheet so that it can be closed after a confirmed delete.
         */
        class DeleteClickListener implements View.OnClickListener {
            private BottomSheetDialog dialog;

            DeleteClickListener(BottomSheetDialog dialog) {
                this.dialog = dialog;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Show delete confirmation dialog
                final Dialog confirmDialog = new Dialog(context);
                confirmDialog.setContentView(R.layout.smart_dialog_delete);
                confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Stretches the confirmation dialog to full width with a height that fits its
                // content.
                confirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView noButton = confirmDialog.findViewById(R.id.no);
                TextView titleText = confirmDialog.findViewById(R.id.texttil);
                titleText.setText(R.string.psdj);
                TextView yesButton = confirmDialog.findViewById(R.id.yes);

                // No button click
                noButton.setOnClickListener(new CancelClickListener(confirmDialog));

                // Yes button click
                yesButton.setOnClickListener(new ConfirmDeleteClickListener(confirmDialog));


                confirmDialog.show();
            }
            class CancelClickListener implements View.OnClickListener {
                private Dialog dialog;

                CancelClickListener(Dialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void onClick(View view) {
                    // Dismiss the dialog
                    dialog.dismiss();
                }
            }
            /**
             * Holds the confirmation dialog and, through its enclosing listener, the bottom sheet.
             */
            class ConfirmDeleteClickListener implements View.OnClickListener {
                private Dialog dialog;

                ConfirmDeleteClickListener(Dialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void onClick(View view) {
                    // Delete the video and dismiss both dialogs

                        deleteListener.onDelete(position);


                    // The qualified reference is needed because this class's own dialog field
                    // hides the bottom sheet; the sheet closes first, then the confirmation.
                    DeleteClickListener.this.dialog.dismiss();
                    this.dialog.dismiss();
                }
            }

        }

    /**
     * Declared inside MoreClickListener, so position here is the position of the row whose more
     * button was tapped.
     */
    class PropertiesClickListener implements View.OnClickListener {
        private BottomSheetDialog dialog;

        PropertiesClickListener(BottomSheetDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {

            // Show video properties dialog

            File file=new File(videos.get(position).getPath());
            final BottomSheetDialog propertiesdialog = new BottomSheetDialog(context,R.style.BottomDialogStyle);
            propertiesdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Content is set before the findViewById calls so that they can find the properties
            // views.
            propertiesdialog.setContentView(R.layout.smart_properties);

            // Initialize TextViews to display video properties
            TextView fileName = propertiesdialog.findViewById(R.id.file);
            TextView path = propertiesdialog.findViewById(R.id.path);
            TextView size = propertiesdialog.findViewById(R.id.size);
            TextView length = propertiesdialog.findViewById(R.id.length);
            TextView format = propertiesdialog.findViewById(R.id.format);
            TextView resolution = propertiesdialog.findViewById(R.id.resolution);

            String videoPath=videos.get(position).getPath();

            fileName.setText(file.getName());
            // Keeps everything before the last slash, so "/storage/videos/clip.mp4" shows
            // "/storage/videos".
            path.setText(videoPath.substring(0, videoPath.lastIndexOf( "/" )));

            try {
                size.setText(formatSize(file.length()));


            } catch (NumberFormatException e) {

            }
            try {

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(context, Uri.fromFile(file));
                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                retriever.release();
                // If the duration tag is missing, the parse failure is caught below and the length
                // view keeps its layout text.
                long duration = Long.parseLong(durationText);
                length.setText(formatDuration(duration));
            } catch (IllegalArgumentException e) {
                // Handle case where video file is not a valid video file
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // Takes the text after the last dot: "clip.mp4" gives "mp4", and a name with no dot is
            // shown whole because -1 + 1 is 0.
            String extension = file.getName().substring(file.getName().lastIndexOf(".")+1);
            format.setText(extension);
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(videos.get(position).getPath());

                String videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                retriever.release();
                // Shows the video as width by height, for example "1920x1080".
                resolution.setText(videoWidth+"x"+videoHeight);
            } catch (RuntimeException | IOException ex) {
                // Assume this is a corrupt video file
            }




            propertiesdialog.show();
            // The properties sheet opens first, then the menu sheet that launched it is dismissed.
            this.dialog.dismiss();
        }
    }
    }
}
