/*
 * Maps a FlatBuffers table whose one required field, at vtable offset 4, is a string, read as a
 * Java String through value or as raw bytes through valueAsByteBuffer, and written through
 * createTextValue or the start, add and end calls.
 */
package app.wire.messages;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class TextValue extends Table {
  public static TextValue getRootAsTextValue(ByteBuffer _bb) { return getRootAsTextValue(_bb, new TextValue()); }
  public static TextValue getRootAsTextValue(ByteBuffer _bb, TextValue obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public TextValue __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  public String value() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Element size 1 gives a view over the string's bytes without decoding them; null when the field
   * is absent.
   */
  public ByteBuffer valueAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }

  public static int createTextValue(FlatBufferBuilder builder,
      int valueOffset) {
    builder.startObject(1);
    TextValue.addValue(builder, valueOffset);
    return TextValue.endTextValue(builder);
  }

  public static void startTextValue(FlatBufferBuilder builder) { builder.startObject(1); }
  /**
   * With default 0 an offset of 0 is not stored, and endTextValue then fails the required check.
   */
  public static void addValue(FlatBufferBuilder builder, int valueOffset) { builder.addOffset(0, valueOffset, 0); }
  public static int endTextValue(FlatBufferBuilder builder) {
    int o = builder.endObject();
    builder.required(o, 4);  // value
    return o;
  }
}
