/*
 * Maps a FlatBuffers table with no fields: startNullValue opens an object of zero slots and
 * endNullValue closes it and returns its offset, so the table holds no data beyond its own
 * presence in the buffer.
 */
package app.wire.messages;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class NullValue extends Table {
  public static NullValue getRootAsNullValue(ByteBuffer _bb) { return getRootAsNullValue(_bb, new NullValue()); }
  public static NullValue getRootAsNullValue(ByteBuffer _bb, NullValue obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public NullValue __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }


  public static void startNullValue(FlatBufferBuilder builder) { builder.startObject(0); }
  /**
   * There are no required fields to check, so the offset from endObject is returned unchanged.
   */
  public static int endNullValue(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}
