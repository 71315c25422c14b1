/*
 * Robolectric tests for InterstitialManager's show gating. Its counters, flags and loaded ads are
 * static and carry over between tests, so setUp resets them along with the ad config and the
 * splash flags. Each test opens the permission screen to load an ad and drives showAd through
 * request. It then advances the main looper so that posted work and cooldown timers run. Between
 * them, the tests check when a request shows an ad, when it is held back, and that a failing main
 * unit falls back to the extra interstitial.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_AppOpenManagerNew;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_Permission_Activity;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_SplashOpenAds;
import com.video.player.hd.mp4player.videoplayer.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Interstitials through the ads stand-in, loaded by the permission screen as the app does. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    private static final String UNIT = "ca-app-pub-3940256099942544/1033173712";

    @Before
    public void setUp() {
        Device.prepare();
        // The published remote config: at most 3 shows, 2 requests between them, 30 s cooldown.
        InterstitialManager.disabledMarker = 3;
        InterstitialManager.clickThreshold = 2;
        InterstitialManager.cooldownDuration = 30000;
        InterstitialManager.interstitialAd = null;
        InterstitialManager.showCount = 0;
        InterstitialManager.clickCount = 0;
        InterstitialManager.adShown = false;
        InterstitialManager.cooldownRunning = false;
        InterstitialManager.loadFailed = false;
        InterstitialManager.fallbackTried = false;
        ExtraInterstitialManager.extraAd = null;
        // Both unit ids are set to the same UNIT, so main and extra loads use one unit id.
        AdConfig.interstitialMode = "yes";
        AdConfig.interstitialIdA = UNIT;
        AdConfig.interstitialIdB = UNIT;
        AdConfig.adInitRequested = false;
        Smart_SplashOpenAds.isAdShown = false;
        Smart_SplashOpenAds.isCountdownFinished = false;
    }

    /** Opens the permission screen, which loads the interstitial. */
    private Activity screen() {
        Activity activity = Robolectric.buildActivity(Smart_Permission_Activity.class).setup().get();
        // This runs the load work the screen posted during setup, so an ad is loaded before the
        // test asks to show one.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void request(Activity activity, int times) {
        for (int i = 0; i < times; i++) {
            InterstitialManager.showAd(activity, "Smart_NewThemeActivity");
            // The looper is idled after each request, so that request's show, counter updates or
            // reload finish before the next one.
            ShadowLooper.idleMainLooper();
        }
    }

    private static void waitOutCooldown() {
        // 31 s is one second past the 30000 ms cooldown set in setUp, so the cooldown timer has
        // fired.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
    }

    @Test
    public void theFirstRequestShowsTheLoadedAdAtOnce() {
        Activity activity = screen();
        request(activity, 1);

        assertEquals(1, InterstitialManager.showCount);
        assertTrue(InterstitialManager.cooldownRunning);
    }

    @Test
    public void laterRequestsWaitForTheClickThresholdAndTheCooldown() {
        Activity activity = screen();
        request(activity, 1);
        waitOutCooldown();

        // Two requests after the cooldown still leave one show. The request after them is the one
        // that shows, which makes two.
        request(activity, 2);
        assertEquals("within the click threshold", 1, InterstitialManager.showCount);
        request(activity, 1);
        assertEquals(2, InterstitialManager.showCount);

        // These three requests come right after the second show, inside its cooldown. Once the
        // cooldown ends, a single request shows the third ad.
        request(activity, 3);
        assertEquals("during the cooldown", 2, InterstitialManager.showCount);
        waitOutCooldown();
        request(activity, 1);
        assertEquals(3, InterstitialManager.showCount);
    }

    @Test
    public void noAdIsLoadedOrShownPastTheShowLimit() {
        // The limit is lowered to one show. After that show, requests must neither show an ad nor
        // load a replacement.
        InterstitialManager.disabledMarker = 1;
        Activity activity = screen();
        InterstitialAd shown = InterstitialManager.interstitialAd;
        request(activity, 1);
        waitOutCooldown();
        request(activity, 3);

        assertEquals(1, InterstitialManager.showCount);
        // assertSame compares references, so any newly loaded ad object would fail this check.
        assertSame("no new ad loaded, none shown", shown, InterstitialManager.interstitialAd);
    }

    @Test
    public void aRequestTheGatingDeclinesLeavesAppOpenAdsFree() {
        // These splash and app-open flags set up the state in which the gating declines the
        // request. The test then checks that isShowingAd stays false.
        Smart_SplashOpenAds.isCountdownFinished = true;
        Smart_SplashOpenAds.adRequestCount = 0;
        Smart_AppOpenManagerNew.isShowingAd = false;
        Activity activity = screen();
        request(activity, 1);
        assertEquals(0, InterstitialManager.showCount);
        assertFalse("main ad declined", Smart_AppOpenManagerNew.isShowingAd);

        // With the main unit id empty, reloading leaves the extra ad loaded, and the next request
        // must decline it too.
        AdConfig.interstitialIdA = "";
        InterstitialManager.loadAd(activity);
        ShadowLooper.idleMainLooper();
        assertNotNull(ExtraInterstitialManager.extraAd);
        request(activity, 1);
        assertFalse(InterstitialManager.adShown);
        assertFalse("extra ad declined", Smart_AppOpenManagerNew.isShowingAd);
    }

    @Test
    public void whenTheMainAdFailsTheExtraInterstitialShows() {
        // The id is cleared before the screen opens, so the screen's first load already ends with
        // the extra interstitial.
        AdConfig.interstitialIdA = "";
        Activity activity = screen();
        InterstitialAd extra = ExtraInterstitialManager.extraAd;
        assertNotNull(extra);
        request(activity, 1);

        assertTrue(InterstitialManager.adShown);
        assertTrue(InterstitialManager.cooldownRunning);
        // Showing the extra ad leads to a replacement being loaded, which is a different object
        // from the one shown.
        assertNotSame("the next extra ad is loaded", extra, ExtraInterstitialManager.extraAd);
    }
}
