/*
 * Handles operation type 3 by reading the database and table names from a GetColumnsRequest. It
 * hands them to GetColumnsHandler, which builds the column list, and returns the encoded reply
 * from execute.
 */
package app.db.rpc;

import app.db.wire.schema.messages.requests.GetColumnsRequest;
import app.wire.messages.Request;
import androidx.annotation.NonNull;

public class GetColumnsOp extends RpcOperation {
    public GetColumnsOp(@NonNull SqlDatabase database) {
        super(database);
    }

    @Override
    public byte getOperationType() {
        return 3;
    }

    @Override
    @NonNull
    public byte[] process(@NonNull Request pack) {
        final GetColumnsRequest getColumnsRequest = (GetColumnsRequest) pack.content(new GetColumnsRequest());
        final String databaseName = getColumnsRequest.databaseName();
        final String tableName = getColumnsRequest.tableName();
        return execute(new GetColumnsHandler(this, databaseName, tableName));
    }
}
