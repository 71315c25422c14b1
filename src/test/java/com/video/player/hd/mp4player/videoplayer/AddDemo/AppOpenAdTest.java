/*
 * Checks that the app-open manager shows its stored ad when the process returns to the foreground,
 * then loads a replacement. setUp resets the static ad and splash state and moves the process
 * lifecycle to ON_START; tearDown moves it to ON_STOP, so each test starts in the foreground and
 * leaves the process stopped.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.AdConfig;

/**
 * The main screen's app-open ad. Robolectric installs no manifest provider, so androidx.startup does not
 * attach ProcessLifecycleOwner to the activities; the test moves the process lifecycle itself.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    @Before
    public void setUp() {
        Device.prepare();
        AdConfig.appOpenIdB = "ca-app-pub-3940256099942544/9257395921";
        // The stored ad is a static and would carry over from an earlier test; clearing it makes
        // the non-null check below prove that this test loaded an ad.
        Smart_AppOpenManagerNew.appOpenAd = null;
        Smart_SplashOpenAds.isNavigated = true;
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @After
    public void tearDown() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAdAndLoadsTheNext() {
        Robolectric.buildActivity(Smart__MainActivity.class).setup();
        // Idling runs the load callback, which stores the ad in the static field.
        ShadowLooper.idleMainLooper();
        AppOpenAd loaded = Smart_AppOpenManagerNew.appOpenAd;
        assertNotNull(loaded);

        // ON_STOP followed by ON_START is a trip to the background and back. The stored ad is
        // shown then, and a new one is loaded after it is dismissed, so the field ends up holding
        // a different object.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ShadowLooper.idleMainLooper();

        assertNotNull(Smart_AppOpenManagerNew.appOpenAd);
        assertNotSame("shown, dismissed and replaced", loaded, Smart_AppOpenManagerNew.appOpenAd);
    }
}
