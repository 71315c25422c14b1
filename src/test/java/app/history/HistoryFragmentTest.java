/*
 * Drives the real main activity under Robolectric to check the History tab and the player it
 * opens. setUp seeds the history database with two sample paths, and openHistoryTab builds the
 * main activity and switches to the tab. The row helpers lay out the RecyclerView so its rows
 * exist as child views before a test reads or taps them. Menus and confirmations are reached
 * through ShadowDialog's latest dialog, so each helper must be called right after the click that
 * opens its dialog. Playback is driven by advance, which gives ExoPlayer's thread real time and
 * the main looper simulated time.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.player.hd.mp4player.videoplayer.AllVideos.Smart_AllVideoPlayerActivity;
import com.video.player.hd.mp4player.videoplayer.Device;
import com.video.player.hd.mp4player.videoplayer.History.Smart_HistoryPlayerActivity;
import com.video.player.hd.mp4player.videoplayer.R;
import com.video.player.hd.mp4player.videoplayer.Smart__MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import media.VideoLibrary;
import media.VideoModel;

/** The main screen's History tab over two played sample videos, and the player it opens. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    /**
     * The media.dir system property can move the sample folder; otherwise samples/videos is
     * resolved against the working directory.
     */
    private final File videos = new File(System.getProperty("media.dir", "samples/videos"));
    private final String older = new File(videos, "Movies/Short_clip.mp4").getAbsolutePath();
    /**
     * setUp adds older before newer, and the list shows the newest first, so newer is row 0 and
     * older is row 1.
     */
    private final String newer = new File(videos, "Camera/VID_20240212_183000.mp4").getAbsolutePath();
    private VideoDatabase history;

    @Before
    public void setUp() {
        Device.prepare();
        // These player flags are statics, which outlive a test in the same JVM; they are reset so
        // a locked or music-mode state left by an earlier test cannot change how the player
        // starts.
        Smart_AllVideoPlayerActivity.isLocked = false;
        Smart_AllVideoPlayerActivity.isMusicMode = false;
        Smart_AllVideoPlayerActivity.isChangingVideo = false;
        history = new VideoDatabase(RuntimeEnvironment.getApplication());
        // Clearing before the two adds leaves exactly two rows, whatever earlier tests stored.
        history.clearHistory();
        history.addToHistory(older);
        history.addToHistory(newer);
    }

    @Test
    public void listsNewestFirstAndATapPlaysThatVideo() {
        Activity main = openHistoryTab();
        assertEquals("VID_20240212_183000.mp4", rowText(main, 0, R.id.allvideo_title));
        assertEquals("Short_clip.mp4", rowText(main, 1, R.id.allvideo_title));
        // The main screen's list object is kept so the end of the test can check that the history
        // player left VideoLibrary.videos pointing at the same list.
        ArrayList<VideoModel> videoTab = VideoLibrary.videos;

        ActivityController<Smart_HistoryPlayerActivity> player = tapRow(main, 1);
        Intent intent = player.getIntent();
        // The extra key is spelled as the activity reads it; the value is the tapped history row,
        // 1, not a position in the all-videos list.
        assertEquals(1, intent.getIntExtra("postionAllvideo", -1));
        assertEquals("Short_clip.mp4", intent.getStringExtra("videoname"));
        assertEquals(older, intent.getStringExtra("pathAllvideo"));
        assertEquals(older, playing(player.get()));

        player.get().onBackPressed();
        assertTrue(player.get().isFinishing());
        // The rest of the lifecycle is run so that destroy-time code has acted before the shared
        // list is checked.
        player.pause().stop().destroy();
        assertSame(videoTab, VideoLibrary.videos);
    }

    @Test
    public void historyPlayerGoesOnThroughTheHistoryAndEndsAfterTheLast() throws Exception {
        ActivityController<Smart_HistoryPlayerActivity> player = tapRow(openHistoryTab(), 0);
        Activity activity = player.get();
        assertEquals(newer, playing(activity));

        // At the end of a video the next history row is offered, then played.
        for (int i = 0; i < 200 && activity.findViewById(R.id.UpnextLayout).getVisibility() != View.VISIBLE; i++) {
            // Each step moves the clock 50 ms, so up to 200 steps allow about 10 s for the Up Next
            // layout to appear; the loop stops as soon as it is visible.
            advance(50);
        }
        // Up Next offers the row after the tapped one: after row 0 (newer), that is the older
        // clip.
        assertEquals("Short_clip.mp4", ((TextView) activity.findViewById(R.id.allvideo_title)).getText().toString());
        // The offered video starts a little after the offer, so the loop waits until the player's
        // current item is the older file.
        for (int i = 0; i < 200 && !older.equals(playing(activity)); i++) {
            advance(50);
        }
        assertEquals(older, playing(activity));
        // The older clip is the last history row, so the activity must still be open while it
        // plays.
        assertFalse(activity.isFinishing());
        // Up to 400 steps, about 20 s, for the last video to end; with no next row the player
        // finishes the activity instead of offering one.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            advance(50);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowDeleteRemovesItOnlyAfterConfirming() {
        Activity main = openHistoryTab();
        Dialog menu = openMenu(main, 0);
        // No closes only the confirmation; the row count stays at two and the row's menu stays
        // open.
        confirmDelete(menu).findViewById(R.id.no).performClick();
        assertEquals(2, rows(main).getAdapter().getItemCount());
        assertTrue(menu.isShowing());

        // Delete is tapped again on the menu that is still showing, which opens a fresh
        // confirmation.
        Dialog confirm = confirmDelete(menu);
        confirm.findViewById(R.id.yes).performClick();
        assertFalse(confirm.isShowing());
        // Yes dismisses both the confirmation and the menu beneath it.
        assertFalse(menu.isShowing());
        assertEquals(1, rows(main).getAdapter().getItemCount());
        assertEquals("Short_clip.mp4", rowText(main, 0, R.id.allvideo_title));
        // A new helper over the same application database reads what was stored, not what the
        // adapter holds; column 1 is the path.
        Cursor cursor = new VideoDatabase(main).queryVideos();
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(older, cursor.getString(1));
        cursor.close();

        // Deleting the last row switches the page to its empty view, a sibling of the list reached
        // through the RecyclerView's parent, and sets the main activity's static historyEmpty
        // flag.
        confirmDelete(openMenu(main, 0)).findViewById(R.id.yes).performClick();
        assertEquals(View.VISIBLE, ((View) rows(main).getParent()).findViewById(R.id.NoVideoFound).getVisibility());
        assertTrue(Smart__MainActivity.historyEmpty);
    }

    @Test
    public void rowPropertiesShowTheVideosDetails() {
        Activity main = openHistoryTab();
        Dialog menu = openMenu(main, 1);
        menu.findViewById(R.id.bs_properties).performClick();
        // The properties dialog is the latest one opened, after the menu's click.
        Dialog properties = ShadowDialog.getLatestDialog();
        assertEquals("Short_clip.mp4", ((TextView) properties.findViewById(R.id.file)).getText().toString());
        // The path field shows the parent folder, not the full file path.
        assertEquals(new File(older).getParent(), ((TextView) properties.findViewById(R.id.path)).getText().toString());
        // Size is the length in bytes divided by 1024 with integer division, plus a KB suffix; for
        // example, 1,500,000 bytes shows as "1464KB".
        assertEquals(new File(older).length() / 1024 + "KB", ((TextView) properties.findViewById(R.id.size)).getText().toString());
        assertEquals("mp4", ((TextView) properties.findViewById(R.id.format)).getText().toString());
        assertTrue(properties.isShowing());
        // Opening the properties closes the row menu.
        assertFalse(menu.isShowing());
    }

    @Test
    public void aVideoOf3GbAndACorruptVideoShowTheirRowsAndProperties() throws Exception {
        // setLength makes a 3 × 1024³ = 3,221,225,472-byte file without writing any data. That
        // length is above Integer.MAX_VALUE, and 3,221,225,472 / 1024³ = 3 gives the expected
        // "3GB".
        File big = File.createTempFile("big", ".mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(3L * 1024 * 1024 * 1024);
        }
        File corrupt = File.createTempFile("corrupt", ".mp4");
        // The shadow metadata retriever throws for the corrupt file's path, so any duration or
        // metadata read for it fails.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(corrupt.getAbsolutePath()),
                new RuntimeException("setDataSource failed"));
        // Both are added after newer, so the rows are corrupt, big, newer, older: row 0 is corrupt
        // and row 1 is big.
        history.addToHistory(big.getAbsolutePath());
        history.addToHistory(corrupt.getAbsolutePath());
        Activity main = openHistoryTab();
        assertEquals("3GB", rowText(main, 1, R.id.videoSize));

        openMenu(main, 1).findViewById(R.id.bs_properties).performClick();
        assertEquals("3GB", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.size)).getText().toString());
        openMenu(main, 0).findViewById(R.id.bs_properties).performClick();
        Dialog properties = ShadowDialog.getLatestDialog();
        // The corrupt file's properties still open and show its name even though reading its
        // metadata fails.
        assertEquals(corrupt.getName(), ((TextView) properties.findViewById(R.id.file)).getText().toString());
        assertTrue(properties.isShowing());
        big.delete();
        corrupt.delete();
    }

    private Activity openHistoryTab() {
        // setup runs the activity to resumed and visible. After the History click, idling the main
        // looper runs posted work such as the fragment switch and the adapter binding.
        Activity main = Robolectric.buildActivity(Smart__MainActivity.class).setup().get();
        main.findViewById(R.id.history).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static RecyclerView rows(Activity main) {
        // Robolectric views have no size until they are measured. Measuring and laying out at
        // 480×2000 px makes the RecyclerView attach a child for each row, so getChildAt(row)
        // matches the adapter position while every row fits.
        RecyclerView rows = main.findViewById(R.id.history_recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        return rows;
    }

    private static String rowText(Activity main, int row, int id) {
        // The index is of attached children, so it matches the row number only while no row is
        // scrolled off.
        return ((TextView) rows(main).getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Taps a row and starts the player it asks for, with the video ready. */
    private static ActivityController<Smart_HistoryPlayerActivity> tapRow(Activity main, int row) {
        rows(main).getChildAt(row).findViewById(R.id.videoClick).performClick();
        // Robolectric records the requested start instead of launching the activity, so the test
        // builds the player itself from that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Smart_HistoryPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Smart_HistoryPlayerActivity.class, intent).setup();
    }

    private static Dialog openMenu(Activity main, int row) {
        rows(main).getChildAt(row).findViewById(R.id.moreClick).performClick();
        // The row's menu is the latest dialog after its more button is clicked.
        return ShadowDialog.getLatestDialog();
    }

    /** Taps Delete in a row's menu; returns the confirmation it asks. */
    private static Dialog confirmDelete(Dialog menu) {
        menu.findViewById(R.id.bs_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Checking the message makes sure the latest dialog is the confirmation and not the menu.
        assertEquals("Remove this video from history?", ((TextView) confirm.findViewById(R.id.texttil)).getText().toString());
        return confirm;
    }

    private static String playing(Activity player) {
        Player exo = ((PlayerView) player.findViewById(R.id.exoplayer_view)).getPlayer();
        // The path of the current media item's URI tells which file ExoPlayer is on.
        return exo.getCurrentMediaItem().localConfiguration.uri.getPath();
    }

    /** Lets the clock and ExoPlayer's own thread run on. */
    private static void advance(long ms) throws InterruptedException {
        // The sleep gives ExoPlayer's playback thread real time, because idling only moves
        // Robolectric's clock; both are needed before playback events reach the UI.
        Thread.sleep(20);
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
