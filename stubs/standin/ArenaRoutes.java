// The stand-in server's arena (see StandInServer): categories of arena games, taking part in a game (a session
// that costs the game's price once and lasts until win_limit wins or lose_limit losses), matches against an
// opponent the server makes up, their results, the player's records, life cards and invite codes.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ArenaRoutes {
    /** An arena game: a price to take part, the wins that earn the prize and the losses that end the run. */
    static class Game {
        int id;
        int categoryId;
        String name;
        String secondaryName;
        int price;
        int winLimit;
        int loseLimit;
        String prize;
    }

    /** One run of a player in a game. */
    static class Session {
        int id;
        long userId;
        Game game;
        int winTimes;
        int loseTimes;
        int combo;
        int maxCombo;
        long createdAt = System.currentTimeMillis();

        /** 0 running, 1 won (the prize is earned), 2 lost (no lives left). */
        int status() {
            return winTimes >= game.winLimit ? 1 : loseTimes >= game.loseLimit ? 2 : 0;
        }
    }

    /** One match of a session: matching until the second state poll finds the opponent, then played. */
    static class Match {
        int id;
        Session session;
        int polls;
        long roomId;
        long foundAt;
        boolean aborted;
        String opponent;
        Map<String, Object> result;
    }

    static final String[] CATEGORIES = {"Plush arena", "Prize arena"};
    static final String[] OPPONENTS = {"Lucky Cat", "Claw Master", "Doll Hunter", "Night Owl"};

    final State state;
    /** The page of a category's rules, served here. */
    String rulesUrl;
    final List<Game> games = new ArrayList<>();
    final List<Session> sessions = new ArrayList<>();
    final List<Match> matches = new ArrayList<>();
    /** Life cards by user id: a lost match uses one instead of a life. */
    final Map<Long, Integer> health = new HashMap<>();
    /** Users who have used someone's invite code (only once each). */
    final Set<Long> usedInvite = new HashSet<>();

    ArenaRoutes(State state) {
        this.state = state;
        addGame(11, 1, "Plush arena", "Three wins for a bear", 30, 3, 3, "Bear");
        addGame(12, 1, "Plush arena", "Free try", 0, 1, 1, "Bunny");
        addGame(21, 2, "Prize arena", "One life, one panda", 60, 2, 1, "Panda");
    }

    private void addGame(int id, int categoryId, String name, String secondaryName, int price, int winLimit, int loseLimit, String prize) {
        Game game = new Game();
        game.id = id;
        game.categoryId = categoryId;
        game.name = name;
        game.secondaryName = secondaryName;
        game.price = price;
        game.winLimit = winLimit;
        game.loseLimit = loseLimit;
        game.prize = prize;
        games.add(game);
    }

    static void register(StandInServer server) {
        ArenaRoutes arena = new ArenaRoutes(server.state);
        arena.rulesUrl = server.url() + "arena/rules";
        server.openRoute("arena/rules", call -> "<html><body><h3>" + CATEGORIES[Math.max(0, Math.min(CATEGORIES.length,
                call.getInt("categoryId", 1)) - 1)] + "</h3><p>Win the game's wins before its lives run out to earn its prize."
                + " A lost match costs a life card if you have one, else a life.</p></body></html>");
        server.route("api/v1/competition/gamelist", arena::gameList);
        server.route("api/v1/competition/gamedetaillist", call -> {
            List<Object> list = new ArrayList<>();
            for (Game game : arena.games) {
                if (game.categoryId == call.getInt("category_id", 0)) {
                    list.add(arena.gameJson(game, call.user));
                }
            }
            return StandInServer.ok(StartRoutes.map("games", list, "page", StartRoutes.map("next_id", 0, "limit", list.size())));
        });
        server.route("api/v1/competition/gamedetail", call -> {
            Game game = arena.game(call.getInt("game_id", 0));
            return game == null ? StandInServer.fail(4, "No such game") : StandInServer.ok(arena.gameJson(game, call.user));
        });
        server.route("api/v1/competition/gamehistorycount", call -> {
            int count = 0;
            for (Session session : arena.sessions) {
                if (session.userId == call.user.id && session.game.categoryId == call.getInt("category_id", 0)) {
                    count++;
                }
            }
            return StandInServer.ok(StartRoutes.map("count", count));
        });
        server.route("api/v1/competition/participategame", arena::participate);
        server.route("api/v1/competition/startmatchgame", arena::startMatch);
        server.route("api/v1/competition/matchgamestate", arena::matchState);
        server.route("api/v1/competition/abortmatchgame", call -> {
            Match match = arena.pendingMatch(arena.session(call));
            if (match == null || match.foundAt > 0) {
                return StandInServer.fail(1, "No match is being sought");
            }
            match.aborted = true;
            return StandInServer.ok(null);
        });
        server.route("api/v1/competition/gameresult", arena::result);
        server.route("api/v1/competition/gamerecord", arena::records);
        server.route("api/v1/competition/usecard", call -> {
            Session session = arena.session(call);
            if (session == null || session.loseTimes == 0 || session.status() == 1) {
                return StandInServer.fail(1, "No life to restore");
            }
            if (arena.health(call.user) == 0) {
                return StandInServer.fail(1, "No life card");
            }
            arena.health.put(call.user.id, arena.health(call.user) - 1);
            session.loseTimes--;
            return StandInServer.ok(null);
        });
        server.route("api/v1/competition/useinvite", arena::useInvite);
        server.route("api/v1/competition/userinfo", call -> StandInServer.ok(StartRoutes.map("health", arena.health(call.user),
                "invitation_code", call.user.inviteCode, "used_code", arena.usedInvite.contains(call.user.id) ? 1 : 0)));
    }

    Game game(int id) {
        for (Game game : games) {
            if (game.id == id) {
                return game;
            }
        }
        return null;
    }

    int health(State.User user) {
        return health.getOrDefault(user.id, 0);
    }

    /** The player's running session of the game: by its id, or (session_id -1) the one the player has. */
    Session session(StandInServer.Call call) {
        int gameId = call.getInt("game_id", 0);
        int sessionId = call.getInt("session_id", -1);
        for (int i = sessions.size() - 1; i >= 0; i--) {
            Session session = sessions.get(i);
            if (session.userId == call.user.id && session.game.id == gameId && session.status() == 0
                    && (sessionId <= 0 || session.id == sessionId)) {
                return session;
            }
        }
        return null;
    }

    /** The session's latest match that has no result yet and was not given up while matching. */
    Match pendingMatch(Session session) {
        for (int i = matches.size() - 1; i >= 0; i--) {
            Match match = matches.get(i);
            if (match.session == session && !match.aborted && match.result == null) {
                return match;
            }
        }
        return null;
    }

    Object gameList(StandInServer.Call call) {
        int from = Math.max(0, call.getInt("next_id", 0));
        int limit = call.getInt("limit", 10);
        List<Object> list = new ArrayList<>();
        for (int i = from; i < CATEGORIES.length && list.size() < limit; i++) {
            int online = 0;
            for (Session session : sessions) {
                online += session.game.categoryId == i + 1 && session.status() == 0 ? 1 : 0;
            }
            list.add(StartRoutes.map("id", i + 1, "name", CATEGORIES[i], "icon", "", "cover", "",
                    "rule_uri", rulesUrl + "?categoryId=" + (i + 1),
                    "online_count", online));
        }
        int next = from + list.size() < CATEGORIES.length ? from + list.size() : 0;
        return StandInServer.ok(StartRoutes.map("lists", list, "page", StartRoutes.map("next_id", next, "limit", limit)));
    }

    Map<String, Object> gameJson(Game game, State.User user) {
        Map<String, Object> json = StartRoutes.map("id", game.id, "category_id", game.categoryId, "name", game.name,
                "secondary_name", game.secondaryName, "recommend", "", "price", game.price, "win_limit", game.winLimit,
                "lose_limit", game.loseLimit, "prize", StartRoutes.map("name", game.prize, "image", ""),
                "pair_background", StartRoutes.map("left", "#FFC93C", "right", "#5AC8FA"));
        for (Session session : sessions) {
            if (session.userId == user.id && session.game == game && session.status() == 0) {
                json.put("my_competition_session", sessionJson(session));
            }
        }
        return json;
    }

    static Map<String, Object> sessionJson(Session session) {
        return StartRoutes.map("id", session.id, "game_id", session.game.id, "win_limit", session.game.winLimit,
                "win_times", session.winTimes, "lose_limit", session.game.loseLimit, "lose_times", session.loseTimes,
                "max_combo", session.maxCombo, "current_combo", session.combo);
    }

    /** Taking part opens a session and charges its price; 402 tells the app it already takes part. */
    Object participate(StandInServer.Call call) {
        Game game = game(call.getInt("game_id", 0));
        if (game == null) {
            return StandInServer.fail(4, "No such game");
        }
        if (session(call) != null) {
            return StandInServer.fail(402, "You are already taking part in this game");
        }
        if (call.user.coins < game.price) {
            return StandInServer.fail(4, "Not enough coins");
        }
        call.user.coins -= game.price;
        Session session = new Session();
        session.id = sessions.size() + 1;
        session.userId = call.user.id;
        session.game = game;
        sessions.add(session);
        return StandInServer.ok(StartRoutes.map("id", session.id));
    }

    /** Starting a match needs a running session (402: take part first); an earlier match still sought is dropped. */
    Object startMatch(StandInServer.Call call) {
        Session session = session(call);
        if (session == null) {
            return StandInServer.fail(402, "Take part in the game first");
        }
        Match earlier = pendingMatch(session);
        if (earlier != null && earlier.foundAt == 0) {
            earlier.aborted = true;
        }
        Match match = new Match();
        match.id = matches.size() + 1;
        match.session = session;
        matches.add(match);
        return StandInServer.ok(null);
    }

    /** State 0 while matching; the second poll finds an opponent and a free machine: state 1 with match_info. */
    Object matchState(StandInServer.Call call) {
        Match match = pendingMatch(session(call));
        if (match == null) {
            return StandInServer.fail(1, "No match is being sought");
        }
        match.polls++;
        if (match.foundAt == 0 && match.polls >= 2) {
            match.foundAt = System.currentTimeMillis();
            match.opponent = OPPONENTS[match.id % OPPONENTS.length];
            match.roomId = state.rooms.get(0).id;
            for (State.Room room : state.rooms) {
                if (room.state == 0) {
                    match.roomId = room.id;
                    break;
                }
            }
        }
        if (match.foundAt == 0) {
            return StandInServer.ok(StartRoutes.map("state", 0));
        }
        Map<String, Object> info = StartRoutes.map("id", match.id, "room_id", match.roomId, "game_link", "",
                "opponents", StartRoutes.list(StartRoutes.map("name", match.opponent, "avatar", "")));
        return StandInServer.ok(StartRoutes.map("state", 1, "match_info", info));
    }

    /**
     * A match's result, settled on the first call: the made-up opponent catches nothing, so one catch in the
     * match's room since it was found wins (win 1), none is a draw (2); giving up (is_abort) loses (3). A loss
     * uses a life card when the player has one, else one of the session's lives.
     */
    Object result(StandInServer.Call call) {
        Match match = null;
        for (Match m : matches) {
            if (m.id == call.getInt("match_id", 0) && m.session.userId == call.user.id && m.foundAt > 0) {
                match = m;
            }
        }
        if (match == null) {
            return StandInServer.fail(4, "No such match");
        }
        if (match.result == null) {
            boolean abort = Boolean.parseBoolean(call.get("is_abort"));
            int caught = 0;
            for (State.GameSession game : state.games) {
                if (game.userId == call.user.id && game.roomId == match.roomId && game.caught
                        && game.createdAt * 1000 >= match.foundAt - 999) {
                    caught++;
                }
            }
            int win = abort ? 3 : caught > 0 ? 1 : 2;
            int useHealth = 0;
            Session session = match.session;
            if (win == 1) {
                session.winTimes++;
                session.combo++;
                session.maxCombo = Math.max(session.maxCombo, session.combo);
            } else if (win == 3) {
                session.combo = 0;
                if (health(call.user) > 0) {
                    useHealth = 1;
                    health.put(call.user.id, health(call.user) - 1);
                } else {
                    session.loseTimes++;
                }
            }
            match.result = StartRoutes.map("me", StartRoutes.map("win", win, "use_health", useHealth,
                    "left_health", health(call.user), "show_score", !abort, "result", StartRoutes.map("total", caught),
                    "session", sessionJson(session)),
                    "opponent", StartRoutes.map("show_score", !abort, "result", StartRoutes.map("total", 0)));
        }
        return StandInServer.ok(match.result);
    }

    /** The player's sessions, newest first, next_id being where the next page starts (0: no more). */
    Object records(StandInServer.Call call) {
        List<Session> mine = new ArrayList<>();
        for (int i = sessions.size() - 1; i >= 0; i--) {
            if (sessions.get(i).userId == call.user.id) {
                mine.add(sessions.get(i));
            }
        }
        int from = Math.max(0, call.getInt("next_id", 0));
        int limit = call.getInt("limit", 10);
        List<Object> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = from; i < mine.size() && list.size() < limit; i++) {
            Session session = mine.get(i);
            list.add(StartRoutes.map("game_id", session.game.id, "session_id", session.id, "status", session.status(),
                    "created_at", format.format(new Date(session.createdAt)),
                    "game", StartRoutes.map("id", session.game.id, "name", session.game.name),
                    "category", StartRoutes.map("id", session.game.categoryId),
                    "product", StartRoutes.map("images", StartRoutes.list(""))));
        }
        int next = from + list.size() < mine.size() ? from + list.size() : 0;
        return StandInServer.ok(StartRoutes.map("lists", list, "page", StartRoutes.map("next_id", next, "limit", limit)));
    }

    /** Someone else's code, once per player: both get a life card. */
    Object useInvite(StandInServer.Call call) {
        String code = String.valueOf(call.get("invitation_code")).trim();
        State.User inviter = null;
        for (State.User user : state.users) {
            if (code.equalsIgnoreCase(user.inviteCode)) {
                inviter = user;
            }
        }
        if (usedInvite.contains(call.user.id)) {
            return StandInServer.fail(4, "You have already used an invite code");
        }
        if (inviter == null || inviter == call.user) {
            return StandInServer.fail(4, inviter == null ? "No such invite code" : "That is your own invite code");
        }
        usedInvite.add(call.user.id);
        health.put(call.user.id, health(call.user) + 1);
        health.put(inviter.id, health(inviter) + 1);
        return StandInServer.ok(null);
    }
}
