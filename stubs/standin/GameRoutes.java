// The stand-in server's answers for a claw machine room (see StandInServer): the room's info and status, starting a
// game (charged from the wallet; the game itself is played on the ClawSocket), the wallet, favourites, the share and
// video of a game, the keep-machine request and the staff's machine actions.
package standin;

import static standin.StartRoutes.list;
import static standin.StartRoutes.map;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameRoutes {
    /** Keep-machine requests each player has (game/baji uses one up). */
    static final int KEEP_MACHINE_LIVES = 1;

    private static ClawSocket claw;
    /** Keep-machine requests used, by user id. */
    private static final Map<Long, Integer> keepMachineUsed = new HashMap<>();

    /** The keep-machine uses the user has left (the wallet shows them). */
    static int keepMachineLeft(State.User user) {
        return KEEP_MACHINE_LIVES - keepMachineUsed.getOrDefault(user.id, 0);
    }
    /** Machines the staff took down (admin/staff status 1), by room id: room/info's is_admin_only. */
    private static final Map<Long, Integer> adminOnly = new HashMap<>();

    /** The claw-control socket of the server (one server per run). */
    public static ClawSocket claw() {
        return claw;
    }

    static void register(StandInServer server) {
        State state = server.state;
        claw = new ClawSocket(state, server.lobby);
        try {
            claw.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.route("api/v1/room/info", call -> {
            State.Room room = room(state, call);
            return room == null ? StandInServer.fail(1, "No such room") : StandInServer.ok(roomInfo(state, room, call.user));
        });
        server.route("api/v1/room/status", call -> {
            List<Object> rooms = list();
            for (String id : String.valueOf(call.get("room_ids")).split(",")) {
                State.Room room = id.trim().matches("\\d+") ? state.room(Long.parseLong(id.trim())) : null;
                if (room != null) {
                    rooms.add(map("id", room.id, "state", room.state, "endless_mode", map("state", 0, "coin", 0)));
                }
            }
            return rooms.isEmpty() ? StandInServer.fail(1, "No such room") : StandInServer.ok(rooms);
        });
        server.route("api/v1/game/status", call -> {
            State.Room room = room(state, call);
            if (room == null) {
                return StandInServer.fail(1, "No such room");
            }
            List<Object> members = list();
            for (State.User user : server.lobby.usersIn(room.id)) {
                members.add(map("id", user.id, "avatar", user.avatar, "nickname", user.nickname, "vip_level", 0));
            }
            return StandInServer.ok(map("state", room.state, "user_count", String.valueOf(members.size()),
                    "memberUserLists", members));
        });
        server.route("api/v1/game/start", call -> {
            State.Room room = room(state, call);
            if (room == null) {
                return StandInServer.fail(1, "No such room");
            } else if (room.state == 2) {
                return StandInServer.fail(1, "The machine is under maintenance");
            } else if (room.state == 1) {
                return StandInServer.fail(1, claw.holds(call.user, room) ? "Your game is still running" : "Someone is playing");
            } else if (call.user.coins < room.price_in_fen) {
                return StandInServer.fail(1, "Not enough coins");
            }
            call.user.coins -= room.price_in_fen;
            claw.paid(call.user, room);
            return StandInServer.ok(map("tcp", claw.address()));
        });
        server.route("api/v1/game/baji", call -> {
            State.Room room = room(state, call);
            int used = KEEP_MACHINE_LIVES - keepMachineLeft(call.user);
            if (room == null || used >= KEEP_MACHINE_LIVES || !claw.keepMachine(call.user, room)) {
                return StandInServer.fail(1, "The machine can't be kept");
            }
            keepMachineUsed.put(call.user.id, used + 1);
            return StandInServer.ok(null);
        });
        server.route("api/v1/bp/game-last", call -> StandInServer.ok(map("bp", "0")));
        server.route("api/v1/room/same-list", call -> {
            State.Room room = room(state, call);
            List<Object> rooms = list();
            for (State.Room same : room == null ? new ArrayList<State.Room>() : sameMachines(state, room)) {
                rooms.add(map("id", same.id, "price_in_fen", same.price_in_fen, "state", same.state, "cover", same.cover));
            }
            return StandInServer.ok(map("rooms", rooms));
        });
        server.route("api/v1/room/same-count", call -> {
            State.Room room = room(state, call);
            return StandInServer.ok(map("total", room == null ? 0 : sameMachines(state, room).size()));
        });
        server.route("api/v1/product/crawed-record", call -> {
            List<Object> lists = list();
            for (State.GameSession game : state.games) {
                State.Room room = state.room(game.roomId);
                State.User user = state.userById(game.userId);
                if (game.caught && room != null && user != null && room.product_id == call.getInt("product_id", 0)) {
                    lists.add(map("user", map("id", user.id, "nickname", user.nickname, "avatar", user.avatar),
                            "created_at", DollsRoutes.time(game.createdAt)));
                }
            }
            return StandInServer.ok(map("lists", lists));
        });
        server.route("api/v1/game/video", call -> {
            State.GameSession game = game(state, call.user, call.getInt("game_session_id", 0));
            return game == null ? StandInServer.fail(1, "No such game") : StandInServer.ok(
                    map("time_spend", claw.timeSpent.getOrDefault(game.id, 0), "caught", game.caught ? 1 : 0));
        });
        server.route("api/v1/user/game-share", call -> {
            State.GameSession game = game(state, call.user, call.getInt("id", 0));
            if (game == null || !game.caught) {
                return StandInServer.fail(1, "Only a caught doll can be shared");
            }
            String name = state.room(game.roomId).name;
            String share = "wowow://app.vendor.example/share-image?eventid=gameSuccessShare&title=" + name.replace(' ', '+');
            return StandInServer.ok(map("tab", "Share", "title", "You caught it!", "text", "Show your friends the doll from the " + name,
                    "options", list(map("title", "WeChat", "url", share + "&to=weixin_friend"),
                            map("title", "Moments", "url", share + "&to=weixin_timeline"))));
        });
        server.route("api/v1/app/upload", call -> {
            State.GameSession game = game(state, call.user, call.getInt("id", 0));
            return game == null ? StandInServer.fail(1, "No such game") : StandInServer.ok(
                    map("token", call.user.token + "-" + game.id, "file_name", "video/game-" + game.id + ".mp4"));
        });
        server.route("api/v1/user/add-favorite", call -> {
            Integer product = call.getInt("product_id", 0);
            if (!call.user.favoriteProducts.contains(product)) {
                call.user.favoriteProducts.add(product);
            }
            return StandInServer.ok(null);
        });
        server.route("api/v1/user/del-favorite", call -> {
            call.user.favoriteProducts.remove(Integer.valueOf(call.getInt("product_id", 0)));
            return StandInServer.ok(null);
        });
        // The staff's machine actions: report takes the machine down for repair, reset and restart end what runs on
        // it and free it, staff status 1 takes it down (staff only), 0 puts it back.
        server.route("api/v1/admin/report", call -> staff(state, call, room -> claw.endMachine(room, 2)));
        server.route("api/v1/admin/reset-room", call -> staff(state, call, room -> claw.endMachine(room, 0)));
        server.route("api/v1/admin/restart", call -> staff(state, call, room -> claw.endMachine(room, 0)));
        server.route("api/v1/admin/staff", call -> staff(state, call, room -> {
            int down = call.getInt("status", 0);
            if (down == 1) {
                adminOnly.put(room.id, 1);
            } else {
                adminOnly.remove(room.id);
            }
            claw.endMachine(room, down == 1 ? 2 : 0);
        }));
    }

    private static State.Room room(State state, StandInServer.Call call) {
        return state.room(call.getInt("room_id", 0));
    }

    /** One of the user's own games. */
    private static State.GameSession game(State state, State.User user, long id) {
        for (State.GameSession game : state.games) {
            if (game.id == id && game.userId == user.id) {
                return game;
            }
        }
        return null;
    }

    /** Machines with the same doll (product). */
    private static List<State.Room> sameMachines(State state, State.Room room) {
        List<State.Room> same = new ArrayList<>();
        for (State.Room other : state.rooms) {
            if (other.product_id == room.product_id) {
                same.add(other);
            }
        }
        return same;
    }

    private static Map<String, Object> staff(State state, StandInServer.Call call, java.util.function.Consumer<State.Room> action) {
        State.Room room = room(state, call);
        if (call.user.isAdmin != 1) {
            return StandInServer.fail(403, "Only staff can do this");
        } else if (room == null) {
            return StandInServer.fail(1, "No such room");
        }
        action.accept(room);
        return StandInServer.ok(null);
    }

    private static Map<String, Object> roomInfo(State state, State.Room room, State.User user) {
        int favoriteCount = 0;
        for (State.User other : state.users) {
            favoriteCount += other.favoriteProducts.contains(room.product_id) ? 1 : 0;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", room.id);
        info.put("name", room.name);
        info.put("cover", room.cover);
        info.put("price_in_fen", room.price_in_fen);
        info.put("state", room.state);
        info.put("product_id", room.product_id);
        info.put("favorite", user.favoriteProducts.contains(room.product_id) ? 1 : 0);
        info.put("is_admin_only", adminOnly.getOrDefault(room.id, 0));
        info.put("zone_id", 1);
        info.put("type_new", 0);
        info.put("is_reverse", 0);
        info.put("endless_mode", map("state", 0, "coin", 0));
        // The machine's two cameras: the stream the room plays before a game, and their ids in the live room.
        info.put("live_stream", map("room_id", room.id, "master_user_id", "machine" + room.id + "_front",
                "slave01_user_id", "machine" + room.id + "_side",
                "master_stream_url", "rtmp://127.0.0.1/live/machine" + room.id + "_front",
                "slave_stream_url", "rtmp://127.0.0.1/live/machine" + room.id + "_side"));
        List<Object> games = list();
        for (int i = state.games.size() - 1; i >= 0 && games.size() < 20; i--) {
            State.GameSession game = state.games.get(i);
            State.User player = state.userById(game.userId);
            if (game.roomId == room.id && game.caught && player != null) {
                games.add(map("player", map("id", player.id, "nickname", player.nickname, "avatar", player.avatar),
                        "video_url", "", "created_at", DollsRoutes.time(game.createdAt), "vip_level", 0));
            }
        }
        String doll = room.name.replace(" machine", "");
        return map("room", info, "product", map("name", doll, "favorite_count", favoriteCount,
                "images", room.cover.isEmpty() ? list() : list(room.cover), "videos", list()), "games", games);
    }
}
