/*
 * Plays every video of a folder as one ExoPlayer playlist, starting from the list index passed in
 * the intent's "position" extra, and offers overlays for lock, music mode, mute, speed, scaling,
 * picture-in-picture and an up-next countdown. onCreate resets the static lock and music flags,
 * calls bindViews to wire the controls, and calls initializePlayer, which builds one
 * ConcatenatingMediaSource from Smart__ImagesFolderViseActivity.videoFiles so that playlist
 * indexes and list indexes match. It then attaches listeners to the player: finish on end, a
 * timeline listener that adds one to currentIndex2, and a position-jump listener that shows the
 * up-next overlay. The next, previous and up-next handlers all re-prepare that same source and
 * adjust currentIndex2 by hand, in step with the timeline listener's increment. Vertical drags on
 * the player view set brightness on the left half and volume on the right, pinches scale
 * zoomLayout, and both are skipped in music mode.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_MyApplication;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import ads.InterstitialManager;

import base.BasePlayerActivity;
import base.BrightnessControl;

import app.history.VideoDatabase;

import utils.DurationFormatter;
import utils.OnSwipeTouchListener;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackException;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public class Smart_FolderPlayerActivity extends BasePlayerActivity {
    /**
     * These flags are static, so they outlive this instance. onCreate clears the lock and music
     * mode; isChangingVideo starts with whatever the previous instance left.
     */
    public static boolean isLocked;
    public static boolean isMusicMode;
    public static boolean isChangingVideo;
    ImageView videoMoreButton;
    ImageView muteImage;
    RelativeLayout rootLayout;
    LinearLayout speedLayout;
    /**
     * Built once in initializePlayer with one progressive source per file, in list order, and
     * re-prepared by every video change instead of being rebuilt.
     */
    ConcatenatingMediaSource playlistSource;
    TextView speedText;
    ImageView nextButton;
    TextView countdownText;
    /**
     * Holds the latest up-next countdown so that the next and previous buttons and the overlay
     * buttons can cancel it before starting something else.
     */
    CountDownTimer countDownTimer;
    ImageView prevButton;
    TextView durationText;
    TextView upNextTitle;
    View nightModeView;
    LinearLayout upNextLayout;
    ImageView thumbImage;
    LinearLayout bottomControls;
    /**
     * Has no value until a speed is picked from the menu; every prepare path passes whatever it
     * holds to the player.
     */
    PlaybackParameters playbackParameters;
    LinearLayout toolbar;
    /**
     * Last speed chosen in the popup menu, kept in step with the label in speedText.
     */
    float playbackSpeed;
    ImageView replayButton;
    PictureInPictureParams.Builder pipParamsBuilder;
    ImageView nextUpButton;
    /**
     * Updated only by onPictureInPictureModeChanged; onStop reads it to decide whether to release
     * the player and finish.
     */
    boolean inPictureInPictureMode;
    FrameLayout equalizerFrame;
    /**
     * Screen size in pixels, read once in onCreate; the touch handler splits the width in half and
     * scales volume steps by the height.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Stream volume captured on ACTION_DOWN, so each move computes the new volume from this base
     * plus the whole drag so far, not step by step.
     */
    private int initialVolume;
    /**
     * Which half of the screen the current drag began in; at most one of these two is set by
     * ACTION_DOWN.
     */
    boolean isBrightnessSwipe;
    boolean isVolumeSwipe;
    /**
     * Touch-down coordinates that each ACTION_MOVE measures its distance from.
     */
    private float touchStartX;
    private float touchStartY;
    private long deltaX;
    TextView volumeText;
    TextView brightnessText;
    TextView durationView;
    ProgressBar volumeProgress;
    ProgressBar brightnessProgress;
    LinearLayout volumeProgressContainer;
    LinearLayout volumeTextContainer;
    LinearLayout brightnessProgressContainer;
    LinearLayout brightnessTextContainer;
    ImageView volumeIcon;
    ImageView brightnessIcon;
    AudioManager audioManager;
    RelativeLayout zoomLayout;
    RelativeLayout zoomContainer;
    TextView zoomText;
    PlayerView playerView;
    ScaleGestureDetector scaleDetector;
    SimpleExoPlayer player;
    /**
     * Index into both the static file list and the playlist; it starts from the intent, the
     * timeline listener adds one per timeline change, and the click and countdown handlers
     * subtract to offset those additions.
     */
    int currentIndex2;
    RelativeLayout doubleTapIndicator;
    String videoTitle;
    TextView titleText;
    /**
     * Set to LOCK or FULLSCREEN by the lock buttons alongside the static isLocked flag.
     */
    private ControlMode lockState;
    BrightnessControl brightnessControl;
    ImageView playlistButton;
    VideoDatabase historyDatabase;
    ImageView backButton;
    ImageView musicOnButton;
    ImageView lockButton;
    ImageView musicOffButton;
    ImageView unlockButton;
    LinearLayout musicLayout;
    ImageView scalingButton;
    FrameLayout muteContainer;
    boolean isPlaybackEnded = false;
    boolean isSwipeActive = false;
    /**
     * Tracks which of the two player volumes and icons the mute container last applied.
     */
    boolean isMuted = false;
    boolean isScrolling = false;
    boolean isGestureActive = false;
    boolean isVerticalScrolling = false;
    /**
     * Cumulative pinch factor, kept between 0.5 and 6.0 by PinchZoomListener.
     */
    private float zoomScale = 1.0F;
    /**
     * Refilled in bindViews from the folder path saved under "FFNAME"; playback itself reads
     * Smart__ImagesFolderViseActivity.videoFiles.
     */
    ArrayList<File> videoFiles = new ArrayList<>();
    /**
     * Set on the first vertical brightness drag, after which the window brightness is no longer
     * re-seeded from the brightness bar for this activity.
     */
    public boolean isBrightnessAdjusted = false;

    /**
     * Sets (on true) or clears (on false) only the given bits and keeps every other flag.
     * Example: flags 0b0110 with bits 0b0100 stays 0b0110 when setting and becomes 0b0010 when
     * clearing.
     */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags = on ? attributes.flags | bits : (~bits) & attributes.flags;
        // Handing the edited attributes back to the window is what makes the changed flags take
        // effect.
        window.setAttributes(attributes);
    }

    /**
     * Collects the ".mp4" files directly inside dir, without recursing into subfolders; the match
     * is case-sensitive, so a name ending in ".MP4" is skipped, and the order is whatever
     * listFiles returns.
     */
    public static ArrayList<File> listVideoFiles(File dir) {
        ArrayList<File> videoFiles = new ArrayList<>();

        // Get all files in the directory
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a readable directory, which leaves the result
        // empty rather than throwing.
        if (files != null) {
            // Check each file
            for (File file : files) {
                if (file.getName().endsWith(".mp4")) {
                    // Check if already added to avoid duplicates
                    if (!videoFiles.contains(file)) {
                        videoFiles.add(file);
                    }
                    if (!videoFiles.contains(file)) {
                        videoFiles.add(file);
                    }
                }
            }
        }
        return videoFiles;
    }


    /**
     * Binds every control, creates the pinch detector and audio manager, loads the saved folder's
     * files and installs all click handlers; the handlers reach player and playlistSource only
     * when tapped, so initializePlayer may run after this.
     */
    private void bindViews() {
        nextButton = findViewById(R.id.exo_next);

        prevButton = findViewById(R.id.exo_prev);
        durationView = findViewById(R.id.exo_duration);
        titleText = findViewById(R.id.video_title);
        backButton = findViewById(R.id.video_back);
        lockButton = findViewById(R.id.lock);
        unlockButton = findViewById(R.id.unlock);
        playlistButton = findViewById(R.id.playlist);
        scalingButton = findViewById(R.id.scaling);
        rootLayout = findViewById(R.id.root_layout);
        nightModeView = findViewById(R.id.night_mode);
        videoMoreButton = findViewById(R.id.video_more);
        equalizerFrame = findViewById(R.id.eqFrame);
        volumeText = findViewById(R.id.vol_text);
        brightnessText = findViewById(R.id.brt_text);
        volumeProgress = findViewById(R.id.vol_progress);
        brightnessProgress = findViewById(R.id.brt_progress);
        volumeProgressContainer = findViewById(R.id.vol_progress_container);
        brightnessProgressContainer = findViewById(R.id.brt_progress_container);
        volumeTextContainer = findViewById(R.id.vol_text_container);
        brightnessTextContainer = findViewById(R.id.brt_text_container);
        volumeIcon = findViewById(R.id.vol_icon);
        brightnessIcon = findViewById(R.id.brt_icon);
        zoomLayout = findViewById(R.id.zoom_layout);
        zoomText = findViewById(R.id.zoom_percentage);
        zoomContainer = findViewById(R.id.zoom_container);
        doubleTapIndicator = findViewById(R.id.double_tap_play_pause);
        musicOnButton = findViewById(R.id.mpmusic);
        musicOffButton = findViewById(R.id.videomusic);
        musicLayout = findViewById(R.id.blackmusiclayout);
        muteContainer = findViewById(R.id.muteaaaa);
        muteImage = findViewById(R.id.muteimage);
        speedLayout = findViewById(R.id.sppedx);
        speedText = findViewById(R.id.seppedtextt);
        upNextLayout = findViewById(R.id.UpnextLayout);
        thumbImage = findViewById(R.id.imagethumb);
        countdownText = findViewById(R.id.text_counttimer);
        durationText = findViewById(R.id.durationAllvideo);
        upNextTitle = findViewById(R.id.allvideo_title);
        bottomControls = findViewById(R.id.BCuju);
        toolbar = findViewById(R.id.toolbar);
        replayButton = findViewById(R.id.replay);
        nextUpButton = findViewById(R.id.next);
        scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener());
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        titleText.setText(videoTitle);
        // Releases the player before the back logic, which may release it again when the equalizer
        // frame is hidden.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.release();
                }
                onBackPressed();
            }
        });
        // The folder path comes from the "my pref" file; with nothing saved the default "abc"
        // names no real folder, so the list comes back empty.
        SharedPreferences prefs = getSharedPreferences("my pref", MODE_PRIVATE);
        String folderPath = prefs.getString("FFNAME", "abc");
        // Get ArrayList of video files from the folder
        videoFiles = listVideoFiles(new File(folderPath));
        // This button is the one shown while locked, so a tap on it unlocks: it clears isLocked,
        // shows rootLayout again and swaps the two icons back.
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLocked = false;
                lockState = ControlMode.FULLSCREEN;
                rootLayout.setVisibility(View.VISIBLE);
                lockButton.setVisibility(View.INVISIBLE);
                unlockButton.setVisibility(View.VISIBLE);
                Toast.makeText(Smart_FolderPlayerActivity.this, "Unlocked", Toast.LENGTH_SHORT).show();
            }
        });
        // Flips between portrait and landscape; any other reported orientation leaves the request
        // unchanged.
        playlistButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        // This button is the one shown while unlocked, so a tap on it locks: isLocked makes the
        // touch handler and PinchZoomListener ignore gestures, and rootLayout is hidden.
        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLocked = true;
                lockState = ControlMode.LOCK;
                rootLayout.setVisibility(View.INVISIBLE);
                lockButton.setVisibility(View.VISIBLE);
                unlockButton.setVisibility(View.INVISIBLE);
                Toast.makeText(Smart_FolderPlayerActivity.this, "Locked", Toast.LENGTH_SHORT).show();
            }
        });
        // isChangingVideo stays true for one second. During that time the position-change listener
        // in onCreate ignores the jump this handler causes, and a running up-next countdown is
        // stopped. Any exception, including an index outside the list, shows a toast and ends the
        // activity.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // prepare() below counts one timeline change, which moves currentIndex2 on to
                    // the next video.
                    currentIndex2 = player.getCurrentMediaItemIndex();
                    isChangingVideo = true;
                    // Hides an up-next overlay that may still be on screen, so it does not linger
                    // over the newly chosen video.
                    upNextLayout.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentIndex2--;
                            isChangingVideo = false;

                        }
                    }, 1000);
                    // Re-prepares the whole playlist with the current speed and then jumps to the
                    // chosen item, rather than calling a next-item method on the player.
                    playerView.setPlayer(player);
                    playerView.setKeepScreenOn(true);
                    player.setPlaybackParameters(playbackParameters);
                    player.prepare(playlistSource);
                    player.seekTo(currentIndex2, C.TIME_UNSET);
                    // Title and history entry are read from the static list at the new index; an
                    // index outside the list throws here and lands in the catch below.
                    titleText.setText(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getName());
                    historyDatabase.addToHistory(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getPath());
                } catch (Exception e) {
                    Toast.makeText(Smart_FolderPlayerActivity.this, "no Next Video", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Same flow as the next button with the opposite direction; at item 0 the index goes
        // negative, the list lookup throws, and the catch toasts and finishes.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    currentIndex2 = player.getCurrentMediaItemIndex();
                    isChangingVideo = true;
                    upNextLayout.setVisibility(View.GONE);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentIndex2--;
                            isChangingVideo = false;

                        }
                    }, 1000);
                    // Two steps back offset the one step the timeline change from prepare adds, so
                    // item 3 gives 1 here, 2 after prepare, and a seek to item 2.
                    currentIndex2--;
                    currentIndex2--;
                    playerView.setPlayer(player);
                    playerView.setKeepScreenOn(true);
                    player.setPlaybackParameters(playbackParameters);
                    player.prepare(playlistSource);
                    player.seekTo(currentIndex2, C.TIME_UNSET);
                    titleText.setText(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getName());
                    historyDatabase.addToHistory(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getPath());
                } catch (Exception e) {
                    Toast.makeText(Smart_FolderPlayerActivity.this, "no Previous Video", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

        });
        // Music mode keeps the controller on screen, since a timeout of 0 stops it from
        // auto-hiding, shows the black music layout, and makes the touch handler skip all
        // gestures.
        musicOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                musicOffButton.setVisibility(View.VISIBLE);
                musicOnButton.setVisibility(View.GONE);
                isMusicMode = true;
                playerView.setControllerShowTimeoutMs(0);
                playerView.setControllerHideOnTouch(false);
                musicLayout.setVisibility(View.VISIBLE);

            }
        });
        // Restores a four-second controller timeout and hides the music layout.
        musicOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                musicOffButton.setVisibility(View.GONE);
                musicOnButton.setVisibility(View.VISIBLE);
                isMusicMode = false;
                playerView.setControllerShowTimeoutMs(4000);
                playerView.setControllerHideOnTouch(false);
                musicLayout.setVisibility(View.GONE);
            }
        });
        // Toggles the player's own volume, leaving the system stream volume alone; the icon always
        // shows the state just applied.
        muteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMuted) {
                    player.setVolume(100);
                    muteImage.setImageResource(R.drawable.ic_volume);
                } else {
                    player.setVolume(0);
                    muteImage.setImageResource(R.drawable.ic_volume_off);
                }
                isMuted = !isMuted;
            }
        });
        // Builds a fresh speed menu on each tap; items are matched by their exact title text, so
        // renaming a title in the menu resource silently disables that item.
        speedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(Smart_FolderPlayerActivity.this, view);
                popupMenu.getMenuInflater().inflate(R.menu.smart_speed, popupMenu.getMenu());
                final SharedPreferences frompref[] = {getSharedPreferences("my pref", MODE_PRIVATE)};
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Each choice stores its "koo2" key in the default shared preferences, not
                        // in "my pref", updates the label, and applies the new speed at once.
                        if (menuItem.getTitle().equals("0.5x")) {
                            frompref[0] = PreferenceManager.getDefaultSharedPreferences(Smart_FolderPlayerActivity.this);
                            SharedPreferences.Editor edit = frompref[0].edit();
                            edit.putString("koo2", "radio1");
                            edit.apply();
                            speedText.setText("0.5x");
                            playbackSpeed = 0.5f;
                            playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);
                        } else if (menuItem.getTitle().equals("1x Normal Speed")) {
                            frompref[0] = PreferenceManager.getDefaultSharedPreferences(Smart_FolderPlayerActivity.this);
                            SharedPreferences.Editor edit = frompref[0].edit();
                            edit.putString("koo2", "radio2");
                            edit.apply();
                            speedText.setText("1x");
                            playbackSpeed = 1.0f;
                            playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);

                        } else if (menuItem.getTitle().equals("1.25x")) {
                            frompref[0] = PreferenceManager.getDefaultSharedPreferences(Smart_FolderPlayerActivity.this);
                            SharedPreferences.Editor edit = frompref[0].edit();
                            edit.putString("koo2", "radio3");
                            edit.apply();
                            speedText.setText("1.25x");
                            playbackSpeed = 1.25f;
                            playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);

                        } else if (menuItem.getTitle().equals("1.5x")) {
                            frompref[0] = PreferenceManager.getDefaultSharedPreferences(Smart_FolderPlayerActivity.this);
                            SharedPreferences.Editor edit = frompref[0].edit();
                            edit.putString("koo2", "radio4");
                            edit.apply();
                            speedText.setText("1.5x");
                            playbackSpeed = 1.5f;
                            playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);

                        } else if (menuItem.getTitle().equals("2x")) {
                            frompref[0] = PreferenceManager.getDefaultSharedPreferences(Smart_FolderPlayerActivity.this);
                            SharedPreferences.Editor edit = frompref[0].edit();
                            edit.putString("koo2", "radio5");
                            edit.apply();
                            speedText.setText("2x");
                            playbackSpeed = 2.0f;
                            playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);

                        }
                        // An item whose title matches none of the branches still counts as handled
                        // but changes nothing.
                        return true;
                    }
                });
                popupMenu.show();
                frompref[0] = PreferenceManager.getDefaultSharedPreferences(Smart_FolderPlayerActivity.this);

            }
        });
        // Picture-in-picture needs API 26 or later; below that a tap only writes a log line.
        videoMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A fixed 16:9 window is requested whatever the video's own shape.
                    Rational aspectRatio = new Rational(16, 9);
                    pipParamsBuilder.setAspectRatio(aspectRatio);
                    enterPictureInPictureMode(pipParamsBuilder.build());
                } else {
                    Log.wtf("not oreo", "yes");
                }
            }
        });
        scalingButton.setOnClickListener(fullScreenClickListener);
        // The builder exists only on API 26 or later, the same condition the button handler checks
        // before using it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
        }
    }

    /**
     * The scaling button cycles through fill, zoom and fit; each handler applies its mode, sets
     * that mode's icon and installs the next handler, and bindViews starts the cycle at fill.
     */
    View.OnClickListener fullScreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            scalingButton.setImageResource(R.drawable.fullscreen);
            Toast.makeText(Smart_FolderPlayerActivity.this, "Full Screen", Toast.LENGTH_SHORT).show();
            scalingButton.setOnClickListener(zoomClickListener);
        }
    };

    /**
     * Second step of the cycle: crops to fill the view while keeping the aspect ratio, then hands
     * the button to the fit handler.
     */
    View.OnClickListener zoomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            scalingButton.setImageResource(R.drawable.zoom);
            Toast.makeText(Smart_FolderPlayerActivity.this, "Zoom", Toast.LENGTH_SHORT).show();
            scalingButton.setOnClickListener(fitClickListener);
        }
    };

    /**
     * Last step: letterboxes the whole frame, then hands the button back to the fill handler.
     */
    View.OnClickListener fitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            scalingButton.setImageResource(R.drawable.fit);
            Toast.makeText(Smart_FolderPlayerActivity.this, "Fit", Toast.LENGTH_SHORT).show();
            scalingButton.setOnClickListener(fullScreenClickListener);
        }
    };

    /**
     * Adds the error toast and sets play-when-ready, so playback starts by itself once the
     * prepared source is ready.
     */
    private void setupPlaybackListeners() {
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Toast.makeText(Smart_FolderPlayerActivity.this, "Video Playing Error", Toast.LENGTH_SHORT).show();
            }
        });
        player.setPlayWhenReady(true);
    }

    private void initializePlayer() {
        // Reads the starting entry first; a start index outside the list throws here before any
        // player is built.
        String currentVideoPath = Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getPath();
        player = new SimpleExoPlayer.Builder(this).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "app"));
        // One progressive source per file, appended in list order, so playlist item i is always
        // list entry i.
        playlistSource = new ConcatenatingMediaSource();

        for (int i = 0; i < Smart__ImagesFolderViseActivity.videoFiles.size(); i++) {
            Uri videoUri = Uri.fromFile(new File(Smart__ImagesFolderViseActivity.videoFiles.get(i).getPath()));
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri));
            playlistSource.addMediaSource(mediaSource);
        }
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        player.setPlaybackParameters(playbackParameters);
        player.prepare(playlistSource);
        // A seek to an unset time starts the chosen item from its default position, which is its
        // beginning for these files.
        player.seekTo(currentIndex2, C.TIME_UNSET);

        // Every batch of player events writes the current item's path to the history again, so one
        // playback adds many entries.
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                historyDatabase.addToHistory(Smart__ImagesFolderViseActivity.videoFiles.get(player.getCurrentMediaItemIndex()).getPath());
                Player.Listener.super.onEvents(player, events);
            }
        });
        setupPlaybackListeners();
    }

    /**
     * While locked, back leaves the screen as it is; the ad request and the analytics event still
     * run on every press.
     */
    @Override
    public void onBackPressed() {
        if (!isLocked) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.eqFrame);
            // With the equalizer frame gone, back leaves the activity and releases the player
            // after the default handling.
            if (equalizerFrame.getVisibility() == View.GONE) {
                super.onBackPressed();
                if (player != null) {
                    player.release();
                }
            } else if (fragment.isVisible() && equalizerFrame.getVisibility() == View.VISIBLE) {
                // A visible equalizer fragment is closed first, so this press leaves the activity
                // open.
                equalizerFrame.setVisibility(View.GONE);
            } else {
                if (player != null) {
                    player.release();
                }
                super.onBackPressed();
            }
        }
        // Runs for every press, whichever branch above was taken.
        InterstitialManager.showAd(this, "Smart_FolderPlayerActivity");

        String event = "Smart_FolderPlayerActivity_onBackPressed";
        Bundle params = new Bundle();
        Smart_MyApplication.analytics.logEvent(event, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new player starts unlocked and out of music mode, as its controls show.
        isLocked = false;
        isMusicMode = false;
        setContentView(R.layout.smart_activity_video_player);
        View decorView = getWindow().getDecorView();
        // Lets the layout extend behind the status bar while keeping its insets stable when bars
        // show or hide.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        // Clears the translucent-status flag so that the transparent status bar color set next is
        // what is drawn.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        InterstitialManager.showAd(this, "Smart_FolderPlayerActivity");

        String event = "Smart_FolderPlayerActivity_onCreate";
        Bundle params = new Bundle();
        Smart_MyApplication.analytics.logEvent(event, params);


        historyDatabase = new VideoDatabase(Smart_FolderPlayerActivity.this);
        initControls(Smart_FolderPlayerActivity.this);
        brightnessControl = new BrightnessControl(this);
        playerView = findViewById(R.id.exoplayer_view);
        // The start index defaults to 1, not 0, when the extra is missing.
        currentIndex2 = getIntent().getIntExtra("position", 1);
        videoTitle = getIntent().getStringExtra("video_title");
        // videoTitle must be read before this, because bindViews copies it into the title view.
        bindViews();
        // The player is created here, so every listener added below needs this call to have run
        // first.
        initializePlayer();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, state);
                // Reaching the end of the playlist closes the activity.
                if (state == Player.STATE_ENDED) {
                    // Video playback completed.
                    finish();
                }
            }
        });

        // Adds one for each timeline change, including the one from each re-prepare in the click
        // and countdown handlers; the decrements there are sized around this.
        player.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
                try {
                    currentIndex2++;
                } catch (IndexOutOfBoundsException e) {

                }
            }
        });
        // For the first two seconds, folderVideoJustOpened may still be set, and the auto-advance
        // listener below returns early until it is cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears a flag owned by Smart__MainActivity so the up-next listener starts
                // reacting two seconds after opening.
                Smart__MainActivity.folderVideoJustOpened = false;
            }
        }, 2000);


        // The up-next listener is attached only when playback does not start on the last file, so
        // opening the last one never shows the overlay.
        if (currentIndex2 != Smart__ImagesFolderViseActivity.videoFiles.size() - 1) {
            player.addAnalyticsListener(new AnalyticsListener() {
                @Override
                public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                    AnalyticsListener.super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
                    // Each jump switches the player to repeat-one, so from then on a finished
                    // video restarts itself instead of moving on, and that restart is what brings
                    // the overlay up.
                    player.setRepeatMode(Player.REPEAT_MODE_ONE);
                    // Jumps caused by this activity's own video changes, or in the first two
                    // seconds, are ignored.
                    if (Smart__MainActivity.folderVideoJustOpened || isChangingVideo) {
                        return;
                    } else {
                        // Only jumps that land within the first second pass: 800 ms gives 0 and
                        // passes, while 1500 ms gives 1 and is ignored.
                        if (eventTime.currentPlaybackPositionMs / 1000 < 1) {

                            // Counted on from the video that ended.
                            currentIndex2 = oldPosition.mediaItemIndex;
                            // The next index is the item that just ended plus one; reaching the
                            // list size means that item was the last.
                            currentIndex2++;
                            if (currentIndex2 != Smart__ImagesFolderViseActivity.videoFiles.size()) {
                                // Shows a frame of the next video as the overlay's thumbnail.
                                Glide.with(Smart_FolderPlayerActivity.this)
                                        .load(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2)
                                                .getPath()).into(thumbImage);
                                // A file the retriever cannot open is swallowed here, leaving the
                                // duration step below to fail quietly.
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                try {
                                    File videoFile = new File(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getPath());
                                    mediaMetadataRetriever.setDataSource(Smart_FolderPlayerActivity.this, Uri.fromFile(videoFile));

                                } catch (RuntimeException runtimeException) {
                                }
                                try {
                                    String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    mediaMetadataRetriever.release();
                                    // A missing or non-numeric duration makes parseLong throw, and
                                    // the catch leaves durationText as it was.
                                    long timeInMillisec = Long.parseLong(duration);
                                    durationText.setText(DurationFormatter.format(timeInMillisec));
                                } catch (NumberFormatException | IOException e) {

                                }

                                // Create a File object for the video file
                                File videoFile = new File(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getPath());
                                upNextTitle.setText(videoFile.getName());
                                // Pauses the restarted video while the overlay is up; the
                                // five-second task below resumes it.
                                player.setPlayWhenReady(false);
                                // Five-second countdown with one-second ticks. On finish it does
                                // the same as tapping the next-up button. A countdown still running
                                // from an earlier overlay is stopped first.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // The countdown shares its five seconds with the delayed task
                                // below that hides the overlay and resumes playback.
                                countDownTimer = new CountDownTimer(5000, 1000) {

                                    @Override
                                    public void onFinish() {
                                        countdownText.setText("0");
                                        // Set first so the listener above ignores the jump caused
                                        // by the seek below.
                                        isChangingVideo = true;
                                        historyDatabase.addToHistory(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getPath());
                                        // One step back offsets the timeline change from prepare:
                                        // ended item 2 gives 3 here, 2 after this line, 3 after
                                        // prepare, and a seek to item 3.
                                        currentIndex2--;
                                        playerView.setPlayer(player);
                                        playerView.setKeepScreenOn(true);
                                        player.setPlaybackParameters(playbackParameters);
                                        player.prepare(playlistSource);
                                        player.seekTo(currentIndex2, C.TIME_UNSET);
                                        // Unlike the next button's one second, the flag stays set
                                        // for five seconds here.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                currentIndex2--;
                                                isChangingVideo = false;
                                            }
                                        }, 5000);

                                    }

                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        DecimalFormat formatter = new DecimalFormat("0");
                                        // Whole seconds left for the label; about 4999 ms left
                                        // shows "Up Next(4s)", and the modulo keeps the value
                                        // below 60.
                                        long seconds = (millisUntilFinished / 1000) % 60;
                                        countdownText.setText("Up Next(" + formatter.format(seconds) + "s)");
                                    }
                                };
                                countDownTimer.start();
                                upNextLayout.setVisibility(View.VISIBLE);
                                bottomControls.setVisibility(View.GONE);
                                toolbar.setVisibility(View.GONE);
                                // Both buttons are rebound each time the overlay appears, and
                                // cancel stops the countdown that is running now.
                                replayButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Replay stays on the ended video, which repeat-one has
                                        // already restarted, and only resumes it after stopping
                                        // the countdown.
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }
                                        // Steps the counter back twice without any prepare or
                                        // seek, so the player's item is not changed by this.
                                        currentIndex2--;
                                        currentIndex2--;
                                        upNextLayout.setVisibility(View.GONE);
                                        bottomControls.setVisibility(View.VISIBLE);
                                        toolbar.setVisibility(View.VISIBLE);
                                        player.setPlayWhenReady(true);
                                    }
                                });
                                // Does at once what the countdown would do on finishing, then
                                // hides the overlay and restores the controls.
                                nextUpButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }
                                        player.setPlayWhenReady(true);
                                        isChangingVideo = true;
                                        // Records the next video under the index computed when the
                                        // overlay appeared.
                                        historyDatabase.addToHistory(Smart__ImagesFolderViseActivity.videoFiles.get(currentIndex2).getPath());
                                        currentIndex2--;
                                        playerView.setPlayer(player);
                                        playerView.setKeepScreenOn(true);
                                        player.setPlaybackParameters(playbackParameters);
                                        player.prepare(playlistSource);
                                        player.seekTo(currentIndex2, C.TIME_UNSET);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                currentIndex2--;
                                                isChangingVideo = false;
                                            }
                                        }, 5000);
                                        upNextLayout.setVisibility(View.GONE);
                                        bottomControls.setVisibility(View.VISIBLE);
                                        toolbar.setVisibility(View.VISIBLE);
                                    }
                                });
                                // Runs five seconds after the overlay appears, whichever button
                                // was pressed, hiding it and resuming playback again.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        upNextLayout.setVisibility(View.GONE);
                                        bottomControls.setVisibility(View.VISIBLE);
                                        toolbar.setVisibility(View.VISIBLE);
                                        player.setPlayWhenReady(true);
                                    }
                                }, 5000);

                            } else {
                                // After the last file there is nothing to advance to, so the
                                // player is released and the activity closes.
                                if (player != null) {
                                    player.release();
                                }
                                finish();
                            }
                        }
                    }
                }
            });
        }


        // Wraps the swipe listener; every event is still passed to it at the end, so its own swipe
        // detection keeps working.
        playerView.setOnTouchListener(new OnSwipeTouchListener(Smart_FolderPlayerActivity.this) {
            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Music mode skips both the drag gestures and pinch zoom; lock mode skips only the
                // drags, since PinchZoomListener checks the lock itself.
                if (!isMusicMode) {
                    if (!isLocked) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                playerView.showController();
                                isScrolling = true;
                                // Left half of the screen controls brightness, right half controls volume
                                if (event.getX() < (float) (screenWidth / 2)) {
                                    // A touch exactly on the midline sets neither flag, so the
                                    // previous drag's choice stays in force.
                                    isBrightnessSwipe = true;
                                    isVolumeSwipe = false;
                                } else if (event.getX() > (float) (screenWidth / 2)) {
                                    isBrightnessSwipe = false;
                                    isVolumeSwipe = true;
                                }
                                touchStartX = event.getX();
                                touchStartY = event.getY();
                                // Base for this drag's volume changes.
                                initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                isGestureActive = true;
                                // Both distances are rounded up to whole pixels from the
                                // touch-down point, so they grow over the whole drag.
                                deltaX = (long) Math.ceil(event.getX() - touchStartX);
                                deltaY = (long) Math.ceil(event.getY() - touchStartY);
                                // A drag counts only after it moves more than 100 pixels
                                // vertically and more than it has moved sideways.
                                if (Math.abs(deltaY) > 100) {
                                    isScrolling = true;
                                    if (Math.abs(deltaY) > Math.abs(deltaX)) {
                                        if (isBrightnessSwipe) {
                                            if (!isBrightnessAdjusted) {
                                                isBrightnessAdjusted = true;
                                                WindowManager.LayoutParams lp = getWindow().getAttributes();
                                                // On the first brightness drag only, the window
                                                // brightness is seeded from the brightness bar, e.g.
                                                // progress 60 gives 0.6, before adjustBrightness
                                                // takes over.
                                                lp.screenBrightness = (float) brightnessControl.brightnessBar.getProgress() / 100;
                                                getWindow().setAttributes(lp);
                                            }
                                            adjustBrightness(BasePlayerActivity.SwipeDirection.VERTICAL);
                                        } else if (isVolumeSwipe) {
                                            volumeTextContainer.setVisibility(View.VISIBLE);
                                            final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                            // A full drag over twice the screen height spans the
                                            // whole volume range; with a maximum of 15 and height
                                            // 2000, an upward drag of 400 pixels gives d of about
                                            // -1.5.
                                            double d = deltaY * ((double) maxVolume / (2 * screenHeight - 0.01));
                                            // Dragging up gives a negative deltaY, so the volume
                                            // rises; the cast drops the fraction, so -1.5 becomes
                                            // one step up.
                                            int volume = initialVolume - (int) d;
                                            // Keeps the result between 0 and the stream maximum;
                                            // any value below 1 is set to 0.
                                            if (volume > maxVolume) {
                                                volume = maxVolume;
                                            } else if (volume < 1) {
                                                volume = 0;
                                            }
                                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                                            // Rounds up, so one step out of 15 shows as 7% and
                                            // only volume 0 reads as "Off".
                                            int percent = (int) Math.ceil(((double) volume / maxVolume) * 100);
                                            volumeText.setText(" " + percent + "%");
                                            if (percent < 1) {
                                                volumeIcon.setImageResource(R.drawable.ic_volume_off);
                                                volumeText.setVisibility(View.VISIBLE);
                                                volumeText.setText("Off");
                                            } else if (percent >= 1) {
                                                volumeIcon.setImageResource(R.drawable.ic_volume);
                                                volumeText.setVisibility(View.VISIBLE);

                                            }
                                            volumeProgressContainer.setVisibility(View.VISIBLE);
                                            volumeProgress.setProgress(percent);
                                        }
                                        isVerticalScrolling = true;
                                    }
                                }
                                break;
                            // Lifting the finger hides every brightness and volume overlay.
                            case MotionEvent.ACTION_UP:
                                isGestureActive = false;
                                isScrolling = false;
                                volumeProgressContainer.setVisibility(View.GONE);
                                brightnessProgressContainer.setVisibility(View.GONE);
                                volumeTextContainer.setVisibility(View.GONE);
                                brightnessTextContainer.setVisibility(View.GONE);
                        }
                    }
                    // Pinch events reach the detector even while locked; the lock check sits in
                    // onScale.
                    scaleDetector.onTouchEvent(event);
                }
                // The swipe listener's result decides whether the event is consumed.
                return super.onTouch(v, event);
            }

        });
    }

    /**
     * Playback resumes on every return to the foreground, including the first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
        player.getPlaybackState();

        String event = "Smart_FolderPlayerActivity_onResume";
        Bundle params = new Bundle();
        Smart_MyApplication.analytics.logEvent(event, params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses first, then lets play resume only when the activity is paused because it entered
        // picture-in-picture, so the small window keeps playing.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
        if (this.isInPictureInPictureMode()) {
            player.setPlayWhenReady(true);
        } else {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
        String event = "Smart_FolderPlayerActivity_onPause";
        Bundle params = new Bundle();
        Smart_MyApplication.analytics.logEvent(event, params);
    }


    @Override
    protected void onStart() {
        super.onStart();
        String event = "Smart_FolderPlayerActivity_onStart";
        Bundle params = new Bundle();
        Smart_MyApplication.analytics.logEvent(event, params);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping while in picture-in-picture, as when that window is closed, releases the player
        // and ends the activity.
        if (inPictureInPictureMode) {
            player.release();
            finish();
        }
        String event = "Smart_FolderPlayerActivity_onStop";
        Bundle params = new Bundle();
        Smart_MyApplication.analytics.logEvent(event, params);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback when the activity returns from being stopped.
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing again after back or picture-in-picture has released it does nothing.
        player.release();
        String event = "Smart_FolderPlayerActivity_onDestroy";
        Bundle params = new Bundle();
        Smart_MyApplication.analytics.logEvent(event, params);
    }

    /**
     * The field set here is what onStop reads; the controller is hidden in the small window and
     * shown again on return.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        this.inPictureInPictureMode = isInPictureInPictureMode;
        if (inPictureInPictureMode) {
            playerView.hideController();

        } else {
            playerView.showController();
        }
    }

    /**
     * The two states the lock buttons store in lockState.
     */
    public enum ControlMode {
        LOCK,
        FULLSCREEN,
    }


    /**
     * Pinch handler that scales zoomLayout as a whole and shows the zoom percentage while the
     * gesture lasts.
     */
    private class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!isLocked) {
                // The scale builds up across gestures, since each factor multiplies the stored
                // value rather than replacing it.
                zoomScale *= detector.getScaleFactor();
                // Clamps to 0.5 to 6.0: 5.5 times 1.2 would give 6.6 and is held at 6.0, shown as
                // 600%.
                zoomScale = Math.max(0.5f, Math.min(zoomScale, 6.0f));
                zoomLayout.setScaleX(zoomScale);
                zoomLayout.setScaleY(zoomScale);
                int percent = (int) (zoomScale * 100);
                zoomText.setText(" " + percent + "%");
                zoomContainer.setVisibility(View.VISIBLE);
                // Hides the brightness and volume overlays so only the zoom percentage is on
                // screen.
                brightnessTextContainer.setVisibility(View.GONE);
                volumeTextContainer.setVisibility(View.GONE);
                brightnessProgressContainer.setVisibility(View.GONE);
                volumeProgressContainer.setVisibility(View.GONE);

            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Hides the percentage when the pinch ends, even if the lock kept it from changing.
            zoomContainer.setVisibility(View.GONE);
            super.onScaleEnd(detector);
        }
    }
}
