/*
 * Holds an ordered list of cells. Two batches are equal when their cells are equal in the same
 * order, and the hash is taken from the same list.
 */
package app.db.rpc;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RowBatch {
    @NonNull
    public final List<Cell> values = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        RowBatch rowBatch = (RowBatch) o;
        return Objects.equals(values, rowBatch.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(values);
    }
}
