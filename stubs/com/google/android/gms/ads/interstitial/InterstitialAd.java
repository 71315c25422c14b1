// Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: only what the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads interstitial. A request for an empty ad unit id fails as
 * invalid; any other loads a test ad. show() reports it shown, then dismissed; a second show of the
 * same ad fails, as an ad is used once. Callbacks come on the main looper.
 */
public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit ID."));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * The activity is not used here and nothing is put on screen, whereas the SDK displays the
     * interstitial over this activity.
     */
    public void show(Activity activity) {
        final boolean reused = shown;
        shown = true;
        // The callback is read when each report runs, so one set right after show() still gets it.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            if (fullScreenContentCallback == null) {
                return;
            }
            if (reused) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                        new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown."));
            } else {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                // Dismissal follows on the next turn of the main looper, whereas the SDK reports
                // it only once the user closes the ad.
                mainHandler.post(() -> fullScreenContentCallback.onAdDismissedFullScreenContent());
            }
        });
    }
}
