/*
 * Holds one array of SQL argument strings with the row batches gathered for it, and compares two
 * instances by content rather than identity.
 */
package app.db.rpc;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ArgumentBatch {
    @NonNull
    public final List<RowBatch> batches = new ArrayList<>();
    @NonNull
    public final String[] arguments;

    public ArgumentBatch(@NonNull String[] arguments) {
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        ArgumentBatch that = (ArgumentBatch) o;
        // Arrays.equals compares the argument arrays element by element, since array equals is
        // identity; the batch lists must be equal in the same order.
        return Arrays.equals(arguments, that.arguments) && Objects.equals(batches, that.batches);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.hashCode(arguments), batches);
    }
}
