// Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: only what the app calls.
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads listener of banner and native ads. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
