// Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: only what the app calls.
package com.google.ads.mediation.admob;

/**
 * Stand-in for the AdMob mediation adapter. The app only names it as the key of its network extras
 * (AdRequest.Builder.addNetworkExtrasBundle); there is no network to mediate.
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
