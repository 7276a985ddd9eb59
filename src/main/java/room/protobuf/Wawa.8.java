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
import java.util.Objects;

public final class Wawa {

    public interface RoomEndLessOrBuilder extends MessageLiteOrBuilder {

        int getMsgType();

        int getPrice();

        long getRoomId();

        int getStatus();
    }

    public interface RoomStatusOrBuilder extends MessageLiteOrBuilder {

        int getMsgType();

        long getRoomId();

        int getStatus();

        long getUserId();
    }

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

    public interface UserLeftOrBuilder extends MessageLiteOrBuilder {

        String getAvatar();

        ByteString getAvatarBytes();

        int getMsgType();

        String getNickname();

        ByteString getNicknameBytes();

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

    public interface ResponseOrBuilder extends MessageLiteOrBuilder {

        String getCause();

        ByteString getCauseBytes();

        int getMsgType();

        int getOriginMsgType();

        int getResponseCode();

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

        Wawa.Auth getAuth();

        Wawa.BkbGameResult getBkbGameResult();

        Wawa.Cheers getCheers();

        Wawa.Notice getNotice();

        Wawa.Ping getPing();

        Wawa.Pong getPong();

        Wawa.Response getResponse();

        Wawa.RoomEndLess getRoomEndLess();

        Wawa.RoomStatus getRoomStatus();

        Wawa.UserJoin getUserJoin();

        Wawa.UserLeft getUserLeft();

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

    public static final class Envelope extends GeneratedMessageLite<Envelope, Envelope.Builder> implements EnvelopeOrBuilder {
        /**
         * Constants for fields 3 and 7. The other field numbers appear only as literals in the
         * size, write and parse code, so all three places must be kept in step.
         */
        public static final int PONG_FIELD_NUMBER = 3;
        public static final int USERLEFT_FIELD_NUMBER = 7;
        private Auth auth;
        private Ping ping;
        private Pong pong;
        private Wawa.Notice notice;
        private Response response;
        private UserJoin userJoin;
        private UserLeft userLeft;
        private Wawa.Cheers cheers;
        private RoomStatus roomStatus;
        private RoomEndLess roomEndLess;
        private BkbGameResult bkbGameResult;

        /**
         * Null is rejected up front, so a set field can never be cleared to null this way.
         */
        private void setPing2(Ping value) {
            Objects.requireNonNull(value);
            this.ping = value;
        }

        /**
         * Builds from the given builder at the time of the call. Later changes to that builder do
         * not reach this envelope.
         */
        private void setPongFromBuilder(Pong.Builder builderForValue) {
            this.pong = builderForValue.build();
        }

        private void setPong2(Pong value) {
            Objects.requireNonNull(value);
            this.pong = value;
        }

        /**
         * Takes a snapshot of the builder, as setPongFromBuilder does.
         */
        private void assignResponseBuilder(Response.Builder builderForValue) {
            this.response = builderForValue.build();
        }

        /**
         * Getters never return null. An absent field yields the type's default instance, so use
         * the matching has method to tell unset apart from an empty message.
         */
        @Override
        public Auth getAuth() {
            return this.auth == null ? Auth.getDefaultInstance() : this.auth;
        }

        @Override
        public BkbGameResult getBkbGameResult() {
            return this.bkbGameResult == null ? BkbGameResult.getDefaultInstance() : this.bkbGameResult;
        }

        @Override
        public Cheers getCheers() {
            return this.cheers == null ? Cheers.getDefaultInstance() : this.cheers;
        }

        @Override
        public Wawa.Notice getNotice() {
            return this.notice == null ? Wawa.Notice.getDefaultInstance() : this.notice;
        }

        @Override
        public Ping getPing() {
            return this.ping == null ? Ping.getDefaultInstance() : this.ping;
        }

        @Override
        public Pong getPong() {
            return this.pong == null ? Pong.getDefaultInstance() : this.pong;
        }

        @Override
        public Response getResponse() {
            return this.response == null ? Response.getDefaultInstance() : this.response;
        }

        @Override
        public RoomEndLess getRoomEndLess() {
            return this.roomEndLess == null ? RoomEndLess.getDefaultInstance() : this.roomEndLess;
        }

        @Override
        public RoomStatus getRoomStatus() {
            return this.roomStatus == null ? RoomStatus.getDefaultInstance() : this.roomStatus;
        }

