// The stand-in server's answers for the task center (see StandInServer): the daily tasks and their reward tiers,
// the share-a-machine lists, invitation codes and the invite list. The daily check-in is in StartRoutes.
package standin;

import static standin.StartRoutes.list;
import static standin.StartRoutes.map;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskRoutes {
    /** Whose code each player applied (player id to inviter id), and the day applied; a code applies once. */
    public static final Map<Long, Long> APPLIED_CODE = new HashMap<>();
    static final Map<Long, LocalDate> APPLIED_ON = new HashMap<>();
    /** Visits today of the room pages each player shared (player id), counted by the share page. */
    public static final Map<Long, Integer> SHARE_VISITS = new HashMap<>();
    static final Map<Long, LocalDate> SHARE_DAY = new HashMap<>();
    /** The reward tiers a player was paid today: "day:points". */
    static final Map<Long, Set<String>> PAID_TIERS = new HashMap<>();
    /** Daily points of the five reward tiers, and the coins each pays once a day. */
    static final int[] TIER_POINTS = {20, 40, 60, 80, 100};
    static final int[] TIER_COINS = {5, 10, 15, 20, 30};
    /** The invite list's reward steps: friends invited, and what the step gives. */
    static final int[][] INVITE_STEPS = {{1, 1}, {3, 1}, {5, 2}};

    static void register(StandInServer server) {
        State state = server.state;
        server.route("api/v1/task/list", call -> StandInServer.ok(taskList(state, call.user)));
        // A friend opening a shared room page counts as a share of the player who shared it.
        server.openRoute("wwj/share_product.html", call -> {
            State.User sharer = state.userById(call.getInt("user_id", 0));
            State.Room room = state.room(call.getInt("room_id", 0));
            if (sharer != null) {
                if (!LocalDate.now().equals(SHARE_DAY.put(sharer.id, LocalDate.now()))) {
                    SHARE_VISITS.put(sharer.id, 0);
                }
                SHARE_VISITS.merge(sharer.id, 1, Integer::sum);
            }
            return "<html><body><h1>" + (room == null ? "" : room.name) + "</h1></body></html>";
        });
        server.route("api/v2/user/invitation-code", call -> {
            int invited = invited(call.user, null);
            List<Object> steps = new ArrayList<>();
            for (int[] step : INVITE_STEPS) {
                steps.add(map("type", step[1], "title", "Invite " + step[0] + (step[0] == 1 ? " friend" : " friends"),
                        "content", String.valueOf(step[0] * inviteBonus()), "extra_content", step[1] == 2 ? "and a doll" : "",
                        "min_num", step[0]));
            }
            String share = "wowow://app.vendor.example/share-image?to=";
            Map<String, Object> data = map("code", call.user.inviteCode, "title", "Invite friends, both of you get coins",
                    "description", "Each friend who enters your code gets " + inviteBonus() + " coins",
                    "invite_num", invited, "invite_msg", StartRoutes.APP_KEYS.get("invite_msg"), "lists", steps);
            data.put("weixin_share", map("type", "actionSheet", "body", map("content_type", "text/plain", "title", "Share your code"),
                    "options", list(map("title", "WeChat", "type", "default", "url", share + "weixin_friend"),
                            map("title", "Moments", "type", "default", "url", share + "weixin_timeline"),
                            map("title", "Weibo", "type", "default", "url", share + "sina_weibo"),
                            map("title", "Copy the code", "type", "default",
                                    "url", "wowow://app.vendor.example/copy?code=" + call.user.inviteCode))));
            return StandInServer.ok(data);
        });
        server.route("api/v1/user/applied-invitation-code", call -> {
            State.User inviter = state.userById(APPLIED_CODE.getOrDefault(call.user.id, 0L));
            return inviter == null ? StandInServer.fail(1, "No code applied") : StandInServer.ok(map("code", inviter.inviteCode));
        });
        server.route("api/v1/user/apply-invitation-code", call -> {
            String code = String.valueOf(call.get("invitation_code")).trim();
            State.User inviter = null;
            for (State.User user : state.users) {
                inviter = code.equalsIgnoreCase(user.inviteCode) ? user : inviter;
            }
            if (APPLIED_CODE.containsKey(call.user.id)) {
                return StandInServer.fail(4, "You already entered an invitation code");
            } else if (inviter == null) {
                return StandInServer.fail(4, "No such invitation code");
            } else if (inviter == call.user) {
                return StandInServer.fail(4, "That is your own invitation code");
            }
            APPLIED_CODE.put(call.user.id, inviter.id);
            APPLIED_ON.put(call.user.id, LocalDate.now());
            call.user.coins += inviteBonus();
            inviter.coins += inviteBonus();
            return StandInServer.ok(map("inviter", map("id", inviter.id, "nickname", inviter.nickname)));
        });
    }

    static int inviteBonus() {
        return (Integer) StartRoutes.APP_KEYS.get("user_invite_bonus");
    }

    /** The players who applied the user's code (on the given day, or ever). */
    static int invited(State.User user, LocalDate day) {
        int count = 0;
        for (Map.Entry<Long, Long> applied : APPLIED_CODE.entrySet()) {
            if (applied.getValue() == user.id && (day == null || day.equals(APPLIED_ON.get(applied.getKey())))) {
                count++;
            }
        }
        return count;
    }

    /** The daily tasks, done as far as the server's state shows; reaching a reward tier pays its coins once a day. */
    static Map<String, Object> taskList(State state, State.User user) {
        int gamesToday = 0;
        for (State.GameSession game : state.games) {
            LocalDate day = java.time.Instant.ofEpochSecond(game.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
            gamesToday += game.userId == user.id && day.equals(LocalDate.now()) ? 1 : 0;
        }
        int shares = LocalDate.now().equals(SHARE_DAY.get(user.id)) ? SHARE_VISITS.get(user.id) : 0;
        List<Map<String, Object>> daily = new ArrayList<>();
        daily.add(task("Daily check-in", "Check in once a day", "login", "wowow://app.vendor.example/signIn", 10, 0,
                StartRoutes.checkedInToday(user) ? 1 : 0, 1));
        daily.add(task("Play a machine", "Play any claw machine", "gameCount", "wowow://app.vendor.example/home", 10, 0,
                gamesToday, 5));
        daily.add(task("Share a machine", "A friend opens a machine you shared", "wawaRoomShareClick",
                "wowow://app.vendor.example/taskInviteEarn", 10, 0, shares, 3));
        daily.add(task("Invite a friend", "A friend enters your invitation code", "inviteCodeShare",
                "wowow://app.vendor.example/apply_invite_code", 20, 0, invited(user, LocalDate.now()), 1));
        int points = 0;
        for (Map<String, Object> task : daily) {
            points += (Integer) task.get("activity") * (Integer) task.get("complete_times");
        }
        List<Object> tiers = new ArrayList<>();
        Set<String> paid = PAID_TIERS.computeIfAbsent(user.id, id -> new HashSet<>());
        for (int i = 0; i < TIER_POINTS.length; i++) {
            boolean reached = points >= TIER_POINTS[i];
            if (reached && paid.add(LocalDate.now() + ":" + TIER_POINTS[i])) {
                user.coins += TIER_COINS[i];
            }
            tiers.add(map("daily_bp", TIER_POINTS[i], "complete", reached ? 1 : 0, "reward", map("coins", TIER_COINS[i])));
        }
        List<Object> once = list(task("Enter a friend's code", "Get " + inviteBonus() + " coins with a friend's invitation code",
                "applyInvitationCode", "wowow://app.vendor.example/apply_invite_code/1", 0, inviteBonus(),
                APPLIED_CODE.containsKey(user.id) ? 1 : 0, 1));
        Map<String, Object> data = map("daily_bp", points, "reward_receive", tiers, "task_list", daily);
        data.put("tasks", list(map("category", 0, "title", "Daily tasks", "list", daily),
                map("category", 1, "title", "New player tasks", "list", once)));
        return data;
    }

    static Map<String, Object> task(String name, String desc, String type, String url, int activity, int coins,
                                    int done, int max) {
        Map<String, Object> task = map("name", name, "desc", desc, "type", type, "url", url, "icon", "");
        task.put("activity", activity);
        task.put("reward_coin", coins);
        task.put("complete_times", Math.min(done, max));
        task.put("max_times", max);
        return task;
    }
}
