/*
 * Static helper holding one entry point for marking every notification as read.
 */
package app.signin.dialog;

public class NotificationUtil {

    /**
     * 标记全部为已读
     */
    public static void markAllNotificationRead() {

    }
}
