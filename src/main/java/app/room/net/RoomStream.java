/*
 * Frames messages on a socket's streams as a 4-byte length header followed by the body. sendMsg
 * posts each write to a dedicated HandlerThread and returns at once. readMsg reads on the caller's
 * thread and stores the last frame in fields that the getters return afterwards. Read and write
 * errors are reported through FailListener.onRoomFail, and updateStream swaps the streams without
 * restarting the worker.
 */
package app.room.net;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.util.LogUtils;
import app.util.ByteUtils;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class RoomStream {

    private static final String TAG = "b";
    private static final int MSG_SEND = 10001;                // 发送消息
    private static final int MSG_RECEIVE = 10002;
    /**
     * Size of the length prefix that comes before each body.
     */
    private static int HEADER_SIZE = 4;    // 头长度
    private HandlerThread workerThread = null;
    private Handler handler;

    private FailListener listener = null;

    private OutputStream output;
    private DataInputStream input;

    /**
     * Reused for every write; only the worker thread writes, so one header is built at a time.
     */
    private byte[] headerBuffer = new byte[HEADER_SIZE];
    /**
     * Holds header plus body; 1048576 minus the 4 header bytes allows bodies up to 1048572 bytes.
     */
    private byte[] readBuffer = new byte[1024 * 1024];

    /**
     * These three hold the last successful readMsg result and are overwritten by the next read.
     */
    private int commandType;
    private byte[] readData;
    private String readResult;

    public interface FailListener {
        public void onRoomFail();
    }

    public RoomStream(FailListener listener) {
        this.listener = listener;
        workerThread = new HandlerThread("roomServserStream");
        workerThread.start();
        // Bound to the worker's looper, so queued sends are written one at a time in posting
        // order. MSG_RECEIVE is accepted but does nothing.
        handler = new Handler(workerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                int serverType = msg.arg1;
                switch (what) {
                    case MSG_SEND: {
                        writeMessage((byte[]) msg.obj, serverType);
                        break;
                    }
                    case MSG_RECEIVE: {
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    /**
     * cmdType is not written, so each frame carries only its length and the message bytes.
     */
    private boolean writeMessage(byte[] message, int cmdType) {
        return writeBuffer(message, 0, message.length);
    }

    private boolean writeBuffer(byte[] buffer, int bufferStart, int bufferSize) {
        // The header holds the body length without the header itself, encoded by ByteUtils.
        ByteUtils.intToByteArray(bufferSize, headerBuffer, 0);
        try {
            if (output != null) {
                output.write(headerBuffer);
                if (null != buffer) {
                    output.write(buffer, bufferStart, bufferSize);
                }
            } else {
                // With no output, the message is dropped and the listener is not told.
                return false;
            }
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "room write error" + e.toString());
            // Runs on the worker thread, so the listener's reconnect logic runs there too.
            listener.onRoomFail();
            return false;
        }
        return true;
    }

    public int getCommandType() {
        return commandType;
    }

    public byte[] getReadData() {
        return readData;
    }

    public String getReadResult() {
        return readResult;
    }

    public boolean readMsg() {
        try {
            if (input != null) {
                // readFully blocks until all 4 bytes arrive, and an end of stream throws and is
                // reported through the catch.
                input.readFully(readBuffer, 0, HEADER_SIZE);
            } else {
                listener.onRoomFail();
                return false;
            }

            int size = ByteUtils.byteArrayToInt(readBuffer);
            // For example, a size of 1048572 fills the buffer exactly and is accepted, while
            // 1048573 is rejected.
            if (size < 0 || size > readBuffer.length - HEADER_SIZE) {
                listener.onRoomFail();
                LogUtils.e("wawaji-debug", "room socket read invalid size " + size);
                return false;
            }

            if (input != null) {
                input.readFully(readBuffer, HEADER_SIZE, size);
            } else {
                listener.onRoomFail();
                return false;
            }
            // Copied so the array handed out is not overwritten by the next read into readBuffer.
            byte[] bodyBuffer = new byte[size];
            System.arraycopy(readBuffer, HEADER_SIZE, bodyBuffer, 0, size);
            // Index 7 is the fourth body byte, read unsigned as 0 to 255; a byte of 0x85 gives
            // 133.
            commandType = readBuffer[7] & 0xFF;
            this.readData = bodyBuffer;
            this.readResult = new String(readBuffer, HEADER_SIZE, size, "UTF-8");
        } catch (Exception e) {
            listener.onRoomFail();
            LogUtils.e("wawaji-debug", "room socket read io " + e.toString());
            return false;
        }
        return true;
    }

    public void sendMsg(byte[] message, int cmdType) {
        // Returns before the write happens, and a write failure surfaces only through onRoomFail.
        Message msg = Message.obtain();
        msg.what = MSG_SEND;
        msg.arg1 = cmdType;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    public void updateStream(InputStream in, OutputStream out) {
        // Wrapped in DataInputStream so readMsg can use readFully.
        input = new DataInputStream(in);
        output = out;
    }
}
