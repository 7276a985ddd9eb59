// The stand-in server's answers for the start (see StandInServer): app keys, sign-in, user info, the start-up
// dialogs' checks and the daily check-in.
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StartRoutes {
    /** The app's settings, by key, as api/v1/app/keys hands them out. */
    static final Map<String, Object> APP_KEYS = new LinkedHashMap<>();
    /** How often each user had been worshipped when last reminded. */
    static final Map<Long, Integer> WORSHIPS_TOLD = new java.util.HashMap<>();

    static {
        APP_KEYS.put("tabTypes", list(0, 1, 2, 3, 5, 4, 6));
        APP_KEYS.put("login_setting", map("allow_login_types", list("wechat", "email")));
        APP_KEYS.put("banners", list());
        APP_KEYS.put("metalBannerItems", list());
        APP_KEYS.put("launchAlerts", list(map("id", 1, "title", "Welcome", "image", "", "startTime", 0, "endTime", 0,
                "actions", list(map("title", "Play now", "url", "wowow://app.vendor.example/home")))));
        APP_KEYS.put("couponEnable", 1);
        APP_KEYS.put("upStreamingEnable", 0);
        APP_KEYS.put("open_task_system", 1);
        APP_KEYS.put("close_task_system_new", 0);
        APP_KEYS.put("invite_msg", "Join me at the claw machines!");
        APP_KEYS.put("answerEnable", 1);
        APP_KEYS.put("arenaEnable", 1);
        APP_KEYS.put("searchEnable", 1);
        APP_KEYS.put("answer_play_new", 1);
        APP_KEYS.put("user_invite_bonus", 50);
        APP_KEYS.put("register_bonus_coin", 100);
        APP_KEYS.put("user_agreement_version", 1);
        APP_KEYS.put("danmu", list("Nice catch!", "So close!"));
        APP_KEYS.put("pay_config", list("alipay", "wechat"));
        APP_KEYS.put("shareProfitConfig", map("enable", 0));
        Map<String, Object> recharge = map("body", map("title", "Not enough coins",
                "text", "Recharge to play again.", "content_type", "text/plain"));
        recharge.put("options", list(map("type", "default", "title", "Invite friends", "url", "wowow://app.vendor.example/apply_invite_code"),
                map("type", "default", "title", "Recharge", "url", "wowow://app.vendor.example/recharge")));
        APP_KEYS.put("answerExchangeCofig", map("rate", "100", "discountMsg", "1 yuan of quiz balance buys %s coins",
                "exchangeMsg", "Quiz winnings can be exchanged for coins"));
        APP_KEYS.put("extra_action_for_ballance", recharge);
        APP_KEYS.put("extra_action_for_ballance_new", recharge);
        APP_KEYS.put("user_industry", list("IT", "Education", "Finance", "Student", "Other"));
    }

    static void register(StandInServer server) {
        State state = server.state;
        APP_KEYS.put("share_hosts", server.url().replaceFirst("/$", ""));
        server.openRoute("api/v1/app/keys", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : String.valueOf(call.get("keys")).replaceAll("[\\[\\]\"\\\\ ]", "").split(",")) {
                if (APP_KEYS.containsKey(key)) {
                    data.put(key, APP_KEYS.get(key));
                }
            }
            return StandInServer.ok(data);
        });
        server.openRoute("api/v1/login/email", call -> {
            State.User user = state.userByEmail(String.valueOf(call.get("email")));
            if (user == null || !user.password.equals(call.get("password"))) {
                return StandInServer.fail(4, "Wrong email or password");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", state.signIn(user));
            data.put("tcp", state.socketTcp);
            data.put("zoneId", 1);
            data.put("user", userJson(user));
            user.isNew = 0;
            return StandInServer.ok(data);
        });
        server.route("api/v1/user/info", call -> {
            State.User user = call.get("user_id") == null ? call.user : state.userById(Long.parseLong(call.get("user_id")));
            return user == null ? StandInServer.fail(1, "No such user") : StandInServer.ok(userJson(user));
        });
        server.route("api/v1/user/guide", call ->
                state.rooms.isEmpty() ? StandInServer.fail(1, "No guide room") : StandInServer.ok(state.rooms.get(0)));
        server.route("api/v1/ranking/worshipped-remind", call -> {
            int worshipped = FindRoutes.WORSHIPPED.getOrDefault(call.user.id, 0);
            int since = worshipped - WORSHIPS_TOLD.getOrDefault(call.user.id, 0);
            if (since == 0) {
                return StandInServer.fail(1, "Nobody worshipped you");
            }
            WORSHIPS_TOLD.put(call.user.id, worshipped);
            return StandInServer.ok(map("title", "You were worshipped", "desc", since + " players worshipped you since last time",
                    "actions", list(map("type", "cancel", "title", "OK", "url", ""))));
        });
        server.route("api/v1/cal/daily-check-in", call -> checkedInToday(call.user)
                ? StandInServer.fail(1, "Already checked in today") : StandInServer.ok(calendar(call.user)));
        server.route("api/v1/cal/confirm-check-in", call -> {
            if (checkedInToday(call.user)) {
                return StandInServer.fail(1, "Already checked in today");
            }
            boolean streak = call.user.lastCheckIn != null && call.user.lastCheckIn.plusDays(1).equals(LocalDate.now());
            call.user.checkInDays = streak ? call.user.checkInDays % 7 + 1 : 1;
            call.user.lastCheckIn = LocalDate.now();
            call.user.coins += reward(call.user.checkInDays);
            return StandInServer.ok(calendar(call.user));
        });
    }

    /** Lists and maps of the JSON answers (Gson writes only plain collections). */
    static List<Object> list(Object... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> userJson(State.User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", user.id);
        json.put("nickname", user.nickname);
        json.put("avatar", user.avatar);
        json.put("mobile", user.mobile);
        json.put("is_new", user.isNew);
        json.put("is_admin", user.isAdmin);
        json.put("invite_code", user.inviteCode);
        json.put("prd_favorite_cnt", user.favoriteProducts.size());
        json.put("tag_follow_cnt", FindRoutes.FOLLOWED_TAGS.getOrDefault(user.id, new java.util.HashSet<>()).size());
        return json;
    }

    static boolean checkedInToday(State.User user) {
        return LocalDate.now().equals(user.lastCheckIn);
    }

    /** Day n of the seven-day streak pays 10 coins a day more than the day before. */
    static int reward(int day) {
        return 10 * day;
    }

    /** The seven days of the streak: the days checked in so far, and what today pays. */
    static Map<String, Object> calendar(State.User user) {
        boolean streak = user.lastCheckIn != null && !user.lastCheckIn.plusDays(1).isBefore(LocalDate.now());
        int done = streak ? user.checkInDays : 0;
        List<Map<String, Object>> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("day", day);
            entry.put("checkin", day <= done ? 1 : 0);
            days.add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coin", reward(checkedInToday(user) ? done : done % 7 + 1));
        data.put("continue", done);
        data.put("days", days);
        return data;
    }
}
