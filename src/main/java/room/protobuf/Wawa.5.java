package room.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import f.f.c.b0;

import java.io.IOException;
import java.io.InputStream;

public final class Wawa {

    public interface CheersOrBuilder extends f.f.c.x {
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

    public interface UserJoinOrBuilder extends f.f.c.x {
        String getAvatar();

        ByteString getAvatarBytes();

        int getMsgType();

        String getNickname();

        ByteString getNicknameBytes();

        long getRoomId();

        long getUid();
    }

    public interface PingOrBuilder extends f.f.c.x {
        int getMsgType();

        long getUid();
    }

    public interface AuthOrBuilder extends f.f.c.x {
        int getMsgType();

        String getToken();

        ByteString getTokenBytes();

        long getUid();
    }

    public interface EnvelopeOrBuilder extends f.f.c.x {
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

    public interface ResponseOrBuilder extends f.f.c.x {
        String getCause();

        ByteString getCauseBytes();

        int getMsgType();

        int getOriginMsgType();

        int getResponseCode();

        long getUid();
    }

    public interface NoticeOrBuilder extends f.f.c.x {
        String getData();

        ByteString getDataBytes();

        int getMsgType();

        long getUid();
    }

    /**
     * Reply message carrying a result code and optional cause text for an earlier message,
     * identified by originMsgType. Field numbers 1 to 5 are wire-visible and must not change.
     */
    public static final class Response extends GeneratedMessageLite<Response, Response.Builder> implements ResponseOrBuilder {
        public static final int CAUSE_FIELD_NUMBER = 5;
        private static final Response DEFAULT_INSTANCE = new Response();
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        public static final int ORIGIN_MSG_TYPE_FIELD_NUMBER = 2;
        private static volatile b0<Response> PARSER = null;
        public static final int RESPONSE_CODE_FIELD_NUMBER = 4;
        public static final int UID_FIELD_NUMBER = 3;
        private String cause_ = "";
        private int msgType_;
        private int originMsgType_;
        private int responseCode_;
        private long uid_;

        private Response() {
        }

