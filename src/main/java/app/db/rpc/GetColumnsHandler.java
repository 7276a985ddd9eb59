/*
 * Builds the reply to a column listing. It asks the database for the columns of one table and
 * writes each as a ColumnInfo table of name, type, not-null flag and primary-key flag. It collects
 * their offsets into a vector and wraps that vector in a GetColumnsResponse whose offset is
 * returned under content type 3.
 */
package app.db.rpc;

import app.db.wire.schema.messages.responses.ColumnInfo;
import app.rpc.messages.GetColumnsResponse;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;

public class GetColumnsHandler implements RequestHandler<FlatBufferBuilder, Response> {
    public final GetColumnsOp operation;
    public final String databaseName;
    public final String tableName;

    public GetColumnsHandler(GetColumnsOp operation, String databaseName, String tableName) {
        this.operation = operation;
        this.databaseName = databaseName;
        this.tableName = tableName;
    }

    @Override
    public Response apply(FlatBufferBuilder builder) {
        int offset;
        final List<ColumnEntry> columnInfo = operation.database.getColumns(databaseName, tableName);
        // One offset slot per column; an empty column list yields an empty vector and a response
        // with no entries.
        final int[] columns = new int[columnInfo.size()];
        for (int i = 0; i < columns.length; ++i) {
            final ColumnEntry details = columnInfo.get(i);
            // Both strings are created before startColumnInfo because a FlatBuffers table may not
            // have other objects built while it is open.
            final int name = builder.createString(details.name);
            final int type = builder.createString(details.type);
            ColumnInfo.startColumnInfo(builder);
            ColumnInfo.addName(builder, name);
            ColumnInfo.addType(builder, type);
            ColumnInfo.addNotNull(builder, details.notNull);
            ColumnInfo.addPrimaryKey(builder, details.primaryKey);
            final int col = ColumnInfo.endColumnInfo(builder);
            columns[i] = col;
        }
        // The vector is finished before the response table is started, for the same no-nesting
        // rule; entries keep the order the database returned.
        final int columnsVector = GetColumnsResponse.createColumnsVector(builder, columns);
        GetColumnsResponse.startGetColumnsResponse(builder);
        GetColumnsResponse.addColumns(builder, columnsVector);
        offset = GetColumnsResponse.endGetColumnsResponse(builder);
        // Type 3 tags the content as a GetColumnsResponse inside the outer response envelope.
        return new Response((byte) 3, offset);
    }
}
