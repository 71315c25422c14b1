/*
 * Controls the main interstitial from interstitialIdA: loading it, deciding whether a show request
 * actually shows it, and falling back to ExtraInterstitialManager. All state is in static fields
 * shared with that class and with Smart_SplashOpenAds. While adShown is false, showAd tries to
 * show on the first request without counting clicks. After that, each request adds to clickCount,
 * and canShowAd allows a show only after enough clicks, outside the cooldown and below the show
 * limit. startCooldown runs when either ad is closed. The first failed load of the main ad also
 * loads the extra ad once. With no main ad ready, showAd hands the request to showExtraAd and
 * reloads after a failure.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_AppOpenManagerNew;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_MyApplication;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_SplashOpenAds;

public class InterstitialManager {
    /**
     * Replaced by each successful load. It is set to null on a failed load or show, and not on
     * dismissal.
     */
    public static InterstitialAd interstitialAd;
    public static String tag = "gc.c";
    public static CountDownTimer cooldownTimer;
    // No further ads are loaded or shown once showCount reaches this value
    public static int disabledMarker = 2;
    /**
     * Raised in onAdShowedFullScreenContent. The equality test against disabledMarker means that
     * with a marker of 2, the reload that follows the second show returns early, and canShowAd
     * refuses every request from then on.
     */
    public static int showCount;
    /**
     * Counted only in showAd's second branch. It is reset to 0 only when canShowAd passes, so
     * refused requests keep adding to it.
     */
    public static int clickCount;
    public static boolean loadFailed;
    public static boolean fallbackTried;
    public static boolean adShown;
    public static boolean cooldownRunning;
    public static boolean shownFlag;
    /**
     * CountDownTimer takes milliseconds, so 40 * 1000 is a 40 second cooldown.
     */
    public static int cooldownDuration = 40 * 1000;
    /**
     * Compared with a strict greater-than, so a value of 1 needs a count of 2.
     */
    public static int clickThreshold = 1;

    // An ad may be shown only outside the cooldown, after enough clicks and below the show limit
    private static boolean canShowAd(String placement) {
        // Example with clickThreshold 1 after a first ad has been shown: the first request makes
        // clickCount 1, which is refused. The second makes it 2, which passes if no cooldown is
        // running and showCount is not 2.
        if (cooldownRunning || clickCount <= clickThreshold || showCount == disabledMarker) {
            Smart_MyApplication.firebaseAnalytics.logEvent("Ads_AdsShowornot_false_", new Bundle());
            Log.e(tag, "...............false..........:");
            return false;
        }

        // The counter is reset here, before showAd's splash checks run, so a request that passes
        // here but is then blocked by those checks still starts the count again from zero.
        clickCount = 0;
        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Total_req", new Bundle());
        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_req__" + placement, new Bundle());
        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_AdsShowornot_true_", new Bundle());
        Log.e(tag, "...............true..........:");
        return true;
    }

    /**
     * Sets adInitRequested even when the show limit makes it return early.
     */
    public static void loadAd(Context context) {
        AdConfig.adInitRequested = true;
        if (showCount == disabledMarker) {
            Log.d(tag, "return init");
            return;
        }
        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_init", new Bundle());
        Log.d(tag, "init");
        Log.e("CHECKADDS", "GoogleIntrestial: ");
        Log.d("TAG", "GoogleIntrestial:");
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", AdConfig.contentRating);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        Log.d("TAG", "adRequestCheck: "+adRequest);
        // The ad keeps its callbacks after the screen that asked for it is gone, so they hold the
        // application context, not that screen.
        Context appContext = context.getApplicationContext();

        // The load uses the passed context; the callbacks keep only the application context.
        InterstitialAd.load(context, AdConfig.interstitialIdA, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loadFailed = false;
                        Log.d("TAG", "onAdLoadedSHIC: "+adRequest);
                        Log.d(tag, "loaded");
                        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_onAdLoaded", new Bundle());
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Smart_AppOpenManagerNew.isShowingAd = false;
                                Log.d(tag, "ad closed");
                                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_onAdDismissed", new Bundle());
                                // The cooldown starts when the ad is closed, not when it is shown,
                                // so the 40 seconds run from the moment the user leaves the ad.
                                startCooldown();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d(tag, "ad failed to show." + adError);
                                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_onAdFailedToShow", new Bundle());
                                // Clearing the ad and setting loadFailed lets the next showAd call
                                // reload it when the network is connected.
                                interstitialAd = null;
                                loadFailed = true;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_onAdShowed", new Bundle());
                                adShown = true;
                                shownFlag = true;
                                // The count goes up before the reload, so the reload started by
                                // the show that reaches disabledMarker is skipped.
                                showCount++;
                                Smart_AppOpenManagerNew.isShowingAd = true;
                                Log.d(tag, "ad show");
                                loadAd(appContext);
                                Log.d(tag, "Origional_ads_show---" + showCount);
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                Log.d(tag, "onAdClicked---");
                                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_onAdClicked", new Bundle());
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(tag, "onAdFailedToLoad:::" + loadAdError.getMessage());
                        interstitialAd = null;
                        loadFailed = true;
                        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_onAdFailed", new Bundle());
                        // Load the extra interstitial once as a fallback
                        if (!fallbackTried) {
                            // Nothing here clears this flag, so only the first failed load of the
                            // main ad starts the extra ad's load.
                            fallbackTried = true;
                            Smart_MyApplication.firebaseAnalytics.logEvent("Ads_onAdFailed", new Bundle());
                            ExtraInterstitialManager.loadExtraAd(appContext);
                        }
                    }

                });
    }


    /**
     * Shows the main interstitial for a named placement, which is logged as part of the analytics
     * event names. When no main ad is loaded, it tries the extra ad instead.
     */
    public static void showAd(Activity activity, String placement) {
        Log.e("kkkkkkkkkkk____", "googleinter_rqe: ");
        // The first-show branch skips canShowAd and its click and cooldown checks. It is used
        // until either manager's onAdShowedFullScreenContent sets adShown.
        if (!adShown) {
            Log.e("kkkkkkkkkkk","firsttime: ");
            Log.e(tag, "adclick_firsttime");
            Smart_MyApplication.firebaseAnalytics.logEvent("Ads_req_Total", new Bundle());
            Smart_MyApplication.firebaseAnalytics.logEvent("Ads_req_" + placement, new Bundle());
            if (interstitialAd != null) {
                // The count goes up before the check. With a threshold of 1 after the countdown,
                // the first request makes it 1 and shows nothing, and the second makes it 2, shows
                // the ad and sets the count back to 0.
                Smart_SplashOpenAds.adRequestCount++;
                boolean shown = false;
                if (AdConfig.interstitialMode.matches("yes")) {
                    if (Smart_SplashOpenAds.isCountdownFinished) {
                        if (Smart_SplashOpenAds.adRequestCount > clickThreshold) {
                            Smart_SplashOpenAds.adRequestCount = 0;
                            interstitialAd.show(activity);
                            shown = true;
                        }
                    } else {
                        if (!Smart_SplashOpenAds.isAdShown) {
                            interstitialAd.show(activity);
                            shown = true;
                        }
                    }
                } else {
                    interstitialAd.show(activity);
                    shown = true;
                }
                if (shown) {
                    Smart_MyApplication.firebaseAnalytics.logEvent("Ads_show_Total", new Bundle());
                    Smart_MyApplication.firebaseAnalytics.logEvent("Ads_show_" + placement, new Bundle());
                    Smart_AppOpenManagerNew.isShowingAd = true;
                }
            } else {
                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_firsttime_Else", new Bundle());
                Log.e(tag, "googleinter_show:::00::: ");
                Log.e("kkkkkkkkkkk","firsttime2: ");
                // In this branch the extra ad is tried without canShowAd. A new main load starts
                // only after a failed attempt and only with a network connection.
                ExtraInterstitialManager.showExtraAd(activity);
                if (isNetworkConnected(activity) && loadFailed) {
                    loadAd(activity);
                }
            }
        } else {
            // Both counters go up on every request in this branch, even when no ad is loaded.
            Smart_SplashOpenAds.adRequestCount++;
            clickCount++;
            Log.e("kkkkkkkkkkk","adclick_---" + clickCount);
            if (interstitialAd != null) {
                if (canShowAd(placement)) {
                    boolean shown = false;
                    if (AdConfig.interstitialMode.matches("yes")) {
                        if (Smart_SplashOpenAds.isCountdownFinished) {
                            if (Smart_SplashOpenAds.adRequestCount > clickThreshold) {
                                Smart_SplashOpenAds.adRequestCount = 0;
                                interstitialAd.show(activity);
                                shown = true;
                            }
                        } else {
                            boolean splashAdShown = Smart_SplashOpenAds.isAdShown;
                            if (!splashAdShown) {
                                interstitialAd.show(activity);
                                shown = true;
                            }
                        }
                    } else {
                        interstitialAd.show(activity);
                        shown = true;
                    }
                    if (shown) {
                        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_show_Total", new Bundle());
                        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_show_" + placement, new Bundle());
                        Smart_AppOpenManagerNew.isShowingAd = true;
                    }
                }
            } else {
                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Secondtime_Else", new Bundle());

                // The extra ad is tried only after canShowAd passes, but the reload check below
                // runs whatever canShowAd returns.
                if (canShowAd(placement)) {
                    Log.e(tag, "googleinter_show:::111::: ");
                    ExtraInterstitialManager.showExtraAd(activity);
                }
                if (isNetworkConnected(activity) && loadFailed) {
                    loadAd(activity);
                }
            }
        }
    }
    /**
     * Requires a finished connection; a network that is still connecting counts as unavailable.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
    /**
     * Sets cooldownRunning at once. The flag goes back to false when the timer finishes
     * cooldownDuration later. onTick only logs the seconds left.
     */
    public static void startCooldown() {
        Log.d(tag, "timer start");
        cooldownRunning = true;
        cooldownTimer = new CountDownTimer(cooldownDuration, 1000) {
            @Override
            public void onFinish() {
                Log.d(tag, "timer stop");
                cooldownRunning = false;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d(tag, "timer ----" + millisUntilFinished / 1000);
            }
        };
        cooldownTimer.start();
    }

}
