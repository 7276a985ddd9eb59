// The stand-in server's answers for sharing (see StandInServer): the events the app tracks (its shares' outcomes);
// the share card's room info, catches and game shares are GameRoutes'.
package standin;

import static standin.StartRoutes.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShareRoutes {
    /** The app's tracked events (a share reports its platform and outcome here), in the order sent. */
    public static final List<Map<String, Object>> TRACKED = new ArrayList<>();

    static void register(StandInServer server) {
        State state = server.state;
        server.openRoute("api/v1/track/event", call -> {
            TRACKED.add(map("user_id", call.user == null ? 0 : call.user.id, "event_id", call.get("event_id"), "attributes", call.get("attributes")));
            return StandInServer.ok(null);
        });
    }
}
