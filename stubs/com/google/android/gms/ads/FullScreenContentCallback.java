// Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: only what the app calls.
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads callback of a full-screen ad being shown. */
public abstract class FullScreenContentCallback {

    /** Code of onAdFailedToShowFullScreenContent when an ad is shown a second time. */
    public static final int ERROR_CODE_AD_REUSED = 1;

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdClicked() {
    }
}
