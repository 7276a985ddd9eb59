// The stand-in server's claw-control socket (see GameRoutes): one connection per player at a machine. Frames are a
// 4-byte length, then a 4-byte Game.MsgType and the protobuf message of that type. The player enters (AUTH) with
// the game game/start paid for, moves (CONTROL odd press / even release, 0 grabs), plays again (NEXT) or leaves
// (QUIT); the server answers with RESPONSE and pushes STATE (4 playing, 3 dropping, 0 caught, 1 missed).
package standin;

import com.google.protobuf.MessageLite;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import game.protobuf.Game;
import room.protobuf.Wawa;

public class ClawSocket {
    /** Every third grab on a machine catches its doll (the first two miss). */
    static final int CATCH_EVERY = 3;
    /** Seconds a game runs before the claw drops by itself. */
    static final int PLAY_SECONDS = 30;
    /** Seconds a machine stays held after a miss for the player to play again; a keep-machine request holds it longer. */
    static final int RETRY_SECONDS = 15;
    static final int KEEP_MACHINE_SECONDS = 60;

    /** One player's connection at a machine, and the game it is playing (null between games). */
    class Player {
        final Socket socket;
        final DataOutputStream out;
        State.User user;
        State.Room room;
        State.GameSession game;
        boolean playing;
        long startedAt;
        int remaining;
        ScheduledFuture<?> timer;

        Player(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(Game.MsgType type, MessageLite message) {
            byte[] proto = message.toByteArray();
            try {
                out.writeInt(4 + proto.length);
                out.writeInt(type.getNumber());
                out.write(proto);
                out.flush();
            } catch (IOException ignored) {
            }
        }
    }

