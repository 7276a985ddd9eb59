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

// Message interfaces that describe the envelope and its payloads, and the UserLeft message with its builder.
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

    public interface UserJoinOrBuilder extends MessageLiteOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        int getMsgType();

        String getNickname();

        ByteString getNicknameBytes();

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

    /**
     * Envelope that carries one of several payloads. The has methods report which payload is set,
     * and a getter for a payload that is not set gives that payload's default instance.
     */
    public interface RoomMessageOrBuilder extends MessageLiteOrBuilder {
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

    public interface UserLeftOrBuilder extends MessageLiteOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        int getMsgType();

        String getNickname();

        ByteString getNicknameBytes();

        long getRoomId();

        long getUid();
    }

    /**
     * Message sent when a user leaves a room. Its fields are msg_type (1), room_id (2), uid (3),
     * nickname (4) and avatar (5).
     */
    public static final class UserLeft extends GeneratedMessageLite<UserLeft, UserLeft.Builder> implements UserLeftOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 5;
        private static final UserLeft DEFAULT_INSTANCE;
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        public static final int NICKNAME_FIELD_NUMBER = 4;
        private static volatile Parser<UserLeft> PARSER = null;
        public static final int ROOM_ID_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 3;
        private String avatar_;
        private int msgType_;
        private String nickname_;
        private long roomId_;
        private long uid_;

        /**
         * Mutable front end for UserLeft. Each setter copies the shared instance before its first
         * change, so messages that were already built stay unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserLeft, UserLeft.Builder> implements UserLeftOrBuilder {
            private Builder() {
                super(UserLeft.defaultInstance());
            }

            @Override
            public String getAvatar() {
                return instance.getAvatar();
            }

            @Override
            public ByteString getAvatarBytes() {
                return instance.getAvatarBytes();
            }

            @Override
            public int getMsgType() {
                return instance.getMsgType();
            }

            @Override
            public String getNickname() {
                return instance.getNickname();
            }

            @Override
            public ByteString getNicknameBytes() {
                return instance.getNicknameBytes();
            }

            @Override
            public long getRoomId() {
                return instance.getRoomId();
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            public Builder clearAvatar() {
                // copyOnWrite must come before any change. Without it, the change would land in an
                // instance that may be shared, such as the default one.
                copyOnWrite();
                UserLeft.applyClearAvatar(instance);
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                UserLeft.applyClearMsgType(instance);
                return this;
            }

            public Builder clearNickname() {
                copyOnWrite();
                UserLeft.applyClearNickname(instance);
                return this;
            }

            public Builder clearRoomId() {
                copyOnWrite();
                UserLeft.applyClearRoomId(instance);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                UserLeft.applyClearUid(instance);
                return this;
            }

            public Builder setAvatar(String str) {
                copyOnWrite();
                UserLeft.applyAvatar(instance, str);
                return this;
            }

            public Builder setAvatarBytes(ByteString byteString) {
                copyOnWrite();
                UserLeft.applyAvatarBytes(instance, byteString);
                return this;
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                UserLeft.applyMsgType(instance, value);
                return this;
            }

            public Builder setNickname(String str) {
                copyOnWrite();
                UserLeft.applyNickname(instance, str);
                return this;
            }

            public Builder setNicknameBytes(ByteString byteString) {
                copyOnWrite();
                UserLeft.applyNicknameBytes(instance, byteString);
                return this;
            }

            public Builder setRoomId(long value) {
                copyOnWrite();
                UserLeft.applyRoomId(instance, value);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                UserLeft.applyUid(instance, value);
                return this;
            }
        }

        public static UserLeft defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Both accessors return the same immutable instance, whose fields are 0 and "".
         */
        public static UserLeft getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserLeft> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder(UserLeft userLeft) {
            // This starts from the default builder and merges the given message into it. Because
            // of the non-default check in visit, any field equal to 0 or "" in userLeft is left at
            // its default.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(userLeft);
        }

        public static UserLeft parseFrom(InputStream inputStream) throws IOException {
            // Every parse entry point starts from the default instance. Fields missing from the
            // input therefore keep their defaults, and malformed input throws
            // InvalidProtocolBufferException or IOException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserLeft parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static UserLeft parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UserLeft parseDelimitedFrom(InputStream inputStream) throws IOException {
            // Reads one length-prefixed message, which allows several messages to share a single
            // stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserLeft parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserLeft parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserLeft parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static UserLeft parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static UserLeft parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UserLeft parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void clearAvatar() {
            // This resets to the default instance's value, which is always "".
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        private void clearNickname() {
            this.nickname_ = getDefaultInstance().getNickname();
        }

        private void clearRoomId() {
            this.roomId_ = 0;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        @Override
        public String getAvatar() {
            return this.avatar_;
        }

        @Override
        public ByteString getAvatarBytes() {
            // The String is re-encoded to UTF-8 on every call, so callers that need the bytes more
            // than once should keep the result.
            return ByteString.copyFromUtf8(this.avatar_);
        }

        @Override
        public int getMsgType() {
            return this.msgType_;
        }

        @Override
        public String getNickname() {
            return this.nickname_;
        }

        @Override
        public ByteString getNicknameBytes() {
            return ByteString.copyFromUtf8(this.nickname_);
        }

        @Override
        public long getRoomId() {
            return this.roomId_;
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, where -1 means not yet computed. This
            // only holds because the message is not changed after being built; builders mutate a
            // fresh copy instead.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int msgType = this.msgType_;
            size = 0;
            // Fields equal to their default (0 or "") are neither counted nor written. The size
            // logic must make exactly the same choices as writeTo, or the length prefixes will be
            // wrong. For example, msgType 3 costs 2 bytes: one tag byte and one varint byte.
            if (msgType != 0) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, msgType);
            }
            long value = this.roomId_;
            if (value != 0) {
                // Int64 fields use plain varints, so roomId 300 costs 3 bytes: 1 tag byte plus 2
                // varint bytes. Any negative value always costs 10 varint bytes plus the tag.
                size += CodedOutputStream.computeInt64Size(2, value);
            }
            value = this.uid_;
            if (value != 0) {
                size += CodedOutputStream.computeInt64Size(3, value);
            }
            if (!this.nickname_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getNickname());
            }
            if (!this.avatar_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getAvatar());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        private void setAvatar(String str) {
            // Null is rejected here, which keeps avatar_ non-null for the isEmpty checks.
            Objects.requireNonNull(str);
            this.avatar_ = str;
        }

        private void setAvatarBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            // This throws if the bytes are not valid UTF-8, so avatar_ only ever holds text that
            // encodes back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.avatar_ = byteString.toStringUtf8();
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void setNickname(String str) {
            // Null is rejected so that nickname_ always stays non-null.
            Objects.requireNonNull(str);
            this.nickname_ = str;
        }

        private void setNicknameBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            // Same UTF-8 check as for avatar: invalid input throws and leaves nickname_ unchanged.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.nickname_ = byteString.toStringUtf8();
        }

        private void setRoomId(long value) {
            this.roomId_ = value;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in ascending field-number order, matching getSerializedSize.
            // Skipping defaults here keeps the output consistent with the cached size.
            int msgType = this.msgType_;
            if (msgType != 0) {
                codedOutputStream.writeUInt32(1, msgType);
            }
            long value = this.roomId_;
            if (value != 0) {
                codedOutputStream.writeInt64(2, value);
            }
            value = this.uid_;
            if (value != 0) {
                codedOutputStream.writeInt64(3, value);
            }
            if (!this.nickname_.isEmpty()) {
                codedOutputStream.writeString(4, getNickname());
            }
            if (!this.avatar_.isEmpty()) {
                codedOutputStream.writeString(5, getAvatar());
            }
        }

        /**
         * Both strings start as "" rather than null. The isEmpty checks in size, write and visit
         * rely on them never being null.
         */
        private UserLeft() {
            this.nickname_ = "";
            this.avatar_ = "";
        }

        static {
            // The single shared default instance is made immutable. Builders start from it and
            // copy it before their first write, so it is never changed.
            UserLeft userLeft = new UserLeft();
            DEFAULT_INSTANCE = userLeft;
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserLeft();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT: {
                    // In the visit case, a field counts as present only when it is nonzero or
                    // non-empty. The visitor decides which side wins, so a field set to 0 or ""
                    // cannot be told apart from an unset one.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserLeft other = (UserLeft) arg1;
                    int msgType = this.msgType_;
                    boolean hasMsgType = msgType != 0;
                    int otherMsgType = other.msgType_;
                    this.msgType_ = visitor.visitInt(hasMsgType, msgType, otherMsgType != 0, otherMsgType);
                    long value = this.roomId_;
                    boolean hasRoomId = value != 0;
                    long otherValue = other.roomId_;
                    this.roomId_ = visitor.visitLong(hasRoomId, value, otherValue != 0, otherValue);
                    value = this.uid_;
                    boolean hasUid = value != 0;
                    otherValue = other.uid_;
                    this.uid_ = visitor.visitLong(hasUid, value, otherValue != 0, otherValue);
                    this.nickname_ = visitor.visitString(this.nickname_.isEmpty() ^ true, this.nickname_, other.nickname_.isEmpty() ^ true, other.nickname_);
                    this.avatar_ = visitor.visitString(this.avatar_.isEmpty() ^ true, this.avatar_, other.avatar_.isEmpty() ^ true, other.avatar_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MAKE_IMMUTABLE:
                    return null;
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type. For example, 8 is field 1 as a varint, 16 is field 2, 24 is
                            // field 3, 34 is field 4 length-delimited (4<<3|2), and 42 is field 5.
                            int tag = input.readTag();
                            // readTag returns 0 at the end of input, which ends a normal parse.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.msgType_ = input.readUInt32();
                            } else if (tag == 16) {
                                this.roomId_ = input.readInt64();
                            } else if (tag == 24) {
                                this.uid_ = input.readInt64();
                            } else if (tag == 34) {
                                // This read rejects bytes that are not valid UTF-8, so a bad
                                // string never reaches nickname_.
                                this.nickname_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.avatar_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave the stream case as a RuntimeException. The
                            // partially filled message is attached so the caller can still inspect
                            // what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are rewrapped as InvalidProtocolBufferException, so
                            // callers see one exception type either way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_PARSER:
                    // Double-checked lazy creation of the parser. PARSER is volatile, so a thread
                    // that sees it non-null also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (UserLeft.class) {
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
         * Static entry points through which the builder reaches the private setters and clearers
         * of an instance it owns.
         */
        public static void applyAvatar(UserLeft userLeft, String str) {
            userLeft.setAvatar(str);
        }

        public static void applyAvatarBytes(UserLeft userLeft, ByteString byteString) {
            userLeft.setAvatarBytes(byteString);
        }

        public static void applyClearAvatar(UserLeft userLeft) {
            userLeft.clearAvatar();
        }

        public static void applyClearMsgType(UserLeft userLeft) {
            userLeft.clearMsgType();
        }

        public static void applyClearNickname(UserLeft userLeft) {
            userLeft.clearNickname();
        }

        public static void applyClearRoomId(UserLeft userLeft) {
            userLeft.clearRoomId();
        }

        public static void applyClearUid(UserLeft userLeft) {
            userLeft.clearUid();
        }

        public static void applyMsgType(UserLeft userLeft, int value) {
            userLeft.setMsgType(value);
        }

        public static void applyNickname(UserLeft userLeft, String str) {
            userLeft.setNickname(str);
        }

        public static void applyNicknameBytes(UserLeft userLeft, ByteString byteString) {
            userLeft.setNicknameBytes(byteString);
        }

        public static void applyRoomId(UserLeft userLeft, long value) {
            userLeft.setRoomId(value);
        }

        public static void applyUid(UserLeft userLeft, long value) {
            userLeft.setUid(value);
        }
    }
}
