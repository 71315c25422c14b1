// Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: only what the app calls.
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads load callback of full-screen ads. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
