/*
 * Opens an app-private SQLite database by name on every call and serves inserts, updates, raw
 * queries and listings of databases, tables and columns. Write calls compile the SQL and bind
 * arguments through ParamBinder, which works on an SqlStatementBinder wrapped around the
 * statement. Read calls close both database and cursor with try-with-resources and turn each
 * cursor row into a result object.
 */
package app.db.rpc;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqlDatabase {
    /**
     * By index: entry 2 is the table-listing SQL, entries 1 and 0 are its two selection arguments,
     * and entry 3 is the prefix placed before a table name in getColumns.
     */
    private static final String[] queries = {decode(""), decode(""), decode(""), decode("")};
    @NonNull
    private final Context context;
    @NonNull
    private final ParamBinder argBinder;

    public SqlDatabase(@NonNull Context context) {
        this(context, new ParamBinder());
    }

    public SqlDatabase(@NonNull Context context,
                       @NonNull ParamBinder argBinder) {
        this.context = context;
        this.argBinder = argBinder;
    }

    // strings are stored XOR-encoded with a key repeating every five characters;
    // the first character is always decoded
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int i = 0;
        do {
            chars[i] = (char) (chars[i] ^ keyAt(i % 5));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    /**
     * Returns one key value for each position 0 to 3. Every position from 4 up takes the default,
     * though callers only pass i % 5.
     */
    private static int keyAt(int position) {
        switch (position) {
            case 0:
                return 9;
            case 1:
                return 6;
            case 2:
                return 43;
            case 3:
                return 41;
            default:
                return 85;
        }
    }

    @NonNull
    private SQLiteDatabase openDatabase(@NonNull String databaseName) {
        // Flags 0 is SQLiteDatabase.OPEN_READWRITE without CREATE_IF_NECESSARY, so a name with no
        // existing file makes the open throw instead of creating a database. The null factory
        // selects default cursors.
        return SQLiteDatabase.openDatabase(
                context.getDatabasePath(databaseName).getAbsolutePath(),
                null, 0);
    }

    public int insert(@NonNull String databaseName, @NonNull String statement, @NonNull List<BindArg> args) {
        SQLiteDatabase db = openDatabase(databaseName);

        SQLiteStatement sql = db.compileStatement(statement);

        // Binding must finish before execution, because executeInsert runs with whatever values
        // are bound at that moment.
        argBinder.bindArguments(new SqlStatementBinder(sql), args);

        long count = sql.executeInsert();

        // executeInsert returns -1 when no row was inserted
        return count == -1L ? 0 : 1;
    }

    @NonNull
    public List<String> listDatabases() {
        // Arrays.asList gives a fixed-size view, so callers cannot add or remove entries.
        return Arrays.asList(context.databaseList());
    }

    @NonNull
    public List<TableEntry> listTables(@NonNull String databaseName) {
        List<TableEntry> tables = new ArrayList<>();
        try (SQLiteDatabase db = openDatabase(databaseName);
             Cursor cursor = db.rawQuery(queries[2], new String[]{
                     queries[1], queries[0]})) {
            while (cursor.moveToNext()) {
                TableEntry entry = new TableEntry(cursor);
                tables.add(entry);
            }
        }

        return tables;
    }

    @NonNull
    public List<ColumnInfo> getColumns(@NonNull String databaseName, @NonNull String tableName) {
        List<ColumnInfo> columns = new ArrayList<>();
        // The table name is joined into the SQL text after entry 3 rather than bound. rawQuery
        // gets no selection arguments.
        try (SQLiteDatabase db = openDatabase(databaseName);
             Cursor cursor = db.rawQuery(
                     queries[3] +
                             tableName + "", null)) {
            while (cursor.moveToNext()) {
                ColumnInfo entry = new ColumnInfo(cursor);
                columns.add(entry);
            }
        }

        return columns;
    }

    public int executeUpdate(@NonNull String databaseName, @NonNull String statement, @NonNull List<BindArg> args) {
        SQLiteDatabase db = openDatabase(databaseName);

        SQLiteStatement sql = db.compileStatement(statement);

        argBinder.bindArguments(new SqlStatementBinder(sql), args);

        // Returns the number of rows the UPDATE or DELETE changed, e.g. 0 when the WHERE clause
        // matches nothing.
        return sql.executeUpdateDelete();
    }

    @NonNull
    public ArgumentBatch rawQuery(@NonNull String databaseName, @NonNull String query) {
        // Stays null only if opening or querying throws, and that exception propagates, so a
        // normal return never yields null.
        ArgumentBatch results = null;

        try (SQLiteDatabase db = openDatabase(databaseName);
             Cursor cursor = db.rawQuery(query, null)) {
            // Taken from the cursor before reading any row, so a query that matches nothing still
            // reports its column names.
            String[] names = cursor.getColumnNames();

            results = new ArgumentBatch(names);

            int count = names.length;

            while (cursor.moveToNext()) {
                RowBatch entry = new RowBatch();

                for (int i = 0; i < count; ++i) {
                    Object value = null;
                    int type = cursor.getType(i);
                    if (type != Cursor.FIELD_TYPE_NULL) {
                        // Only blobs are read as bytes. Floats, strings and integers (through
                        // default) are all read as text, while the real cursor type is kept in the
                        // Cell.
                        switch (type) {
                            case Cursor.FIELD_TYPE_FLOAT:
                                value = cursor.getString(i);
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                            default:
                                value = cursor.getString(i);
                                break;
                            case Cursor.FIELD_TYPE_BLOB:
                                value = cursor.getBlob(i);
                                break;
                        }

                    }
                    // A NULL column keeps value null together with Cursor.FIELD_TYPE_NULL, which
                    // QueryHandler turns into a null cell.
                    entry.values.add(new Cell(value, type));
                }
                results.batches.add(entry);
            }
        }

        return results;
    }
}
