/*
 * Exercises the main screen through Robolectric: the tabs with the theme colour, swiping and
 * tapping between pages, drawer actions, list and grid toggles, the exit sheet, the rate prompt,
 * and clearing history. `start()`, `page()` and `swipeLeft()` are public and static, so other
 * tests can reuse them. `setUp` fixes static ad and flow flags before each test, because their
 * values carry over from earlier tests and change which dialogs and screens the main activity
 * shows.
 */
package com.video.player.hd.mp4player.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.video.player.hd.mp4player.videoplayer.AddDemo.Smart_Permission_Activity;
import com.video.player.hd.mp4player.videoplayer.Theme.Smart_NewThemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import ads.AdConfig;
import ads.RateAppDialog;
import app.folder.FolderFragment;
import app.history.VideoDatabase;
import app.video.VideoFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Device.prepare();
        AdConfig.interstitialMode = "yes";
        AdConfig.dfpFlag = "no";
        Smart_Permission_Activity.permissionScreenOpen = false;
        Smart_NewThemeActivity.themeSelected = false;
    }

    /**
     * Idling after `setup()` lets posted work such as dialogs and page loading finish before the
     * test looks at the screen.
     */
    public static Smart__MainActivity start() {
        Smart__MainActivity activity = Robolectric.buildActivity(Smart__MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Finds a page by fragment type among the pager's fragments and fails with the missing type's
     * name if none is attached.
     */
    public static <T extends Fragment> T page(Smart__MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * A finger dragged from right to left over most of the pager, then the frames in which it
     * settles (Robolectric draws none, so the test runs the pager's computeScroll for them).
     */
    public static void swipeLeft(View pager) {
        // For a pager 1000 px wide the finger starts at x=800 and moves 80 px per step, ending at
        // 160 after eight moves. That is a 640 px drag, far enough for the pager to turn one page
        // left.
        float y = pager.getHeight() / 2f, from = pager.getWidth() * 0.8f, step = pager.getWidth() * 0.08f;
        // All events share one down time, so the pager treats them as one gesture; moves 20 ms
        // apart give it a velocity.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, from - i * step, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 180, MotionEvent.ACTION_UP, from - 8 * step, y, 0));
        // Sixty 16 ms frames, about one second, let the settle animation run; without the
        // `computeScroll` calls the page would not reach its target.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    private static int color(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    @Test
    public void tabsByTapAndSwipeTakeTheThemesColour() {
        // Stored before `start()` so the activity reads theme 3 on creation; the selected tab then
        // uses `bgtext4` and the others white.
        app.getSharedPreferences(Smart_NewThemeActivity.prefsName, Context.MODE_PRIVATE).edit().putInt("NEWTHEMES", 3).commit();
        Smart__MainActivity activity = start();
        TextView video = activity.findViewById(R.id.video), folder = activity.findViewById(R.id.folder),
                history = activity.findViewById(R.id.history);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(color(activity, R.color.bgtext4), video.getCurrentTextColor());

        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(color(activity, R.color.bgtext4), folder.getCurrentTextColor());
        assertEquals(color(activity, R.color.bgtext4), activity.findViewById(R.id.view2).getBackgroundTintList().getDefaultColor());
        assertEquals(color(activity, R.color.white), video.getCurrentTextColor());
        // The folder grid toggle appears only on the folder page, so it shows that page 1 is
        // really active.
        assertTrue(activity.findViewById(R.id.FoldergridLayout).isShown());

        history.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(color(activity, R.color.bgtext4), history.getCurrentTextColor());
        assertEquals(color(activity, R.color.white), folder.getCurrentTextColor());
        assertTrue(activity.findViewById(R.id.delete).isShown());
    }

    @Test
    public void drawerItemsOpenThemeHistoryRateShareAndPrivacy() {
        Smart__MainActivity activity = start();

        activity.findViewById(R.id.themeClick).performClick();
        // Each `getNextStartedActivity` consumes one start, so later checks in this test see only
        // the intents started after them.
        assertEquals(Smart_NewThemeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.historyClick).performClick();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        activity.findViewById(R.id.rateClick).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateAppDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.shareClick).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the app name, then a newline and a store link ending in this package
        // name.
        assertEquals("HD Video Player\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.privacyClick).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://app-policy.example/privacy-policy.html", privacy.getDataString());
    }

    @Test
    public void listAndGridTogglesStoreTheChoiceAndRebuildThePages() {
        Smart__MainActivity activity = start();

        activity.findViewById(R.id.grid).performClick();
        ShadowLooper.idleMainLooper();
        // The grid toggle stores 2 under `view`, and the list toggle stores 1 further down; the
        // video page's grid is rebuilt with two columns.
        assertEquals(2, app.getSharedPreferences(Smart__MainActivity.viewPrefName, Context.MODE_PRIVATE).getInt("view", 0));
        RecyclerView videos = page(activity, VideoFragment.class).getView().findViewById(R.id.video_recyclerView);
        assertEquals(2, ((GridLayoutManager) videos.getLayoutManager()).getSpanCount());
        assertTrue(activity.findViewById(R.id.list).isShown());

        activity.findViewById(R.id.Foldergrid).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, app.getSharedPreferences(Smart__MainActivity.folderPrefName, Context.MODE_PRIVATE).getInt("Folderview", 0));
        // Rebuilding the folder page keeps the pager on page 1, with a three-column grid matching
        // the stored 3.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView folders = page(activity, FolderFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) folders.getLayoutManager()).getSpanCount());

        activity.findViewById(R.id.Folderlist).performClick();
        assertEquals(1, app.getSharedPreferences(Smart__MainActivity.folderPrefName, Context.MODE_PRIVATE).getInt("Folderview", 0));
        activity.findViewById(R.id.list).performClick();
        assertEquals(1, app.getSharedPreferences(Smart__MainActivity.viewPrefName, Context.MODE_PRIVATE).getInt("view", 0));
    }

    @Test
    public void backOpensTheExitSheetWhoseExitClosesTheApp() {
        Smart__MainActivity activity = start();

        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Back alone must not finish; only the sheet's exit button does, and it also dismisses the
        // sheet.
        assertFalse(activity.isFinishing());

        sheet.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void ratePromptOnTheSecondCountedVisitOnly() {
        // Storage permissions are granted up front, so all three starts run with them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The shown-dialogs list keeps growing over the whole test, so each count includes earlier
        // visits. [0, 1, 1] therefore means no prompt on the first start, one on the second and
        // none on the third; a prompt on the third visit would make its count 2.
        int[] shown = new int[3];
        for (int visit = 0; visit < 3; visit++) {
            start();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof RateAppDialog) {
                    shown[visit]++;
                }
            }
        }
        assertEquals("[0, 1, 1]", java.util.Arrays.toString(shown));
    }

    @Test
    public void deleteWithNoHistorySaysSo() {
        Smart__MainActivity activity = start();
        activity.findViewById(R.id.history).performClick();

        activity.findViewById(R.id.delete).performClick();
        assertEquals("No History Found !", ShadowToast.getTextOfLatestToast());
        // With no history, only a toast is shown and no confirmation dialog appears.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void deleteWithHistoryClearsItAfterConfirming() {
        // One entry is written through the same database the history page reads, so delete has
        // something to clear.
        VideoDatabase history = new VideoDatabase(app);
        history.addToHistory(new java.io.File("samples/videos/Movies/Short_clip.mp4").getAbsolutePath());
        Smart__MainActivity activity = start();
        activity.findViewById(R.id.history).performClick();

        activity.findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Opening the confirmation alone must leave the entry in place; it is removed only after
        // `yes`.
        assertEquals(1, history.queryVideos().getCount());

        confirm.findViewById(R.id.yes).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, history.queryVideos().getCount());
        assertFalse(confirm.isShowing());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        // After clearing, the pager stays on history and the static `historyEmpty` flag is set.
        assertTrue(Smart__MainActivity.historyEmpty);
    }
}
