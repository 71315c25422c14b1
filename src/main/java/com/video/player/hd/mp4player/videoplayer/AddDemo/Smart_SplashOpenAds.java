/*
 * Runs the app-open ad at launch and then picks the first screen. The constructor registers for
 * activity callbacks, which track currentActivity and the foreground state, and for process
 * ON_START. Each process start before navigation calls showSplashAd, which either shows a cached
 * ad or starts a load; a successful load shows the ad on the current activity. Ad dismissal, a
 * failure to show, and a failed load (after 3.5 s) all end in the same chain: the main activity if
 * a read permission is granted, the language screen while the "lemaer" preference is still true,
 * otherwise the permission screen, and then the current activity is finished. Static flags such as
 * isNavigated, isAppInBackground, isAdShowing and isLoading are shared by all these callbacks.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Language.Smart_LanguageActivity;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import ads.AdConfig;
import ads.InterstitialManager;

import androidx.lifecycle.LifecycleObserver;

import java.util.Date;

public class Smart_SplashOpenAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Updated in onActivityStarted and onActivityResumed. It is the activity the ad is shown on
     * and the one that navigation starts from.
     */
    public static Activity currentActivity;
    Handler handler;
    /**
     * Set by a failed load and cleared by a successful one. onActivityResumed reposts the fallback
     * navigation only while it is true.
     */
    public static boolean isLoadFailed;
    public static boolean isAppInBackground;
    public static boolean isAdShowing;
    public static boolean isAdShown;
    /**
     * Set once the first screen is chosen. This class never sets it back to false, so after that
     * no more splash ads are shown and no fallback navigation runs.
     */
    public static boolean isNavigated;
    /**
     * Becomes true when the cooldown timer started after a shown ad runs out; this only happens
     * when interstitialMode is "yes".
     */
    public static boolean isCountdownFinished;
    public static Smart_MyApplication application;
    public static AppOpenAd appOpenAd;
    Runnable navigateRunnable;
    private static String logTag = "SplashAppOpenAdManager---";
    public static Smart_SplashOpenAds instance;
    public static int adRequestCount;
    /**
     * The time in epoch milliseconds of the last successful load, which isAdWithinHours measures
     * against.
     */
    public static long lastAdLoadTime;
    public static boolean isLoading;

    /**
     * Declares no methods. showAppOpenAd receives an instance but calls nothing on it.
     */
    public interface SplashAdCallback {
    }

    public Smart_SplashOpenAds(Smart_MyApplication myApplication) {
        // handler stays null until the first failed load creates it, which is why the pause and
        // resume callbacks check for null.
        handler = null;

        instance = this;
        application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Log.e(logTag, "call");
    }

    static String getLogTag() {
        return logTag;
    }

    /**
     * An ad counts as usable for four hours after it loads. For example, one loaded 3 h 59 min ago
     * is usable, one loaded exactly 4 h ago is not, and a null ad is never usable.
     */
    public static boolean isAdAvailable() {
        return appOpenAd != null && isAdWithinHours(4);
    }

    private static void loadAppOpenAd(final Context context) {
        // Skips the request while a load is running or a usable ad is cached. isLoading is reset
        // in both load callbacks.
        if (!isLoading && !isAdAvailable()) {
            isLoading = true;

            Bundle extras = new Bundle();
            extras.putString("max_ad_content_rating", AdConfig.contentRating);



            AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            Log.e(getLogTag(), ".......Constant.GOOGLE_APPOPEN........:" + AdConfig.appOpenIdA);


            // The request is made with the application context stored by the constructor.
            AppOpenAd.load(application, AdConfig.appOpenIdA, request, 1, new AppOpenAd.AppOpenAdLoadCallback() {
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    isLoading = false;
                    isLoadFailed = true;
                    Log.e(getLogTag(), "onAdFailedToLoad: " + loadAdError.getMessage());
                    Log.e("TAG", "onAdFailedToLoad::: " +instance.handler);

                    Smart_MyApplication.analytics.logEvent("SplashOpen_onAdFailed_" + loadAdError.getCode(), new Bundle());

                    // Without an ad, move on to the next screen after a short delay
                    instance.handler = new Handler();
                    // The fallback runnable is kept in the instance so that onActivityPaused can
                    // cancel it and onActivityResumed can post it again.
                    instance.navigateRunnable = new Runnable() {
                        public void run() {
                            // Run once: onActivityResumed no longer posts it again.
                            instance.navigateRunnable = null;
                            // Navigates only if rateFlag and splashFlag are not "yes", navigation
                            // has not happened yet, the app is in the foreground and an activity
                            // is known. Otherwise nothing happens, and the runnable is already
                            // null, so it is not posted again.
                            if (!AdConfig.rateFlag.matches("yes")) {
                                if (!isNavigated) {
                                    if (!isAppInBackground) {
                                        if (!AdConfig.splashFlag.matches("yes")) {
                                            if (currentActivity != null) {
                                                isNavigated = true;
                                                // The permission order mirrors the other two
                                                // navigation paths. "lemaer" defaults to true, so
                                                // the first run goes to the language screen; commit
                                                // writes false synchronously before that screen
                                                // starts, so later runs go to the permission screen.
                                                SharedPreferences sharedPreferences = currentActivity.getSharedPreferences("loaiud", Context.MODE_PRIVATE);
                                                if (ContextCompat.checkSelfPermission(currentActivity, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                                                    currentActivity.startActivity(new Intent(currentActivity, Smart__MainActivity.class));
                                                } else if (ContextCompat.checkSelfPermission(currentActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                                    currentActivity.startActivity(new Intent(currentActivity, Smart__MainActivity.class));
                                                } else if (sharedPreferences.getBoolean("lemaer", true)) {
                                                    sharedPreferences.edit().putBoolean("lemaer", false).commit();
                                                    currentActivity.startActivity(new Intent(currentActivity, Smart_LanguageActivity.class));
                                                } else {
                                                    currentActivity.startActivity(new Intent(currentActivity, Smart_Permission_Activity.class));
                                                }
                                                // Finishing the splash activity keeps Back from
                                                // returning to it.
                                                currentActivity.finish();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    };
                    // onActivityPaused removes this runnable and onActivityResumed posts it
                    // again, so leaving the app within 3.5 s delays the navigation.
                    instance.handler.postDelayed(instance.navigateRunnable, 3500);
                }

                // The ad and its load time are stored first, so it stays cached for four hours
                // even when the guards below stop it from being shown now.
                public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                    Smart_SplashOpenAds.appOpenAd = appOpenAd;
                    isLoading = false;
                    isLoadFailed = false;
                    lastAdLoadTime = new Date().getTime();
                    Log.e(getLogTag(), "onAdLoaded." + currentActivity);

                    Smart_MyApplication.analytics.logEvent("SplashOpen_onAdLoaded", new Bundle());
                    // These are the same guards as the failure fallback, minus the background
                    // check.
                    if (!AdConfig.rateFlag.matches("yes") && !isNavigated && !AdConfig.splashFlag.matches("yes")) {
                        if (currentActivity != null) {
                            showAdIfAvailable(currentActivity, new SplashAdCallback() {
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * A public entry point that only delegates to showAppOpenAd.
     */
    public static void showAdIfAvailable(Activity activity, SplashAdCallback splashAdCallback) {
        showAppOpenAd(activity, splashAdCallback);
    }

    private void showSplashAd() {
        showAppOpenAd(currentActivity, new SplashAdCallback() {
        });
    }

    /**
     * There are three branches: do nothing while an ad is on screen, load when no usable ad is
     * cached (a successful load then calls back here), or attach the content callback and show.
     */
    private static void showAppOpenAd(final Activity activity, SplashAdCallback splashAdCallback) {
        Log.e(getLogTag(), "........isSplashShowingAd.........: " + isAdShowing);
        if (isAdShowing) {
            Log.e(getLogTag(), "The app open ad is already showing.");

        } else if (!isAdAvailable()) {
            loadAppOpenAd(activity);

        } else {
            Log.d(getLogTag(), "Will show ad.");
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {


                    // Clearing the ad makes isAdAvailable false, so the next show request triggers
                    // a fresh load.
                    appOpenAd = null;
                    Log.e(getLogTag(), "onAdDismissedFullScreenContent.");
                    Smart_MyApplication.analytics.logEvent("SplashOpen_onAdDismissed", new Bundle());
                    AdConfig.adsInitialized = true;
                    // Navigation runs 50 ms after dismissal, and unlike the failure paths it does
                    // not check isAppInBackground or isNavigated.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            isNavigated = true;
                            Smart_MyApplication.analytics.logEvent("SplashOpen_onAdDismissed_Intent_", new Bundle());

                            SharedPreferences sharedPreferences = activity.getSharedPreferences("loaiud", Context.MODE_PRIVATE);
                            if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                                activity.startActivity(new Intent(activity, Smart__MainActivity.class));
                            } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                activity.startActivity(new Intent(activity, Smart__MainActivity.class));
                            } else if (sharedPreferences.getBoolean("lemaer", true)) {
                                sharedPreferences.edit().putBoolean("lemaer", false).commit();
                                activity.startActivity(new Intent(activity, Smart_LanguageActivity.class));
                            } else {
                                activity.startActivity(new Intent(activity, Smart_Permission_Activity.class));
                            }
                            activity.finish();
                        }
                    }, 50);
                }

                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Clearing both fields lets a later showAppOpenAd load again instead of
                    // returning early.
                    appOpenAd = null;
                    isAdShowing = false;
                    Log.e(getLogTag(), "onAdFailedToShowFullScreenContent: " + isAppInBackground);
                    // Skipped in the background or after navigation, so a failed show never opens
                    // a second screen.
                    if (!isAppInBackground && !isNavigated) {
                        isNavigated = true;
                        Smart_MyApplication.analytics.logEvent("SplashOpen_onAdFailedToShow", new Bundle());

                        SharedPreferences sharedPreferences = activity.getSharedPreferences("loaiud", Context.MODE_PRIVATE);
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                            activity.startActivity(new Intent(activity, Smart__MainActivity.class));
                        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            activity.startActivity(new Intent(activity, Smart__MainActivity.class));
                        } else if (sharedPreferences.getBoolean("lemaer", true)) {
                            sharedPreferences.edit().putBoolean("lemaer", false).commit();
                            activity.startActivity(new Intent(activity, Smart_LanguageActivity.class));
                        } else {
                            activity.startActivity(new Intent(activity, Smart_Permission_Activity.class));
                        }
                        activity.finish();
                    }
                }

                public void onAdShowedFullScreenContent() {
                    isAdShown = true;
                    Log.e(getLogTag(), "onAdShowedFullScreenContent.......");
                    isAdShowing = true;
                    AdConfig.adsInitialized = true;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("onAdShoweullScront", Context.MODE_PRIVATE);
                    // "pani" is written to false on the first shown ad and left unchanged after
                    // that.
                    if (sharedPreferences.getBoolean("pani", true)) {
                        sharedPreferences.edit().putBoolean("pani", false).commit();
                    }
                    if (AdConfig.interstitialMode.matches("yes")) {
                        // Ticks every second but does nothing per tick; only onFinish matters. The
                        // length comes from InterstitialManager.cooldownDuration.
                        final CountDownTimer timer = new CountDownTimer(InterstitialManager.cooldownDuration, 1000) {
                            public void onTick(long j) {
                            }

                            public void onFinish() {
                                isCountdownFinished = true;
                            }
                        };
                        timer.start();
                    }
                    // The interstitial is preloaded only while AdConfig.adInitRequested is false.
                    if (!AdConfig.adInitRequested) {
                        InterstitialManager.loadAd(activity);
                    }
                    Smart_MyApplication.analytics.logEvent("SplashOpen_onAdShowed", new Bundle());
                }
            });
            appOpenAd.show(activity);
        }
    }

    private static boolean isAdWithinHours(long timeLimitInHours) {
        // The limit is converted to milliseconds in long arithmetic. For example, 4 gives
        // 4·60·60·1000 = 14,400,000 ms, compared with the time since lastAdLoadTime.
        return new Date().getTime() - lastAdLoadTime < timeLimitInHours * 60 * 60 * 1000;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        instance = this;
    }

    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Resuming marks the app as in the foreground again. The pending fallback that
     * onActivityPaused removed is posted again with the full 3.5 s delay, but only while the last
     * load is the failed one.
     */
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        isAppInBackground = false;
        // The fallback navigation that onActivityPaused removed starts again, while the last
        // load is still the failed one.
        if (handler != null && navigateRunnable != null && isLoadFailed) {
            handler.postDelayed(navigateRunnable, 3500);
        }
    }

    /**
     * Any activity pausing counts as going to the background, and the pending fallback navigation
     * is cancelled so no screen opens while the app is away.
     */
    public void onActivityPaused(Activity activity) {
        Log.e(logTag, "onActivityPaused: " + navigateRunnable);
        isAppInBackground = true;
        Log.e(logTag, "onActivityPausedmHandler:::: " + handler);
        if (handler != null && navigateRunnable != null) {
            handler.removeCallbacks(navigateRunnable);
        }
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Runs on process ON_START, that is, at first launch and on each return from the background.
     * Until a screen has been chosen, it tries to show the splash ad, or starts loading one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        Log.e("onResume", "onMoveToForeground: .........................");
        instance = this;
        if (!isNavigated) {
            showSplashAd();
        }
    }
}
