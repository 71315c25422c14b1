/*
 * Checks the splash screen's routing and its remote config handling. Most tests build the splash,
 * move Robolectric's clock past its 12 s timer and read which screen the application was asked to
 * open. The route depends on whether this is the first run, the permission state, the network
 * state, the update flag and the app-open ad. remoteConfig copies the test config with overrides
 * to a temp file and points the remoteconfig.file property at it; tearDown clears that property so
 * later tests read the default config.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.video.player.hd.mp4player.videoplayer.AddDemo.Language.Smart_LanguageActivity;
import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import ads.AdConfig;
import ads.InterstitialManager;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Device.prepare();
        // Statics outlive a test: the splash's app-open manager is made anew on this test's application.
        AdConfig.splashAdsStarted = false;
        AdConfig.splashFlag = "no";
        AdConfig.rateFlag = "no";
    }

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
    }

    /** Starts the splash as the launcher does and lets its 12 s timer run out; returns the screen it opened. */
    private Class<?> nextScreen() throws Exception {
        Robolectric.buildActivity(Smart_SplashScreenActivity.class).setup();
        // Thirteen seconds covers the 12 s timer with a second to spare; posted delays run as the
        // clock passes them.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        return started();
    }

    private Class<?> started() throws Exception {
        // The application's shadow records starts from any activity or context; each call consumes
        // the next started intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** The published config of src/test/resources with the given key=value overrides. */
    private void remoteConfig(String... overrides) throws Exception {
        Properties config = new Properties();
        try (InputStream in = new FileInputStream("src/test/resources/remoteconfig.properties")) {
            config.load(in);
        }
        for (String override : overrides) {
            // Splitting with a limit of 2 keeps any '=' inside the value, so a link with a query
            // string stays whole.
            config.setProperty(override.split("=", 2)[0], override.split("=", 2)[1]);
        }
        File file = File.createTempFile("remoteconfig", ".properties");
        // The temp file is removed when the JVM exits.
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            config.store(out, null);
        }
        System.setProperty("remoteconfig.file", file.getPath());
    }

    @Test
    public void firstRunOpensTheLanguageScreenLaterRunsThePermissionScreen() throws Exception {
        assertEquals(Smart_LanguageActivity.class, nextScreen());
        // Both splashes run in one test; the first run's stored state sends the second splash to
        // the permission screen instead of the language screen.
        assertEquals(Smart_Permission_Activity.class, nextScreen());
    }

    @Test
    public void withPermissionOpensTheMainScreen() throws Exception {
        // With video permission already granted, the splash skips both the language and permission
        // screens, even on a first run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        assertEquals(Smart__MainActivity.class, nextScreen());
    }

    @Test
    public void withoutNetworkShowsTheNoInternetDialogWhoseSkipGoesOn() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash see no connection and show its dialog during
        // setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Smart_SplashScreenActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.skip).performClick();
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        // Skip continues offline to the first-run language screen.
        assertEquals(Smart_LanguageActivity.class, started());
    }

    @Test
    public void okOnTheNoInternetDialogOnceOnlineRunsTheOnlineStart() throws Exception {
        remoteConfig("GOOGLE_INSTER=inter-after-ok");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored before Ok is tapped.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Smart_SplashScreenActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();

        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.buttonOk).performClick();
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        // The overridden interstitial unit can reach AdConfig only if the config was fetched, so
        // this shows that Ok ran the online start.
        assertEquals("inter-after-ok", AdConfig.interstitialIdA);
        assertEquals(Smart_LanguageActivity.class, started());
    }

    @Test
    public void aPauseDuringTheWaitDelaysTheNextScreenButStillOpensIt() throws Exception {
        // The app-open ad fails to load: its 3.5 s fallback opens the next screen.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        String unit = AdConfig.appOpenIdA;
        // An empty unit makes the app-open load fail; finally restores the original unit.
        AdConfig.appOpenIdA = "";
        // The process is put in the foreground only for this first part.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        try {
            ActivityController<Smart_SplashScreenActivity> splash = Robolectric.buildActivity(Smart_SplashScreenActivity.class).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Pausing and resuming at 1 s still lets the 3.5 s fallback open a screen within the
            // next 4 s.
            splash.pause().resume();
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            // This is the first splash in the test, so it opens the language screen.
            assertEquals(Smart_LanguageActivity.class, started());
            splash.pause().stop().destroy();
        } finally {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            AdConfig.appOpenIdA = unit;
        }

        // No app-open ad has come (the process lifecycle stays still): the splash's 12 s timer opens it.
        ActivityController<Smart_SplashScreenActivity> splash = Robolectric.buildActivity(Smart_SplashScreenActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.pause().resume();
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        assertEquals(Smart_Permission_Activity.class, started());
    }

    @Test
    public void updateNowShowsTheUpdateDialogWhoseButtonOpensTheStoreLink() throws Exception {
        remoteConfig("updatenow=yes", "playstore_link=https://play.google.com/store/apps/details?id=com.example.newer");
        // With updatenow=yes the splash opens no screen and shows the update dialog instead.
        assertNull(nextScreen());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnUpdateApp).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The button opens the configured link with ACTION_VIEW and dismisses the dialog.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.newer"), store.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aFetchedConfigLandsInAdConfigAndInterstitialManager() throws Exception {
        remoteConfig("GOOGLE_INSTER=inter-unit", "APPOPENADS=open-unit", "GOOGLE_NATIVE_EXTRA=backup-unit",
                "max_ad_content_rating=T", "ginter_max_inter_ads_show=5", "ginter_gapbetweentwointer=4",
                "ginter_CountDownTimer=25000", "firsttime=true");
        Robolectric.buildActivity(Smart_SplashScreenActivity.class).setup();
        // One second is enough for the fetched values to land, well before the 12 s timer; the
        // numeric keys are parsed into InterstitialManager's int fields, and firsttime=true sets
        // adShown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("inter-unit", AdConfig.interstitialIdA);
        assertEquals("open-unit", AdConfig.appOpenIdB);
        assertEquals("backup-unit", AdConfig.nativeIdD);
        assertEquals("T", AdConfig.contentRating);
        assertEquals(5, InterstitialManager.disabledMarker);
        assertEquals(4, InterstitialManager.clickThreshold);
        assertEquals(25000, InterstitialManager.cooldownDuration);
        assertTrue(InterstitialManager.adShown);
    }
}
