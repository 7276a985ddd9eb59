package room.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import f.f.c.b0;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds two proto3-style messages that share field numbers 1 to 3 (msgType, roomId, status) and
 * differ only in field 4, which is an int price in one and a long user id in the other.
 */
public final class Wawa {

/**
 * Message carrying a message type, room id, status and price.
 */
public final static class RoomEndLess extends
    GeneratedMessageLite<RoomEndLess, RoomEndLess.RoomPriceBuilder> implements
    RoomEndLessOrBuilder {
  private RoomEndLess() {
    
  }
  
  public static final int MSG_TYPE_FIELD_NUMBER = 1;
  private int msgType_;
  @Override
  public int getMsgType() {
    return msgType_;
  }
  private void setMsgType(int value) {
    
    msgType_ = value;
  }
  private void clearMsgType() {
    
    msgType_ = 0;
  }
  
  public static final int ROOM_ID_FIELD_NUMBER = 2;
  private long roomId_;
  @Override
  public long getRoomId() {
    return roomId_;
  }
  private void setRoomId(long value) {
    
    roomId_ = value;
  }
  private void clearRoomId() {
    
    roomId_ = 0L;
  }
  
  public static final int STATUS_FIELD_NUMBER = 3;
  private int status_;
  @Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    
    status_ = value;
  }
  private void clearStatus() {
    
    status_ = 0;
  }
  
  public static final int PRICE_FIELD_NUMBER = 4;
  private int price_;
  @Override
  public int getPrice() {
    return price_;
  }
  private void setPrice(int value) {
    
    price_ = value;
  }
  private void clearPrice() {
    
    price_ = 0;
  }
  
