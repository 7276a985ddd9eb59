/*
 * Adapts an SQLiteStatement to StatementBinder by forwarding each bind call unchanged with the
 * same index and value. Indexes are SQLite's 1-based parameter positions.
 */
package app.db.rpc;

import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

public class SqlStatementBinder implements StatementBinder {
    @NonNull
    private final SQLiteStatement statement;

    public SqlStatementBinder(@NonNull SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindBlob(int i, byte[] value) {
        // SQLiteStatement rejects a null blob or string with IllegalArgumentException, so nulls
        // must go through bindNull.
        statement.bindBlob(i, value);
    }

    @Override
    public void bindDouble(int i, double value) {
        statement.bindDouble(i, value);
    }

    @Override
    public void bindLong(int i, long value) {
        statement.bindLong(i, value);
    }

    @Override
    public void bindNull(int i) {
        statement.bindNull(i);
    }

    @Override
    public void bindString(int i, String value) {
        statement.bindString(i, value);
    }
}
