/*
 * Maps a FlatBuffers table with one string field, read through databaseName and written either
 * with createGetTablesRequest or with the start, add and end calls that it runs in order. Reading
 * begins at getRootAsGetTablesRequest, which sets the buffer to little-endian and follows the root
 * offset stored at the buffer's position.
 */
package app.wire.messages;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class GetTablesRequest extends Table {
  public static GetTablesRequest getRootAsGetTablesRequest(ByteBuffer _bb) { return getRootAsGetTablesRequest(_bb, new GetTablesRequest()); }
  /**
   * The int at the buffer's position is the table's distance from that position, so adding the
   * position gives the absolute start; passing an existing obj repoints it without allocating.
   */
  public static GetTablesRequest getRootAsGetTablesRequest(ByteBuffer _bb, GetTablesRequest obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public GetTablesRequest __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * __offset returns 0 when the vtable has no entry for the field, so a missing string yields null
   * rather than an exception.
   */
  public String databaseName() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer databaseNameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }

  public static int createGetTablesRequest(FlatBufferBuilder builder,
      int database_nameOffset) {
    builder.startObject(1);
    GetTablesRequest.addDatabaseName(builder, database_nameOffset);
    return GetTablesRequest.endGetTablesRequest(builder);
  }

  public static void startGetTablesRequest(FlatBufferBuilder builder) { builder.startObject(1); }
  /**
   * Slot 0 is the field at vtable offset 4; with default 0 an offset of 0 is not stored, and
   * endGetTablesRequest then fails its required check.
   */
  public static void addDatabaseName(FlatBufferBuilder builder, int databaseNameOffset) { builder.addOffset(0, databaseNameOffset, 0); }
  public static int endGetTablesRequest(FlatBufferBuilder builder) {
    int o = builder.endObject();
    builder.required(o, 4);  // database_name
    return o;
  }
}
