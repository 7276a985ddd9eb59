/*
 * Runs one claw-machine game over a single TCP connection. connectServer opens the connection on
 * its own thread, sends the enter-room request, then reads framed messages until the stream ends,
 * handing each one to the Callback. The control, next and quit methods write through the same
 * RoomStream from whatever thread calls them. Every exit path ends in onDisconnect, which closes
 * the socket and clears the streams: an IOException, the read loop stopping, or a RoomStream
 * failure.
 */
package app.room.net;

import app.util.ByteUtils;
import app.util.LogUtils;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;

import game.protobuf.Game;

/**
 * Socket to the claw machine's game server for one game: framed by RoomStream (4-byte length),
 * each body is a 4-byte big-endian Game.MsgType followed by the protobuf message of that type.
 * Connecting enters the machine (AUTH); the server answers with RESPONSE and pushes STATE.
 */
public class GameSocketClient {

    /**
     * Invoked on the game-socket thread, so receivers must move UI work to their own thread.
     */
    public interface Callback {
        /**
         * cmdType is the Game.MsgType number; data is the protobuf message without the type prefix.
         */
        void receiveGameMessage(int cmdType, byte[] data);
    }

    private static final int TYPE_SIZE = 4;

    /**
     * Written under this object's lock by the connect thread, then read and closed under the same
     * lock by onDisconnect, which may run on another thread.
     */
    private Socket socket = null;
    private Thread connectThread;
    private RoomStream roomStream;
    private Callback callback;

    private String serverIp;
    private int serverPort;
    private long uid;
    private String token;
    private int roomId;

    /**
     * Port and roomId arrive as text. Integer.valueOf throws NumberFormatException if either is
     * not a decimal integer, before any thread starts.
     */
    public GameSocketClient(String ip, String port, long uid, String token, String roomId, Callback callback) {
        this.serverIp = ip;
        this.serverPort = Integer.valueOf(port);
        this.uid = uid;
        this.token = token;
        this.roomId = Integer.valueOf(roomId);
        this.callback = callback;
        roomStream = new RoomStream(new RoomStream.FailListener() {
            @Override
            public void onRoomFail() {
                // A game is not resumed on a new connection: a failure ends this client.
                LogUtils.e("wawaji-debug", "game socket failed");
                onDisconnect();
            }
        });
    }

    public void connectServer() {
        // A call made while the previous thread is still alive does nothing, so only one
        // connection runs per live thread.
        if (connectThread == null || !connectThread.isAlive()) {
            connectThread = new Thread("game-socket") {
                @Override
                public void run() {
                    try {
                        Socket s = new Socket(serverIp, serverPort);
                        s.setKeepAlive(true);
                        synchronized (GameSocketClient.this) {
                            socket = s;
                        }
                        roomStream.updateStream(s.getInputStream(), s.getOutputStream());
                        // The AUTH request goes out before the first read. The read loop then
                        // receives its RESPONSE and the later STATE pushes.
                        sendEnterRoom();
                        receiveLoop();
                    } catch (IOException e) {
                        LogUtils.e("wawaji-debug", "connectServer GameSocketClient socket io:" + e.getMessage());
                    }
                    // Reached both when the loop ends normally and after an IOException. If the
                    // failure listener already ran onDisconnect, this second call finds socket
                    // null and only resets the streams again.
                    onDisconnect();
                }
            };
            connectThread.start();
        }
    }

    private void receiveLoop() {
        while (roomStream.readMsg()) {
            byte[] body = roomStream.getReadData();
            // Bodies shorter than the 4-byte type prefix are dropped. A 10-byte body reaches the
            // callback as its last 6 bytes, and the type number comes from RoomStream rather than
            // from those first 4 bytes.
            if (body.length < TYPE_SIZE) {
                continue;
            }
            callback.receiveGameMessage(roomStream.getCommandType(), Arrays.copyOfRange(body, TYPE_SIZE, body.length));
        }
    }

    /**
     * For example, a 3-byte protobuf message makes a 7-byte body: the type number fills bytes 0 to
     * 3 and the message fills bytes 4 to 6. The type is also passed to sendMsg on its own.
     */
    private void send(Game.MsgType type, MessageLite message) {
        byte[] proto = message.toByteArray();
        byte[] body = new byte[TYPE_SIZE + proto.length];
        ByteUtils.intToByteArray(type.getNumber(), body, 0);
        System.arraycopy(proto, 0, body, TYPE_SIZE, proto.length);
        roomStream.sendMsg(body, type.getNumber());
    }

    /**
     * Enters the machine and starts the game the HTTP game/start paid for; the reply carries the
     * game session id.
     */
    private void sendEnterRoom() {
        send(Game.MsgType.AUTH, Game.EnterRoomRequest.newBuilder().setUid(uid).setToken(token).setRoomId(roomId).build());
        LogUtils.e("wawaji-debug", "game socket enter room " + roomId + " uid " + uid);
    }

    /**
     * Odd cmd starts a move, even cmd stops it, 0 grabs.
     */
    public void sendGameControl(int cmd) {
        // Carries only uid and cmd, unlike AUTH and QUIT, which also send token and roomId.
        send(Game.MsgType.CONTROL, Game.CommandRequest.newBuilder().setUid(uid).setCmd(cmd).build());
    }

    /**
     * Plays again on the same machine after a failed grab.
     */
    public void sendNextCmd() {
        send(Game.MsgType.NEXT, Game.UserIdRequest.newBuilder().setUid(uid).build());
    }

    /**
     * Leaves the machine, which ends a running game.
     */
    public void sendStopGame() {
        send(Game.MsgType.QUIT, Game.LeaveRoomRequest.newBuilder().setUid(uid).setToken(token).setRoomId(roomId).build());
    }

    synchronized public void onDisconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            LogUtils.e("wawaji-debug", "game socket close io " + e.toString());
        }
        // Clearing connectThread lets the next connectServer start a fresh thread even if the old
        // one has not returned yet.
        connectThread = null;
        socket = null;
        roomStream.updateStream(null, null);
    }
}
