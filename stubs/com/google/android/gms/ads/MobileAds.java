// Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK entry point: there is no SDK to start, so it only logs. */
public class MobileAds {

    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds initialized (stand-in, no network)");
    }
}
