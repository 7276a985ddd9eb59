/*
 * Runs one UPDATE or DELETE for a request. It copies the request's wire arguments into BindArgs in
 * order, runs them through SqlDatabase.executeUpdate, and writes the changed-row count into an
 * ExecuteUpdateResponse. The result uses content type 5, the same as inserts, so the type alone
 * does not tell the two apart. The builder is not finished here.
 */
package app.db.rpc;

import app.wire.messages.UpdateArg;
import app.db.wire.schema.messages.requests.ExecuteQueryRequest;
import app.rpc.messages.ExecuteUpdateResponse;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

public class UpdateHandler implements RequestHandler<FlatBufferBuilder, Response> {
    public final ExecuteQueryOp service;
    public final ExecuteQueryRequest request;
    public final String databaseName;
    public final String sql;

    public UpdateHandler(ExecuteQueryOp service, ExecuteQueryRequest request, String databaseName, String sql) {
        this.service = service;
        this.request = request;
        this.databaseName = databaseName;
        this.sql = sql;
    }

    @Override
    public Response apply(FlatBufferBuilder builder) {

        int length = request.argsLength();
        List<BindArg> args = new ArrayList<>(length);
        // Keeps request order. An empty args vector runs the statement with nothing bound.
        for (int i = 0; i < length; ++i) {
            UpdateArg arg = request.args(i);
            args.add(new BindArg(arg));
        }

        // The count can be any number of changed rows, unlike the 0 or 1 an insert reports.
        int affected = service.database.executeUpdate(databaseName, sql, args);

        ExecuteUpdateResponse.startExecuteUpdateResponse(builder);
        ExecuteUpdateResponse.addUpdateCount(builder, affected);
        int root = ExecuteUpdateResponse.endExecuteUpdateResponse(builder);
        return new Response((byte) 5, root);
    }
}
