/*
 * Drives the per-folder video list activity through Robolectric, starting each test with the
 * folder path in the `name` extra. The samples under `samples/videos` are its input. The tests
 * check the listing and the sort preference, then the grid and list toggle, which restarts the
 * activity. They also check the row's more-sheet actions: play, share, delete through the system's
 * confirmation result, and properties. Static fields on the activity and on `Smart__MainActivity`
 * are shared with the tests, so they are reset before each test; `videoFiles` is read back to know
 * which file row 0 shows.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.player.hd.mp4player.videoplayer.Device;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImagesFolderViseActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Absolute, because the activity gets this path through the intent and the tests compare it
     * with the `path` text and the restart extra.
     */
    private final File movies = new File("samples/videos/Movies").getAbsoluteFile();

    @Before
    public void setUp() {
        // Static flags keep their values from earlier tests, so they are cleared here; otherwise a
        // play or delete in one test would pass the next test's assertions by itself.
        Device.prepare();
        Smart__MainActivity.folderVideoJustOpened = false;
        Smart__ImagesFolderViseActivity.deleted = false;
    }

    /**
     * The looper is idled after `setup()` so that work the activity posts while loading the folder
     * has finished before rows are read.
     */
    private Smart__ImagesFolderViseActivity open(File folder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Smart__ImagesFolderViseActivity.class)
                .putExtra("name", folder.getPath());
        Smart__ImagesFolderViseActivity activity = Robolectric.buildActivity(Smart__ImagesFolderViseActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * `findViewHolderForAdapterPosition` returns null for rows that are not laid out, so this only
     * works while every row fits on screen, as with the two sample videos.
     */
    private static List<String> titles(Activity activity) {
        RecyclerView recyclerView = list(activity);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.allvideo_title)).getText().toString());
        }
        return titles;
    }

    /** Opens row 0's more-sheet and taps the given action in it. */
    private static void moreAction(Activity activity, int action) {
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreClick).performClick();
        // The latest dialog is the more-sheet just opened by the click above; the tap on the
        // action runs against it.
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheFoldersMp4FilesOnly() {
        Smart__ImagesFolderViseActivity activity = open(movies);

        assertEquals("Movies", ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        List<String> titles = titles(activity);
        // Sorted because the listing order depends on the stored sort mode; the check is only on
        // which files appear, and non-mp4 files must not.
        Collections.sort(titles);
        assertEquals(List.of("Harbour_walk.mp4", "Short_clip.mp4"), titles);
    }

    @Test
    public void sortModeOneReversesTheList() {
        List<String> plain = titles(open(movies));
        // `commit()` writes synchronously, so the second `open` reads mode 1. With rows [A, B] in
        // the default order, the test expects [B, A].
        RuntimeEnvironment.getApplication().getSharedPreferences(Smart__ImagesFolderViseActivity.sortPrefsName, Context.MODE_PRIVATE)
                .edit().putInt("value", 1).commit();

        List<String> reversed = titles(open(movies));
        Collections.reverse(plain);
        assertEquals(plain, reversed);
    }

    @Test
    public void gridAndListTogglesAreStoredAndReopenTheList() {
        Smart__ImagesFolderViseActivity activity = open(movies);
        assertEquals(1, ((GridLayoutManager) list(activity).getLayoutManager()).getSpanCount());

        activity.findViewById(R.id.grid).performClick();
        // The toggle does not relayout in place; it finishes and restarts the activity, which is
        // why the new span count is checked on a second instance built from the restart intent.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // The restart must carry the same folder, or the new instance would list a different one.
        assertEquals(movies.getPath(), restart.getStringExtra("name"));
        Smart__ImagesFolderViseActivity grid = Robolectric.buildActivity(Smart__ImagesFolderViseActivity.class, restart).setup().get();
        assertEquals(2, ((GridLayoutManager) list(grid).getLayoutManager()).getSpanCount());
        assertTrue(grid.findViewById(R.id.list).isShown());

        grid.findViewById(R.id.list).performClick();
        // The list toggle stores 1 under `sama`, the value that gives a span count of 1 on the
        // next open.
        assertEquals(1, grid.getSharedPreferences(Smart__ImagesFolderViseActivity.prefsName, Context.MODE_PRIVATE).getInt("sama", 0));
    }

    @Test
    public void moreSheetPlayOpensTheFolderPlayerAtThatVideo() {
        Smart__ImagesFolderViseActivity activity = open(movies);
        moreAction(activity, R.id.bs_play);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Smart_FolderPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("position", -1));
        // Row 0 is `videoFiles.get(0)`, so the title extra and `position` 0 both point at that
        // file.
        assertEquals(Smart__ImagesFolderViseActivity.videoFiles.get(0).getName(), intent.getStringExtra("video_title"));
        assertTrue(Smart__MainActivity.folderVideoJustOpened);
    }

    @Test
    public void moreSheetShareSendsTheVideo() throws Exception {
        Smart__ImagesFolderViseActivity activity = open(movies);
        moreAction(activity, R.id.bs_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        // Without the read grant, the receiving app could not open the content URI put in
        // EXTRA_STREAM.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // What the receiving app reads through its ContentResolver is the video itself.
        try (InputStream in = activity.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class))) {
            assertArrayEquals(Files.readAllBytes(Smart__ImagesFolderViseActivity.videoFiles.get(0).toPath()), in.readAllBytes());
        }
    }

    @Test
    public void moreSheetDeleteRemovesTheRowWhenTheSystemAllowsIt() throws Exception {
        File camera = tmp.newFolder("Camera");
        for (File video : new File("samples/videos/Camera").listFiles()) {
            Files.copy(video.toPath(), new File(camera, video.getName()).toPath());
        }
        String mediaDir = System.getProperty("media.dir");
        // `media.dir` points the MediaStore stub at the temporary root, so the delete request
        // covers the copied files; the old value is restored in `finally`.
        System.setProperty("media.dir", tmp.getRoot().getPath());
        try {
            Smart__ImagesFolderViseActivity activity = open(camera);
            File first = Smart__ImagesFolderViseActivity.videoFiles.get(0);
            moreAction(activity, R.id.bs_delete);
            // The test expects the file to be gone as soon as delete is tapped, while the row
            // stays until the system's answer below arrives.
            assertFalse(first.exists());

            // Plays the system's answer to the delete request: the result for the last
            // intent-sender request code, with RESULT_OK, is sent through the activity's result
            // registry.
            activity.getActivityResultRegistry().dispatchResult(
                    shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
            ShadowLooper.idleMainLooper();

            // One row fewer, and `videoFiles` no longer holds the file, so the adapter and the
            // static list are kept in step.
            assertEquals(1, list(activity).getAdapter().getItemCount());
            assertFalse(Smart__ImagesFolderViseActivity.videoFiles.contains(first));
            assertTrue(Smart__ImagesFolderViseActivity.deleted);
            assertEquals("Delete successfully", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("media.dir", mediaDir);
        }
    }

    @Test
    public void moreSheetPropertiesShowsTheVideosDetails() {
        // What the device's retriever reads from each sample's header (ffprobe: 64x48, 3 s and 1.5 s).
        for (String[] sample : new String[][]{{"Harbour_walk.mp4", "3000"}, {"Short_clip.mp4", "1500"}}) {
            File video = new File(movies, sample[0]);
            // Duration is registered under the file URI, and width and height under the plain
            // path, because the activity reads them through those two data sources.
            ShadowMediaMetadataRetriever.addMetadata(Uri.fromFile(video).toString(), MediaMetadataRetriever.METADATA_KEY_DURATION, sample[1]);
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        }
        Smart__ImagesFolderViseActivity activity = open(movies);
        File video = Smart__ImagesFolderViseActivity.videoFiles.get(0);
        moreAction(activity, R.id.bs_properties);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(video.getName(), text(sheet, R.id.file));
        assertEquals(movies.getPath(), text(sheet, R.id.path));
        // Size is whole KB, rounded down: for example 5000 bytes gives `4 KB`.
        assertEquals(video.length() / 1024 + " KB", text(sheet, R.id.size));
        // Shown as mm:ss with seconds rounded down, so 3000 ms gives `00:03` and 1500 ms gives
        // `00:01`.
        assertEquals(video.getName().equals("Harbour_walk.mp4") ? "00:03" : "00:01", text(sheet, R.id.length));
        assertEquals("mp4", text(sheet, R.id.format));
        assertEquals("64x48", text(sheet, R.id.resolution));
    }

    @Test
    public void moreSheetPropertiesShowForAVideoWithoutADurationAndForAnUnreadableOne() {
        Smart__ImagesFolderViseActivity activity = open(movies);
        File video = Smart__ImagesFolderViseActivity.videoFiles.get(0);
        moreAction(activity, R.id.bs_properties);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(video.getName(), text(sheet, R.id.file));

        // Both the path source and the URI source are made to fail, since the activity may use
        // either.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getPath()), new RuntimeException("setDataSource failed"));
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(activity, Uri.fromFile(video)), new RuntimeException("setDataSource failed"));
        moreAction(activity, R.id.bs_properties);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(video.getName(), text(ShadowDialog.getLatestDialog(), R.id.file));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