    private final State state;
    private final LobbySocket lobby;
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run, "claw-timers");
        thread.setDaemon(true);
        return thread;
    });
    /** Games game/start paid for that no connection has entered yet: user id to a ticket holding the room id. */
    private final Map<Long, long[]> paid = new HashMap<>();
    /** The user holding each busy machine, and that user's connection once entered. */
    private final Map<Long, Long> holders = new HashMap<>();
    private final Map<Long, Player> players = new HashMap<>();
    private final Map<Long, Integer> grabs = new HashMap<>();
    /** Seconds from the start of each game to its grab, by game session id. */
    final Map<Long, Integer> timeSpent = new HashMap<>();
    /** The moves and grabs of each user's latest game. */
    private final Map<Long, List<Integer>> commands = new HashMap<>();
    private long lastGameId;
    private ServerSocket serverSocket;

    ClawSocket(State state, LobbySocket lobby) {
        this.state = state;
        this.lobby = lobby;
    }

    void start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Player player = new Player(serverSocket.accept());
                    new Thread(() -> serve(player), "claw-player").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "claw-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    /** The commands (moves, 0 = grab) the socket took in the user's latest game. */
    public List<Integer> commands(long userId) {
        synchronized (state) {
            return new ArrayList<>(commands.getOrDefault(userId, new ArrayList<>()));
        }
    }

    /** Whether the user is connected at a machine. */
    public boolean connected(long userId) {
        synchronized (state) {
            for (Player player : players.values()) {
                if (player.user != null && player.user.id == userId) {
                    return true;
                }
            }
            return false;
        }
    }

    /** game/start: the user holds the free machine and has paid one game, to be entered within RETRY_SECONDS. */
    void paid(State.User user, State.Room room) {
        long[] ticket = {room.id};
        paid.put(user.id, ticket);
        holders.put(room.id, user.id);
        setRoomState(room, 1);
        timers.schedule(() -> {
            synchronized (state) {
                if (paid.get(user.id) == ticket) {
                    paid.remove(user.id);
                    free(room);
                }
            }
        }, RETRY_SECONDS, TimeUnit.SECONDS);
    }

    boolean holds(State.User user, State.Room room) {
        return Long.valueOf(user.id).equals(holders.get(room.id));
    }

    /** game/baji: holds the machine of a missed game while its player recharges. */
    boolean keepMachine(State.User user, State.Room room) {
        Player player = players.get(room.id);
        if (player == null || player.user != user || player.game != null) {
            return false;
        }
        holdAfterGame(player, KEEP_MACHINE_SECONDS);
        return true;
    }

    /** Ends what runs on a machine (admin reset, restart, report) and gives it the new state. */
    void endMachine(State.Room room, int newState) {
        Player player = players.get(room.id);
        if (player != null) {
            leave(player);
            close(player);
        }
        paid.values().removeIf(ticket -> ticket[0] == room.id);
        holders.remove(room.id);
        setRoomState(room, newState);
    }

    void setRoomState(State.Room room, int newState) {
        room.state = newState;
        Long holder = holders.get(room.id);
        lobby.pushToAll(Wawa.Envelope.newBuilder().setRoomStatus(Wawa.RoomStatus.newBuilder()
                .setMsgType(Wawa.MsgType.ROOMSTATUS.getNumber()).setRoomId(room.id).setStatus(newState)
                .setUserId(holder == null ? 0 : holder)).build());
    }

    private void serve(Player player) {
        try (DataInputStream in = new DataInputStream(player.socket.getInputStream())) {
            while (true) {
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                int type = ByteBuffer.wrap(body).getInt();
                byte[] message = Arrays.copyOfRange(body, 4, body.length);
                synchronized (state) {
                    if (!handle(player, type, message)) {
                        break;
                    }
                }
            }
        } catch (IOException ignored) {
        }
        synchronized (state) {
            leave(player);
        }
        close(player);
    }

    /** Handles one message; false when the player quit. */
    private boolean handle(Player player, int type, byte[] message) throws IOException {
        if (type == Game.MsgType.AUTH.getNumber()) {
            Game.EnterRoomRequest enter = Game.EnterRoomRequest.parseFrom(message);
            State.User user = state.userByToken(enter.getToken());
            State.Room room = state.room(enter.getRoomId());
            if (user == null || user.id != enter.getUid()) {
                respond(player, Game.MsgType.AUTH, 2, "Please sign in", "");
            } else if (room == null || !paid.containsKey(user.id) || paid.get(user.id)[0] != room.id) {
                respond(player, Game.MsgType.AUTH, 1, "No game started on this machine", "");
            } else {
                paid.remove(user.id);
                player.user = user;
                player.room = room;
                players.put(room.id, player);
                begin(player, Game.MsgType.AUTH);
            }
        } else if (player.room == null) {
            return type != Game.MsgType.QUIT.getNumber();
        } else if (type == Game.MsgType.CONTROL.getNumber()) {
            int cmd = Game.CommandRequest.parseFrom(message).getCmd();
            if (player.playing) {
                commands.get(player.user.id).add(cmd);
                if (cmd == 0) {
                    grab(player);
                }
            }
        } else if (type == Game.MsgType.NEXT.getNumber()) {
            if (player.game != null || players.get(player.room.id) != player) {
                respond(player, Game.MsgType.NEXT, 4, "", "");
            } else if (player.user.coins < player.room.price_in_fen) {
                respond(player, Game.MsgType.NEXT, 1, "Not enough coins", "");
            } else {
                player.user.coins -= player.room.price_in_fen;
                begin(player, Game.MsgType.NEXT);
            }
        } else if (type == Game.MsgType.QUIT.getNumber()) {
            return false;
        }
        return true;
    }

    /** Starts a paid game: its session id goes back in the RESPONSE, then the countdown runs. */
    private void begin(Player player, Game.MsgType origin) {
        cancelTimer(player);
        for (State.GameSession game : state.games) {
            lastGameId = Math.max(lastGameId, game.id);
        }
        player.game = new State.GameSession();
        player.game.id = ++lastGameId;
        player.game.userId = player.user.id;
        player.game.roomId = player.room.id;
        player.playing = true;
        player.startedAt = System.currentTimeMillis();
        player.remaining = PLAY_SECONDS;
        commands.put(player.user.id, new ArrayList<>());
        respond(player, origin, 0, "", String.valueOf(player.game.id));
        player.send(Game.MsgType.STATE, Game.GameState.newBuilder().setState(4).setTimeRemain(player.remaining).build());
        player.timer = timers.scheduleAtFixedRate(() -> {
            synchronized (state) {
                if (--player.remaining <= 0) {
                    grab(player);
                } else {
                    player.send(Game.MsgType.STATE, Game.GameState.newBuilder().setState(4).setTimeRemain(player.remaining).build());
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /** The claw drops; a second later the result: every CATCH_EVERY-th grab on the machine catches. */
    private void grab(Player player) {
        cancelTimer(player);
        player.playing = false;
        State.GameSession game = player.game;
        int seconds = (int) ((System.currentTimeMillis() - player.startedAt) / 1000);
        timeSpent.put(game.id, seconds);
        player.send(Game.MsgType.STATE, Game.GameState.newBuilder().setState(3).setTimeUsed(seconds).build());
        player.timer = timers.schedule(() -> {
            synchronized (state) {
                if (player.game != game) {
                    return;
                }
                int count = grabs.merge(player.room.id, 1, Integer::sum);
                game.caught = count % CATCH_EVERY == 0;
                state.games.add(game);
                player.game = null;
                player.send(Game.MsgType.STATE, Game.GameState.newBuilder().setState(game.caught ? 0 : 1)
                        .setTimeUsed(seconds).build());
                holdAfterGame(player, RETRY_SECONDS);
            }
        }, 1, TimeUnit.SECONDS);
    }

    /** After a result the machine stays with its player for a while (NEXT plays again), then is freed. */
    private void holdAfterGame(Player player, int seconds) {
        cancelTimer(player);
        player.timer = timers.schedule(() -> {
            synchronized (state) {
                leave(player);
            }
            close(player);
        }, seconds, TimeUnit.SECONDS);
    }

    /** The player leaves the machine: a game still running ends missed, and the machine is free again. */
    private void leave(Player player) {
        cancelTimer(player);
        if (player.room == null || players.get(player.room.id) != player) {
            return;
        }
        if (player.game != null) {
            state.games.add(player.game);
            player.game = null;
            player.playing = false;
        }
        players.remove(player.room.id);
        free(player.room);
    }

    private void free(State.Room room) {
        holders.remove(room.id);
        if (room.state == 1) {
            setRoomState(room, 0);
        }
    }

    private void respond(Player player, Game.MsgType origin, int code, String msg, String data) {
        player.send(Game.MsgType.RESPONSE, Game.ResultMsg.newBuilder().setOriginMsgType(origin.getNumber())
                .setCode(code).setMsg(msg).setData(data).build());
    }

    private void cancelTimer(Player player) {
        if (player.timer != null) {
            player.timer.cancel(false);
            player.timer = null;
        }
    }

    private static void close(Player player) {
        try {
            player.socket.close();
        } catch (IOException ignored) {
        }
    }
}
