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

/**
 * Holds the room protocol message types: the read interfaces, the Auth message with its builder,
 * and the Envelope wrapper that carries one or more of the other messages.
 */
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

	public interface EnvelopeOrBuilder extends MessageLiteOrBuilder {

		boolean hasAuth();

		Auth getAuth();

		boolean hasBkbGameResult();

		BkbGameResult getBkbGameResult();

		boolean hasCheers();

		Cheers getCheers();

		boolean hasNotice();

		Notice getNotice();

		boolean hasPing();

		Ping getPing();

		boolean hasPong();

		Pong getPong();

		boolean hasResponse();

		Response getResponse();

		boolean hasRoomEndLess();

		RoomEndLess getRoomEndLess();

		boolean hasRoomStatus();

		RoomStatus getRoomStatus();

		boolean hasUserJoin();

		UserJoin getUserJoin();

		boolean hasUserLeft();

		UserLeft getUserLeft();
	}

	public static final class Auth extends GeneratedMessageLite<Auth, Auth.AuthBuilder> implements AuthOrBuilder {
		public static final int MSG_TYPE_FIELD_NUMBER = 1;
		public static final int UID_FIELD_NUMBER = 2;
		public static final int TOKEN_FIELD_NUMBER = 3;
		private static volatile Parser<Auth> PARSER;
		private static final Auth DEFAULT_INSTANCE = new Auth();
		private int msgType;
		private long uid;
		private String token = "";

		static {
			// The shared default instance is frozen at class load. Every builder and parse starts
			// from it, so it must never be mutated.
			DEFAULT_INSTANCE.makeImmutable();
		}

		private Auth() {}

		/**
		 * The access* static methods let the nested builder reach the private setters and clear
		 * methods of the message it wraps.
		 */
		public static Auth accessDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static void accessSetMsgType(Auth auth, int value) {
			auth.setMsgType(value);
		}

		public static void accessClearMsgType(Auth auth) {
			auth.clearMsgType();
		}

		public static void accessSetUid(Auth auth, long value) {
			auth.setUid(value);
		}

		public static void accessClearUid(Auth auth) {
			auth.clearUid();
		}

		public static void accessSetToken(Auth auth, String value) {
			auth.setToken(value);
		}

		public static void accessClearToken(Auth auth) {
			auth.clearToken();
		}

		public static void accessSetTokenBytes(Auth auth, ByteString value) {
			auth.setTokenBytes(value);
		}

		private void clearMsgType() {
			msgType = 0;
		}

		public static Auth getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Resets the token to the default instance's value, so the field is again omitted on the
		 * wire.
		 */
		private void clearToken() {
			token = getDefaultInstance().getToken();
		}

		private void clearUid() {
			uid = 0L;
		}

		private void setMsgType(int value) {
			msgType = value;
		}

		private void setToken(String value) {
			// A null token throws NullPointerException immediately instead of failing later during
			// serialization.
			Objects.requireNonNull(value);
			token = value;
		}

		private void setTokenBytes(ByteString value) {
			Objects.requireNonNull(value);
			// Rejects bytes that are not valid UTF-8 before decoding them, so the stored token
			// always round-trips through getTokenBytes.
			AbstractMessageLite.checkByteStringIsUtf8(value);
			token = value.toStringUtf8();
		}

		private void setUid(long value) {
			uid = value;
		}

		public static AuthBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Reads a varint length prefix first, which allows several messages to be read one after
		 * another from the same stream.
		 */
		public static Auth parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static Auth parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Parser<Auth> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		@Override
		public int getMsgType() {
			return msgType;
		}

		/**
		 * Caches the size in memoizedSerializedSize, where -1 means not yet computed. The cached
		 * value is never reset here, so it is only correct because a built message is not changed
		 * after its size is first asked for.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			// A field equal to its default (0, 0L or an empty token) adds no bytes. For example,
			// msgType = 1 with uid = 0 and an empty token gives 1 tag byte plus 1 varint byte, a
			// total of 2.
			size = 0;
			if (msgType != 0) {
				size += CodedOutputStream.computeUInt32Size(1, msgType);
			}
			if (uid != 0L) {
				size += CodedOutputStream.computeInt64Size(2, uid);
			}
			if (!token.isEmpty()) {
				size += CodedOutputStream.computeStringSize(3, getToken());
			}
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		public String getToken() {
			return token;
		}

		@Override
		public ByteString getTokenBytes() {
			// Encodes a new ByteString on every call, so callers that need the bytes repeatedly
			// should keep the result.
			return ByteString.copyFromUtf8(token);
		}

		@Override
		public long getUid() {
			return uid;
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new Auth();
				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;
				case MAKE_IMMUTABLE:
					return null;
				case NEW_BUILDER:
					return new AuthBuilder();
				case VISIT: {
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					Auth other = (Auth) arg1;
					msgType = visitor.visitInt(msgType != 0, msgType, other.msgType != 0, other.msgType);
					uid = visitor.visitLong(uid != 0L, uid, other.uid != 0L, other.uid);
					token = visitor.visitString(!token.isEmpty(), token, !other.token.isEmpty(), other.token);
					GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							// readTag returns 0 at the end of the input, which stops the loop.
							// Each tag is the field number shifted left by 3, OR'd with the wire
							// type: 8 is field 1 varint, 16 is field 2 varint, and 26 is field 3
							// length-delimited.
							int tag = input.readTag();
							if (tag != 0) {
								if (tag == 8) {
									msgType = input.readUInt32();
									continue;
								}
								if (tag == 16) {
									uid = input.readInt64();
									continue;
								}
								if (tag == 26) {
									// Invalid UTF-8 in field 3 fails the parse rather than
									// producing a garbled token.
									token = input.readStringRequireUtf8();
									continue;
								}
								// Unknown field numbers are skipped and dropped, so newer senders
								// can add fields without breaking this reader. skipField returns
								// false on an end-group tag, which also ends the loop.
								if (input.skipField(tag)) {
									continue;
								}
							}
							done = true;
						} catch (InvalidProtocolBufferException e) {
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
									.setUnfinishedMessage(this));
						}
					}
					break;
				}
				case GET_DEFAULT_INSTANCE:
					break;
				// Double-checked locking builds the parser at most once. PARSER is volatile so
				// other threads see a fully constructed parser.
				case GET_PARSER:
					if (PARSER == null) {
						synchronized (Auth.class) {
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
		 * The skip conditions here must stay identical to those in getSerializedSize. Otherwise
		 * the bytes written would not match the size reported to callers that preallocate buffers.
		 */
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (msgType != 0) {
				output.writeUInt32(1, msgType);
			}
			if (uid != 0L) {
				output.writeInt64(2, uid);
			}
			if (!token.isEmpty()) {
				output.writeString(3, getToken());
			}
		}

		/**
		 * Starts from the default instance and merges the prototype into it. Fields at their
		 * default in the prototype do not overwrite anything.
		 */
		public static AuthBuilder newBuilder(Auth prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public static Auth parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Auth parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Auth parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Auth parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Auth parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Auth parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Auth parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Auth parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Each setter or clear method calls copyOnWrite first, so messages already built from this
		 * builder stay unchanged.
		 */
		public static final class AuthBuilder extends GeneratedMessageLite.Builder<Auth, AuthBuilder> implements AuthOrBuilder {

			public AuthBuilder clearMsgType() {
				copyOnWrite();
				Auth.accessClearMsgType(instance);
				return this;
			}

			public AuthBuilder clearToken() {
				copyOnWrite();
				Auth.accessClearToken(instance);
				return this;
			}

			public AuthBuilder clearUid() {
				copyOnWrite();
				Auth.accessClearUid(instance);
				return this;
			}

			@Override
			public int getMsgType() {
				return instance.getMsgType();
			}

			@Override
			public String getToken() {
				return instance.getToken();
			}

			@Override
			public ByteString getTokenBytes() {
				return instance.getTokenBytes();
			}

			@Override
			public long getUid() {
				return instance.getUid();
			}

			public AuthBuilder setMsgType(int value) {
				copyOnWrite();
				Auth.accessSetMsgType(instance, value);
				return this;
			}

			public AuthBuilder setToken(String value) {
				copyOnWrite();
				Auth.accessSetToken(instance, value);
				return this;
			}

			public AuthBuilder setTokenBytes(ByteString value) {
				copyOnWrite();
				Auth.accessSetTokenBytes(instance, value);
				return this;
			}

			public AuthBuilder setUid(long value) {
				copyOnWrite();
				Auth.accessSetUid(instance, value);
				return this;
			}

			private AuthBuilder() {
				super(Auth.accessDefaultInstance());
			}
		}
	}

	public interface AuthOrBuilder extends MessageLiteOrBuilder {
		int getMsgType();

		String getToken();

		ByteString getTokenBytes();

		long getUid();
	}

	/**
	 * Each sub-message is held by reference and is null when absent. Field numbers 1 to 11 follow
	 * the constants below and must not be reused for different types.
	 */
	public static final class Envelope extends GeneratedMessageLite<Envelope, Envelope.Builder> implements EnvelopeOrBuilder {
		public static final int AUTH_FIELD_NUMBER = 1;
		public static final int PING_FIELD_NUMBER = 2;
		public static final int PONG_FIELD_NUMBER = 3;
		public static final int NOTICE_FIELD_NUMBER = 4;
		public static final int RESPONSE_FIELD_NUMBER = 5;
		public static final int USER_JOIN_FIELD_NUMBER = 6;
		public static final int USER_LEFT_FIELD_NUMBER = 7;
		public static final int CHEERS_FIELD_NUMBER = 8;
		public static final int ROOM_STATUS_FIELD_NUMBER = 9;
		public static final int ROOM_END_LESS_FIELD_NUMBER = 10;
		public static final int BKB_GAME_RESULT_FIELD_NUMBER = 11;
		private static volatile Parser<Envelope> PARSER;
		private static final Envelope DEFAULT_INSTANCE = new Envelope();
		private BkbGameResult bkbGameResult;
		private Auth auth;
		private Ping ping;
		private Pong pong;
		private Notice notice;
		private Response response;
		private UserJoin userJoin;
		private UserLeft userLeft;
		private Cheers cheers;
		private RoomStatus roomStatus;
		private RoomEndLess roomEndLess;

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		private Envelope() {}

		public static void accessSetRoomStatusFromBuilder(Envelope envelope, RoomStatus.RoomUserBuilder builderForValue) {
			envelope.setRoomStatus(builderForValue);
		}

		private void setResponse(Response value) {
			Objects.requireNonNull(value);
			response = value;
		}

		public static void accessMergeRoomStatus(Envelope envelope, RoomStatus value) {
			envelope.mergeRoomStatus(value);
		}

		/**
		 * Stores the result of build() at this moment. Later changes to the builder do not reach
		 * this envelope. The same holds for every set method that takes a builder.
		 */
		private void setRoomEndLess(RoomEndLess.RoomPriceBuilder builderForValue) {
			roomEndLess = builderForValue.build();
		}

		public static void accessClearRoomStatus(Envelope envelope) {
			envelope.clearRoomStatus();
		}

		private void setRoomEndLess(RoomEndLess value) {
			// A null sub-message throws NullPointerException. To remove a sub-message, use the
			// matching clear method, which sets the field back to null.
			Objects.requireNonNull(value);
			roomEndLess = value;
		}

		public static void accessSetRoomEndLess(Envelope envelope, RoomEndLess value) {
			envelope.setRoomEndLess(value);
		}

		private void setRoomStatus(RoomStatus.RoomUserBuilder builderForValue) {
			roomStatus = builderForValue.build();
		}

		public static void accessSetRoomEndLessFromBuilder(Envelope envelope, RoomEndLess.RoomPriceBuilder builderForValue) {
			envelope.setRoomEndLess(builderForValue);
		}

		private void setRoomStatus(RoomStatus value) {
			Objects.requireNonNull(value);
			roomStatus = value;
		}

		public static void accessMergeRoomEndLess(Envelope envelope, RoomEndLess value) {
			envelope.mergeRoomEndLess(value);
		}

		private void setUserJoin(UserJoin.Builder builderForValue) {
			userJoin = builderForValue.build();
		}

		public static void accessClearAuth(Envelope envelope) {
			envelope.clearAuth();
		}

		private void setUserJoin(UserJoin value) {
			Objects.requireNonNull(value);
			userJoin = value;
		}

		public static void accessClearRoomEndLess(Envelope envelope) {
			envelope.clearRoomEndLess();
		}

		private void setUserLeft(UserLeft.Builder builderForValue) {
			userLeft = builderForValue.build();
		}

		public static void accessSetBkbGameResult(Envelope envelope, BkbGameResult value) {
			envelope.setBkbGameResult(value);
		}

		private void setUserLeft(UserLeft value) {
			Objects.requireNonNull(value);
			userLeft = value;
		}

		public static void accessSetBkbGameResultFromBuilder(Envelope envelope, BkbGameResult.BkbGameResultBuilder builderForValue) {
			envelope.setBkbGameResult(builderForValue);
		}

		public static void accessMergeBkbGameResult(Envelope envelope, BkbGameResult value) {
			envelope.mergeBkbGameResult(value);
		}

		public static void accessClearBkbGameResult(Envelope envelope) {
			envelope.clearBkbGameResult();
		}

		public static void accessSetPing(Envelope envelope, Ping value) {
			envelope.setPing(value);
		}

		public static void accessSetPingFromBuilder(Envelope envelope, Ping.PingBuilder builderForValue) {
			envelope.setPing(builderForValue);
		}

		public static void accessMergePing(Envelope envelope, Ping value) {
			envelope.mergePing(value);
		}

		public static void accessClearPing(Envelope envelope) {
			envelope.clearPing();
		}

		public static void accessSetPong(Envelope envelope, Pong value) {
			envelope.setPong(value);
		}

		/**
		 * Setting the field to null removes the sub-message, so it is no longer written as part of
		 * the envelope.
		 */
		private void clearAuth() {
			auth = null;
		}

		private void clearBkbGameResult() {
			bkbGameResult = null;
		}

		private void clearCheers() {
			cheers = null;
		}

		private void clearNotice() {
			notice = null;
		}

		private void clearPing() {
			ping = null;
		}

		private void clearPong() {
			pong = null;
		}

		private void clearResponse() {
			response = null;
		}

		public static Envelope accessDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private void clearRoomEndLess() {
			roomEndLess = null;
		}

		public static void accessSetAuth(Envelope envelope, Auth value) {
			envelope.setAuth(value);
		}

		private void clearRoomStatus() {
			roomStatus = null;
		}

		public static void accessSetPongFromBuilder(Envelope envelope, Pong.Builder builderForValue) {
			envelope.setPong(builderForValue);
		}

		private void clearUserJoin() {
			userJoin = null;
		}

		public static void accessMergePong(Envelope envelope, Pong value) {
			envelope.mergePong(value);
		}

		private void clearUserLeft() {
			userLeft = null;
		}

		public static void accessClearPong(Envelope envelope) {
			envelope.clearPong();
		}

		/**
		 * When nothing is set yet, or the current value is the shared default instance, the
		 * incoming value is stored as is. Otherwise its non-default fields are merged over the
		 * current ones. buildPartial skips the initialization check, so a merge never throws for
		 * that reason. The other merge methods follow the same rule.
		 */
		private void mergeAuth(Auth value) {
			Auth current = auth;
			if (current != null && current != Auth.getDefaultInstance()) {
				auth = Auth.newBuilder(auth).mergeFrom(value).buildPartial();
			} else {
				auth = value;
			}
		}

		public static void accessSetNotice(Envelope envelope, Notice value) {
			envelope.setNotice(value);
		}

		private void mergeBkbGameResult(BkbGameResult value) {
			BkbGameResult current = bkbGameResult;
			if (current != null && current != BkbGameResult.getDefaultInstance()) {
				bkbGameResult = BkbGameResult.newBuilder(bkbGameResult).mergeFrom(value).buildPartial();
			} else {
				bkbGameResult = value;
			}
		}

		public static void accessSetNoticeFromBuilder(Envelope envelope, Notice.Builder builderForValue) {
			envelope.setNotice(builderForValue);
		}

		private void mergeCheers(Cheers value) {
			Cheers current = cheers;
			if (current != null && current != Cheers.getDefaultInstance()) {
				cheers = Cheers.newBuilder(cheers).mergeFrom(value).buildPartial();
			} else {
				cheers = value;
			}
		}

		public static void accessMergeNotice(Envelope envelope, Notice value) {
			envelope.mergeNotice(value);
		}

		private void mergeNotice(Notice value) {
			Notice current = notice;
			if (current != null && current != Notice.getDefaultInstance()) {
				notice = Notice.newBuilder(notice).mergeFrom(value).buildPartial();
			} else {
				notice = value;
			}
		}

		public static void accessClearNotice(Envelope envelope) {
			envelope.clearNotice();
		}

		private void mergePing(Ping value) {
			Ping current = ping;
			if (current != null && current != Ping.getDefaultInstance()) {
				ping = Ping.newBuilder(ping).mergeFrom(value).buildPartial();
			} else {
				ping = value;
			}
		}

		public static Envelope getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static void accessSetResponse(Envelope envelope, Response value) {
			envelope.setResponse(value);
		}

		private void mergePong(Pong value) {
			Pong current = pong;
			if (current != null && current != Pong.getDefaultInstance()) {
				pong = Pong.newBuilder(pong).mergeFrom(value).buildPartial();
			} else {
				pong = value;
			}
		}

		public static void accessSetResponseFromBuilder(Envelope envelope, Response.Builder builderForValue) {
			envelope.setResponse(builderForValue);
		}

		private void mergeResponse(Response value) {
			Response current = response;
			if (current != null && current != Response.getDefaultInstance()) {
				response = Response.newBuilder(response).mergeFrom(value).buildPartial();
			} else {
				response = value;
			}
		}

		public static void accessMergeResponse(Envelope envelope, Response value) {
			envelope.mergeResponse(value);
		}

		private void mergeRoomEndLess(RoomEndLess value) {
			RoomEndLess current = roomEndLess;
			if (current != null && current != RoomEndLess.getDefaultInstance()) {
				roomEndLess = RoomEndLess.newBuilder(roomEndLess).mergeFrom(value).buildPartial();
			} else {
				roomEndLess = value;
			}
		}

		public static void accessSetAuthFromBuilder(Envelope envelope, Auth.AuthBuilder builderForValue) {
			envelope.setAuth(builderForValue);
		}

		private void mergeRoomStatus(RoomStatus value) {
			RoomStatus current = roomStatus;
			if (current != null && current != RoomStatus.getDefaultInstance()) {
				roomStatus = RoomStatus.newBuilder(roomStatus).mergeFrom(value).buildPartial();
			} else {
				roomStatus = value;
			}
		}

		public static void accessClearResponse(Envelope envelope) {
			envelope.clearResponse();
		}

		private void mergeUserJoin(UserJoin value) {
			UserJoin current = userJoin;
			if (current != null && current != UserJoin.getDefaultInstance()) {
				userJoin = UserJoin.newBuilder(userJoin).mergeFrom(value).buildPartial();
			} else {
				userJoin = value;
			}
		}

		public static void accessSetUserJoin(Envelope envelope, UserJoin value) {
			envelope.setUserJoin(value);
		}

		private void mergeUserLeft(UserLeft value) {
			UserLeft current = userLeft;
			if (current != null && current != UserLeft.getDefaultInstance()) {
				userLeft = UserLeft.newBuilder(userLeft).mergeFrom(value).buildPartial();
			} else {
				userLeft = value;
			}
		}

		public static void accessSetUserJoinFromBuilder(Envelope envelope, UserJoin.Builder builderForValue) {
			envelope.setUserJoin(builderForValue);
		}

		private void setAuth(Auth.AuthBuilder builderForValue) {
			auth = builderForValue.build();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static void accessMergeUserJoin(Envelope envelope, UserJoin value) {
			envelope.mergeUserJoin(value);
		}

		private void setAuth(Auth value) {
			Objects.requireNonNull(value);
			auth = value;
		}

		public static void accessClearUserJoin(Envelope envelope) {
			envelope.clearUserJoin();
		}

		private void setBkbGameResult(BkbGameResult.BkbGameResultBuilder builderForValue) {
			bkbGameResult = builderForValue.build();
		}

		public static Envelope parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static Envelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Parser<Envelope> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static void accessSetUserLeft(Envelope envelope, UserLeft value) {
			envelope.setUserLeft(value);
		}

		private void setBkbGameResult(BkbGameResult value) {
			Objects.requireNonNull(value);
			bkbGameResult = value;
		}

		public static void accessSetUserLeftFromBuilder(Envelope envelope, UserLeft.Builder builderForValue) {
			envelope.setUserLeft(builderForValue);
		}

		private void setCheers(Cheers.Builder builderForValue) {
			cheers = builderForValue.build();
		}

		public static void accessMergeUserLeft(Envelope envelope, UserLeft value) {
			envelope.mergeUserLeft(value);
		}

		private void setCheers(Cheers value) {
			Objects.requireNonNull(value);
			cheers = value;
		}

		public static void accessClearUserLeft(Envelope envelope) {
			envelope.clearUserLeft();
		}

		private void setNotice(Notice.Builder builderForValue) {
			notice = builderForValue.build();
		}

		public static void accessSetCheers(Envelope envelope, Cheers value) {
			envelope.setCheers(value);
		}

		private void setNotice(Notice value) {
			Objects.requireNonNull(value);
			notice = value;
		}

		public static void accessMergeAuth(Envelope envelope, Auth value) {
			envelope.mergeAuth(value);
		}

		private void setPing(Ping.PingBuilder builderForValue) {
			ping = builderForValue.build();
		}

		public static void accessSetCheersFromBuilder(Envelope envelope, Cheers.Builder builderForValue) {
			envelope.setCheers(builderForValue);
		}
	}
}
