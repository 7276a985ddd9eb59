package room.protobuf;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holder for the room protocol messages: a message-type enum and an Envelope that carries one of
 * several typed payloads, built on the protobuf lite runtime.
 */
public final class Wawa {

    public enum MsgType
            implements Internal.EnumLite {
        AUTH(0),
        PING(1),
        PONG(2),
        NOTICE(3),
        RESPONSE(4),
        USERJOIN(5),
        USERLEFT(6),
        CHEERS(7),
        ROOMSTATUS(8),
        ROOMENDLESS(9),
        BKBGAMERESULT(10),
        /**
         * Placeholder for numbers this build does not know. It has no _VALUE constant, and
         * forNumber never returns it.
         */
        UNRECOGNIZED(-1);

        /**
         * Numeric aliases for use in switch statements and on the wire. Each must equal the number
         * given to the matching constant above, or encoding and decoding will disagree.
         */
        public static final int AUTH_VALUE = 0;
        public static final int BKBGAMERESULT_VALUE = 10;
        public static final int CHEERS_VALUE = 7;
        public static final int NOTICE_VALUE = 3;
        public static final int PING_VALUE = 1;
        public static final int PONG_VALUE = 2;
        public static final int RESPONSE_VALUE = 4;
        public static final int ROOMENDLESS_VALUE = 9;
        public static final int ROOMSTATUS_VALUE = 8;
        public static final int USERJOIN_VALUE = 5;
        public static final int USERLEFT_VALUE = 6;
        /**
         * Lookup table handed to the protobuf runtime for parsing enum fields. It delegates to
         * forNumber, so unknown numbers come back as null here as well.
         */
        private static final Internal.EnumLiteMap<MsgType> internalValueMap = new Internal.EnumLiteMap<MsgType>() {
            @Override
            public MsgType findValueByNumber(int number) {
                return MsgType.forNumber(number);
            }
        };
        private final int value;

        private MsgType(int value) {
            this.value = value;
        }

        /**
         * Numeric overload kept for source compatibility. It behaves exactly like forNumber,
         * including returning null for unknown numbers.
         */
        @Deprecated
        public static MsgType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its constant. Only 0 to 10 are known; any other number,
         * including -1, yields null rather than UNRECOGNIZED, so callers must check for null
         * before use.
         */
        public static MsgType forNumber(int value) {
            if (value == 0) {
                return AUTH;
            }
            if (value == 1) {
                return PING;
            }
            if (value == 2) {
                return PONG;
            }
            if (value == 3) {
                return NOTICE;
            }
            if (value == 4) {
                return RESPONSE;
            }
            if (value == 5) {
                return USERJOIN;
            }
            if (value == 6) {
                return USERLEFT;
            }
            if (value == 7) {
                return CHEERS;
            }
            if (value == 8) {
                return ROOMSTATUS;
            }
            if (value == 9) {
                return ROOMENDLESS;
            }
            // Anything that is neither 10 nor one of the values tested above ends here, so a
            // number from a newer peer is reported as unknown instead of being coerced to a
            // constant.
            if (value != 10) {
                return null;
            }
            return BKBGAMERESULT;
        }

        public static Internal.EnumLiteMap<MsgType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the wire number. Calling it on UNRECOGNIZED yields -1, which no known message
         * type uses.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Outer wrapper that carries the per-type payload messages. Each payload has has/get
     * accessors, so a reader should test has before trusting get.
     */
    public static final class Envelope extends GeneratedMessageLite<Envelope, Envelope.Builder> implements EnvelopeOrBuilder {
        /**
         * Field tag of the cheers payload on the wire. Changing it breaks compatibility with peers
         * that were built from the same schema.
         */
        public static final int CHEERS_FIELD_NUMBER = 3;
        /**
         * Shared empty instance. Builders start from it, and parsing and the getters fall back to
         * it, so it must never be mutated.
         */
        private static final Envelope DEFAULT_INSTANCE = new Envelope();

        /**
         * Mutable builder over an Envelope. Each mutator calls copyOnWrite first, so a message
         * that has already been built or shared is copied before the change and is never altered
         * in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Envelope, Builder> implements EnvelopeOrBuilder {
            /**
             * Reads go straight through to the instance being built and need no copy. The value
             * returned reflects every edit made so far.
             */
            @Override
            public Auth getAuth() {
                return instance.getAuth();
            }

            @Override
            public boolean hasAuth() {
                return instance.hasAuth();
            }

            /**
             * Replaces the auth payload outright. The copyOnWrite call must come before the static
             * setter; otherwise an Envelope returned by an earlier build() would change underneath
             * its holder.
             */
            public Builder setAuth(Auth value) {
                copyOnWrite();
                Envelope.setAuth2(this.instance, value);
                return this;
            }

            /**
             * Builder overload: the builder is turned into a message at call time, so later edits
             * to builderForValue do not reach this Envelope.
             */
            public Builder setAuth(Auth.Builder builderForValue) {
                copyOnWrite();
                Envelope.setAuthBuilder(this.instance, builderForValue);
                return this;
            }

            /**
             * Unlike setAuth, this merges field by field into any auth that is already present.
             * Set fields in value overwrite, and unset fields leave the existing ones alone.
             */
            public Builder mergeAuth(Auth value) {
                copyOnWrite();
                Envelope.mergeAuth2(this.instance, value);
                return this;
            }

            /**
             * Resets the auth payload so that hasAuth reports false. Later calls to getAuth then
             * return the default Auth rather than null.
             */
            public Builder clearAuth() {
                copyOnWrite();
                Envelope.clearAuth2(this.instance);
                return this;
            }

            @Override
            public Ping getPing() {
                return instance.getPing();
            }

            @Override
            public boolean hasPing() {
                return instance.hasPing();
            }

            /**
             * The same set, merge and clear rules as for auth apply to ping and to each payload
             * below, each with its own has flag.
             */
            public Builder setPing(Ping value) {
                copyOnWrite();
                Envelope.setPing3(this.instance, value);
                return this;
            }

            public Builder setPing(Ping.Builder builderForValue) {
                copyOnWrite();
                Envelope.setPingBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergePing(Ping value) {
                copyOnWrite();
                Envelope.mergePing2(this.instance, value);
                return this;
            }

            public Builder clearPing() {
                copyOnWrite();
                Envelope.clearPing2(this.instance);
                return this;
            }

            @Override
            public Pong getPong() {
                return instance.getPong();
            }

            @Override
            public boolean hasPong() {
                return instance.hasPong();
            }

            public Builder setPong(Pong value) {
                copyOnWrite();
                Envelope.setPong3(this.instance, value);
                return this;
            }

            public Builder setPong(Pong.Builder builderForValue) {
                copyOnWrite();
                Envelope.setPongBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergePong(Pong value) {
                copyOnWrite();
                Envelope.mergePong2(this.instance, value);
                return this;
            }

            public Builder clearPong() {
                copyOnWrite();
                Envelope.clearPong2(this.instance);
                return this;
            }

            @Override
            public Response getResponse() {
                return instance.getResponse();
            }

            @Override
            public boolean hasResponse() {
                return instance.hasResponse();
            }

            public Builder setResponse(Response value) {
                copyOnWrite();
                Envelope.setResponse2(this.instance, value);
                return this;
            }

            public Builder setResponse(Response.Builder builderForValue) {
                copyOnWrite();
                Envelope.setResponseBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeResponse(Response value) {
                copyOnWrite();
                Envelope.mergeResponse2(this.instance, value);
                return this;
            }

            public Builder clearResponse() {
                copyOnWrite();
                Envelope.clearResponse2(this.instance);
                return this;
            }

            @Override
            public Notice getNotice() {
                return instance.getNotice();
            }

            @Override
            public boolean hasNotice() {
                return instance.hasNotice();
            }

            public Builder setNotice(Notice value) {
                copyOnWrite();
                Envelope.setNotice2(this.instance, value);
                return this;
            }

            public Builder setNotice(Notice.Builder builderForValue) {
                copyOnWrite();
                Envelope.setNoticeBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeNotice(Notice value) {
                copyOnWrite();
                Envelope.mergeNotice2(this.instance, value);
                return this;
            }

            public Builder clearNotice() {
                copyOnWrite();
                Envelope.clearNotice2(this.instance);
                return this;
            }

            @Override
            public UserJoin getUserJoin() {
                return instance.getUserJoin();
            }

            @Override
            public boolean hasUserJoin() {
                return instance.hasUserJoin();
            }

            public Builder setUserJoin(UserJoin value) {
                copyOnWrite();
                Envelope.setUserJoin2(this.instance, value);
                return this;
            }

            public Builder setUserJoin(UserJoin.Builder builderForValue) {
                copyOnWrite();
                Envelope.setUserJoinBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeUserJoin(UserJoin value) {
                copyOnWrite();
                Envelope.mergeUserJoin2(this.instance, value);
                return this;
            }

            public Builder clearUserJoin() {
                copyOnWrite();
                Envelope.clearUserJoin2(this.instance);
                return this;
            }

            @Override
            public UserLeft getUserLeft() {
                return instance.getUserLeft();
            }

            @Override
            public boolean hasUserLeft() {
                return instance.hasUserLeft();
            }

            public Builder setUserLeft(UserLeft value) {
                copyOnWrite();
                Envelope.setUserLeft2(this.instance, value);
                return this;
            }

            public Builder setUserLeft(UserLeft.Builder builderForValue) {
                copyOnWrite();
                Envelope.setUserLeftBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeUserLeft(UserLeft value) {
                copyOnWrite();
                Envelope.mergeUserLeft2(this.instance, value);
                return this;
            }

            public Builder clearUserLeft() {
                copyOnWrite();
                Envelope.clearUserLeft2(this.instance);
                return this;
            }

            @Override
            public Cheers getCheers() {
                return instance.getCheers();
            }

            @Override
            public boolean hasCheers() {
                return instance.hasCheers();
            }

            /**
             * Cheers is the only payload whose field number is exposed as a constant on this
             * class.
             */
            public Builder setCheers(Cheers value) {
                copyOnWrite();
                Envelope.setCheers2(this.instance, value);
                return this;
            }

            public Builder setCheers(Cheers.Builder builderForValue) {
                copyOnWrite();
                Envelope.setCheersBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeCheers(Cheers value) {
                copyOnWrite();
                Envelope.mergeCheers2(this.instance, value);
                return this;
            }

            public Builder clearCheers() {
                copyOnWrite();
                Envelope.clearCheers2(this.instance);
                return this;
            }

            @Override
            public RoomStatus getRoomStatus() {
                return instance.getRoomStatus();
            }

            @Override
            public boolean hasRoomStatus() {
                return instance.hasRoomStatus();
            }

            public Builder setRoomStatus(RoomStatus value) {
                copyOnWrite();
                Envelope.setRoomStatus2(this.instance, value);
                return this;
            }

            public Builder setRoomStatus(RoomStatus.Builder builderForValue) {
                copyOnWrite();
                Envelope.setRoomStatusBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeRoomStatus(RoomStatus value) {
                copyOnWrite();
                Envelope.mergeRoomStatus2(this.instance, value);
                return this;
            }

            public Builder clearRoomStatus() {
                copyOnWrite();
                Envelope.clearRoomStatus2(this.instance);
                return this;
            }

            @Override
            public RoomEndLess getRoomEndLess() {
                return instance.getRoomEndLess();
            }

            @Override
            public boolean hasRoomEndLess() {
                return instance.hasRoomEndLess();
            }

            public Builder setRoomEndLess(RoomEndLess value) {
                copyOnWrite();
                Envelope.setRoomEndLess2(this.instance, value);
                return this;
            }

            public Builder setRoomEndLess(RoomEndLess.Builder builderForValue) {
                copyOnWrite();
                Envelope.setRoomEndLessBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeRoomEndLess(RoomEndLess value) {
                copyOnWrite();
                Envelope.mergeRoomEndLess2(this.instance, value);
                return this;
            }

            public Builder clearRoomEndLess() {
                copyOnWrite();
                Envelope.clearRoomEndLess2(this.instance);
                return this;
            }

            @Override
            public BkbGameResult getBkbGameResult() {
                return instance.getBkbGameResult();
            }

            @Override
            public boolean hasBkbGameResult() {
                return instance.hasBkbGameResult();
            }

            public Builder setBkbGameResult(BkbGameResult value) {
                copyOnWrite();
                Envelope.setBkbGameResult2(this.instance, value);
                return this;
            }

            public Builder setBkbGameResult(BkbGameResult.Builder builderForValue) {
                copyOnWrite();
                Envelope.setBkbGameResultBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeBkbGameResult(BkbGameResult value) {
                copyOnWrite();
                Envelope.mergeBkbGameResult2(this.instance, value);
                return this;
            }

            public Builder clearBkbGameResult() {
                copyOnWrite();
                Envelope.clearBkbGameResult2(this.instance);
                return this;
            }

            /**
             * Private, so callers obtain a builder through the message's factory methods. It
             * starts from the shared default instance and copies it on the first write.
             */
            private Builder() {
                super(Envelope.defaultInstance());
            }
        }
    }

    /**
     * Read-only view shared by Envelope and its Builder, so code can inspect either one without
     * knowing which it holds.
     */
    public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {
        /**
         * For every payload, the get method is only meaningful when the matching has method
         * returns true; otherwise it yields a default instance.
         */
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
}
