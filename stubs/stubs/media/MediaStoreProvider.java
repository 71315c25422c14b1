// Stand-in (stubs/) for the device's MediaStore provider, which Robolectric does not have.
package stubs.media;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the device's MediaStore provider (authority "media"), for runs and tests under
 * Robolectric, which has none. It serves the .mp4 files found under one folder and its subfolders,
 * both as the video table (MediaStore.Video.Media) and the files table (MediaStore.Files): each
 * file's own name, folder, size, dates and duration (read from its mp4 header). It answers a
 * selection "column=?" and a sort order "column [ASC|DESC]". A delete request
 * (MediaStore.createDeleteRequest) gives a PendingIntent; sending it stands for the user allowing
 * the delete, and the files are deleted. A row's uri opens its file.
 * <p>
 * The folder is the one the system property "media.dir" names, read at each query. Runs and tests
 * register the provider: Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "bucket_display_name",
            "bucket_id", "duration", "_size", "date_added", "datetaken"};
    private static final Pattern SELECTION = Pattern.compile("\\s*(\\w+)\\s*=\\s*\\?\\s*");
    private static final Pattern SORT_ORDER = Pattern.compile("\\s*(\\w+)(?:\\s+(ASC|DESC))?\\s*", Pattern.CASE_INSENSITIVE);
    private static final String ACTION_DELETE = "stubs.media.action.DELETE";
    private static final String EXTRA_URIS = "uris";

    // Each file keeps the id it was first given, as a row keeps its id in the real table.
    private final Map<String, Long> ids = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (Uri uri : intent.getParcelableArrayListExtra(EXTRA_URIS, Uri.class)) {
                    delete(uri, null, null);
                }
            }
        }, new IntentFilter(ACTION_DELETE), Context.RECEIVER_NOT_EXPORTED);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        List<Object[]> rows = select(uri, selection, selectionArgs);
        // Any other form of sort order throws here, whereas the device's provider passes the sort
        // order to SQLite as an ORDER BY clause.
        if (sortOrder != null) {
            Matcher m = SORT_ORDER.matcher(sortOrder);
            if (!m.matches()) {
                throw new IllegalArgumentException("Unsupported sort order: " + sortOrder);
            }
            int column = columnIndex(m.group(1));
            Comparator<Object[]> order = (a, b) -> compare(a[column], b[column]);
            rows.sort("DESC".equalsIgnoreCase(m.group(2)) ? order.reversed() : order);
        }
        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (Object[] row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row[columnIndex(columns[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Deletes the files of the rows that the uri (a table or one row) and the selection match. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        for (Object[] row : select(uri, selection, selectionArgs)) {
            if (new File((String) row[1]).delete()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) {
            return super.call(method, arg, extras);
        }
        ClipData clip = extras.getParcelable("clip_data", ClipData.class);
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        Intent intent = new Intent(ACTION_DELETE).setPackage(getContext().getPackageName())
                .putParcelableArrayListExtra(EXTRA_URIS, uris);
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getBroadcast(getContext(), uris.hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return result;
    }

    /** Opens the file of one row (a table uri followed by its id), as the device's provider does. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<Object[]> rows = select(uri, null, null);
        if (rows.size() != 1) {
            throw new FileNotFoundException("No row: " + uri);
        }
        return ParcelFileDescriptor.open(new File((String) rows.get(0)[1]), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // This always returns null here, whereas the device's provider gives the MIME type of the
        // table or row.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserting always throws here, whereas the device's provider adds a row.
        throw new UnsupportedOperationException("The media folder is read from disk");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updating always throws here, whereas the device's provider changes the matching rows.
        throw new UnsupportedOperationException("The media folder is read from disk");
    }

    /**
     * The rows, in COLUMNS order, of the table that the uri names (content://media/VOLUME/video/media
     * or content://media/VOLUME/file, each optionally followed by a row id) that the selection
     * matches, in _id order.
     */
    private List<Object[]> select(Uri uri, String selection, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        int tableLength;
        if (segments.size() >= 3 && segments.get(1).equals("video") && segments.get(2).equals("media")) {
            tableLength = 3;
        } else if (segments.size() >= 2 && segments.get(1).equals("file")) {
            tableLength = 2;
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        String rowId = segments.size() > tableLength ? segments.get(tableLength) : null;
        int column = -1;
        if (selection != null) {
            Matcher m = SELECTION.matcher(selection);
            // Any other form of selection throws here, whereas the device's provider passes the
            // selection to SQLite as a WHERE clause with all of its arguments.
            if (!m.matches()) {
                throw new IllegalArgumentException("Unsupported selection: " + selection);
            }
            column = columnIndex(m.group(1));
        }
        List<Object[]> rows = new ArrayList<>();
        for (File file : scan()) {
            Object[] row = row(file);
            if ((rowId == null || rowId.equals(String.valueOf(row[0])))
                    && (column < 0 || selectionArgs[0].equals(String.valueOf(row[column])))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(row -> (Long) row[0]));
        return rows;
    }

    /** The .mp4 files under the folder, each given an id when first seen (in path order). */
    private synchronized List<File> scan() {
        List<File> files = new ArrayList<>();
        String dir = System.getProperty("media.dir");
        if (dir != null) {
            collect(new File(dir).getAbsoluteFile(), files);
        }
        files.sort(Comparator.comparing(File::getPath));
        for (File file : files) {
            if (!ids.containsKey(file.getPath())) {
                ids.put(file.getPath(), nextId++);
            }
        }
        return files;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else if (child.getName().endsWith(".mp4")) {
                files.add(child);
            }
        }
    }

    private synchronized Object[] row(File file) {
        File folder = file.getParentFile();
        long modified = file.lastModified();
        // Here date_added comes from the file's modification time, whereas the device's provider
        // records when it indexed the file.
        return new Object[]{ids.get(file.getPath()), file.getPath(), file.getName(), folder.getName(),
                (long) folder.getPath().toLowerCase(Locale.ROOT).hashCode(), readDurationMs(file),
                file.length(), modified / 1000, modified};
    }

    /** As SQLite orders a column: nulls first, then numbers by value and text by its characters. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static int columnIndex(String column) {
        int index = Arrays.asList(COLUMNS).indexOf(column);
        if (index < 0) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        return index;
    }

    /**
     * The duration in milliseconds from the file's movie header (the mvhd box inside moov), or null
     * when the file has none.
     */
    static Long readDurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long[] moov = findBox(in, 0, in.length(), "moov");
            long[] mvhd = moov == null ? null : findBox(in, moov[0], moov[1], "mvhd");
            if (mvhd == null) {
                return null;
            }
            in.seek(mvhd[0]);
            int version = in.readUnsignedByte();
            // Flags, then the creation and modification times: 32-bit in version 0, 64-bit in 1.
            in.skipBytes(3 + (version == 1 ? 16 : 8));
            long timescale = in.readInt() & 0xFFFFFFFFL;
            long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
            return timescale == 0 ? null : duration * 1000 / timescale;
        } catch (IOException e) {
            return null;
        }
    }

    /** The {start, end} of the content of the first box of this type among those in [start, end). */
    private static long[] findBox(RandomAccessFile in, long start, long end, String type) throws IOException {
        long position = start;
        while (position + 8 <= end) {
            in.seek(position);
            long size = in.readInt() & 0xFFFFFFFFL;
            byte[] name = new byte[4];
            in.readFully(name);
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - position;
            }
            if (size < header) {
                return null;
            }
            if (type.equals(new String(name, StandardCharsets.ISO_8859_1))) {
                return new long[]{position + header, position + size};
            }
            position += size;
        }
        return null;
    }
}
