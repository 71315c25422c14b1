// Stand-in (stubs/) for Google's User Messaging Platform SDK, which no registry serves: only what the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform consent information. The update succeeds at once (its
 * callback comes on the main looper), no consent form is required and ads may be requested.
 */
public class ConsentInformation {

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Both params and onFailure are ignored here, whereas the SDK sends the parameters to its
        // server and calls onFailure on an error.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
