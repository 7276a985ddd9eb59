// The stand-in server's answers for recharge, the wallet, coupons, gift codes and the week card's daily coins (see StandInServer). Payment is a
// billing service and is not rebuilt: choosing a package creates an order that stays unpaid; the wallet changes only
// through what this server computes (gift codes here; games and exchanges elsewhere). markPaid, a plain Java call a
// test makes, is the only way an order gets paid. Each package's icon is a plain square in its own colour, drawn here.
package standin;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static standin.StartRoutes.list;
import static standin.StartRoutes.map;

public class PayRoutes {
    /** What can be bought: amount in fen, the coins it gives and the bonus coins on top. */
    public static class Package {
        public String id;
        public int amount;
        public int wawa_amount;
        public int plus_amount;

        Package(String id, int amount, int coins, int bonus) {
            this.id = id;
            this.amount = amount;
            this.wawa_amount = coins;
            this.plus_amount = bonus;
        }
    }

    /** An order for a package, paid by userId for forUserId (the same player unless recharged for another). */
    public static class Order {
        public String id;
        public long userId;
        public long forUserId;
        public Package pack;
        public String channel;
        public boolean paid;
        public LocalDate paidOn;
        public long createdAt = System.currentTimeMillis() / 1000;
    }

    /** A coupon of a player; its status follows from the dates and whether it was used. */
    public static class Coupon {
        public int id;
        public String name;
        public String desc;
        public int value;
        public LocalDate start;
        public LocalDate end;
        public boolean used;

        /** 0 usable, 1 used, 2 expired, 3 not yet usable (as the coupon list shows them). */
        int status() {
            LocalDate today = LocalDate.now();
            return used ? 1 : today.isAfter(end) ? 2 : today.isBefore(start) ? 3 : 0;
        }
    }

    /** One change of a wallet. */
    static class Flow {
        String remark;
        String created_at;
        int amount;
    }

    static final List<Package> CHARGES = new ArrayList<>();
    /** The week card, bought through WeChat from its card dialog: its bonus comes a seventh a day, at the daily login. */
    static final Package WEEK_CARD = new Package("week_card", 3000, 300, 140);
    static final int WEEK_CARD_DAYS = 7;
    static final int WEEK_CARD_DAILY_COINS = WEEK_CARD.plus_amount / WEEK_CARD_DAYS;
    /** The preferential ("active") package that the home screen offers. */
    static final Package PREFERENTIAL = new Package("preferential", 600, 60, 60);
    /** Gift codes and the coins each gives; a player can apply each code once. */
    static final Map<String, Integer> GIFT_CODES = new LinkedHashMap<>();
    /** The proxy-recharge amounts a player can ask others for. */
    static final int[] REPLACE_VALUES = {60, 300, 980};

    public static final List<Order> ORDERS = new ArrayList<>();
    public static final Map<Long, List<Coupon>> COUPONS = new HashMap<>();
    static final Map<Long, List<Flow>> FLOWS = new HashMap<>();
    static final Map<Long, Set<String>> APPLIED_CODES = new HashMap<>();
    /** The day each user last took a week card's daily coins, and the expired cards whose users were told. */
    static final Map<Long, LocalDate> CARD_COINS_TAKEN = new HashMap<>();
    static final Set<String> EXPIRY_TOLD = new HashSet<>();
    private static int nextOrder = 1;
    private static int nextCoupon = 1;

    static {
        CHARGES.add(new Package("charge_6", 600, 60, 0));
        CHARGES.add(new Package("charge_30", 3000, 300, 30));
        CHARGES.add(new Package("charge_98", 9800, 980, 120));
        CHARGES.add(new Package("charge_198", 19800, 1980, 300));
        GIFT_CODES.put("WELCOME50", 50);
        GIFT_CODES.put("LUCKY100", 100);
    }

