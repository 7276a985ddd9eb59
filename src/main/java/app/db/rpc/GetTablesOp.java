/*
 * Handles operation type 2 by reading the database name from a GetTablesRequest. It passes the
 * name to GetTablesHandler and returns the reply bytes built by execute.
 */
package app.db.rpc;

import app.wire.messages.GetTablesRequest;
import app.wire.messages.Request;
import androidx.annotation.NonNull;

public class GetTablesOp extends RpcOperation {
    public GetTablesOp(@NonNull SqlDatabase database) {
        super(database);
    }

    @Override
    public byte getOperationType() {
        return 2;
    }

    @Override
    @NonNull
    public byte[] process(@NonNull Request pack) {
        final GetTablesRequest getTablesRequest = (GetTablesRequest) pack.content(new GetTablesRequest());
        final String databaseName = getTablesRequest.databaseName();
        return execute(new GetTablesHandler(this, databaseName));
    }

}
