/*
 * Handles operation type 4 by reading the database name and query text from a RawQueryRequest. It
 * passes them to QueryHandler and returns the reply bytes built by the inherited execute wrapper.
 */
package app.db.rpc;

import app.db.wire.schema.messages.requests.RawQueryRequest;
import app.wire.messages.Request;
import androidx.annotation.NonNull;

public class RawQueryOp extends RpcOperation {
    public RawQueryOp(@NonNull SqlDatabase database) {
        super(database);
    }

    @Override
    public byte getOperationType() {
        return 4;
    }

    @Override
    @NonNull
    public byte[] process(@NonNull Request pack) {
        final RawQueryRequest queryRequest = (RawQueryRequest) pack.content(new RawQueryRequest());
        final String databaseName = queryRequest.databaseName();
        final String query = queryRequest.query();
        return execute(new QueryHandler(this, databaseName, query));
    }

}
