package com.video.player.hd.mp4player.videoplayer.Theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.MainActivityTest;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class NewThemeActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Device.prepare();
        AdConfig.interstitialMode = "yes";
        AdConfig.dfpFlag = "no";
        Smart_NewThemeActivity.themeSelected = false;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Smart_NewThemeActivity.prefsName, Context.MODE_PRIVATE);
    }

    private static Smart_NewThemeActivity open() {
        Smart_NewThemeActivity activity = Robolectric.buildActivity(Smart_NewThemeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int background(Smart_NewThemeActivity activity) {
        return ((GradientDrawable) activity.findViewById(R.id.bgLIN).getBackground()).getColor().getDefaultColor();
    }

    private static float selectedDot(Smart_NewThemeActivity activity) throws Exception {
        Field manager = PageIndicatorView.class.getDeclaredField("manager");
        manager.setAccessible(true);
        return ((com.rd.IndicatorManager) manager.get(activity.findViewById(R.id.pageIndicatorView))).indicator().getSelection();
    }

    @Test
    public void swipingChangesTheBackgroundAndTheDots() throws Exception {
        Smart_NewThemeActivity activity = open();
        assertEquals(ContextCompat.getColor(activity, R.color.bgdark9), background(activity));
        assertEquals(0f, selectedDot(activity), 0f);

        MainActivityTest.swipeLeft(activity.findViewById(R.id.viewPagerMain));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPagerMain)).getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.bgdark2), background(activity));
        assertEquals(1f, selectedDot(activity), 0f);
    }

    @Test
    public void applyStoresTheThemeAndTheMainScreenRecolours() {
        ActivityController<Smart__MainActivity> main = Robolectric.buildActivity(Smart__MainActivity.class).setup();
        main.pause().stop();
        Smart_NewThemeActivity activity = open();
        MainActivityTest.swipeLeft(activity.findViewById(R.id.viewPagerMain));

        activity.findViewById(R.id.applay).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, prefs.getInt("NEWTHEMES", -1));

        main.restart().resume().postResume();
        ShadowLooper.idleMainLooper();
        TextView videoTab = main.get().findViewById(R.id.video);
        assertEquals(ContextCompat.getColor(activity, R.color.bgtext2), videoTab.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.bgdark2),
                ((GradientDrawable) main.get().findViewById(R.id.my_drawer_layout).getBackground()).getColor().getDefaultColor());
        assertFalse(Smart_NewThemeActivity.themeSelected);
    }

    @Test
    public void backLeavesTheThemeUnchanged() throws Exception {
        prefs.edit().putInt("NEWTHEMES", 5).commit();
        Smart_NewThemeActivity activity = open();
        assertEquals(ContextCompat.getColor(activity, R.color.bgdark6), background(activity));
        assertEquals(5f, selectedDot(activity), 0f);
        MainActivityTest.swipeLeft(activity.findViewById(R.id.viewPagerMain));
        assertEquals(ContextCompat.getColor(activity, R.color.bgdark7), background(activity));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(5, prefs.getInt("NEWTHEMES", -1));
        assertFalse(Smart_NewThemeActivity.themeSelected);
    }

    @Test
    public void applyWithoutSwipingKeepsTheThemeShown() {
        Smart_NewThemeActivity.currentThemePosition = 0;
        prefs.edit().putInt("NEWTHEMES", 5).commit();

        open().findViewById(R.id.applay).performClick();
        assertEquals(5, prefs.getInt("NEWTHEMES", -1));
    }
}
