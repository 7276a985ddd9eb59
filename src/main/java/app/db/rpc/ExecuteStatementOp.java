/*
 * Handles operation type 5 by reading the database name and statement from the request's
 * ExecuteStatementRequest content. It gives them, with the decoded request, to InsertHandler and
 * returns the reply bytes built by the inherited execute wrapper.
 */
package app.db.rpc;

import app.db.wire.schema.messages.requests.ExecuteStatementRequest;
import app.wire.messages.Request;
import androidx.annotation.NonNull;

public class ExecuteStatementOp extends RpcOperation {

    public ExecuteStatementOp(@NonNull SqlDatabase database) {
        super(database);
    }

    @Override
    public byte getOperationType() {
        return 5;
    }

    @Override
    @NonNull
    public byte[] process(@NonNull Request pack) {
        final ExecuteStatementRequest insertBatchRequest = (ExecuteStatementRequest) pack.content(new ExecuteStatementRequest());
        final String databaseName = insertBatchRequest.databaseName();
        final String statement = insertBatchRequest.statement();
        return execute(new InsertHandler(this, insertBatchRequest, databaseName, statement));
    }
}
