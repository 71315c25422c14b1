// Stand-in (stubs/) for Firebase Analytics, which no registry serves: only what the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase Analytics: there is no server to send to, so each event is logged. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * The params bundle is dropped and only the name is logged, whereas the SDK sends the
     * parameters with the event.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name);
    }
}
