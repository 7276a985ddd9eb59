// The stand-in server's answers for the shop (alchemy: goods bought with chips) and the capsule toys (gacha:
// egg rooms played on web pages, and the eggs each player holds), see StandInServer. It keeps each player's
// chips and wallet flow, the goods' stock, and each player's eggs; coins are the player's (State.User.coins).
package standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopRoutes {
    /** A good of the shop; its price is in chips. */
    static class Goods {
        int id;
        String name;
        String tag;
        int navigationId;
        int price;
        int vipPrice;
        int stock;
    }

    /** A gacha machine: each play costs coins and gives one of its prizes. */
    static class GachaRoom {
        int id;
        String name;
        int tagId;
        int price;
        List<String> prizes = new ArrayList<>();
    }

    /** One line of a player's chip flow: "credit" adds chips, "debit" spends them. */
    static class Flow {
        String type;
        int amount;
        String remark;
        String createdAt;
    }

    /** A player's chips and their flow (newest first). */
    public static class Wallet {
        public int chips;
        final List<Flow> flow = new ArrayList<>();
    }

    static final Map<Integer, String> NAVIGATIONS = new LinkedHashMap<>();
    static final List<Goods> GOODS = new ArrayList<>();
    static final List<GachaRoom> GACHA_ROOMS = new ArrayList<>();
    static final Map<Integer, String> GACHA_TAGS = new LinkedHashMap<>();
    private static final Map<Long, Wallet> WALLETS = new HashMap<>();
    /** Per player: gacha room id -> prize name -> how many eggs of it the player holds. */
    private static final Map<Long, Map<Integer, Map<String, Integer>>> EGGS = new HashMap<>();
    /** Per player: the gacha games played, as {id, room id, prize}. */
    private static final Map<Long, List<Object[]>> GACHA_GAMES = new HashMap<>();
    private static int nextGachaGameId = 1;

    static {
        NAVIGATIONS.put(10000, "All");
        NAVIGATIONS.put(1, "Plush");
        NAVIGATIONS.put(2, "Gadgets");
        String[][] goods = {{"Giant bear", "1", "Hot"}, {"Bunny pillow", "1", ""}, {"Cat slippers", "1", ""},
                {"Phone stand", "2", "New"}, {"Power bank", "2", ""}, {"Earphones", "2", ""}};
        for (int i = 0; i < goods.length; i++) {
            Goods good = new Goods();
            good.id = 301 + i;
            good.name = goods[i][0];
            good.navigationId = Integer.parseInt(goods[i][1]);
            good.tag = goods[i][2];
            good.price = 50 * (i % 3 + 1);
            good.vipPrice = good.price * 4 / 5;
            good.stock = 1000;
            GOODS.add(good);
        }
        GACHA_TAGS.put(1, "Animals");
        GACHA_TAGS.put(2, "Food");
        String[][] rooms = {{"Forest friends", "1", "Fox", "Owl", "Deer", "Hedgehog"},
                {"Sea friends", "1", "Whale", "Octopus", "Crab"}, {"Sweets", "2", "Donut", "Cupcake", "Macaron"}};
        for (int i = 0; i < rooms.length; i++) {
            GachaRoom room = new GachaRoom();
            room.id = 201 + i;
            room.name = rooms[i][0];
            room.tagId = Integer.parseInt(rooms[i][1]);
            room.price = 20;
            for (int p = 2; p < rooms[i].length; p++) {
                room.prizes.add(rooms[i][p]);
            }
            GACHA_ROOMS.add(room);
        }
    }

    /** The player's wallet (no chips until some are credited). */
    public static Wallet wallet(State.User user) {
        return WALLETS.computeIfAbsent(user.id, id -> new Wallet());
    }

    /** Chips come to a player's wallet as a credit of its flow. */
    public static void creditChips(State.User user, int amount, String remark) {
        addFlow(wallet(user), "credit", amount, remark);
    }

    static void register(StandInServer server) {
        StartRoutes.APP_KEYS.put("metalBannerItems", StartRoutes.list(
                StartRoutes.map("img", "", "url", "wowow://app.vendor.example/metallurgyRecord", "tags", StartRoutes.list())));
        server.route("api/v1/alchemy/navigation/list", call -> {
            List<Object> list = new ArrayList<>();
            NAVIGATIONS.forEach((id, name) -> list.add(StartRoutes.map("navigation_id", id, "name", name, "type", 6)));
            return StandInServer.ok(list);
        });
        server.route("api/v1/alchemy/room/list", call -> {
            int navigationId = call.getInt("navigation_id", 0);
            if (!NAVIGATIONS.containsKey(navigationId)) {
                return StandInServer.fail(4, "No such navigation");
            }
            List<Object> goods = new ArrayList<>();
            for (Goods good : GOODS) {
                if (navigationId == 10000 || good.navigationId == navigationId) {
                    goods.add(goodsJson(good));
                }
            }
            return StandInServer.ok(page(goods, call));
        });
        server.route("api/v1/alchemy/room/info", call -> {
            Goods good = goods(call.getInt("room_id", 0));
            return good == null ? StandInServer.fail(4, "No such goods") : StandInServer.ok(StartRoutes.map("room", goodsJson(good)));
        });
        server.route("api/v1/alchemy/synthesis", call -> {
            Goods good = goods(call.getInt("room_id", 0));
            int count = call.getInt("cnt", 1);
            if (good == null || count < 1) {
                return StandInServer.fail(4, "No such goods");
            }
            if (good.stock < count) {
                return StandInServer.fail(5, "Sold out");
            }
            Wallet wallet = wallet(call.user);
            int cost = good.price * count;
            if (wallet.chips < cost) {
                return StandInServer.fail(6, "Not enough chips: " + cost + " needed, " + wallet.chips + " held");
            }
            good.stock -= count;
            addFlow(wallet, "debit", cost, good.name + " x" + count);
            return StandInServer.ok(null);
        });
        server.route("api/v1/alchemy/walletflow", call -> {
            String state = call.get("state");
            List<Object> lines = new ArrayList<>();
            for (Flow flow : wallet(call.user).flow) {
                if (state == null || state.isEmpty() || state.equals(flow.type)) {
                    lines.add(StartRoutes.map("type", flow.type, "amount", flow.amount, "remark", flow.remark,
                            "created_at", flow.createdAt, "redirect", ""));
                }
            }
            return StandInServer.ok(page(lines, call));
        });

        server.route("api/v1/gacha/tag/list", call -> {
            List<Object> tags = new ArrayList<>();
            GACHA_TAGS.forEach((id, name) -> tags.add(StartRoutes.map("tag_id", id, "name", name, "type", 1,
                    "url", "", "zone_id", 0, "navigation_id", id)));
            return StandInServer.ok(tags);
        });
        server.route("api/v1/gacha/room/list", call -> {
            int tag = call.getInt("tag", 0);
            List<Object> rooms = new ArrayList<>();
            for (GachaRoom room : GACHA_ROOMS) {
                if (tag == 0 || room.tagId == tag) {
                    rooms.add(StartRoutes.map("id", room.id, "name", room.name, "icon", "", "cover", "",
                            "price", room.price));
                }
            }
            return StandInServer.ok(page(rooms, call));
        });
        server.route("api/v1/gacha/play", call -> {
            GachaRoom room = gachaRoom(call.getInt("room_id", 0));
            if (room == null) {
                return StandInServer.fail(4, "No such machine");
            }
            if (call.user.coins < room.price) {
                return StandInServer.fail(4, "Not enough coins");
            }
            call.user.coins -= room.price;
            List<Object[]> games = GACHA_GAMES.computeIfAbsent(call.user.id, id -> new ArrayList<>());
            // The machine's prizes come out in turn for each player.
            long played = games.stream().filter(game -> game[1].equals(room.id)).count();
            String prize = room.prizes.get((int) (played % room.prizes.size()));
            games.add(new Object[]{nextGachaGameId++, room.id, prize});
            EGGS.computeIfAbsent(call.user.id, id -> new LinkedHashMap<>())
                    .computeIfAbsent(room.id, id -> new LinkedHashMap<>()).merge(prize, 1, Integer::sum);
            return StandInServer.ok(StartRoutes.map("name", prize, "images", StartRoutes.list(""), "balance", call.user.coins));
        });
        server.route("api/v1/gacha/eggs/all", call -> {
            List<Object> rooms = new ArrayList<>();
            Map<Integer, Map<String, Integer>> held = EGGS.getOrDefault(call.user.id, new HashMap<>());
            for (GachaRoom room : GACHA_ROOMS) {
                Map<String, Integer> eggs = held.get(room.id);
                if (eggs != null) {
                    List<Object> collection = new ArrayList<>();
                    eggs.forEach((prize, cnt) -> collection.add(StartRoutes.map("cnt", cnt, "images", StartRoutes.list(""))));
                    rooms.add(StartRoutes.map("id", room.id, "name", room.name, "user_gacha",
                            StartRoutes.map("collected", eggs.size(), "total", room.prizes.size(), "collection", collection)));
                }
            }
            Map<String, Object> page = page(rooms, call);
            Map<String, Object> body = StandInServer.ok(StartRoutes.map("lists", page.get("lists")));
            Map<?, ?> next = (Map<?, ?>) page.get("page");
            body.put("page", StartRoutes.map("next_id", next == null ? -1 : next.get("next_id"), "limit", call.getInt("limit", 20)));
            return body;
        });
        server.route("api/v1/gacha/eggs/room", call -> {
            Map<String, Integer> eggs = EGGS.getOrDefault(call.user.id, new HashMap<>()).get(call.getInt("room_id", 0));
            if (eggs == null) {
                return StandInServer.fail(4, "No eggs from this machine");
            }
            List<Object> list = new ArrayList<>();
            eggs.forEach((prize, cnt) -> list.add(StartRoutes.map("name", prize, "cnt", cnt, "images", StartRoutes.list(""))));
            return StandInServer.ok(list);
        });
        server.route("api/v1/gacha/game/detail", call -> {
            for (Object[] game : GACHA_GAMES.getOrDefault(call.user.id, new ArrayList<>())) {
                if (String.valueOf(game[0]).equals(call.get("id"))) {
                    GachaRoom room = gachaRoom((Integer) game[1]);
                    return StandInServer.ok(StartRoutes.map("id", game[0], "room_id", room.id, "name", room.name,
                            "product_name", game[2], "cover", "", "action", StartRoutes.list()));
                }
            }
            return StandInServer.fail(4, "No such game");
        });

        server.openRoute("egg/list", call -> eggListPage());
        for (GachaRoom room : GACHA_ROOMS) {
            server.openRoute("egg/game_room/" + room.id, call -> eggRoomPage(room));
        }
    }

    /** A page of items from "next_id" (an offset; none or 0 for the first), with the next page's cursor or none. */
    private static Map<String, Object> page(List<Object> items, StandInServer.Call call) {
        int from = Math.max(0, call.getInt("next_id", 0));
        int limit = call.getInt("limit", 0) > 0 ? call.getInt("limit", 0) : 20;
        int to = Math.min(items.size(), from + limit);
        Map<String, Object> data = StartRoutes.map("lists", new ArrayList<>(items.subList(Math.min(from, to), to)));
        data.put("page", to < items.size() ? StartRoutes.map("next_id", to, "limit", limit) : null);
        return data;
    }

    private static Map<String, Object> goodsJson(Goods good) {
        return StartRoutes.map("id", good.id, "name", good.name, "tag", good.tag, "cover", "",
                "description", "A " + good.name.toLowerCase() + " for your chips.", "general_price", good.price,
                "vip_price", good.vipPrice, "count", good.stock, "images", StartRoutes.list());
    }

    private static void addFlow(Wallet wallet, String type, int amount, String remark) {
        Flow flow = new Flow();
        flow.type = type;
        flow.amount = amount;
        flow.remark = remark;
        flow.createdAt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        wallet.chips += "credit".equals(type) ? amount : -amount;
        wallet.flow.add(0, flow);
    }

    private static Goods goods(int id) {
        for (Goods good : GOODS) {
            if (good.id == id) {
                return good;
            }
        }
        return null;
    }

    private static GachaRoom gachaRoom(int id) {
        for (GachaRoom room : GACHA_ROOMS) {
            if (room.id == id) {
                return room;
            }
        }
        return null;
    }

    /** The egg machines, each a link to its room page. */
    private static String eggListPage() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Capsule toys</title></head><body>"
                + "<h1>Capsule toys</h1><ul>");
        for (GachaRoom room : GACHA_ROOMS) {
            html.append("<li><a href=\"/egg/game_room/").append(room.id).append("?wwType=2&hideTitle=1\">")
                    .append(room.name).append("</a> (").append(room.price).append(" coins)</li>");
        }
        return html.append("</ul><p><a href=\"wowow://app.vendor.example/gaChaBox\">My eggs</a></p></body></html>").toString();
    }

    /**
     * An egg machine: "Play" spends coins through api/v1/gacha/play with the headers the app hands the page
     * (window.wawajiRequestHeaders); the rest goes through the app's bridge handler invokeNative.
     */
    private static String eggRoomPage(GachaRoom room) {
        String share = "{\"id\":" + room.id + ",\"name\":\"" + room.name + "\",\"cover\":\"\"}";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + room.name + "</title></head><body>"
                + "<h1>" + room.name + "</h1><p>" + room.price + " coins a play: " + String.join(", ", room.prizes) + "</p>"
                + "<button onclick=\"play()\">Play</button> <button onclick=\"share()\">Share</button> "
                + "<button onclick=\"native('openUrl',{url:'wowow://app.vendor.example/gaChaBox'})\">My eggs</button> "
                + "<button onclick=\"native('openUrl',{url:'wowow://claw.example/back'})\">Back</button><p id=\"result\"></p>"
                + "<script>"
                + "function native(type,params){if(window.WebViewJavascriptBridge)"
                + "WebViewJavascriptBridge.callHandler('invokeNative',{type:type,params:JSON.stringify(params)},function(){});}"
                + "function share(){native('shareAction',{shareType:'ixbeLiaShare',data:'" + share.replace("\"", "\\\"") + "'});}"
                + "function play(){var h=window.wawajiRequestHeaders||{};"
                + "fetch('/api/v1/gacha/play',{method:'POST',headers:{'Authorization':h.Authorization||'',"
                + "'Content-Type':'application/json'},body:JSON.stringify({room_id:" + room.id + "})})"
                + ".then(function(r){return r.json();}).then(function(a){if(a.code!==0){"
                + "native('showToast',{icon_nav_message:a.msg});return;}"
                + "document.getElementById('result').textContent='You got: '+a.data.name;});}"
                + "</script></body></html>";
    }
}
