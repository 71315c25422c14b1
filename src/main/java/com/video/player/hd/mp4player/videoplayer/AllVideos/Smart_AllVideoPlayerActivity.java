/*
 * Plays the videos in VideoLibrary.videos as one ExoPlayer playlist, starting at the index passed
 * in the intent, with swipe volume and brightness, pinch zoom, a control lock, speed, mute, resize
 * modes, picture-in-picture and an up-next countdown between videos. onCreate reads the intent,
 * binds views and their click listeners, and builds and prepares the player. It then attaches the
 * state, timeline, up-next and touch listeners, in that order. currentIndex is shared by the next
 * and previous buttons, the timeline listener and the up-next paths, and those paths offset it to
 * cancel the timeline listener's increments. The static isLocked and isMusicMode flags gate
 * gestures and back handling, and isChangingVideo holds off up-next during a switch. loadVideos
 * separately queries MediaStore for a sorted video list.
 */
package com.video.player.hd.mp4player.videoplayer.AllVideos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.Settings;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import ads.InterstitialManager;

import base.BasePlayerActivity;
import base.BrightnessControl;

import app.history.VideoDatabase;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_MyApplication;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import utils.OnSwipeTouchListener;
import media.VideoLibrary;
import media.VideoModel;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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

/**
 * View callbacks, handler posts, the countdown and the player built in onCreate all run on the
 * main thread, so the fields the anonymous listeners share are only touched from that one thread.
 */
public class Smart_AllVideoPlayerActivity extends BasePlayerActivity {
    /**
     * These flags are static, so they outlive this activity. onCreate clears the lock and music
     * mode for the next player instance.
     */
    public static boolean isChangingVideo = false;
    /**
     * Set by the music button and cleared by the music-off button. While it is true the touch
     * listener skips swipe and pinch handling and the controller stays on screen.
     */
    public static boolean isMusicMode = false;
    /**
     * Set to true only in the delete launcher's success callback, just before the activity
     * finishes.
     */
    public static boolean isVideoDeleted = false;
    /**
     * While true, pinch zoom, swipe gestures and back presses are ignored. The two lock buttons
     * set and clear it.
     */
    public static boolean isLocked = false;

