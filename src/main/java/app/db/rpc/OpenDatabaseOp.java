/*
 * Handles operation type 1 by reading a database name from an OpenDatabaseRequest. It asks
 * TableExistsHandler whether the database's listDatabases contains that name and returns the
 * encoded true or false reply.
 */
package app.db.rpc;

import app.db.wire.schema.messages.requests.OpenDatabaseRequest;
import app.wire.messages.Request;
import androidx.annotation.NonNull;

public class OpenDatabaseOp extends RpcOperation {
    public OpenDatabaseOp(@NonNull SqlDatabase database) {
        super(database);
    }

    @Override
    public byte getOperationType() {
        return 1;
    }

    @Override
    @NonNull
    public byte[] process(@NonNull Request pack) {
        final OpenDatabaseRequest openRequest = (OpenDatabaseRequest) pack.content(new OpenDatabaseRequest());
        // The value held here is the request's database name, and it is compared against database
        // names.
        final String tableName = openRequest.databaseName();
        return execute(new TableExistsHandler(this, tableName));
    }

}
