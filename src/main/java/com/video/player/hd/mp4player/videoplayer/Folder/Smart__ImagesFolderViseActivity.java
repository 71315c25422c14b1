/*
 * Shows the .mp4 files found directly inside one folder, whose path arrives as the "name" extra,
 * in a RecyclerView whose column count and ordering come from SharedPreferences, on a background
 * picked by the saved theme index. Taps open the folder player. Deletes go through a system
 * MediaStore confirmation on Android 11 and above, or through an in-app dialog and File.delete
 * below that. Both delete paths remove the entry from the static videoFiles list that the adapter
 * shares, then set the static deleted flag. A native ad is loaded with one retry on a second ad
 * unit, an interstitial is requested on opening and on back, and every lifecycle step logs an
 * analytics event.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_MyApplication;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;
import com.video.player.hd.mp4player.videoplayer.Theme.Smart_NewThemeActivity;

import ads.AdConfig;
import ads.InterstitialManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The adapter calls back into this activity through both listener interfaces: onItemClick for
 * playback and onDelete for removal.
 */
public class Smart__ImagesFolderViseActivity extends AppCompatActivity implements VideoListAdapter.VideoItemClickListener, VideoListAdapter.VideoDeleteListener {
    /**
     * Replaced by every onCreate. The adapter is built over this same list object, so in-place
     * removal, reversal and shuffling show on screen once notifyDataSetChanged is called.
     */
    public static ArrayList<File> videoFiles;
    /**
     * SharedPreferences file that holds the "sama" column count: 1 is the list layout and 2 is the
     * grid.
     */
    public static String prefsName = "ppname";
    /**
     * Read from "sama" in onCreate with a default of 1, and decides which of the grid and list
     * toggle buttons is visible.
     */
    public static int spanCount;
    /**
     * SharedPreferences file whose "value" int picks the order: 1 reverses the listing, 3 shuffles
     * it, and any other value keeps the order listFiles returned.
     */
    public static String sortPrefsName = "KSS";
    /**
     * Set to true after a deletion succeeds on either delete path.
     */
    public static boolean deleted;
    public static String logTag = Smart__ImagesFolderViseActivity.class.getName();
    RecyclerView recyclerView;
    VideoListAdapter adapter;
    ImageView backButton;
    TextView headerText;
    ImageView gridButton;
    ImageView listButton;
    public FrameLayout adFrame;
    CardView nativeAdCard;
    /**
     * Allows at most one fallback load for each activity instance, so a second failure does not
     * start another request.
     */
    public boolean adRetried = false;
    ArrayList<Integer> frameData;
    public int position;
    LinearLayout backgroundLayout;
    /**
     * The system delete callback receives only an ActivityResult, so the adapter index is stored
     * here before launching and read back when the result is RESULT_OK.
     */
    public int deletePosition;
    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires. A cancelled or refused request leaves the list and the
     * flag as they were.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        videoFiles.remove(deletePosition);
                        deleted = true;
                        adapter.notifyDataSetChanged();
                        Toast.makeText(Smart__ImagesFolderViseActivity.this, "Delete successfully", Toast.LENGTH_SHORT).show();
                    }
                }
            });
    RelativeLayout adLayout;

    /**
     * Not recursive, so only direct children are checked. A name must end in ".mp4"
     * (case-sensitive) and must not contain ".trashed". For example, children a.mp4, b.MP4,
     * .trashed-x.mp4 and c.mkv give [a.mp4]. When listFiles returns null (not a directory, or
     * unreadable), the result is an empty list.
     */
    public static ArrayList<File> listVideos(File folder) {
        ArrayList<File> videos = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File singleFile : children) {
                if (!singleFile.getName().contains((".trashed"))) {
                    if (singleFile.getName().endsWith((".mp4"))) {
                        if (!videos.contains(singleFile))
                            videos.add(singleFile);
                        if (!videos.contains(singleFile)) {
                            videos.add(singleFile);
                        }
                    }
                }
            }
        }
        return videos;
    }

    /**
     * On success the card is shown and a fresh ad view replaces the frame's content. On the first
     * failure the card is hidden and the same method is called again with nativeIdB. After a
     * second failure the card stays hidden.
     */
    private void loadNativeAd(Activity activity, FrameLayout frameLayout, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(Smart__ImagesFolderViseActivity.this, adUnitId).
                forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeAdCard.setVisibility(View.VISIBLE);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.main_act_google_native, null);
                        Log.e(logTag, "onNativeAdLoaded: ");
                        populateNativeAdView(nativeAd, adView);
                        // Clearing the frame first means it never holds more than one ad view.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.e(logTag, "onAdFailedToLoad::::::::: ");

                        // Retry once with the fallback ad unit
                        if (!adRetried) {
                            // Hidden before the retry so that an empty card is not left on screen
                            // while the fallback loads or if it fails.
                            nativeAdCard.setVisibility(View.GONE);
                            adRetried = true;
                            loadNativeAd(Smart__ImagesFolderViseActivity.this, Smart__ImagesFolderViseActivity.this.adFrame, AdConfig.nativeIdB);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                }).build();
        // The content rating travels to the AdMob adapter as a network extras bundle attached to
        // the request.
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", AdConfig.contentRating);
        adLoader
                .loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
    }

    /**
     * Sets or clears only the given bits in the window's flags and leaves every other flag as it
     * was. For example, on=false with FLAG_TRANSLUCENT_STATUS clears that one bit.
     */
    public static void setWindowFlag(final Activity activity, final int bits, boolean on) {
        final Window win = activity.getWindow();
        final WindowManager.LayoutParams winParams = win.getAttributes();

        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }

        win.setAttributes(winParams);
    }

    /**
     * Resolves the path to a MediaStore row, builds its content URI in the external video
     * collection, and hands the PendingIntent from createDeleteRequest to deleteLauncher. The
     * system then shows its own confirmation, and the outcome arrives in the launcher callback,
     * not here. createDeleteRequest needs API 30, which is why onDelete calls this only on R and
     * above.
     */
    public void deleteVideo(Context context, String videoPath) {
        ContentResolver contentResolver = context.getContentResolver();
        ArrayList<Uri> uris = new ArrayList<>();

        // Delete a video file by its absolute path.
        long videoId = this.getVideoId(new File(videoPath).getAbsolutePath(), this);
        // A file without a MediaStore row can't be asked for; nothing is deleted.
        if (videoId == 0) return;
        uris.add(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), videoId));
        Collections.addAll(uris, new Uri[0]);
        // The system performs the deletion only after the user confirms. This call merely prepares
        // the request.
        PendingIntent pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris);
        IntentSender intentSender = pendingIntent.getIntentSender();
        IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender)
                .setFillInIntent(null)
                .setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION, 0)
                .build();
        deleteLauncher.launch(intentSenderRequest);
    }

    /**
     * Queries the external Files table for rows whose DATA column equals the path. If several rows
     * match, the last row's id is returned. If nothing matches or the cursor is null, the result
     * is 0, which deleteVideo treats as not found.
     */
    public long getVideoId(String absolutePath, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = {absolutePath};
        String[] projection = {MediaStore.Images.Media._ID};
        Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
        long id = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String idOfColumn = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                id = Long.parseLong(idOfColumn);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Missing body or call-to-action text makes that view INVISIBLE, so its space is kept, while a
     * missing icon makes the icon GONE and collapses it. The outer ad layout gets its rounded
     * background on every populate.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adLayout.setBackgroundResource(R.drawable.ad_round22);
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Called after the asset views are registered and filled, so that the SDK tracks
        // impressions and clicks on exactly those views.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onItemClick(int position, String fileName) {
        // This static flag on the main activity is set before the player starts, so it is already
        // true when the next activity comes up.
        Smart__MainActivity.folderVideoJustOpened = true;

        Intent intent = new Intent(Smart__ImagesFolderViseActivity.this, Smart_FolderPlayerActivity.class);
        // Passes the adapter position and the displayed file name to the player.
        intent.putExtra("position", position);
        intent.putExtra("video_title", fileName);

        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDelete(int position) {

        // On R and above the system confirmation dialog replaces the in-app dialog, and the list
        // is updated only in deleteLauncher's callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            deletePosition = position;
            String path = videoFiles.get(position).getPath();
            deleteVideo(Smart__ImagesFolderViseActivity.this, path);
        } else {
            // Below R the file is deleted directly through java.io after the user confirms in this
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Delete");
            builder.setMessage("Do you want to delete this video");
            builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    File file = new File(videoFiles.get(position).getPath());
                    // The static flag tells FolderFragment.onResume to rebuild the folder list.
                    deleted = file.exists() && file.delete();

                    // The list entry is removed only if the file existed on disk and was deleted.
                    // A missing or undeletable file leaves the list unchanged.
                    if (deleted) {
                        videoFiles.remove(position);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(Smart__ImagesFolderViseActivity.this, "Delete successfully", Toast.LENGTH_SHORT).show();
                        // The scan lets the media provider drop its entry for the path that no
                        // longer exists. The callback only logs the result.
                        MediaScannerConnection.scanFile(Smart__ImagesFolderViseActivity.this, new String[]{file.getAbsolutePath()}, new String[]{"images/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                                Log.i("ScanCompleted", "Scanned " + path + ":");

                            }
                        });

                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the activity, and the interstitial is
        // requested afterwards.
        super.onBackPressed();
        InterstitialManager.showAd(this, "Smart__ImagesFolderViseActivity");
        Smart_MyApplication.analytics.logEvent("Smart__ImagesFolderViseActivity_onBackPressed", new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_gern_activity_images_folder_vise);

        nativeAdCard = findViewById(R.id.snativefolder);
        adLayout = findViewById(R.id.add_lay);
        this.adFrame = findViewById(R.id.frame);
        Log.e(logTag, "Google_native_banner::oncreate::: ");
        // String.matches compares the whole string as a regex, so only the exact value "yes" loads
        // the ad.
        if (AdConfig.folderPlayerNativeShow.matches("yes")) {
            loadNativeAd(Smart__ImagesFolderViseActivity.this, this.adFrame, AdConfig.nativeIdA);
        }
        // Lets the layout draw behind the status bar. The translucent-status flag is then cleared,
        // because setStatusBarColor has no effect while that flag is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // An interstitial is requested every time the screen is created, and again on back.
        InterstitialManager.showAd(this, "Smart__ImagesFolderViseActivity");

        recyclerView = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.back);
        headerText = findViewById(R.id.header_text);
        gridButton = findViewById(R.id.grid);
        listButton = findViewById(R.id.list);
        backgroundLayout = findViewById(R.id.lin);

        // Theme index 0 to 17 from NEWTHEMES picks a background drawable. The numbering is
        // shifted, for example 0 maps to background_9 and 8 to background_1. Any other value keeps
        // the layout's default background.
        SharedPreferences sharedPreferences = getSharedPreferences(Smart_NewThemeActivity.prefsName, Context.MODE_PRIVATE);
        int mode = sharedPreferences.getInt("NEWTHEMES", 0);
        if (mode == 0) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_9));
        } else if (mode == 1) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_2));
        } else if (mode == 2) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_3));
        } else if (mode == 3) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_4));
        } else if (mode == 4) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_5));
        } else if (mode == 5) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_6));
        } else if (mode == 6) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_7));
        } else if (mode == 7) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_8));
        } else if (mode == 8) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_1));
        } else if (mode == 9) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_10));
        } else if (mode == 10) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_11));
        } else if (mode == 11) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_12));
        } else if (mode == 12) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_13));
        } else if (mode == 13) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_14));
        } else if (mode == 14) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_15));
        } else if (mode == 15) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_16));
        } else if (mode == 16) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_17));
        } else if (mode == 17) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.background_18));
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // The extra key is read with the spelling "postion", and 0 is used when the extra is
        // absent.
        position = intent.getIntExtra("postion", 0);
        // The folder path must be present, because new File(null) throws a NullPointerException.
        String name = intent.getStringExtra("name");
        File file = new File(name);
        headerText.setText(file.getName());

        // The static list is replaced here, so the adapter created below shares this new object.
        videoFiles = listVideos(new File(name));

        SharedPreferences viewPrefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Defaults to 1, a single-column list, when the layout has never been toggled.
        spanCount = viewPrefs.getInt("sama", 1);
        // The activity is passed as both the click listener and the delete listener.
        adapter = new VideoListAdapter(this, videoFiles, this , this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        SharedPreferences sortPrefs = getSharedPreferences(sortPrefsName, Context.MODE_PRIVATE);
        int sortMode = sortPrefs.getInt("value", 0);

        // Sorting runs after the adapter is attached, and it works in place on the shared list,
        // which is why each branch calls notifyDataSetChanged.
        if (sortMode == 1) {
            Collections.reverse(videoFiles);
            adapter.notifyDataSetChanged();
        } else if (sortMode == 3) {
            Collections.shuffle(videoFiles);
            adapter.notifyDataSetChanged();
        }
        frameData = intent.getIntegerArrayListExtra("framedata");

        // Only the button that switches to the other layout is shown: a single column shows the
        // grid button, and any other count shows the list button.
        if (spanCount == 1) {
            gridButton.setVisibility(View.VISIBLE);
            listButton.setVisibility(View.GONE);
        } else {
            gridButton.setVisibility(View.GONE);
            listButton.setVisibility(View.VISIBLE);
        }

        // Stores the open folder's path under FFNAME in the "my pref" file on every creation.
        SharedPreferences sharedPreferences2 = getSharedPreferences("my pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences2.edit();
        editor.putString("FFNAME", name);
        editor.apply();

        // Writes 2 columns, then finishes and restarts this activity with the same intent so that
        // onCreate reads the new count. apply updates the in-memory value at once, so the
        // restarted activity already sees 2.
        gridButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences pref2 = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editoor = pref2.edit();
                editoor.putInt("sama", 2);
                editoor.apply();
                finish();
                overridePendingTransition(R.anim.hd_video_fadein, R.anim.hd_video_fadeout);
                startActivity(getIntent());
            }
        });

        // Mirror of the grid toggle: writes 1 column and restarts with the same intent.
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences pref2 = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editoor = pref2.edit();
                editoor.putInt("sama", 1);
                editoor.apply();
                finish();
                overridePendingTransition(R.anim.hd_video_fadein, R.anim.hd_video_fadeout);
                startActivity(getIntent());
            }
        });
        Smart_MyApplication.analytics.logEvent("Smart__ImagesFolderViseActivity_onCreate", new Bundle());
    }

    /**
     * Each lifecycle callback below calls the superclass first and then only logs its own
     * analytics event.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Smart_MyApplication.analytics.logEvent("Smat__ImagesFolderViseActivity_onDestroy", new Bundle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Smart_MyApplication.analytics.logEvent("Smart__ImagesFolderViseActivityy_onPause", new Bundle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Smart_MyApplication.analytics.logEvent("Smart__ImagesFolderViseActivity_onResume", new Bundle());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Smart_MyApplication.analytics.logEvent("Smart__ImagesFolderViseActivity_onStart", new Bundle());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Smart_MyApplication.analytics.logEvent("Smart__ImagesFolderViseActivityy_onStop", new Bundle());
    }
}
