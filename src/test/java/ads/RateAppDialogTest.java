/*
 * Robolectric tests for the rate dialog that the main screen's drawer opens. setUp starts the main
 * activity, builds the store and web links from its package name, and makes the shadow application
 * refuse activities that no installed app resolves. Each test registers the apps it needs with
 * handled, taps a button through rateAndTap, and reads back the started intent with opened.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rate dialog as the main screen's drawer "Rate" opens it. */
@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest {
    private Activity activity;
    private String market, web;

    @Before
    public void setUp() {
        Device.prepare();
        activity = Robolectric.buildActivity(Smart__MainActivity.class).setup().get();
        market = "market://details?id=" + activity.getPackageName();
        web = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // Only intents that an installed app handles can be started.
        shadowOf(activity.getApplication()).checkActivities(true);
        // This discards any activity started during setup, so opened sees only what the dialog
        // starts.
        shadowOf(activity).getNextStartedActivity();
    }

    /** Installs an app that opens the link. */
    private void handled(String link, String app) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app;
        info.activityInfo.name = app + ".View";
        // Registers for an intent equal to the one the dialog is expected to build, ACTION_VIEW
        // with exactly this Uri. Any other link stays unresolved.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }

    /** Opens the dialog from the drawer and taps the given button; returns the dialog. */
    private Dialog rateAndTap(int button) {
        activity.findViewById(R.id.rateClick).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateAppDialog && dialog.isShowing());
        dialog.findViewById(button).performClick();
        // This lets anything the click posted run before the test asserts.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private Uri opened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which closeDismisses relies on.
        return next == null ? null : next.getData();
    }

    @Test
    public void okOpensTheStorePageAndThanks() {
        // Both links resolve here, so seeing the market link opened shows it is tried first.
        handled(market, "com.android.vending");
        handled(web, "com.android.chrome");
        Dialog dialog = rateAndTap(R.id.tv_ok);

        assertEquals(Uri.parse(market), opened());
        assertEquals("Thanks For Rating", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutAStoreAppOkOpensTheWebPage() {
        handled(web, "com.android.chrome");
        rateAndTap(R.id.tv_ok);

        // With checkActivities on, the market link cannot be started in this test, so the web link
        // must be the one recorded.
        assertEquals(Uri.parse(web), opened());
    }

    @Test
    public void closeDismisses() {
        Dialog dialog = rateAndTap(R.id.tv_close);

        assertFalse(dialog.isShowing());
        // Close must start nothing at all.
        assertNull(opened());
    }
}
