/*
 * Loads and shows a second interstitial from interstitialIdB, which InterstitialManager uses when
 * its own ad is missing or fails to load. The loaded ad sits in the static extraAd field.
 * loadFailed records a failed load or show, so that showExtraAd reloads only after such a failure
 * and only while the network is connected. Whether a loaded ad is shown depends on
 * interstitialMode and on splash state and a request counter held in Smart_SplashOpenAds. Closing
 * the ad starts InterstitialManager's shared cooldown, and showing it starts loading the next one.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

public class ExtraInterstitialManager {
    /**
     * Null until a load succeeds and set back to null when a load or a show fails. After a show,
     * the reference stays in place until the reload started by that show replaces or clears it.
     */
    public static InterstitialAd extraAd;
    public static String tag = "gc.d";
    /**
     * Starts false, so showExtraAd starts no load of its own until an earlier attempt has failed.
     */
    public static boolean loadFailed;


    public static void loadExtraAd(Context context) {
        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Extra_init", new Bundle());
        Log.d(tag, "init");
        Log.e("CHECKADDS","GoogleIntrestialEXTRA: ");
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", AdConfig.contentRating);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        // The ad keeps its callbacks after the screen that asked for it is gone, so they hold the
        // application context, not that screen.
        Context appContext = context.getApplicationContext();

        // The load itself uses the caller's context. Only the callbacks that may run later hold
        // appContext.
        InterstitialAd.load(context, AdConfig.interstitialIdB, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(tag, loadAdError.getMessage());
                        extraAd = null;
                        loadFailed = true;
                        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Extra_onAdFailed", new Bundle());
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loadFailed = false;
                        Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Extra_onAdLoaded", new Bundle());
                        Log.d(tag, "loaded");
                        extraAd = ad;
                        // The content callback is attached as soon as the ad arrives, so events
                        // from any later show reach it.
                        extraAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Smart_AppOpenManagerNew.isShowingAd = false;
                                Log.d(tag, "ad closed");
                                // Closing the extra ad starts the same cooldown as the main ad, so
                                // the main ad stays blocked for that time as well.
                                InterstitialManager.startCooldown();
                                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Extra_onAdDismissed", new Bundle());
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d(tag, "ad failed to show." + adError);
                                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Extra_onAdFailedToShow", new Bundle());
                                extraAd = null;
                                loadFailed = true;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Setting the main manager's adShown moves
                                // InterstitialManager.showAd out of its first-show branch and into
                                // click counting, even when the ad that was shown is this extra
                                // one.
                                InterstitialManager.adShown = true;
                                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Extra_onAdShowed", new Bundle());
                                Smart_AppOpenManagerNew.isShowingAd = true;
                                Log.d(tag, "ad show");
                                // The next ad starts loading while this one is still on screen, so
                                // it can be ready for a later request.
                                loadExtraAd(appContext);
                            }
                        });
                    }
                });
    }

    /**
     * Shows the extra ad when one is loaded and the gating allows it. With no ad loaded, it only
     * retries a load that failed before.
     */
    public static void showExtraAd(Activity activity) {
        Log.d(tag, "req");
        if (extraAd != null) {
            boolean shown = false;
            // In "yes" mode, once the splash countdown has finished, the ad shows only when
            // adRequestCount is above clickThreshold, and the counter is then reset. With a
            // threshold of 1, a count of 2 shows the ad. This method never raises the count
            // itself; InterstitialManager.showAd does that. Before the countdown ends, the ad
            // shows only if no splash ad has been shown.
            if (AdConfig.interstitialMode.matches("yes")) {
                if (Smart_SplashOpenAds.isCountdownFinished) {
                    if (Smart_SplashOpenAds.adRequestCount > InterstitialManager.clickThreshold) {
                        Smart_SplashOpenAds.adRequestCount = 0;
                        extraAd.show(activity);
                        shown = true;
                    }
                } else {
                    if (!Smart_SplashOpenAds.isAdShown) {
                        extraAd.show(activity);
                        shown = true;
                    }
                }
            } else {
                extraAd.show(activity);
                shown = true;
            }
            if (shown) {
                Smart_MyApplication.firebaseAnalytics.logEvent("Ads_Extra_show", new Bundle());
                // Set as soon as show is called, before the onAdShowedFullScreenContent callback
                // sets it again.
                Smart_AppOpenManagerNew.isShowingAd = true;
            }
        } else {
            // Needs a failed earlier attempt as well as connectivity, so no second load starts
            // while one is still running or an ad is waiting.
            if (InterstitialManager.isNetworkConnected(activity) && loadFailed) {
                loadExtraAd(activity);
            }
        }
    }
}