  /**
   * Every parseFrom overload starts from DEFAULT_INSTANCE. Fields missing from the input stay 0,
   * and an empty input yields an all-zero message.
   */
  public static RoomEndLess parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.J(DEFAULT_INSTANCE, data);
  }
  public static RoomEndLess parseFrom(
      ByteString data, f.f.c.l_2 extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.K(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RoomEndLess parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.P(DEFAULT_INSTANCE, data);
  }
  public static RoomEndLess parseFrom(
      byte[] data, f.f.c.l_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Q(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomEndLess parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.N(DEFAULT_INSTANCE, input);
  }

  public static RoomEndLess parseFrom(
      InputStream input, f.f.c.l_2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.O(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * share one stream.
   */
  public static RoomEndLess parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.H(DEFAULT_INSTANCE, input);
  }

  public static RoomEndLess parseDelimitedFrom(
      InputStream input, f.f.c.l_2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.I(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RoomEndLess parseFrom(f.f.c.g_2 input)
      throws IOException {
    return GeneratedMessageLite.L(DEFAULT_INSTANCE, input);
  }

  public static RoomEndLess parseFrom(
      f.f.c.g_2 input, f.f.c.l_2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.M(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RoomEndLess.RoomPriceBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static RoomEndLess.RoomPriceBuilder newBuilder(RoomEndLess prototype) {
    // Starts from the default instance, then merges prototype, where nonzero fields in prototype
    // replace the defaults.
    return ((RoomEndLess.RoomPriceBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Builder for {@link RoomEndLess}.
   */
  public static final class RoomPriceBuilder extends
      GeneratedMessageLite.b_2<
        RoomEndLess, RoomEndLess.RoomPriceBuilder> implements
      RoomEndLessOrBuilder {
    private RoomPriceBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public int getMsgType() {
      return b.getMsgType();
    }
    public RoomEndLess.RoomPriceBuilder setMsgType(int value) {
      // f() runs before every change to b, so any new setter or clear method here must call it
      // first as well.
      f();
      b.setMsgType(value);
      return this;
    }
    public RoomEndLess.RoomPriceBuilder clearMsgType() {
      f();
      b.clearMsgType();
      return this;
    }

    public long getRoomId() {
      return b.getRoomId();
    }
    public RoomEndLess.RoomPriceBuilder setRoomId(long value) {
      f();
      b.setRoomId(value);
      return this;
    }
    public RoomEndLess.RoomPriceBuilder clearRoomId() {
      f();
      b.clearRoomId();
      return this;
    }

    public int getStatus() {
      return b.getStatus();
    }
    public RoomEndLess.RoomPriceBuilder setStatus(int value) {
      f();
      b.setStatus(value);
      return this;
    }
    public RoomEndLess.RoomPriceBuilder clearStatus() {
      f();
      b.clearStatus();
      return this;
    }

    public int getPrice() {
      return b.getPrice();
    }
    public RoomEndLess.RoomPriceBuilder setPrice(int value) {
      f();
      b.setPrice(value);
      return this;
    }
    public RoomEndLess.RoomPriceBuilder clearPrice() {
      f();
      b.clearPrice();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomEndLess();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RoomEndLess.RoomPriceBuilder();
      }
      case VISIT: {
        l_2 visitor = (l_2) arg0;
        RoomEndLess other = (RoomEndLess) arg1;
        // Zero counts as absent on both sides, so the visitor cannot tell an explicit 0 from an
        // unset field.
        msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
            other.msgType_ != 0, other.msgType_);
        roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
            other.roomId_ != 0L, other.roomId_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        price_ = visitor.visitInt(price_ != 0, price_,
            other.price_ != 0, other.price_);
        k_2 info = k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        f.f.c.g_2 input = (f.f.c.g_2) arg0;
        f.f.c.l_2 extensionRegistry =
            (f.f.c.l_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by three, ORed with wire type 0 (varint).
            // Field 1 gives 8, field 2 gives 16, field 3 gives 24 and field 4 gives 32.
            switch (tag) {
              // A tag of 0 means the input has ended.
              case 0:
                done = true;
                break;
              case 8: {

                // readUInt32 stores the raw 32 bits, so a wire value above 2147483647 reads back
                // as a negative int.
                msgType_ = input.readUInt32();
                break;
              }
              case 16: {

                roomId_ = input.readInt64();
                break;
              }
              case 24: {

                status_ = input.readUInt32();
                break;
              }
              case 32: {

                price_ = input.readUInt32();
                break;
              }
              // Any other tag, including a known field number with a different wire type, is
              // skipped. A false result from skipField, such as for an end-group tag, stops the
              // parse.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped unchecked, with the partly filled message attached. Fields
          // read before the error keep their values.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A completed MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE, not
      // this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also sees
        // it fully built. The lock keeps two threads from each creating one.
        if (PARSER == null) {    synchronized (RoomEndLess.class) {
            if (PARSER == null) {
              PARSER = new c_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public int getSerializedSize() {
    // c caches the encoded size; -1 means not yet computed, and any other value is returned as is
    // without recounting the fields.
    int size = c;
    if (size != -1) return size;

    // Fields equal to zero are skipped, matching writeTo, so an all-zero message has size 0. For
    // example, msgType_ = 1 alone costs one tag byte plus one value byte, for 2 in all.
    size = 0;
    if (msgType_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, msgType_);
    }
    // A negative roomId_ is encoded as a 10-byte varint, so a roomId_ of -1 adds 11 bytes here:
    // one for the tag and ten for the value.
    if (roomId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, roomId_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(3, status_);
    }
    if (price_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(4, price_);
    }
    // The cached value is not reset by the setters, so it stays correct only if no field changes
    // after the first call.
    c = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The write order and the zero checks must match getSerializedSize, or the size reported there
    // will not match the bytes written.
    if (msgType_ != 0) {
      output.writeUInt32(1, msgType_);
    }
    if (roomId_ != 0L) {
      output.writeInt64(2, roomId_);
    }
    if (status_ != 0) {
      output.writeUInt32(3, status_);
    }
    if (price_ != 0) {
      output.writeUInt32(4, price_);
    }
  }

  /**
   * Shared by every parseFrom and newBuilder call as the prototype, so it must never be mutated
   * through the static setXxxOf helpers.
   */
  private static final RoomEndLess DEFAULT_INSTANCE = new RoomEndLess();
  static {
    DEFAULT_INSTANCE.w();
  }

  public static RoomEndLess defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomEndLess getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile b0<RoomEndLess> PARSER;

  public static b0<RoomEndLess> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Static access to the private mutators.
  public static void setMsgTypeOf(RoomEndLess msg, int val){
    msg.setMsgType(val);
  }
  public static void clearMsgTypeOf(RoomEndLess msg){
    msg.clearMsgType();
  }
  public static void setRoomIdOf(RoomEndLess msg, long val){
    msg.setRoomId(val);
  }
  public static void clearRoomIdOf(RoomEndLess msg){
    msg.clearRoomId();
  }
  public static void setStatusOf(RoomEndLess msg, int val){
    msg.setStatus(val);
  }
  public static void clearStatusOf(RoomEndLess msg){
    msg.clearStatus();
  }
  public static void setPriceOf(RoomEndLess msg, int val){
    msg.setPrice(val);
  }
  public static void clearPriceOf(RoomEndLess msg){
    msg.clearPrice();
  }
}

/**
 * Read-only view shared by RoomEndLess and its builder, so callers can read the four fields from
 * either.
 */
public interface RoomEndLessOrBuilder extends
    f.f.c.x {

  int getMsgType();

  long getRoomId();

  int getStatus();

  int getPrice();
}

/**
 * Message carrying a message type, room id, status and user id.
 */
public final static class RoomStatus extends
    GeneratedMessageLite<RoomStatus, RoomStatus.RoomUserBuilder> implements
    RoomStatusOrBuilder {
  private RoomStatus() {
    
  }
  
  public static final int MSG_TYPE_FIELD_NUMBER = 1;
  private int msgType_;
  @Override
  public int getMsgType() {
    return msgType_;
  }
  private void setMsgType(int value) {
    
    msgType_ = value;
  }
  private void clearMsgType() {
    
    msgType_ = 0;
  }
  
  public static final int ROOM_ID_FIELD_NUMBER = 2;
  private long roomId_;
  @Override
  public long getRoomId() {
    return roomId_;
  }
  private void setRoomId(long value) {
    
    roomId_ = value;
  }
  private void clearRoomId() {
    
    roomId_ = 0L;
  }
  
  public static final int STATUS_FIELD_NUMBER = 3;
  private int status_;
  @Override
  public int getStatus() {
    return status_;
  }
  private void setStatus(int value) {
    
    status_ = value;
  }
  private void clearStatus() {
    
    status_ = 0;
  }
  
  public static final int USER_ID_FIELD_NUMBER = 4;
  private long userId_;
  @Override
  public long getUserId() {
    return userId_;
  }
  private void setUserId(long value) {
    
    userId_ = value;
  }
  private void clearUserId() {
    
    userId_ = 0L;
  }
  
  public static RoomStatus parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.J(DEFAULT_INSTANCE, data);
  }
  public static RoomStatus parseFrom(
      ByteString data, f.f.c.l_2 extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.K(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RoomStatus parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.P(DEFAULT_INSTANCE, data);
  }
  public static RoomStatus parseFrom(
      byte[] data, f.f.c.l_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Q(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomStatus parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.N(DEFAULT_INSTANCE, input);
  }

  public static RoomStatus parseFrom(
      InputStream input, f.f.c.l_2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.O(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RoomStatus parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.H(DEFAULT_INSTANCE, input);
  }

  public static RoomStatus parseDelimitedFrom(
      InputStream input, f.f.c.l_2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.I(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RoomStatus parseFrom(f.f.c.g_2 input)
      throws IOException {
    return GeneratedMessageLite.L(DEFAULT_INSTANCE, input);
  }

  public static RoomStatus parseFrom(
      f.f.c.g_2 input, f.f.c.l_2 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.M(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RoomStatus.RoomUserBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static RoomStatus.RoomUserBuilder newBuilder(RoomStatus prototype) {
    return ((RoomStatus.RoomUserBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Builder for {@link RoomStatus}.
   */
  public static final class RoomUserBuilder extends
      GeneratedMessageLite.b_2<
        RoomStatus, RoomStatus.RoomUserBuilder> implements
      RoomStatusOrBuilder {
    private RoomUserBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public int getMsgType() {
      return b.getMsgType();
    }
    public RoomStatus.RoomUserBuilder setMsgType(int value) {
      // f() must precede each change to b.
      f();
      b.setMsgType(value);
      return this;
    }
    public RoomStatus.RoomUserBuilder clearMsgType() {
      f();
      b.clearMsgType();
      return this;
    }

    public long getRoomId() {
      return b.getRoomId();
    }
    public RoomStatus.RoomUserBuilder setRoomId(long value) {
      f();
      b.setRoomId(value);
      return this;
    }
    public RoomStatus.RoomUserBuilder clearRoomId() {
      f();
      b.clearRoomId();
      return this;
    }

    public int getStatus() {
      return b.getStatus();
    }
    public RoomStatus.RoomUserBuilder setStatus(int value) {
      f();
      b.setStatus(value);
      return this;
    }
    public RoomStatus.RoomUserBuilder clearStatus() {
      f();
      b.clearStatus();
      return this;
    }

    public long getUserId() {
      return b.getUserId();
    }
    public RoomStatus.RoomUserBuilder setUserId(long value) {
      f();
      b.setUserId(value);
      return this;
    }
    public RoomStatus.RoomUserBuilder clearUserId() {
      f();
      b.clearUserId();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomStatus();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RoomStatus.RoomUserBuilder();
      }
      case VISIT: {
        l_2 visitor = (l_2) arg0;
        RoomStatus other = (RoomStatus) arg1;
        msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
            other.msgType_ != 0, other.msgType_);
        roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
            other.roomId_ != 0L, other.roomId_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        userId_ = visitor.visitLong(userId_ != 0L, userId_,
            other.userId_ != 0L, other.userId_);
        k_2 info = k_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        f.f.c.g_2 input = (f.f.c.g_2) arg0;
        f.f.c.l_2 extensionRegistry =
            (f.f.c.l_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                msgType_ = input.readUInt32();
                break;
              }
              case 16: {

                roomId_ = input.readInt64();
                break;
              }
              case 24: {

                status_ = input.readUInt32();
                break;
              }
              case 32: {

                userId_ = input.readInt64();
                break;
              }
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A completed stream merge falls through to here and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER, as in RoomEndLess.
        if (PARSER == null) {    synchronized (RoomStatus.class) {
            if (PARSER == null) {
              PARSER = new c_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public int getSerializedSize() {
    // c caches the size as in RoomEndLess; -1 means it has not been computed yet.
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (msgType_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, msgType_);
    }
    if (roomId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, roomId_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(3, status_);
    }
    // Like roomId_, a negative userId_ takes ten value bytes plus one tag byte.
    if (userId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, userId_);
    }
    c = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (msgType_ != 0) {
      output.writeUInt32(1, msgType_);
    }
    if (roomId_ != 0L) {
      output.writeInt64(2, roomId_);
    }
    if (status_ != 0) {
      output.writeUInt32(3, status_);
    }
    if (userId_ != 0L) {
      output.writeInt64(4, userId_);
    }
  }

  /**
   * Used as the prototype for parsing and building, so it must stay all zero.
   */
  private static final RoomStatus DEFAULT_INSTANCE = new RoomStatus();
  static {
    DEFAULT_INSTANCE.w();
  }

  public static RoomStatus defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile b0<RoomStatus> PARSER;

  public static b0<RoomStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Static access to the private mutators.
  public static void setMsgTypeOf(RoomStatus msg, int val){
    msg.setMsgType(val);
  }
  public static void clearMsgTypeOf(RoomStatus msg){
    msg.clearMsgType();
  }
  public static void setRoomIdOf(RoomStatus msg, long val){
    msg.setRoomId(val);
  }
  public static void clearRoomIdOf(RoomStatus msg){
    msg.clearRoomId();
  }
  public static void setStatusOf(RoomStatus msg, int val){
    msg.setStatus(val);
  }
  public static void clearStatusOf(RoomStatus msg){
    msg.clearStatus();
  }
  public static void setUserIdOf(RoomStatus msg, long val){
    msg.setUserId(val);
  }
  public static void clearUserIdOf(RoomStatus msg){
    msg.clearUserId();
  }
}

/**
 * Read-only view shared by RoomStatus and its builder.
 */
public interface RoomStatusOrBuilder extends
    f.f.c.x {

  int getMsgType();

  long getRoomId();

  int getStatus();

  long getUserId();
}

}
