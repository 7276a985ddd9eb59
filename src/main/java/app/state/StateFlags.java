/*
 * Holds one process-wide static boolean, toggled, which is false until some code sets it.
 */
package app.state;

public class StateFlags {
    public static boolean toggled;
}
