/*
 * Binds one typed value, or null, to the statement parameter at index i.
 */
package app.db.rpc;

public interface StatementBinder {
    void bindBlob(int i, byte[] value);

    void bindDouble(int i, double value);

    void bindLong(int i, long value);

    void bindNull(int i);

    void bindString(int i, String value);
}
