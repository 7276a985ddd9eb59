/*
 * An immutable pair of a row value and its type, both fixed at construction.
 */
package app.db.rpc;

/**
 * One column value of a result row and its cursor field type.
 */
public class Cell {
    public final Object value;
    public final int type;

    public Cell(Object value, int type) {
        this.value = value;
        this.type = type;
    }
}
