/*
 * Maps a FlatBuffers table with an int field, a union type byte and a required union table, at
 * vtable offsets 4, 6 and 8. Both scalar readers consult Request.forceDefaults, so setting that
 * flag changes what type and valueType return here as well.
 */
package app.wire.messages;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class UpdateArg extends Table {
  public static UpdateArg getRootAsUpdateArg(ByteBuffer _bb) { return getRootAsUpdateArg(_bb, new UpdateArg()); }
  public static UpdateArg getRootAsUpdateArg(ByteBuffer _bb, UpdateArg obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public UpdateArg __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public int type() { int o = __offset(4); o = !Request.forceDefaults && o != 0 ? bb.getInt(o + bb_pos) : 0; return o; }
  public byte valueType() { int o = __offset(6); o = !Request.forceDefaults && o != 0 ? bb.get(o + bb_pos) : 0; return (byte) o; }
  /**
   * The caller picks the Table subclass for obj from valueType; a missing field gives null, though
   * endUpdateArg refuses to finish a table without it.
   */
  public Table value(Table obj) { int o = __offset(8); return o != 0 ? __union(obj, o) : null; }

  public static int createUpdateArg(FlatBufferBuilder builder,
      int type,
      byte value_type,
      int valueOffset) {
    builder.startObject(3);
    // Fields go in by size, offset and int before the byte, to keep padding small; valueOffset
    // must be finished first, since only one object may be open at a time.
    UpdateArg.addValue(builder, valueOffset);
    UpdateArg.addType(builder, type);
    UpdateArg.addValueType(builder, value_type);
    return UpdateArg.endUpdateArg(builder);
  }

  public static void startUpdateArg(FlatBufferBuilder builder) { builder.startObject(3); }
  /**
   * With default 0, a type of 0 is left out of the buffer and reads back as 0 through the
   * absent-field path.
   */
  public static void addType(FlatBufferBuilder builder, int type) { builder.addInt(0, type, 0); }
  public static void addValueType(FlatBufferBuilder builder, byte valueType) { builder.addByte(1, valueType, 0); }
  public static void addValue(FlatBufferBuilder builder, int valueOffset) { builder.addOffset(2, valueOffset, 0); }
  public static int endUpdateArg(FlatBufferBuilder builder) {
    int o = builder.endObject();
    builder.required(o, 8);  // value
    return o;
  }
}
