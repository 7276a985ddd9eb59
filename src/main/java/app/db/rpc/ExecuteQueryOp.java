/*
 * Handles operation type 6 by reading the database name and statement from the request's
 * ExecuteQueryRequest content. It gives them, with the decoded request, to UpdateHandler and lets
 * the shared execute wrapper return the encoded reply bytes.
 */
package app.db.rpc;

import app.db.wire.schema.messages.requests.ExecuteQueryRequest;
import app.wire.messages.Request;
import androidx.annotation.NonNull;

public class ExecuteQueryOp extends RpcOperation {
    public ExecuteQueryOp(@NonNull SqlDatabase database) {
        super(database);
    }

    @Override
    public byte getOperationType() {
        return 6;
    }

    @Override
    @NonNull
    public byte[] process(@NonNull Request pack) {
        final ExecuteQueryRequest updateRequest = (ExecuteQueryRequest) pack.content(new ExecuteQueryRequest());
        final String databaseName = updateRequest.databaseName();
        final String statement = updateRequest.statement();
        return execute(new UpdateHandler(this, updateRequest, databaseName, statement));
    }
}