        /**
         * Null is refused; use clearCause to reset the field to empty. An empty cause is never
         * written to the wire.
         */
        private void setCause(String value) {
            if (value != null) {
                this.cause_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearCause() {
            // This resets to the default instance's value, which is the empty string assigned in
            // the field initializer.
            this.cause_ = getDefaultInstance().getCause();
        }

        @Override
        public String getCause() {
            return this.cause_;
        }

        @Override
        public ByteString getCauseBytes() {
            // This builds a fresh UTF-8 copy on every call, so callers that need the bytes
            // repeatedly should keep the result.
            return ByteString.copyFromUtf8(this.cause_);
        }

        /**
         * The ByteString is passed to f.f.c.a_2.b before it is decoded. It is stored as a String,
         * so getCauseBytes later re-encodes it rather than returning the same object.
         */
        private void setCauseBytes(ByteString value) {
            if (value != null) {
                f.f.c.a_2.b(value);
                this.cause_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        @Override
        public int getMsgType() {
            return this.msgType_;
        }

        private void setOriginMsgType(int value) {
            this.originMsgType_ = value;
        }

        private void clearOriginMsgType() {
            this.originMsgType_ = 0;
        }

        @Override
        public int getOriginMsgType() {
            return this.originMsgType_;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        private void setResponseCode(int value) {
            this.responseCode_ = value;
        }

        private void clearResponseCode() {
            this.responseCode_ = 0;
        }

        @Override
        public int getResponseCode() {
            return this.responseCode_;
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Response parseFrom(ByteString data, f.f.c.l_2 extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Response parseFrom(byte[] data, f.f.c.l_2 extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(InputStream input, f.f.c.l_2 extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseDelimitedFrom(InputStream input, f.f.c.l_2 extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Response parseFrom(f.f.c.g_2 input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(f.f.c.g_2 input, f.f.c.l_2 extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            // This starts from the default instance and merges the prototype in, so the
            // prototype's zero-valued fields leave the defaults untouched.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Response, Builder> implements ResponseOrBuilder {
            private Builder() {
                super(Response.DEFAULT_INSTANCE);
            }

            @Override
            public String getCause() {
                return instance.getCause();
            }

            @Override
            public ByteString getCauseBytes() {
                return instance.getCauseBytes();
            }

            public Builder setCause(String value) {
                // copyOnWrite clones the shared instance before the first change, so messages
                // already built from this Builder stay unchanged.
                copyOnWrite();
                instance.setCause(value);
                return this;
            }

            public Builder clearCause() {
                copyOnWrite();
                instance.clearCause();
                return this;
            }

            public Builder setCauseBytes(ByteString value) {
                copyOnWrite();
                instance.setCauseBytes(value);
                return this;
            }

            @Override
            public int getMsgType() {
                return instance.getMsgType();
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }

            @Override
            public int getOriginMsgType() {
                return instance.getOriginMsgType();
            }

            public Builder setOriginMsgType(int value) {
                copyOnWrite();
                instance.setOriginMsgType(value);
                return this;
            }

            public Builder clearOriginMsgType() {
                copyOnWrite();
                instance.clearOriginMsgType();
                return this;
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            @Override
            public int getResponseCode() {
                return instance.getResponseCode();
            }

            public Builder setResponseCode(int value) {
                copyOnWrite();
                instance.setResponseCode(value);
                return this;
            }

            public Builder clearResponseCode() {
                copyOnWrite();
                instance.clearResponseCode();
                return this;
            }
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static b0<Response> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Response();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Response other = (Response) arg1;
                    // The merge treats zero and the empty string as "unset", just as writeTo does.
                    // This means a field explicitly set to 0 in other can never overwrite a
                    // non-zero value here; proto3 scalars have no presence bit to tell the two
                    // apart.
                    int msgType = this.msgType_;
                    boolean hasMsgType = msgType != 0;
                    int otherMsgType = other.msgType_;
                    this.msgType_ = visitor.visitInt(hasMsgType, msgType, otherMsgType != 0, otherMsgType);
                    int originMsgType = this.originMsgType_;
                    boolean hasOriginMsgType = originMsgType != 0;
                    int otherOriginMsgType = other.originMsgType_;
                    this.originMsgType_ = visitor.visitInt(hasOriginMsgType, originMsgType, otherOriginMsgType != 0, otherOriginMsgType);
                    long uid = this.uid_;
                    boolean hasUid = uid != 0;
                    long otherUid = other.uid_;
                    this.uid_ = visitor.visitLong(hasUid, uid, otherUid != 0, otherUid);
                    int responseCode = this.responseCode_;
                    boolean hasResponseCode = responseCode != 0;
                    int otherResponseCode = other.responseCode_;
                    this.responseCode_ = visitor.visitInt(hasResponseCode, responseCode, otherResponseCode != 0, otherResponseCode);
                    this.cause_ = visitor.visitString(!this.cause_.isEmpty(), this.cause_, !other.cause_.isEmpty(), other.cause_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    f.f.c.g_2 input = (f.f.c.g_2) arg0;
                    f.f.c.l_2 extensionRegistry = (f.f.c.l_2) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with wire type 0 (varint): tag = field_number
                                // << 3 | wire_type, so 1 << 3 | 0 = 8. Any renumbering of
                                // MSG_TYPE_FIELD_NUMBER must change this constant too, or the
                                // field is routed to skipField and silently dropped.
                                if (tag == 8) {
                                    this.msgType_ = input.readUInt32();
                                } else if (tag == 16) {
                                    this.originMsgType_ = input.readUInt32();
                                } else if (tag == 24) {
                                    this.uid_ = input.readInt64();
                                } else if (tag == 32) {
                                    this.responseCode_ = input.readUInt32();
                                } else if (tag == 42) {
                                    this.cause_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked lazy init: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser. The second read inside the lock stops two
                // threads from each creating one.
                case GET_PARSER:
                    b0<Response> parser = PARSER;
                    if (parser == null) {
                        synchronized (Response.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
            // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both fall out of the switch to
            // here. The stream case mutates this in place, so its return value is not the parsed
            // result.
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int msgType = this.msgType_;
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            int originMsgType = this.originMsgType_;
            if (originMsgType != 0) {
                output.writeUInt32(2, originMsgType);
            }
            long uid = this.uid_;
            if (uid != 0) {
                output.writeInt64(3, uid);
            }
            int responseCode = this.responseCode_;
            if (responseCode != 0) {
                output.writeUInt32(4, responseCode);
            }
            if (!this.cause_.isEmpty()) {
                output.writeString(5, getCause());
            }
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            int msgType = this.msgType_;
            if (msgType != 0) {
                // Example: msgType 3 costs one tag byte plus one varint byte, so 2 bytes in total.
                size = 0 + CodedOutputStream.computeUInt32Size(1, msgType);
            }
            int originMsgType = this.originMsgType_;
            if (originMsgType != 0) {
                size += CodedOutputStream.computeUInt32Size(2, originMsgType);
            }
            long uid = this.uid_;
            if (uid != 0) {
                // A negative uid always costs 11 bytes: 1 tag byte plus a 10-byte varint, since
                // int64 does not use zigzag encoding.
                size += CodedOutputStream.computeInt64Size(3, uid);
            }
            int responseCode = this.responseCode_;
            if (responseCode != 0) {
                size += CodedOutputStream.computeUInt32Size(4, responseCode);
            }
            if (!this.cause_.isEmpty()) {
                // The string size is the tag byte, a varint length, and the UTF-8 byte count,
                // which can exceed cause_.length() when the text is not ASCII.
                size += CodedOutputStream.computeStringSize(5, getCause());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Message carrying msgType, uid and a free-form data string as fields 1 to 3. Its parse and
     * write paths mirror Response's.
     */
    public static final class Notice extends GeneratedMessageLite<Notice, Notice.Builder> implements NoticeOrBuilder {
        public static final int DATA_FIELD_NUMBER = 3;
        private static final Notice DEFAULT_INSTANCE = new Notice();
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private static volatile b0<Notice> PARSER = null;
        public static final int UID_FIELD_NUMBER = 2;
        private String data_ = "";
        private int msgType_;
        private long uid_;

        private Notice() {
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        @Override
        public int getMsgType() {
            return this.msgType_;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        private void setData(String value) {
            if (value != null) {
                this.data_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearData() {
            this.data_ = getDefaultInstance().getData();
        }

        @Override
        public String getData() {
            return this.data_;
        }

        @Override
        public ByteString getDataBytes() {
            return ByteString.copyFromUtf8(this.data_);
        }

        private void setDataBytes(ByteString value) {
            if (value != null) {
                f.f.c.a_2.b(value);
                this.data_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public static Notice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Notice parseFrom(ByteString data, f.f.c.l_2 extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Notice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Notice parseFrom(byte[] data, f.f.c.l_2 extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Notice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Notice parseFrom(InputStream input, f.f.c.l_2 extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Notice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Notice parseDelimitedFrom(InputStream input, f.f.c.l_2 extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Notice parseFrom(f.f.c.g_2 input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Notice parseFrom(f.f.c.g_2 input, f.f.c.l_2 extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Notice prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Notice, Builder> implements NoticeOrBuilder {
            private Builder() {
                super(Notice.DEFAULT_INSTANCE);
            }

            @Override
            public int getMsgType() {
                return instance.getMsgType();
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            @Override
            public String getData() {
                return instance.getData();
            }

            @Override
            public ByteString getDataBytes() {
                return instance.getDataBytes();
            }

            public Builder setData(String value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            public Builder setDataBytes(ByteString value) {
                copyOnWrite();
                instance.setDataBytes(value);
                return this;
            }
        }

        public static Notice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static b0<Notice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Notice();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Notice other = (Notice) arg1;
                    int msgType = this.msgType_;
                    boolean hasMsgType = msgType != 0;
                    int otherMsgType = other.msgType_;
                    this.msgType_ = visitor.visitInt(hasMsgType, msgType, otherMsgType != 0, otherMsgType);
                    long uid = this.uid_;
                    boolean hasUid = uid != 0;
                    long otherUid = other.uid_;
                    this.uid_ = visitor.visitLong(hasUid, uid, otherUid != 0, otherUid);
                    // Both an empty data string and an unset one count as absent, so merging never
                    // replaces non-empty data with empty data.
                    this.data_ = visitor.visitString(!this.data_.isEmpty(), this.data_, !other.data_.isEmpty(), other.data_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    f.f.c.g_2 input = (f.f.c.g_2) arg0;
                    f.f.c.l_2 extensionRegistry = (f.f.c.l_2) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.msgType_ = input.readUInt32();
                                } else if (tag == 16) {
                                    this.uid_ = input.readInt64();
                                } else if (tag == 26) {
                                    this.data_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    b0<Notice> parser = PARSER;
                    if (parser == null) {
                        synchronized (Notice.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int msgType = this.msgType_;
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            long uid = this.uid_;
            if (uid != 0) {
                // uid is field 2 in Notice but field 3 in Response, so field numbers cannot be
                // shared between the two classes.
                output.writeInt64(2, uid);
            }
            if (!this.data_.isEmpty()) {
                output.writeString(3, getData());
            }
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            int msgType = this.msgType_;
            if (msgType != 0) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, msgType);
            }
            long uid = this.uid_;
            if (uid != 0) {
                size += CodedOutputStream.computeInt64Size(2, uid);
            }
            if (!this.data_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getData());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }
}
