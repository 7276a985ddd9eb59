/*
 * Builds the reply to a table listing. It turns each entry from the database's listTables into a
 * TableInfo holding its name and type, gathers the offsets into a vector in list order and wraps
 * that vector in a GetTablesResponse returned under content type 2.
 */
package app.db.rpc;

import app.rpc.messages.GetTablesResponse;
import app.rpc.messages.TableInfo;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;

public class GetTablesHandler implements RequestHandler<FlatBufferBuilder, Response> {
    public final GetTablesOp operation;
    public final String databaseName;

    public GetTablesHandler(GetTablesOp operation, String databaseName) {
        this.operation = operation;
        this.databaseName = databaseName;
    }

    @Override
    public Response apply(FlatBufferBuilder builder) {
        int offset;
        final List<TableEntry> tables = operation.database.listTables(databaseName);
        final int[] tableInfo = new int[tables.size()];
        for (int i = 0; i < tableInfo.length; ++i) {
            final TableEntry table = tables.get(i);
            // Java evaluates arguments left to right, so the name string and then the type string
            // exist before createTableInfo opens its table. FlatBuffers forbids building objects
            // while a table is open.
            final int entry = TableInfo.createTableInfo(builder, builder.createString(table.name), builder.createString(table.type));
            tableInfo[i] = entry;
        }
        // An empty table list still produces a valid, empty vector.
        final int tablesVector = GetTablesResponse.createTablesVector(builder, tableInfo);
        GetTablesResponse.startGetTablesResponse(builder);
        GetTablesResponse.addTables(builder, tablesVector);
        offset = GetTablesResponse.endGetTablesResponse(builder);
        // Type 2 identifies this content as a GetTablesResponse in the envelope.
        return new Response((byte) 2, offset);
    }
}
