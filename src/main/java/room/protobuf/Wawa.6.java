package room.protobuf;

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

/**
 * Holder for the room protocol messages. Ping and Pong are lite messages with the same two fields,
 * so bytes written by one parse cleanly as the other.
 */
public final class Wawa {
    public interface CheersOrBuilder extends MessageLiteOrBuilder {
        int getMsgType();

        long getUid();

        String getNickname();

        ByteString
        getNicknameBytes();

        String getAvatar();

        ByteString
        getAvatarBytes();

        long getRoomId();

        long getGameSessionId();

        int getProductId();
    }

    public interface UserJoinOrBuilder extends MessageLiteOrBuilder {
        int getMsgType();

        long getUid();

        String getNickname();

        ByteString
        getNicknameBytes();

        String getAvatar();

        ByteString
        getAvatarBytes();

        long getRoomId();
    }

    public interface AuthOrBuilder extends MessageLiteOrBuilder {
        int getMsgType();

        long getUid();

        String getToken();

        ByteString
        getTokenBytes();
    }


    public static final class Pong extends
            GeneratedMessageLite<Pong, Pong.Builder> implements
            PongOrBuilder {
        private Pong() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        /**
         * Holds a uint32 in a Java int. Wire values above 2147483647 read back as negative ints.
         */
        private int msgType;

        /**
         * <code>uint32 msg_type = 1;</code>
         */
        public int getMsgType() {
            return msgType;
        }

        /**
         * <code>uint32 msg_type = 1;</code>
         */
        private void setMsgTypeValue(int value) {
            msgType = value;
        }

        /**
         * <code>uint32 msg_type = 1;</code>
         */
        private void resetMsgType() {

            msgType = 0;
        }

        public static final int UID_FIELD_NUMBER = 2;
        /**
         * int64 on the wire. Negative values are legal but cost 10 varint bytes.
         */
        private long uid;

        /**
         * <code>int64 uid = 2;</code>
         */
        public long getUid() {
            return uid;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        private void setUidValue(long value) {
            uid = value;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        private void resetUid() {

            uid = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3 style: a zero field is not written, so a reader cannot tell an unset field
            // from an explicit 0. A message with both fields zero serializes to zero bytes.
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            // A negative uid is written as a 10-byte varint. For example uid = -1 takes 11 bytes
            // with its tag, while uid = 300 takes 3.
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed. Caching is sound only because built messages
            // are not changed after construction; the builders go through copyOnWrite.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // These conditions must match writeTo exactly, or the memoized size will disagree with
            // the bytes written. Example: msgType = 1 and uid = 300 gives 2 + 3 = 5 bytes.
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

        public static Pong parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Pong parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pong parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Pong parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pong parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Pong parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pong parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Pong parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pong parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Pong parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the immutable default instance. The builder copies it before the first
            // write, so the shared default is never changed.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Pong prototype) {
            // Merge rules follow VISIT: only nonzero fields of the prototype are copied, so zero
            // fields keep the builder's value.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Pong, Builder> implements
                PongOrBuilder {
            // Construct using Wawa.Pong.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint32 msg_type = 1;</code>
             */
            public int getMsgType() {
                return instance.getMsgType();
            }

            /**
             * <code>uint32 msg_type = 1;</code>
             */
            public Builder setMsgType(int value) {
                // copyOnWrite must come before the write, so a message already returned by build()
                // or shared with others is not changed.
                copyOnWrite();
                instance.setMsgTypeValue(value);
                return this;
            }

            /**
             * <code>uint32 msg_type = 1;</code>
             */
            public Builder clearMsgType() {
                // Clearing sets the field back to 0, which also drops it from the serialized
                // output.
                copyOnWrite();
                instance.resetMsgType();
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public long getUid() {
                return instance.getUid();
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUidValue(value);
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.resetUid();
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
                    return new Pong();
                }
                // A non-null result means the message is initialized. It has no required fields,
                // so it always is.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: the fields are primitives, with no lists or maps.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Pong other = (Pong) arg1;
                    // In a merge, the other message's value wins only when it is nonzero. A zero
                    // there never overwrites a set value, because zero counts as absent.
                    msgType = visitor.visitInt(
                            msgType != 0,
                            msgType,
                            other.msgType != 0,
                            other.msgType);
                    uid = visitor.visitLong(
                            uid != 0L,
                            uid,
                            other.uid != 0L,
                            other.uid);
                    // Empty on purpose; proto3 scalars carry no has-bits to merge.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        // no presence bits to update
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tag by tag until the end of input. A field that appears more than once
                    // keeps its last value.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 is what readTag returns at the end of the input, so it
                                // ends the message rather than marking a field.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and not stored, so serializing
                                    // this message again drops them. skipField returns false on an
                                    // end-group tag, which also ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0 (varint), that is (1 << 3) |
                                // 0. A msg_type sent with another wire type lands in default and
                                // is skipped.
                                case 8: {

                                    msgType = input.readUInt32();
                                    break;
                                }
                                // Tag 16 is field 2 as a varint, that is (2 << 3) | 0.
                                case 16: {

                                    uid = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors leave
                            // wrapped in a RuntimeException. The partly filled message is attached
                            // to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // When the read loop ends, MERGE_FROM_STREAM falls through to here and returns the
                // default instance; the "fallthrough" suppression covers this. The parsed values
                // stay in this object.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking; this relies on PARSER being volatile, so that a
                    // second thread never sees a partly built parser.
                    if (PARSER == null) {
                        synchronized (Pong.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke not handled above is rejected here.
            throw new UnsupportedOperationException();
        }


        private static final Pong DEFAULT_INSTANCE;

        static {
            // Built and frozen once at class load. Every builder and parse starts from this
            // instance, so it must never be mutated.
            DEFAULT_INSTANCE = new Pong();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Pong getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily in GET_PARSER; volatile so the unlocked null check is sound.
         */
        private static volatile Parser<Pong> PARSER;

        public static Parser<Pong> parser() {
            // Goes through GET_PARSER, so every caller shares the same parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface PongOrBuilder extends MessageLiteOrBuilder {
        int getMsgType();

        long getUid();
    }

    public static final class Ping extends
            GeneratedMessageLite<Ping, Ping.Builder> implements
            PingOrBuilder {
        private Ping() {
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        /**
         * A uint32 stored in a signed int; large wire values show up negative.
         */
        private int msgType;

        /**
         * <code>uint32 msg_type = 1;</code>
         */
        public int getMsgType() {
            return msgType;
        }

        /**
         * <code>uint32 msg_type = 1;</code>
         */
        private void setMsgTypeValue(int value) {
            msgType = value;
        }

        /**
         * <code>uint32 msg_type = 1;</code>
         */
        private void resetMsgType() {

            msgType = 0;
        }

        public static final int UID_FIELD_NUMBER = 2;
        private long uid;

        /**
         * <code>int64 uid = 2;</code>
         */
        public long getUid() {
            return uid;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        private void setUidValue(long value) {
            uid = value;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        private void resetUid() {

            uid = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero fields are left out. An all-zero Ping encodes to an empty byte array.
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            // A negative uid costs 10 bytes plus its tag.
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached size is reused; -1 means not yet computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Must match the conditions in writeTo, or the cached size will be wrong.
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

        public static Ping parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Ping parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Ping parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Ping parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Ping parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Ping parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Ping parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Ping parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Ping parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Ping parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Copies the frozen default on the first write, never in place.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Ping prototype) {
            // Only nonzero prototype fields are carried over.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Ping, Builder> implements
                PingOrBuilder {
            // Construct using Wawa.Ping.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>uint32 msg_type = 1;</code>
             */
            public int getMsgType() {
                return instance.getMsgType();
            }

            /**
             * <code>uint32 msg_type = 1;</code>
             */
            public Builder setMsgType(int value) {
                // Copies before writing, so built messages stay unchanged.
                copyOnWrite();
                instance.setMsgTypeValue(value);
                return this;
            }

            /**
             * <code>uint32 msg_type = 1;</code>
             */
            public Builder clearMsgType() {
                copyOnWrite();
                instance.resetMsgType();
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public long getUid() {
                return instance.getUid();
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUidValue(value);
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.resetUid();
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
                    return new Ping();
                }
                // Always initialized, because there are no required fields.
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
                    Ping other = (Ping) arg1;
                    // Merge takes the other's value only if nonzero. A zero in the other message
                    // cannot reset a field.
                    msgType = visitor.visitInt(
                            msgType != 0,
                            msgType,
                            other.msgType != 0,
                            other.msgType);
                    uid = visitor.visitLong(
                            uid != 0L,
                            uid,
                            other.uid != 0L,
                            other.uid);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        // no presence bits to update
                    }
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
                                // Tag 8 is field 1 with wire type 0 (varint). Other wire types for
                                // field 1 go to default and are skipped.
                                case 8: {
                                    msgType = input.readUInt32();
                                    break;
                                }
                                // Tag 16 is field 2 as a varint.
                                case 16: {
                                    uid = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Checked exceptions are wrapped because dynamicMethod declares none.
                            // The partly parsed message goes with the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Reached both directly and by fallthrough from MERGE_FROM_STREAM once its loop
                // exits.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking over the volatile PARSER.
                    if (PARSER == null) {
                        synchronized (Ping.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // A single frozen default that all builders and parses copy from.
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

    public interface PingOrBuilder extends MessageLiteOrBuilder {
        int getMsgType();

        long getUid();
    }
}
