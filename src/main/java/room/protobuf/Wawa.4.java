package room.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class Wawa {
  public interface CheersOrBuilder extends MessageLiteOrBuilder {

    String getAvatar();

    ByteString getAvatarBytes();

    long getGameSessionId();

    int getMsgType();

    String getNickname();

    ByteString getNicknameBytes();

    int getProductId();

    long getRoomId();

    long getUid();
  }

  public interface PingOrBuilder extends MessageLiteOrBuilder {

    int getMsgType();

    long getUid();
  }

  public interface AuthOrBuilder extends MessageLiteOrBuilder {

    int getMsgType();

    String getToken();

    ByteString getTokenBytes();

    long getUid();
  }

  public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {

    Auth getAuth();

    BkbGameResult getBkbGameResult();

    Cheers getCheers();

    Notice getNotice();

    Ping getPing();

    Pong getPong();

    Response getResponse();

    RoomEndLess getRoomEndLess();

    RoomStatus getRoomStatus();

    UserJoin getUserJoin();

    UserLeft getUserLeft();

    boolean hasAuth();

    boolean hasBkbGameResult();

    boolean hasCheers();

    boolean hasNotice();

    boolean hasPing();

    boolean hasPong();

    boolean hasResponse();

    boolean hasRoomEndLess();

    boolean hasRoomStatus();

    boolean hasUserJoin();

    boolean hasUserLeft();
  }

  /**
   * Message with five proto3 scalar fields. A field holding its default (0 or "") is left off the
   * wire, and a parse treats a missing field as that default.
   */
  public static final class UserJoin extends GeneratedMessageLite<UserJoin, UserJoin.Builder> implements UserJoinOrBuilder {
    private UserJoin() {
    }
    /**
     * Field numbers are part of the wire format. The tags in MERGE_FROM_STREAM and the numbers
     * passed to writeTo and getSerializedSize must match these constants.
     */
    public static final int MSG_TYPE_FIELD_NUMBER = 1;
    private int msgType_;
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
    public long getRoomId() {
      return roomId_;
    }
    private void setRoomId(long value) {
      
      roomId_ = value;
    }
    private void clearRoomId() {
      
      roomId_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    public long getUid() {
      return uid_;
    }
    private void setUid(long value) {
      
      uid_ = value;
    }
    private void clearUid() {
      
      uid_ = 0L;
    }

    public static final int NICKNAME_FIELD_NUMBER = 4;
    private String nickname_ = "";
    public String getNickname() {
      return nickname_;
    }
    public ByteString
        getNicknameBytes() {
      // The string is encoded to UTF-8 on every call, so callers in a loop pay for the conversion
      // each time.
      return ByteString.copyFromUtf8(nickname_);
    }
    private void setNickname(
        String value) {
      // Null is rejected here so the isEmpty checks in writeTo, getSerializedSize and VISIT can
      // never throw.
      Objects.requireNonNull(value);
      
      nickname_ = value;
    }
    private void clearNickname() {
      
      // Resets to the default instance's value, which is the initial "", so writeTo omits the
      // field again.
      nickname_ = getDefaultInstance().getNickname();
    }
    private void setNicknameBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Bytes that are not valid UTF-8 are rejected here, before they are stored as a String.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      nickname_ = value.toStringUtf8();
    }

    public static final int AVATAR_FIELD_NUMBER = 5;
    private String avatar_ = "";
    public String getAvatar() {
      return avatar_;
    }
    public ByteString
        getAvatarBytes() {
      return ByteString.copyFromUtf8(avatar_);
    }
    private void setAvatar(
        String value) {
      Objects.requireNonNull(value);
      
      avatar_ = value;
    }
    private void clearAvatar() {
      
      avatar_ = getDefaultInstance().getAvatar();
    }
    private void setAvatarBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      avatar_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Each check must match the one in getSerializedSize. If they differ, the length computed up
      // front no longer matches the bytes actually written.
      if (msgType_ != 0) {
        // Written as uint32, so a negative msgType takes the ten-byte varint form, the same as a
        // negative int64.
        output.writeUInt32(1, msgType_);
      }
      if (roomId_ != 0L) {
        output.writeInt64(2, roomId_);
      }
      if (uid_ != 0L) {
        output.writeInt64(3, uid_);
      }
      if (!nickname_.isEmpty()) {
        output.writeString(4, getNickname());
      }
      if (!avatar_.isEmpty()) {
        output.writeString(5, getAvatar());
      }
    }

    @Override
    public int getSerializedSize() {
      // A stored size other than -1 is returned without walking the fields again. The result is
      // stored at the end of this method.
      int size = c;
      if (size != -1) return size;

      size = 0;
      // Per-field size is the tag plus the value. For example, msgType 5 costs 2 bytes: 1 for tag
      // 8 and 1 for the varint.
      if (msgType_ != 0) {
        size += CodedOutputStream.computeUInt32Size(1, msgType_);
      }
      if (roomId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, roomId_);
      }
      if (uid_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, uid_);
      }
      if (!nickname_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getNickname());
      }
      if (!avatar_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getAvatar());
      }
      c = size;
      return size;
    }

    public static UserJoin parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.J(DEFAULT_INSTANCE, data);
    }
    public static UserJoin parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.K(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserJoin parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.P(DEFAULT_INSTANCE, data);
    }
    public static UserJoin parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.Q(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserJoin parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.N(DEFAULT_INSTANCE, input);
    }
    public static UserJoin parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.O(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserJoin parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.H(DEFAULT_INSTANCE, input);
    }
    public static UserJoin parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.I(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserJoin parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.L(DEFAULT_INSTANCE, input);
    }
    public static UserJoin parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.M(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // New builders always start from the immutable default instance rather than from a shared
      // mutable object.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserJoin prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(
          prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserJoin, Builder> implements
        UserJoinOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getMsgType() {
        return b.getMsgType();
      }
      public Builder setMsgType(int value) {
        // Every mutator calls f() first, then changes b. Keep that order when adding setters.
        f();
        b.setMsgType(value);
        return this;
      }
      public Builder clearMsgType() {  f();
        b.clearMsgType();
         return this;}

      @Override
      public long getRoomId() {
        return b.getRoomId();
      }
      public Builder setRoomId(long value) {
        f();
        b.setRoomId(value);
        return this;
      }
      public Builder clearRoomId() {  f();
        b.clearRoomId();
         return this;}

      @Override
      public long getUid() {
        return b.getUid();
      }
      public Builder setUid(long value) {
        f();
        b.setUid(value);
        return this;
      }
      public Builder clearUid() {  f();
        b.clearUid();
         return this;}

      @Override
      public String getNickname() {
        return b.getNickname();
      }
      @Override
      public ByteString
          getNicknameBytes() {
        return b.getNicknameBytes();
      }
      public Builder setNickname(
          String value) {
        f();
        b.setNickname(value);
        return this;
      }
      public Builder clearNickname() {  f();
        b.clearNickname();
         return this;}
      public Builder setNicknameBytes(
          ByteString value) {
        f();
        b.setNicknameBytes(value);
        return this;
      }

      @Override
      public String getAvatar() {
        return b.getAvatar();
      }
      @Override
      public ByteString
          getAvatarBytes() {
        return b.getAvatarBytes();
      }
      public Builder setAvatar(
          String value) {
        f();
        b.setAvatar(value);
        return this;
      }
      public Builder clearAvatar() {  f();
        b.clearAvatar();
         return this;}
      public Builder setAvatarBytes(
          ByteString value) {
        f();
        b.setAvatarBytes(value);
        return this;
      }
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserJoin();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          UserJoin other = (UserJoin) arg1;
          // Merge rule: for each field, a non-default value in other replaces this one, and a
          // default value in other leaves this one as it is.
          msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
              other.msgType_ != 0, other.msgType_);
          roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
              other.roomId_ != 0L, other.roomId_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
              !other.nickname_.isEmpty(), other.nickname_);
          avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_,
              !other.avatar_.isEmpty(), other.avatar_);
          GeneratedMessageLite.k_2 singleton = GeneratedMessageLite.k_2.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Reads tags until a 0 tag (end of input) or until skipField returns false, which
          // happens at an end-group tag.
          while (!done) {
            try {
              int tag = input.readTag();
              // A tag is the field number shifted left by three, or'ed with the wire type.
              if (tag != 0) {
                // Tag 8 is (1 << 3) | 0: field 1, varint.
                if (tag == 8) {
                  msgType_ = input.readUInt32();
                  continue;
                }
                // Tag 16 is (2 << 3) | 0: field 2, varint.
                if (tag == 16) {
                  roomId_ = input.readInt64();
                  continue;
                }
                // Tag 24 is (3 << 3) | 0: field 3, varint.
                if (tag == 24) {
                  uid_ = input.readInt64();
                  continue;
                }
                // Tag 34 is (4 << 3) | 2: field 4, length-delimited. The read fails on invalid
                // UTF-8.
                if (tag == 34) {
                  nickname_ = input.readStringRequireUtf8();
                  continue;
                }
                // Tag 42 is (5 << 3) | 2: field 5, length-delimited.
                if (tag == 42) {
                  avatar_ = input.readStringRequireUtf8();
                  continue;
                }
                // Unknown fields, and known fields sent with another wire type, are skipped, so
                // newer senders can add fields without breaking this reader.
                if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // The checked exception is wrapped so it can pass through dynamicMethod. The
              // partially filled message is attached for the caller.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O errors are converted into the protobuf exception type so callers only
              // need to handle one kind.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          // Double-checked lazy creation. PARSER is volatile, so a thread that skips the lock
          // still sees a fully built parser.
          if (PARSER == null) {
            synchronized (UserJoin.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    /**
     * The shared default instance must be created before any parseFrom or newBuilder call, since
     * they all start from it.
     */
    private static final UserJoin DEFAULT_INSTANCE = new UserJoin();

    static {
      DEFAULT_INSTANCE.w();
    }

    public static UserJoin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserJoin> PARSER;

    public static Parser<UserJoin> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserJoinOrBuilder extends MessageLiteOrBuilder {

    String getAvatar();

    ByteString getAvatarBytes();

    int getMsgType();

    String getNickname();

    ByteString getNicknameBytes();

    long getRoomId();

    long getUid();
  }

}
