/*
 * Describes one database object by name and type. It can be built from the first two columns of a
 * cursor row and compares by both strings.
 */
package app.db.rpc;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Objects;

public class TableEntry {
    @NonNull
    public final String name;
    @NonNull
    public final String type;

    public TableEntry(@NonNull String name, @NonNull String type) {
        this.name = name;
        this.type = type;
    }

    public TableEntry(@NonNull Cursor cursor) {
        // Reads columns 0 and 1 of the cursor's current row, so the cursor must already be on a
        // row, with the name before the type.
        this(cursor.getString(0), cursor.getString(1));
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        TableEntry that = (TableEntry) o;
        return Objects.equals(name, that.name) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }
}
