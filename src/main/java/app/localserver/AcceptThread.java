/*
 * Runs the accept loop of a LocalServer, handing each connection from the server socket to a new
 * ConnectionHandler thread. unblockAccept calls interrupt, then opens and closes a throwaway
 * connection so that a blocked accept returns and the loop condition is checked again. When
 * debugEnabled is set at the start of run, the loop body is skipped.
 */
package app.localserver;

import android.net.LocalSocket;
import android.util.Log;

import app.state.StateFlags;

import java.io.IOException;

public class AcceptThread extends Thread {

    /**
     * Log formats filled by the static initializer: 0 and 1 report unblockAccept success and
     * failure, 2 an accept error, 3 the loop start.
     */
    private static final String[] messages = new String[4];
    public final LocalServer server;

    private AcceptThread(LocalServer server) {
        super();
        this.server = server;
    }

    /**
     * The token is not stored.
     */
    public AcceptThread(LocalServer server, ServerToken token) {
        this(server);
    }

    public void unblockAccept() {
        boolean isTestMode = LocalServer.debugEnabled;

        try {
            // Outside test mode there is no socket to connect to once the server is destroyed, so
            // it returns early.
            if (!isTestMode && server.isDestroyed())
                return;
            interrupt();
            LocalSocket dummySocket = new LocalSocket();
            dummySocket.connect(LocalServer.getServerSocket(server).getLocalSocketAddress());
            dummySocket.close();
            Log.i(LocalServer.getLogTag(server), String.format(messages[0], LocalServer.getLogTag(server)));
        } catch (IOException ex) {
            Log.w(LocalServer.getLogTag(server), String.format(messages[1], LocalServer.getLogTag(server)), ex);
        }
    }

    @Override
    public void run() {
        boolean isTestMode = LocalServer.debugEnabled;

        Log.i(LocalServer.getLogTag(server), String.format(messages[3], LocalServer.getLogTag(server)));
        try {
            while (!isInterrupted() && !isTestMode && !server.isDestroyed()) {
                LocalSocket socket = LocalServer.getServerSocket(server).accept();
                // The throwaway connection from unblockAccept is handed off here too; its handler
                // meets an early end of stream.
                new ConnectionHandler(server, socket).start();
            }
        } catch (IOException ex) {
            Log.e(LocalServer.getLogTag(server), messages[2], ex);
        } finally {
            // Runs on every exit, including after an IOException from accept.
            unblockAccept();
        }
        // When StateFlags.toggled is set, debugEnabled becomes the inverse of the value read at
        // the start of run.
        if (StateFlags.toggled)
            LocalServer.debugEnabled = !isTestMode;
    }
    static {
        String[] encoded = {"", "", "", ""};

        for (int cursor = 0; cursor < encoded.length; cursor++) {
            char[] chars = encoded[cursor].toCharArray();
            int i = 0;

            // each character is XOR-ed with a key that cycles every five positions
            do {
                char c = chars[i];

                switch (i % 5) {
                    case 0:
                        c = (char) (c ^ 78);
                        break;

                    case 1:
                        c = (char) (c ^ 18);
                        break;

                    case 2:
                        c = (char) (c ^ 107);
                        break;

                    case 3:
                        c = (char) (c ^ 46);
                        break;

                    default:
                        c = (char) (c ^ 9);
                        break;
                }

                chars[i] = c;
                i++;
            } while (i < chars.length);

            messages[cursor] = new String(chars).intern();
        }
    }
}
