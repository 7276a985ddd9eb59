/*
 * Answers whether a given name appears among the databases reported by listDatabases. It scans the
 * list until the first exact match and writes the result as a SuccessResponse returned under
 * content type 1.
 */
package app.db.rpc;

import app.rpc.messages.SuccessResponse;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.concurrent.atomic.AtomicBoolean;

public class TableExistsHandler implements RequestHandler<FlatBufferBuilder, Response> {
    public final OpenDatabaseOp operation;
    public final String tableName;

    public TableExistsHandler(OpenDatabaseOp operation, String tableName) {
        this.operation = operation;
        this.tableName = tableName;
    }

    @Override
    public Response apply(FlatBufferBuilder builder) {
        // Starts false, so an empty database list gives a false reply.
        final AtomicBoolean existsFlag = new AtomicBoolean(false);
        for (String databaseName : operation.database.listDatabases()) {
            // String.equals is case-sensitive, so a name differing only in letter case does not
            // count as found.
            if (databaseName.equals(tableName)) {
                existsFlag.set(true);
                break;
            }
        }
        SuccessResponse.startSuccessResponse(builder);
        SuccessResponse.addSuccess(builder, existsFlag.get());
        final int offset = SuccessResponse.endSuccessResponse(builder);
        // Type 1 identifies this content as a SuccessResponse in the envelope.
        return new Response((byte) 1, offset);
    }
}