    /**
     * Pinch zoom scales zoomLayout itself, so the zoom stacks on top of whatever resize mode the
     * scaling button chose. The factor persists in zoomScale across gestures.
     */
    private class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            if(!isLocked)
            {
                // Each event multiplies the running scale, then clamps it to 0.5..6.0. From 1.0, a
                // factor of 1.2 gives 1.2 and the label " 120%". From 5.5, the same factor gives
                // 6.6, which is clamped to 6.0 and shown as " 600%".
                zoomScale *= scaleGestureDetector.getScaleFactor();
                zoomScale = Math.max(0.5f, Math.min(zoomScale, 6.0f));
                zoomLayout.setScaleX(zoomScale);
                zoomLayout.setScaleY(zoomScale);
                zoomPercentageText.setText(" " + (int) (zoomScale * 100) + "%");
                zoomContainer.setVisibility(View.VISIBLE);
                brightnessTextContainer.setVisibility(View.GONE);
                volumeTextContainer.setVisibility(View.GONE);
                brightnessProgressContainer.setVisibility(View.GONE);
                volumeProgressContainer.setVisibility(View.GONE);
            }
            // Returning true even while locked tells the detector the event was used. Movement
            // made during the lock is therefore dropped rather than saved up and applied after
            // unlocking.
            return true;
        }
        /**
         * Only the percentage overlay is hidden when the pinch ends; the scale stays on the layout
         * until the next pinch.
         */
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            zoomContainer.setVisibility(View.GONE);
            super.onScaleEnd(scaleGestureDetector);
        }
    }

    TextView speedText;
    ImageView nextVideoButton, replayButton;
    LinearLayout upNextLayout, bottomControlsLayout, toolbarLayout;
    LinearLayout musicLayout;
    ImageView thumbImage;
    TextView upNextCountText;
    /**
     * The one running up-next countdown. Next, previous, replay, the overlay's next button, back
     * and a new overlay all cancel it, so its onFinish cannot switch videos afterwards.
     */
    CountDownTimer upNextTimer;
    boolean isPaused = false;
    LinearLayout speedLayout;
    PlayerView playerView;
    /**
     * The speed in force. Each speed choice replaces it, and every re-prepare passes it again, so
     * the chosen speed carries across video switches.
     */
    PlaybackParameters playbackParameters;
    /**
     * The last state reported through onPlayerStateChanged, one of the Player.STATE_ constants.
     */
    public int playbackState;
    RelativeLayout rootLayout;
    RelativeLayout zoomLayout;
    ArrayList<VideoModel> videoList;
    ImageView backButton;
    TextView titleText;
    VideoDatabase historyDatabase;
    /**
     * Position in VideoLibrary.videos, which is also the player's media item index because the
     * playlist is built from that list in order. It starts from the intent extra and is moved by
     * the buttons, the timeline listener and the up-next logic.
     */
    int currentIndex;
    /**
     * Holds one progressive source per VideoLibrary entry. Next, previous and up-next re-prepare
     * this same object instead of building a new one.
     */
    ConcatenatingMediaSource playlistSource;
    boolean isMuted = false;
    ImageView nextButton, previousButton;
    TextView durationTextView;
    ImageView unlockButton, playlistButton, scalingButton, moreButton,musicButton;
    ImageView musicOffButton, lockButton;
    float playbackSpeed;
    View nightModeView;
    TextView titleTextAll, durationText;
    FrameLayout muteLayout,equalizerFrame;
    ImageView muteIcon;
    AudioManager audioManager;
    /**
     * Screen size in pixels, read in onCreate. The width decides which half a touch lands in, and
     * the height scales volume swipes.
     */
    private int screenWidth;
    private int screenHeight;
    SimpleExoPlayer player;
    boolean isFinishing = false;
    boolean isScrolling = false;
    /**
     * Touch-down point and horizontal drag distance. The move handler measures drags from this
     * point, not from the previous event.
     */
    private float touchDownX;
    private long touchDeltaX;
    private float touchDownY;
    /**
     * The side flags come from the touch-down x position and pick brightness (left) or volume
     * (right) for a vertical drag.
     */
    boolean isGestureActive = false, isLeftHalfTouch, isRightHalfTouch;
    BrightnessControl brightnessControl;
    /**
     * Stream volume at touch-down. A drag sets the volume relative to this value, so a long drag
     * does not compound.
     */
    private int initialVolume;
    ProgressBar volumeProgress, brightnessProgress;
    String currentVideoPath, videoName,videoPath;
    RelativeLayout doubleTapLayout;
    LinearLayout volumeProgressContainer, volumeTextContainer, brightnessProgressContainer, brightnessTextContainer;
    TextView volumeText, brightnessText;
    private LockState lockState;
    ImageView volumeIcon, brightnessIcon;
    PictureInPictureParams.Builder pipParamsBuilder;
    /**
     * Mirrors the last onPictureInPictureModeChanged value; onStop reads it.
     */
    boolean isInPipMode;
    TextView zoomPercentageText;
    RelativeLayout zoomContainer;
    ScaleGestureDetector scaleGestureDetector;
    /**
     * Current pinch scale, 1.0 at start and kept between 0.5 and 6.0.
     */
    private float zoomScale = 1.0f;

    /**
     * Sets or clears only the given bits in the window's layout flags and leaves the others as
     * they were. With on false and bits FLAG_TRANSLUCENT_STATUS, flags & ~bits removes that one
     * flag. The attributes must be set back on the window for the change to apply.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (on) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    /**
     * Needs the content view set and videoName read, as onCreate arranges. Besides finding views,
     * it wires every control's click listener. It also creates the pinch detector and the
     * AudioManager that the touch listener uses later, and, on Android O and up, the
     * picture-in-picture builder that the more button needs.
     */
    private void bindViews() {
        nextButton = findViewById(R.id.exo_next);
        previousButton = findViewById(R.id.exo_prev);
        durationTextView = findViewById(R.id.exo_duration);
        titleText = findViewById(R.id.video_title);
        backButton = findViewById(R.id.video_back);
        playlistButton = findViewById(R.id.playlist);
        lockButton = findViewById(R.id.lock);
        unlockButton = findViewById(R.id.unlock);
        scalingButton = findViewById(R.id.scaling);
        rootLayout = findViewById(R.id.root_layout);
        nightModeView = findViewById(R.id.night_mode);
        moreButton = findViewById(R.id.video_more);
        musicButton = findViewById(R.id.mpmusic);
        musicOffButton = findViewById(R.id.videomusic);
        musicLayout = findViewById(R.id.blackmusiclayout);
        muteLayout = findViewById(R.id.muteaaaa);
        muteIcon = findViewById(R.id.muteimage);
        speedLayout = findViewById(R.id.sppedx);
        speedText = findViewById(R.id.seppedtextt);
        upNextLayout = findViewById(R.id.UpnextLayout);
        thumbImage = findViewById(R.id.imagethumb);
        upNextCountText = findViewById(R.id.text_counttimer);
        durationText = findViewById(R.id.durationAllvideo);
        titleTextAll = findViewById(R.id.allvideo_title);
        bottomControlsLayout = findViewById(R.id.BCuju);
        toolbarLayout = findViewById(R.id.toolbar);
        replayButton = findViewById(R.id.replay);
        nextVideoButton = findViewById(R.id.next);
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
        zoomPercentageText = findViewById(R.id.zoom_percentage);
        zoomContainer = findViewById(R.id.zoom_container);
        doubleTapLayout = findViewById(R.id.double_tap_play_pause);
        scaleGestureDetector = new ScaleGestureDetector(this, new PinchZoomListener());

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        titleText.setText(videoName);
        // Releases the player, then runs the same back handling as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (player != null) {
                    player.release();
                }
                onBackPressed();
            }
        });

        videoList = loadVideos(this);

        // Clicking lockButton clears the lock: the controls in rootLayout reappear and the two
        // buttons swap, so only unlockButton shows.
        lockButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                isLocked = false;
                lockState = LockState.FULLSCREEN;
                rootLayout.setVisibility(View.VISIBLE);
                unlockButton.setVisibility(View.VISIBLE);
                lockButton.setVisibility(View.INVISIBLE);
                Toast.makeText(Smart_AllVideoPlayerActivity.this, "Unlocked", Toast.LENGTH_SHORT).show();
            }
        });

        // Clicking unlockButton sets the lock, hides rootLayout's controls and leaves lockButton
        // as the only way back.
        unlockButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                isLocked = true;
                lockState = LockState.LOCK;
                rootLayout.setVisibility(View.INVISIBLE);
                unlockButton.setVisibility(View.INVISIBLE);
                lockButton.setVisibility(View.VISIBLE);
                Toast.makeText(Smart_AllVideoPlayerActivity.this, "Locked", Toast.LENGTH_SHORT).show();
            }
        });

        // Flips between portrait and landscape based on the current configuration. Any other
        // orientation value leaves the request unchanged.
        playlistButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }

        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Any exception in the steps below, such as an index past the end of the playlist
                // in seekTo or in VideoLibrary.videos.get, shows a toast and closes the activity.
                try {
                    // prepare() below counts one timeline change, which moves currentIndex on to
                    // the next video.
                    currentIndex = player.getCurrentMediaItemIndex();
                    // isChangingVideo stays true for one second, which keeps the up-next listener
                    // from reacting to this switch. A running up-next countdown is stopped too.
                    isChangingVideo = true;
                    upNextLayout.setVisibility(View.GONE);
                    if (upNextTimer != null) {
                        upNextTimer.cancel();
                    }
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    currentIndex = currentIndex - 1;
                                    isChangingVideo = false;
                                }
                            }, 1000);

                    // The whole playlist is prepared again rather than only seeked, and the saved
                    // speed is applied first so it holds for the new item.
                    playerView.setPlayer(player);
                    playerView.setKeepScreenOn(true);
                    player.setPlaybackParameters(playbackParameters);
                    player.prepare(playlistSource);
                    player.seekTo(currentIndex, C.TIME_UNSET);
                    // Title and history use the same index the player was sent to.
                    titleText.setText(VideoLibrary.videos.get(currentIndex).getName());
                    historyDatabase.addToHistory(VideoLibrary.videos.get(currentIndex).getPath());

                } catch (Exception e) {
                    Toast.makeText(Smart_AllVideoPlayerActivity.this, "no Next Video", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Same pattern as next: read the player's index, block up-next for one second
                    // and stop any countdown.
                    currentIndex = player.getCurrentMediaItemIndex();
                    isChangingVideo = true;
                    upNextLayout.setVisibility(View.GONE);
                    if (upNextTimer != null) {
                        upNextTimer.cancel();
                    }
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    currentIndex = currentIndex - 1;
                                    isChangingVideo = false;
                                }
                            }, 1000);

                    // Two is taken off because prepare() below adds one through the timeline
                    // listener, as with next, so the net move is one item back. From item 3 this
                    // gives 1, the timeline change makes it 2, and the seek goes to 2.
                    currentIndex = (currentIndex - 1) - 1;
                    playerView.setPlayer(player);
                    playerView.setKeepScreenOn(true);
                    player.setPlaybackParameters(playbackParameters);
                    player.prepare(playlistSource);
                    player.seekTo(currentIndex, C.TIME_UNSET);
                    titleText.setText(VideoLibrary.videos.get(currentIndex).getName());
                    historyDatabase.addToHistory(VideoLibrary.videos.get(currentIndex).getPath());

                } catch (Exception e) {
                    // An index out of range ends here with the "no Previous Video" toast and
                    // closes the activity.
                    Toast.makeText(Smart_AllVideoPlayerActivity.this, "no Previous Video", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        // Music mode keeps the controller shown, since a timeout of 0 disables auto-hide, and
        // shows musicLayout over the video. Playback itself does not change.
        musicButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                musicOffButton.setVisibility(View.VISIBLE);
                musicButton.setVisibility(View.GONE);
                isMusicMode = true;
                playerView.setControllerShowTimeoutMs(0);
                playerView.setControllerHideOnTouch(false);
                musicLayout.setVisibility(View.VISIBLE);

            }
        });
        // Restores the 4000 ms auto-hide and removes musicLayout; touches still don't hide the
        // controller.
        musicOffButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                musicOffButton.setVisibility(View.GONE);
                musicButton.setVisibility(View.VISIBLE);
                isMusicMode = false;
                playerView.setControllerShowTimeoutMs(4000);
                playerView.setControllerHideOnTouch(false);
                musicLayout.setVisibility(View.GONE);

            }
        });

        // Mutes only the player's own output, not the system stream, so volume swipes still move
        // the stream volume while muted. isMuted tracks which icon and value are current.
        muteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (isMuted) {
                    player.setVolume(100f);
                    muteIcon.setImageResource(R.drawable.ic_volume);
                    isMuted = false;
                } else {
                    player.setVolume(0f);
                    muteIcon.setImageResource(R.drawable.ic_volume_off);
                    isMuted = true;
                }

            }
        });
        speedLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A one-element array lets the menu callback below reassign the preferences
                // object, which a captured local variable could not allow.
                final SharedPreferences[] settings = {getSharedPreferences("Hone_Savel", MODE_PRIVATE)};

                PopupMenu popupMenu = new PopupMenu(Smart_AllVideoPlayerActivity.this, view);
                popupMenu.getMenuInflater().inflate(R.menu.smart_speed, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Choices are matched by their displayed title text, so renaming an item
                        // in the smart_speed menu without changing these strings makes that item
                        // do nothing.
                        if (menuItem.getTitle().equals("0.5x")) {
                            settings[0] = PreferenceManager.getDefaultSharedPreferences(Smart_AllVideoPlayerActivity.this);
                            // The choice is stored under "koo2" in the default shared preferences,
                            // not in the "Hone_Savel" file opened above.
                            SharedPreferences.Editor editor = settings[0].edit();
                            editor.putString("koo2", "radio1");
                            editor.apply();
                            speedText.setText("0.5x");
                            playbackSpeed = 0.5f;
                            // Stored in the field as well as applied, so later re-prepares in
                            // next, previous and up-next keep this speed.
                            Smart_AllVideoPlayerActivity.this.playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);
                        } else if (menuItem.getTitle().equals("1x Normal Speed")) {
                            settings[0] = PreferenceManager.getDefaultSharedPreferences(Smart_AllVideoPlayerActivity.this);
                            SharedPreferences.Editor editor = settings[0].edit();
                            editor.putString("koo2", "radio2");
                            editor.apply();
                            speedText.setText("1x");
                            playbackSpeed = 1.0f;
                            Smart_AllVideoPlayerActivity.this.playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);
                        } else if (menuItem.getTitle().equals("1.25x")) {
                            settings[0] = PreferenceManager.getDefaultSharedPreferences(Smart_AllVideoPlayerActivity.this);
                            SharedPreferences.Editor editor = settings[0].edit();
                            editor.putString("koo2", "radio3");
                            editor.apply();
                            speedText.setText("1.25x");
                            playbackSpeed = 1.25f;
                            Smart_AllVideoPlayerActivity.this.playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);
                        } else if (menuItem.getTitle().equals("1.5x")) {
                            settings[0] = PreferenceManager.getDefaultSharedPreferences(Smart_AllVideoPlayerActivity.this);
                            SharedPreferences.Editor editor = settings[0].edit();
                            editor.putString("koo2", "radio4");
                            editor.apply();
                            speedText.setText("1.5x");
                            playbackSpeed = 1.5f;
                            Smart_AllVideoPlayerActivity.this.playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);
                        } else if (menuItem.getTitle().equals("2x")) {
                            settings[0] = PreferenceManager.getDefaultSharedPreferences(Smart_AllVideoPlayerActivity.this);
                            SharedPreferences.Editor editor = settings[0].edit();
                            editor.putString("koo2", "radio5");
                            editor.apply();
                            speedText.setText("2x");
                            playbackSpeed = 2.0f;
                            Smart_AllVideoPlayerActivity.this.playbackParameters = new PlaybackParameters(playbackSpeed);
                            player.setPlaybackParameters(playbackParameters);
                        } else {
                            return true;
                        }
                        return true;
                    }
                });
                popupMenu.show();
                settings[0] = PreferenceManager.getDefaultSharedPreferences(Smart_AllVideoPlayerActivity.this);
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Picture-in-picture exists from Android O; on older versions the click only logs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Requests a 16:9 window regardless of the video's own shape.
                    Rational rational = new Rational(16, 9);
                    Smart_AllVideoPlayerActivity.this.pipParamsBuilder.setAspectRatio(rational);
                    Smart_AllVideoPlayerActivity.this.enterPictureInPictureMode(Smart_AllVideoPlayerActivity.this.pipParamsBuilder.build());
                    return;
                }
                Log.wtf("not oreo", "yes");
            }
        });

        // The scaling button starts on the fill-mode listener. Each of the three listeners
        // installs the next one, cycling fill, zoom, fit.
        scalingButton.setOnClickListener(fullscreenClickListener);

        // Created after the listeners, but the more button only reads it on a click, which comes
        // after this has run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
        }
    }

    /**
     * Needs currentIndex, playerView, playbackParameters and historyDatabase set first. Builds one
     * player over all of VideoLibrary.videos, so the player's next and previous items match the
     * list, then starts at currentIndex.
     */
    private void initializePlayer() {

        String currentVideoPath = VideoLibrary.videos.get(currentIndex).getPath();

        // A fresh player for each call; onCreate calls this once.
        player = new SimpleExoPlayer.Builder(this).build();

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "app"));

        playlistSource = new ConcatenatingMediaSource();

        // One file-URI source per list entry, in list order. The loop leaves the field
        // currentVideoPath holding the last entry's path.
        for (int i = 0; i < VideoLibrary.videos.size(); i++) {
            this.currentVideoPath = VideoLibrary.videos.get(i).getPath();
            Uri videoUri = Uri.fromFile(new File(this.currentVideoPath));

            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri));
            playlistSource.addMediaSource(mediaSource);
        }
        playerView.setPlayer(player);

        playerView.setKeepScreenOn(true);

        player.setPlaybackParameters(playbackParameters);
        player.prepare(playlistSource);
        // start at the selected video, position unset
        player.seekTo(currentIndex, C.TIME_UNSET);
        // onEvents fires for every batch of player events, not only for item changes, so the
        // current item's path is handed to addToHistory many times during playback.
        player.addListener(new Player.Listener() {
            public void onEvents(Player player, Player.Events events) {
                historyDatabase.addToHistory(VideoLibrary.videos.get(player.getCurrentMediaItemIndex()).getPath());
                Player.Listener.super.onEvents(player, events);
            }
        });

        // The error toast and autoplay are added after the player is prepared.
        setupPlaybackListeners();
    }

    /**
     * While locked, back does nothing except cancel the countdown and log; the activity stays
     * open.
     */
    public void onBackPressed() {
        if (!isLocked) {
            // When unlocked, an interstitial is requested before the frame check below.
            InterstitialManager.showAd(this, "Smart_AllVideoPlayerActivity");

            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.eqFrame);
            // If the equalizer frame is hidden, back leaves the player. If the frame shows a
            // visible fragment, back only hides the frame. Otherwise back also leaves the player.
            // Each leaving path releases the player first.
            if (this.equalizerFrame.getVisibility() == View.GONE) {
                if (this.player != null) {
                    this.player.release();
                }
                super.onBackPressed();
            } else if (fragment.isVisible() && this.equalizerFrame.getVisibility() == View.VISIBLE) {
                this.equalizerFrame.setVisibility(View.GONE);
            } else {
                if (this.player != null) {
                    this.player.release();
                }
                super.onBackPressed();
            }
        }
        // Cancelled on every back press so a countdown cannot switch videos after the user leaves.
        if (upNextTimer != null) {
            upNextTimer.cancel();
        }
        Smart_MyApplication.analytics.logEvent("Smt_AllVideoPlayerActivity_onBackPressed", new Bundle());
    }

    /**
     * Request code 111 is the write-settings permission screen. Its result is read from
     * Settings.System.canWrite rather than from resultCode.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            if (Settings.System.canWrite(getApplicationContext())) {
                isSettingsPermissionGranted = true;
            } else {
                Toast.makeText(getApplicationContext(), "Not Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The order matters here. Content must be set before any findViewById. videoName must be read
     * before bindViews sets the title. playerView and historyDatabase must exist before
     * initializePlayer builds the player.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A new player starts unlocked and out of music mode, as its controls show.
        isLocked = false;
        isMusicMode = false;
        setContentView(R.layout.smart_activity_video_player);
        // SYSTEM_UI_FLAG_LAYOUT_STABLE together with SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
        // so the layout extends under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // FLAG_TRANSLUCENT_STATUS is cleared so that the status bar colour set
        // next takes effect.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        InterstitialManager.showAd(this, "Smart_AllVideoPlayerActivity");
        Smart_MyApplication.analytics.logEvent("Smart_AllVideoPlayerActivity_onCreate", new Bundle());
        historyDatabase = new VideoDatabase(this);
        initControls(this);

        playerView = findViewById(R.id.exoplayer_view);
        // Defaults to 1 when the extra is missing.
        currentIndex = getIntent().getIntExtra("postionAllvideo", 1);
        videoName = getIntent().getStringExtra("videoname");
        videoPath = getIntent().getStringExtra("pathAllvideo");
        // Writes the fixed value "folder_name" under "playlistFOlderName" each time the player
        // opens.
        SharedPreferences.Editor editor = getSharedPreferences("Hone_Savel", MODE_PRIVATE).edit();
        editor.putString("playlistFOlderName", "folder_name");
        editor.apply();
        bindViews();
        initializePlayer();

        // Measured after the player is built. The touch listener registered below is the only
        // reader, so it always sees these values.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        brightnessControl = new BrightnessControl(this);

        // Records each state in playbackState and closes the activity when playback ends.
        player.addListener(new Player.Listener() {
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                playbackState = state;
                Player.Listener.super.onPlayerStateChanged(playWhenReady, state);
                if (state == Player.STATE_ENDED) {
                    finish();
                }
            }
        });

        // Adds one to currentIndex on every timeline change, including the ones caused by
        // prepare() in next, previous and the up-next paths. The amounts taken off in those paths
        // account for it.
        player.addListener(new Player.Listener() {
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);

                try {
                    currentIndex++;
                } catch (IndexOutOfBoundsException ex) {
                }
            }
        });

        // videoJustOpened gates the up-next logic. This clears it no later than two seconds after
        // creation.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Smart__MainActivity.videoJustOpened = false;
            }
        }, 2000);

        // Checked once at creation. If playback starts on the last video, no up-next listener is
        // ever added, even after moving back to earlier videos.
        if (currentIndex != VideoLibrary.videos.size() - 1) {
            player.addAnalyticsListener(new AnalyticsListener() {
                public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                    AnalyticsListener.super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);

                    // Every discontinuity sets single-item repeat, so from then on a finished
                    // video restarts instead of moving on. That restart is the discontinuity near
                    // position 0 that the check below handles.
                    player.setRepeatMode(Player.REPEAT_MODE_ONE);
                    // Up-next handling runs only while videoJustOpened is false and no manual change
                    // is in progress. Next, previous and the countdown set isChangingVideo for a
                    // while to keep this from firing again.
                    if (!Smart__MainActivity.videoJustOpened && !isChangingVideo && eventTime.currentPlaybackPositionMs / 1000 < 1) {
                        // Moving past the last list entry ends the activity instead of showing the
                        // up-next overlay.
                        // Counted on from the video that ended.
                        currentIndex = oldPosition.mediaItemIndex;
                        // Pre-increment. In a 6-item list, ending item 4 gives 5, which is not 6,
                        // so the overlay offers item 5. Ending item 5 gives 6 and the activity
                        // ends.
                        if (++currentIndex == VideoLibrary.videos.size()) {
                            if (player != null) {
                                player.release();
                            }
                            finish();
                        } else {
                            // Glide loads a frame from the next video's file path into the overlay
                            // thumbnail.
                            com.bumptech.glide.Glide.with(Smart_AllVideoPlayerActivity.this).load(VideoLibrary.videos.get(currentIndex).getPath()).into(thumbImage);
                            try {
                                // Duration is stored as a millisecond string. A value that doesn't
                                // parse leaves the previous text shown.
                                durationText.setText(formatDuration(Long.parseLong(VideoLibrary.videos.get(currentIndex).getDuration())));
                            } catch (NumberFormatException nfe) {
                            }
                            titleTextAll.setText(new File(VideoLibrary.videos.get(currentIndex).getPath()).getName());
                            // Pauses at the start of the repeated video while the overlay is up.
                            player.setPlayWhenReady(false);

                            // Counts down 5 s with ticks about every second. If this timer is not
                            // cancelled, onFinish switches the video on its own. A countdown still
                            // running from an earlier overlay is stopped first.
                            if (upNextTimer != null) {
                                upNextTimer.cancel();
                            }
                            upNextTimer = new CountDownTimer(5000, 1000) {
                                // When the countdown runs out it moves to the next video the same
                                // way the overlay's next button does.
                                public void onFinish() {
                                    upNextCountText.setText("0");
                                    isChangingVideo = true;
                                    // History gets the next video's index before the decrement
                                    // below.
                                    historyDatabase.addToHistory(VideoLibrary.videos.get(currentIndex).getPath());
                                    // One is taken off because prepare() below adds one through
                                    // the timeline listener, so the seek lands on the next video.
                                    // With currentIndex 5 this gives 4, the timeline change makes
                                    // it 5 again, and the seek goes to 5.
                                    currentIndex--;
                                    playerView.setPlayer(player);
                                    playerView.setKeepScreenOn(true);
                                    player.setPlaybackParameters(playbackParameters);
                                    player.prepare(playlistSource);
                                    player.seekTo(currentIndex, C.TIME_UNSET);
                                    // After 5 s another one is taken off and up-next handling is
                                    // allowed again.
                                    new Handler().postDelayed(() -> {
                                        currentIndex = currentIndex - 1;
                                        isChangingVideo = false;
                                    }, 5000);
                                }

                                // Shows whole seconds left, rounded down: 3200 ms gives 3 and the
                                // text "Up Next(3s)". The % 60 has no effect on a 5 s count.
                                public void onTick(long millisUntilFinished) {
                                    NumberFormat numberFormat = new DecimalFormat("0");
                                    upNextCountText.setText("Up Next(" + numberFormat.format((millisUntilFinished / 1000) % 60) + "s)");
                                }
                            }.start();
                            upNextLayout.setVisibility(View.VISIBLE);
                            bottomControlsLayout.setVisibility(View.GONE);
                            toolbarLayout.setVisibility(View.GONE);
                            // Replay stays on the current video, which the repeat mode already
                            // took back to its start, and resumes it.
                            replayButton.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    if (upNextTimer != null) {
                                        upNextTimer.cancel();
                                    }
                                    // With the current video at 3, currentIndex is 4 here and
                                    // becomes 2.
                                    currentIndex = (currentIndex - 1) - 1;
                                    upNextLayout.setVisibility(View.GONE);
                                    bottomControlsLayout.setVisibility(View.VISIBLE);
                                    toolbarLayout.setVisibility(View.VISIBLE);
                                    player.setPlayWhenReady(true);
                                }
                            });
                            // Skips the rest of the countdown and switches now, through the same
                            // steps as onFinish.
                            nextVideoButton.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    if (upNextTimer != null) {
                                        upNextTimer.cancel();
                                    }
                                    player.setPlayWhenReady(true);
                                    // Blocks further up-next handling until the delayed reset
                                    // below, 5 s later.
                                    isChangingVideo = true;
                                    historyDatabase.addToHistory(VideoLibrary.videos.get(currentIndex).getPath());
                                    currentIndex--;
                                    playerView.setPlayer(player);
                                    playerView.setKeepScreenOn(true);
                                    player.setPlaybackParameters(playbackParameters);
                                    player.prepare(playlistSource);
                                    player.seekTo(currentIndex, C.TIME_UNSET);
                                    new Handler().postDelayed(() -> {
                                        currentIndex = currentIndex - 1;
                                        isChangingVideo = false;
                                    }, 5000);
                                    upNextLayout.setVisibility(View.GONE);
                                    bottomControlsLayout.setVisibility(View.VISIBLE);
                                    toolbarLayout.setVisibility(View.VISIBLE);
                                }
                            });
                            // Scheduled 5 s out, alongside the countdown. It hides the overlay,
                            // restores the controls and resumes playback whether or not a button
                            // was pressed first.
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            upNextLayout.setVisibility(View.GONE);
                                            bottomControlsLayout.setVisibility(View.VISIBLE);
                                            toolbarLayout.setVisibility(View.VISIBLE);
                                            player.setPlayWhenReady(true);
                                        }
                                    }, 5000);
                        }
                    }
                }
            });
        }

        // All gestures go through one touch listener. The base OnSwipeTouchListener's own handling
        // still runs at the end for every event.
        playerView.setOnTouchListener(new OnSwipeTouchListener(this) {


            public void onSingleTap() {
                super.onSingleTap();
            }

            public void onDoubleTap() {
                super.onDoubleTap();
            }
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int volume;
                // In music mode no gesture here runs, including pinch.
                if (!isMusicMode) {
                    // While locked, swipes are skipped, but events still reach the pinch detector,
                    // whose listener checks the lock itself.
                    if (!isLocked)
                    {
                        // ACTION_DOWN records the start, ACTION_MOVE adjusts brightness or volume,
                        // and ACTION_UP hides the overlays. Other actions, such as a cancel or a
                        // second pointer, do nothing here.
                        int action = motionEvent.getAction();
                        if (action != MotionEvent.ACTION_DOWN) {
                            if (action != MotionEvent.ACTION_UP) {
                                if (action == MotionEvent.ACTION_MOVE) {
                                    isGestureActive = true;
                                    // Drag distances from the touch-down point, rounded up to
                                    // whole pixels.
                                    touchDeltaX = (long) Math.ceil((double) (motionEvent.getX() - touchDownX));
                                    deltaY = (long) Math.ceil((double) (motionEvent.getY() - touchDownY));
                                    // Vertical drags of 100 px or less are ignored, so taps and
                                    // small jitters change nothing.
                                    if (Math.abs(deltaY) > 100) {
                                        isScrolling = true;
                                        // Only mostly vertical drags count: |dy| must exceed |dx|.
                                        if (!((float) Math.abs(deltaY) <= ((float) Math.abs(touchDeltaX)))) {
                                            if (isLeftHalfTouch) {
                                                // On the first brightness drag, the window
                                                // brightness is taken from the brightness bar before
                                                // adjustBrightness runs; progress 60 gives 0.6.
                                                if (!isAdjustingBrightness) {
                                                    isAdjustingBrightness = true;
                                                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                                                    attributes.screenBrightness = ((float) brightnessControl.brightnessBar.getProgress()) / 100.0f;
                                                    getWindow().setAttributes(attributes);
                                                }
                                                adjustBrightness(BasePlayerActivity.SwipeDirection.VERTICAL);
                                            } else if (isRightHalfTouch) {
                                                volumeTextContainer.setVisibility(View.VISIBLE);
                                                int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                                // Maps the vertical drag to volume steps over twice
                                                // the screen height. With max 15, height 2000 and dy
                                                // -800 (an upward swipe), d is -800 * 15 / 3999.99,
                                                // about -3.0, so the target is the touch-down volume
                                                // plus 3. A downward swipe gives a positive dy and
                                                // lowers it.
                                                double d = ((double) deltaY) * (((double) streamMaxVolume) / ((double) ((screenHeight * 2) - 0.01)));

                                                // Clamps the target: a value above the maximum gives
                                                // the maximum, and a value below 1 gives 0. With
                                                // initial volume 7 and d about -3.0 the target is
                                                // 10, which is inside the range, so 10 is set.
                                                if (initialVolume - ((int) d) > streamMaxVolume) {
                                                    volume = streamMaxVolume;
                                                } else if (initialVolume - ((int) d) < 1) {
                                                    volume = 0;
                                                } else {
                                                    volume = initialVolume - ((int) d);
                                                }
                                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                                                // Percentage of the maximum, rounded up: 10 of 15 is
                                                // 66.67, shown as " 67%". At 0 the label reads "Off"
                                                // with the muted icon.
                                                double ceil = Math.ceil((((double) volume) / ((double) streamMaxVolume)) * 100.0d);
                                                volumeText.setText(" " + ((int) ceil) + "%");
                                                if (ceil < 1.0d) {
                                                    volumeIcon.setImageResource(R.drawable.ic_volume_off);
                                                    volumeText.setVisibility(View.VISIBLE);
                                                    volumeText.setText("Off");
                                                } else if (ceil >= 1.0d)
                                                {
                                                    volumeIcon.setImageResource(R.drawable.ic_volume);
                                                    volumeText.setVisibility(View.VISIBLE);
                                                }
                                                volumeProgressContainer.setVisibility(View.VISIBLE);
                                                volumeProgress.setProgress((int) ceil);
                                            }
                                            // Any qualifying vertical drag, on either half, sets
                                            // this flag.
                                            isSettingsPermissionGranted = true;
                                        }
                                    }
                                }
                            } else {
                                // ACTION_UP ends the gesture and hides the brightness and volume
                                // overlays.
                                isGestureActive = false;
                                isScrolling = false;
                                volumeProgressContainer.setVisibility(View.GONE);
                                brightnessProgressContainer.setVisibility(View.GONE);
                                volumeTextContainer.setVisibility(View.GONE);
                                brightnessTextContainer.setVisibility(View.GONE);
                            }
                        } else {
                            // ACTION_DOWN shows the controller and records the start point, the
                            // half touched and the current stream volume.
                            playerView.showController();
                            isScrolling = true;
                            // A touch exactly on the midline matches neither branch and keeps the
                            // sides from the previous gesture.
                            if (motionEvent.getX() < (float) (screenWidth / 2)) {
                                isLeftHalfTouch = true;
                                isRightHalfTouch = false;
                            } else if (motionEvent.getX() > ((float) (screenWidth / 2))) {
                                isLeftHalfTouch = false;
                                isRightHalfTouch = true;
                            }
                            touchDownX = motionEvent.getX();
                            touchDownY = motionEvent.getY();
                            initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                        }
                    }
                    // Every event, not only multi-touch ones, is fed to the pinch detector.
                    scaleGestureDetector.onTouchEvent(motionEvent);
                }
                return super.onTouch(view, motionEvent);
            }
        });
    }


    /**
     * Set by a granted write-settings result or by any vertical swipe.
     */
    boolean isSettingsPermissionGranted = false;


    /**
     * First in the scaling cycle; fill stretches the video to the view. Each of the three
     * listeners switches the resize mode, swaps the icon and installs the next listener, so taps
     * go fill, zoom, fit, fill.
     */
    View.OnClickListener fullscreenClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            scalingButton.setImageResource(R.drawable.fullscreen);
            Toast.makeText(Smart_AllVideoPlayerActivity.this, "Full Screen", Toast.LENGTH_SHORT).show();
            scalingButton.setOnClickListener(zoomModeClickListener);
        }
    };
    View.OnClickListener zoomModeClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            scalingButton.setImageResource(R.drawable.zoom);
            Toast.makeText(Smart_AllVideoPlayerActivity.this, "Zoom", Toast.LENGTH_SHORT).show();
            scalingButton.setOnClickListener(fitModeClickListener);
        }
    };
    View.OnClickListener fitModeClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            // Set the video to fit the screen
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            scalingButton.setImageResource(R.drawable.fit);
            Toast.makeText(Smart_AllVideoPlayerActivity.this, "Fit", Toast.LENGTH_SHORT).show();
            scalingButton.setOnClickListener(fullscreenClickListener);
        }
    };

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss once there is at least an hour: 65000 gives
     * "01:05" and 3725000 gives "01:02:05". Hours are not wrapped, so 100 hours prints as
     * "100:00:00".
     */
    public String formatDuration(long msec) {

        int seconds = (int) (msec / 1000) % 60;
        int minutes = (int) ((msec / (1000 * 60)) % 60);
        int hours = (int) (msec / (1000 * 60 * 60));
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * The sort comes from the "sort" preference; any other value sorts by duration, longest first.
     * Paths containing ".trashed" are skipped. Static, so the Video tab lists the same videos
     * this player plays.
     */
    @SuppressLint("Range")
    public static ArrayList<VideoModel> loadVideos(Context context) {
        // Reads the sort choice from "Hone_Savel". The default "abcd" matches no branch and keeps
        // the duration order.
        SharedPreferences prefs = context.getSharedPreferences("Hone_Savel", Context.MODE_PRIVATE);
        String sort = prefs.getString("sort", "abcd");
        ArrayList<VideoModel> videos = new ArrayList<>();
        String sortOrder = MediaStore.Audio.Media.DURATION + " DESC";
        if (sort.equals("sortName")) {
            sortOrder = MediaStore.Audio.AudioColumns.DISPLAY_NAME + " ASC";
        } else if (sort.equals("sortSize")) {
            sortOrder = MediaStore.Audio.AudioColumns.SIZE + " DESC";
        } else if (sort.equals("sortDate")) {
            sortOrder = MediaStore.Audio.AudioColumns.DATE_ADDED + " DESC";
        }
        // Queries the video table of external storage. The sort column names come from
        // MediaStore.Audio but name the same columns in the video table.
        Cursor query = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                MediaStore.Audio.AudioColumns.DURATION, MediaStore.Video.VideoColumns.SIZE, "_display_name", BaseColumns._ID, MediaStore.Video.Media.DATE_ADDED
        }, null, null, sortOrder);
        try {
            // An empty result makes moveToFirst return false and the first getString throw, so the
            // catch returns an empty list. A null cursor also ends in the catch, and the finally
            // block skips the close.
            query.moveToFirst();
            do {
                String duration = query.getString(query.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION));
                String data = query.getString(query.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
                String size = query.getString(query.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
                String displayName = query.getString(query.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                String id = query.getString(query.getColumnIndex(BaseColumns._ID));

                if (!data.contains(".trashed")) {
                    VideoModel defaultVideoModel = new VideoModel();
                    defaultVideoModel.setDuration(duration);
                    defaultVideoModel.setPath(data);
                    defaultVideoModel.setSize(size);
                    defaultVideoModel.setName(displayName);
                    defaultVideoModel.setId(id);
                    videos.add(defaultVideoModel);
                }
            } while (query.moveToNext());
        } catch (Exception e) {
            // An exception partway through stops reading, and the rows gathered so far are
            // returned.
            e.printStackTrace();
        } finally {
            if (query != null) query.close();
        }
        return videos;
    }

    /**
     * Adds an error listener that only shows a toast, with no retry. It also sets playWhenReady so
     * playback starts once the prepared item is ready.
     */
    private void setupPlaybackListeners() {
        player.addListener(new Player.Listener() {
            public void onPlayerError(PlaybackException error) {
                Toast.makeText(Smart_AllVideoPlayerActivity.this, "Video Playing Error", Toast.LENGTH_SHORT).show();

            }
        });
        player.setPlayWhenReady(true);
    }

    /**
     * Set alongside isLocked by the lock buttons.
     */
    public enum LockState {
        LOCK,
        FULLSCREEN
    }

    protected void onDestroy() {
        super.onDestroy();
        // Releasing again after back or picture-in-picture has released it does nothing.
        player.release();
        Smart_MyApplication.analytics.logEvent("Smart_AllVideoPlayerActivity_onDestroy", new Bundle());
    }

    /**
     * Pausing stops playback unless the activity is in picture-in-picture, where the video keeps
     * playing in the small window.
     */
    protected void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
        player.getPlaybackState();

        if (isInPictureInPictureMode()) {
            player.setPlayWhenReady(true);
        } else {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
        Smart_MyApplication.analytics.logEvent("Smart_AllVideoPlayerActivity_onPause", new Bundle());
    }

    /**
     * Controls are hidden in the picture-in-picture window and shown again on return; the flag is
     * kept for onStop.
     */
    public void onPictureInPictureModeChanged(boolean isInPipMode, Configuration configuration) {
        super.onPictureInPictureModeChanged(isInPipMode, configuration);
        this.isInPipMode = isInPipMode;
        if (isInPipMode) {
            playerView.hideController();
        } else {
            playerView.showController();
        }
    }

    /**
     * Playback resumes on restart and again on every resume.
     */
    protected void onRestart() {
        super.onRestart();
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    protected void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
        player.getPlaybackState();
        Smart_MyApplication.analytics.logEvent("Smart_AllVideoPlayerActivity_onResume", new Bundle());
    }

    protected void onStart() {
        super.onStart();
        Smart_MyApplication.analytics.logEvent("Smart_AllVideoPlayerActivity_onStart", new Bundle());
    }

    /**
     * Stopping while in picture-in-picture, as when the small window is closed, releases the
     * player and ends the activity; a normal stop only logs.
     */
    protected void onStop() {
        super.onStop();
        if (isInPipMode) {
            player.release();
            finish();
        }
        Smart_MyApplication.analytics.logEvent("Smart_AllVideoPlayerActivity_onStop", new Bundle());
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
        public void onActivityResult(ActivityResult result) {
            // On a confirmed delete it removes the entry at currentIndex from VideoLibrary.videos,
            // flags the deletion and closes the player. A cancelled request changes nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Smart_AllVideoPlayerActivity.isVideoDeleted = true;
                VideoLibrary.videos.remove(currentIndex);
                Toast.makeText(Smart_AllVideoPlayerActivity.this, "Delete successfully", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    });

    /**
     * Becomes true on the first left-side vertical drag, so the window brightness is copied from
     * the bar only while the flag is still false.
     */
    public boolean isAdjustingBrightness = false;

}
