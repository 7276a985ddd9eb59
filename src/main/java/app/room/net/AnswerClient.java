/*
 * Keeps a TCP session with an answer server: it opens a socket, authenticates with the uid and
 * token, and passes each incoming frame to a MessageListener. connectServer starts a background
 * thread that opens the socket and plugs its streams into the shared RoomStream. That thread then
 * queues the auth message and blocks in receiveLoop until a read fails, after which it calls
 * onDisconnect. RoomStream reports read and write failures through its FailListener, which tears
 * the session down and calls connectServer again while running is set.
 */
package app.room.net;

import app.util.LogUtils;
import java.io.IOException;
import java.net.Socket;
import room.protobuf.Answer;

public class AnswerClient {

    private int counter = 0;

    /**
     * Replaced on each connection attempt and set back to null by onDisconnect.
     */
    private Socket socket = null;
    private Thread connectThread;

    private RoomStream roomStream = null;

    private MessageListener listener;

    private long uid;
    private String token;

    /**
     * Gates reconnection in the failure callback. onDisconnect clears it, and a new connection
     * sets it again once the auth message is queued.
     */
    private boolean running = true;

    /**
     * receiveAnserMessage runs on the connect thread once per frame, with the command byte and the
     * body bytes. roomSocketError runs when opening or using the socket throws IOException.
     */
    public interface MessageListener {
        public void receiveAnserMessage(int commond, byte[] data);

        public void roomSocketError();
    }

    private String serverIp;
    private int serverPort;

    public AnswerClient(String ip, String port, long uid, String token, MessageListener receiveAnswerMessage) {
        this.uid = uid;
        this.token = token;
        this.listener = receiveAnswerMessage;
        this.serverIp = ip;
        // A port string that is not a number throws NumberFormatException here, so no client is
        // built.
        this.serverPort = Integer.valueOf(port);

        // Created once per client, so its worker thread outlives reconnects; each connection only
        // swaps its streams.
        roomStream = new RoomStream(new RoomStream.FailListener() {

            @Override
            public void onRoomFail() {
                LogUtils.e("wawaji-debug", "RoomStreamHandler onDisConnect");
                // onDisconnect clears running before connectServer runs, so further failures
                // before the next auth do not start more reconnects.
                if (running) {
                    onDisconnect();
                    connectServer();
                    LogUtils.e("wawaji-debug", "onRoomFail");
                }
            }
        });
    }

    /**
     * Blocks reading frames on the connect thread and returns when readMsg reports a closed
     * stream, a bad size or a missing input.
     */
    private void receiveLoop() {
        while (true) {
            boolean succ = roomStream.readMsg();
            if (!succ) {
                break;
            }

            roomStream.getReadResult();
            int commondType = roomStream.getCommandType();
            listener.receiveAnserMessage(commondType, roomStream.getReadData());
        }
    }

    /**
     * Builds an Auth message of type ANSWERAUTH, wraps it in an AnswerMessage and queues it. Only
     * the length header and the serialized bytes go on the wire.
     */
    private void sendAuthMessage() {
        Answer.Auth authReq = Answer.Auth.newBuilder().setMsgType(Answer.AnswerMsgType.ANSWERAUTH.getNumber())
                .setUid(uid).setToken(token).build();

        Answer.AnswerMessage message = Answer.AnswerMessage.newBuilder().
                setAnswerAuth(authReq).build();

        roomStream.sendMsg(message.toByteArray(), Answer.AnswerMsgType.ANSWERAUTH.getNumber());
        LogUtils.e("wawaji-debug", "\u53d1\u9001\u8ba4\u8bc1\u6d88\u606f uid --> " + uid);
    }

    public void connectServer() {
        // Does nothing while a connect thread is still alive, so repeated calls do not open
        // parallel sockets.
        if (connectThread == null || !connectThread.isAlive()) {
            connectThread = new Thread() {
                @Override
                public void run() {
                    try {
                        // The constructor blocks until connected, and a refused or unreachable
                        // host lands in the catch.
                        socket = new Socket(serverIp, serverPort);
                        socket.setKeepAlive(true);
                        // The streams must be in RoomStream before the auth message is queued, so
                        // the worker writes it to this socket.
                        roomStream.updateStream(socket.getInputStream(), socket.getOutputStream());
                        sendAuthMessage();
                        running = true;
                        receiveLoop();
                    } catch (IOException e) {
                        listener.roomSocketError();
                        LogUtils.e("wawaji-debug", "connectServer AnswerSocketClient socket io:" + e.getMessage());
                    }
                    // Reached both after receiveLoop ends and after an IOException, so each exit
                    // of the thread closes the socket.
                    LogUtils.e("wawaji-debug", "connectServer onDisconnect");
                    onDisconnect();
                }
            };
            connectThread.start();
        }
    }

    /**
     * Synchronized because it is called from both the connect thread and RoomStream's worker
     * thread. Close errors are only logged, and the state is reset either way.
     */
    synchronized public void onDisconnect() {
        running = false;
        try {
            if (socket != null && socket.getInputStream() != null)
                socket.getInputStream().close();
            if (socket != null && socket.getOutputStream() != null)
                socket.getOutputStream().close();
            if (socket != null)
                socket.close();
        } catch (IOException e) {
            LogUtils.e("wawaji-debug", "answer socket close int io " + e.toString());

        }

        connectThread = null;
        socket = null;
        // With a null output, later writes from sendPingMsg or sendAuthMessage return false and
        // nothing is sent.
        roomStream.updateStream(null, null);
    }

    /**
     * Sends a ping that carries only the uid; the interval is left to the caller.
     */
    public void sendPingMsg() {
        Answer.Ping requestPing = Answer.Ping.newBuilder().setMsgType(Answer.AnswerMsgType.ANSWERPING.getNumber())
                .setUid(uid).build();
        Answer.AnswerMessage message = Answer.AnswerMessage.newBuilder().
                setAnswerPing(requestPing).build();
        roomStream.sendMsg(message.toByteArray(), Answer.AnswerMsgType.ANSWERPING.getNumber());
    }
}
