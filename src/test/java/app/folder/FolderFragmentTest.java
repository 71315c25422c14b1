/*
 * Robolectric tests for the Folder tab's list. They check that each folder appears once with its
 * video count, and that a tap opens the folder screen with the folder's absolute path. They check
 * that a folder still appears once when its videos' dates interleave with another folder's. They
 * also check that after a delete the tab is rebuilt with the new count and keeps its stored column
 * count. The media source is switched by pointing the media.dir system property at a temporary
 * folder of copied sample videos, and the property is restored afterwards.
 */
package app.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.Folder.Smart__ImagesFolderViseActivity;
import com.video.player.hd.mp4player.videoplayer.MainActivityTest;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class FolderFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        Device.prepare();
        AdConfig.interstitialMode = "yes";
        AdConfig.dfpFlag = "no";
        // deleted is a static flag. It is cleared so that a true value left by an earlier test
        // does not trigger a rebuild.
        Smart__ImagesFolderViseActivity.deleted = false;
    }

    private static RecyclerView folders(Smart__MainActivity activity) {
        return MainActivityTest.page(activity, FolderFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /** Each row as "name ( count )". */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
            // this helper assumes every folder row is on screen.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.namefolder)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.sizeimage)).getText());
        }
        return rows;
    }

    @Test
    public void listsEachFolderOnceWithItsCountAndATapOpensIt() {
        Smart__MainActivity activity = MainActivityTest.start();
        RecyclerView list = folders(activity);
        List<String> rows = rows(list);
        // The rows are sorted before comparing, so the test does not depend on the order the
        // folders are listed in.
        assertEquals(List.of("Camera ( 2 )", "Movies ( 2 )"), rows.stream().sorted().toList());

        // The Movies row is found by its index in the unsorted rows, which matches its adapter
        // position.
        list.findViewHolderForAdapterPosition(rows.indexOf("Movies ( 2 )")).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Smart__ImagesFolderViseActivity.class.getName(), intent.getComponent().getClassName());
        // The "name" extra carries the folder's absolute path, not its display name.
        assertEquals(new File("samples/videos/Movies").getAbsolutePath(), intent.getStringExtra("name"));
    }

    @Test
    public void aFolderWhoseDatesInterleaveWithAnothersShowsOnce() throws Exception {
        // Newest first: Camera, Movies, Camera, Movies (the stand-in's datetaken is the file's mtime).
        String[][] videos = {{"Camera", "VID_20240212_183000.mp4"}, {"Movies", "Harbour_walk.mp4"},
                {"Camera", "VID_20240105_101500.mp4"}, {"Movies", "Short_clip.mp4"}};
        for (int i = 0; i < videos.length; i++) {
            File copy = new File(new File(tmp.getRoot(), videos[i][0]), videos[i][1]);
            copy.getParentFile().mkdirs();
            Files.copy(new File("samples/videos/" + videos[i][0], videos[i][1]).toPath(), copy.toPath());
            // Each copy is made 60,000 ms older than the one before, so ordering by date
            // alternates between the two folders.
            copy.setLastModified(1_700_000_000_000L - i * 60_000L);
        }
        String mediaDir = System.getProperty("media.dir");
        // The property is restored in finally, so later tests read the original media directory
        // even when the assertion fails.
        System.setProperty("media.dir", tmp.getRoot().getPath());
        try {
            assertEquals(List.of("Camera ( 2 )", "Movies ( 2 )"), rows(folders(MainActivityTest.start())));
        } finally {
            System.setProperty("media.dir", mediaDir);
        }
    }

    @Test
    public void afterADeleteTheTabIsRebuiltWithTheNewCountInItsLayout() throws Exception {
        File camera = tmp.newFolder("Camera");
        for (File video : new File("samples/videos/Camera").listFiles()) {
            Files.copy(video.toPath(), new File(camera, video.getName()).toPath());
        }
        // Folderview 3 is stored before the activity starts, so the rebuilt list must still use
        // three columns.
        RuntimeEnvironment.getApplication().getSharedPreferences(Smart__MainActivity.folderPrefName, Context.MODE_PRIVATE)
                .edit().putInt("Folderview", 3).commit();
        String mediaDir = System.getProperty("media.dir");
        System.setProperty("media.dir", tmp.getRoot().getPath());
        try {
            ActivityController<Smart__MainActivity> main = Robolectric.buildActivity(Smart__MainActivity.class).setup();
            // What the folder's list does when the system has deleted one of its videos.
            assertTrue(camera.listFiles()[0].delete());
            Smart__ImagesFolderViseActivity.deleted = true;
            // Resuming is where the main activity is expected to react to deleted. Idling the
            // looper lets the rebuild finish.
            main.pause().resume();
            ShadowLooper.idleMainLooper();

            RecyclerView list = folders(main.get());
            assertEquals(List.of("Camera ( 1 )"), rows(list));
            // A span count of 3 proves the rebuilt list used the stored Folderview value.
            assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        } finally {
            System.setProperty("media.dir", mediaDir);
        }
    }
}
