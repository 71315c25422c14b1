/*
 * Checks the language picker. Tapping a row shows its check mark and applies its locale, Done
 * stores the chosen index and opens the permission screen, and back falls back to English. The
 * locale is checked by building the next screen and reading its configuration, because each screen
 * attaches in the kept language. setUp turns the native card off and clears the splash's static ad
 * view, so only the ad tests, which turn the card on themselves, load an ad.
 */
package com.video.player.hd.mp4player.videoplayer.AddDemo.Language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_Permission_Activity;
import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_SplashScreenActivity;
import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private static final String NATIVE_UNIT = "ca-app-pub-3940256099942544/2247696110";

    @Before
    public void setUp() {
        Device.prepare();
        AdConfig.langNativeShow = "no";
        // The field is static; it is cleared so an ad view from an earlier test does not reach
        // this one.
        Smart_SplashScreenActivity.nativeAdView = null;
    }

    private Smart_LanguageActivity open() {
        return Robolectric.buildActivity(Smart_LanguageActivity.class).setup().get();
    }

    /** The language of the next screen the app opens (each screen attaches in the kept language). */
    private String nextScreenLanguage() {
        // create alone is enough, because the locale is applied when the activity attaches, before
        // any layout.
        return Robolectric.buildActivity(Smart_Permission_Activity.class).create().get()
                .getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static String startedScreen(Smart_LanguageActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when the activity started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aRowShowsItsCheckAndAppliesItsLocale() {
        Smart_LanguageActivity activity = open();
        activity.findViewById(R.id.french).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.fre_sel).getVisibility());
        // Only the selected row's check is visible; the others are INVISIBLE, which keeps their
        // layout space, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.eng_sel).getVisibility());
        assertEquals("fr", nextScreenLanguage());
    }

    @Test
    public void doneStoresTheIndexAndOpensThePermissionScreenInThatLanguage() {
        Smart_LanguageActivity activity = open();
        activity.findViewById(R.id.spanish).performClick();
        activity.findViewById(R.id.done_lang).performClick();

        // Spanish is stored as index 3 under the key LNH; the default of -1 would show the key was
        // never written.
        assertEquals(3, activity.getSharedPreferences(Smart_LanguageActivity.prefName, 0).getInt("LNH", -1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Smart_Permission_Activity.class.getName(), next.getComponent().getClassName());
        // The permission screen is built from the started intent, and the text of its first child
        // is read to confirm the Spanish resources are in use.
        ViewGroup allow = Robolectric.buildActivity(Smart_Permission_Activity.class, next).create().get()
                .findViewById(R.id.permissionImageview);
        assertEquals("Permitir", ((TextView) allow.getChildAt(0)).getText().toString());
    }

    @Test
    public void backGivesEnglishAndOpensThePermissionScreen() {
        Smart_LanguageActivity activity = open();
        activity.findViewById(R.id.french).performClick();
        activity.onBackPressed();

        assertEquals(Smart_Permission_Activity.class.getName(), startedScreen(activity));
        // Back applies English even after a French row was tapped.
        assertEquals("en", nextScreenLanguage());
    }

    /** The headline of the ad shown in the big native card, or null while the card shows none. */
    private String cardHeadline(Smart_LanguageActivity activity) {
        // Idling first lets the ad load's callback fill the placeholder.
        ShadowLooper.idleMainLooper();
        ViewGroup container = activity.findViewById(R.id.fl_adplaceholder);
        // Null while the card is hidden or the placeholder has no child view.
        if (activity.findViewById(R.id.bignative).getVisibility() != View.VISIBLE || container.getChildCount() == 0) {
            return null;
        }
        return ((TextView) container.getChildAt(0).findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void theNativeCardIsFilled() {
        AdConfig.langNativeShow = "yes";
        AdConfig.nativeIdC = NATIVE_UNIT;

        assertEquals("Test ad", cardHeadline(open()));
    }

    @Test
    public void aFailedNativeUnitIsRetriedWithTheBackupUnit() {
        AdConfig.langNativeShow = "yes";
        // The empty primary unit fails to load, so only the backup unit nativeIdD can fill the
        // card.
        AdConfig.nativeIdC = "";
        AdConfig.nativeIdD = NATIVE_UNIT;

        assertEquals("Test ad", cardHeadline(open()));
    }
}
