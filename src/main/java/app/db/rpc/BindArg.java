/*
 * A plain mutable holder whose two fields are filled in before binding.
 */
package app.db.rpc;

/**
 * One statement argument: its type code (0 null, 1 long, 2 double, 3 string, 4 blob) and value.
 */
public class BindArg {
    public Object value;
    public int type;
}
