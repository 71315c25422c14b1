/*
 * Unit tests without a device for two size formatters and for the folder listing's file filter;
 * they need no Robolectric because the methods called use no Android context.
 */
package com.video.player.hd.mp4player.videoplayer.Folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.history.HistoryAdapter;

/** The size texts of the lists and the folder list's file filter. */
public class ListingRulesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void historyAndVideoTabSizesAreKbMbGbWithTwoDecimals() {
        // Whole kilobytes here: 1536 bytes is 1.5 KB and shows `1KB`. Megabytes and gigabytes keep
        // decimals: 2359296 is 2.25 × 1048576 and 1342177280 is 1.25 × 1073741824.
        assertEquals("1KB", HistoryAdapter.formatSize(1536));
        assertEquals("2.25MB", HistoryAdapter.formatSize(2359296));
        assertEquals("1.25GB", HistoryAdapter.formatSize(1342177280));
    }

    @Test
    public void folderListSizesAreWholeUnitsUpToTb() {
        // `formatSize` needs none of the adapter's collaborators, so nulls and an empty list
        // suffice.
        VideoListAdapter adapter = new VideoListAdapter(null, new ArrayList<>(), null, null);
        assertEquals("1023 B", adapter.formatSize(1023));
        // Each unit rounds down: 2047 bytes is 1.999 KB and shows `1 KB`, and 5 GiB minus one byte
        // shows `4 GB`.
        assertEquals("1 KB", adapter.formatSize(2047));
        assertEquals("1 MB", adapter.formatSize(2L * 1024 * 1024 - 1));
        assertEquals("4 GB", adapter.formatSize(5L * 1024 * 1024 * 1024 - 1));
        assertEquals("2 TB", adapter.formatSize(2L * 1024 * 1024 * 1024 * 1024));
    }

    @Test
    public void folderListTakesTheFoldersOwnMp4FilesOnly() throws Exception {
        // Only `a.mp4` should pass. The rest are an upper-case extension, a `.trashed-` prefix,
        // another extension, a `.part` suffix and a file in a subfolder.
        for (String name : new String[]{"a.mp4", "b.MP4", ".trashed-1700000000-c.mp4", "notes.txt", "clip.mp4.part", "sub/d.mp4"}) {
            File file = new File(tmp.getRoot(), name);
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        List<String> names = new ArrayList<>();
        for (File file : Smart__ImagesFolderViseActivity.listVideos(tmp.getRoot())) {
            names.add(file.getName());
        }
        assertEquals(List.of("a.mp4"), names);
        // A folder that does not exist yields an empty list, not an exception.
        assertTrue(Smart__ImagesFolderViseActivity.listVideos(new File(tmp.getRoot(), "missing")).isEmpty());
    }
}
