/*
 * Serves one client connection on its own thread. It reads an 8-byte tag and, outside test mode,
 * requires it to equal HANDSHAKE, answers with an int, then reads a length and that many body
 * bytes. The body goes to the server's handleRequest, and the returned bytes are written back.
 * Streams close through LocalServer.closeAll and the socket closes last on every path; an early
 * end of stream ends silently, and other I/O errors are logged.
 */
package app.localserver;

import android.net.LocalSocket;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class ConnectionHandler extends Thread {

    public final LocalServer server;
    @NonNull
    private final LocalSocket socket;

    public ConnectionHandler(LocalServer server, LocalSocket socket) {
        super();
        this.server = server;
        this.socket = socket;
    }

    @Override
    public void run() {
        try {
            DataInputStream input = new DataInputStream(socket.getInputStream());
            DataOutputStream output = new DataOutputStream(socket.getOutputStream());
            try {
                long tag = input.readLong();
                // In test mode this compare result is used as the length: a match (0) reads an
                // empty body, a smaller tag (-1) stops at the size check and a larger one reads
                // one byte.
                int size = Long.compare(tag, HANDSHAKE);
                boolean isTestMode = LocalServer.debugEnabled;

                if (!isTestMode) {
                    if (size != 0) {
                        // A mismatched tag is logged in hex and gets no reply.
                        Log.w(LocalServer.getLogTag(server), String.format(messages[0], Long.toHexString(tag)));
                        return;
                    }
                    // Response tag
                    output.writeInt(6);
                    size = input.readInt();
                }

                if (size < 0)
                    return;

                byte[] body = readBody(input, size);
                // The reply is written raw, with no length prefix.
                output.write(server.handleRequest(body));
            } finally {
                LocalServer.closeAll(new Closeable[]{input, output});
            }
        } catch (EOFException ignore) {
        } catch (IOException ex) {
            Log.e(LocalServer.getLogTag(server), messages[1], ex);
        } finally {
            try {
                socket.close();
            } catch (IOException ignore) {}
        }
    }
    /**
     * Reads exactly size bytes in chunks of at most 8192, and since read may return fewer, the
     * loop tracks what remains. For size 20000, full reads take 8192, 8192, then 3616. Size 0
     * returns an empty array, and an end of stream that comes first throws EOFException.
     */
    private static byte[] readBody(DataInputStream input, int size) throws IOException {
        byte[] chunk = new byte[Math.min(size, 8192)];
        ByteArrayOutputStream body = new ByteArrayOutputStream(chunk.length);
        int remaining = size;
        while (remaining > 0) {
            int n = input.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0)
                throw new EOFException();
            body.write(chunk, 0, n);
            remaining -= n;
        }
        return body.toByteArray();
    }

    private final static long HANDSHAKE = 215861493890L;
    private static final String[] messages = new String[2];

    static {
        String[] encoded = {"", ""};

        for (int cursor = 0; cursor < encoded.length; cursor++) {
            char[] chars = encoded[cursor].toCharArray();
            int i = 0;

            // each character is XOR-ed with a key that cycles every five positions
            do {
                char c = chars[i];

                switch (i % 5) {
                    case 0:
                        c = (char) (c ^ 19);
                        break;

                    case 1:
                        c = (char) (c ^ 104);
                        break;

                    case 2:
                        c = (char) (c ^ 11);
                        break;

                    case 3:
                        c = (char) (c ^ 36);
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
