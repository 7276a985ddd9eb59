/*
 * String constants for room state values and five numeric codes; implementors of handle map a
 * status string to a Class.
 */
package app.game.room.dialog;

public interface RoomStatus {
    public static final String IDLE = "idle";
    public static final String STANDBY = "standby";
    public static final String PLAYING = "playing";
    public static final String CRAWLING = "crawling";
    public static final String CRAWL_FAILED = "crawl.failed";
    public static final String CRAWL_SUCCEED = "crawl.succeed";

    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;

    public Class handle(String status);
}
