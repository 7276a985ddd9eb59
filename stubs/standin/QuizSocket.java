// The stand-in server's quiz socket (see QuizRoutes): frames are a 4-byte length and an Answer.AnswerMessage.
// It signs clients in by token, answers pings, and pushes the round's messages to every signed-in client.
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import room.protobuf.Answer;

public class QuizSocket {
    class Client {
        final Socket socket;
        final DataOutputStream out;
        State.User user;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(Answer.AnswerMessage message) {
            byte[] body = message.toByteArray();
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

    QuizSocket(State state) {
        this.state = state;
    }

    void start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Client client = new Client(serverSocket.accept());
                    Thread serve = new Thread(() -> serve(client), "quiz-client");
                    serve.setDaemon(true);
                    serve.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "quiz-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    /** Whether this user has a signed-in connection. */
    public boolean isConnected(State.User user) {
        for (Client client : clients) {
            if (client.user == user) {
                return true;
            }
        }
        return false;
    }

    private void serve(Client client) {
        try (DataInputStream in = new DataInputStream(client.socket.getInputStream())) {
            while (true) {
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                handle(client, Answer.AnswerMessage.parseFrom(body));
            }
        } catch (IOException e) {
            clients.remove(client);
        }
    }

    private void handle(Client client, Answer.AnswerMessage message) {
        if (message.hasAnswerAuth()) {
            synchronized (state) {
                client.user = state.userByToken(message.getAnswerAuth().getToken());
            }
            boolean ok = client.user != null;
            if (ok) {
                clients.add(client);
            }
            client.send(Answer.AnswerMessage.newBuilder().setAnswerResponse(Answer.Response.newBuilder()
                    .setMsgType(Answer.AnswerMsgType.ANSWERRESPONSE.getNumber())
                    .setOriginMsgType(Answer.AnswerMsgType.ANSWERAUTH.getNumber()).setResponseCode(ok ? 0 : 1).build()).build());
        } else if (message.hasAnswerPing()) {
            client.send(Answer.AnswerMessage.newBuilder().setAnswerPong(Answer.Pong.newBuilder()
                    .setMsgType(Answer.AnswerMsgType.ANSWERPONG.getNumber()).build()).build());
        }
    }

    /** Sends a message to every signed-in client. */
    public void pushToAll(Answer.AnswerMessage message) {
        for (Client client : clients) {
            client.send(message);
        }
    }
}
