/*
 * Defines serializable records for the protobuf lite runtime plus one numbered enum: a status with
 * three counters and a text field, a command paired with a 64-bit id, four records that hold only
 * a 64-bit id, a result with two codes and two strings, and two requests carrying an id, a token
 * and a room number. Each record follows one pattern: a frozen shared DEFAULT_INSTANCE, private
 * setters reached only through a nested builder that calls copyOnWrite before each change, and a
 * dynamicMethod switch the runtime calls to create, merge, read and hand out the parser. Fields
 * equal to 0 or the empty string are never written, so an all-default record encodes to zero
 * bytes. getSerializedSize adds up exactly the fields writeTo writes and caches the total in
 * memoizedSerializedSize, while the static parse methods give DEFAULT_INSTANCE to the runtime,
 * which fills fields through the MERGE_FROM_STREAM branch.
 */
package game.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Serves only as a container: the private constructor blocks instantiation and every member is a
 * static nested type, so callers refer to names such as Game.GameState or Game.MsgType.
 */
public final class Game {
    private Game() {
    }

    /**
     * No extensions are declared for any of these records, so the body leaves the registry
     * unchanged and calling it has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view implemented by both GameState and GameStateBuilder, so code that only reads
     * the four values can accept either a finished message or a builder still being filled.
     */
    public interface GameStateOrBuilder extends MessageLiteOrBuilder {
        int getState();

        int getTimeUsed();

