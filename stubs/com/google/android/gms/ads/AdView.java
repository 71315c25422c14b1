// Stand-in (stubs/) for the Google Mobile Ads SDK, which no registry serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads banner view (see BaseAdView). */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
