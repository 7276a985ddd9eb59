/*
 * Keeps one lobby connection for the whole app. start() reads the stored "host:port", and a
 * background thread connects, sends the AUTH envelope, then reads framed envelopes in a loop. Each
 * envelope becomes calls on the registered RoomObservers, and joinRoom and leaveRoom write through
 * the same RoomStream. Each start or stop retires the previous read thread: readThread names the
 * only thread allowed to keep its socket, and closing the socket ends the blocked read. Observers
 * are called on the read thread, not the main thread.
 */
package com.qualavan.wawaji.comm.manager;

import android.media.AudioManager;
import android.media.ToneGenerator;

import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.RoomUserMessage;
import com.tencent.ilivesdk.core.ILiveRoomManager;

import app.room.net.RoomStream;
import app.util.LogUtils;

import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import room.protobuf.Wawa;

/**
 * The lobby socket: signs in with the stored token, then hands the room pushes (status, members,
 * catches, prices) to the registered observers. Messages are framed by RoomStream.
 */
public class GameManager {
    private static final GameManager instance = new GameManager();

    /**
     * Copy-on-write because the read thread iterates while screens register and unregister from
     * the main thread; duplicates are ignored.
     */
    private final List<RoomObserver> observers = new CopyOnWriteArrayList<>();
    private RoomStream roomStream;
    private Socket socket;
    /**
     * The current reader; a thread that connects and finds it is no longer this one closes its
     * socket and exits.
     */
    private Thread readThread;
    private ToneGenerator toneGenerator;

    public static GameManager getInstance() {
        return instance;
    }