        int getTimeRemain();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Status record with three unsigned 32-bit counters and one UTF-8 string; the constructor is
     * private, so instances come only from the builder, the parse methods or getDefaultInstance.
     */
    public static final class GameState extends GeneratedMessageLite
            <GameState, GameState.GameStateBuilder> implements GameStateOrBuilder {
        /**
         * These numbers are the keys used on the wire; a tag is (number << 3) | wire type, so
         * STATE 1 with varint type 0 gives tag 8, TIME_REMAIN 3 gives 24, and MSG 4 with
         * length-delimited type 2 gives tag 34, the values matched in MERGE_FROM_STREAM.
         */
        public static final int STATE_FIELD_NUMBER = 1;
        public static final int TIME_USED_FIELD_NUMBER = 2;
        public static final int TIME_REMAIN_FIELD_NUMBER = 3;
        public static final int MSG_FIELD_NUMBER = 4;
        /**
         * Shared all-default message set up in the static block; newBuilder, parser and every
         * parseFrom start from it, and clearMsg reads its empty msg_ back as the reset value.
         */
        private static final GameState DEFAULT_INSTANCE;
        /**
         * Created lazily in the GET_PARSER branch; volatile so the double-checked lock there
         * publishes a fully constructed parser to other threads.
         */
        private static volatile Parser<GameState> PARSER;
        /**
         * Held as signed Java ints but written and read as unsigned 32-bit varints, so a stored -1
         * travels as the bit pattern 4294967295 and comes back as -1.
         */
        private int state_;
        private int timeUsed_;
        private int timeRemain_;
        /**
         * Starts as the empty string, not null, which the isEmpty tests in writeTo,
         * getSerializedSize and VISIT depend on; the setters keep it non-null by rejecting null.
         */
        private String msg_ = "";

        static {
            DEFAULT_INSTANCE = new GameState();
            // makeImmutable runs the MAKE_IMMUTABLE branch of dynamicMethod, which has nothing to
            // freeze because every field is a primitive or an immutable String.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Leaves every field at 0 or the empty string; NEW_MUTABLE_INSTANCE and the static block
         * are the only callers in this class.
         */
        private GameState() {
        }

        /**
         * Private mutators are reached only from GameStateBuilder, which calls copyOnWrite first,
         * so a message already returned by build() is not changed through them.
         */
        private void setState(int value) {
            this.state_ = value;
        }

        private void clearState() {
            this.state_ = 0;
        }

        /**
         * No range check: negative values are stored unchanged and later encoded as the full
         * five-byte unsigned 32-bit varint.
         */
        private void setTimeUsed(int value) {
            this.timeUsed_ = value;
        }

        private void clearTimeUsed() {
            this.timeUsed_ = 0;
        }

        private void setTimeRemain(int value) {
            this.timeRemain_ = value;
        }

        private void clearTimeRemain() {
            this.timeRemain_ = 0;
        }

        private void setMsg(String value) {
            // requireNonNull throws NullPointerException on null before the assignment, so msg_
            // keeps its previous value and the isEmpty calls elsewhere never meet null.
            Objects.requireNonNull(value);
            this.msg_ = value;
        }

        private void clearMsg() {
            // Resets to the default instance's msg_, which is the empty string, so writeTo omits
            // field 4 afterwards.
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void setMsgBytes(ByteString value) {
            Objects.requireNonNull(value);
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8 before the
            // assignment, so a malformed ByteString leaves msg_ unchanged rather than storing
            // replacement characters.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        public static GameState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GameStateBuilder newBuilder() {
            // toBuilder on the default instance returns a builder whose working copy starts with
            // every field at its default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<GameState> parser() {
            // Returns the same lazily created parser that the GET_PARSER branch stores in PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public int getTimeUsed() {
            return this.timeUsed_;
        }

        @Override
        public int getTimeRemain() {
            return this.timeRemain_;
        }

        @Override
        public String getMsg() {
            return this.msg_;
        }

        @Override
        public ByteString getMsgBytes() {
            // Encodes msg_ into a new ByteString on every call, so repeated calls each pay one
            // UTF-8 encoding.
            return ByteString.copyFromUtf8(this.msg_);
        }

        /**
         * Writes fields in ascending field-number order and skips each field equal to its default,
         * so a reader cannot tell an explicit 0 or empty string from a field that was never set.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.state_ != 0) {
                output.writeUInt32(1, this.state_);
            }

            if (this.timeUsed_ != 0) {
                output.writeUInt32(2, this.timeUsed_);
            }

            if (this.timeRemain_ != 0) {
                output.writeUInt32(3, this.timeRemain_);
            }

            if (!this.msg_.isEmpty()) {
                // writeString emits the tag, then the UTF-8 byte length as a varint, then the
                // bytes: msg_ "hi" becomes tag 34, length 2 and two data bytes.
                output.writeString(4, this.getMsg());
            }

        }

        /**
         * Must add the same fields under the same conditions as writeTo, since the runtime sizes
         * output arrays and delimited length prefixes from this value before writing.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first call; later calls return the cached
            // total without looking at the fields again, which relies on the fields not changing
            // after that first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                // Example: state_ 7, timeUsed_ 300, timeRemain_ 0, msg_ "hi" gives 1+1 for field
                // 1, 1+2 for field 2 because 300 needs two varint bytes, nothing for field 3, and
                // 1+1+2 for field 4, a total of 9 bytes.
                size = 0;
                if (this.state_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(1, this.state_);
                }

                if (this.timeUsed_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, this.timeUsed_);
                }

                if (this.timeRemain_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.timeRemain_);
                }

                if (!this.msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, this.getMsg());
                }

                // Caching here is what makes repeated calls from writeDelimitedTo or toByteArray
                // cost nothing after the first.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static GameStateBuilder newBuilder(GameState prototype) {
            // mergeFrom copies the prototype's non-default fields into the fresh builder, so the
            // result starts as an equal copy of the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Malformed bytes surface as InvalidProtocolBufferException; an empty ByteString yields a
         * message equal to the default instance.
         */
        public static GameState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the stream ends, so the stream must hold exactly one message; bytes of a
         * following message would be merged in, their fields overwriting earlier ones.
         */
        public static GameState parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * written with writeDelimitedTo can share one stream; at end of stream it returns null
         * instead of a message.
         */
        public static GameState parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Consumes from the caller's stream up to its current limit or end and leaves it
         * positioned after the last byte read.
         */
        public static GameState parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // Gives the runtime an empty object to read into or copy into; never the shared
                // default, which must stay unchanged.
                case NEW_MUTABLE_INSTANCE:
                    return new GameState();
                // A non-null answer means initialized; with no required fields any instance
                // qualifies, so the default instance is returned as that non-null marker.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze: there are no repeated or nested message fields, only
                // primitives and immutable Strings.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new GameStateBuilder();
                // Each visit call receives, for this and other, whether the field is non-default
                // plus its value, and its result replaces this field; under the runtime's merge
                // visitor other wins only when non-default, so merging state_ 5 into 3 gives 5
                // while merging 0 leaves 3.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GameState other = (GameState) arg1;
                    this.state_ = visitor.visitInt(this.state_ != 0, this.state_, other.state_ != 0, other.state_);
                    this.timeUsed_ = visitor.visitInt(this.timeUsed_ != 0, this.timeUsed_, other.timeUsed_ != 0, other.timeUsed_);
                    this.timeRemain_ = visitor.visitInt(this.timeRemain_ != 0, this.timeRemain_, other.timeRemain_ != 0, other.timeRemain_);
                    // Strings use isEmpty as the presence test, so merging a message with an empty
                    // msg_ never erases a non-empty one.
                    this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tag and value pairs until the input ends, overwriting fields in place;
                // when a field appears twice, the later value wins.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input or of the current length
                            // limit, which is how a normal message ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint; readUInt32 keeps only the low 32
                                // bits, so a value above Integer.MAX_VALUE such as 3000000000
                                // arrives as a negative int.
                                case 8:
                                    this.state_ = input.readUInt32();
                                    break;
                                case 16:
                                    this.timeUsed_ = input.readUInt32();
                                    break;
                                case 24:
                                    this.timeRemain_ = input.readUInt32();
                                    break;
                                // Tag 34 is field 4 with wire type 2; readStringRequireUtf8 throws
                                // InvalidProtocolBufferException on malformed UTF-8 instead of
                                // substituting characters.
                                case 34:
                                    this.msg_ = input.readStringRequireUtf8();
                                    break;
                                // Any other tag, including a known field number sent with another
                                // wire type such as tag 9 for field 1 as fixed64, is skipped and
                                // dropped; skipField returns false only for an end-group tag,
                                // which also ends the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels as the cause of a RuntimeException, tagged with the partly
                            // filled message through setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException with the same text, so both kinds of
                            // failure reach the caller with one exception type inside.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Reached directly and also by falling through from MERGE_FROM_STREAM when its
                // loop ends, so a completed read returns DEFAULT_INSTANCE rather than this.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked read skips the lock once PARSER is set,
                    // and the second check inside the lock keeps two racing threads from each
                    // creating a parser.
                    if (PARSER == null) {
                        synchronized (GameState.class) {
                            if (PARSER == null) {
                                // The parser builds each parsed message from DEFAULT_INSTANCE,
                                // which leads back into the NEW_MUTABLE_INSTANCE and
                                // MERGE_FROM_STREAM branches above.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    // Operations this class does not handle fail with an exception rather than
                    // returning null.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable builder for GameState. Every setter and clear first calls this.copyOnWrite() and then
         * delegates to the message's private mutator, returning this so calls can be chained.
         */
        public static final class GameStateBuilder extends GeneratedMessageLite.Builder<GameState, GameStateBuilder>
                implements GameStateOrBuilder {
            private GameStateBuilder() {
                // The base Builder keeps DEFAULT_INSTANCE as its prototype and works on its own
                // mutable instance, so changes never reach the shared default.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getState() {
                return this.instance.getState();
            }

            public GameStateBuilder setState(int value) {
                // If build() has already handed out the current instance, copyOnWrite swaps in a
                // fresh copy before the change, so the built message keeps its values and its
                // cached size.
                this.copyOnWrite();
                this.instance.setState(value);
                return this;
            }

            /**
             * Clearing sets the field back to 0, which writeTo then omits, so clearing and setting
             * 0 produce the same bytes.
             */
            public GameStateBuilder clearState() {
                this.copyOnWrite();
                this.instance.clearState();
                return this;
            }

            @Override
            public int getTimeUsed() {
                return this.instance.getTimeUsed();
            }

            public GameStateBuilder setTimeUsed(int value) {
                this.copyOnWrite();
                this.instance.setTimeUsed(value);
                return this;
            }

            public GameStateBuilder clearTimeUsed() {
                this.copyOnWrite();
                this.instance.clearTimeUsed();
                return this;
            }

            @Override
            public int getTimeRemain() {
                return this.instance.getTimeRemain();
            }

            public GameStateBuilder setTimeRemain(int value) {
                this.copyOnWrite();
                this.instance.setTimeRemain(value);
                return this;
            }

            public GameStateBuilder clearTimeRemain() {
                this.copyOnWrite();
                this.instance.clearTimeRemain();
                return this;
            }

            @Override
            public String getMsg() {
                return this.instance.getMsg();
            }

            @Override
            public ByteString getMsgBytes() {
                return this.instance.getMsgBytes();
            }

            public GameStateBuilder setMsg(String value) {
                this.copyOnWrite();
                // A null value throws NullPointerException from the message's setter after
                // copyOnWrite has run, leaving msg_ at its previous value.
                this.instance.setMsg(value);
                return this;
            }

            public GameStateBuilder clearMsg() {
                this.copyOnWrite();
                this.instance.clearMsg();
                return this;
            }

            public GameStateBuilder setMsgBytes(ByteString value) {
                this.copyOnWrite();
                // Invalid UTF-8 throws IllegalArgumentException from the message-side check, so
                // the builder's msg_ stays as it was.
                this.instance.setMsgBytes(value);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by CommandRequest and its builder, covering the 64-bit id and the
     * command number.
     */
    public interface CommandRequestOrBuilder extends MessageLiteOrBuilder {
        long getUid();

        int getCmd();
    }

    /**
     * Pairs a 64-bit id with a 32-bit command number; both travel as plain varints and 0 means
     * absent for each.
     */
    public static final class CommandRequest extends GeneratedMessageLite
            <CommandRequest, CommandRequest.CommandRequestBuilder> implements CommandRequestOrBuilder {
        /**
         * Tags follow from these numbers: field 1 as varint is tag 8 and field 2 as varint is tag
         * 16, the cases read in MERGE_FROM_STREAM.
         */
        public static final int UID_FIELD_NUMBER = 1;
        public static final int CMD_FIELD_NUMBER = 2;
        private static final CommandRequest DEFAULT_INSTANCE;
        private static volatile Parser<CommandRequest> PARSER;
        /**
         * Written as unsigned 64-bit, so a negative long such as -1 takes the full ten varint
         * bytes and reads back as -1.
         */
        private long uid;
        /**
         * Command numbers are kept as plain ints; nothing here ties them to MsgType or checks
         * their range.
         */
        private int cmd;

        static {
            DEFAULT_INSTANCE = new CommandRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CommandRequest() {
        }

        /**
         * Accepts any long including 0, which simply makes the field disappear from the encoded
         * bytes.
         */
        private void setUid(long value) {
            this.uid = value;
        }

        private void clearUid() {
            this.uid = 0L;
        }

        private void setCmd(int value) {
            this.cmd = value;
        }

        private void clearCmd() {
            this.cmd = 0;
        }

        public static CommandRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CommandRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<CommandRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUid() {
            return this.uid;
        }

        @Override
        public int getCmd() {
            return this.cmd;
        }

        /**
         * Field 1 is written before field 2 and each only when non-zero, so a CommandRequest with
         * both values 0 encodes to nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }

            if (this.cmd != 0) {
                output.writeUInt32(2, this.cmd);
            }

        }

        /**
         * Example: uid 1000 and cmd 2 give 1 tag byte plus 2 varint bytes for field 1 and 1 plus 1
         * for field 2, a total of 5 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.uid);
                }

                if (this.cmd != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, this.cmd);
                }

                // The cached total is returned on later calls without recomputation, so it must
                // stay in step with the unchanged fields.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Starts from the default and merges in the prototype's non-zero fields, producing a
         * builder equal to the prototype.
         */
        public static CommandRequestBuilder newBuilder(CommandRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CommandRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommandRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole byte array as one message; an empty array gives a message with uid 0 and
         * cmd 0.
         */
        public static CommandRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CommandRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CommandRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommandRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read, matching writeDelimitedTo; returns null when the stream is already
         * at its end.
         */
        public static CommandRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CommandRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CommandRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CommandRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // A fresh instance with both fields zero for the runtime to read into or copy
                // into.
                case NEW_MUTABLE_INSTANCE:
                    return new CommandRequest();
                // No required fields exist, so the non-null default instance signals that any
                // CommandRequest is initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new CommandRequestBuilder();
                // Under the merge visitor a non-zero value in other replaces this one, and a zero
                // in other keeps this value; merging uid 0 into uid 42 leaves 42.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CommandRequest other = (CommandRequest) arg1;
                    this.uid = visitor.visitLong(this.uid != 0L, this.uid, other.uid != 0L, other.uid);
                    this.cmd = visitor.visitInt(this.cmd != 0, this.cmd, other.cmd != 0, other.cmd);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads both varints in whatever order they arrive; a second occurrence of either
                // tag overwrites the first.
                case MERGE_FROM_STREAM:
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
                                // Tag 8 is field 1 read as a full 64-bit varint, so the whole
                                // unsigned range round-trips through the signed long.
                                case 8:
                                    this.uid = input.readUInt64();
                                    break;
                                // Tag 16 is field 2 as a 32-bit varint; wider values keep only
                                // their low 32 bits.
                                case 16:
                                    this.cmd = input.readUInt32();
                                    break;
                                // Unknown tags are skipped and not retained, so re-encoding a
                                // parsed message drops them; an end-group tag stops the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The checked parse error is carried inside an unchecked exception
                            // together with the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Also the landing point of the fall-through from MERGE_FROM_STREAM, whose result
                // is therefore the default instance.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked lazy creation as in GameState, here locking on
                    // CommandRequest.class.
                    if (PARSER == null) {
                        synchronized (CommandRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for CommandRequest. Each mutator calls this.copyOnWrite() before changing the message and
         * returns this for chaining.
         */
        public static final class CommandRequestBuilder extends GeneratedMessageLite.Builder<CommandRequest, CommandRequestBuilder>
                implements CommandRequestOrBuilder {
            private CommandRequestBuilder() {
                // Working instance starts from all-zero fields; DEFAULT_INSTANCE itself is never
                // modified.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            public CommandRequestBuilder setUid(long value) {
                // copyOnWrite must come first: without it a message already returned by build()
                // would see the new uid and keep a stale cached size.
                this.copyOnWrite();
                this.instance.setUid(value);
                return this;
            }

            public CommandRequestBuilder clearUid() {
                this.copyOnWrite();
                this.instance.clearUid();
                return this;
            }

            @Override
            public int getCmd() {
                return this.instance.getCmd();
            }

            public CommandRequestBuilder setCmd(int value) {
                // No validation of the command number; any int including negatives is stored and
                // encoded as unsigned 32-bit.
                this.copyOnWrite();
                this.instance.setCmd(value);
                return this;
            }

            public CommandRequestBuilder clearCmd() {
                this.copyOnWrite();
                this.instance.clearCmd();
                return this;
            }
        }
    }

    /**
     * Read-only view of the single 64-bit id, implemented by both the message and its builder.
     */
    public interface UserIdEventOrBuilder extends MessageLiteOrBuilder {
        long getUid();
    }

    /**
     * Single-field record holding only a 64-bit id; UserIdNotice, UserIdRequest and UserIdReply
     * below have the identical layout, so the same bytes parse as any of the four.
     */
    public static final class UserIdEvent extends GeneratedMessageLite
            <UserIdEvent, UserIdEvent.UserIdEventBuilder> implements UserIdEventOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        private static final UserIdEvent DEFAULT_INSTANCE;
        private static volatile Parser<UserIdEvent> PARSER;
        /**
         * 0 doubles as absent: a UserIdEvent with uid 0 encodes to zero bytes.
         */
        private long uid;

        static {
            DEFAULT_INSTANCE = new UserIdEvent();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private UserIdEvent() {
        }

        private void setUid(long value) {
            this.uid = value;
        }

        private void clearUid() {
            this.uid = 0L;
        }

        public static UserIdEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserIdEventBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<UserIdEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUid() {
            return this.uid;
        }

        /**
         * Writes at most one field, tag 8 followed by the varint of uid.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }

        }

        /**
         * Example: uid 1 encodes as 2 bytes (tag 8, value 1); Long.MAX_VALUE needs 1 + 9 = 10
         * bytes and any negative uid 1 + 10 = 11.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.uid);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static UserIdEventBuilder newBuilder(UserIdEvent prototype) {
            // Produces a builder holding the prototype's uid, or 0 if the prototype's uid is 0.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserIdEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserIdEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserIdEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserIdEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserIdEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed UserIdEvent; returns null at end of stream, so a caller
         * reading a sequence stops on null.
         */
        public static UserIdEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserIdEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Same set of operations as the other records; only the field list differs.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserIdEvent();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new UserIdEventBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserIdEvent other = (UserIdEvent) arg1;
                    // visitLong treats 0L as absent, so merging a zero uid never overwrites a
                    // non-zero one.
                    this.uid = visitor.visitLong(this.uid != 0L, this.uid, other.uid != 0L, other.uid);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    // The loop reads until tag 0, so an empty input leaves uid at 0 and returns
                    // without error.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Same decoding as the switch form elsewhere: tag 8 sets uid, any
                            // other non-zero tag is skipped, and the loop ends on tag 0 or when
                            // skipField returns false.
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.uid = input.readUInt64();
                                    continue;
                                }

                                // skipField returns true for ordinary unknown fields, which
                                // continue the loop; only an end-group tag returns false.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            // Reached for tag 0 or a false skipField, and ends the loop; the next
                            // case is then reached by fall-through.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Reached both directly and by falling through from MERGE_FROM_STREAM once the
                // loop ends.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        // Locking on the class object keeps parser creation to one thread; later
                        // calls skip the lock through the outer null check.
                        synchronized (UserIdEvent.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for UserIdEvent. Mutators call this.copyOnWrite() first and return this for chaining.
         */
        public static final class UserIdEventBuilder extends GeneratedMessageLite.Builder<UserIdEvent, UserIdEvent.UserIdEventBuilder>
                implements UserIdEventOrBuilder {
            private UserIdEventBuilder() {
                // Builder state starts at uid 0 on a private copy.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            public UserIdEvent.UserIdEventBuilder setUid(long value) {
                // Copies the built instance first if needed, then stores the value; the return
                // value is this for chaining.
                this.copyOnWrite();
                this.instance.setUid(value);
                return this;
            }

            public UserIdEvent.UserIdEventBuilder clearUid() {
                this.copyOnWrite();
                this.instance.clearUid();
                return this;
            }
        }
    }

    public interface UserIdNoticeOrBuilder extends MessageLiteOrBuilder {
        long getUid();
    }

    /**
     * Same single uid layout as UserIdEvent; the two differ only by Java type, not by their bytes.
     */
    public static final class UserIdNotice extends GeneratedMessageLite
            <UserIdNotice, UserIdNotice.UserIdNoticeBuilder> implements UserIdNoticeOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        private static final UserIdNotice DEFAULT_INSTANCE;
        private static volatile Parser<UserIdNotice> PARSER;
        /**
         * Held as signed long, encoded as unsigned 64-bit; zero is never written.
         */
        private long uid;

        static {
            DEFAULT_INSTANCE = new UserIdNotice();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private UserIdNotice() {
        }

        private void setUid(long value) {
            this.uid = value;
        }

        private void clearUid() {
            this.uid = 0L;
        }

        public static UserIdNotice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserIdNoticeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<UserIdNotice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUid() {
            return this.uid;
        }

        /**
         * Emits tag 8 and the uid varint, or nothing when uid is 0.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }

        }

        /**
         * Example: uid 300 gives 1 tag byte plus 2 varint bytes, 3 in total, cached after the
         * first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.uid);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static UserIdNoticeBuilder newBuilder(UserIdNotice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserIdNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserIdNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserIdNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserIdNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserIdNotice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserIdNotice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserIdNotice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Switch over the runtime's requested operation; every case either returns or, for
            // MERGE_FROM_STREAM, falls into GET_DEFAULT_INSTANCE.
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserIdNotice();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new UserIdNoticeBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                    UserIdNotice other = (UserIdNotice)arg1;
                    this.uid = visitor.visitLong(this.uid != 0L, this.uid, other.uid != 0L, other.uid);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;

                    // Each pass reads one tag; a repeated tag 8 overwrites uid with the later
                    // value.
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.uid = input.readUInt64();
                                    continue;
                                }

                                // Unknown fields are skipped, not stored, so they do not survive a
                                // parse followed by re-encoding.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Returns the shared default both on request and after the read loop completes.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized(UserIdNotice.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for UserIdNotice. Mutators call this.copyOnWrite() first and return this for chaining.
         */
        public static final class UserIdNoticeBuilder extends GeneratedMessageLite.Builder<UserIdNotice, UserIdNotice.UserIdNoticeBuilder> implements UserIdNoticeOrBuilder {
            private UserIdNoticeBuilder() {
                // The builder's working instance begins at uid 0.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            public UserIdNoticeBuilder setUid(long value) {
                // Mutating through copyOnWrite keeps any previously built UserIdNotice and its
                // cached size unchanged.
                this.copyOnWrite();
                this.instance.setUid(value);
                return this;
            }

            public UserIdNoticeBuilder clearUid() {
                this.copyOnWrite();
                this.instance.clearUid();
                return this;
            }
        }
    }

    /**
     * Read-only view of the four result values, including byte forms of both strings, shared by
     * ResultMsg and its builder.
     */
    public interface ResultMsgOrBuilder extends MessageLiteOrBuilder {
        int getOriginMsgType();

        int getCode();

        String getMsg();

        ByteString getMsgBytes();

        String getData();

        ByteString getDataBytes();
    }

    /**
     * Result record with two int codes and two UTF-8 strings; here msg is field 3 and data is
     * field 4, unlike GameState where msg is field 4.
     */
    public static final class ResultMsg extends GeneratedMessageLite
            <ResultMsg, ResultMsg.ResultMsgBuilder> implements ResultMsgOrBuilder {
        /**
         * Tags derived from these numbers: 8 and 16 for the two varints, 26 for msg (3 << 3 | 2)
         * and 34 for data (4 << 3 | 2).
         */
        public static final int ORIGIN_MSG_TYPE_FIELD_NUMBER = 1;
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int MSG_FIELD_NUMBER = 3;
        public static final int DATA_FIELD_NUMBER = 4;
        private static final ResultMsg DEFAULT_INSTANCE;
        private static volatile Parser<ResultMsg> PARSER;
        private int originMsgType;
        private int code;
        /**
         * Both strings start empty, never null; the isEmpty presence tests in writeTo,
         * getSerializedSize and VISIT depend on that.
         */
        private String msg = "";
        private String data = "";

        static {
            DEFAULT_INSTANCE = new ResultMsg();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ResultMsg() {
        }

        private void setOriginMsgType(int value) {
            this.originMsgType = value;
        }

        private void clearOriginMsgType() {
            this.originMsgType = 0;
        }

        private void setCode(int value) {
            this.code = value;
        }

        private void clearCode() {
            this.code = 0;
        }

        private void setMsg(String value) {
            Objects.requireNonNull(value);
            this.msg = value;
        }

        private void clearMsg() {
            // Resets to the default instance's empty msg, so the field is omitted on the next
            // write.
            this.msg= getDefaultInstance().getMsg();
        }

        private void setMsgBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 throws IllegalArgumentException here, before msg is assigned, leaving
            // the old value in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg = value.toStringUtf8();
        }

        private void setData(String value) {
            Objects.requireNonNull(value);
            this.data = value;
        }

        private void clearData() {
            this.data = getDefaultInstance().getData();
        }

        /**
         * Same checks as setMsgBytes: null throws NullPointerException and invalid UTF-8 throws
         * IllegalArgumentException, both before data changes.
         */
        private void setDataBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.data = value.toStringUtf8();
        }

        public static ResultMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ResultMsgBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<ResultMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getOriginMsgType() {
            return this.originMsgType;
        }

        @Override
        public int getCode() {
            return this.code;
        }

        @Override
        public String getMsg() {
            return this.msg;
        }

        /**
         * Builds a new ByteString from msg on every call; the String stays the stored form.
         */
        @Override
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg);
        }

        @Override
        public String getData() {
            return this.data;
        }

        @Override
        public ByteString getDataBytes() {
            // Like getMsgBytes, encodes data anew on each call.
            return ByteString.copyFromUtf8(this.data);
        }

        /**
         * Writes fields 1 to 4 in order, each only when non-default; a ResultMsg with only code
         * set encodes as tag 16 and the code varint.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.originMsgType != 0) {
                output.writeUInt32(1, this.originMsgType);
            }

            if (this.code != 0) {
                output.writeUInt32(2, this.code);
            }

            if (!this.msg.isEmpty()) {
                output.writeString(3, this.getMsg());
            }

            // data is length-delimited: "xyz" becomes tag 34, length 3 and three bytes.
            if (!this.data.isEmpty()) {
                output.writeString(4, this.getData());
            }

        }

        /**
         * Example: originMsgType 3, code 0, msg "ok", data "" gives 2 bytes for field 1, nothing
         * for field 2, 1+1+2 for field 3 and nothing for field 4, a total of 6.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                // Every condition below must mirror writeTo exactly, or prefixes and array sizes
                // computed from this total would not match the bytes written.
                size = 0;
                if (this.originMsgType != 0) {
                    size += CodedOutputStream.computeUInt32Size(1, this.originMsgType);
                }

                if (this.code != 0) {
                    size += CodedOutputStream.computeUInt32Size(2, this.code);
                }

                if (!this.msg.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, this.getMsg());
                }

                if (!this.data.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, this.getData());
                }

                // Later calls return this cached value directly, which relies on the fields
                // staying unchanged.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static ResultMsgBuilder newBuilder(ResultMsg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ResultMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ResultMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ResultMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ResultMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ResultMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ResultMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ResultMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ResultMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ResultMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ResultMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatches the same operations as the other records over four fields.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ResultMsg();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ResultMsgBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ResultMsg other = (ResultMsg) arg1;
                    this.originMsgType = visitor.visitInt(this.originMsgType != 0, this.originMsgType, other.originMsgType != 0, other.originMsgType);
                    this.code = visitor.visitInt(this.code != 0, this.code, other.code != 0, other.code);
                    // Both string merges use isEmpty as presence, so an empty msg or data in other
                    // leaves this one's value in place.
                    this.msg = visitor.visitString(!this.msg.isEmpty(), this.msg, !other.msg.isEmpty(), other.msg);
                    this.data = visitor.visitString(!this.data.isEmpty(), this.data, !other.data.isEmpty(), other.data);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads the four fields in any order until the input ends; strings are checked for
                // valid UTF-8 as they are read.
                case MERGE_FROM_STREAM:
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
                                case 8:
                                    this.originMsgType = input.readUInt32();
                                    break;
                                case 16:
                                    this.code = input.readUInt32();
                                    break;
                                // Tag 26 is field 3 with wire type 2; readStringRequireUtf8
                                // rejects malformed UTF-8 with InvalidProtocolBufferException.
                                case 26:
                                    this.msg = input.readStringRequireUtf8();
                                    break;
                                // Tag 34 is field 4, data, also length-delimited and UTF-8
                                // checked.
                                case 34:
                                    this.data = input.readStringRequireUtf8();
                                    break;
                                // Any other tag, including field 3 or 4 sent as a varint (tag 24
                                // or 32), is skipped rather than read into a string.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Returned directly and also after the read loop, through fall-through from
                // MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ResultMsg.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for ResultMsg. Mutators call this.copyOnWrite() first and return this for chaining. The
         * String setters reject null.
         */
        public static final class ResultMsgBuilder extends GeneratedMessageLite.Builder<ResultMsg, ResultMsgBuilder>
                implements ResultMsgOrBuilder {
            private ResultMsgBuilder() {
                // The working instance starts with both codes 0 and both strings empty.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public int getOriginMsgType() {
                return this.instance.getOriginMsgType();
            }

            public ResultMsgBuilder setOriginMsgType(int value) {
                this.copyOnWrite();
                this.instance.setOriginMsgType(value);
                return this;
            }

            public ResultMsgBuilder clearOriginMsgType() {
                this.copyOnWrite();
                this.instance.clearOriginMsgType();
                return this;
            }

            @Override
            public int getCode() {
                return this.instance.getCode();
            }

            public ResultMsgBuilder setCode(int value) {
                this.copyOnWrite();
                this.instance.setCode(value);
                return this;
            }

            public ResultMsgBuilder clearCode() {
                this.copyOnWrite();
                this.instance.clearCode();
                return this;
            }

            @Override
            public String getMsg() {
                return this.instance.getMsg();
            }

            @Override
            public ByteString getMsgBytes() {
                return this.instance.getMsgBytes();
            }

            public ResultMsgBuilder setMsg(String value) {
                this.copyOnWrite();
                this.instance.setMsg(value);
                return this;
            }

            public ResultMsgBuilder clearMsg() {
                this.copyOnWrite();
                this.instance.clearMsg();
                return this;
            }

            public ResultMsgBuilder setMsgBytes(ByteString value) {
                this.copyOnWrite();
                // A rejected ByteString leaves msg unchanged although copyOnWrite has already run.
                this.instance.setMsgBytes(value);
                return this;
            }

            @Override
            public String getData() {
                return this.instance.getData();
            }

            @Override
            public ByteString getDataBytes() {
                return this.instance.getDataBytes();
            }

            /**
             * Null throws NullPointerException from the message's setter; an empty string is
             * accepted and simply drops field 4 from the encoding.
             */
            public ResultMsgBuilder setData(String value) {
                this.copyOnWrite();
                this.instance.setData(value);
                return this;
            }

            public ResultMsgBuilder clearData() {
                this.copyOnWrite();
                this.instance.clearData();
                return this;
            }

            /**
             * Checks UTF-8 before storing, unlike setData(String), which takes any non-null String
             * as is.
             */
            public ResultMsgBuilder setDataBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setDataBytes(value);
                return this;
            }
        }
    }

    public interface UserIdRequestOrBuilder extends MessageLiteOrBuilder {
        long getUid();
    }

    /**
     * Another record holding only a 64-bit uid in field 1, byte-compatible with UserIdEvent,
     * UserIdNotice and UserIdReply.
     */
    public static final class UserIdRequest extends GeneratedMessageLite
            <UserIdRequest, UserIdRequest.UserIdRequestBuilder> implements UserIdRequestOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        private static final UserIdRequest DEFAULT_INSTANCE;
        private static volatile Parser<UserIdRequest> PARSER;
        /**
         * 0 means absent, so a UserIdRequest for uid 0 encodes to an empty byte sequence.
         */
        private long uid;

        static {
            DEFAULT_INSTANCE = new UserIdRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private UserIdRequest() {
        }

        private void setUid(long value) {
            this.uid = value;
        }

        private void clearUid() {
            this.uid = 0L;
        }

        public static UserIdRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserIdRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<UserIdRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUid() {
            return this.uid;
        }

        /**
         * Emits at most tag 8 and the uid varint.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }

        }

        /**
         * Example: uid 128 needs two varint bytes (128 does not fit in seven bits), so the total
         * is 3.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.uid);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static UserIdRequestBuilder newBuilder(UserIdRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserIdRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserIdRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserIdRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserIdRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserIdRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserIdRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserIdRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Same dispatch as the other single-uid records.
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserIdRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new UserIdRequestBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                    UserIdRequest other = (UserIdRequest)arg1;
                    this.uid = visitor.visitLong(this.uid != 0L, this.uid, other.uid != 0L, other.uid);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;

                    // Reads tags until the end of the input; only tag 8 changes uid.
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 skips both branches and falls through to done = true,
                            // ending the loop.
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.uid = input.readUInt64();
                                    continue;
                                }

                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Shared default returned on request and after a completed read through
                // fall-through.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized(UserIdRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for UserIdRequest. Mutators call this.copyOnWrite() first and return this for chaining.
         */
        public static final class UserIdRequestBuilder extends GeneratedMessageLite.Builder<UserIdRequest, UserIdRequestBuilder> implements UserIdRequestOrBuilder {
            private UserIdRequestBuilder() {
                // Starts the builder on a private all-default instance.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            public UserIdRequestBuilder setUid(long value) {
                // copyOnWrite runs before the change so earlier built messages keep their uid.
                this.copyOnWrite();
                this.instance.setUid(value);
                return this;
            }

            public UserIdRequestBuilder clearUid() {
                this.copyOnWrite();
                this.instance.clearUid();
                return this;
            }
        }
    }

    public interface UserIdReplyOrBuilder extends MessageLiteOrBuilder {
        long getUid();
    }

    /**
     * Single-uid record, byte-compatible with the other three uid-only records.
     */
    public static final class UserIdReply extends GeneratedMessageLite
            <UserIdReply, UserIdReply.UserIdReplyBuilder> implements UserIdReplyOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        private static final UserIdReply DEFAULT_INSTANCE;
        private static volatile Parser<UserIdReply> PARSER;
        private long uid;

        static {
            DEFAULT_INSTANCE = new UserIdReply();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private UserIdReply() {
        }

        private void setUid(long value) {
            this.uid = value;
        }

        private void clearUid() {
            this.uid = 0L;
        }

        public static UserIdReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserIdReplyBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<UserIdReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUid() {
            return this.uid;
        }

        /**
         * Writes tag 8 followed by the unsigned 64-bit varint of uid when it is non-zero.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }

        }

        /**
         * Example: a negative uid such as -5 costs 1 tag byte plus 10 varint bytes, 11 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.uid);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Copies the prototype's uid into a new builder through mergeFrom.
         */
        public static UserIdReplyBuilder newBuilder(UserIdReply prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserIdReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserIdReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserIdReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserIdReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserIdReply parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix, then exactly that many bytes as one UserIdReply; null at end of
         * stream.
         */
        public static UserIdReply parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserIdReply parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserIdReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Same dispatch as the other single-uid records, handing out new instances, builders,
            // the default and the parser.
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserIdReply();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new UserIdReplyBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                    UserIdReply other = (UserIdReply)arg1;
                    this.uid = visitor.visitLong(this.uid != 0L, this.uid, other.uid != 0L, other.uid);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;

                    // Loop ends on tag 0 or on a tag that skipField cannot skip; repeated tag 8
                    // keeps the last value.
                    while(!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.uid = input.readUInt64();
                                    continue;
                                }

                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }

                            // Reached only for tag 0 or a false skipField, since both other paths
                            // continue.
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        // The synchronized block plus the second null check ensure a single parser
                        // instance.
                        synchronized(UserIdReply.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for UserIdReply. Mutators call this.copyOnWrite() first and return this for chaining.
         */
        public static final class UserIdReplyBuilder extends GeneratedMessageLite.Builder<UserIdReply, UserIdReplyBuilder> implements UserIdReplyOrBuilder {
            private UserIdReplyBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            public UserIdReplyBuilder setUid(long value) {
                // Chaining works because each mutator returns this after copyOnWrite and the
                // change.
                this.copyOnWrite();
                this.instance.setUid(value);
                return this;
            }

            public UserIdReplyBuilder clearUid() {
                this.copyOnWrite();
                this.instance.clearUid();
                return this;
            }
        }
    }

    /**
     * Read-only view of id, token and room number, implemented by the message and its builder.
     */
    public interface EnterRoomRequestOrBuilder extends MessageLiteOrBuilder {
        long getUid();

        String getToken();

        ByteString getTokenBytes();

        int getRoomId();
    }

    /**
     * Request record with a 64-bit id, a UTF-8 token and a 32-bit room number.
     */
    public static final class EnterRoomRequest extends GeneratedMessageLite
            <EnterRoomRequest, EnterRoomRequest.EnterRoomRequestBuilder> implements EnterRoomRequestOrBuilder {
        /**
         * Tags follow from these numbers: 8 for uid, 18 for token (2 << 3 | 2) and 24 for roomId.
         */
        public static final int UID_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private static final EnterRoomRequest DEFAULT_INSTANCE;
        private static volatile Parser<EnterRoomRequest> PARSER;
        /**
         * Declaration order differs from field numbers; writeTo and getSerializedSize follow the
         * numbers, i.e. uid, token, roomId.
         */
        private long uid;
        private int roomId;
        /**
         * Empty, never null; an empty token is omitted from the encoding.
         */
        private String token = "";

        static {
            DEFAULT_INSTANCE = new EnterRoomRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private EnterRoomRequest() {
        }

        private void setUid(long value) {
            this.uid = value;
        }

        private void clearUid() {
            this.uid = 0L;
        }

        /**
         * Null throws NullPointerException before assignment; any non-null String is stored
         * without a UTF-8 check.
         */
        private void setToken(String value) {
            Objects.requireNonNull(value);
            this.token = value;
        }

        private void clearToken() {
            // Resets to the default's empty token, removing field 2 from the encoding.
            this.token = getDefaultInstance().getToken();
        }

        private void setTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 throws IllegalArgumentException before token changes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.token = value.toStringUtf8();
        }

        private void setRoomId(int value) {
            this.roomId = value;
        }

        private void clearRoomId() {
            this.roomId = 0;
        }

        public static EnterRoomRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EnterRoomRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<EnterRoomRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUid() {
            return this.uid;
        }

        @Override
        public String getToken() {
            return this.token;
        }

        @Override
        public ByteString getTokenBytes() {
            // Encodes token afresh on each call.
            return ByteString.copyFromUtf8(this.token);
        }

        @Override
        public int getRoomId() {
            return this.roomId;
        }

        /**
         * Writes uid, then token, then roomId, each only when non-default.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }

            if (!this.token.isEmpty()) {
                output.writeString(2, this.getToken());
            }

            if (this.roomId != 0) {
                output.writeUInt32(3, this.roomId);
            }

        }

        /**
         * Example: uid 42, token "abc", roomId 150 gives 1+1 for field 1, 1+1+3 for field 2 and
         * 1+2 for field 3 since 150 exceeds 127, a total of 10 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                // The three conditions below must match writeTo's, field for field.
                size = 0;
                if (this.uid != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.uid);
                }

                if (!this.token.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getToken());
                }

                if (this.roomId != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.roomId);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static EnterRoomRequestBuilder newBuilder(EnterRoomRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static EnterRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnterRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnterRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnterRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EnterRoomRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnterRoomRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnterRoomRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EnterRoomRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnterRoomRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnterRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Dispatches the runtime's operations for the three request fields.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EnterRoomRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new EnterRoomRequestBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    EnterRoomRequest other = (EnterRoomRequest) arg1;
                    this.uid = visitor.visitLong(this.uid != 0L, this.uid, other.uid != 0L, other.uid);
                    // Token presence is tested with isEmpty, so merging an empty token keeps the
                    // existing one.
                    this.token = visitor.visitString(!this.token.isEmpty(), this.token, !other.token.isEmpty(), other.token);
                    this.roomId = visitor.visitInt(this.roomId != 0, this.roomId, other.roomId != 0, other.roomId);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads uid, token and roomId in any order until the input ends.
                case MERGE_FROM_STREAM:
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
                                case 8:
                                    this.uid = input.readUInt64();
                                    break;
                                // Tag 18 is field 2 as length-delimited; malformed UTF-8 throws
                                // InvalidProtocolBufferException.
                                case 18:
                                    this.token = input.readStringRequireUtf8();
                                    break;
                                // Tag 24 is field 3 as a varint; only the low 32 bits are kept.
                                case 24:
                                    this.roomId = input.readUInt32();
                                    break;
                                // Unknown or mistyped tags are skipped and dropped.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Returned directly and after the read loop through fall-through.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (EnterRoomRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for EnterRoomRequest. Mutators call this.copyOnWrite() first and return this for chaining.
         * setToken rejects null.
         */
        public static final class EnterRoomRequestBuilder extends GeneratedMessageLite.Builder<EnterRoomRequest, EnterRoomRequestBuilder>
                implements EnterRoomRequestOrBuilder {
            private EnterRoomRequestBuilder() {
                // The builder's instance starts with uid 0, empty token and roomId 0.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            public EnterRoomRequestBuilder setUid(long value) {
                this.copyOnWrite();
                this.instance.setUid(value);
                return this;
            }

            public EnterRoomRequestBuilder clearUid() {
                this.copyOnWrite();
                this.instance.clearUid();
                return this;
            }

            @Override
            public String getToken() {
                return this.instance.getToken();
            }

            @Override
            public ByteString getTokenBytes() {
                return this.instance.getTokenBytes();
            }

            public EnterRoomRequestBuilder setToken(String value) {
                // Null throws NullPointerException from the message's setter after copyOnWrite;
                // the token is left unchanged.
                this.copyOnWrite();
                this.instance.setToken(value);
                return this;
            }

            public EnterRoomRequestBuilder clearToken() {
                this.copyOnWrite();
                this.instance.clearToken();
                return this;
            }

            public EnterRoomRequestBuilder setTokenBytes(ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException and leaves the token as it was.
                this.copyOnWrite();
                this.instance.setTokenBytes(value);
                return this;
            }

            @Override
            public int getRoomId() {
                return this.instance.getRoomId();
            }

            public EnterRoomRequestBuilder setRoomId(int value) {
                this.copyOnWrite();
                this.instance.setRoomId(value);
                return this;
            }

            public EnterRoomRequestBuilder clearRoomId() {
                this.copyOnWrite();
                this.instance.clearRoomId();
                return this;
            }
        }
    }

    /**
     * Read-only view with the same three values as EnterRoomRequestOrBuilder.
     */
    public interface LeaveRoomRequestOrBuilder extends MessageLiteOrBuilder {
        long getUid();

        String getToken();

        ByteString getTokenBytes();

        int getRoomId();
    }

    /**
     * Same fields, numbers and wire layout as EnterRoomRequest, so nothing in the encoded bytes
     * tells the two apart.
     */
    public static final class LeaveRoomRequest extends GeneratedMessageLite
            <LeaveRoomRequest, LeaveRoomRequest.LeaveRoomRequestBuilder> implements LeaveRoomRequestOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private static final LeaveRoomRequest DEFAULT_INSTANCE;
        private static volatile Parser<LeaveRoomRequest> PARSER;
        /**
         * Declared out of field-number order; encoding still follows numbers 1, 2, 3.
         */
        private long uid;
        private int roomId;
        private String token = "";

        static {
            DEFAULT_INSTANCE = new LeaveRoomRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private LeaveRoomRequest() {
        }

        private void setUid(long value) {
            this.uid = value;
        }

        private void clearUid() {
            this.uid = 0L;
        }

        private void setToken(String value) {
            Objects.requireNonNull(value);
            this.token = value;
        }

        /**
         * Resets token to the default's empty string, so field 2 is omitted.
         */
        private void clearToken() {
            this.token = getDefaultInstance().getToken();
        }

        private void setTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            // UTF-8 is checked before assignment; a failure throws IllegalArgumentException and
            // keeps the old token.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.token = value.toStringUtf8();
        }

        private void setRoomId(int value) {
            this.roomId = value;
        }

        private void clearRoomId() {
            this.roomId = 0;
        }

        public static LeaveRoomRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LeaveRoomRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<LeaveRoomRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public long getUid() {
            return this.uid;
        }

        @Override
        public String getToken() {
            return this.token;
        }

        @Override
        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token);
        }

        @Override
        public int getRoomId() {
            return this.roomId;
        }

        /**
         * Writes up to three fields in number order; a request with only roomId set encodes as tag
         * 24 and the varint.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }

            if (!this.token.isEmpty()) {
                output.writeString(2, this.getToken());
            }

            if (this.roomId != 0) {
                output.writeUInt32(3, this.roomId);
            }

        }

        /**
         * Example: uid 7 and roomId 3 with an empty token give 2 + 2 = 4 bytes, cached in
         * memoizedSerializedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid != 0L) {
                    size += CodedOutputStream.computeUInt64Size(1, this.uid);
                }

                if (!this.token.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getToken());
                }

                if (this.roomId != 0) {
                    size += CodedOutputStream.computeUInt32Size(3, this.roomId);
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Builder pre-filled from the prototype's non-default fields.
         */
        public static LeaveRoomRequestBuilder newBuilder(LeaveRoomRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static LeaveRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LeaveRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LeaveRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LeaveRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LeaveRoomRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LeaveRoomRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed read of one LeaveRoomRequest; null at end of stream.
         */
        public static LeaveRoomRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LeaveRoomRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LeaveRoomRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LeaveRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        // Dispatches the message lifecycle operations requested by the runtime.
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            // Same dispatch as EnterRoomRequest, working on LeaveRoomRequest instances.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LeaveRoomRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new LeaveRoomRequestBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    LeaveRoomRequest other = (LeaveRoomRequest) arg1;
                    // Non-default values in other replace this message's values; zeros and empty
                    // strings in other are ignored.
                    this.uid = visitor.visitLong(this.uid != 0L, this.uid, other.uid != 0L, other.uid);
                    this.token = visitor.visitString(!this.token.isEmpty(), this.token, !other.token.isEmpty(), other.token);
                    this.roomId = visitor.visitInt(this.roomId != 0, this.roomId, other.roomId != 0, other.roomId);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    // Reads until tag 0; each known tag overwrites its field with the latest
                    // value.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.uid = input.readUInt64();
                                    break;
                                // Tag 18 is the token, read with a UTF-8 check that throws on
                                // malformed bytes.
                                case 18:
                                    this.token = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    this.roomId = input.readUInt32();
                                    break;
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Returned both on request and through fall-through after the read loop.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazy parser creation guarded by the volatile field and a lock on
                    // LeaveRoomRequest.class.
                    if (PARSER == null) {
                        synchronized (LeaveRoomRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for LeaveRoomRequest. Mutators call this.copyOnWrite() first and return this for chaining.
         * setToken rejects null.
         */
        public static final class LeaveRoomRequestBuilder extends GeneratedMessageLite.Builder<LeaveRoomRequest, LeaveRoomRequestBuilder>
                implements LeaveRoomRequestOrBuilder {
            private LeaveRoomRequestBuilder() {
                // Working instance starts with all fields at default.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            public LeaveRoomRequestBuilder setUid(long value) {
                this.copyOnWrite();
                this.instance.setUid(value);
                return this;
            }

            public LeaveRoomRequestBuilder clearUid() {
                this.copyOnWrite();
                this.instance.clearUid();
                return this;
            }

            @Override
            public String getToken() {
                return this.instance.getToken();
            }

            @Override
            public ByteString getTokenBytes() {
                return this.instance.getTokenBytes();
            }

            public LeaveRoomRequestBuilder setToken(String value) {
                // A null token throws NullPointerException from the message's setter; copyOnWrite
                // has already run at that point.
                this.copyOnWrite();
                this.instance.setToken(value);
                return this;
            }

            public LeaveRoomRequestBuilder clearToken() {
                this.copyOnWrite();
                this.instance.clearToken();
                return this;
            }

            /**
             * Delegates the null and UTF-8 checks to the message's setTokenBytes.
             */
            public LeaveRoomRequestBuilder setTokenBytes(ByteString value) {
                this.copyOnWrite();
                this.instance.setTokenBytes(value);
                return this;
            }

            @Override
            public int getRoomId() {
                return this.instance.getRoomId();
            }

            public LeaveRoomRequestBuilder setRoomId(int value) {
                this.copyOnWrite();
                this.instance.setRoomId(value);
                return this;
            }

            public LeaveRoomRequestBuilder clearRoomId() {
                this.copyOnWrite();
                this.instance.clearRoomId();
                return this;
            }
        }
    }

    /**
     * Numbered message-type constants for the lite runtime; forNumber maps 0 to 8 to constants and
     * returns null for anything else.
     */
    public enum MsgType implements Internal.EnumLite {
        /**
         * AUTH has number 0, the default for an unset enum field on the wire.
         */
        AUTH(0),
        PING(1),
        PONG(2),
        RESPONSE(3),
        QUIT(4),
        STOP(5),
        CONTROL(6),
        STATE(7),
        NEXT(8),
        /**
         * getNumber returns -1 for this constant, but forNumber(-1) returns null, so a round trip
         * through the number does not give UNRECOGNIZED back.
         */
        UNRECOGNIZED(-1);

        /**
         * Int copies of each constant's number, usable where a compile-time constant is required,
         * such as a case label.
         */
        public static final int AUTH_VALUE = 0;
        public static final int PING_VALUE = 1;
        public static final int PONG_VALUE = 2;
        public static final int RESPONSE_VALUE = 3;
        public static final int QUIT_VALUE = 4;
        public static final int STOP_VALUE = 5;
        public static final int CONTROL_VALUE = 6;
        public static final int STATE_VALUE = 7;
        public static final int NEXT_VALUE = 8;
        /**
         * Assigned in the static block at the end, which Java runs after all enum constants are
         * constructed.
         */
        private static final Internal.EnumLiteMap<MsgType> internalValueMap;
        private final int value;

        /**
         * Same as forNumber, including null for unknown numbers; the Deprecated annotation makes
         * compilers warn callers.
         */
        @Deprecated
        public static MsgType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Example: forNumber(7) gives STATE, while forNumber(9) and forNumber(-1) give null, so
         * numbers read from the wire need a null check.
         */
        public static MsgType forNumber(int value) {
            switch (value) {
                case 0:
                    return AUTH;
                case 1:
                    return PING;
                case 2:
                    return PONG;
                case 3:
                    return RESPONSE;
                case 4:
                    return QUIT;
                case 5:
                    return STOP;
                case 6:
                    return CONTROL;
                case 7:
                    return STATE;
                case 8:
                    return NEXT;
                // Any number outside 0 to 8 yields null, not UNRECOGNIZED.
                default:
                    return null;
            }
        }

        /**
         * Exposes the lookup map the runtime uses to turn wire numbers into constants.
         */
        public static Internal.EnumLiteMap<MsgType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Stores the wire number; each constant's number appears once, so forNumber's mapping is
         * one to one for 0 to 8.
         */
        private MsgType(int value) {
            this.value = value;
        }

        /**
         * Returns the stored number, -1 for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }

        static {
            // Lookup delegates to forNumber, so unknown numbers map to null here too.
            internalValueMap = new Internal.EnumLiteMap<MsgType>() {
                @Override
                public MsgType findValueByNumber(int number) {
                    return MsgType.forNumber(number);
                }
            };
        }
    }
}
