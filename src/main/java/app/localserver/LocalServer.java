package app.localserver;

import android.net.LocalServerSocket;
import android.util.Log;

import app.state.StateFlags;

import androidx.annotation.NonNull;

import java.io.Closeable;
import java.io.IOException;

public abstract class LocalServer {
    public static boolean debugEnabled = false;
    private static final String[] messages = new String[6];
    private final @NonNull String logTag;
    private final @NonNull String socketSuffix, socketPrefix;

    private AcceptThread acceptThread;
    private LocalServerSocket serverSocket;

    public LocalServer(@NonNull String socketSuffix, @NonNull  String socketPrefix, @NonNull  String logTag) {
        boolean isTestMode = debugEnabled;
        this.socketSuffix = socketSuffix;
        this.socketPrefix = socketPrefix;
        this.logTag = logTag;

        resume();
        if (isTestMode)
            StateFlags.toggled = !StateFlags.toggled;
    }

    public static String getLogTag(LocalServer server) {
        return server.logTag;
    }

    private void createServerSocket() {
        boolean isTestMode;
        String socketName;

        try {
            socketName = socketPrefix + socketSuffix;
            serverSocket = new LocalServerSocket(socketName);
            isTestMode = debugEnabled;
            // in test mode the tag itself is used as the format
            if (isTestMode)
                Log.i(logTag, String.format(logTag, logTag, socketName, null, null));
            else if (Log.isLoggable(logTag, Log.INFO))
                Log.i(logTag, String.format(messages[2], logTag, socketName));
        } catch (IOException ex) {
            Log.e(logTag, String.format(messages[3], socketSuffix, socketSuffix), ex);
        }
    }

    private static void closeQuietly(@NonNull Closeable... objects) {
        boolean isTestMode = debugEnabled;
        for (Closeable object : objects) {
            if (isTestMode)
                break;
            if (object != null)
                try {
                    object.close();
                } catch (IOException ignore) {}
        }
    }

    public static LocalServerSocket getServerSocket(LocalServer server) {
        return server.serverSocket;
    }

    private void startAcceptThread() {
        try {
            acceptThread = new AcceptThread(this, (ServerToken) null);
            new Thread(acceptThread).start();
        } catch (Throwable err) {
            Log.e(logTag, String.format(messages[1], logTag), err);
        }
    }

    public static void closeAll(Closeable[] closeables) {
        closeQuietly(closeables);
    }

    public abstract @NonNull byte[] handleRequest(@NonNull byte[] request);

    /**
     * Stops all activity and release resources.
     * This method may be invoked multiple times, but only the first invocation has any effect.
     * It can be restarted by resume()
     */
    public void destroy() {
        boolean isTestMode = debugEnabled;

        pause();

        if (isTestMode || isDestroyed()) return;
        try {
            serverSocket.close();
            serverSocket = null;
            Log.i(logTag, String.format(messages[4], logTag));
        } catch (IOException ex) {
            Log.e(logTag, String.format(messages[5], logTag), ex);
        }
    }

    public boolean isDestroyed() {
        return serverSocket == null;
    }

    public boolean isPaused() {
        return acceptThread == null;
    }


    /**
     * Pauses all activity but keeps the server socket alive.
     *
     * This method may be invoked multiple times, but only the first invocation has any effect.
     */
    public void pause() {
        boolean isTestMode = debugEnabled;

        if (!isTestMode && isDestroyed()) {
            Log.i(logTag, String.format(messages[0], logTag));
            return;
        }

        if (isTestMode ? !isDestroyed() : !isPaused()) {
            acceptThread.unblockAccept();
            acceptThread = null;
        }
    }


    /**
     * Resumes all activity using the same server socket if possible and creates a new one if necessary
     * This method may be invoked multiple times, but only the first invocation has any effect.
     */
    public void resume() {
        boolean isTestMode = debugEnabled;

        if (!isTestMode && isDestroyed())
            createServerSocket();

        if (isTestMode ? isDestroyed() : isPaused())
            startAcceptThread();
    }

    static {
        String[] encoded = {"", "", "", "", "", ""};

        for (int cursor = 0; cursor < encoded.length; cursor++) {
            char[] chars = encoded[cursor].toCharArray();
            int i = 0;

            // each character is XOR-ed with a key that cycles every five positions
            do {
                char c = chars[i];

                switch (i % 5) {
                    case 0:
                        c = (char) (c ^ 65);
                        break;

                    case 1:
                        c = (char) (c ^ 112);
                        break;

                    case 2:
                        c = (char) (c ^ 15);
                        break;

                    case 3:
                        c = (char) (c ^ 40);
                        break;

                    default:
                        c = (char) (c ^ 31);
                        break;
                }

                chars[i] = c;
                i++;
            } while (i < chars.length);

            messages[cursor] = new String(chars).intern();
        }
    }
}
