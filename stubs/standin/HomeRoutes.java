// The stand-in server's answers for the home tab (see StandInServer): the room tags, the room list of a tag
// page by page, the home index entries, the preferential recharge offer and the zone, and the lobby socket's
// room status pushes when a room changes.
package standin;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import room.protobuf.Wawa;

public class HomeRoutes {
    /** The one zone of this server: its rooms are all on the one lobby socket. */
    static final int ZONE_ID = 1;

    /** The home index's entries that the home page mixes into its first page of rooms, each at its pos. */
    static final List<Map<String, Object>> INDEX = new ArrayList<>();

    static {
        INDEX.add(StartRoutes.map("pos", 1, "title", "Daily check-in", "desc", "Free coins every day",
                "img", "", "url", "wowow://app.vendor.example/signIn"));
    }

    static void register(StandInServer server) {
        State state = server.state;
        StartRoutes.APP_KEYS.put("banners", StartRoutes.list(
                StartRoutes.map("img", "", "url", "wowow://app.vendor.example/recharge", "tags", StartRoutes.list(1, 2)),
                StartRoutes.map("img", "", "url", "wowow://app.vendor.example/task", "tags", StartRoutes.list(1))));
        StartRoutes.APP_KEYS.put("newHomeBannerBottomItems", StartRoutes.list(
                StartRoutes.map("id", "1", "title", "Rank", "img", "", "url", "wowow://app.vendor.example/rank", "platform", "android"),
                StartRoutes.map("id", "2", "title", "Tasks", "img", "", "url", "wowow://app.vendor.example/task", "platform", ""),
                StartRoutes.map("id", "3", "title", "Brands", "img", "", "url", "wowow://app.vendor.example/brandZone", "platform", "ios")));

        server.route("api/v1/tag/list", call -> {
            List<Object> tags = new ArrayList<>();
            for (State.Tag tag : state.tags) {
                tags.add(StartRoutes.map("tag_id", tag.id, "name", tag.name, "type", tag.type, "url", tag.url,
                        "zone_id", ZONE_ID, "navigation_id", tag.id));
            }
            return StandInServer.ok(tags);
        });
        server.route("api/v2/room/list", call -> {
            int tagId = call.getInt("tag", -1);
            State.Tag tag = tag(state, tagId);
            if (tagId != -1 && tag == null) {
                return StandInServer.fail(4, "No such tag");
            }
            // The home page's tag (type 0) shows every room; another tag shows its own rooms.
            List<State.Room> rooms = new ArrayList<>();
            for (State.Room room : state.rooms) {
                if (tag == null || tag.type == 0 || room.tagId == tag.id) {
                    rooms.add(room);
                }
            }
            rooms.sort((a, b) -> Long.compare(a.id, b.id));
            long from = call.getInt("next_id", 0);
            int limit = call.getInt("limit", 20);
            List<Object> page = new ArrayList<>();
            String nextId = null;
            for (State.Room room : rooms) {
                if (room.id < from) {
                    continue;
                }
                if (page.size() == limit) {
                    nextId = String.valueOf(room.id);
                    break;
                }
                page.add(roomJson(room));
            }
            Map<String, Object> data = StartRoutes.map("rooms", page, "tcp", state.socketTcp, "zoneId", ZONE_ID,
                    "phyZoneId", ZONE_ID);
            if (nextId != null) {
                data.put("page", StartRoutes.map("next_id", nextId));
            }
            return StandInServer.ok(data);
        });
        server.route("api/v1/room/index-struct", call -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < INDEX.size() && i < call.getInt("limit", 10); i++) {
                list.add(new LinkedHashMap<>(INDEX.get(i)));
            }
            return StandInServer.ok(StartRoutes.map("list", list));
        });
        // The zone a player's list comes from: asked for no zone, the server offers another zone than his.
        server.route("api/v1/zone/change", call -> call.getInt("zone_id", -1) == ZONE_ID
                ? StandInServer.ok(StartRoutes.map("tcp", state.socketTcp, "zoneId", ZONE_ID, "phyZoneId", ZONE_ID))
                : StandInServer.fail(1, "No other zone"));
        // Today's offer: two dolls of the rooms for a recharge, until midnight.
        server.route("api/v1/user/preferential-recharge", call -> {
            if (state.rooms.size() < 2) {
                return StandInServer.fail(1, "No offer today");
            }
            List<Object> products = StartRoutes.list(
                    StartRoutes.map("name", doll(state.rooms.get(0)), "image", state.rooms.get(0).cover),
                    StartRoutes.map("name", doll(state.rooms.get(1)), "image", state.rooms.get(1).cover));
            Map<String, Object> data = StartRoutes.map("title", "Today's offer", "icon", "", "url",
                    "wowow://app.vendor.example/recharge", "amount", 600, "count", products.size(), "products", products);
            data.put("end_time", 24 * 3600 - LocalTime.now().toSecondOfDay());
            return StandInServer.ok(data);
        });
    }

    /** A room changes state (0 free, 1 someone plays, 2 broken): every signed-in client hears of it. */
    public static void setRoomState(StandInServer server, long roomId, int roomState, long userId) {
        synchronized (server.state) {
            server.state.room(roomId).state = roomState;
        }
        server.lobby.pushToAll(Wawa.Envelope.newBuilder().setRoomStatus(Wawa.RoomStatus.newBuilder()
                .setMsgType(Wawa.MsgType.ROOMSTATUS.getNumber()).setRoomId(roomId).setStatus(roomState).setUserId(userId)).build());
    }

    /** A room's endless mode turns on (1) or off (0) at a price per game: every signed-in client hears of it. */
    public static void setEndlessMode(StandInServer server, long roomId, int endlessState, int coin) {
        synchronized (server.state) {
            State.Room room = server.state.room(roomId);
            room.endlessState = endlessState;
            room.endlessCoin = coin;
        }
        server.lobby.pushToAll(Wawa.Envelope.newBuilder().setRoomEndLess(Wawa.RoomEndLess.newBuilder()
                .setMsgType(Wawa.MsgType.ROOMENDLESS.getNumber()).setRoomId(roomId).setStatus(endlessState).setPrice(coin)).build());
    }

    static State.Tag tag(State state, int id) {
        for (State.Tag tag : state.tags) {
            if (tag.id == id) {
                return tag;
            }
        }
        return null;
    }

    static String doll(State.Room room) {
        return room.name.replaceFirst(" machine$", "");
    }

    static Map<String, Object> roomJson(State.Room room) {
        Map<String, Object> json = StartRoutes.map("id", room.id, "name", room.name, "cover", room.cover,
                "price_in_fen", room.price_in_fen, "state", room.state, "user_count", room.user_count,
                "product_id", room.product_id, "is_admin_only", 0, "piece_cnt", 0);
        json.put("endless_mode", StartRoutes.map("state", room.endlessState, "coin", room.endlessCoin));
        return json;
    }
}