        /**
         * The size is cached in memoizedSerializedSize, where -1 means not yet computed. After the
         * first call, fields must not change, or the cached value goes stale and writeTo will no
         * longer match it.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;

            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Only fields that are present (non-null) add bytes. An envelope with nothing set
                // has size 0.
                if (this.auth != null) {
                    // For field 1 this is the one-byte tag 10, plus the varint length of Auth,
                    // plus Auth's own size.
                    size = 0 + CodedOutputStream.computeMessageSize(1, this.getAuth());
                }

                if (this.ping != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getPing());
                }

                if (this.pong != null) {
                    size += CodedOutputStream.computeMessageSize(3, this.getPong());
                }

                if (this.notice != null) {
                    size += CodedOutputStream.computeMessageSize(4, this.getNotice());
                }

                if (this.response != null) {
                    size += CodedOutputStream.computeMessageSize(5, this.getResponse());
                }

                if (this.userJoin != null) {
                    size += CodedOutputStream.computeMessageSize(6, this.getUserJoin());
                }

                if (this.userLeft != null) {
                    size += CodedOutputStream.computeMessageSize(7, this.getUserLeft());
                }

                if (this.cheers != null) {
                    size += CodedOutputStream.computeMessageSize(8, this.getCheers());
                }

                if (this.roomStatus != null) {
                    size += CodedOutputStream.computeMessageSize(9, this.getRoomStatus());
                }

                if (this.roomEndLess != null) {
                    size += CodedOutputStream.computeMessageSize(10, this.getRoomEndLess());
                }

                if (this.bkbGameResult != null) {
                    size += CodedOutputStream.computeMessageSize(11, this.getBkbGameResult());
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        @Override
        public UserJoin getUserJoin() {
            return this.userJoin == null ? UserJoin.getDefaultInstance() : this.userJoin;
        }

        @Override
        public UserLeft getUserLeft() {
            return this.userLeft == null ? UserLeft.getDefaultInstance() : this.userLeft;
        }

        /**
         * Presence is tracked only by the field being non-null, never by its content. A present
         * but empty sub-message still counts and is still written.
         */
        @Override
        public boolean hasAuth() {
            return this.auth != null;
        }

        @Override
        public boolean hasBkbGameResult() {
            return this.bkbGameResult != null;
        }

        @Override
        public boolean hasCheers() {
            return this.cheers != null;
        }

        @Override
        public boolean hasNotice() {
            return this.notice != null;
        }

        @Override
        public boolean hasPing() {
            return this.ping != null;
        }

        @Override
        public boolean hasPong() {
            return this.pong != null;
        }

        @Override
        public boolean hasResponse() {
            return this.response != null;
        }

        @Override
        public boolean hasRoomEndLess() {
            return this.roomEndLess != null;
        }

        @Override
        public boolean hasRoomStatus() {
            return this.roomStatus != null;
        }

        @Override
        public boolean hasUserJoin() {
            return this.userJoin != null;
        }

        @Override
        public boolean hasUserLeft() {
            return this.userLeft != null;
        }

