// The stand-in server's answers for the My tab (see StandInServer): the bag, favourite rooms, followed brands,
// notifications, logout, cancelling the account and the points mall.
package standin;

import static standin.StartRoutes.list;
import static standin.StartRoutes.map;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MyRoutes {
    /** The notifications sent to each user, newest first; ids are unique over all users. */
    public static final Map<Long, List<Map<String, Object>>> NOTIFICATIONS = new HashMap<>();
    static int lastNotificationId;
    static String url;

    /** Sends a notification to the user; url may be empty. */
    public static Map<String, Object> notify(long userId, String text, String url) {
        Map<String, Object> notification = map("id", ++lastNotificationId, "text", text, "url", url,
                "created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        NOTIFICATIONS.computeIfAbsent(userId, id -> new ArrayList<>()).add(0, notification);
        return notification;
    }

    static List<Map<String, Object>> notifications(long userId) {
        if (!NOTIFICATIONS.containsKey(userId)) {
            // A new player finds a welcome message.
            NOTIFICATIONS.put(userId, new ArrayList<>());
            notify(userId, "Welcome! Catch your first doll today.", "wawaji://app.vendor.example/home");
        }
        return NOTIFICATIONS.get(userId);
    }

    static void register(StandInServer server) {
        State state = server.state;
        url = server.url();

        server.route("api/v1/user/bag", call -> {
            long userId = call.user.id;
            Map<String, Object> wawa = entry(1, "My dolls", "", "wawaji://app.vendor.example/user",
                    FindRoutes.caught(state, userId), 1, 1);
            List<Object> sections = list(
                    list(entry(2, "Wallet", "", "wawaji://app.vendor.example/wallet", (int) call.user.coins, 2, 1),
                            entry(3, "Coupons", "", "wawaji://app.vendor.example/coupon",
                                    (int) PayRoutes.COUPONS.getOrDefault(call.user.id, new ArrayList<>()).stream()
                                            .filter(c -> c.status() == 0).count(), 3, 1)), // the usable coupons
                    list(entry(4, "My favourites", "", "wawaji://app.vendor.example/collection",
                                    call.user.favoriteProducts.size(), 4, 0),
                            entry(4, "Notifications", "", "wawaji://app.vendor.example/notificationCenter",
                                    notifications(userId).size(), 5, 0),
                            entry(4, "Points mall", "", "wawaji://app.vendor.example/integralMall", 0, 6, 0)),
                    list(entry(4, "Feedback", "", "wawaji://app.vendor.example/feedback", 0, 7, 0),
                            entry(4, "About us", "", "wawaji://app.vendor.example/aboutUs", 0, 8, 0)));
            return StandInServer.ok(map("wawa", wawa, "packages", sections));
        });

        server.route("api/v1/user/favorite-list", call -> {
            List<Integer> favorites = call.user.favoriteProducts;
            List<State.Room> rooms = new ArrayList<>();
            for (int productId : favorites) {
                for (State.Room room : state.rooms) {
                    if (room.product_id == productId) {
                        rooms.add(room);
                        break;
                    }
                }
            }
            return StandInServer.ok(FindRoutes.page(rooms, call, "rooms"));
        });
        server.route("api/v1/user/follow-tag-list", call ->
                StandInServer.ok(map("tags", FindRoutes.followedTags(state, call.user))));

        server.route("api/v1/user/notification", call ->
                StandInServer.ok(FindRoutes.page(notifications(call.user.id), call, "lists")));

        server.route("api/v1/logout", call -> {
            call.user.token = null;
            return StandInServer.ok(null);
        });
        server.route("api/v1/user/destroy", call -> {
            call.user.token = null;
            state.users.remove(call.user);
            NOTIFICATIONS.remove(call.user.id);
            FindRoutes.FOLLOWED_TAGS.remove(call.user.id);
            return StandInServer.ok(null);
        });

        server.route("api/v1/bp/index", call -> StandInServer.ok(map("url", url + "points-mall?user_id=" + call.user.id)));
        server.openRoute("points-mall", call -> {
            State.User user = state.userById(call.getInt("user_id", 0));
            return "<html><body><h1>Points mall</h1><p>Your points: " + (user == null ? 0 : user.points) + "</p></body></html>";
        });
    }

    static Map<String, Object> entry(int type, String title, String desc, String url, int num, int sort, int top) {
        return map("type", type, "title", title, "subTitle", "", "desc", desc, "icon", "", "url", url,
                "num", num, "sort", sort, "top", top);
    }
}
