/*
 * Holds one table column's name, declared type, not-null flag and primary-key flag, read either
 * from a cursor's current row or given directly. Equality and hashing cover all four fields, so
 * two columns match only when every attribute matches.
 */
package app.db.rpc;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ColumnInfo {
    @NonNull
    public final String name;
    @NonNull
    public final String type;
    public final boolean notNull;
    public final boolean primaryKey;

    public ColumnInfo(@NonNull Cursor c) {
        // Reads cursor columns 1, 2, 3 and 5 of the current row and skips 0 and 4, so the caller
        // must already have moved the cursor onto a row. Column 5 counts as primary key for any
        // positive value, e.g. 2, while column 3 goes through toBool.
        this(c.getString(1), c.getString(2), toBool(c.getInt(3)), c.getInt(5) > 0);
    }

    public ColumnInfo(@NonNull String name, @NonNull String type, boolean notNull, boolean primaryKey) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKey = primaryKey;
    }

    private static boolean toBool(int value) {
        // Only exactly 1 maps to true, so a stored 2 or -1 gives false.
        return value == 1;
    }

    @Override
    public boolean equals(Object o) {
        // self check
        if (this == o)
            return true;
        // null check
        if (o == null)
            return false;
        // type check and cast
        if (getClass() != o.getClass())
            return false;

        ColumnInfo other = (ColumnInfo) o;

        return notNull == other.notNull &&
                primaryKey == other.primaryKey && Objects.equals(name, other.name) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal columns always hash alike.
        return Objects.hash(name, type, notNull, primaryKey);
    }
}
