/*
 * Keeps a static reference to the application object and creates the Firebase Analytics instance
 * when the process starts. Two static fields point to that same analytics object.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The application named in the manifest. Screens log their events through the static analytics
 * instance, and the app-open ad managers register their callbacks on this application.
 */
public class Smart_MyApplication extends Application {
    private static Smart_MyApplication instance;
    /**
     * One FirebaseAnalytics under the two names the callers use. Both are set in onCreate, before
     * any activity starts.
     */
    public static FirebaseAnalytics analytics;
    public static FirebaseAnalytics firebaseAnalytics;

    public static Smart_MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until this line runs, so getInstance called earlier returns null.
        instance = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = firebaseAnalytics;
    }
}
