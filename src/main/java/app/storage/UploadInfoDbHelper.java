/*
 * Keeps pending upload records per user in one SQLite table, with its schema and name supplied to
 * BaseDatabase. A single shared instance calls open before each use. save writes one row keyed by
 * file name, and getAllData reads a user's rows back as UploadInfo objects. When the database
 * cannot be opened, save does nothing and getAllData returns an empty list.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.qualavan.wawaji.newmode.UploadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Game videos waiting for upload, per user: one row per file name (the game id) with its state.
 */
public class UploadInfoDbHelper extends BaseDatabase {

    private static final String DATABASE_NAME = "same.upload.db";
    private static final String TABLE_NAME = "upload_info";
    private static final String FILE_NAME_COLUMN = "file_name";
    private static final String STATE_COLUMN = "state";
    private static final String USER_ID_COLUMN = "user_id";
    private static final String DATABASE_TAG = "same_upload_database";

    /**
     * Created lazily on the first getInstance call. The synchronized accessor keeps two threads
     * from building separate copies.
     */
    private static UploadInfoDbHelper instance;

    private final Context context;

    private UploadInfoDbHelper(Context context) {
        // Only the application context is kept, so the singleton does not hold on to whichever
        // Activity first asked for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized UploadInfoDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UploadInfoDbHelper(context);
        }
        return instance;
    }

    @Override
    public String[] getCreateStatements() {
        // file_name alone is the primary key. If two users save the same file name, one row
        // remains, owned by whichever save came later.
        return new String[]{"CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" + FILE_NAME_COLUMN
                + " TEXT PRIMARY KEY NOT NULL," + STATE_COLUMN + " INTEGER NOT NULL," + USER_ID_COLUMN
                + " INTEGER NOT NULL)"};
    }

    @Override
    public String getDatabaseName() {
        return DATABASE_NAME;
    }

    @Override
    public String[] getDropStatements() {
        return new String[]{"DROP TABLE IF EXISTS " + TABLE_NAME};
    }

    @Override
    public String getLogTag() {
        return DATABASE_TAG;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * Adds the record, replacing an earlier one with the same file name.
     */
    public void save(UploadInfo info) {
        open(context);
        // If open leaves no database, the record is dropped and the caller gets no signal.
        if (database == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(FILE_NAME_COLUMN, info.getFileName());
        values.put(STATE_COLUMN, info.getState());
        values.put(USER_ID_COLUMN, info.getUserId());
        // For example, saving file g1 with state 0 and then with state 2 leaves a single g1 row
        // with state 2 and the later user_id.
        database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<UploadInfo> getAllData(long userId) {
        List<UploadInfo> list = new ArrayList<>();
        open(context);
        if (database == null) {
            // An unopened database gives an empty list, the same result as a user with no rows.
            return list;
        }
        // Only file_name and state are read, at indexes 0 and 1 in projection order, and the user
        // id comes from the argument. No order is requested, so rows come back in whatever order
        // SQLite returns them.
        Cursor cursor = database.query(TABLE_NAME, new String[]{FILE_NAME_COLUMN, STATE_COLUMN},
                USER_ID_COLUMN + "=?", new String[]{String.valueOf(userId)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(new UploadInfo(cursor.getString(0), cursor.getInt(1), userId));
            }
        } finally {
            // Closing in finally releases the cursor even if building an UploadInfo throws.
            cursor.close();
        }
        return list;
    }
}
