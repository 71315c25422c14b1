/*
 * Keeps a play history in one SQLite table whose AUTOINCREMENT ids record play order. addToHistory
 * deletes any row for the path and then inserts a new one, so a path appears once and its id marks
 * its latest play. queryVideos returns the rows oldest first, deleteVideo removes one row by id,
 * and clearHistory empties the table. Each method opens the helper's database on demand, so
 * onCreate builds the table the first time any of them runs.
 */
package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The history of played videos: one row a path, in the order they were last played.
 */
public class VideoDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "video_history.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_HISTORY = "history";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_PATH = "video_path";

    public VideoDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * AUTOINCREMENT never reuses an id, so ordering by _id is the order of the last plays.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_PATH + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * All rows with _id and video_path, oldest first.
     */
    public Cursor queryVideos() {
        return getReadableDatabase().query(TABLE_HISTORY, new String[]{COLUMN_ID, COLUMN_PATH},
                null, null, null, null, COLUMN_ID + " ASC");
    }

    /**
     * Records a play. A path already in the history is removed first, so it moves to the newest
     * place instead of showing twice.
     */
    public void addToHistory(String path) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete must come before the insert. The new row then gets a higher id than every
        // remaining row and sorts last in queryVideos.
        db.delete(TABLE_HISTORY, COLUMN_PATH + " = ?", new String[]{path});
        ContentValues values = new ContentValues();
        values.put(COLUMN_PATH, path);
        db.insert(TABLE_HISTORY, null, values);
    }

    public void deleteVideo(long id) {
        // An id that is not in the table deletes nothing.
        getWritableDatabase().delete(TABLE_HISTORY, COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
    }

    public void clearHistory() {
        // A null where clause deletes every row. AUTOINCREMENT still remembers the highest id it
        // used, so ids after a clear keep growing instead of starting again.
        getWritableDatabase().delete(TABLE_HISTORY, null, null);
    }
}