    static void register(StandInServer server) {
        State state = server.state;
        server.route("api/v1/pay/new-setting", call -> {
            List<Object> charges = new ArrayList<>();
            for (Package p : CHARGES) {
                Map<String, Object> charge = map("id", p.id, "icon", server.url() + "pay/icon?id=" + p.id, "amount", p.amount, "wawa_amount", p.wawa_amount);
                charge.put("plus_amount", p.plus_amount);
                charges.add(charge);
            }
            Map<String, Object> action = map("body", map("title", "Week card", "text",
                    "<p>" + WEEK_CARD.wawa_amount + " coins now and " + WEEK_CARD.plus_amount + " more over the week</p>", "content_type", "html"));
            action.put("options", list(map("type", "default", "title", "Buy with WeChat", "url",
                    "wowow://claw.example/weixin_recharge?id=" + WEEK_CARD.id + "&amount=" + WEEK_CARD.amount)));
            Map<String, Object> card = map("id", WEEK_CARD.id, "icon", server.url() + "pay/icon?id=" + WEEK_CARD.id, "desc", "Week card", "wawa_amount", WEEK_CARD.wawa_amount);
            card.put("plus_amount", WEEK_CARD.plus_amount);
            card.put("action", action);
            return StandInServer.ok(map("cards", list(card), "charge", charges));
        });
        server.openRoute("pay/icon", call -> icon(call.get("id")));
        server.route("api/v1/user/pay/alipay", call -> {
            Order order = createOrder(call.user, call.user, call.get("id"), call.getInt("amount", -1), "alipay");
            // The order string here carries only out_trade_no, total_amount and subject, with no
            // sign. Alipay's app payment instead takes a string with app_id, method, biz_content
            // and an RSA sign over them.
            return order == null ? StandInServer.fail(4, "No such recharge package")
                    : StandInServer.ok(map("order", "out_trade_no=" + order.id + "&total_amount=" + order.pack.amount / 100.0
                    + "&subject=" + (order.pack.wawa_amount + order.pack.plus_amount) + " coins"));
        });
        server.route("api/v1/user/pay/weixin", call -> {
            Order order = createOrder(call.user, call.user, call.get("id"), call.getInt("amount", -1), "wechat");
            return order == null ? StandInServer.fail(4, "No such recharge package") : StandInServer.ok(prepay(order));
        });
        server.route("api/v1/user/pay/alipay-pr", call -> {
            Order order = createOrder(call.user, call.user, PREFERENTIAL.id, PREFERENTIAL.amount, "alipay");
            return StandInServer.ok(map("order", "out_trade_no=" + order.id + "&total_amount=" + order.pack.amount / 100.0));
        });
        server.route("api/v1/user/pay/weixin-pr", call ->
                StandInServer.ok(prepay(createOrder(call.user, call.user, PREFERENTIAL.id, PREFERENTIAL.amount, "wechat"))));
        server.route("api/v1/user/wallet", call -> {
            Map<String, Object> wallet = map("balance", call.user.coins, "piece_cnt", ShopRoutes.wallet(call.user).chips, "total", call.user.coins,
                    "leftlife", GameRoutes.keepMachineLeft(call.user), "baji_time", ClawSocket.KEEP_MACHINE_SECONDS);
            wallet.put("time_balance", map("expired_amount", 0, "valid_at", "", "url", server.url() + "coins/time-limited"));
            return StandInServer.ok(wallet);
        });
        server.openRoute("coins/time-limited", call -> "<html><body><p>Time-limited coins are spent first and expire"
                + " on the date shown.</p></body></html>");
        server.route("api/v1/user/wallet-flow", call -> {
            List<Flow> flows = new ArrayList<>(FLOWS.getOrDefault(call.user.id, new ArrayList<>()));
            java.util.Collections.reverse(flows);
            return StandInServer.ok(page(flows, call, "lists"));
        });
        server.route("api/v1/user/red-packet", call -> {
            if (!hasPaid(call.user)) {
                return StandInServer.fail(1, "No red packet to share");
            }
            Map<String, Object> share = map("type", "shareActionSheet", "body", map("title", "Share the red packet"));
            share.put("options", list(map("title", "WeChat", "viewTitle", "WeChat", "url",
                    "wowow://links.example/share-web-link?url=" + server.url() + "red-packet?user_id=" + call.user.id)));
            return StandInServer.ok(map("title", "Red packet", "content", "Share a red packet with your friends", "share", share));
        });
        server.route("api/v1/user/coupons", call -> {
            String statuses = "|" + call.get("status") + "|";
            List<Object> coupons = new ArrayList<>();
            for (Coupon c : COUPONS.getOrDefault(call.user.id, new ArrayList<>())) {
                if (statuses.contains("|" + c.status() + "|")) {
                    Map<String, Object> coupon = map("value", c.value, "name", c.name, "desc", c.desc, "start", c.start.toString());
                    coupon.put("end", c.end.toString());
                    coupon.put("status", c.status());
                    coupon.put("url", "wowow://app.vendor.example/recharge");
                    coupons.add(coupon);
                }
            }
            return StandInServer.ok(page(coupons, call, "coupons"));
        });
        server.route("api/v1/coupons/valid", call -> StandInServer.ok(page(cards(call.user, true), call, "cards")));
        server.route("api/v1/coupons/notvalid", call -> StandInServer.ok(page(cards(call.user, false), call, "cards")));
        server.route("api/v1/apply-gift-package", call -> {
            String code = call.get("code") == null ? "" : call.get("code").trim();
            if (code.isEmpty()) {
                return StandInServer.fail(4, "Please enter a gift code");
            }
            Integer coins = GIFT_CODES.get(code);
            if (coins == null) {
                return StandInServer.fail(4, "No such gift code");
            }
            if (!APPLIED_CODES.computeIfAbsent(call.user.id, id -> new HashSet<>()).add(code)) {
                return StandInServer.fail(4, "You have already used this gift code");
            }
            credit(call.user, coins, "Gift code " + code);
            Map<String, Object> answer = StandInServer.ok(map("title", "Gift package", "desc", coins + " coins are in your wallet",
                    "actions", list(map("type", "cancel", "title", "OK", "url", ""),
                            map("type", "default", "title", "Play now", "url", "wowow://app.vendor.example/home"))));
            answer.put("msg", "Gift package received");
            return answer;
        });
        server.route("api/v1/pay/setting/replace", call -> {
            List<Object> values = new ArrayList<>();
            for (int value : REPLACE_VALUES) {
                values.add(map("title", value + " coins", "value", value, "url",
                        server.url() + "replace-recharge?user_id=" + call.user.id + "&value=" + value));
            }
            Map<String, Object> share = map("type", "shareActionSheet", "body", map("title", "Ask a friend to recharge for you"));
            share.put("options", list(map("title", "WeChat", "viewTitle", "WeChat", "url", "wowow://links.example/share-web-link")));
            return StandInServer.ok(map("title", "Let a friend recharge for you", "weixin_share", share, "list", values));
        });
        server.route("api/v1/pay/userdailylogin", call -> {
            Order card = weekCard(call.user);
            if (card == null || LocalDate.now().equals(CARD_COINS_TAKEN.get(call.user.id))) {
                return StandInServer.fail(1, "No week or month card");
            }
            int day = cardDay(card);
            Map<String, Object> login = map("pass", day > WEEK_CARD_DAYS ? 1 : 0, "type", 0, "coins", WEEK_CARD_DAILY_COINS);
            login.put("day", day);
            return StandInServer.ok(login);
        });
        server.route("api/v1/pay/confirmdailylogin", call -> {
            Order card = weekCard(call.user);
            if (card == null || cardDay(card) > WEEK_CARD_DAYS || LocalDate.now().equals(CARD_COINS_TAKEN.get(call.user.id))) {
                return StandInServer.fail(4, "No week card coins today");
            }
            CARD_COINS_TAKEN.put(call.user.id, LocalDate.now());
            credit(call.user, WEEK_CARD_DAILY_COINS, "Week card day " + cardDay(card));
            return StandInServer.ok(map("coins", WEEK_CARD_DAILY_COINS));
        });
        server.route("api/v1/pay/confirmpass", call -> {
            Order card = weekCard(call.user);
            if (card == null || cardDay(card) <= WEEK_CARD_DAYS) {
                return StandInServer.fail(4, "No expired week card");
            }
            EXPIRY_TOLD.add(card.id);
            return StandInServer.ok(null);
        });
        server.route("api/v1/replace-recharge/list", call -> {
            List<Object> records = new ArrayList<>();
            for (Order order : ORDERS) {
                if (order.paid && order.forUserId == call.user.id && order.userId != call.user.id) {
                    State.User payer = state.userById(order.userId);
                    Map<String, Object> record = map("created_at", date(order.createdAt), "nickname", payer.nickname, "avatar", payer.avatar);
                    record.put("wawa_amount", order.pack.wawa_amount + order.pack.plus_amount);
                    records.add(record);
                }
            }
            Map<String, Object> data = page(records, call, "list");
            if (data.get("page") != null) {
                data.put("page", map("next_id", String.valueOf(((Map<?, ?>) data.get("page")).get("next_id"))));
            }
            return StandInServer.ok(data);
        });
    }

