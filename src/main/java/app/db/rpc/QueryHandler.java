/*
 * Runs a raw query and serializes its column names and rows into an ExecuteQueryResponse. Each
 * cell becomes a ColumnResult that holds the cursor's field type plus a union value: text (tag 1),
 * binary (tag 2) or null (tag 3). FlatBuffers needs every string, vector and child table finished
 * before the table that refers to it, so the response is built bottom-up. Names come first, then
 * cells, then rows, and the root table last.
 */
package app.db.rpc;

import app.rpc.messages.BinaryValue;
import app.rpc.messages.ColumnResult;
import app.rpc.messages.ExecuteQueryResponse;
import app.wire.messages.NullValue;
import app.rpc.messages.RowResult;
import app.wire.messages.TextValue;
import com.google.flatbuffers.FlatBufferBuilder;

public class QueryHandler implements RequestHandler<FlatBufferBuilder, Response> {
    public final RawQueryOp service;
    public final String databaseName;
    public final String sql;

    public QueryHandler(RawQueryOp service, String databaseName, String sql) {
        this.service = service;
        this.databaseName = databaseName;
        this.sql = sql;
    }

    @Override
    public Response apply(FlatBufferBuilder builder) {
        ArgumentBatch result = service.database.rawQuery(databaseName, sql);

        // Column count. rawQuery adds exactly one Cell per column to each row, so every row can be
        // read with this same bound.
        int length = result.arguments.length;
        int[] columnOffsets = new int[length];

        for (int i = 0; i < length; ++i) {
            columnOffsets[i] = builder.createString(result.arguments[i]);
        }

        // Built before any row table is started, because FlatBuffers forbids creating a vector
        // while a table is open.
        int columnNamesVector = ExecuteQueryResponse.createColumnNamesVector(builder, columnOffsets);

        int rowCount = result.batches.size();

        int[] rows = new int[rowCount];

        for (int row = 0; row < rowCount; ++row) {
            RowBatch data = result.batches.get(row);

            int[] rowValues = new int[length];

            for (int col = 0; col < length; ++col) {
                Cell columnData = data.values.get(col);

                byte type;

                int cell;
                // A SQL NULL gets tag 3 and an empty NullValue table, since the union still needs
                // a table offset.
                if (columnData.value == null) {
                    type = 3;

                    NullValue.startNullValue(builder);
                    cell = NullValue.endNullValue(builder);
                } else if (columnData.value instanceof byte[]) {
                    type = 2;

                    int binaryVector = BinaryValue.createValueVector(builder, (byte[]) columnData.value);

                    BinaryValue.startBinaryValue(builder);
                    BinaryValue.addValue(builder, binaryVector);
                    cell = BinaryValue.endBinaryValue(builder);
                } else {
                    // Any other value goes out as text through String.valueOf. Integers and floats
                    // already arrive as strings from rawQuery, e.g. 42 is sent as "42", and the
                    // original kind survives only in ColumnResult.type.
                    type = 1;

                    int textValue = builder.createString(String.valueOf(columnData.value));

                    TextValue.startTextValue(builder);
                    TextValue.addValue(builder, textValue);
                    cell = TextValue.endTextValue(builder);
                }

                // The cell table is already finished above, which FlatBuffers requires before this
                // enclosing table is started.
                ColumnResult.startColumnResult(builder);
                // type is the cursor field type recorded by rawQuery, e.g.
                // Cursor.FIELD_TYPE_INTEGER. valueType is the union tag chosen above.
                ColumnResult.addType(builder, columnData.type);
                ColumnResult.addValue(builder, cell);
                ColumnResult.addValueType(builder, type);
                int column = ColumnResult.endColumnResult(builder);
                rowValues[col] = column;
            }

            // Offsets in rowValues follow column order, so cell i of each row lines up with column
            // name i.
            int columnVector = RowResult.createColumnsVector(builder, rowValues);

            RowResult.startRowResult(builder);
            RowResult.addColumns(builder, columnVector);
            int row1 = RowResult.endRowResult(builder);
            rows[row] = row1;
        }

        int rowsArray = ExecuteQueryResponse.createRowsVector(builder, rows);

        ExecuteQueryResponse.startExecuteQueryResponse(builder);
        ExecuteQueryResponse.addColumnNames(builder, columnNamesVector);
        ExecuteQueryResponse.addRows(builder, rowsArray);
        int root = ExecuteQueryResponse.endExecuteQueryResponse(builder);
        // Content type 4 marks a query result. As with the other handlers, the buffer is not
        // finished here.
        return new Response((byte) 4, root);
    }
}
