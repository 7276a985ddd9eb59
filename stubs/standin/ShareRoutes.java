// The stand-in server's answers for sharing (see StandInServer): a room's info for its share card, the players who
// caught a room's doll, the share of a won game, and the events the app tracks (its shares' outcomes).
package standin;

import static standin.StartRoutes.list;
import static standin.StartRoutes.map;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareRoutes {
    /** The app's tracked events (a share reports its platform and outcome here), in the order sent. */
    public static final List<Map<String, Object>> TRACKED = new ArrayList<>();

    static void register(StandInServer server) {
        State state = server.state;
        server.route("api/v1/room/info", call -> {
            State.Room room = state.room(call.getInt("room_id", 0));
            if (room == null) {
                return StandInServer.fail(4, "No such room");
            }
            Map<String, Object> json = map("id", room.id, "name", room.name, "cover", room.cover,
                    "price_in_fen", room.price_in_fen, "state", room.state, "product_id", room.product_id);
            Map<String, Object> product = map("name", room.name.split(" ")[0],
                    "images", room.cover.isEmpty() ? list() : list(room.cover), "videos", list());
            return StandInServer.ok(map("room", json, "product", product, "games", list()));
        });
        // The players who caught this room's doll, the latest first, each once.
        server.route("api/v1/product/crawed-record", call -> {
            Set<Long> players = new LinkedHashSet<>();
            for (int i = state.games.size() - 1; i >= 0; i--) {
                State.GameSession game = state.games.get(i);
                State.Room room = state.room(game.roomId);
                if (game.caught && room != null && room.product_id == call.getInt("product_id", 0)) {
                    players.add(game.userId);
                }
            }
            List<Object> lists = new ArrayList<>();
            for (long id : players) {
                State.User user = state.userById(id);
                lists.add(map("user", map("id", id, "nickname", user.nickname, "avatar", user.avatar)));
            }
            return StandInServer.ok(map("lists", lists));
        });
        server.openRoute("api/v1/track/event", call -> {
            TRACKED.add(map("user_id", call.user == null ? 0 : call.user.id, "event_id", call.get("event_id"), "attributes", call.get("attributes")));
            return StandInServer.ok(null);
        });
        // Only a game the player won can be shared.
        server.route("api/v1/user/game-share", call -> {
            for (State.GameSession game : state.games) {
                if (game.id == call.getInt("id", 0) && game.userId == call.user.id) {
                    return game.caught ? StandInServer.ok(map("id", game.id)) : StandInServer.fail(1, "No doll caught");
                }
            }
            return StandInServer.fail(4, "No such game");
        });
    }
}
