/*
 * Encodes and decodes the quiz socket's messages with protobuf-lite. Each message class keeps
 * plain fields, writes only the non-default ones in field order, caches its encoded size, and
 * fills itself from a stream in dynamicMethod. The library also calls dynamicMethod to create
 * instances, builders and parsers. Builders change a private working copy through private setters.
 * AnswerMessage nests one of the other messages per frame, so reading a frame means parsing
 * AnswerMessage and checking which has...() method returns true. AnswerMsgType gives the numbers
 * that travel in each message's msgType field.
 */
package room.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Messages of the quiz socket (AnswerClient). Every frame is a 4-byte length followed by one
 * AnswerMessage that holds one message; field 1 of each message is its AnswerMsgType, and the
 * AnswerMessage field number is that type + 1.
 */
public final class Answer {
    /**
     * A holder of nested types only; it is never instantiated.
     */
    private Answer() {
    }

    public enum AnswerMsgType
            implements Internal.EnumLite {
        /**
         * Wire numbers run from 0 to 10. The msgType fields are plain ints, so these constants are
         * compared through getNumber() or the _VALUE constants, and numbers outside this range
         * still parse.
         */
        ANSWERAUTH(0),
        ANSWERPING(1),
        ANSWERPONG(2),
        ANSWERRESPONSE(3),
        ANSWERORDER(4),
        ANSWERREWARD(5),
        ANSWERACCOUNT(6),
        ANSWERREPORT(7),
        ANSWERCOUNTDOWN(8),
        ANSWERPUSHQUESTION(9),
        ANSWERPUSHANSWER(10),
        /**
         * -1 never comes from forNumber, which returns null for -1 and for any other number
         * outside 0 to 10.
         */
        UNRECOGNIZED(-1);

        /**
         * Compile-time copies of the numbers, so they can serve as switch case labels when
         * dispatching on an int msgType.
         */
        public static final int ANSWERAUTH_VALUE = 0;
        public static final int ANSWERPING_VALUE = 1;
        public static final int ANSWERPONG_VALUE = 2;
        public static final int ANSWERRESPONSE_VALUE = 3;
        public static final int ANSWERORDER_VALUE = 4;
        public static final int ANSWERREWARD_VALUE = 5;
        public static final int ANSWERACCOUNT_VALUE = 6;
        public static final int ANSWERREPORT_VALUE = 7;
        public static final int ANSWERCOUNTDOWN_VALUE = 8;
        public static final int ANSWERPUSHQUESTION_VALUE = 9;
        public static final int ANSWERPUSHANSWER_VALUE = 10;

        /**
         * Returns -1 for UNRECOGNIZED instead of failing.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * For example, forNumber(9) gives ANSWERPUSHQUESTION, while forNumber(11) and
         * forNumber(-1) give null, so callers must check for null.
         */
        public static AnswerMsgType forNumber(int value) {
            switch (value) {
                case 0: return ANSWERAUTH;
                case 1: return ANSWERPING;
                case 2: return ANSWERPONG;
                case 3: return ANSWERRESPONSE;
                case 4: return ANSWERORDER;
                case 5: return ANSWERREWARD;
                case 6: return ANSWERACCOUNT;
                case 7: return ANSWERREPORT;
                case 8: return ANSWERCOUNTDOWN;
                case 9: return ANSWERPUSHQUESTION;
                case 10: return ANSWERPUSHANSWER;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<AnswerMsgType>
                internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lets the library map numbers to constants by the same rules as forNumber, including null
         * for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                AnswerMsgType> internalValueMap =
                new Internal.EnumLiteMap<AnswerMsgType>() {
                    public AnswerMsgType findValueByNumber(int number) {
                        return AnswerMsgType.forNumber(number);
                    }
                };

        private final int value;

        private AnswerMsgType(int value) {
            this.value = value;
        }
    }

    /**
     * client -> server, first message on every connection
     */
    public static final class Auth extends
            GeneratedMessageLite<Auth, Auth.Builder> {
        /**
         * Private, so instances come only from the builder, the parser, or the static default.
         */
        private Auth() {
        }

        /**
         * Field numbers used on the wire. The tag for field n with wire type w is n*8+w; for
         * example, field 1 as a varint gives tag 8.
         */
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        /**
         * Holds 0 until set. ANSWERAUTH_VALUE is 0, so an Auth that carries its own type leaves
         * this at the default, and field 1 is never written.
         */
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Signed 64-bit; 0 means unset and is not sent.
         */
        private long uid;

        public long getUid() {
            return uid;
        }

        private void setUid(long value) {
            uid = value;
        }

        public static final int TOKEN_FIELD_NUMBER = 3;
        /**
         * The empty string is the unset value and never null, because the setter rejects null.
         */
        private String token = "";

        public String getToken() {
            return token;
        }

        private void setToken(String value) {
            // Null throws NullPointerException before the field changes.
            Objects.requireNonNull(value);
            token = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero and empty values are skipped, as in proto3, so the reader sees the defaults for
            // them. Fields go out in ascending number order.
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            if (uid != 0L) {
                // An int64 varint: a negative uid takes 10 bytes plus the tag.
                output.writeInt64(2, uid);
            }
            if (!token.isEmpty()) {
                // Written as a length prefix followed by the UTF-8 bytes.
                output.writeString(3, getToken());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value stays valid because a
            // built message is not changed afterward.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // For example, with msgType 0, uid 12345 and token "abc": field 1 adds nothing, field
            // 2 adds 1 tag byte plus 2 varint bytes, and field 3 adds 1 tag byte, 1 length byte
            // and 3 bytes, a total of 8.
            size = 0;
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            if (uid != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(2, uid);
            }
            if (!token.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(3, getToken());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Starts from the empty default; toBuilder goes through NEW_BUILDER below and merges the
         * default, which has nothing set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Auth, Builder> {
            private Builder() {
                // The library gets the builder's own working instance from the default through
                // NEW_MUTABLE_INSTANCE, so the shared default is never written to.
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                // copyOnWrite copies the working instance only when build() has already handed it
                // out, so a built Auth never changes when the builder is reused.
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder setToken(String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // dynamicMethod is the library's single entry point for creating, checking,
                // merging, parsing and finding the parser for this type.
                case NEW_MUTABLE_INSTANCE: {
                    return new Auth();
                }
                // Any non-null result reports the message as initialized; no field here is
                // required, so every Auth passes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or nested fields, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The merge step: for each field the visitor uses both has-flags to pick a value.
                // With the library's merge visitor, a non-zero or non-empty value in other
                // replaces this one, and a default in other leaves this one alone.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Auth other = (Auth) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    uid = visitor.visitLong(uid != 0L, uid,
                            other.uid != 0L, other.uid);
                    token = visitor.visitString(!token.isEmpty(), token,
                            !other.token.isEmpty(), other.token);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until the end of the input, where readTag returns 0.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and dropped, so re-encoding this
                                    // message loses them. skipField returns false on an end-group
                                    // tag, which also stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 is field 1 (1*8) with varint wire type 0.
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                // 16 is field 2 as a varint; if field 2 appears twice, the later
                                // value overwrites the earlier one.
                                case 16: {
                                    uid = input.readInt64();
                                    break;
                                }
                                // 26 is field 3 (24) with length-delimited wire type 2; bytes that
                                // are not valid UTF-8 throw here.
                                case 26: {
                                    token = input.readStringRequireUtf8();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message. The library unwraps the
                            // RuntimeException, so parse callers receive the
                            // InvalidProtocolBufferException itself.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O errors become an InvalidProtocolBufferException with the
                            // same message text.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return and falls through to here. The parsed data lives
                // in this instance, not in the default that is returned.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation: the volatile field ensures the parser is built at
                    // most once and that every thread sees it fully constructed.
                    if (PARSER == null) {
                        synchronized (Auth.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Auth>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Auth DEFAULT_INSTANCE;

        static {
            // Built once at class load and frozen; it is shared by every getter that needs an
            // empty Auth.
            DEFAULT_INSTANCE = new Auth();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Auth getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Auth> PARSER;

        public static Parser<Auth> parser() {
            // Goes through GET_PARSER, so the first call creates the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * client -> server heartbeat, every few seconds after the auth succeeded
     */
    public static final class Ping extends
            GeneratedMessageLite<Ping, Ping.Builder> {
        private Ping() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        /**
         * ANSWERPING_VALUE is 1, so a Ping that sets it writes field 1 as the two bytes 8 and 1.
         */
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Uses the same signed 64-bit encoding as the uid in Auth; 0 is not sent.
         */
        private long uid;

        public long getUid() {
            return uid;
        }

        private void setUid(long value) {
            uid = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero fields are left out entirely, so a Ping with uid 0 carries only its type.
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first computation; -1 marks the size as not computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // For example, msgType 1 and uid 100 give 1 tag byte plus 1 value byte, then 1 tag
            // byte plus 1 value byte, a total of 4. A uid of -1 would make field 2 cost 11 bytes.
            size = 0;
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            if (uid != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(2, uid);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Ping, Builder> {
            /**
             * The working instance comes from the default through NEW_MUTABLE_INSTANCE, not from
             * the default itself.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                // Copies before the first change after a build(), so Pings already built are not
                // affected.
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Ping();
                }
                // Non-null means initialized; Ping has no required fields.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only scalar fields, so freezing needs no work.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges other into this one field by field; zero values in other do not
                // overwrite.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Ping other = (Ping) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    uid = visitor.visitLong(uid != 0L, uid,
                            other.uid != 0L, other.uid);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped and not kept.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint.
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                // Tag 16 is field 2 as a varint, read as signed 64-bit.
                                case 16: {
                                    uid = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Keeps whatever was parsed so far on the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached by falling through from MERGE_FROM_STREAM once the loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The volatile field and the class lock together ensure at most one parser is
                    // ever stored.
                    if (PARSER == null) {
                        synchronized (Ping.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Ping>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Ping DEFAULT_INSTANCE;

        static {
            // The frozen empty Ping returned by getDefaultInstance and used as the template for
            // builders.
            DEFAULT_INSTANCE = new Ping();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Ping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Ping> PARSER;

        public static Parser<Ping> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, answers a Ping
     */
    public static final class Pong extends
            GeneratedMessageLite<Pong, Pong.Builder> {
        private Pong() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        /**
         * ANSWERPONG_VALUE is 2; a Pong with msgType 0 encodes to zero bytes.
         */
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The only possible field: tag 8 followed by the varint, for example the bytes 8 and 2
            // for a Pong that carries its type.
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A stored -1 means the size still has to be worked out.
            if (size != -1) return size;

            size = 0;
            // For example, msgType 2 gives 1 tag byte plus 1 value byte, 2 in all; msgType 0 gives
            // 0.
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Pong, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                // copyOnWrite copies the working instance only when build() has already returned
                // it, so earlier Pongs stay as they were.
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Pong();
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
                // Only msgType to merge; a zero in other keeps this value.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Pong other = (Pong) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Any tag other than 8 is skipped, so a Pong with extra fields
                                    // parses as just its type.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped as unchecked; parsing through the library reports it as
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The stream case falls through to here after its loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Pong.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Pong>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Pong DEFAULT_INSTANCE;

        static {
            // The empty Pong that every getter falls back on, frozen at class load.
            DEFAULT_INSTANCE = new Pong();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Pong getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Pong> PARSER;

        public static Parser<Pong> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, result of a client message (origin_msg_type); response_code 0 = ok
     */
    public static final class Response extends
            GeneratedMessageLite<Response, Response.Builder> {
        private Response() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int ORIGIN_MSG_TYPE_FIELD_NUMBER = 2;
        /**
         * The number of the client message being answered; for example, ANSWERAUTH_VALUE 0 for an
         * auth. Because 0 is the default, it is never written in a reply to an auth.
         */
        private int originMsgType;

        public int getOriginMsgType() {
            return originMsgType;
        }

        private void setOriginMsgType(int value) {
            originMsgType = value;
        }

        public static final int RESPONSE_CODE_FIELD_NUMBER = 3;
        /**
         * 0 is the default and is left out of the encoding, so an absent field reads back as 0.
         */
        private int responseCode;

        public int getResponseCode() {
            return responseCode;
        }

        private void setResponseCode(int value) {
            responseCode = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Three varint fields, each omitted when it is zero.
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            if (originMsgType != 0) {
                output.writeUInt32(2, originMsgType);
            }
            // uint32 encoding: values up to 127 take one byte, and a negative int takes five.
            if (responseCode != 0) {
                output.writeUInt32(3, responseCode);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The cached size is reused as long as it is not -1.
            if (size != -1) return size;

            size = 0;
            // For example, a successful auth reply with msgType 3, origin 0 and code 0 counts only
            // field 1, which is 2 bytes. With origin 1 and code 2 it is 6 bytes.
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            if (originMsgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(2, originMsgType);
            }
            if (responseCode != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(3, responseCode);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Response, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder setOriginMsgType(int value) {
                // The builder setters return the builder, so calls can be chained before build().
                copyOnWrite();
                instance.setOriginMsgType(value);
                return this;
            }

            public Builder setResponseCode(int value) {
                copyOnWrite();
                instance.setResponseCode(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Response();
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
                // Each of the three ints merges on its own: a non-zero value in other wins.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Response other = (Response) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    originMsgType = visitor.visitInt(originMsgType != 0, originMsgType,
                            other.originMsgType != 0, other.originMsgType);
                    responseCode = visitor.visitInt(responseCode != 0, responseCode,
                            other.responseCode != 0, other.responseCode);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8, 16 and 24 are fields 1, 2 and 3, all varints.
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                case 16: {
                                    originMsgType = input.readUInt32();
                                    break;
                                }
                                case 24: {
                                    // A code sent as a negative int comes back from readUInt32 as
                                    // the same negative int.
                                    responseCode = input.readUInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed Response travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The end of the MERGE_FROM_STREAM fall-through; the result is read from this
                // instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Created lazily, once, under the class lock.
                    if (PARSER == null) {
                        synchronized (Response.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Response>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Response DEFAULT_INSTANCE;

        static {
            // Frozen immediately so the shared empty Response cannot be changed.
            DEFAULT_INSTANCE = new Response();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Response> PARSER;

        public static Parser<Response> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, round command: 1 question, 2 answer, 3 winners, 4 leave the room
     */
    public static final class Order extends
            GeneratedMessageLite<Order, Order.Builder> {
        private Order() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * The command code for the round; 0 counts as unset and is not written.
         */
        private int code;

        public int getCode() {
            return code;
        }

        private void setCode(int value) {
            code = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            // An Order with code 0 encodes only its type.
            if (code != 0) {
                output.writeUInt32(2, code);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // For example, msgType 4 and code 3 give 2 + 2 = 4 bytes.
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            if (code != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(2, code);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Order, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            /**
             * copyOnWrite before each change keeps a message returned by an earlier build() as it
             * was.
             */
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Order();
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
                    Visitor visitor = (Visitor) arg0;
                    Order other = (Order) arg1;
                    // With the merge visitor, a non-zero code in other replaces this code, and a
                    // zero one keeps it.
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    code = visitor.visitInt(code != 0, code,
                            other.code != 0, other.code);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are discarded; only tags 8 and 16 fill
                                    // fields.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                case 16: {
                                    // A later code field in the same buffer overwrites an earlier
                                    // one.
                                    code = input.readUInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The fall-through target of the parse loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Order.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Order>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Order DEFAULT_INSTANCE;

        static {
            // An empty, frozen Order shared by all callers.
            DEFAULT_INSTANCE = new Order();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Order getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Order> PARSER;

        public static Parser<Order> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, the prize of this round: reward_type 0 money, 1 goods, 2 coins; a reward starting with http is an image
     */
    public static final class Reward extends
            GeneratedMessageLite<Reward, Reward.Builder> {
        private Reward() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int REWARD_FIELD_NUMBER = 2;
        /**
         * Free text, UTF-8 on the wire; an empty string means absent.
         */
        private String reward = "";

        public String getReward() {
            return reward;
        }

        private void setReward(String value) {
            // Null is rejected with a NullPointerException.
            Objects.requireNonNull(value);
            reward = value;
        }

        public static final int REWARD_TYPE_FIELD_NUMBER = 3;
        /**
         * 0 is both a type value and the default, so a type-0 reward never writes field 3, and an
         * absent field 3 reads back as 0.
         */
        private int rewardType;

        public int getRewardType() {
            return rewardType;
        }

        private void setRewardType(int value) {
            rewardType = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            // Field 2 goes out as tag 18, a length varint, and the UTF-8 bytes.
            if (!reward.isEmpty()) {
                output.writeString(2, getReward());
            }
            if (rewardType != 0) {
                output.writeUInt32(3, rewardType);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            // computeStringSize counts UTF-8 bytes, not chars. For example, a 2-character CJK
            // string is 6 bytes, so the field costs 1 + 1 + 6 = 8.
            if (!reward.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, getReward());
            }
            if (rewardType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(3, rewardType);
            }
            // Cached; messages are not changed once built, so the size stays correct.
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Reward, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder setReward(String value) {
                copyOnWrite();
                instance.setReward(value);
                return this;
            }

            public Builder setRewardType(int value) {
                // Chainable; copies the working instance first if an earlier build() returned it.
                copyOnWrite();
                instance.setRewardType(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Reward();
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
                    Visitor visitor = (Visitor) arg0;
                    Reward other = (Reward) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    // Strings merge like ints: a non-empty string in other replaces this one.
                    reward = visitor.visitString(!reward.isEmpty(), reward,
                            !other.reward.isEmpty(), other.reward);
                    rewardType = visitor.visitInt(rewardType != 0, rewardType,
                            other.rewardType != 0, other.rewardType);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                // 18 is field 2 as length-delimited; bytes that are not valid
                                // UTF-8 make parsing fail.
                                case 18: {
                                    reward = input.readStringRequireUtf8();
                                    break;
                                }
                                // 24 is field 3 as a varint.
                                case 24: {
                                    rewardType = input.readUInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial Reward travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Created once; later calls return the same parser.
                    if (PARSER == null) {
                        synchronized (Reward.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Reward>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Reward DEFAULT_INSTANCE;

        static {
            // The default Reward has an empty reward and type 0.
            DEFAULT_INSTANCE = new Reward();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Reward getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Reward> PARSER;

        public static Parser<Reward> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, image url shown as a tip
     */
    public static final class Account extends
            GeneratedMessageLite<Account, Account.Builder> {
        private Account() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int ACCOUNT_FIELD_NUMBER = 2;
        /**
         * The empty string is the unset value, so getAccount never returns null.
         */
        private String account = "";

        public String getAccount() {
            return account;
        }

        private void setAccount(String value) {
            Objects.requireNonNull(value);
            account = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            // An empty account leaves field 2 out, so an Account with only its type set is 2
            // bytes.
            if (!account.isEmpty()) {
                output.writeString(2, getAccount());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            // For example, a 40-byte ASCII string costs 1 tag byte, 1 length byte and 40 bytes, 42
            // in all; with 2 more for msgType the total is 44.
            if (!account.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, getAccount());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Account, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            /**
             * Chainable; each call copies first if the builder was already built.
             */
            public Builder setAccount(String value) {
                copyOnWrite();
                instance.setAccount(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Account();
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
                    Visitor visitor = (Visitor) arg0;
                    Account other = (Account) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    // A non-empty account in other wins; an empty one keeps this value.
                    account = visitor.visitString(!account.isEmpty(), account,
                            !other.account.isEmpty(), other.account);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                // 18 is field 2 as a length-delimited string.
                                case 18: {
                                    account = input.readStringRequireUtf8();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial Account is attached so the caller can inspect what
                            // arrived.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (Account.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Account>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Account DEFAULT_INSTANCE;

        static {
            // The frozen empty Account that getAccount-style fallbacks return.
            DEFAULT_INSTANCE = new Account();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Account getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Account> PARSER;

        public static Parser<Account> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, text shown as a tip
     */
    public static final class Report extends
            GeneratedMessageLite<Report, Report.Builder> {
        private Report() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int REPORT_FIELD_NUMBER = 2;
        /**
         * The tip text; "" means absent.
         */
        private String report = "";

        public String getReport() {
            return report;
        }

        private void setReport(String value) {
            Objects.requireNonNull(value);
            report = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            // Strings are written only when they are non-empty.
            if (!report.isEmpty()) {
                output.writeString(2, getReport());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            // For example, a 200-byte report needs a 2-byte length varint: 1 + 2 + 200 = 203, plus
            // 2 for msgType.
            if (!report.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(2, getReport());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Report, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder setReport(String value) {
                copyOnWrite();
                instance.setReport(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Report();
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
                    Visitor visitor = (Visitor) arg0;
                    Report other = (Report) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    // Merging keeps this report unless other has a non-empty one.
                    report = visitor.visitString(!report.isEmpty(), report,
                            !other.report.isEmpty(), other.report);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                // Tag 18 reads field 2; if the string field appears twice, the
                                // later value is kept.
                                case 18: {
                                    report = input.readStringRequireUtf8();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        // The lock is taken only while the parser is still null.
                        synchronized (Report.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Report>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Report DEFAULT_INSTANCE;

        static {
            // The shared, frozen, empty Report.
            DEFAULT_INSTANCE = new Report();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Report getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Report> PARSER;

        public static Parser<Report> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, seconds left before the next question
     */
    public static final class CountDown extends
            GeneratedMessageLite<CountDown, CountDown.Builder> {
        private CountDown() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int COUNTDOWN_FIELD_NUMBER = 2;
        /**
         * Seconds. 0 is never written, so a zero countdown arrives as an absent field and reads
         * back as 0.
         */
        private int countdown;

        public int getCountdown() {
            return countdown;
        }

        private void setCountdown(int value) {
            countdown = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            // For example, 10 fits in one varint byte, while 300 needs two.
            if (countdown != 0) {
                output.writeUInt32(2, countdown);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            // For example, msgType 8 and countdown 300 give 2 + (1 + 2) = 5 bytes.
            if (countdown != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(2, countdown);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<CountDown, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder setCountdown(int value) {
                copyOnWrite();
                instance.setCountdown(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CountDown();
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
                    Visitor visitor = (Visitor) arg0;
                    CountDown other = (CountDown) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    // A zero countdown in other cannot overwrite a non-zero one here.
                    countdown = visitor.visitInt(countdown != 0, countdown,
                            other.countdown != 0, other.countdown);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                // 16 is field 2 as a varint.
                                case 16: {
                                    countdown = input.readUInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial CountDown is attached to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (CountDown.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<CountDown>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final CountDown DEFAULT_INSTANCE;

        static {
            // The default has both fields at 0.
            DEFAULT_INSTANCE = new CountDown();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CountDown getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CountDown> PARSER;

        public static Parser<CountDown> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, the question; options is a JSON array of {answer_id, content}
     */
    public static final class PushQuestion extends
            GeneratedMessageLite<PushQuestion, PushQuestion.Builder> {
        private PushQuestion() {
        }

        /**
         * Seven fields, numbered 1 to 7 in declaration order.
         */
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int QUESTION_ID_FIELD_NUMBER = 2;
        private int questionId;

        public int getQuestionId() {
            return questionId;
        }

        private void setQuestionId(int value) {
            questionId = value;
        }

        public static final int QUESTION_NUM_FIELD_NUMBER = 3;
        private int questionNum;

        public int getQuestionNum() {
            return questionNum;
        }

        private void setQuestionNum(int value) {
            questionNum = value;
        }

        public static final int QUESTION_FIELD_NUMBER = 4;
        private String question = "";

        public String getQuestion() {
            return question;
        }

        private void setQuestion(String value) {
            Objects.requireNonNull(value);
            question = value;
        }

        public static final int EXPIRE_FIELD_NUMBER = 5;
        private int expire;

        public int getExpire() {
            return expire;
        }

        private void setExpire(int value) {
            expire = value;
        }

        public static final int OPTIONS_FIELD_NUMBER = 6;
        /**
         * JSON text kept as a string; nothing here parses it.
         */
        private String options = "";

        public String getOptions() {
            return options;
        }

        private void setOptions(String value) {
            Objects.requireNonNull(value);
            options = value;
        }

        public static final int AUTHOR_FIELD_NUMBER = 7;
        /**
         * Field 7 here but field 6 in PushAnswer.
         */
        private String author = "";

        public String getAuthor() {
            return author;
        }

        private void setAuthor(String value) {
            Objects.requireNonNull(value);
            author = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes fields 1 to 7 in order, skipping each one at its zero or empty value.
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            if (questionId != 0) {
                output.writeUInt32(2, questionId);
            }
            if (questionNum != 0) {
                output.writeUInt32(3, questionNum);
            }
            if (!question.isEmpty()) {
                output.writeString(4, getQuestion());
            }
            if (expire != 0) {
                output.writeUInt32(5, expire);
            }
            // options is field 6 here and author is field 7, the reverse of PushAnswer, so code
            // that handles both by field number must not mix them up.
            if (!options.isEmpty()) {
                output.writeString(6, getOptions());
            }
            if (!author.isEmpty()) {
                output.writeString(7, getAuthor());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // The sum of up to seven parts. For example, msgType 9, questionId 12, questionNum 3,
            // expire 10 and a 30-byte question, with no options or author, give 2 + 2 + 2 + 32 + 2
            // = 40.
            size = 0;
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            if (questionId != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(2, questionId);
            }
            if (questionNum != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(3, questionNum);
            }
            if (!question.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(4, getQuestion());
            }
            if (expire != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(5, expire);
            }
            if (!options.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(6, getOptions());
            }
            if (!author.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(7, getAuthor());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<PushQuestion, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder setQuestionId(int value) {
                copyOnWrite();
                instance.setQuestionId(value);
                return this;
            }

            public Builder setQuestionNum(int value) {
                copyOnWrite();
                instance.setQuestionNum(value);
                return this;
            }

            /**
             * Rejects null; every string setter here copies the working instance first if it has
             * already been built.
             */
            public Builder setQuestion(String value) {
                copyOnWrite();
                instance.setQuestion(value);
                return this;
            }

            public Builder setExpire(int value) {
                copyOnWrite();
                instance.setExpire(value);
                return this;
            }

            public Builder setOptions(String value) {
                copyOnWrite();
                instance.setOptions(value);
                return this;
            }

            public Builder setAuthor(String value) {
                copyOnWrite();
                instance.setAuthor(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PushQuestion();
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
                // Each field merges separately, so merging in a PushQuestion that sets only expire
                // keeps this question text.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PushQuestion other = (PushQuestion) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    questionId = visitor.visitInt(questionId != 0, questionId,
                            other.questionId != 0, other.questionId);
                    questionNum = visitor.visitInt(questionNum != 0, questionNum,
                            other.questionNum != 0, other.questionNum);
                    question = visitor.visitString(!question.isEmpty(), question,
                            !other.question.isEmpty(), other.question);
                    expire = visitor.visitInt(expire != 0, expire,
                            other.expire != 0, other.expire);
                    options = visitor.visitString(!options.isEmpty(), options,
                            !other.options.isEmpty(), other.options);
                    author = visitor.visitString(!author.isEmpty(), author,
                            !other.author.isEmpty(), other.author);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                case 16: {
                                    questionId = input.readUInt32();
                                    break;
                                }
                                case 24: {
                                    questionNum = input.readUInt32();
                                    break;
                                }
                                // 34 is field 4 as length-delimited.
                                case 34: {
                                    question = input.readStringRequireUtf8();
                                    break;
                                }
                                // 40 is field 5 as a varint.
                                case 40: {
                                    expire = input.readUInt32();
                                    break;
                                }
                                // 50 is field 6, read as options.
                                case 50: {
                                    options = input.readStringRequireUtf8();
                                    break;
                                }
                                // 58 is field 7, read as author.
                                case 58: {
                                    author = input.readStringRequireUtf8();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial question is attached to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // The fall-through target; the parsed PushQuestion is this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PushQuestion.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<PushQuestion>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final PushQuestion DEFAULT_INSTANCE;

        static {
            // The frozen default with every field at zero or empty.
            DEFAULT_INSTANCE = new PushQuestion();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PushQuestion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PushQuestion> PARSER;

        public static Parser<PushQuestion> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * server -> client, the correct answer; options is a JSON array of {answer_id, content, num, right}
     */
    public static final class PushAnswer extends
            GeneratedMessageLite<PushAnswer, PushAnswer.Builder> {
        private PushAnswer() {
        }

        /**
         * The first four fields share numbers and tags with PushQuestion.
         */
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private int msgType;

        public int getMsgType() {
            return msgType;
        }

        private void setMsgType(int value) {
            msgType = value;
        }

        public static final int QUESTION_ID_FIELD_NUMBER = 2;
        private int questionId;

        public int getQuestionId() {
            return questionId;
        }

        private void setQuestionId(int value) {
            questionId = value;
        }

        public static final int QUESTION_NUM_FIELD_NUMBER = 3;
        private int questionNum;

        public int getQuestionNum() {
            return questionNum;
        }

        private void setQuestionNum(int value) {
            questionNum = value;
        }

        public static final int QUESTION_FIELD_NUMBER = 4;
        private String question = "";

        public String getQuestion() {
            return question;
        }

        private void setQuestion(String value) {
            Objects.requireNonNull(value);
            question = value;
        }

        public static final int REWARD_NAME_FIELD_NUMBER = 5;
        /**
         * Field 5 here is a string, while field 5 in PushQuestion is the varint expire.
         */
        private String rewardName = "";

        public String getRewardName() {
            return rewardName;
        }

        private void setRewardName(String value) {
            Objects.requireNonNull(value);
            rewardName = value;
        }

        public static final int AUTHOR_FIELD_NUMBER = 6;
        /**
         * author is field 6 here (tag 50), whereas in PushQuestion field 6 is options.
         */
        private String author = "";

        public String getAuthor() {
            return author;
        }

        private void setAuthor(String value) {
            Objects.requireNonNull(value);
            author = value;
        }

        public static final int OPTIONS_FIELD_NUMBER = 7;
        /**
         * Field 7 (tag 58) here holds options.
         */
        private String options = "";

        public String getOptions() {
            return options;
        }

        private void setOptions(String value) {
            Objects.requireNonNull(value);
            options = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            if (questionId != 0) {
                output.writeUInt32(2, questionId);
            }
            if (questionNum != 0) {
                output.writeUInt32(3, questionNum);
            }
            if (!question.isEmpty()) {
                output.writeString(4, getQuestion());
            }
            // Strings are written only when non-empty, in the field order 4, 5, 6, 7.
            if (!rewardName.isEmpty()) {
                output.writeString(5, getRewardName());
            }
            if (!author.isEmpty()) {
                output.writeString(6, getAuthor());
            }
            if (!options.isEmpty()) {
                output.writeString(7, getOptions());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // For example, msgType 10, questionId 12, questionNum 3, a 30-byte question and a
            // 10-byte rewardName give 2 + 2 + 2 + 32 + 12 = 50.
            size = 0;
            if (msgType != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(1, msgType);
            }
            if (questionId != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(2, questionId);
            }
            if (questionNum != 0) {
                size += CodedOutputStream
                    .computeUInt32Size(3, questionNum);
            }
            if (!question.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(4, getQuestion());
            }
            if (!rewardName.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(5, getRewardName());
            }
            if (!author.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(6, getAuthor());
            }
            if (!options.isEmpty()) {
                size += CodedOutputStream
                    .computeStringSize(7, getOptions());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<PushAnswer, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder setQuestionId(int value) {
                copyOnWrite();
                instance.setQuestionId(value);
                return this;
            }

            public Builder setQuestionNum(int value) {
                copyOnWrite();
                instance.setQuestionNum(value);
                return this;
            }

            public Builder setQuestion(String value) {
                copyOnWrite();
                instance.setQuestion(value);
                return this;
            }

            /**
             * Copies before changing if the builder was already built.
             */
            public Builder setRewardName(String value) {
                copyOnWrite();
                instance.setRewardName(value);
                return this;
            }

            public Builder setAuthor(String value) {
                copyOnWrite();
                instance.setAuthor(value);
                return this;
            }

            public Builder setOptions(String value) {
                copyOnWrite();
                instance.setOptions(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PushAnswer();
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
                    Visitor visitor = (Visitor) arg0;
                    PushAnswer other = (PushAnswer) arg1;
                    msgType = visitor.visitInt(msgType != 0, msgType,
                            other.msgType != 0, other.msgType);
                    questionId = visitor.visitInt(questionId != 0, questionId,
                            other.questionId != 0, other.questionId);
                    questionNum = visitor.visitInt(questionNum != 0, questionNum,
                            other.questionNum != 0, other.questionNum);
                    question = visitor.visitString(!question.isEmpty(), question,
                            !other.question.isEmpty(), other.question);
                    // A non-empty rewardName in other wins during a merge.
                    rewardName = visitor.visitString(!rewardName.isEmpty(), rewardName,
                            !other.rewardName.isEmpty(), other.rewardName);
                    author = visitor.visitString(!author.isEmpty(), author,
                            !other.author.isEmpty(), other.author);
                    options = visitor.visitString(!options.isEmpty(), options,
                            !other.options.isEmpty(), other.options);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                case 16: {
                                    questionId = input.readUInt32();
                                    break;
                                }
                                case 24: {
                                    questionNum = input.readUInt32();
                                    break;
                                }
                                case 34: {
                                    question = input.readStringRequireUtf8();
                                    break;
                                }
                                // 42 is field 5 as length-delimited.
                                case 42: {
                                    rewardName = input.readStringRequireUtf8();
                                    break;
                                }
                                // 50 is field 6, read into author, unlike PushQuestion, where 50
                                // is options.
                                case 50: {
                                    author = input.readStringRequireUtf8();
                                    break;
                                }
                                // 58 is field 7, read into options.
                                case 58: {
                                    options = input.readStringRequireUtf8();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partial PushAnswer is attached to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached when the parse loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PushAnswer.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<PushAnswer>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final PushAnswer DEFAULT_INSTANCE;

        static {
            // The frozen empty PushAnswer.
            DEFAULT_INSTANCE = new PushAnswer();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PushAnswer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PushAnswer> PARSER;

        public static Parser<PushAnswer> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Envelope of every frame; exactly one field is set.
     */
    public static final class AnswerMessage extends
            GeneratedMessageLite<AnswerMessage, AnswerMessage.Builder> {
        private AnswerMessage() {
        }

        public static final int ANSWER_AUTH_FIELD_NUMBER = 1;
        /**
         * Each nested message is null until set; null is how absence is told apart from an empty
         * message.
         */
        private Auth answerAuth;

        public boolean hasAnswerAuth() {
            // True even for a sub-message that is set but empty, such as an Auth with every field
            // at its default.
            return answerAuth != null;
        }

        public Auth getAnswerAuth() {
            // Never returns null: an unset field yields the frozen default instance.
            return answerAuth == null ? Auth.getDefaultInstance() : answerAuth;
        }

        private void setAnswerAuth(Auth value) {
            // Null throws. The builder has no clear method, so a field that has been set stays set
            // on it.
            Objects.requireNonNull(value);
            answerAuth = value;
        }

        public static final int ANSWER_PING_FIELD_NUMBER = 2;
        private Ping answerPing;

        public boolean hasAnswerPing() {
            return answerPing != null;
        }

        public Ping getAnswerPing() {
            return answerPing == null ? Ping.getDefaultInstance() : answerPing;
        }

        private void setAnswerPing(Ping value) {
            Objects.requireNonNull(value);
            answerPing = value;
        }

        public static final int ANSWER_PONG_FIELD_NUMBER = 3;
        private Pong answerPong;

        public boolean hasAnswerPong() {
            return answerPong != null;
        }

        public Pong getAnswerPong() {
            return answerPong == null ? Pong.getDefaultInstance() : answerPong;
        }

        private void setAnswerPong(Pong value) {
            Objects.requireNonNull(value);
            answerPong = value;
        }

        public static final int ANSWER_RESPONSE_FIELD_NUMBER = 4;
        private Response answerResponse;

        public boolean hasAnswerResponse() {
            return answerResponse != null;
        }

        public Response getAnswerResponse() {
            return answerResponse == null ? Response.getDefaultInstance() : answerResponse;
        }

        private void setAnswerResponse(Response value) {
            Objects.requireNonNull(value);
            answerResponse = value;
        }

        public static final int ANSWER_ORDER_FIELD_NUMBER = 5;
        private Order answerOrder;

        public boolean hasAnswerOrder() {
            return answerOrder != null;
        }

        public Order getAnswerOrder() {
            return answerOrder == null ? Order.getDefaultInstance() : answerOrder;
        }

        private void setAnswerOrder(Order value) {
            Objects.requireNonNull(value);
            answerOrder = value;
        }

        public static final int ANSWER_REWARD_FIELD_NUMBER = 6;
        private Reward answerReward;

        public boolean hasAnswerReward() {
            return answerReward != null;
        }

        public Reward getAnswerReward() {
            return answerReward == null ? Reward.getDefaultInstance() : answerReward;
        }

        private void setAnswerReward(Reward value) {
            Objects.requireNonNull(value);
            answerReward = value;
        }

        public static final int ANSWER_ACCOUNT_FIELD_NUMBER = 7;
        private Account answerAccount;

        public boolean hasAnswerAccount() {
            return answerAccount != null;
        }

        public Account getAnswerAccount() {
            return answerAccount == null ? Account.getDefaultInstance() : answerAccount;
        }

        private void setAnswerAccount(Account value) {
            Objects.requireNonNull(value);
            answerAccount = value;
        }

        public static final int ANSWER_REPORT_FIELD_NUMBER = 8;
        private Report answerReport;

        public boolean hasAnswerReport() {
            return answerReport != null;
        }

        public Report getAnswerReport() {
            return answerReport == null ? Report.getDefaultInstance() : answerReport;
        }

        private void setAnswerReport(Report value) {
            Objects.requireNonNull(value);
            answerReport = value;
        }

        public static final int ANSWER_COUNT_DOWN_FIELD_NUMBER = 9;
        private CountDown answerCountDown;

        public boolean hasAnswerCountDown() {
            return answerCountDown != null;
        }

        public CountDown getAnswerCountDown() {
            return answerCountDown == null ? CountDown.getDefaultInstance() : answerCountDown;
        }

        private void setAnswerCountDown(CountDown value) {
            Objects.requireNonNull(value);
            answerCountDown = value;
        }

        public static final int ANSWER_PUSH_QUESTION_FIELD_NUMBER = 10;
        private PushQuestion answerPushQuestion;

        public boolean hasAnswerPushQuestion() {
            return answerPushQuestion != null;
        }

        public PushQuestion getAnswerPushQuestion() {
            return answerPushQuestion == null ? PushQuestion.getDefaultInstance() : answerPushQuestion;
        }

        private void setAnswerPushQuestion(PushQuestion value) {
            Objects.requireNonNull(value);
            answerPushQuestion = value;
        }

        public static final int ANSWER_PUSH_ANSWER_FIELD_NUMBER = 11;
        private PushAnswer answerPushAnswer;

        public boolean hasAnswerPushAnswer() {
            return answerPushAnswer != null;
        }

        public PushAnswer getAnswerPushAnswer() {
            return answerPushAnswer == null ? PushAnswer.getDefaultInstance() : answerPushAnswer;
        }

        private void setAnswerPushAnswer(PushAnswer value) {
            Objects.requireNonNull(value);
            answerPushAnswer = value;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Every non-null sub-message is written, in field order. Nothing here clears the
            // others, so setting two on one builder sends both.
            if (answerAuth != null) {
                // writeMessage writes tag 10, the inner size as a varint, and then the inner
                // bytes.
                output.writeMessage(1, getAnswerAuth());
            }
            if (answerPing != null) {
                output.writeMessage(2, getAnswerPing());
            }
            if (answerPong != null) {
                output.writeMessage(3, getAnswerPong());
            }
            if (answerResponse != null) {
                output.writeMessage(4, getAnswerResponse());
            }
            if (answerOrder != null) {
                output.writeMessage(5, getAnswerOrder());
            }
            if (answerReward != null) {
                output.writeMessage(6, getAnswerReward());
            }
            if (answerAccount != null) {
                output.writeMessage(7, getAnswerAccount());
            }
            if (answerReport != null) {
                output.writeMessage(8, getAnswerReport());
            }
            if (answerCountDown != null) {
                output.writeMessage(9, getAnswerCountDown());
            }
            if (answerPushQuestion != null) {
                output.writeMessage(10, getAnswerPushQuestion());
            }
            if (answerPushAnswer != null) {
                output.writeMessage(11, getAnswerPushAnswer());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // computeMessageSize adds the tag and length to the inner size. For example, a 4-byte
            // Ping costs 1 + 1 + 4 = 6, and an empty Auth still costs 2.
            if (answerAuth != null) {
                size += CodedOutputStream
                    .computeMessageSize(1, getAnswerAuth());
            }
            if (answerPing != null) {
                size += CodedOutputStream
                    .computeMessageSize(2, getAnswerPing());
            }
            if (answerPong != null) {
                size += CodedOutputStream
                    .computeMessageSize(3, getAnswerPong());
            }
            if (answerResponse != null) {
                size += CodedOutputStream
                    .computeMessageSize(4, getAnswerResponse());
            }
            if (answerOrder != null) {
                size += CodedOutputStream
                    .computeMessageSize(5, getAnswerOrder());
            }
            if (answerReward != null) {
                size += CodedOutputStream
                    .computeMessageSize(6, getAnswerReward());
            }
            if (answerAccount != null) {
                size += CodedOutputStream
                    .computeMessageSize(7, getAnswerAccount());
            }
            if (answerReport != null) {
                size += CodedOutputStream
                    .computeMessageSize(8, getAnswerReport());
            }
            if (answerCountDown != null) {
                size += CodedOutputStream
                    .computeMessageSize(9, getAnswerCountDown());
            }
            if (answerPushQuestion != null) {
                size += CodedOutputStream
                    .computeMessageSize(10, getAnswerPushQuestion());
            }
            if (answerPushAnswer != null) {
                size += CodedOutputStream
                    .computeMessageSize(11, getAnswerPushAnswer());
            }
            // Inner sizes are cached in the sub-messages too, so repeated calls are cheap.
            memoizedSerializedSize = size;
            return size;
        }

        public static AnswerMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Parses one whole frame body; truncated or malformed bytes throw
            // InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<AnswerMessage, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Sets field 1; the other fields keep whatever they already hold.
             */
            public Builder setAnswerAuth(Auth value) {
                copyOnWrite();
                instance.setAnswerAuth(value);
                return this;
            }

            public Builder setAnswerPing(Ping value) {
                copyOnWrite();
                instance.setAnswerPing(value);
                return this;
            }

            public Builder setAnswerPong(Pong value) {
                copyOnWrite();
                instance.setAnswerPong(value);
                return this;
            }

            public Builder setAnswerResponse(Response value) {
                copyOnWrite();
                instance.setAnswerResponse(value);
                return this;
            }

            public Builder setAnswerOrder(Order value) {
                copyOnWrite();
                instance.setAnswerOrder(value);
                return this;
            }

            public Builder setAnswerReward(Reward value) {
                copyOnWrite();
                instance.setAnswerReward(value);
                return this;
            }

            public Builder setAnswerAccount(Account value) {
                copyOnWrite();
                instance.setAnswerAccount(value);
                return this;
            }

            public Builder setAnswerReport(Report value) {
                copyOnWrite();
                instance.setAnswerReport(value);
                return this;
            }

            public Builder setAnswerCountDown(CountDown value) {
                copyOnWrite();
                instance.setAnswerCountDown(value);
                return this;
            }

            public Builder setAnswerPushQuestion(PushQuestion value) {
                copyOnWrite();
                instance.setAnswerPushQuestion(value);
                return this;
            }

            public Builder setAnswerPushAnswer(PushAnswer value) {
                copyOnWrite();
                instance.setAnswerPushAnswer(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AnswerMessage();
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
                    Visitor visitor = (Visitor) arg0;
                    AnswerMessage other = (AnswerMessage) arg1;
                    // Each sub-message merges through the visitor. With the merge visitor, two
                    // present sub-messages are merged field by field, and a missing one in other
                    // leaves this one as it is.
                    answerAuth = visitor.visitMessage(answerAuth, other.answerAuth);
                    answerPing = visitor.visitMessage(answerPing, other.answerPing);
                    answerPong = visitor.visitMessage(answerPong, other.answerPong);
                    answerResponse = visitor.visitMessage(answerResponse, other.answerResponse);
                    answerOrder = visitor.visitMessage(answerOrder, other.answerOrder);
                    answerReward = visitor.visitMessage(answerReward, other.answerReward);
                    answerAccount = visitor.visitMessage(answerAccount, other.answerAccount);
                    answerReport = visitor.visitMessage(answerReport, other.answerReport);
                    answerCountDown = visitor.visitMessage(answerCountDown, other.answerCountDown);
                    answerPushQuestion = visitor.visitMessage(answerPushQuestion, other.answerPushQuestion);
                    answerPushAnswer = visitor.visitMessage(answerPushAnswer, other.answerPushAnswer);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields, including field numbers above 11, are
                                    // skipped and lost.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 is field 1 (8) with length-delimited type 2, an Auth.
                                case 10: {
                                    Auth.Builder subBuilder = null;
                                    // A second field 1 in the same buffer is merged into the first
                                    // instead of replacing it; for example, an Auth with uid 5
                                    // followed by one with token "x" gives both.
                                    if (answerAuth != null) {
                                        subBuilder = answerAuth.toBuilder();
                                    }
                                    // readMessage reads the length varint and parses exactly that
                                    // many bytes with Auth's parser.
                                    answerAuth = input.readMessage(Auth.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerAuth);
                                        // buildPartial skips required-field checks, and none exist
                                        // here.
                                        answerAuth = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 18 is field 2, a Ping, merged the same way if repeated.
                                case 18: {
                                    Ping.Builder subBuilder = null;
                                    if (answerPing != null) {
                                        subBuilder = answerPing.toBuilder();
                                    }
                                    answerPing = input.readMessage(Ping.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerPing);
                                        answerPing = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 26 is field 3, a Pong.
                                case 26: {
                                    Pong.Builder subBuilder = null;
                                    if (answerPong != null) {
                                        subBuilder = answerPong.toBuilder();
                                    }
                                    answerPong = input.readMessage(Pong.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerPong);
                                        answerPong = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 34 is field 4, a Response.
                                case 34: {
                                    Response.Builder subBuilder = null;
                                    if (answerResponse != null) {
                                        subBuilder = answerResponse.toBuilder();
                                    }
                                    answerResponse = input.readMessage(Response.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerResponse);
                                        answerResponse = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 42 is field 5, an Order.
                                case 42: {
                                    Order.Builder subBuilder = null;
                                    if (answerOrder != null) {
                                        subBuilder = answerOrder.toBuilder();
                                    }
                                    answerOrder = input.readMessage(Order.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerOrder);
                                        answerOrder = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 50 is field 6, a Reward.
                                case 50: {
                                    Reward.Builder subBuilder = null;
                                    if (answerReward != null) {
                                        subBuilder = answerReward.toBuilder();
                                    }
                                    answerReward = input.readMessage(Reward.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerReward);
                                        answerReward = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 58 is field 7, an Account.
                                case 58: {
                                    Account.Builder subBuilder = null;
                                    if (answerAccount != null) {
                                        subBuilder = answerAccount.toBuilder();
                                    }
                                    answerAccount = input.readMessage(Account.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerAccount);
                                        answerAccount = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 66 is field 8, a Report.
                                case 66: {
                                    Report.Builder subBuilder = null;
                                    if (answerReport != null) {
                                        subBuilder = answerReport.toBuilder();
                                    }
                                    answerReport = input.readMessage(Report.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerReport);
                                        answerReport = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 74 is field 9, a CountDown.
                                case 74: {
                                    CountDown.Builder subBuilder = null;
                                    if (answerCountDown != null) {
                                        subBuilder = answerCountDown.toBuilder();
                                    }
                                    answerCountDown = input.readMessage(CountDown.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerCountDown);
                                        answerCountDown = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 82 is field 10, a PushQuestion.
                                case 82: {
                                    PushQuestion.Builder subBuilder = null;
                                    if (answerPushQuestion != null) {
                                        subBuilder = answerPushQuestion.toBuilder();
                                    }
                                    answerPushQuestion = input.readMessage(PushQuestion.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerPushQuestion);
                                        answerPushQuestion = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // 90 is field 11 (88 + 2), a PushAnswer.
                                case 90: {
                                    PushAnswer.Builder subBuilder = null;
                                    if (answerPushAnswer != null) {
                                        subBuilder = answerPushAnswer.toBuilder();
                                    }
                                    answerPushAnswer = input.readMessage(PushAnswer.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(answerPushAnswer);
                                        answerPushAnswer = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the partly filled envelope, with any sub-messages already
                            // read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through from the parse loop; the frame's data is in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the envelope parser once, under the class lock.
                    if (PARSER == null) {
                        synchronized (AnswerMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<AnswerMessage>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final AnswerMessage DEFAULT_INSTANCE;

        static {
            // The default envelope has every sub-message null, so every has...() is false and it
            // encodes to zero bytes.
            DEFAULT_INSTANCE = new AnswerMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static AnswerMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AnswerMessage> PARSER;

        public static Parser<AnswerMessage> parser() {
            // Goes through GET_PARSER, so the first call creates the shared parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