    /** A package's icon: a PNG square whose hue follows the package's place in the list (unknown ids come last). */
    static byte[] icon(String id) {
        List<Package> all = new ArrayList<>(CHARGES);
        all.add(WEEK_CARD);
        int index = 0;
        while (index < all.size() && !all.get(index).id.equals(id)) {
            index++;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.getHSBColor(index / (all.size() + 1f), 0.6f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Creates an unpaid order for a package; null when no package has that id and amount. */
    public static Order createOrder(State.User payer, State.User forUser, String packageId, int amount, String channel) {
        Package pack = null;
        for (Package p : CHARGES) {
            if (p.id.equals(packageId)) {
                pack = p;
            }
        }
        pack = WEEK_CARD.id.equals(packageId) ? WEEK_CARD : PREFERENTIAL.id.equals(packageId) ? PREFERENTIAL : pack;
        if (pack == null || pack.amount != amount) {
            return null;
        }
        Order order = new Order();
        order.id = "order" + nextOrder++;
        order.userId = payer.id;
        order.forUserId = forUser.id;
        order.pack = pack;
        order.channel = channel;
        ORDERS.add(order);
        return order;
    }

    /** A test's stand-in for the billing service's notice: the order is paid, its coins go to the wallet once. */
    public static boolean markPaid(StandInServer server, String orderId) {
        synchronized (server.state) {
            for (Order order : ORDERS) {
                if (order.id.equals(orderId) && !order.paid) {
                    order.paid = true;
                    order.paidOn = LocalDate.now();
                    int bonus = order.pack == WEEK_CARD ? 0 : order.pack.plus_amount; // the week card's comes day by day
                    credit(server.state.userById(order.forUserId), order.pack.wawa_amount + bonus, "Recharge " + order.id);
                    return true;
                }
            }
            return false;
        }
    }

    /** Gives a player a coupon valid from start to end (a test's or a gift's doing). */
    public static Coupon addCoupon(StandInServer server, State.User user, String name, int value, LocalDate start, LocalDate end) {
        synchronized (server.state) {
            Coupon coupon = new Coupon();
            coupon.id = nextCoupon++;
            coupon.name = name;
            coupon.desc = "Off a recharge of " + value * 10 + " or more";
            coupon.value = value;
            coupon.start = start;
            coupon.end = end;
            COUPONS.computeIfAbsent(user.id, id -> new ArrayList<>()).add(coupon);
            return coupon;
        }
    }

    static void credit(State.User user, int coins, String remark) {
        user.coins += coins;
        Flow flow = new Flow();
        flow.remark = remark;
        flow.amount = coins;
        flow.created_at = date(System.currentTimeMillis() / 1000);
        FLOWS.computeIfAbsent(user.id, id -> new ArrayList<>()).add(flow);
    }

    static boolean hasPaid(State.User user) {
        for (Order order : ORDERS) {
            if (order.paid && order.userId == user.id) {
                return true;
            }
        }
        return false;
    }

    /** The user's latest paid week card, unless it expired and the user was told. */
    static Order weekCard(State.User user) {
        Order card = null;
        for (Order order : ORDERS) {
            if (order.paid && order.pack == WEEK_CARD && order.forUserId == user.id) {
                card = order;
            }
        }
        return card == null || EXPIRY_TOLD.contains(card.id) ? null : card;
    }

    /** The card's day: 1 on the day it was paid, past WEEK_CARD_DAYS once it expired. */
    static int cardDay(Order card) {
        return (int) java.time.temporal.ChronoUnit.DAYS.between(card.paidOn, LocalDate.now()) + 1;
    }

    /** The coupons of the new coupon list: usable ones (valid) or used and expired ones. */
    static List<Object> cards(State.User user, boolean valid) {
        List<Object> cards = new ArrayList<>();
        for (Coupon c : COUPONS.getOrDefault(user.id, new ArrayList<>())) {
            int status = c.status();
            if (valid == (status == 0 || status == 3)) {
                Map<String, Object> card = map("icon", "", "reason_url", "", "url", "wowow://app.vendor.example/recharge");
                card.put("end_time", c.end.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1);
                cards.add(card);
            }
        }
        return cards;
    }

    /** One page of items under the key: from next_id (an index), limit long; "page" only when more follow. */
    static Map<String, Object> page(List<?> items, StandInServer.Call call, String key) {
        int from = Math.min(call.getInt("next_id", 0), items.size());
        int to = Math.min(from + Math.max(call.getInt("limit", 20), 1), items.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, new ArrayList<>(items.subList(from, to)));
        if (to < items.size()) {
            data.put("page", map("next_id", to, "limit", to - from));
        }
        return data;
    }

    static Map<String, Object> prepay(Order order) {
        Map<String, Object> prepay = map("partnerid", "standin", "prepayid", order.id, "noncestr", order.id, "timestamp", order.createdAt);
        prepay.put("package", "Sign=WXPay");
        // The sign here is just the hex hashCode of the order id, and prepayid and noncestr are
        // both the order id. WeChat Pay's app payment instead expects a prepay id from WeChat's
        // own order service and a sign computed over these fields with the merchant key.
        prepay.put("sign", Integer.toHexString(order.id.hashCode()));
        return prepay;
    }

    static String date(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(seconds * 1000));
    }
}
