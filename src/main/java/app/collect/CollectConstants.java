/*
 * Groups four consecutive integer collect-type codes and one string key for a collect count.
 */
package app.collect;

public interface CollectConstants {
    int COLLECT_TYPE_ONE = 81;
    int COLLECT_TYPE_TWO = 82;
    int COLLECT_TYPE_THREE = 83;
    int COLLECT_TYPE_FOUR = 84;

    String COLLECT_COUNT_KEY = "collect_count";
}