    public void registerObserver(RoomObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(RoomObserver observer) {
        observers.remove(observer);
    }

    /**
     * Connects to the socket address that sign-in stored ("host:port"), closing any earlier
     * connection first.
     */
    public synchronized void start() {
        // Runs first so an earlier reader is retired and its socket closed, even when no new
        // address is stored.
        stop();
        String tcp = PreferenceManager.getInstance().getSocketTcp();
        if (tcp == null || !tcp.contains(":")) {
            return;
        }
        final String host = tcp.substring(0, tcp.lastIndexOf(':'));
        final int port = Integer.parseInt(tcp.substring(tcp.lastIndexOf(':') + 1));
        roomStream = new RoomStream(new RoomStream.FailListener() {
            @Override
            public void onRoomFail() {
                LogUtils.e("wawaji-debug", "lobby socket failed");
            }
        });
        // A final local, so this thread keeps its own stream after a later start replaces the
        // field.
        final RoomStream stream = roomStream;
        readThread = new Thread("lobby-socket") {
            @Override
            public void run() {
                try {
                    Socket s = new Socket(host, port);
                    synchronized (GameManager.this) {
                        // start or stop may have run while the connect blocked; the socket is then
                        // unowned and is closed here.
                        if (readThread != this) {
                            s.close();
                            return;
                        }
                        socket = s;
                    }
                    // The stream gets both directions before AUTH is sent through it.
                    stream.updateStream(s.getInputStream(), s.getOutputStream());
                    Wawa.Auth auth = Wawa.Auth.newBuilder().setMsgType(Wawa.MsgType.AUTH.getNumber())
                            .setUid(UserManager.getCurUserId()).setToken(PreferenceManager.getInstance().token()).build();
                    send(Wawa.Envelope.newBuilder().setAuth(auth).build(), Wawa.MsgType.AUTH);
                    // parseFrom throws InvalidProtocolBufferException, which is an IOException, so
                    // a malformed frame ends the loop in the catch below.
                    while (stream.readMsg()) {
                        dispatch(Wawa.Envelope.parseFrom(stream.getReadData()));
                    }
                } catch (IOException e) {
                    // Connect failures and the close done by stop both end here; nothing
                    // reconnects.
                    LogUtils.e("wawaji-debug", "lobby socket " + e.toString());
                }
            }
        };
        readThread.start();
    }

    /**
     * Moves the lobby socket to another address, as a zone change hands out.
     */
    public void connect(String tcp) {
        // Saved first because start reads the address from preferences.
        PreferenceManager.getInstance().setSocketTcp(tcp);
        start();
    }

    public synchronized void stop() {
        readThread = null;
        if (socket != null) {
            try {
                // Closing interrupts the reader's blocking read, which ends its loop.
                socket.close();
            } catch (IOException e) {
                LogUtils.e("wawaji-debug", "lobby socket close " + e.toString());
            }
            socket = null;
        }
    }

    /**
     * Tells the lobby which room the user is in, so its member and status pushes arrive.
     */
    public void joinRoom(long roomId) {
        // A user without an avatar has none in the profile; protobuf takes no null.
        String avatar = UserManager.getCurUserAvator();
        Wawa.UserJoin join = Wawa.UserJoin.newBuilder().setMsgType(Wawa.MsgType.USERJOIN.getNumber())
                .setRoomId(roomId).setUid(UserManager.getCurUserId())
                .setNickname(UserManager.getCurUserNickName()).setAvatar(avatar == null ? "" : avatar).build();
        send(Wawa.Envelope.newBuilder().setUserJoin(join).build(), Wawa.MsgType.USERJOIN);
    }

    /**
     * Tells the lobby the user has left the room, so its pushes for that room stop.
     */
    public void leaveRoom(long roomId) {
        Wawa.UserLeft left = Wawa.UserLeft.newBuilder().setMsgType(Wawa.MsgType.USERLEFT.getNumber())
                .setRoomId(roomId).setUid(UserManager.getCurUserId()).build();
        send(Wawa.Envelope.newBuilder().setUserLeft(left).build(), Wawa.MsgType.USERLEFT);
    }

    private void send(Wawa.Envelope envelope, Wawa.MsgType type) {
        // Before the first start there is no stream, and the message is dropped.
        if (roomStream != null) {
            roomStream.sendMsg(envelope.toByteArray(), type.getNumber());
        }
    }

    /**
     * Called on the read thread, so observers must switch to the main thread before touching
     * views.
     */
    private void dispatch(Wawa.Envelope envelope) {
        // Only the first matching field is handled; an envelope with none of these fields reaches
        // no observer.
        if (envelope.hasRoomStatus()) {
            RoomStatusUpdate update = new RoomStatusUpdate();
            update.setRoomId(envelope.getRoomStatus().getRoomId());
            update.setStatus(envelope.getRoomStatus().getStatus());
            update.setUserId(envelope.getRoomStatus().getUserId());
            for (RoomObserver observer : observers) {
                observer.onRoomStateUpdated(update);
            }
        } else if (envelope.hasRoomEndLess()) {
            for (RoomObserver observer : observers) {
                observer.onRoomEndLess(envelope.getRoomEndLess());
            }
        } else if (envelope.hasUserJoin() || envelope.hasUserLeft()) {
            // Join and leave share one message type; the flag tells observers which one happened.
            boolean join = envelope.hasUserJoin();
            RoomUserMessage message = new RoomUserMessage();
            message.setRoomId(join ? envelope.getUserJoin().getRoomId() : envelope.getUserLeft().getRoomId());
            message.setUid(join ? envelope.getUserJoin().getUid() : envelope.getUserLeft().getUid());
            message.setNickname(join ? envelope.getUserJoin().getNickname() : envelope.getUserLeft().getNickname());
            message.setAvatar(join ? envelope.getUserJoin().getAvatar() : envelope.getUserLeft().getAvatar());
            for (RoomObserver observer : observers) {
                observer.onRoomMemberUpdated(join, message);
            }
        } else if (envelope.hasCheers()) {
            Wawa.Cheers cheers = envelope.getCheers();
            RoomUserMessage message = new RoomUserMessage();
            message.setRoomId(cheers.getRoomId());
            message.setUid(cheers.getUid());
            message.setNickname(cheers.getNickname());
            message.setAvatar(cheers.getAvatar());
            message.setProductId(cheers.getProductId());
            message.setGameSessionId(cheers.getGameSessionId());
            for (RoomObserver observer : observers) {
                observer.onBroadcastReceived(message);
            }
        }
    }

    /**
     * The room's sound effects, one short tone each.
     */
    public void playSound(int effectId) {
        // Created on first use and kept; 80 is the volume on the 0 to 100 scale.
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        }
        // effectId offsets the tone constant, so 0 plays TONE_PROP_BEEP; each tone lasts 150 ms.
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP + effectId, 150);
    }

    public void logoutLiveSdk() {
        // The null callback means the result is not observed.
        ILiveRoomManager.getInstance().quitRoom(null);
    }
}
