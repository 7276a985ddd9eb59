/*
 * Runs a local server that decodes each incoming FlatBuffers Request and dispatches it, by its
 * content-type byte, to one registered RpcOperation. The constructor creates a single SqlDatabase
 * shared by six operations and registers them, rejecting duplicate type bytes. Requests with an
 * unregistered type get a finished error response instead of reaching an operation. Entries 0 and
 * 1 of strings go to LocalServer, entry 2 is the error text and entry 3 is the
 * duplicate-registration format.
 */
package app.db.rpc;

import android.content.Context;

import app.localserver.LocalServer;
import app.wire.messages.Request;
import app.db.wire.flat.messages.response.Response;
import com.google.flatbuffers.FlatBufferBuilder;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class SqlRouter extends LocalServer {
    private static final String[] strings = {decode(""), decode(""), decode(""), decode("")};

    /**
     * Filled only by the constructor through register, and only read afterwards by handleRequest.
     */
    private final Map<Byte, RpcOperation> handlers = new HashMap<>();

    private SqlRouter(@NonNull Context context,
                      @NonNull String name) {
        super(name, strings[0], strings[1]);

        // One SqlDatabase serves every operation, so all of them open databases through the same
        // context.
        SqlDatabase database = new SqlDatabase(context);
        register(new OpenDatabaseOp(database));
        register(new GetTablesOp(database));
        register(new GetColumnsOp(database));
        register(new RawQueryOp(database));
        register(new ExecuteStatementOp(database));
        register(new ExecuteQueryOp(database));
    }

    // strings are stored XOR-encoded with a key repeating every five characters;
    // the first character is always decoded
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int i = 0;
        do {
            chars[i] = (char) (chars[i] ^ keyAt(i % 5));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    private static int keyAt(int position) {
        switch (position) {
            case 0:
                return 91;
            case 1:
                return 11;
            case 2:
                return 111;
            case 3:
                return 56;
            default:
                return 4;
        }
    }

    @NonNull
    public static SqlRouter create(@NonNull Context context,
                                   @NonNull String name) {
        // The constructor is private, so this factory is the only way to build a router.
        return new SqlRouter(context, name);
    }

    private void register(@NonNull RpcOperation op) {
        byte type = op.getOperationType();

        // If two operations report the same type byte, the exception names the class registered
        // first and the clashing byte, and construction fails.
        RpcOperation existing = handlers.get(type);

        if (existing != null) {
            throw new IllegalArgumentException(String.format(strings[3], existing.getClass().getSimpleName(), type));
        }

        handlers.put(type, op);
    }

    @NonNull
    private byte[] buildErrorResponse() {
        // construct a response reporting the error
        FlatBufferBuilder builder = new FlatBufferBuilder(1024);
        int error = 0;
        error = builder.createString(strings[2]);
        Response.startResponse(builder);
        Response.addError(builder, error);
        // Content type 0 with no content field, so the reply carries only the error string.
        Response.addContentType(builder, (byte) 0);
        int root = Response.endResponse(builder);
        // Unlike the handlers, this path finishes the buffer itself. sizedByteArray copies just
        // the used bytes.
        builder.finish(root);
        return builder.sizedByteArray();
    }

    @NonNull
    @Override
    public byte[] handleRequest(@NonNull byte[] data) {
        // Wrapping does not copy the array, and fields are read lazily from data.
        Request request = Request.getRootAsRequest(ByteBuffer.wrap(data));

        // The content-type byte is boxed to Byte for the lookup, matching the keys stored by
        // register.
        RpcOperation op = handlers.get(request.contentType());

        if (op == null)
            return buildErrorResponse();

        return op.process(request);
    }

}
