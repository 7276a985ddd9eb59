// The stand-in server's answers for the Discover tab (see StandInServer): the discovery page, search, rooms by
// tag and brand, following brands, and the rankings (caught dolls, recharges, rewards, worship).
package standin;

import static standin.StartRoutes.list;
import static standin.StartRoutes.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FindRoutes {
    /** A brand is a tag of its own (ids apart from the home tags) over some of the rooms. */
    public static class Brand {
        public int tagId;
        public String name;
        String introduction;
        public final Set<Long> roomIds = new HashSet<>();
    }

    public static final List<Brand> BRANDS = new ArrayList<>();
    /** The tags (brands) each user follows, by user id, in the order followed; user/follow-tag-list reads it. */
    public static final Map<Long, Set<Integer>> FOLLOWED_TAGS = new HashMap<>();
    /** Worship: how often each user was worshipped, and the day each user last worshipped. */
    public static final Map<Long, Integer> WORSHIPPED = new HashMap<>();
    static final Map<Long, LocalDate> LAST_WORSHIP = new HashMap<>();
    /** Users who claimed the reward of their ranking. */
    static final Set<Long> REWARD_CLAIMED = new HashSet<>();
    /** Coins for ranks 1, 2, 3 and 4 to 10 of the ranking of caught dolls. */
    static final String[][] REWARDS = {{"1", "300"}, {"2", "200"}, {"3", "100"}, {"4~10", "50"}};
    static final int WORSHIP_REWARD = 10;
    static String url;

    static void register(StandInServer server) {
        State state = server.state;
        url = server.url();
        BRANDS.clear();
        String[][] brands = {{"Cuddle Co.", "Soft toys since 1990"}, {"Paw Friends", "Animals to hug"},
                {"Sea & Sky", "Birds and sea creatures"}, {"Wild Ones", "From the forest and the jungle"}};
        for (int i = 0; i < brands.length; i++) {
            Brand brand = new Brand();
            brand.tagId = 11 + i;
            brand.name = brands[i][0];
            brand.introduction = brands[i][1];
            BRANDS.add(brand);
        }
        for (int i = 0; i < state.rooms.size(); i++) {
            BRANDS.get(i % BRANDS.size()).roomIds.add(state.rooms.get(i).id);
        }

        server.openRoute("brand-story", call -> {
            Brand brand = brand(call.getInt("id", 0));
            return brand == null ? "<html><body></body></html>"
                    : "<html><body><h1>" + brand.name + "</h1><p>" + brand.introduction + "</p></body></html>";
        });
        server.route("api/v1/discovery/page", call -> StandInServer.ok(discoveryPage(state, call.user)));
        server.route("api/v1/search/hot-items", call -> {
            List<Object> items = new ArrayList<>();
            for (State.Room room : hot(state, state.rooms)) {
                Map<String, Object> item = map("name", room.name.split(" ")[0]);
                if (items.size() < 8 && !items.contains(item)) {
                    items.add(item);
                }
            }
            return StandInServer.ok(map("list", items));
        });
        server.route("api/v1/search/auto-completion", call -> {
            List<Object> items = new ArrayList<>();
            for (State.Room room : matching(state, text(call.get("search_content")))) {
                if (items.size() < call.getInt("limit", 10)) {
                    items.add(map("name", room.name));
                }
            }
            return StandInServer.ok(map("list", items));
        });
        server.route("api/v1/room/search-list", call -> {
            String type = String.valueOf(call.get("search_type"));
            String content = text(call.get("search_content"));
            List<State.Room> rooms;
            if ("prd".equals(type)) {
                rooms = matching(state, content);
            } else if ("tag-query".equals(type)) {
                rooms = byTag(state, content.isEmpty() ? 0 : Integer.parseInt(content));
            } else if ("hot".equals(type)) {
                rooms = hot(state, state.rooms);
            } else if ("hot-new".equals(type)) {
                rooms = new ArrayList<>(state.rooms);
                rooms.sort(Comparator.comparingLong((State.Room r) -> r.id).reversed());
            } else {
                rooms = new ArrayList<>();
            }
            if ("asc".equals(call.get("sort"))) {
                rooms.sort(Comparator.comparingLong(r -> r.price_in_fen));
            } else if ("desc".equals(call.get("sort"))) {
                rooms.sort(Comparator.comparingLong((State.Room r) -> r.price_in_fen).reversed());
            }
            return StandInServer.ok(page(rooms, call, "rooms"));
        });
        server.route("api/v1/brand/list", call -> {
            List<Object> data = new ArrayList<>();
            for (Brand brand : BRANDS) {
                data.add(map("tag_id", brand.tagId, "name", brand.name, "img", ""));
            }
            return StandInServer.ok(data);
        });
        server.route("api/v1/room/group-list-by-tag", call -> {
            List<Object> tags = new ArrayList<>();
            for (Brand brand : BRANDS) {
                Map<String, Object> tag = brandJson(state, brand, call.user);
                tag.put("introduction", brand.introduction);
                tag.put("rooms", roomsJson(byTag(state, brand.tagId)));
                tags.add(tag);
            }
            return StandInServer.ok(page(tags, call, "tags"));
        });
        server.route("api/v1/room/list-by-tag", call -> {
            int tagId = call.getInt("tag_id", 0);
            Brand brand = brand(tagId);
            Map<String, Object> data;
            if (brand != null) {
                data = brandJson(state, brand, call.user);
            } else {
                State.Tag tag = null;
                for (State.Tag t : state.tags) {
                    tag = t.id == tagId ? t : tag;
                }
                if (tag == null) {
                    return StandInServer.fail(4, "No such brand");
                }
                data = map("name", tag.name, "img", "", "desc_url", "", "follow_cnt", 0, "follow_status", 0);
            }
            data.putAll(page(byTag(state, tagId), call, "rooms"));
            data.remove("page");
            return StandInServer.ok(data);
        });
        server.route("api/v1/user/follow-tag", call -> {
            Brand brand = brand(call.getInt("tag_id", 0));
            if (brand == null) {
                return StandInServer.fail(4, "No such brand");
            }
            FOLLOWED_TAGS.computeIfAbsent(call.user.id, id -> new LinkedHashSet<>()).add(brand.tagId);
            return StandInServer.ok(null);
        });
        server.route("api/v1/user/unfollow-tag", call -> {
            Set<Integer> followed = FOLLOWED_TAGS.get(call.user.id);
            if (followed == null || !followed.remove(call.getInt("tag_id", 0))) {
                return StandInServer.fail(1, "Not followed");
            }
            return StandInServer.ok(null);
        });

        server.route("api/v1/ranking/list", call -> {
            List<Map<String, Object>> ranked = catchRanking(state, call.user);
            Map<String, Object> personal = map("id", call.user.id, "nickname", call.user.nickname,
                    "avatar", call.user.avatar, "ranking", 0, "successCnt", caught(state, call.user.id), "onList", 0,
                    "userReward", 0);
            for (int i = 0; i < ranked.size(); i++) {
                if (ranked.get(i).get("id").equals(call.user.id)) {
                    personal.put("ranking", i + 1);
                    personal.put("onList", 1);
                    personal.put("userReward", REWARD_CLAIMED.contains(call.user.id) ? -1 : reward(i + 1));
                }
            }
            Map<String, Object> data = page(ranked, call, "rankingList");
            data.remove("page");
            data.put("personalData", personal);
            return StandInServer.ok(data);
        });
        server.route("api/v1/ranking/reward", call -> {
            List<Object> data = new ArrayList<>();
            for (String[] reward : REWARDS) {
                data.add(map("ranking", reward[0], "reward", reward[1], "desc", reward[1] + " coins"));
            }
            return StandInServer.ok(data);
        });
        server.route("api/v1/ranking/get-reward", call -> {
            List<Map<String, Object>> ranked = catchRanking(state, call.user);
            int coins = 0;
            for (int i = 0; i < ranked.size(); i++) {
                coins = ranked.get(i).get("id").equals(call.user.id) ? reward(i + 1) : coins;
            }
            if (coins == 0 || REWARD_CLAIMED.contains(call.user.id)) {
                return StandInServer.fail(1, coins == 0 ? "No reward for your ranking" : "Reward already claimed");
            }
            REWARD_CLAIMED.add(call.user.id);
            call.user.coins += coins;
            Map<String, Object> body = StandInServer.ok(null);
            body.put("msg", "You got " + coins + " coins");
            return body;
        });
        server.route("api/v1/ranking/worship", call -> {
            long target = Long.parseLong(String.valueOf(call.get("user_id")));
            if (target == call.user.id) {
                return StandInServer.fail(4, "You can't worship yourself");
            }
            if (LocalDate.now().equals(LAST_WORSHIP.get(call.user.id))) {
                return StandInServer.fail(1, "You worshipped today already");
            }
            LAST_WORSHIP.put(call.user.id, LocalDate.now());
            WORSHIPPED.merge(target, 1, Integer::sum);
            call.user.coins += WORSHIP_REWARD;
            return StandInServer.ok(map("beWorshippedCnt", WORSHIPPED.get(target), "worshipReward", WORSHIP_REWARD,
                    "guideConf", map("desc", "Invite friends to catch more dolls", "buttonText", "Invite",
                            "buttonLink", "wowow://app.vendor.example/apply_invite_code")));
        });
        server.route("api/v1/ranking/recharge-query", call -> {
            List<State.User> users = new ArrayList<>();
            for (State.User user : state.users) {
                if (user.rechargedFen > 0) {
                    users.add(user);
                }
            }
            users.sort(Comparator.comparingLong((State.User u) -> u.rechargedFen).reversed());
            List<Object> ranking = new ArrayList<>();
            for (State.User user : users.subList(0, Math.min(users.size(), call.getInt("limit", 10)))) {
                ranking.add(map("id", user.id, "nickname", user.nickname, "avatar", user.avatar,
                        "total_fee", String.format("%.2f", user.rechargedFen / 100.0), "vip_level", 0));
            }
            return StandInServer.ok(map("rankingList", ranking));
        });
    }

    /** The brands a user follows, as user/follow-tag-list lists them. */
    public static List<Object> followedTags(State state, State.User user) {
        List<Object> tags = new ArrayList<>();
        for (int tagId : FOLLOWED_TAGS.getOrDefault(user.id, new LinkedHashSet<>())) {
            Map<String, Object> tag = brandJson(state, brand(tagId), user);
            tag.put("prd_cnt", byTag(state, tagId).size());
            tag.put("follow_status", 0); // the favourites' brand list (CollectBrandAdapter) reads 0 as followed
            tags.add(tag);
        }
        return tags;
    }

    static Brand brand(int tagId) {
        for (Brand brand : BRANDS) {
            if (brand.tagId == tagId) {
                return brand;
            }
        }
        return null;
    }

    static Map<String, Object> brandJson(State state, Brand brand, State.User user) {
        int followers = 0;
        for (Set<Integer> followed : FOLLOWED_TAGS.values()) {
            followers += followed.contains(brand.tagId) ? 1 : 0;
        }
        boolean follows = FOLLOWED_TAGS.getOrDefault(user.id, new HashSet<>()).contains(brand.tagId);
        return map("tag_id", brand.tagId, "name", brand.name, "img", "", "desc_url", url + "brand-story?id=" + brand.tagId,
                "follow_cnt", followers, "follow_status", follows ? 1 : 0);
    }

    static String text(String value) {
        return value == null || "null".equals(value) ? "" : value.trim();
    }

    /** Rooms whose name holds the text, ignoring case; a blank text matches nothing. */
    static List<State.Room> matching(State state, String text) {
        List<State.Room> rooms = new ArrayList<>();
        for (State.Room room : state.rooms) {
            if (!text.isEmpty() && room.name.toLowerCase().contains(text.toLowerCase())) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /** Rooms of a home tag or a brand; tag 0 is all rooms. */
    static List<State.Room> byTag(State state, int tagId) {
        Brand brand = brand(tagId);
        List<State.Room> rooms = new ArrayList<>();
        for (State.Room room : state.rooms) {
            if (tagId == 0 || room.tagId == tagId || brand != null && brand.roomIds.contains(room.id)) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /** The most played rooms first: players in the room now, then games played there. */
    static List<State.Room> hot(State state, List<State.Room> rooms) {
        Map<Long, Integer> games = new HashMap<>();
        for (State.GameSession game : state.games) {
            games.merge(game.roomId, 1, Integer::sum);
        }
        List<State.Room> hot = new ArrayList<>(rooms);
        hot.sort(Comparator.comparingInt((State.Room r) -> r.user_count)
                .thenComparingInt(r -> games.getOrDefault(r.id, 0)).reversed());
        return hot;
    }

    static Map<String, Object> roomJson(State.Room room) {
        return map("id", room.id, "name", room.name, "cover", room.cover, "price_in_fen", room.price_in_fen,
                "state", room.state, "user_count", room.user_count, "product_id", room.product_id, "oper_tags", list());
    }

    static List<Object> roomsJson(List<State.Room> rooms) {
        List<Object> json = new ArrayList<>();
        for (State.Room room : rooms) {
            json.add(roomJson(room));
        }
        return json;
    }

    /** One page from next_id (an offset) of limit items; the page is left out after the last one. */
    static Map<String, Object> page(List<?> items, StandInServer.Call call, String name) {
        int from = Math.min(call.getInt("next_id", 0), items.size());
        int to = Math.min(from + call.getInt("limit", 20), items.size());
        List<Object> page = new ArrayList<>();
        for (Object item : items.subList(from, to)) {
            page.add(item instanceof State.Room ? roomJson((State.Room) item) : item);
        }
        Map<String, Object> data = map(name, page);
        data.put("page", to < items.size() ? map("next_id", to, "limit", to - from) : null);
        return data;
    }

    static int caught(State state, long userId) {
        int caught = 0;
        for (State.GameSession game : state.games) {
            caught += game.userId == userId && game.caught ? 1 : 0;
        }
        return caught;
    }

    /** The users who caught dolls, most dolls first; the first one can be worshipped. */
    static List<Map<String, Object>> catchRanking(State state, State.User viewer) {
        List<State.User> users = new ArrayList<>();
        for (State.User user : state.users) {
            if (caught(state, user.id) > 0) {
                users.add(user);
            }
        }
        users.sort(Comparator.comparingInt((State.User u) -> caught(state, u.id)).reversed());
        List<Map<String, Object>> ranking = new ArrayList<>();
        for (State.User user : users) {
            boolean first = ranking.isEmpty();
            ranking.add(map("id", user.id, "nickname", user.nickname, "avatar", user.avatar, "vip_level", 0,
                    "successCnt", caught(state, user.id), "beWorshippedCnt", WORSHIPPED.getOrDefault(user.id, 0),
                    "worshipable", first ? 1 : 0,
                    "worshiped", first && LocalDate.now().equals(LAST_WORSHIP.get(viewer.id)) ? 1 : 0));
        }
        return ranking;
    }

    static int reward(int rank) {
        for (String[] reward : REWARDS) {
            String[] range = reward[0].split("~");
            if (rank >= Integer.parseInt(range[0]) && rank <= Integer.parseInt(range[range.length - 1])) {
                return Integer.parseInt(reward[1]);
            }
        }
        return 0;
    }

    /** The sections of the Discover tab by type: 1 brands, 2 functions, 3 new and cheap, 4 ranking, 5 hot, 6 banner, 7 all. */
    static List<Object> discoveryPage(State state, State.User user) {
        String link = "wowow://app.vendor.example/";
        List<Object> brands = new ArrayList<>();
        for (Brand brand : BRANDS) {
            brands.add(brandJson(state, brand, user));
        }
        List<Object> functions = list(
                map("name", "Search", "image", "", "url", link + "search"),
                map("name", "Brands", "image", "", "url", link + "brandZone"),
                map("name", "Ranking", "image", "", "url", link + "rank"),
                map("name", "New", "image", "", "url", link + "hotNewProducts"));
        List<State.Room> newest = new ArrayList<>(state.rooms);
        newest.sort(Comparator.comparingLong((State.Room r) -> r.id).reversed());
        List<State.Room> cheapest = new ArrayList<>(state.rooms);
        cheapest.sort(Comparator.comparingLong(r -> r.price_in_fen));
        Map<String, Object> offers = map("type", 3, "name", "Offers");
        if (!newest.isEmpty()) {
            offers.put("todayNew", map("name", "New today", "desc", newest.get(0).name, "image", newest.get(0).cover,
                    "lists", roomsJson(newest.subList(0, 1))));
        }
        if (cheapest.size() >= 2) {
            offers.put("limitSpecial", map("name", "Cheapest", "desc", "Play for less",
                    "rooms", roomsJson(cheapest.subList(0, 2))));
        }
        return list(
                map("type", 1, "name", "Brands", "url", link + "brandZone", "lists", brands),
                map("type", 2, "name", "Functions", "lists", functions),
                offers,
                map("type", 4, "name", "Ranking"),
                map("type", 5, "name", "Everyone is catching", "url", link + "hotProducts"),
                map("type", 7, "name", "All dolls", "url", link + "allProducts"));
    }
}