        /**
         * Single entry point that the protobuf lite runtime calls for building, merging, parsing
         * and fetching the parser. Every case either returns directly or breaks out to the shared
         * return of DEFAULT_INSTANCE at the end.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case IS_INITIALIZED:
                    return Envelope.DEFAULT_INSTANCE;
                case NEW_MUTABLE_INSTANCE:
                    return new Envelope();
                case NEW_BUILDER:
                    return new Envelope.Builder();
                case MAKE_IMMUTABLE:
                    return null;
                // Each sub-message is merged pairwise with the one in other, in field-number
                // order.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    Envelope other = (Envelope) arg2;
                    this.auth = visitor.visitMessage(this.auth, other.auth);
                    this.ping = visitor.visitMessage(this.ping, other.ping);
                    this.pong = visitor.visitMessage(this.pong, other.pong);
                    this.notice = visitor.visitMessage(this.notice, other.notice);
                    this.response = visitor.visitMessage(this.response, other.response);
                    this.userJoin = visitor.visitMessage(this.userJoin, other.userJoin);
                    this.userLeft = visitor.visitMessage(this.userLeft, other.userLeft);
                    this.cheers = visitor.visitMessage(this.cheers, other.cheers);
                    this.roomStatus = visitor.visitMessage(this.roomStatus, other.roomStatus);
                    this.roomEndLess = visitor.visitMessage(this.roomEndLess, other.roomEndLess);
                    this.bkbGameResult = visitor.visitMessage(this.bkbGameResult, other.bkbGameResult);
                    GeneratedMessageLite.MergeFromVisitor info = GeneratedMessageLite.MergeFromVisitor.INSTANCE;

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();

                            // Each tag is (field number << 3) | 2, a length-delimited sub-message.
                            switch (tag) {
                            // Tag 0 is what readTag returns at the end of input, so it ends the
                            // loop normally.
                            case 0:
                                done = true;
                                break;
                            // A field that appears more than once in the stream is merged into the
                            // earlier value, not replaced. The existing value is copied into a
                            // builder, the new occurrence is read, and the new one is merged on
                            // top. For example, two Auth chunks with different tokens leave the
                            // later token, while fields set only in the first chunk are kept.
                            case 10:
                                Auth.AuthBuilder subBuilder;

                                if (this.auth != null) {
                                    subBuilder = this.auth.toBuilder();
                                } else {
                                    subBuilder = null;
                                }

                                // readMessage parses a fresh instance from the nested length
                                // prefix. The merge below then folds it into the old value, so the
                                // order (snapshot, read, merge) must stay as written.
                                this.auth = input.readMessage(Auth.parser(), extensionRegistry);

                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.auth);
                                    // buildPartial is used so that a sub-message with unset fields
                                    // still parses instead of failing here.
                                    this.auth = subBuilder.buildPartial();
                                }
                                break;
                            case 18:
                                Ping.Builder subBuilder1;

                                if (this.ping != null) {
                                    subBuilder1 = this.ping.toBuilder();
                                } else {
                                    subBuilder1 = null;
                                }

                                this.ping = input.readMessage(Ping.parser(), extensionRegistry);

                                if (subBuilder1 != null) {
                                    subBuilder1.mergeFrom(this.ping);
                                    this.ping = subBuilder1.buildPartial();
                                }
                                break;
                            case 26:
                                Pong.Builder subBuilder2;

                                if (this.pong != null) {
                                    subBuilder2 = this.pong.toBuilder();
                                } else {
                                    subBuilder2 = null;
                                }

                                this.pong = input.readMessage(Pong.parser(), extensionRegistry);

                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.pong);
                                    this.pong = subBuilder2.buildPartial();
                                }
                                break;
                            case 34:
                                Wawa.Notice.Builder subBuilder3;

                                if (this.notice != null) {
                                    subBuilder3 = this.notice.toBuilder();
                                } else {
                                    subBuilder3 = null;
                                }

                                this.notice = input.readMessage(Wawa.Notice.parser(), extensionRegistry);

                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.notice);
                                    this.notice = subBuilder3.buildPartial();
                                }
                                break;
                            case 42:
                                Response.Builder subBuilder4;

                                if (this.response != null) {
                                    subBuilder4 = this.response.toBuilder();
                                } else {
                                    subBuilder4 = null;
                                }

                                this.response = input.readMessage(Response.parser(), extensionRegistry);

                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom(this.response);
                                    this.response = subBuilder4.buildPartial();
                                }
                                break;
                            case 50:
                                UserJoin.Builder subBuilder5;

                                if (this.userJoin != null) {
                                    subBuilder5 = this.userJoin.toBuilder();
                                } else {
                                    subBuilder5 = null;
                                }

                                this.userJoin = input.readMessage(UserJoin.parser(), extensionRegistry);

                                if (subBuilder5 != null) {
                                    subBuilder5.mergeFrom(this.userJoin);
                                    this.userJoin = subBuilder5.buildPartial();
                                }
                                break;
                            case 58:
                                UserLeft.Builder subBuilder6;

                                if (this.userLeft != null) {
                                    subBuilder6 = this.userLeft.toBuilder();
                                } else {
                                    subBuilder6 = null;
                                }

                                this.userLeft = input.readMessage(UserLeft.parser(), extensionRegistry);

                                if (subBuilder6 != null) {
                                    subBuilder6.mergeFrom(this.userLeft);
                                    this.userLeft = subBuilder6.buildPartial();
                                }
                                break;
                            case 66:
                                Wawa.Cheers.Builder subBuilder7;

                                if (this.cheers != null) {
                                    subBuilder7 = this.cheers.toBuilder();
                                } else {
                                    subBuilder7 = null;
                                }

                                this.cheers = input.readMessage(Wawa.Cheers.parser(), extensionRegistry);

                                if (subBuilder7 != null) {
                                    subBuilder7.mergeFrom(this.cheers);
                                    this.cheers = subBuilder7.buildPartial();
                                }
                                break;
                            case 74:
                                RoomStatus.RoomUserBuilder subBuilder8;

                                if (this.roomStatus != null) {
                                    subBuilder8 = this.roomStatus.toBuilder();
                                } else {
                                    subBuilder8 = null;
                                }

                                this.roomStatus = input.readMessage(RoomStatus.parser(), extensionRegistry);

                                if (subBuilder8 != null) {
                                    subBuilder8.mergeFrom(this.roomStatus);
                                    this.roomStatus = subBuilder8.buildPartial();
                                }
                                break;
                            case 82:
                                RoomEndLess.RoomPriceBuilder subBuilder9;

                                if (this.roomEndLess != null) {
                                    subBuilder9 = this.roomEndLess.toBuilder();
                                } else {
                                    subBuilder9 = null;
                                }

                                this.roomEndLess = input.readMessage(RoomEndLess.parser(), extensionRegistry);

                                if (subBuilder9 != null) {
                                    subBuilder9.mergeFrom(this.roomEndLess);
                                    this.roomEndLess = subBuilder9.buildPartial();
                                }
                                break;
                            case 90:
                                BkbGameResult.Builder subBuilder10;

                                if (this.bkbGameResult != null) {
                                    subBuilder10 = this.bkbGameResult.toBuilder();
                                } else {
                                    subBuilder10 = null;
                                }

                                this.bkbGameResult = input.readMessage(BkbGameResult.parser(), extensionRegistry);

                                if (subBuilder10 != null) {
                                    subBuilder10.mergeFrom(this.bkbGameResult);
                                    this.bkbGameResult = subBuilder10.buildPartial();
                                }
                                break;
                            // Unknown field numbers are skipped so newer senders do not break this
                            // reader. skipField returns false on an end-group tag, which also ends
                            // this message.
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
                // Reached by falling through after the stream loop ends, so a finished merge also
                // returns DEFAULT_INSTANCE through the shared return below.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and only one instance is created
                    // under the class lock.
                    if (Envelope.PARSER == null) {
                        synchronized (Envelope.class) {
                            if (Envelope.PARSER == null) {
                                Envelope.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Envelope.DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return Envelope.PARSER;
                default:
                    throw new UnsupportedOperationException();
                }

                return Envelope.DEFAULT_INSTANCE;
        }

        /**
         * Writes the present fields in ascending field number, 1 to 11. The set of fields written
         * here must match the set counted in getSerializedSize, because the sum there is what
         * length-prefixed framing relies on.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.auth != null) {
                output.writeMessage(1, this.getAuth());
            }

            if (this.ping != null) {
                output.writeMessage(2, this.getPing());
            }

            if (this.pong != null) {
                output.writeMessage(3, this.getPong());
            }

            if (this.notice != null) {
                output.writeMessage(4, this.getNotice());
            }

            if (this.response != null) {
                output.writeMessage(5, this.getResponse());
            }

            if (this.userJoin != null) {
                output.writeMessage(6, this.getUserJoin());
            }

            if (this.userLeft != null) {
                output.writeMessage(7, this.getUserLeft());
            }

            if (this.cheers != null) {
                output.writeMessage(8, this.getCheers());
            }

            if (this.roomStatus != null) {
                output.writeMessage(9, this.getRoomStatus());
            }

            if (this.roomEndLess != null) {
                output.writeMessage(10, this.getRoomEndLess());
            }

            if (this.bkbGameResult != null) {
                output.writeMessage(11, this.getBkbGameResult());
            }

        }

        /**
         * Starts from the empty default and merges the prototype in, so the builder begins with a
         * copy of every field set in prototype.
         */
        public static Envelope.Builder newBuilder(Envelope prototype) {
            return Envelope.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint length prefix before the message bytes, as written by writeDelimitedTo.
         * This is the form to use when several envelopes share one stream.
         */
        public static Envelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Envelope.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses the whole array as one envelope. Bytes that do not form a valid message raise
         * InvalidProtocolBufferException.
         */
        public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads until the end of the stream, so it cannot be used to read one of several envelopes
         * back to back.
         */
        public static Envelope parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, input);
        }

        public static Envelope parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private static volatile Parser<Envelope> PARSER;
        /**
         * Shared empty instance. It serves as the prototype for every parse and builder here and
         * as the value returned by the dispatcher.
         */
        private static final Envelope DEFAULT_INSTANCE = new Envelope();
    }
}
