/*
 * Records which notification ids the current user has read, in an SQLite table of notification id
 * and user id. A single instance is made lazily from the application context. query opens the
 * database on first use, and the read checks use it to look up an id's row and compare the stored
 * user with UserManager.getCurUserId. The mark methods insert a row only when that check says
 * unread, and deleteNotCurUserNotification clears rows of other users.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;

import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpRunnableJob;

public class NotificationDatabase extends BaseDatabase {

    private static NotificationDatabase instance;
    private static final String DATABASE_NAME = "same.notification.db";
    /**
     * NOTIFICATION_TABLE
     */
    private static final String TABLE_NAME    = "notification";
    private static final String ID_COLUMN     = "notifycation_id";
    private static final String USER_ID_COLUMN = "user_id";
    private static final String DATABASE_TAG  = "same_notification_database";
    /**
     * Passed to SQLiteOpenHelper through getVersion. Raising it runs onUpgrade, which drops the
     * table and with it every stored read marker.
     */
    private        int version  = 1;
    private        Context context;

    private NotificationDatabase(Context context) {
        this.context = context;
    }

    /**
     * The first call creates the instance with the application context; later calls return the
     * same object.
     */
    public static NotificationDatabase getInstance() {
        if (instance == null) {
            createInstance(SameApplication.getApplication());
        }
        return instance;
    }

    private static synchronized void createInstance(Context context) {
        instance = new NotificationDatabase(context);
    }

    @Override
    public String[] getCreateStatements() {
        // Because the notification id is the primary key, the table holds at most one row per id.
        // While a row for one user exists, inserting the same id for another user conflicts, and
        // SQLiteDatabase.insert returns -1 without adding a row.
        return new String[] { "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" + " " + ID_COLUMN
                + " INTEGER PRIMARY KEY NOT NULL UNIQUE,"
                +  USER_ID_COLUMN + " INTEGER NOT NULL" + ")" };
    }

    @Override
    public String[] getDropStatements() {
        return new String[] { "DROP TABLE IF EXISTS " + TABLE_NAME };
    }

    @Override
    public String getLogTag() {
        return DATABASE_TAG;
    }

    @Override
    public String getDatabaseName() {
        return DATABASE_NAME;
    }

    @Override
    public int getVersion() {
        return version;
    }


    /**
     * 删除其他用户的消息
     */
    public void deleteNotCurUserNotification(){
        HttpJobManager.getInstance().postRunnable(new MvpRunnableJob() {
            @Override
            public void run() {
                super.run();
                try {
                    // Runs on a background job and removes read-markers belonging to any other
                    // user; it opens the database first, as query does.
                    open(context);
                    database.delete(TABLE_NAME, USER_ID_COLUMN + " != ?", new String[] { String.valueOf(UserManager.getCurUserId()) });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 检测消息是否已读
     * @param ids
     * @return
     */
    public boolean[] hasBatchNotificationReaded(String[] ids) {
        boolean[] flags = null;
        // Null and empty input both return null, not an empty array.
        if(ids != null && ids.length > 0){
            flags = new boolean[ids.length];
            // Queries each id on its own, so flags follow the order of ids. Any position without
            // a row for the current user stays false.
            for (int i = 0; i < ids.length; i++) {
                Cursor cursor = query(TABLE_NAME, new String[]{USER_ID_COLUMN},
                        ID_COLUMN + "=?", new String[]{ids[i]}, null, null, null);
                // A null cursor, which query returns when the database could not be opened, makes
                // the whole batch return null rather than a partial array.
                if (cursor == null) {
                    return null;
                }
                while (cursor.moveToNext()) {
                    if (cursor.getLong(0) == UserManager.getCurUserId()) {
                        flags[i] = true;
                    }
                }
                cursor.close();
            }
            // For example, ids {"5","9"} where only 9 has a row for the current user gives {false,
            // true}.
            return flags;
        }
        return null;
    }

    /**
     * 单条消息是否已读
     * @param id
     * @return
     */
    public boolean hasSingleNotificationReaded(int id) {
        Cursor cursor = query(TABLE_NAME, new String[]{USER_ID_COLUMN},
                ID_COLUMN + "=?", new String[]{String.valueOf(id)}, null, null, null);
        if (cursor != null) {
            boolean flags = false;
            while (cursor.moveToNext()) {
                // Stops at the first row owned by the current user; a row owned by another user
                // leaves the result false.
                flags = cursor.getLong(0) == UserManager.getCurUserId();
                if (flags){
                    cursor.close();
                    return true;
                }
            }
            cursor.close();
        }
        return false;
    }

    /**
     * 标记消息页所以展示消息已读
     * @param ids
     */
    public void markAllNotificationReaded(int[] ids){
        try {
            // The checks and inserts share one transaction that commits at
            // setTransactionSuccessful; an exception before that rolls back every insert from this
            // call.
            database.beginTransaction();
            for (int notificationId: ids){
                // Each id is looked up first, so ids already read are skipped. A duplicate id in
                // the array is inserted only once, because the second check sees the row inserted
                // earlier on the same connection.
                boolean hasReaded = hasSingleNotificationReaded(notificationId);
                if (!hasReaded) {
                    ContentValues values = new ContentValues();
                    values.put(ID_COLUMN, notificationId);
                    values.put(USER_ID_COLUMN, UserManager.getCurUserId());
                    // The second argument is SQLite's nullColumnHack, used only when values is
                    // empty, which cannot happen here since both columns are always put.
                    database.insert(TABLE_NAME, ID_COLUMN, values);
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            database.endTransaction();
        }
    }

    /**
     *点击消息标记单条已读
     * @param id
     */
    public void markSingleNotificationReaded(int id){
        // hasSingleNotificationReaded goes through query, which calls open, so database is set
        // before insert runs as long as opening succeeded.
        boolean hasReaded = hasSingleNotificationReaded(id);
        if(!hasReaded){
            ContentValues values = new ContentValues();
            values.put(ID_COLUMN, id);
            values.put(USER_ID_COLUMN, UserManager.getCurUserId());
            database.insert(TABLE_NAME, ID_COLUMN, values);
        }
    }

    /**
     * Opens the database on demand and returns null if it still is not available. Callers own the
     * returned cursor and must close it.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        open(context);

        if (database == null) {
            return null;
        }

        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
