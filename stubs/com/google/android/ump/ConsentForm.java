// Stand-in (stubs/) for Google's User Messaging Platform SDK, which no registry serves: only what the app calls.
package com.google.android.ump;

/** Stand-in for the User Messaging Platform consent form; the stand-in never needs one. */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
