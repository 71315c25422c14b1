/*
 * Manages an app-open ad that is shown when the app process comes to the foreground. The
 * constructor registers the instance for both per-activity callbacks and process-level lifecycle
 * events. Activity callbacks keep track of the activity to show the ad in. Each process ON_START
 * either shows the cached ad, if one exists and is under four hours old, or starts loading one.
 * The cached ad and the showing flag are static, so they are shared by every instance and cleared
 * by the ad's own callbacks.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdConfig;

import java.util.Date;

public class Smart_AppOpenManagerNew implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private Smart_MyApplication application;

    /**
     * Set true only once the ad reports it is on screen and reset on dismissal, so a foreground
     * event during display does not show a second ad.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load. It only matters together with a non-null ad,
     * so its initial zero is never checked alone.
     */
    private long loadTime = 0;

    /**
     * Null means no ad is cached. It is cleared after a dismissal or a failed show, so each loaded
     * ad is shown at most once.
     */
    public static AppOpenAd appOpenAd;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * The most recently started or resumed activity, which is the screen the ad is shown over.
     */
    private Activity currentActivity;

    /**
     * Both registrations are needed: activity callbacks supply the activity to show over, while
     * the process observer triggers onStart.
     */
    public Smart_AppOpenManagerNew(Smart_MyApplication application) {
        Log.d("appopen----","callll");
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Smart_MyApplication.analytics.logEvent("AppOpen_Ads_Call", new Bundle());
    }

    private AdRequest buildAdRequest() {
        Bundle bundle = new Bundle();
        bundle.putString(
                "max_ad_content_rating", AdConfig.contentRating);
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    }

    /**
     * Example with hour 4: the limit is 14,400,000 ms, so an ad loaded 3h59m ago is valid. At
     * exactly four hours it is not, because the comparison is strict.
     */
    private boolean isLoadTimeValid(long hour) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * hour));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("appopen----","onStart");
    }

    /**
     * Loading is asynchronous and the result arrives in the callback. A failure only logs an event
     * with its error code, and nothing retries until the next show attempt calls loadAd again.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                Smart_MyApplication.analytics.logEvent("AppOpen_Ads_onAdLoaded", new Bundle());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Smart_MyApplication.analytics.logEvent("AppOpen_Ads_onAdFailed_"+loadAdError.getCode(), new Bundle());
            }
        };

        AdRequest request = buildAdRequest();
        AppOpenAd.load(this.application,
                AdConfig.appOpenIdB, request,
                1, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadTimeValid(4);
    }

    /**
     * When no ad can be shown, a load is started instead. The first foreground usually only loads,
     * and a later foreground shows the ad.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("appopen----", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("appopen----", "onAdDismissedFullScreenContent: ");
                            // The ad is cleared and a new load is started so that the next
                            // foreground has an ad ready.
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                            Smart_MyApplication.analytics.logEvent("AppOpen_Ads_onAdDismissed", new Bundle());
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad is dropped, so the next start loads a fresh one. The showing
                            // flag stays as it was.
                            appOpenAd = null;
                            Smart_MyApplication.analytics.logEvent("AppOpen_Ads_onAdFailedToShow", new Bundle());
                             Log.e("appopen----", "onAdFailedToShowFullScreenContent: " );
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("appopen----", "onAdShowedFullScreenContent: ");
                            isShowingAd = true;
                            Smart_MyApplication.analytics.logEvent("AppOpen_Ads_onAdShowed", new Bundle());
                        }
                    };

            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        }
        else {
            Log.d("appopen----", "Can not show ad.");
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared when any activity is destroyed, even one that is not the
        // current activity.
        currentActivity = null;
    }
}
