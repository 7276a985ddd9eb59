// The stand-in server's lobby socket (see StandInServer): frames are a 4-byte length and a Wawa.Envelope.
// It signs clients in by token, tracks the room each one is in, and pushes room changes to them.
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import room.protobuf.Wawa;

public class LobbySocket {
    class Client {
        final Socket socket;
        final DataOutputStream out;
        State.User user;
        long roomId;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(Wawa.Envelope envelope) {
            byte[] body = envelope.toByteArray();
            try {
                out.writeInt(body.length);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                clients.remove(this);
            }
        }
    }

    private final State state;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private ServerSocket serverSocket;

    LobbySocket(State state) {
        this.state = state;
    }

    void start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Client client = new Client(serverSocket.accept());
                    new Thread(() -> serve(client), "lobby-client").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "lobby-accept");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            serverSocket.close();
            for (Client client : clients) {
                client.socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    public String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    /** The signed-in clients. */
    public int clientCount() {
        return clients.size();
    }

    private void serve(Client client) {
        try (DataInputStream in = new DataInputStream(client.socket.getInputStream())) {
            while (true) {
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                handle(client, Wawa.Envelope.parseFrom(body));
            }
        } catch (IOException e) {
            clients.remove(client);
        }
    }

    private void handle(Client client, Wawa.Envelope envelope) {
        if (envelope.hasAuth()) {
            synchronized (state) {
                client.user = state.userByToken(envelope.getAuth().getToken());
            }
            boolean ok = client.user != null;
            if (ok) {
                clients.add(client);
            }
            client.send(Wawa.Envelope.newBuilder().setResponse(Wawa.Response.newBuilder()
                    .setMsgType(Wawa.MsgType.RESPONSE.getNumber()).setOriginMsgType(Wawa.MsgType.AUTH.getNumber())
                    .setUid(envelope.getAuth().getUid()).setResponseCode(ok ? 0 : 1).setCause(ok ? "welcome" : "bad token")).build());
        } else if (envelope.hasPing()) {
            client.send(Wawa.Envelope.newBuilder().setPong(Wawa.Pong.newBuilder()
                    .setMsgType(Wawa.MsgType.PONG.getNumber()).setUid(envelope.getPing().getUid())).build());
        } else if (envelope.hasUserJoin() && client.user != null) {
            client.roomId = envelope.getUserJoin().getRoomId();
            pushToRoom(client.roomId, envelope);
        }
    }

    /** Sends an envelope to every signed-in client in a room. */
    public void pushToRoom(long roomId, Wawa.Envelope envelope) {
        for (Client client : clients) {
            if (client.roomId == roomId) {
                client.send(envelope);
            }
        }
    }

    /** The signed-in users whose last join was this room. */
    public List<State.User> usersIn(long roomId) {
        List<State.User> users = new java.util.ArrayList<>();
        for (Client client : clients) {
            if (client.roomId == roomId && !users.contains(client.user)) {
                users.add(client.user);
            }
        }
        return users;
    }

    /** Sends an envelope to every signed-in client. */
    public void pushToAll(Wawa.Envelope envelope) {
        for (Client client : clients) {
            client.send(envelope);
        }
    }
}
