/*
 * Wraps an SQLite database whose name, version, schema and log tag come from a subclass. open
 * creates the inner OpenHelper once and keeps the writable database in the public database field.
 * SQLiteOpenHelper then calls onCreate for a new file, which runs the create statements, or
 * onUpgrade when getVersion exceeds the stored version, which drops and recreates. close shuts
 * both the database and the helper.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.LogUtils;

public abstract class BaseDatabase {

    /**
     * Stays null when open was never called or opening failed, so users such as
     * NotificationDatabase.query must check it before use.
     */
    public SQLiteDatabase database = null;
    public OpenHelper     helper  = null;

    public abstract String[] getCreateStatements();

    public abstract String   getDatabaseName();

    public abstract String[] getDropStatements();

    public abstract String   getLogTag();

    public abstract int      getVersion();

    /**
     * Synchronized on this object, and helper is checked again under the lock, so two threads
     * calling open together build only one helper. Any exception, including one from
     * getWritableDatabase, is only logged.
     */
    private synchronized void initDatabase(Context context) {
        if (this.helper == null) {
            try {
                this.helper = new OpenHelper(context);
                this.database = this.helper.getWritableDatabase();
            }
            catch (Exception exception) {
                LogUtils.w(exception);
            }

        }
    }

    public void close() {
        try {
            if (this.database != null && this.database.isOpen()) {
                this.database.close();
            }
            if (this.helper != null) {
                this.helper.close();
            }
        }
        catch (Exception exception) {
            LogUtils.w(exception);
        }
    }

    public void open(Context context) {
        if (context == null) {
            throw new RuntimeException("ctx is null");
        }
        else {
            if (this.helper == null) {
                initDatabase(context);
            }
            return;
        }
    }

    public class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context ctx) {
            // Passes the subclass's name and version to SQLiteOpenHelper; the null argument
            // selects the default cursor factory.
            super(ctx, BaseDatabase.this.getDatabaseName(), null, getVersion());
        }

        private void executeStatements(String[] sql, SQLiteDatabase db) {
            if (sql == null) {
                return;
            }
            // All statements share one transaction. If any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back,
            // with only the message logged at debug level.
            db.beginTransaction();
            try {
                for (String elem : sql) {
                    db.execSQL(elem);
                }
                db.setTransactionSuccessful();
            }
            catch (Exception e) {
                LogUtils.d(BaseDatabase.this.getLogTag(), e.getMessage());
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            executeStatements(getCreateStatements(), db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The drop statements run first, so the tables are recreated with the new schema
            // after a version bump.
            executeStatements(getDropStatements(), db);
            onCreate(db);
        }
    }
}
