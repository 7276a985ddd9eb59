/*
 * Base class for the request operations. Each subclass gives a type code, and its process method
 * decodes its request and calls execute with a handler. execute creates a fresh builder, lets the
 * handler write the content and wraps the result in a ResponseMessage. That message carries either
 * the content type and offset or an error string.
 */
package app.db.rpc;

import app.wire.messages.Request;
import app.db.wire.schema.messages.responses.ResponseMessage;
import com.google.flatbuffers.FlatBufferBuilder;
import androidx.annotation.NonNull;

public abstract class RpcOperation {
    @NonNull
    public final SqlDatabase database;

    public RpcOperation(@NonNull SqlDatabase database) {
        this.database = database;
    }


    public abstract byte getOperationType();

    @NonNull
    public abstract byte[] process(@NonNull Request pack);

    @NonNull
    public byte[] execute(@NonNull RequestHandler<FlatBufferBuilder, Response> handler) {
        int offset;
        // 1024 bytes is only the starting capacity; FlatBufferBuilder grows its buffer as content
        // is added.
        final FlatBufferBuilder builder = new FlatBufferBuilder(1024);
        String errorInfo = null;
        Response response;
        try {
            response = handler.apply(builder);
        } catch (Throwable throwable) {
            errorInfo = throwable.getMessage();
            // getMessage may be null, so toString is used, which gives at least the exception's
            // class name.
            if (errorInfo == null) {
                errorInfo = throwable.toString();
            }
            response = null;
        }
        if (errorInfo != null) {
            final int error = builder.createString(errorInfo);
            ResponseMessage.startResponse(builder);
            ResponseMessage.addError(builder, error);
        } else {
            ResponseMessage.startResponse(builder);
            assert response != null;
            ResponseMessage.addContentType(builder, response.type);
            ResponseMessage.addContent(builder, response.offset);
        }
        offset = ResponseMessage.endResponse(builder);
        // finish marks the envelope as the buffer's root, and sizedByteArray returns only the
        // bytes in use, not the whole backing array.
        builder.finish(offset);
        return builder.sizedByteArray();
    }

}
