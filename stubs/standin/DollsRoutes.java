// The stand-in server's answers for the player's dolls (see StandInServer): each caught game of State.games is a
// doll (its order item id is the game's id) kept in storage ("unbound") until the player asks to ship it or
// exchanges it for coins; the game records and details, appeals, shipping addresses, postage and shipping orders.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class DollsRoutes {
    /** Each user's free-freight cards, by user id: one card ships one order without postage. */
    public static final Map<Long, Integer> FREE_FREIGHT_CARDS = new HashMap<>();
    /** Postage of an order in fen; orders of FREE_SHIPPING_COUNT dolls or more ship free. */
    public static final int POSTAGE = 1000;
    public static final int FREE_SHIPPING_COUNT = 3;
    /** A doll's order state, by game id; a caught game not in it is still "unbound". */
    static final Map<Long, String> ORDER_STATES = new HashMap<>();
    /** The shipping order a doll went out with, by game id. */
    static final Map<Long, Map<String, Object>> ORDERS = new HashMap<>();
    /** The appeal filed on a game (worksheet state 1 = being handled), by game id. */
    static final Map<Long, Integer> WORKSHEETS = new HashMap<>();
    /** The reason the player gave with the appeal, by game id. */
    public static final Map<Long, String> APPEAL_REASONS_GIVEN = new HashMap<>();
    /** The video the server made of a game on request, by game id. */
    static final Map<Long, String> VIDEOS = new HashMap<>();
    static final List<Object> APPEAL_REASONS = StartRoutes.list(
            StartRoutes.map("description", "The claw dropped the doll"),
            StartRoutes.map("description", "The machine did not respond"),
            StartRoutes.map("description", "Charged but the game did not start"));
    private static long nextAddressId = 1;
    private static long nextOrderId = 90001;

    /** The doll tab a state belongs to: 1 in storage, 2 to be shipped, 3 on its way, 4 delivered, 5 exchanged. */
    static int status(String state) {
        switch (state) {
            case "unbound":
            case "will_past":
                return 1;
            case "created":
            case "shipping_processing":
            case "shipping_confirmed":
            case "shipping_pending":
            case "shipping_exception":
                return 2;
            case "shipping_sending":
            case "shipping_finished":
                return 3;
            case "shipping_delivered":
            case "finished":
                return 4;
            default:
                return 5;
        }
    }

    /** Adds an address to the user's list (the profile's), with a new id. */
    public static ProfileRoutes.Address addAddress(long userId, String name, String mobile, String address) {
        ProfileRoutes.Address json = new ProfileRoutes.Address();
        json.recipent_name = name;
        json.recipent_mobile = mobile;
        json.recipent_address = address;
        synchronized (ProfileRoutes.ADDRESSES) {
            json.id = ProfileRoutes.nextAddressId++;
            ProfileRoutes.ADDRESSES.computeIfAbsent(userId, id -> new ArrayList<>()).add(json);
        }
        return json;
    }

    /** The warehouse sends out a doll the player asked to ship: it is on its way, with the courier's number. */
    public static void sendOut(long gameId) {
        Map<String, Object> order = ORDERS.get(gameId);
        ORDER_STATES.put(gameId, "shipping_sending");
        order.put("state", "shipping_sending");
        Map<String, Object> extra = (Map<String, Object>) order.get("extra");
        extra.put("shipping_comment", "Stand-in Express");
        extra.put("shipping_order_no", "SO" + order.get("id"));
        ((List<Object>) order.get("traces")).add(0,
                StartRoutes.map("station", "Picked up by the courier", "date", time(System.currentTimeMillis() / 1000)));
    }

    static void register(StandInServer server) {
        State state = server.state;
        server.route("api/v1/user/doll-count", call -> {
            int count = 0;
            for (State.GameSession game : dolls(state, call.user.id)) {
                count += status(orderState(game)) == call.getInt("status", 0) ? 1 : 0;
            }
            return StandInServer.ok(StartRoutes.list(count));
        });
        server.route("api/v2/user/doll-list", call -> dollList(state, call, call.getInt("status", 0)));
        server.route("api/v1/user/doll-list", call -> dollList(state, call, 0));
        server.route("api/v1/gacha/eggs/unbound", call -> StandInServer.ok(StartRoutes.map("lists", StartRoutes.list())));
        server.route("api/v1/user/game", call -> {
            List<Object> lists = new ArrayList<>();
            for (State.GameSession game : games(state, userId(call))) {
                Map<String, Object> json = StartRoutes.map("id", game.id, "state", game.caught ? 2 : 3,
                        "status", game.caught ? 1 : 0, "session_type", 0, "created_at", time(game.createdAt),
                        "product", product(state, game));
                if (WORKSHEETS.containsKey(game.id)) {
                    json.put("worksheet", StartRoutes.map("state", WORKSHEETS.get(game.id)));
                }
                lists.add(json);
            }
            return page(lists, call, "lists");
        });
        // Arena and capsule games are not played on the stand-in: their records are empty.
        server.route("api/v1/competition/user/game", call -> page(new ArrayList<>(), call, "lists"));
        server.route("api/v1/gacha/user/games", call -> page(new ArrayList<>(), call, "lists"));
        server.route("api/v1/user/game-detail", call -> {
            State.GameSession game = game(state, call.user.id, call.getInt("id", 0));
            return game == null ? StandInServer.fail(4, "No such game") : StandInServer.ok(detail(state, game));
        });
        server.route("api/v1/user/appealable-game", call -> {
            List<State.GameSession> games = games(state, call.user.id);
            for (State.GameSession game : games) {
                int roomId = call.getInt("room_id", 0);
                if (!WORKSHEETS.containsKey(game.id) && (roomId <= 0 || game.roomId == roomId)) {
                    return StandInServer.ok(detail(state, game));
                }
            }
            return StandInServer.fail(1, "No game to appeal");
        });
        server.route("api/v1/user/game-issue", call -> {
            State.GameSession game = game(state, call.user.id, call.getInt("id", 0));
            if (game == null) {
                return StandInServer.fail(4, "No such game");
            }
            if (WORKSHEETS.containsKey(game.id)) {
                return StandInServer.fail(4, "This game has already been appealed");
            }
            if (call.get("reason") == null || call.get("reason").isEmpty()) {
                return StandInServer.fail(4, "Please give a reason");
            }
            WORKSHEETS.put(game.id, 1);
            APPEAL_REASONS_GIVEN.put(game.id, call.get("reason"));
            return StandInServer.ok(null);
        });
        server.route("api/v1/user/game-video", call -> {
            State.GameSession game = game(state, call.user.id, call.getInt("id", 0));
            if (game == null) {
                return StandInServer.fail(4, "No such game");
            }
            VIDEOS.put(game.id, server.url() + "videos/" + game.id + ".mp4");
            return StandInServer.ok(null);
        });
        server.route("api/v1/order/unbound-items", call -> {
            List<Object> lists = new ArrayList<>();
            for (State.GameSession game : dolls(state, call.user.id)) {
                if ("unbound".equals(orderState(game))) {
                    State.Room room = state.room(game.roomId);
                    Map<String, Object> product = product(state, game);
                    product.put("shipping_type", 0);
                    lists.add(StartRoutes.map("id", game.id, "quantity", 1, "session_type", 0, "product", product,
                            "room", StartRoutes.map("id", game.roomId, "name", room == null ? "" : room.name)));
                }
            }
            return page(lists, call, "lists");
        });
        server.route("api/v1/order/shipping-fee", call -> {
            Object error = checkShipping(state, call);
            if (error != null) {
                return error;
            }
            int cards = FREE_FREIGHT_CARDS.getOrDefault(call.user.id, 0);
            return StandInServer.ok(StartRoutes.map("fee", postage(call),
                    "card", cards > 0 ? StartRoutes.map("id", call.user.id, "count", cards) : null));
        });
        server.route("api/v1/order/shipping", call -> ship(state, call, "wechat"));
        server.route("api/v1/order/shipping-alipay", call -> ship(state, call, "alipay"));
        server.route("api/v1/order/refund", call -> {
            List<State.GameSession> items = items(state, call);
            if (items == null || items.isEmpty()) {
                return StandInServer.fail(4, "These dolls can't be exchanged");
            }
            for (State.GameSession game : items) {
                ORDER_STATES.put(game.id, "refund_finished");
                State.Room room = state.room(game.roomId);
                call.user.coins += room == null ? 0 : room.price_in_fen;
            }
            return StandInServer.ok(StartRoutes.map("order", StartRoutes.map("state", "refund_finished")));
        });
    }

    private static Map<String, Object> dollList(State state, StandInServer.Call call, int status) {
        List<Object> lists = new ArrayList<>();
        for (State.GameSession game : dolls(state, userId(call))) {
            String orderState = orderState(game);
            if (status == 0 || status(orderState) == status) {
                Map<String, Object> json = StartRoutes.map("session_id", game.id, "session_type", 0,
                        "created_at", time(game.createdAt), "video_url", VIDEOS.getOrDefault(game.id, ""), "order_state", orderState,
                        "product", product(state, game));
                Map<String, Object> order = ORDERS.get(game.id);
                if (order != null) {
                    json.put("logistics", StartRoutes.map("name", "Stand-in Express",
                            "shipping_order_no", "SO" + order.get("id"), "traces", order.get("traces")));
                }
                lists.add(json);
            }
        }
        return page(lists, call, "lists");
    }

    /** One page of a list: next_id is the offset of the page; the page is left out after the last one. */
    private static Map<String, Object> page(List<Object> all, StandInServer.Call call, String key) {
        int from = Math.min(call.getInt("next_id", 0), all.size());
        int to = Math.min(from + Math.max(call.getInt("limit", 20), 1), all.size());
        Map<String, Object> data = StartRoutes.map(key, new ArrayList<>(all.subList(from, to)));
        if (to < all.size()) {
            data.put("page", StartRoutes.map("next_id", to, "limit", to - from));
        }
        return StandInServer.ok(data);
    }

    private static long userId(StandInServer.Call call) {
        long userId = call.getInt("user_id", 0);
        return userId == 0 ? call.user.id : userId;
    }

    /** The user's games, newest first. */
    private static List<State.GameSession> games(State state, long userId) {
        List<State.GameSession> games = new ArrayList<>();
        for (State.GameSession game : state.games) {
            if (game.userId == userId) {
                games.add(0, game);
            }
        }
        return games;
    }

    private static List<State.GameSession> dolls(State state, long userId) {
        List<State.GameSession> dolls = new ArrayList<>();
        for (State.GameSession game : games(state, userId)) {
            if (game.caught) {
                dolls.add(game);
            }
        }
        return dolls;
    }

    private static State.GameSession game(State state, long userId, long id) {
        for (State.GameSession game : state.games) {
            if (game.id == id && game.userId == userId) {
                return game;
            }
        }
        return null;
    }

    private static String orderState(State.GameSession game) {
        return ORDER_STATES.getOrDefault(game.id, "unbound");
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private static Map<String, Object> product(State state, State.GameSession game) {
        State.Room room = state.room(game.roomId);
        String name = room == null ? "Doll" : room.name.replaceFirst(" machine$", "");
        return StartRoutes.map("name", name, "type", "product", "brand_type", 1,
                "refund_price", room == null ? 0 : room.price_in_fen,
                "images", room == null || room.cover.isEmpty() ? StartRoutes.list() : StartRoutes.list(room.cover));
    }

    /** A game's detail: the doll's order, what the player can do with it, and the appeal filed. */
    private static Map<String, Object> detail(State state, State.GameSession game) {
        State.Room room = state.room(game.roomId);
        Map<String, Object> data = StartRoutes.map("session", StartRoutes.map("id", game.id, "user_id", game.userId,
                "product_id", room == null ? 0 : room.product_id, "state", game.caught ? 2 : 3,
                "status", game.caught ? 1 : 0, "created_at", time(game.createdAt), "video_url", VIDEOS.getOrDefault(game.id, "")),
                "product", product(state, game), "reasons", APPEAL_REASONS);
        List<Object> actions = new ArrayList<>();
        if (game.caught) {
            data.put("product_order_items", StartRoutes.list(StartRoutes.map("id", game.id, "quantity", 1)));
            Map<String, Object> order = ORDERS.get(game.id);
            data.put("product_order", order != null ? order : StartRoutes.map("id", game.id, "state", orderState(game),
                    "category", "refund_finished".equals(orderState(game)) ? "refund" : ""));
            if ("unbound".equals(orderState(game))) {
                actions.add(action("Ship it to me", "request-shipping"));
                actions.add(action("Exchange for coins", "exchange-to-coin"));
            }
        }
        actions.add(action("Appeal", "appeal"));
        data.put("action", actions);
        if (WORKSHEETS.containsKey(game.id)) {
            data.put("worksheet", StartRoutes.map("state", WORKSHEETS.get(game.id)));
        }
        return data;
    }

    private static Map<String, Object> action(String text, String action) {
        return StartRoutes.map("text", text, "description", text,
                "url", "wowow://app.vendor.example/product-order-item?action=" + action);
    }

    /** The caller's dolls in storage that item_ids names; null when one of them is not. */
    private static List<State.GameSession> items(State state, StandInServer.Call call) {
        List<State.GameSession> items = new ArrayList<>();
        for (String id : String.valueOf(call.get("item_ids")).split(",")) {
            State.GameSession game = id.trim().matches("\\d+") ? game(state, call.user.id, Long.parseLong(id.trim())) : null;
            if (game == null || !game.caught || !"unbound".equals(orderState(game))) {
                return id.trim().isEmpty() ? items : null;
            }
            items.add(game);
        }
        return items;
    }

    private static ProfileRoutes.Address address(StandInServer.Call call) {
        synchronized (ProfileRoutes.ADDRESSES) {
            for (ProfileRoutes.Address address : ProfileRoutes.ADDRESSES.getOrDefault(call.user.id, new ArrayList<>())) {
                if (address.id == call.getInt("address_id", 0)) {
                    return address;
                }
            }
        }
        return null;
    }

    private static int postage(StandInServer.Call call) {
        return String.valueOf(call.get("item_ids")).split(",").length >= FREE_SHIPPING_COUNT ? 0 : POSTAGE;
    }

    private static Object checkShipping(State state, StandInServer.Call call) {
        List<State.GameSession> items = items(state, call);
        if (items == null) {
            return StandInServer.fail(4, "Some of these dolls can't be shipped");
        }
        if (items.isEmpty()) {
            return StandInServer.fail(4, "Choose the dolls to ship");
        }
        if (address(call) == null) {
            return StandInServer.fail(4, "Choose a shipping address");
        }
        return null;
    }

    /** A shipping order: by free-freight card, free from FREE_SHIPPING_COUNT dolls, or with postage to pay by wechat/alipay. */
    private static Object ship(State state, StandInServer.Call call, String payMode) {
        Object error = checkShipping(state, call);
        if (error != null) {
            return error;
        }
        int cardId = call.getInt("card_id", 0);
        int cards = FREE_FREIGHT_CARDS.getOrDefault(call.user.id, 0);
        if (cardId != 0) {
            if (cardId != call.user.id || cards <= 0) {
                return StandInServer.fail(4, "No free-freight card left");
            }
            FREE_FREIGHT_CARDS.put(call.user.id, cards - 1);
        }
        boolean pay = cardId == 0 && postage(call) > 0;
        long orderId = nextOrderId++;
        if (pay) {
            // Postage is a payment, which the stand-in never takes: the order waits unpaid, the dolls stay in storage.
            if ("alipay".equals(payMode)) {
                return StandInServer.ok(StartRoutes.map("order", "alipay-order-" + orderId));
            }
            return StandInServer.ok(StartRoutes.map("partnerid", "standin", "prepayid", "wx-prepay-" + orderId,
                    "noncestr", "n" + orderId, "timestamp", System.currentTimeMillis() / 1000, "package", "Sign=WXPay",
                    "sign", "standin"));
        }
        ProfileRoutes.Address address = address(call);
        String remark = call.get("remark");
        String now = time(System.currentTimeMillis() / 1000);
        for (State.GameSession game : items(state, call)) {
            ORDER_STATES.put(game.id, "shipping_processing");
            ORDERS.put(game.id, StartRoutes.map("id", orderId, "state", "shipping_processing", "category", "shipping",
                    "address", StartRoutes.map("recipent_name", address.recipent_name, "recipent_mobile", address.recipent_mobile,
                            "recipent_address", address.recipent_address), "extra", StartRoutes.map("remark", remark == null ? "" : remark),
                    "traces", StartRoutes.list(StartRoutes.map("station", "Shipping requested", "date", now))));
        }
        return StandInServer.ok(null);
    }
}
