/*
 * Shared retry limits: at most five retries, delay value three.
 */
package app.game.room.dialog;

public interface RetryConfig {

    public static final int MAX_RETRY_COUNT = 5;

    public static final int RETRY_DELAY = 3;
}
