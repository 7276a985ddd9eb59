/*
 * Maps the root table of a message: a type byte at vtable offset 4 and a required union table at
 * offset 6. finishRequestBuffer writes the root offset that getRootAsRequest later follows, and
 * forceDefaults here is also read by UpdateArg, so setting it changes scalar reads in both
 * classes.
 */
package app.wire.messages;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Request extends Table {
  // When set, scalar accessors skip the buffer read and return the field's default.
  public static boolean forceDefaults;

  public static Request getRootAsRequest(ByteBuffer _bb) { return getRootAsRequest(_bb, new Request()); }
  public static Request getRootAsRequest(ByteBuffer _bb, Request obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void finishRequestBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  public void __init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public Request __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

  /**
   * Returns 0 both when the field is absent and when forceDefaults is set, so neither case can be
   * told apart from a stored 0.
   */
  public byte contentType() { int o = __offset(4); o = !forceDefaults && o != 0 ? bb.get(o + bb_pos) : 0; return (byte) o; }
  /**
   * __union points obj at the table the stored offset refers to; the caller must pass a Table
   * subclass matching contentType, since nothing here checks it.
   */
  public Table content(Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o) : null; }

  public static int createRequest(FlatBufferBuilder builder,
      byte content_type,
      int contentOffset) {
    // The offset is added before the byte so larger values come first and alignment padding stays
    // small; contentOffset must already be built, because no other object may be open inside this
    // one.
    builder.startObject(2);
    Request.addContent(builder, contentOffset);
    Request.addContentType(builder, content_type);
    return Request.endRequest(builder);
  }

  public static void startRequest(FlatBufferBuilder builder) { builder.startObject(2); }
  public static void addContentType(FlatBufferBuilder builder, byte contentType) { builder.addByte(0, contentType, 0); }
  public static void addContent(FlatBufferBuilder builder, int contentOffset) { builder.addOffset(1, contentOffset, 0); }
  public static int endRequest(FlatBufferBuilder builder) {
    int o = builder.endObject();
    builder.required(o, 6);  // content
    return o;
  }
}
