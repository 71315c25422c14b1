/*
 * Checks the main screen's video list page. MainActivityTest.start builds the main activity, and
 * page() finds the VideoFragment's view inside it. The list is read from the media.dir folder,
 * which holds four sample videos by default. The tests check the list's order, the duration text,
 * the player intent, the grid preference and the empty view.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.player.hd.mp4player.videoplayer.AllVideos.Smart_AllVideoPlayerActivity;
import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.MainActivityTest;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        Device.prepare();
        // AdConfig fields are statics shared by all tests in the JVM; fixing them here gives every
        // test the same ad path.
        AdConfig.interstitialMode = "yes";
        AdConfig.dfpFlag = "no";
        // Cleared so that the final assertTrue shows the tap itself set the flag.
        Smart__MainActivity.videoJustOpened = false;
    }

    private static View page(Smart__MainActivity activity) {
        return MainActivityTest.page(activity, VideoFragment.class).getView();
    }

    @Test
    public void listsEveryVideoAndATapPlaysThatOne() {
        Smart__MainActivity activity = MainActivityTest.start();
        RecyclerView list = page(activity).findViewById(R.id.video_recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());

        // Adapter position 2 is the third video in the duration-sorted order.
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        // Longest first: Harbour_walk 3 s, VID_20240105 2 s, Short_clip 1.5 s, VID_20240212 1 s.
        assertEquals("Short_clip.mp4", ((TextView) third.findViewById(R.id.allvideo_title)).getText().toString());
        // 1.5 s shows as 00:01 because the seconds are truncated.
        assertEquals("00:01", ((TextView) third.findViewById(R.id.durationAllvideo)).getText().toString());
        third.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Smart_AllVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("postionAllvideo", -1));
        assertEquals("Short_clip.mp4", intent.getStringExtra("videoname"));
        assertEquals(new File("samples/videos/Movies/Short_clip.mp4").getAbsolutePath(), intent.getStringExtra("pathAllvideo"));
        assertTrue(Smart__MainActivity.videoJustOpened);
    }

    @Test
    public void gridWhenTheViewPreferenceIsTwo() {
        // commit writes synchronously before the activity starts, so the fragment reads view = 2
        // when it builds its layout manager.
        RuntimeEnvironment.getApplication().getSharedPreferences(Smart__MainActivity.viewPrefName, Context.MODE_PRIVATE)
                .edit().putInt("view", 2).commit();
        RecyclerView list = page(MainActivityTest.start()).findViewById(R.id.video_recyclerView);

        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyDeviceShowsTheEmptyView() {
        String mediaDir = System.getProperty("media.dir");
        // media.dir is pointed at an empty temporary folder so the scan finds no videos; finally
        // restores it so later tests see the samples again.
        System.setProperty("media.dir", tmp.getRoot().getPath());
        try {
            View page = page(MainActivityTest.start());
            assertEquals(View.VISIBLE, page.findViewById(R.id.NoVideoFound).getVisibility());
        } finally {
            System.setProperty("media.dir", mediaDir);
        }
    }
}
