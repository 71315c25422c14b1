/*
 * Checks the history store through VideoDatabase, and the duration text, without any UI. setUp
 * adds a, then b, before every test. paths() reads through a fresh VideoDatabase, so the
 * assertions see what was stored rather than what one helper instance holds.
 */
package app.history;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.DurationFormatter;

/** The rules the History tab and the video rows rest on: the history store, and the duration text. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private VideoDatabase history;

    @Before
    public void setUp() {
        history = new VideoDatabase(context);
        history.addToHistory("/videos/a.mp4");
        history.addToHistory("/videos/b.mp4");
    }

    @Test
    public void aPathPlayedAgainMovesToNewestAndKeepsOneRow() {
        // Playing a again keeps a single row for it and moves it after b, to the newest end.
        history.addToHistory("/videos/a.mp4");
        assertEquals(Arrays.asList("/videos/b.mp4", "/videos/a.mp4"), paths());
    }

    @Test
    public void deleteAndClearStayDoneForANewHelper() {
        Cursor cursor = history.queryVideos();
        cursor.moveToFirst();
        // The first row in query order is the oldest, a; column 0 is its id, which deleteVideo
        // takes.
        history.deleteVideo(cursor.getLong(0));
        cursor.close();
        assertEquals(Arrays.asList("/videos/b.mp4"), paths());

        history.clearHistory();
        assertEquals(Arrays.asList(), paths());
    }

    @Test
    public void durationsShowMinutesAndSecondsThenHoursFromOneHour() {
        assertEquals("00:00", DurationFormatter.format(0L));
        assertEquals("01:05", DurationFormatter.format(65_000L));
        // 3,599,999 ms truncates to 3599 s, which is 59:59; one more millisecond gives 3,600,000
        // ms = 1 h, the first value with an hours field.
        assertEquals("59:59", DurationFormatter.format(3_599_999L));
        assertEquals("01:00:00", DurationFormatter.format(3_600_000L));
        assertEquals("01:02:05", DurationFormatter.format(3_725_000L));
        // Hours do not wrap at 24: 90,000,000 ms is 25 h.
        assertEquals("25:00:00", DurationFormatter.format(90_000_000L));
    }

    /** The stored paths, oldest first, as a new helper reads them. */
    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        Cursor cursor = new VideoDatabase(context).queryVideos();
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(cursor.getColumnIndex("video_path")));
        }
        cursor.close();
        return paths;
    }
}
