/*
 * Consecutive view type ids, each one more than the previous, starting at VIEW_TYPE_EMPTY = 1000,
 * so VIEW_TYPE_EGG is 1005.
 */
package app.dialog.section;

public interface ViewType {


    public static final int VIEW_TYPE_EMPTY = 1000;

    public static final int VIEW_TYPE_BANNER = VIEW_TYPE_EMPTY + 1;

    public static final int VIEW_TYPE_GOODS = VIEW_TYPE_BANNER + 1;

    public static final int VIEW_TYPE_MY_CHIP = VIEW_TYPE_GOODS + 1;

    public static final int VIEW_TYPE_CHIP_FLOW = VIEW_TYPE_MY_CHIP + 1;

    public static final int VIEW_TYPE_EGG = VIEW_TYPE_CHIP_FLOW + 1;


}
