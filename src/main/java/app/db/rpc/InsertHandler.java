/*
 * Runs one insert for a request. It copies the request's wire arguments into BindArgs, passes them
 * with the database name and SQL to the operation's SqlDatabase, and writes the reported count
 * into an ExecuteUpdateResponse in the given builder. The result pairs that table's root offset
 * with content type 5. The builder is not finished here.
 */
package app.db.rpc;

import app.db.wire.schema.messages.requests.ExecuteStatementRequest;
import app.wire.messages.UpdateArg;
import app.rpc.messages.ExecuteUpdateResponse;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

public class InsertHandler implements RequestHandler<FlatBufferBuilder, Response> {
    public final ExecuteStatementOp service;
    public final ExecuteStatementRequest request;
    public final String databaseName;
    public final String sql;

    public InsertHandler(ExecuteStatementOp service, ExecuteStatementRequest request, String databaseName, String sql) {
        this.service = service;
        this.request = request;
        this.databaseName = databaseName;
        this.sql = sql;
    }

    @Override
    public Response apply(FlatBufferBuilder builder) {

        int length = request.argsLength();
        List<BindArg> args = new ArrayList<>(length);
        // Keeps request order. An empty args vector gives an empty list, so the statement runs
        // with nothing bound.
        for (int i = 0; i < length; ++i) {
            UpdateArg arg = request.args(i);
            args.add(new BindArg(arg));
        }

        // SqlDatabase.insert reports 1 or 0 rather than a row id, so the update count sent back is
        // at most 1.
        int affected = service.database.insert(databaseName, sql, args);

        ExecuteUpdateResponse.startExecuteUpdateResponse(builder);
        ExecuteUpdateResponse.addUpdateCount(builder, affected);
        int root = ExecuteUpdateResponse.endExecuteUpdateResponse(builder);
        return new Response((byte) 5, root);
    }
}
