/*
 * Defines protobuf-lite message classes. Each one extends GeneratedMessageLite, keeps its fields
 * as plain Java values, and answers the library's requests for instances, builders, merging,
 * stream parsing and its parser through a dynamicMethod switch. Callers build a message with
 * newBuilder(), whose setters call copyOnWrite() and then a private mutator on the builder's own
 * copy. They read one back through static parseFrom overloads, and every overload starts from an
 * immutable DEFAULT_INSTANCE. writeTo and getSerializedSize visit fields in field-number order and
 * skip zeros and empty strings. Envelope holds the other messages as eleven optional sub-message
 * references, and MsgType names the numbers 0 to 10.
 */
package room.protobuf;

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
 * Acts only as a namespace. The private constructor below blocks instances, so every message,
 * builder, read interface and the MsgType enum is reached as a static nested member.
 */
public final class Wawa {


  /**
   * Read view implemented by both Auth and Auth.AuthBuilder. Code that only reads msgType, uid and
   * token can take either a finished message or one still being built.
   */
  public interface AuthOrBuilder extends
      MessageLiteOrBuilder {

    int getMsgType();

    long getUid();

    String getToken();
    /**
     * Returns the same token text as getToken, encoded as UTF-8. In Auth each call builds a new
     * ByteString from the stored String rather than returning a kept one.
     */
    ByteString
        getTokenBytes();
  }
  
  
  /**
   * Read view shared by BkbGameResult and its Builder. The uint32 fields msg_type and left_time
   * come back as Java int, so a wire value above 2147483647 reads as negative: 3000000000 appears
   * as -1294967296.
   */
  public interface BkbGameResultOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    int getMsgType();

    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>optional int64 room_id = 2;</code>
     */
    long getRoomId();

    /**
     * <code>optional int64 history = 3;</code>
     */
    long getHistory();

    /**
     * <code>optional int64 score = 4;</code>
     */
    long getScore();

    /**
     * <pre>
     * 总分
     * </pre>
     *
     * <code>optional int64 sum_score = 5;</code>
     */
    long getSumScore();

    /**
     * <pre>
     * 剩余时间
     * </pre>
     *
     * <code>optional uint32 left_time = 6;</code>
     */
    int getLeftTime();
  }
  
  
  /**
   * Read view for Cheers and Cheers.Builder. Nickname and avatar each have a String getter and a
   * ByteString getter, and both describe the same stored text, the bytes form being its UTF-8
   * encoding.
   */
  public interface CheersOrBuilder extends
      MessageLiteOrBuilder {

    int getMsgType();

    long getRoomId();

    long getUid();

    /**
     * gameSessionId, like productId below, appears in no other read view here. Cheers stores it as
     * an int64 field with number 4.
     */
    long getGameSessionId();

    String getNickname();
    ByteString
        getNicknameBytes();

    String getAvatar();
    ByteString
        getAvatarBytes();

    int getProductId();
  }
  
  
  /**
   * Read view for Envelope and Envelope.Builder, with one has/get pair per payload. In Envelope,
   * has reports whether the reference is non-null, and get substitutes the payload type's default
   * instance when it is null. So get alone cannot tell an absent payload from a present one whose
   * fields are all zero.
   */
  public interface EnvelopeOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasAuth();
    Auth getAuth();

    boolean hasResponse();
    Response getResponse();

    boolean hasNotice();
    Notice getNotice();

    boolean hasUserLeft();
    UserLeft getUserLeft();

    boolean hasUserJoin();
    UserJoin getUserJoin();

    boolean hasCheers();
    Cheers getCheers();

    boolean hasPing();
    Ping getPing();

    boolean hasPong();
    Pong getPong();

    boolean hasRoomStatus();
    RoomStatus getRoomStatus();

    boolean hasRoomEndLess();
    RoomEndLess getRoomEndLess();

    boolean hasBkbGameResult();
    BkbGameResult getBkbGameResult();
  }
  
  
  /**
   * Read view for Ping and Ping.Builder. PongOrBuilder, declared further down, has the same two
   * getters with the same types.
   */
  public interface PingOrBuilder extends
      MessageLiteOrBuilder {

    int getMsgType();

    long getUid();
  }
  
  
  /**
   * Read view for Response and Response.Builder. getOriginMsgType reads field 2 and
   * getResponseCode reads field 4; both are uint32 on the wire and come back as Java int.
   */
  public interface ResponseOrBuilder extends
      MessageLiteOrBuilder {

    int getMsgType();

    long getUid();

    int getResponseCode();

    String getCause();
    ByteString
        getCauseBytes();

    int getOriginMsgType();
  }
  
  
  /**
   * Read view for UserJoin and UserJoin.Builder. UserLeftOrBuilder declares the same seven getters
   * in another order, and the two messages use the same field numbers, 1 to 5, for the same names.
   */
  public interface UserJoinOrBuilder extends
      MessageLiteOrBuilder {

    int getMsgType();

    long getRoomId();

    long getUid();

    String getNickname();
    ByteString
        getNicknameBytes();

    String getAvatar();
    ByteString
        getAvatarBytes();
  }
  
  private Wawa() {}

  /**
   * The body is empty, so the registry passed in is left exactly as it was. The parseFrom
   * overloads that accept a registry hand it to the library without adding anything to it.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  
  /**
   * Message with six numeric fields numbered 1 to 6. Builder changes a field by calling
   * copyOnWrite() and then a public static setXxxOf or clearXxxOf helper, which calls the matching
   * private mutator on the builder's instance. Outside those helpers, only parsing and merging in
   * dynamicMethod write the fields.
   */
  public static final class BkbGameResult extends
      GeneratedMessageLite<
          BkbGameResult, BkbGameResult.Builder> implements
      BkbGameResultOrBuilder {
    /**
     * Private, so instances come only from dynamicMethod(NEW_MUTABLE_INSTANCE) and the static
     * block. Every field therefore starts at Java's zero default, which is also what an empty
     * input parses to.
     */
    private BkbGameResult() {
    }
    /**
     * Field number used on the wire. writeTo, getSerializedSize and the parse loop repeat it as
     * literals (1, and tag 8 = 1 << 3 with wire type 0), so changing the constant alone changes no
     * encoding.
     */
    public static final int MSG_TYPE_FIELD_NUMBER = 1;
    /**
     * Held as a Java int although the wire type is uint32. Zero stands both for unset and for
     * zero, because writeTo never writes a 0.
     */
    private int msgType_;
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    @Override
    public int getMsgType() {
      return msgType_;
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    private void setMsgTypeValue(int value) {
      
      // No range check: any int is stored. A negative one is later written as an unsigned 32-bit
      // varint, so -1 goes out as 4294967295 in five bytes and reads back as -1.
      msgType_ = value;
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    private void resetMsgType() {
      // Resetting to 0 has the same effect as removing the field, since writeTo and
      // getSerializedSize leave out a zero msgType_.
      msgType_ = 0;
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    
    public static void setMsgTypeOf(
        BkbGameResult instance, int value) {
      // Builder calls this only after copyOnWrite(), so the instance changed is the builder's own
      // copy. The method itself checks nothing about the instance it is given.
      instance.setMsgTypeValue(value);
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    
    public static void clearMsgTypeOf(
        BkbGameResult instance) {
      // Same bridge for resetting. After it, field 1 is no longer written for this instance.
      instance.resetMsgType();
    }

    /**
     * int64 field 2. Any long is accepted, and a negative id encodes as a ten-byte varint, so
     * computeInt64Size(2, -5) is 11 bytes with the tag.
     */
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private long roomId_;
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>optional int64 room_id = 2;</code>
     */
    @Override
    public long getRoomId() {
      return roomId_;
    }
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>optional int64 room_id = 2;</code>
     */
    private void setRoomIdValue(long value) {
      
      // Stores the value as given. Only 0L is treated as absent when writing or merging.
      roomId_ = value;
    }
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>optional int64 room_id = 2;</code>
     */
    private void resetRoomId() {
      roomId_ = 0L;
    }
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>optional int64 room_id = 2;</code>
     */
    
    public static void setRoomIdOf(
        BkbGameResult instance, long value) {
      instance.setRoomIdValue(value);
    }
    /**
     * <pre>
     *房间id
     * </pre>
     *
     * <code>optional int64 room_id = 2;</code>
     */
    
    public static void clearRoomIdOf(
        BkbGameResult instance) {
      instance.resetRoomId();
    }

    /**
     * Field 3. In the parse loop it appears as tag 24, which is 3 << 3 with varint wire type 0.
     */
    public static final int HISTORY_FIELD_NUMBER = 3;
    private long history_;
    /**
     * <code>optional int64 history = 3;</code>
     */
    @Override
    public long getHistory() {
      return history_;
    }
    /**
     * <code>optional int64 history = 3;</code>
     */
    private void setHistoryValue(long value) {
      
      history_ = value;
    }
    /**
     * <code>optional int64 history = 3;</code>
     */
    private void resetHistory() {
      history_ = 0L;
    }
    /**
     * <code>optional int64 history = 3;</code>
     */
    
    public static void setHistoryOf(
        BkbGameResult instance, long value) {
      instance.setHistoryValue(value);
    }
    /**
     * <code>optional int64 history = 3;</code>
     */
    
    public static void clearHistoryOf(
        BkbGameResult instance) {
      instance.resetHistory();
    }

    /**
     * Field 4, read from tag 32 in the parse loop.
     */
    public static final int SCORE_FIELD_NUMBER = 4;
    /**
     * Plain long. After a write-and-parse round trip a score of 0 cannot be told apart from a
     * score that was never set.
     */
    private long score_;
    /**
     * <code>optional int64 score = 4;</code>
     */
    @Override
    public long getScore() {
      return score_;
    }
    /**
     * <code>optional int64 score = 4;</code>
     */
    private void setScoreValue(long value) {
      
      score_ = value;
    }
    /**
     * <code>optional int64 score = 4;</code>
     */
    private void resetScore() {
      score_ = 0L;
    }
    /**
     * <code>optional int64 score = 4;</code>
     */
    
    public static void setScoreOf(
        BkbGameResult instance, long value) {
      instance.setScoreValue(value);
    }
    /**
     * <code>optional int64 score = 4;</code>
     */
    
    public static void clearScoreOf(
        BkbGameResult instance) {
      instance.resetScore();
    }

    /**
     * Field 5, read from tag 40 in the parse loop.
     */
    public static final int SUM_SCORE_FIELD_NUMBER = 5;
    /**
     * No relation to score_ or history_ is enforced or computed. Each of the three is stored,
     * written and merged on its own.
     */
    private long sumScore_;
    /**
     * <pre>
     * 总分
     * </pre>
     *
     * <code>optional int64 sum_score = 5;</code>
     */
    @Override
    public long getSumScore() {
      return sumScore_;
    }
    /**
     * <pre>
     * 总分
     * </pre>
     *
     * <code>optional int64 sum_score = 5;</code>
     */
    private void setSumScoreValue(long value) {
      
      sumScore_ = value;
    }
    /**
     * <pre>
     * 总分
     * </pre>
     *
     * <code>optional int64 sum_score = 5;</code>
     */
    private void resetSumScore() {
      sumScore_ = 0L;
    }
    /**
     * <pre>
     * 总分
     * </pre>
     *
     * <code>optional int64 sum_score = 5;</code>
     */
    
    public static void setSumScoreOf(
        BkbGameResult instance, long value) {
      instance.setSumScoreValue(value);
    }
    /**
     * <pre>
     * 总分
     * </pre>
     *
     * <code>optional int64 sum_score = 5;</code>
     */
    
    public static void clearSumScoreOf(
        BkbGameResult instance) {
      instance.resetSumScore();
    }

    /**
     * Field 6, the highest number here, read from tag 48 = 6 << 3.
     */
    public static final int LEFT_TIME_FIELD_NUMBER = 6;
    /**
     * uint32 on the wire, held as int. readUInt32 returns the raw 32 bits, so a value written from
     * a negative int parses back as that same negative int.
     */
    private int leftTime_;
    /**
     * <pre>
     * 剩余时间
     * </pre>
     *
     * <code>optional uint32 left_time = 6;</code>
     */
    @Override
    public int getLeftTime() {
      return leftTime_;
    }
    /**
     * <pre>
     * 剩余时间
     * </pre>
     *
     * <code>optional uint32 left_time = 6;</code>
     */
    private void setLeftTimeValue(int value) {
      
      leftTime_ = value;
    }
    /**
     * <pre>
     * 剩余时间
     * </pre>
     *
     * <code>optional uint32 left_time = 6;</code>
     */
    private void resetLeftTime() {
      leftTime_ = 0;
    }
    /**
     * <pre>
     * 剩余时间
     * </pre>
     *
     * <code>optional uint32 left_time = 6;</code>
     */
    
    public static void setLeftTimeOf(
        BkbGameResult instance, int value) {
      instance.setLeftTimeValue(value);
    }
    /**
     * <pre>
     * 剩余时间
     * </pre>
     *
     * <code>optional uint32 left_time = 6;</code>
     */
    
    public static void clearLeftTimeOf(
        BkbGameResult instance) {
      instance.resetLeftTime();
    }

    /**
     * Writes the non-zero fields in ascending field order, using the same tests as
     * getSerializedSize. If one method's condition or encoding changes without the other, the size
     * reported for this message no longer matches the bytes written. For example, msgType_ 10 and
     * roomId_ 5 produce tag 8, 10, tag 16, 5: four bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (msgType_ != 0) {
        output.writeUInt32(1, msgType_);
      }
      if (roomId_ != 0L) {
        output.writeInt64(2, roomId_);
      }
      if (history_ != 0L) {
        output.writeInt64(3, history_);
      }
      if (score_ != 0L) {
        output.writeInt64(4, score_);
      }
      if (sumScore_ != 0L) {
        output.writeInt64(5, sumScore_);
      }
      if (leftTime_ != 0) {
        output.writeUInt32(6, leftTime_);
      }
    }

    /**
     * Sums the encoded size of each non-zero field and stores the total in memoizedSerializedSize
     * for later calls. For example, msgType_ 10 gives 2 bytes (tag plus a one-byte varint) and
     * roomId_ 5 gives 2. score_ -3 gives 11, because a negative int64 always takes ten varint
     * bytes. The total is 15.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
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
      if (history_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, history_);
      }
      if (score_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, score_);
      }
      if (sumScore_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, sumScore_);
      }
      if (leftTime_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(6, leftTime_);
      }
      // Stored only after all six fields are counted. The library reads this size when it
      // serializes a whole message, and Envelope's computeMessageSize and writeMessage use it as
      // this payload's length prefix.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads. Each hands DEFAULT_INSTANCE to the library, which makes a mutable copy,
     * fills it through dynamicMethod(MERGE_FROM_STREAM) and makes it immutable. Fields missing
     * from the input keep their zero values, and fields with unknown numbers are skipped.
     */
    public static BkbGameResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BkbGameResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BkbGameResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BkbGameResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message. Several messages on one stream need the
     * length-prefixed parseDelimitedFrom instead.
     */
    public static BkbGameResult parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BkbGameResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so messages can follow one
     * another on one stream. Returns null if the stream is already at its end.
     */
    public static BkbGameResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BkbGameResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from the current position of an existing CodedInputStream, reading until its end or
     * its current limit.
     */
    public static BkbGameResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BkbGameResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder over a fresh mutable copy of the empty default. Every field starts at
     * zero.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the empty default and merges prototype in. Non-zero fields of prototype are
     * copied and zero ones stay zero, so the builder's content equals prototype's.
     */
    public static Builder newBuilder(BkbGameResult prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable builder over a private BkbGameResult copy held in instance. Reads go straight to
     * that copy, and each write calls copyOnWrite() first, so a message returned by an earlier
     * build() is never changed by later setter calls.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BkbGameResult, Builder> implements
        BkbGameResultOrBuilder {
      /**
       * Passes the shared immutable default to the library, which asks it for a new mutable
       * instance through dynamicMethod(NEW_MUTABLE_INSTANCE). The default itself is never written.
       */
      private Builder() {
        super(BkbGameResult.defaultInstance());
      }


      /**
       * <pre>
       *消息类型
       * </pre>
       *
       * <code>optional uint32 msg_type = 1;</code>
       */
      @Override
      public int getMsgType() {
        return instance.getMsgType();
      }
      /**
       * <pre>
       *消息类型
       * </pre>
       *
       * <code>optional uint32 msg_type = 1;</code>
       */
      public Builder setMsgType(int value) {
        // copyOnWrite() must come before the static setter. It replaces instance with a fresh copy
        // when the current one has already been returned by build(); without it that built message
        // would change under its holder.
        copyOnWrite();
        BkbGameResult.setMsgTypeOf(
            instance, value);
        // Returns the builder itself so calls chain, as in
        // newBuilder().setMsgType(10).setRoomId(5).build().
        return this;
      }
      /**
       * <pre>
       *消息类型
       * </pre>
       *
       * <code>optional uint32 msg_type = 1;</code>
       */
      public Builder clearMsgType() {
        copyOnWrite();
        BkbGameResult.clearMsgTypeOf(instance);
        return this;
      }

      /**
       * <pre>
       *房间id
       * </pre>
       *
       * <code>optional int64 room_id = 2;</code>
       */
      @Override
      public long getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <pre>
       *房间id
       * </pre>
       *
       * <code>optional int64 room_id = 2;</code>
       */
      public Builder setRoomId(long value) {
        copyOnWrite();
        BkbGameResult.setRoomIdOf(
            instance, value);
        return this;
      }
      /**
       * <pre>
       *房间id
       * </pre>
       *
       * <code>optional int64 room_id = 2;</code>
       */
      public Builder clearRoomId() {
        copyOnWrite();
        BkbGameResult.clearRoomIdOf(instance);
        return this;
      }

      /**
       * <code>optional int64 history = 3;</code>
       */
      @Override
      public long getHistory() {
        return instance.getHistory();
      }
      /**
       * <code>optional int64 history = 3;</code>
       */
      public Builder setHistory(long value) {
        copyOnWrite();
        BkbGameResult.setHistoryOf(
            instance, value);
        return this;
      }
      /**
       * <code>optional int64 history = 3;</code>
       */
      public Builder clearHistory() {
        copyOnWrite();
        BkbGameResult.clearHistoryOf(instance);
        return this;
      }

      /**
       * <code>optional int64 score = 4;</code>
       */
      @Override
      public long getScore() {
        return instance.getScore();
      }
      /**
       * <code>optional int64 score = 4;</code>
       */
      public Builder setScore(long value) {
        copyOnWrite();
        BkbGameResult.setScoreOf(
            instance, value);
        return this;
      }
      /**
       * <code>optional int64 score = 4;</code>
       */
      public Builder clearScore() {
        copyOnWrite();
        BkbGameResult.clearScoreOf(instance);
        return this;
      }

      /**
       * <pre>
       * 总分
       * </pre>
       *
       * <code>optional int64 sum_score = 5;</code>
       */
      @Override
      public long getSumScore() {
        return instance.getSumScore();
      }
      /**
       * <pre>
       * 总分
       * </pre>
       *
       * <code>optional int64 sum_score = 5;</code>
       */
      public Builder setSumScore(long value) {
        copyOnWrite();
        BkbGameResult.setSumScoreOf(
            instance, value);
        return this;
      }
      /**
       * <pre>
       * 总分
       * </pre>
       *
       * <code>optional int64 sum_score = 5;</code>
       */
      public Builder clearSumScore() {
        copyOnWrite();
        BkbGameResult.clearSumScoreOf(instance);
        return this;
      }

      /**
       * <pre>
       * 剩余时间
       * </pre>
       *
       * <code>optional uint32 left_time = 6;</code>
       */
      @Override
      public int getLeftTime() {
        return instance.getLeftTime();
      }
      /**
       * <pre>
       * 剩余时间
       * </pre>
       *
       * <code>optional uint32 left_time = 6;</code>
       */
      public Builder setLeftTime(int value) {
        // Any int is accepted. Wire values at or above 2^31 show up here as negative ints, and 0
        // removes field 6 from the output.
        copyOnWrite();
        BkbGameResult.setLeftTimeOf(
            instance, value);
        return this;
      }
      /**
       * <pre>
       * 剩余时间
       * </pre>
       *
       * <code>optional uint32 left_time = 6;</code>
       */
      public Builder clearLeftTime() {
        copyOnWrite();
        BkbGameResult.clearLeftTimeOf(instance);
        return this;
      }

    }
    /**
     * Single entry point through which GeneratedMessageLite asks this class for instances,
     * builders, merging, parsing, the default instance and the parser. Each MethodToInvoke value
     * selects one case, and a value not listed reaches the default branch and throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Used whenever the library needs a blank writable copy: for parsing, for a builder's
        // instance, and inside copyOnWrite().
        case NEW_MUTABLE_INSTANCE: {
          return new BkbGameResult();
        }
        // Any non-null result reports the message as initialized. The default instance is returned
        // without looking at a field, so every BkbGameResult passes the check made by build() and
        // the parse calls.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No field-level work is done here. Returning null just ends the call, and the library
        // handles the rest of making the instance immutable.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // Backs toBuilder() and through it both newBuilder() overloads.
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits each field of this and other. With the library's merge visitor, visitInt and
        // visitLong return other's value when it is non-zero and keep this one otherwise. So
        // merging {score 4} into {score 9, roomId 2} gives score 4, roomId 2.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          BkbGameResult other = (BkbGameResult) arg1;
          msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
              other.msgType_ != 0, other.msgType_);
          roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
              other.roomId_ != 0L, other.roomId_);
          history_ = visitor.visitLong(history_ != 0L, history_,
              other.history_ != 0L, other.history_);
          score_ = visitor.visitLong(score_ != 0L, score_,
              other.score_ != 0L, other.score_);
          sumScore_ = visitor.visitLong(sumScore_ != 0L, sumScore_,
              other.sumScore_ != 0L, other.sumScore_);
          leftTime_ = visitor.visitInt(leftTime_ != 0, leftTime_,
              other.leftTime_ != 0, other.leftTime_);
          GeneratedMessageLite.MergeFromVisitor mergeFrom = 
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          // Returns this, now changed in place, as the visit result.
          return this;
        }
        // Reads tag after tag into this instance until the input ends. A later occurrence of a
        // field overwrites an earlier one, so input with field 4 = 1 and then field 4 = 2 leaves
        // score_ at 2.
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 only when the input or its current limit is used up. A tag whose
              // field number is 0 is rejected by the library with an exception, so case 0 is the
              // normal way out of the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown or mismatched tags are skipped, not stored. Field 1 sent with the string
                // wire type has tag 10, lands here, and leaves msgType_ unchanged. skipField
                // returns false only for an end-group tag, which also ends the loop. Listing
                // default first does not stop tags 8 to 48 from reaching their own cases.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type 0. The cases below follow the same rule,
                // eight apart, up to 48 for field 6.
                case 8: {

                  msgType_ = input.readUInt32();
                  break;
                }
                case 16: {

                  roomId_ = input.readInt64();
                  break;
                }
                case 24: {

                  history_ = input.readInt64();
                  break;
                }
                case 32: {

                  score_ = input.readInt64();
                  break;
                }
                case 40: {

                  sumScore_ = input.readInt64();
                  break;
                }
                case 48: {

                  leftTime_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The InvalidProtocolBufferException is given this partly filled message and wrapped
              // in an unchecked RuntimeException, because dynamicMethod declares no checked
              // exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures become an InvalidProtocolBufferException carrying the original
              // message text and the partial message, then are wrapped the same way.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no break or return, so a finished parse falls through to this case
        // and returns DEFAULT_INSTANCE. The parsed fields stay in this instance, which the library
        // created and keeps.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates one parser per class on demand. The first null test avoids locking once PARSER
        // is set. The second test, under the class lock, keeps two threads that both saw null from
        // each installing a parser, and the volatile field makes the new parser visible to other
        // threads.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (BkbGameResult.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Any other MethodToInvoke value is not supported by this class.
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    /**
     * Shared empty, immutable instance. Every parse and builder starts from it, and Envelope's
     * getters return it in place of a missing payload.
     */
    private static final BkbGameResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BkbGameResult();
      // makeImmutable() runs once when the class loads, before any builder or parser can reach the
      // instance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    // Default instance handed to the builder as its prototype.
    public static BkbGameResult defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static BkbGameResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<BkbGameResult> PARSER;

    /**
     * Asks DEFAULT_INSTANCE for its parser, which goes through dynamicMethod(GET_PARSER) and so
     * creates PARSER on first use.
     */
    public static Parser<BkbGameResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

/**
 * Message carrying a message type, room id, status and price.
 */
public final static class RoomEndLess extends
    GeneratedMessageLite<RoomEndLess, RoomEndLess.RoomPriceBuilder> implements
    RoomEndLessOrBuilder {
  /**
   * Private. Only dynamicMethod(NEW_MUTABLE_INSTANCE) and the DEFAULT_INSTANCE initializer create
   * instances, and they start with all four fields at zero.
   */
  private RoomEndLess() {
    
  }
  
  /**
   * Field 1, read from tag 8 and written with writeUInt32.
   */
  public static final int MSG_TYPE_FIELD_NUMBER = 1;
  private int msgType_;
  @Override
  public int getMsgType() {
    return msgType_;
  }
  /**
   * Private mutators with the same names as the builder's public methods. RoomPriceBuilder reaches
   * them directly through instance, and the static setXxxOf helpers at the end of the class wrap
   * them once more.
   */
  private void setMsgType(int value) {
    
    msgType_ = value;
  }
  /**
   * Clearing writes 0, the value writeTo omits, so a cleared field disappears from the encoding.
   */
  private void clearMsgType() {
    
    msgType_ = 0;
  }
  
  /**
   * Field 2, int64, read from tag 16.
   */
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
  
  /**
   * Field 3, uint32 held as int and read from tag 24. A wire value above 2147483647 therefore
   * arrives negative.
   */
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
  
  /**
   * Field 4, uint32, read from tag 32 = 4 << 3. computeUInt32Size(4, 300) is 3 bytes: one for the
   * tag and two for the varint 300.
   */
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
   * Parse entry points, shaped like BkbGameResult's. The library starts from DEFAULT_INSTANCE,
   * fills a new copy through MERGE_FROM_STREAM and makes the result immutable.
   */
  public static RoomEndLess parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomEndLess parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RoomEndLess parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomEndLess parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomEndLess parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RoomEndLess parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Expects a varint length before the message bytes, and returns null when the stream has already
   * ended.
   */
  public static RoomEndLess parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RoomEndLess parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RoomEndLess parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RoomEndLess parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder type is RoomPriceBuilder. It starts from the empty default with every field zero.
   */
  public static RoomEndLess.RoomPriceBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies prototype's non-zero fields onto the empty default, giving a builder whose content
   * equals prototype's.
   */
  public static RoomEndLess.RoomPriceBuilder newBuilder(RoomEndLess prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link RoomEndLess}.
   */
  public static final class RoomPriceBuilder extends
      GeneratedMessageLite.Builder<
        RoomEndLess, RoomEndLess.RoomPriceBuilder> implements
      RoomEndLessOrBuilder {
    /**
     * Gets a new mutable instance from the immutable default; the default itself stays untouched.
     */
    private RoomPriceBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public int getMsgType() {
      return instance.getMsgType();
    }
    public RoomEndLess.RoomPriceBuilder setMsgType(int value) {
      // copyOnWrite() runs before every change to instance, so any new setter or clear method here must call it
      // first as well.
      copyOnWrite();
      // Calls the private setter directly, which Java allows for a nested class. The static
      // setMsgTypeOf helper is not needed on this path.
      instance.setMsgType(value);
      return this;
    }
    public RoomEndLess.RoomPriceBuilder clearMsgType() {
      copyOnWrite();
      instance.clearMsgType();
      return this;
    }

    public long getRoomId() {
      return instance.getRoomId();
    }
    public RoomEndLess.RoomPriceBuilder setRoomId(long value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    public RoomEndLess.RoomPriceBuilder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * Any int is kept as given. 0 is dropped on output, so setStatus(0) has the same wire effect
     * as clearStatus().
     */
    public RoomEndLess.RoomPriceBuilder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public RoomEndLess.RoomPriceBuilder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    public int getPrice() {
      return instance.getPrice();
    }
    /**
     * No bounds check on price. A negative int is encoded as an unsigned 32-bit varint of five
     * bytes.
     */
    public RoomEndLess.RoomPriceBuilder setPrice(int value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    public RoomEndLess.RoomPriceBuilder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }
  }
  /**
   * Dispatch used by the library. Unlike BkbGameResult, the switch has no default branch, so an
   * unlisted method leaves the switch and reaches the throw after it.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomEndLess();
      }
      // Always non-null, so every RoomEndLess passes the initialization check made by build() and
      // the parse calls.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RoomEndLess.RoomPriceBuilder();
      }
      // Merges the four fields with the visitor's int and long rules. With the merge visitor a
      // non-zero value from other wins, so merging {price 5} into {status 2, price 9} yields
      // status 2, price 5.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RoomEndLess other = (RoomEndLess) arg1;
        msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
            other.msgType_ != 0, other.msgType_);
        roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
            other.roomId_ != 0L, other.roomId_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        price_ = visitor.visitInt(price_ != 0, price_,
            other.price_ != 0, other.price_);
        MergeFromVisitor info = MergeFromVisitor.INSTANCE;
        return this;
      }
      // The try block wraps the whole loop rather than each pass. The effect is the same, since
      // each catch rethrows and ends parsing.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type. status and price are
            // read as uint32, roomId as int64.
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

                price_ = input.readUInt32();
                break;
              }
              // Skips fields it does not know, including a known number sent with another wire
              // type. Only an end-group tag makes skipField return false and stop the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception keeps a reference to this half-filled message, so a caller that catches
          // it can see which fields were read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A finished MERGE_FROM_STREAM falls through into this case and returns DEFAULT_INSTANCE,
      // while the parsed values remain in this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // Creates the single parser with a double check: the unlocked test is the fast path, and the
      // test under the lock keeps two racing threads from each installing one.
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (RoomEndLess.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any MethodToInvoke value without a case above.
    throw new UnsupportedOperationException();
  }

  /**
   * Example: msgType 9, roomId 1001 and price 300 give 2 + 3 + 3 = 8 bytes, since 1001 and 300
   * each need two varint bytes. A status of 0 adds nothing.
   */
  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize caches the encoded size; -1 means not yet computed, and any other value is returned as is
    // without recounting the fields.
    int size = memoizedSerializedSize;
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
    if (price_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(4, price_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Emits fields in the order 1 to 4 with the same zero tests as getSerializedSize, so the
   * reported size equals the number of bytes written.
   */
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
    if (price_ != 0) {
      output.writeUInt32(4, price_);
    }
  }

  /**
   * Created in the field initializer and frozen in the static block that follows; class loading
   * runs the two in textual order.
   */
  private static final RoomEndLess DEFAULT_INSTANCE = new RoomEndLess();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * defaultInstance() and getDefaultInstance() return the same object.
   */
  public static RoomEndLess defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomEndLess getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RoomEndLess> PARSER;

  /**
   * Goes through getParserForType(), which reaches GET_PARSER in dynamicMethod and creates PARSER
   * on first use.
   */
  public static Parser<RoomEndLess> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Static access to the private mutators.
  public static void setMsgTypeOf(RoomEndLess msg, int val){
    // None of these wrappers calls copyOnWrite(), so msg has to be a writable copy already, as a
    // builder's instance is after its own copyOnWrite().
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
 * Read view implemented by RoomEndLess and RoomPriceBuilder. status and price come back as int
 * although both are uint32 fields.
 */
public interface RoomEndLessOrBuilder extends
    MessageLiteOrBuilder {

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
  /**
   * Private. A new RoomStatus has all four fields at zero, which encodes to zero bytes.
   */
  private RoomStatus() {
    
  }
  
  /**
   * Field 1, read from tag 8.
   */
  public static final int MSG_TYPE_FIELD_NUMBER = 1;
  private int msgType_;
  @Override
  public int getMsgType() {
    return msgType_;
  }
  /**
   * Called by RoomUserBuilder after copyOnWrite() and by the static setMsgTypeOf helper at the end
   * of the class.
   */
  private void setMsgType(int value) {
    
    msgType_ = value;
  }
  private void clearMsgType() {
    
    msgType_ = 0;
  }
  
  /**
   * Field 2, int64, read from tag 16.
   */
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
  
  /**
   * Field 3, uint32 held as int, read from tag 24.
   */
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
  
  /**
   * Field 4. Here it is an int64 user id read from tag 32, while RoomEndLess uses field 4 for the
   * uint32 price. Both are varint-encoded, so bytes of one type parse as the other, but the value
   * is read as a different field.
   */
  public static final int USER_ID_FIELD_NUMBER = 4;
  /**
   * Zero means no user id is written.
   */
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
  
  /**
   * Parse overloads, all delegating to the library with DEFAULT_INSTANCE as the template.
   */
  public static RoomStatus parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomStatus parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static RoomStatus parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RoomStatus parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RoomStatus parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RoomStatus parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads one length-prefixed RoomStatus, or returns null if the stream has no more bytes.
   */
  public static RoomStatus parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static RoomStatus parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RoomStatus parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static RoomStatus parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Returns a RoomUserBuilder over a zeroed copy.
   */
  public static RoomStatus.RoomUserBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies prototype's non-zero fields into a new builder.
   */
  public static RoomStatus.RoomUserBuilder newBuilder(RoomStatus prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@link RoomStatus}.
   */
  public static final class RoomUserBuilder extends
      GeneratedMessageLite.Builder<
        RoomStatus, RoomStatus.RoomUserBuilder> implements
      RoomStatusOrBuilder {
    /**
     * The builder starts from a mutable copy made from the frozen default.
     */
    private RoomUserBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public int getMsgType() {
      return instance.getMsgType();
    }
    public RoomStatus.RoomUserBuilder setMsgType(int value) {
      // copyOnWrite() must precede each change to instance.
      copyOnWrite();
      instance.setMsgType(value);
      return this;
    }
    public RoomStatus.RoomUserBuilder clearMsgType() {
      copyOnWrite();
      instance.clearMsgType();
      return this;
    }

    public long getRoomId() {
      return instance.getRoomId();
    }
    public RoomStatus.RoomUserBuilder setRoomId(long value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    public RoomStatus.RoomUserBuilder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * setStatus(0) and clearStatus() leave the message in the same state, since 0 is never
     * written.
     */
    public RoomStatus.RoomUserBuilder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public RoomStatus.RoomUserBuilder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    public long getUserId() {
      return instance.getUserId();
    }
    /**
     * Any long is stored. A negative id costs ten varint bytes on the wire, eleven with its tag.
     */
    public RoomStatus.RoomUserBuilder setUserId(long value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    public RoomStatus.RoomUserBuilder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
  }
  /**
   * Dispatch for the library, with the same cases as RoomEndLess; unlisted methods fall out of the
   * switch to the throw.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoomStatus();
      }
      // Non-null result, so every instance counts as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RoomStatus.RoomUserBuilder();
      }
      // Merges the four fields. With the merge visitor, {userId 42} merged into {roomId 7, userId
      // 3} gives roomId 7, userId 42.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        RoomStatus other = (RoomStatus) arg1;
        msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
            other.msgType_ != 0, other.msgType_);
        roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
            other.roomId_ != 0L, other.roomId_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        userId_ = visitor.visitLong(userId_ != 0L, userId_,
            other.userId_ != 0L, other.userId_);
        MergeFromVisitor info = MergeFromVisitor.INSTANCE;
        return this;
      }
      // Parses until readTag returns 0 at the end of input. A repeated tag simply overwrites the
      // field, so the last occurrence wins.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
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
              // Field 4 is read with readInt64, so any varint value up to 64 bits is kept whole.
              case 32: {

                userId_ = input.readInt64();
                break;
              }
              // Anything else is skipped. An end-group tag, for which skipField returns false,
              // also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches this partly filled instance to the exception before wrapping it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors become an InvalidProtocolBufferException with the same message text,
          // then are wrapped as in the case above.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Reached by fall-through after parsing as well as directly; either way it returns the
      // shared default.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // The first call creates PARSER under the class lock; later calls return it without locking.
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (RoomStatus.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Thrown for methods that have no case above.
    throw new UnsupportedOperationException();
  }

  /**
   * Example: msgType 8, roomId 7, status 1 and userId 42 take 2 bytes each, 8 in all, because
   * every value fits in one varint byte.
   */
  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize caches the size as in RoomEndLess; -1 means it has not been computed yet.
    int size = memoizedSerializedSize;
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
    if (userId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, userId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Writes fields 1 to 4 in order, skipping zeros with the same checks as getSerializedSize, so
   * the two stay in step.
   */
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
   * Built when the class loads and frozen right after; dynamicMethod hands it out for
   * GET_DEFAULT_INSTANCE.
   */
  private static final RoomStatus DEFAULT_INSTANCE = new RoomStatus();
  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Both accessors return the same frozen default.
   */
  public static RoomStatus defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RoomStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<RoomStatus> PARSER;

  /**
   * Returns the parser through dynamicMethod(GET_PARSER), creating it on the first call.
   */
  public static Parser<RoomStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Static access to the private mutators.
  public static void setMsgTypeOf(RoomStatus msg, int val){
    // Like the wrappers below it, this calls the private mutator with no copyOnWrite(), so msg
    // must already be a writable copy.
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
 * Read view for RoomStatus and RoomUserBuilder. userId is a long here, where the matching slot in
 * RoomEndLessOrBuilder is the int price.
 */
public interface RoomStatusOrBuilder extends
    MessageLiteOrBuilder {

  int getMsgType();

  long getRoomId();

  int getStatus();

  long getUserId();
}

    /**
     * Read view for UserLeft and UserLeft.Builder. The getters are listed alphabetically but match
     * UserJoinOrBuilder one for one.
     */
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
     * Five-field message with the same field numbers and types as UserJoin. Builder changes go
     * through copyOnWrite() and then a public static applyXxx helper that calls the private
     * mutator. The strings default to empty and are left off the wire while empty.
     */
    public static final class UserLeft extends GeneratedMessageLite<UserLeft, UserLeft.Builder> implements UserLeftOrBuilder {
        /**
         * The field-number constants are declared in alphabetical order of their names, not
         * numeric order; writeTo still emits fields 1 to 5 in order.
         */
        public static final int AVATAR_FIELD_NUMBER = 5;
        /**
         * Assigned in the static block further down rather than here.
         */
        private static final UserLeft DEFAULT_INSTANCE;
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        public static final int NICKNAME_FIELD_NUMBER = 4;
        /**
         * Explicitly null until the first GET_PARSER call.
         */
        private static volatile Parser<UserLeft> PARSER = null;
        public static final int ROOM_ID_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 3;
        /**
         * Never null: the constructor sets both strings to empty, and each setter rejects null.
         */
        private String avatar_;
        private int msgType_;
        private String nickname_;
        private long roomId_;
        private long uid_;

        /**
         * Builder over a private mutable UserLeft. The getters read that copy, and each setter or
         * clear method calls copyOnWrite() before changing it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserLeft, UserLeft.Builder> implements UserLeftOrBuilder {
            private Builder() {
                // Uses defaultInstance(), the same object as getDefaultInstance(), as the template
                // for the builder's own mutable copy.
                super(UserLeft.defaultInstance());
            }

            @Override
            public String getAvatar() {
                return instance.getAvatar();
            }

            @Override
            public ByteString getAvatarBytes() {
                // Encodes the current avatar afresh on each call.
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

            /**
             * Resets avatar to the default's value, which is empty, so field 5 disappears from the
             * encoding.
             */
            public Builder clearAvatar() {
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

            /**
             * A null str makes setAvatar throw NullPointerException. The builder's copy has
             * already been made by then, but avatar keeps its previous value.
             */
            public Builder setAvatar(String str) {
                copyOnWrite();
                UserLeft.applyAvatar(instance, str);
                return this;
            }

            /**
             * The bytes must be valid UTF-8. Otherwise the check throws before avatar is touched.
             */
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

            /**
             * The nickname is stored as given and written as UTF-8. An empty string means field 4
             * is not written.
             */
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

        /**
         * Same object as getDefaultInstance(); the builder constructor calls this one.
         */
        public static UserLeft defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserLeft getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the parser created lazily by dynamicMethod(GET_PARSER).
         */
        public static Parser<UserLeft> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Merges userLeft into the empty default. Non-empty strings and non-zero numbers are
         * copied, so the builder starts equal to userLeft.
         */
        public static Builder newBuilder(UserLeft userLeft) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(userLeft);
        }

        /**
         * Reads the whole stream as one message.
         */
        public static UserLeft parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserLeft parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Parses a complete byte array. Parsing runs to the end of the array, so it must hold
         * exactly one message.
         */
        public static UserLeft parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Length-prefixed read. Returns null at the end of the stream.
         */
        public static UserLeft parseDelimitedFrom(InputStream inputStream) throws IOException {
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

        /**
         * Takes the reset value from the default instance, whose constructor set avatar to an
         * empty string.
         */
        private void clearAvatar() {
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
            // Copies the String into a new UTF-8 ByteString on every call, so each call pays for
            // one encoding.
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

        /**
         * Caches the total in memoizedSerializedSize. Strings count their UTF-8 byte length, not
         * their characters: nickname "héllo" is six bytes, so field 4 adds 1 tag + 1 length + 6 =
         * 8.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The first non-zero field sets size instead of adding to it. size is 0 at that point,
            // so the result is the same.
            int msgType = this.msgType_;
            size = 0;
            if (msgType != 0) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, msgType);
            }
            // One long local holds both int64 fields in turn, roomId_ and then uid_.
            long value = this.roomId_;
            if (value != 0) {
                size += CodedOutputStream.computeInt64Size(2, value);
            }
            value = this.uid_;
            if (value != 0) {
                size += CodedOutputStream.computeInt64Size(3, value);
            }
            // Emptiness, not null, is tested. The constructor and setters make sure a String is
            // always stored.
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

        /**
         * requireNonNull throws NullPointerException for null, so avatar_ never holds null.
         */
        private void setAvatar(String str) {
            Objects.requireNonNull(str);
            this.avatar_ = str;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before decoding, then stores the decoded String.
         * getAvatarBytes re-encodes it later.
         */
        private void setAvatarBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.avatar_ = byteString.toStringUtf8();
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void setNickname(String str) {
            Objects.requireNonNull(str);
            this.nickname_ = str;
        }

        private void setNicknameBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.nickname_ = byteString.toStringUtf8();
        }

        private void setRoomId(long value) {
            this.roomId_ = value;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        /**
         * Writes fields 1 to 5 in order with the same tests as getSerializedSize. The strings are
         * written through their getters, which return the stored values.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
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
         * Sets both strings to empty, so the getters never return null and the isEmpty tests in
         * writeTo and getSerializedSize always have a String to call.
         */
        private UserLeft() {
            this.nickname_ = "";
            this.avatar_ = "";
        }

        static {
            // Creates and freezes the default when the class loads. This has to happen before any
            // parse or builder call reads DEFAULT_INSTANCE.
            UserLeft userLeft = new UserLeft();
            DEFAULT_INSTANCE = userLeft;
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Library dispatch. Cases that return hand back their result at once. MERGE_FROM_STREAM
         * breaks out instead, and the method then returns DEFAULT_INSTANCE.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserLeft();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Always non-null, so any UserLeft counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Merges the five fields with the visitor. A string counts as present when it is
                // not empty (isEmpty() ^ true equals !isEmpty()), so merging {nickname "b"} into
                // {nickname "a", uid 5} gives nickname "b", uid 5.
                case VISIT: {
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
                // Parse loop written with if/else instead of a switch. Tags 34 and 42 are fields 4
                // and 5 with wire type 2, read as strings that must be valid UTF-8.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.msgType_ = input.readUInt32();
                            } else if (tag == 16) {
                                this.roomId_ = input.readInt64();
                            } else if (tag == 24) {
                                this.uid_ = input.readInt64();
                            } else if (tag == 34) {
                                this.nickname_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.avatar_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the parse error, with this partial message attached, in an
                            // unchecked exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch. The final return then hands back DEFAULT_INSTANCE, while
                    // the parsed values stay in this.
                    break;
                }
                // Double-checked lazy creation of the single parser for UserLeft.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UserLeft.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Every other MethodToInvoke value is unsupported.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Public static helpers used by Builder after copyOnWrite(). Each calls the private
         * mutator of the same field and makes no copy itself.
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

  /**
   * Same five fields and numbers as UserLeft. Here the Builder calls the private mutators directly
   * through instance instead of through static helpers, and the strings start empty from their
   * field initializers.
   */
  public static final class UserJoin extends GeneratedMessageLite<UserJoin, UserJoin.Builder> implements UserJoinOrBuilder {
    private UserJoin() {
    }
    /**
     * Field 1, tag 8.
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

    /**
     * Field 2, tag 16, int64.
     */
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

    /**
     * Field 3, tag 24, int64.
     */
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

    /**
     * Field 4, tag 34 (4 << 3 | 2, length-delimited).
     */
    public static final int NICKNAME_FIELD_NUMBER = 4;
    /**
     * Initialized to empty and never null, since the setters reject null.
     */
    private String nickname_ = "";
    public String getNickname() {
      return nickname_;
    }
    public ByteString
        getNicknameBytes() {
      // Makes a new UTF-8 encoding of nickname_ on every call.
      return ByteString.copyFromUtf8(nickname_);
    }
    /**
     * Throws NullPointerException for null and stores the value otherwise.
     */
    private void setNickname(
        String value) {
      Objects.requireNonNull(value);
      
      nickname_ = value;
    }
    /**
     * Resets to the default instance's nickname, which is empty, so field 4 is then omitted.
     */
    private void clearNickname() {
      
      nickname_ = getDefaultInstance().getNickname();
    }
    /**
     * Checks the bytes as UTF-8 and throws for invalid input before anything is stored.
     */
    private void setNicknameBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      nickname_ = value.toStringUtf8();
    }

    /**
     * Field 5, tag 42.
     */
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

    /**
     * Writes fields 1 to 5 in order. Numbers equal to zero and empty strings are skipped, as in
     * getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (msgType_ != 0) {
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

    /**
     * Example: msgType 5, roomId 7 and nickname "ab" give 2 + 2 + 4 = 8 bytes. The sum is cached
     * in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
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
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads that delegate to the library with DEFAULT_INSTANCE as the template.
     */
    public static UserJoin parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserJoin parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserJoin parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserJoin parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserJoin parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserJoin parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; null at the end of the stream.
     */
    public static UserJoin parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserJoin parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserJoin parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserJoin parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into the blank default, so the new builder starts with prototype's content.
     */
    public static Builder newBuilder(UserJoin prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(
          prototype);
    }

    /**
     * Builder for UserJoin. Each of the five setters and clear methods calls copyOnWrite() and
     * then the private mutator directly.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserJoin, Builder> implements
        UserJoinOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getMsgType() {
        return instance.getMsgType();
      }
      public Builder setMsgType(int value) {
        // Every mutator calls copyOnWrite() first, then changes instance. Keep that order when adding setters.
        copyOnWrite();
        instance.setMsgType(value);
        return this;
      }
      /**
       * Written across fewer lines, but in the same order: copy first, then clear.
       */
      public Builder clearMsgType() {  copyOnWrite();
        instance.clearMsgType();
         return this;}

      @Override
      public long getRoomId() {
        return instance.getRoomId();
      }
      public Builder setRoomId(long value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      public Builder clearRoomId() {  copyOnWrite();
        instance.clearRoomId();
         return this;}

      @Override
      public long getUid() {
        return instance.getUid();
      }
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      public Builder clearUid() {  copyOnWrite();
        instance.clearUid();
         return this;}

      @Override
      public String getNickname() {
        return instance.getNickname();
      }
      @Override
      public ByteString
          getNicknameBytes() {
        return instance.getNicknameBytes();
      }
      /**
       * A null value is rejected inside setNickname after the copy is made, so the field keeps its
       * previous value.
       */
      public Builder setNickname(
          String value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      public Builder clearNickname() {  copyOnWrite();
        instance.clearNickname();
         return this;}
      /**
       * The bytes must be UTF-8; they are decoded and stored as a String.
       */
      public Builder setNicknameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNicknameBytes(value);
        return this;
      }

      @Override
      public String getAvatar() {
        return instance.getAvatar();
      }
      @Override
      public ByteString
          getAvatarBytes() {
        return instance.getAvatarBytes();
      }
      public Builder setAvatar(
          String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      public Builder clearAvatar() {  copyOnWrite();
        instance.clearAvatar();
         return this;}
      public Builder setAvatarBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }
    }

    /**
     * Library dispatch. GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both break out and
     * reach the return of DEFAULT_INSTANCE at the end.
     */
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserJoin();
        }
        // Non-null answer, so every UserJoin passes the initialization check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges the five fields. Strings count as present when non-empty and numbers when
        // non-zero, so merging {avatar "x"} into {avatar "y", roomId 3} gives avatar "x", roomId
        // 3.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          UserJoin other = (UserJoin) arg1;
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
          GeneratedMessageLite.MergeFromVisitor singleton = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        // Each field branch reads its value and continues the loop. A zero tag, or skipField
        // returning false for an end-group tag, falls through to done = true.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // A tag is the field number shifted left by three, or'ed with the wire type.
              if (tag != 0) {
                // Tags 8, 16 and 24 are the three varint fields. 34 and 42 are fields 4 and 5 as
                // length-delimited strings.
                if (tag == 8) {
                  msgType_ = input.readUInt32();
                  continue;
                }
                if (tag == 16) {
                  roomId_ = input.readInt64();
                  continue;
                }
                if (tag == 24) {
                  uid_ = input.readInt64();
                  continue;
                }
                if (tag == 34) {
                  nickname_ = input.readStringRequireUtf8();
                  continue;
                }
                if (tag == 42) {
                  avatar_ = input.readStringRequireUtf8();
                  continue;
                }
                // An unknown tag is skipped and the loop goes on.
                if (input.skipField(tag)) {
                  continue;
                }
              }
              // Reached at the end of input or after an end-group tag, and ends the loop.
              done = true;
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O errors get the same treatment after being turned into an
              // InvalidProtocolBufferException.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Leaves the switch; the method then returns DEFAULT_INSTANCE.
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        // Creates the parser lazily with a re-check under the lock, so concurrent first calls
        // install only one.
        case GET_PARSER:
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
     * Initialized in its declaration and frozen by the static block below it.
     */
    private static final UserJoin DEFAULT_INSTANCE = new UserJoin();

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserJoin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserJoin> PARSER;

    public static Parser<UserJoin> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    /**
     * Read view for Notice and Notice.Builder: msgType, uid, and the data text along with its
     * UTF-8 bytes.
     */
    public interface NoticeOrBuilder extends MessageLiteOrBuilder {
        String getData();

        ByteString getDataBytes();

        int getMsgType();

        long getUid();
    }

    /**
     * Five-field message: msgType (1), originMsgType (2), uid (3), responseCode (4) and cause (5),
     * the only string. Builder calls the private mutators directly after copyOnWrite().
     */
    public static final class Response extends GeneratedMessageLite<Response, Response.Builder> implements ResponseOrBuilder {
        /**
         * The field-number constants appear alphabetically; writeTo still emits the fields in
         * numeric order 1 to 5.
         */
        public static final int CAUSE_FIELD_NUMBER = 5;
        /**
         * Created in its initializer and frozen in the static block further down.
         * GET_DEFAULT_INSTANCE and the parse calls use it.
         */
        private static final Response DEFAULT_INSTANCE = new Response();
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        public static final int ORIGIN_MSG_TYPE_FIELD_NUMBER = 2;
        private static volatile Parser<Response> PARSER = null;
        public static final int RESPONSE_CODE_FIELD_NUMBER = 4;
        public static final int UID_FIELD_NUMBER = 3;
        /**
         * Empty by default and never null, since setCause and setCauseBytes throw for null.
         */
        private String cause_ = "";
        private int msgType_;
        private int originMsgType_;
        private int responseCode_;
        private long uid_;

        private Response() {
        }

        /**
         * Uses an explicit null test instead of Objects.requireNonNull. The result is the same:
         * NullPointerException, with cause_ unchanged.
         */
        private void setCause(String value) {
            if (value != null) {
                this.cause_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Sets cause_ back to the default's value, an empty string, so field 5 is no longer
         * written.
         */
        private void clearCause() {
            this.cause_ = getDefaultInstance().getCause();
        }

        @Override
        public String getCause() {
            return this.cause_;
        }

        @Override
        public ByteString getCauseBytes() {
            return ByteString.copyFromUtf8(this.cause_);
        }

        /**
         * The ByteString is passed to checkByteStringIsUtf8 before it is decoded. It is stored as a String,
         * so getCauseBytes later re-encodes it rather than returning the same object.
         */
        private void setCauseBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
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

        /**
         * originMsgType is a uint32 read from tag 16, field 2. Any int is stored.
         */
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

        /**
         * responseCode is field 4, a uint32. 0 is both its default and the value that is not
         * written.
         */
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

        /**
         * Parse overloads. Each builds a mutable copy of DEFAULT_INSTANCE and fills it through
         * MERGE_FROM_STREAM.
         */
        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first, and returns null if nothing is left in the stream.
         */
        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder starting with prototype's content, merged onto the blank default.
         */
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder holding a private Response copy. Each setter calls copyOnWrite() and then the
         * private mutator.
         */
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

            /**
             * A null cause is rejected inside Response.setCause with NullPointerException.
             */
            public Builder setCause(String value) {
                copyOnWrite();
                instance.setCause(value);
                return this;
            }

            public Builder clearCause() {
                copyOnWrite();
                instance.clearCause();
                return this;
            }

            /**
             * Invalid UTF-8 makes the check throw and leaves cause unchanged.
             */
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

            /**
             * Any int is accepted as a response code; this class gives no meaning to particular
             * values.
             */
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

        /**
         * Returns the parser created lazily through GET_PARSER.
         */
        public static Parser<Response> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Library dispatch. The done flag declared before the switch is used only by the
         * MERGE_FROM_STREAM loop.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Response();
                // Non-null, so every Response counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges field by field with the visitor; the locals only restate the values of
                // this and other. Merging {responseCode 2} into {responseCode 0, uid 9} gives
                // responseCode 2, uid 9.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Response other = (Response) arg1;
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
                    // cause_ counts as present when non-empty, so an empty cause in other leaves
                    // this one unchanged.
                    this.cause_ = visitor.visitString(!this.cause_.isEmpty(), this.cause_, !other.cause_.isEmpty(), other.cause_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Reads tags until readTag returns 0. Tag 16 fills originMsgType_ (field 2) and
                // tag 32 fills responseCode_ (field 4), matching the field-number constants.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.msgType_ = input.readUInt32();
                                } else if (tag == 16) {
                                    this.originMsgType_ = input.readUInt32();
                                } else if (tag == 24) {
                                    this.uid_ = input.readInt64();
                                } else if (tag == 32) {
                                    this.responseCode_ = input.readUInt32();
                                } else if (tag == 42) {
                                    // Tag 42 is field 5, the cause string, read with UTF-8
                                    // validation.
                                    this.cause_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    // Reached only when skipField returns false, that is for an
                                    // end-group tag. Every other unknown tag was already skipped
                                    // by the call in the condition.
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
                            // Any other Throwable is rethrown as it is.
                            throw throwable;
                        }
                    }
                    // Leaves the switch. The method then returns DEFAULT_INSTANCE, while the
                    // parsed fields stay in this.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Copies the volatile PARSER into a local so the common path reads it once. Under
                // the lock it reads it again before creating and publishing a new parser.
                case GET_PARSER:
                    Parser<Response> parser = PARSER;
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
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezes the default when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Writes fields 1 to 5 in numeric order, copying each numeric field into a local first.
         * Zero values and an empty cause are skipped.
         */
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

        /**
         * Example: msgType 4, responseCode 1 and cause "ok" give 2 + 2 + 4 = 8 bytes. The total is
         * cached in memoizedSerializedSize and returned on later calls.
         */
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
            int originMsgType = this.originMsgType_;
            if (originMsgType != 0) {
                size += CodedOutputStream.computeUInt32Size(2, originMsgType);
            }
            long uid = this.uid_;
            if (uid != 0) {
                size += CodedOutputStream.computeInt64Size(3, uid);
            }
            int responseCode = this.responseCode_;
            if (responseCode != 0) {
                size += CodedOutputStream.computeUInt32Size(4, responseCode);
            }
            if (!this.cause_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getCause());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Three-field message: msgType (1), uid (2) and the string data (3). Laid out like Response:
     * Builder calls the private mutators after copyOnWrite(), and zero or empty values stay off
     * the wire.
     */
    public static final class Notice extends GeneratedMessageLite<Notice, Notice.Builder> implements NoticeOrBuilder {
        public static final int DATA_FIELD_NUMBER = 3;
        private static final Notice DEFAULT_INSTANCE = new Notice();
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        private static volatile Parser<Notice> PARSER = null;
        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Never null; empty by default.
         */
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

        /**
         * Rejects null with NullPointerException and leaves data_ unchanged.
         */
        private void setData(String value) {
            if (value != null) {
                this.data_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default's data, which is empty.
         */
        private void clearData() {
            this.data_ = getDefaultInstance().getData();
        }

        @Override
        public String getData() {
            return this.data_;
        }

        @Override
        public ByteString getDataBytes() {
            // Encodes data_ as UTF-8 into a new ByteString each time.
            return ByteString.copyFromUtf8(this.data_);
        }

        /**
         * Null or invalid UTF-8 bytes throw before data_ changes; valid bytes are decoded to a
         * String.
         */
        private void setDataBytes(ByteString value) {
            if (value != null) {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.data_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Parse overloads backed by DEFAULT_INSTANCE.
         */
        public static Notice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Notice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Notice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Notice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Notice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Notice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed Notice, or returns null at the end of the stream.
         */
        public static Notice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Notice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Notice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Notice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder seeded with prototype's content.
         */
        public static Builder newBuilder(Notice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder over a private Notice copy. Reads pass straight through, and writes call
         * copyOnWrite() first.
         */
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

            /**
             * A null value is rejected in Notice.setData.
             */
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

        public static Parser<Notice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Library dispatch, laid out the same way as Response's.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Notice();
                // Every Notice counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merges msgType, uid and data. A non-zero or non-empty value in other replaces
                // this one's, so {data "x"} merged into {uid 3} gives uid 3, data "x".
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
                    this.data_ = visitor.visitString(!this.data_.isEmpty(), this.data_, !other.data_.isEmpty(), other.data_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                // Parse loop: tag 8 is msgType, 16 is uid, and 26 (3 << 3 | 2) is the data string,
                // checked as UTF-8.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                                    // Reached only for an end-group tag; other unknown tags were
                                    // skipped by the call in the condition.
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
                            // Other throwables are rethrown unchanged.
                            throw throwable;
                        }
                    }
                    // Leaves the switch; DEFAULT_INSTANCE is returned after it.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Reads the volatile field once into a local, and again under the lock. The parser
                // is created only if both reads see null.
                case GET_PARSER:
                    Parser<Notice> parser = PARSER;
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

        /**
         * Writes msgType, uid and data in field order, leaving out zeros and an empty string.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int msgType = this.msgType_;
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            long uid = this.uid_;
            if (uid != 0) {
                output.writeInt64(2, uid);
            }
            if (!this.data_.isEmpty()) {
                output.writeString(3, getData());
            }
        }

        /**
         * Example: msgType 3, uid 300 and data "hi" give 2 + 3 + 4 = 9 bytes. The total is cached
         * after the first call.
         */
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

/*
 * Ping and Pong are lite messages with the same two fields,
 * so bytes written by one parse cleanly as the other.
 */
    public static final class Pong extends
            GeneratedMessageLite<Pong, Pong.Builder> implements
            PongOrBuilder {
        /**
         * Private. All instances start with msgType 0 and uid 0, which encode to zero bytes.
         */
        private Pong() {
        }

        /**
         * Field 1, tag 8.
         */
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
        /**
         * Named without the trailing underscore most other classes here use; still a uint32 held
         * as int.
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

        /**
         * Field 2, tag 16, int64.
         */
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

        /**
         * Writes msgType and then uid, skipping zeros. A Pong with msgType 2 and uid 0 is two
         * bytes: tag 8 and then 2.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
        }

        /**
         * Sums the two fields' sizes and caches the result. For example, uid -1 takes 11 bytes,
         * since a negative int64 needs ten varint bytes plus the tag.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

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

        /**
         * Parse entry points. Each returns a new immutable Pong filled from the input.
         */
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

        /**
         * Length-prefixed read; null at the end of the stream.
         */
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
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder seeded with prototype's values.
         */
        public static Builder newBuilder(Pong prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder over a private Pong copy. Its setters call the private setMsgTypeValue and
         * setUidValue.
         */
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
                // copyOnWrite() runs first, so a Pong already returned by build() keeps its old
                // msgType.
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

        /**
         * Library dispatch. Methods without a case leave the switch and reach the throw after it.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Pong();
                }
                // Non-null, so every Pong passes the initialization check.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges the two fields: {uid 8} merged into {msgType 2} gives msgType 2, uid 8.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Pong other = (Pong) arg1;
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
                // Reads tags until the end of input. Only tags 8 and 16 set fields; everything
                // else is skipped.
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
                                // Listed before the numbered cases, but the switch still matches 8
                                // and 16 to their own cases.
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

                                    uid = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // A finished parse falls through to here and returns the default, while the parsed
                // values remain in this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates PARSER once, re-checking under the class lock.
                case GET_PARSER: {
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
            throw new UnsupportedOperationException();
        }


        /**
         * Assigned and frozen in the static block below.
         */
        private static final Pong DEFAULT_INSTANCE;

        static {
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
     * Read view for Pong and Pong.Builder, the same shape as PingOrBuilder.
     */
    public interface PongOrBuilder extends MessageLiteOrBuilder {
        int getMsgType();

        long getUid();
    }

    /**
     * Two-field message, msgType (1) and uid (2), with the same layout as Pong.
     */
    public static final class Ping extends
            GeneratedMessageLite<Ping, Ping.Builder> implements
            PingOrBuilder {
        private Ping() {
        }

        /**
         * Field 1, tag 8.
         */
        public static final int MSG_TYPE_FIELD_NUMBER = 1;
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

        /**
         * Field 2, tag 16.
         */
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

        /**
         * Writes the non-zero fields in order. A Ping with msgType 1 and uid 300 is 5 bytes: tag
         * 8, 1, tag 16, then two bytes for 300.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgType != 0) {
                output.writeUInt32(1, msgType);
            }
            if (uid != 0L) {
                output.writeInt64(2, uid);
            }
        }

        /**
         * Gives the same count as writeTo's output: 2 + 3 = 5 for msgType 1 and uid 300. Cached
         * after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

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

        /**
         * Parse overloads over DEFAULT_INSTANCE.
         */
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

        /**
         * Length-prefixed read; null when the stream has ended.
         */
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
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder seeded with prototype's values.
         */
        public static Builder newBuilder(Ping prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder holding a private Ping copy. Its setters copy first and then call the private
         * setters.
         */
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
                // Any long is accepted as uid; 0 keeps the field off the wire.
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

        /**
         * Library dispatch with the same cases as Pong.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Ping();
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
                // Field merge: with the merge visitor, non-zero values from other win.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Ping other = (Ping) arg1;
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
                // Parse loop that ends when readTag returns 0 or at an end-group tag.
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
                                    uid = input.readInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches this partial Ping to the exception before wrapping it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Reached after a parse by fall-through, and returns the default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation.
                case GET_PARSER: {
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


        /**
         * Set and frozen in the static block below.
         */
        private static final Ping DEFAULT_INSTANCE;

        static {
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
	 * Three-field message: msgType (1), uid (2) and token (3). AuthBuilder changes fields by
	 * calling copyOnWrite() and then a public static accessXxx helper that calls the private
	 * mutator.
	 */
	public static final class Auth extends GeneratedMessageLite<Auth, Auth.AuthBuilder> implements AuthOrBuilder {
		public static final int MSG_TYPE_FIELD_NUMBER = 1;
		public static final int UID_FIELD_NUMBER = 2;
		public static final int TOKEN_FIELD_NUMBER = 3;
		/**
		 * Set lazily by GET_PARSER.
		 */
		private static volatile Parser<Auth> PARSER;
		/**
		 * Built by its initializer and frozen in the static block just below.
		 */
		private static final Auth DEFAULT_INSTANCE = new Auth();
		private int msgType;
		private long uid;
		/**
		 * Empty by default. The setters reject null, so the isEmpty() tests in writeTo and
		 * getSerializedSize never meet null.
		 */
		private String token = "";

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		private Auth() {}

		/**
		 * Template handed to AuthBuilder's constructor; the same object as getDefaultInstance().
		 */
		public static Auth accessDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Static helpers for AuthBuilder. None of them calls copyOnWrite(), so each one expects a
		 * writable copy.
		 */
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
		 * Resets token to the default's empty string.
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

		/**
		 * A null value throws NullPointerException before token changes.
		 */
		private void setToken(String value) {
			Objects.requireNonNull(value);
			token = value;
		}

		/**
		 * Throws for null or for bytes that are not UTF-8. Valid bytes are decoded and stored as a
		 * String.
		 */
		private void setTokenBytes(ByteString value) {
			Objects.requireNonNull(value);
			AbstractMessageLite.checkByteStringIsUtf8(value);
			token = value.toStringUtf8();
		}

		private void setUid(long value) {
			uid = value;
		}

		/**
		 * Builder over a blank copy of the default.
		 */
		public static AuthBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Length-prefixed read; null at the end of the stream.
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
		 * Example: msgType 0, uid 12 and token "abc" give 0 + 2 + 5 = 7 bytes, since a zero
		 * msgType is not written. The total is cached.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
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
			// Makes a new UTF-8 encoding of token on every call.
			return ByteString.copyFromUtf8(token);
		}

		@Override
		public long getUid() {
			return uid;
		}

		/**
		 * Library dispatch. The result for GET_DEFAULT_INSTANCE and for a finished parse both come
		 * from the return after the switch.
		 */
		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE:
					return new Auth();
				// Non-null, so every Auth is treated as initialized.
				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;
				case MAKE_IMMUTABLE:
					return null;
				case NEW_BUILDER:
					return new AuthBuilder();
				// Merges the three fields: {token "t2"} merged into {uid 4, token "t1"} gives uid
				// 4, token "t2".
				case VISIT: {
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					Auth other = (Auth) arg1;
					msgType = visitor.visitInt(msgType != 0, msgType, other.msgType != 0, other.msgType);
					uid = visitor.visitLong(uid != 0L, uid, other.uid != 0L, other.uid);
					token = visitor.visitString(!token.isEmpty(), token, !other.token.isEmpty(), other.token);
					GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
					return this;
				}
				// Each matched tag reads its value and continues. The end of input or an end-group
				// tag reaches done = true.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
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
								// Tag 26 is field 3 with wire type 2. The token must be valid
								// UTF-8, or the read throws.
								if (tag == 26) {
									token = input.readStringRequireUtf8();
									continue;
								}
								if (input.skipField(tag)) {
									continue;
								}
							}
							done = true;
						} catch (InvalidProtocolBufferException e) {
							// Attaches this partial Auth to the exception and wraps it unchecked.
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
									.setUnfinishedMessage(this));
						}
					}
					// Leaves the switch; DEFAULT_INSTANCE is returned after it.
					break;
				}
				case GET_DEFAULT_INSTANCE:
					break;
				// Creates the parser lazily, re-checking under the class lock.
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
		 * Writes msgType, uid and token in field order, skipping zero numbers and an empty token.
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
		 * Builder seeded with prototype's fields.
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
		 * Builder over a private Auth copy. Each setter and clear method calls copyOnWrite()
		 * before the static helper.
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

			/**
			 * A null token is rejected inside Auth.setToken.
			 */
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

			/**
			 * Private, so it is reached only through Auth.newBuilder() or NEW_BUILDER.
			 */
			private AuthBuilder() {
				super(Auth.accessDefaultInstance());
			}
		}
	}

  /**
   * Cheer sent in a room (Envelope field 8, MsgType CHEERS). The fields are the ones declared by
   * CheersOrBuilder; their numbers follow the order of that interface, as in UserJoin, and must
   * match the server's schema. A field holding its default (0 or "") is left off the wire.
   */
  public static final class Cheers extends GeneratedMessageLite<Cheers, Cheers.Builder> implements CheersOrBuilder {
    /**
     * Private. New instances have every number at zero and both strings empty.
     */
    private Cheers() {
    }
    /**
     * Field 1, tag 8.
     */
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

    /**
     * Field 2, tag 16.
     */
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

    /**
     * Field 3, tag 24.
     */
    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    @Override
    public long getUid() {
      return uid_;
    }
    private void setUid(long value) {
      
      uid_ = value;
    }
    private void clearUid() {
      
      uid_ = 0L;
    }

    /**
     * Field 4, tag 32, int64.
     */
    public static final int GAME_SESSION_ID_FIELD_NUMBER = 4;
    private long gameSessionId_;
    @Override
    public long getGameSessionId() {
      return gameSessionId_;
    }
    private void setGameSessionId(long value) {
      
      gameSessionId_ = value;
    }
    private void clearGameSessionId() {
      
      gameSessionId_ = 0L;
    }

    /**
     * Field 5, tag 42, a length-delimited string.
     */
    public static final int NICKNAME_FIELD_NUMBER = 5;
    /**
     * Never null; empty until set.
     */
    private String nickname_ = "";
    @Override
    public String getNickname() {
      return nickname_;
    }
    @Override
    public ByteString
        getNicknameBytes() {
      return ByteString.copyFromUtf8(nickname_);
    }
    /**
     * Throws NullPointerException for null; otherwise stores value.
     */
    private void setNickname(
        String value) {
      Objects.requireNonNull(value);
      
      nickname_ = value;
    }
    /**
     * Resets to the default's empty nickname, which drops field 5 from the encoding.
     */
    private void clearNickname() {
      
      nickname_ = getDefaultInstance().getNickname();
    }
    /**
     * Checks the bytes as UTF-8, then stores the decoded String.
     */
    private void setNicknameBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      AbstractMessageLite.checkByteStringIsUtf8(value);
      nickname_ = value.toStringUtf8();
    }

    /**
     * Field 6, tag 50.
     */
    public static final int AVATAR_FIELD_NUMBER = 6;
    private String avatar_ = "";
    @Override
    public String getAvatar() {
      return avatar_;
    }
    @Override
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

    /**
     * Field 7, tag 56 (7 << 3 | 0), a uint32 held as int.
     */
    public static final int PRODUCT_ID_FIELD_NUMBER = 7;
    private int productId_;
    @Override
    public int getProductId() {
      return productId_;
    }
    private void setProductId(int value) {
      
      productId_ = value;
    }
    private void clearProductId() {
      
      productId_ = 0;
    }

    /**
     * Writes the seven fields in numeric order. With only msgType 7 and productId 3 set, the
     * output is tag 8, 7, tag 56, 3: four bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // The checks must match those in getSerializedSize.
      if (msgType_ != 0) {
        output.writeUInt32(1, msgType_);
      }
      if (roomId_ != 0L) {
        output.writeInt64(2, roomId_);
      }
      if (uid_ != 0L) {
        output.writeInt64(3, uid_);
      }
      if (gameSessionId_ != 0L) {
        output.writeInt64(4, gameSessionId_);
      }
      if (!nickname_.isEmpty()) {
        output.writeString(5, getNickname());
      }
      if (!avatar_.isEmpty()) {
        output.writeString(6, getAvatar());
      }
      if (productId_ != 0) {
        output.writeUInt32(7, productId_);
      }
    }

    /**
     * Example: msgType 7, roomId 1001, nickname "ab" and zeros elsewhere give 2 + 3 + 4 = 9 bytes,
     * cached in memoizedSerializedSize for later calls.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (msgType_ != 0) {
        size += CodedOutputStream.computeUInt32Size(1, msgType_);
      }
      if (roomId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, roomId_);
      }
      if (uid_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, uid_);
      }
      if (gameSessionId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, gameSessionId_);
      }
      if (!nickname_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(5, getNickname());
      }
      if (!avatar_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getAvatar());
      }
      if (productId_ != 0) {
        size += CodedOutputStream.computeUInt32Size(7, productId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parse overloads over DEFAULT_INSTANCE.
     */
    public static Cheers parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Cheers parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Cheers parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Cheers parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Cheers parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Cheers parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null at the end of the stream.
     */
    public static Cheers parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Cheers parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Cheers parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Cheers parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Builder seeded with prototype's content.
     */
    public static Builder newBuilder(Cheers prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder over a private Cheers copy. Its setters call copyOnWrite() and then the private
     * mutator.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Cheers, Builder> implements
        CheersOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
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
      public long getRoomId() {
        return instance.getRoomId();
      }
      public Builder setRoomId(long value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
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
      public long getGameSessionId() {
        return instance.getGameSessionId();
      }
      /**
       * Any long is accepted as a game session id; 0 keeps field 4 off the wire.
       */
      public Builder setGameSessionId(long value) {
        copyOnWrite();
        instance.setGameSessionId(value);
        return this;
      }
      public Builder clearGameSessionId() {
        copyOnWrite();
        instance.clearGameSessionId();
        return this;
      }

      @Override
      public String getNickname() {
        return instance.getNickname();
      }
      @Override
      public ByteString
          getNicknameBytes() {
        return instance.getNicknameBytes();
      }
      /**
       * A null nickname throws inside Cheers.setNickname.
       */
      public Builder setNickname(
          String value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }
      public Builder setNicknameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNicknameBytes(value);
        return this;
      }

      @Override
      public String getAvatar() {
        return instance.getAvatar();
      }
      @Override
      public ByteString
          getAvatarBytes() {
        return instance.getAvatarBytes();
      }
      public Builder setAvatar(
          String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      public Builder clearAvatar() {
        copyOnWrite();
        instance.clearAvatar();
        return this;
      }
      public Builder setAvatarBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }

      @Override
      public int getProductId() {
        return instance.getProductId();
      }
      /**
       * Any int is accepted. It is written as a uint32, so a negative value takes five bytes.
       */
      public Builder setProductId(int value) {
        copyOnWrite();
        instance.setProductId(value);
        return this;
      }
      public Builder clearProductId() {
        copyOnWrite();
        instance.clearProductId();
        return this;
      }
    }

    /**
     * Library dispatch for Cheers, with a default branch that throws for unlisted methods.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Cheers();
        }
        // Non-null, so every Cheers counts as initialized.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges all seven fields. Non-zero numbers and non-empty strings in other replace this
        // one's, so {productId 3} merged into {uid 5, productId 1} gives uid 5, productId 3.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Cheers other = (Cheers) arg1;
          msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
              other.msgType_ != 0, other.msgType_);
          roomId_ = visitor.visitLong(roomId_ != 0L, roomId_,
              other.roomId_ != 0L, other.roomId_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          gameSessionId_ = visitor.visitLong(gameSessionId_ != 0L, gameSessionId_,
              other.gameSessionId_ != 0L, other.gameSessionId_);
          nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
              !other.nickname_.isEmpty(), other.nickname_);
          avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_,
              !other.avatar_.isEmpty(), other.avatar_);
          productId_ = visitor.visitInt(productId_ != 0, productId_,
              other.productId_ != 0, other.productId_);
          GeneratedMessageLite.MergeFromVisitor mergeFrom = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        // Parse loop: tags 8, 16, 24, 32 and 56 are varint fields, and 42 and 50 are UTF-8
        // strings. The loop ends when readTag returns 0.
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
                // Unknown tags are skipped. Listing default first does not change which case a tag
                // matches.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  msgType_ = input.readUInt32();
                  break;
                }
                case 16: {

                  roomId_ = input.readInt64();
                  break;
                }
                case 24: {

                  uid_ = input.readInt64();
                  break;
                }
                case 32: {

                  gameSessionId_ = input.readInt64();
                  break;
                }
                case 42: {

                  nickname_ = input.readStringRequireUtf8();
                  break;
                }
                case 50: {

                  avatar_ = input.readStringRequireUtf8();
                  break;
                }
                case 56: {

                  productId_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // I/O errors are recast as an InvalidProtocolBufferException carrying this partial
              // message, then wrapped.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // A finished parse falls into this case and returns the default; the parsed data stays in
        // this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Single parser, created on first use under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Cheers.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * Set and frozen in the static block below.
     */
    private static final Cheers DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Cheers();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Cheers getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Cheers> PARSER;

    public static Parser<Cheers> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

	/**
	 * Each sub-message is held by reference and is null when absent. Field numbers 1 to 11 follow
	 * the constants below and must not be reused for different types.
	 * <p>
	 * Outer wrapper that carries the per-type payload messages. Each payload has has/get
	 * accessors, so a reader should test has before trusting get.
	 */
	public static final class Envelope extends GeneratedMessageLite<Envelope, Envelope.Builder> implements EnvelopeOrBuilder {
		/**
		 * Field numbers for the eleven payloads. In the parse loop they appear as tags 10, 18, 26
		 * and so on, up to 90.
		 */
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
		/**
		 * Stays null until the first GET_PARSER call.
		 */
		private static volatile Parser<Envelope> PARSER;
		/**
		 * Built in its initializer and frozen in the static block below.
		 */
		private static final Envelope DEFAULT_INSTANCE = new Envelope();
		/**
		 * Payload references; null means absent. A non-null one is written even when all its own
		 * fields are zero.
		 */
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

		/**
		 * Private. A new Envelope holds no payloads.
		 */
		private Envelope() {}

		/**
		 * Static helpers like this one let Builder reach the private mutators. None of them calls
		 * copyOnWrite(); Builder does that first.
		 */
		public static void accessSetRoomStatusFromBuilder(Envelope envelope, RoomStatus.RoomUserBuilder builderForValue) {
			envelope.setRoomStatus(builderForValue);
		}

		/**
		 * A null value throws NullPointerException. Otherwise the given Response object itself
		 * becomes the payload.
		 */
		private void setResponse(Response value) {
			Objects.requireNonNull(value);
			response = value;
		}

		public static void accessMergeRoomStatus(Envelope envelope, RoomStatus value) {
			envelope.mergeRoomStatus(value);
		}

		/**
		 * Calls build() on the given builder and stores the result, so later changes to that
		 * builder do not reach this Envelope.
		 */
		private void setRoomEndLess(RoomEndLess.RoomPriceBuilder builderForValue) {
			roomEndLess = builderForValue.build();
		}

		public static void accessClearRoomStatus(Envelope envelope) {
			envelope.clearRoomStatus();
		}

		/**
		 * Requires a non-null value and stores it as the payload.
		 */
		private void setRoomEndLess(RoomEndLess value) {
			Objects.requireNonNull(value);
			roomEndLess = value;
		}

		public static void accessSetRoomEndLess(Envelope envelope, RoomEndLess value) {
			envelope.setRoomEndLess(value);
		}

		/**
		 * Stores a message built from the builder. A null builder throws NullPointerException when
		 * build() is called on it.
		 */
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

		public static void accessSetBkbGameResultFromBuilder(Envelope envelope, BkbGameResult.Builder builderForValue) {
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

		public static void accessSetPingFromBuilder(Envelope envelope, Ping.Builder builderForValue) {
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
		 * Each clear method nulls the reference, so the payload is left out of the output and has
		 * returns false.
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

		/**
		 * Template handed to the constructor of Envelope.Builder.
		 */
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
		 * If no Auth is held, or the held one is the shared default, value is stored as it is, so
		 * a null value leaves the field absent. Otherwise the held Auth and value are merged field
		 * by field into a new message with buildPartial(). For example, held {uid 4} and value
		 * {token "t"} give {uid 4, token "t"}.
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

		/**
		 * Same rule for BkbGameResult: held {roomId 2} and value {score 4} become {roomId 2, score
		 * 4}. A null or default current value is simply replaced.
		 */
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

		/**
		 * Merges into a held Cheers, or replaces a null or default one.
		 */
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

		/**
		 * Held {data "a"} merged with value {data "b"} gives data "b", since a non-empty string
		 * from value wins.
		 */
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

		/**
		 * Held {uid 1} and value {msgType 1} become {msgType 1, uid 1}.
		 */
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

		/**
		 * Merges into a held Response with buildPartial(), or stores value when nothing or the
		 * default is held.
		 */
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

		/**
		 * Same merge rule for UserJoin: strings in value replace the held ones only when
		 * non-empty.
		 */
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

		/**
		 * Builds the AuthBuilder with build(), so the builder can go on being used without
		 * affecting this Envelope.
		 */
		private void setAuth(Auth.AuthBuilder builderForValue) {
			auth = builderForValue.build();
		}

		/**
		 * Builder over a blank Envelope with no payloads.
		 */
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

		private void setBkbGameResult(BkbGameResult.Builder builderForValue) {
			bkbGameResult = builderForValue.build();
		}

		/**
		 * Reads a varint length and then one Envelope of that many bytes, so a stream can carry
		 * Envelopes back to back. Returns null at the end of the stream.
		 */
		public static Envelope parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		/**
		 * Parses a whole ByteString as one Envelope. Payloads that are not present stay null.
		 */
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

		private void setPing(Ping.Builder builderForValue) {
			ping = builderForValue.build();
		}

		public static void accessSetCheersFromBuilder(Envelope envelope, Cheers.Builder builderForValue) {
			envelope.setCheers(builderForValue);
		}

		public static void accessMergeCheers(Envelope envelope, Cheers value) {
			envelope.mergeCheers(value);
		}

		public static void accessClearCheers(Envelope envelope) {
			envelope.clearCheers();
		}

		public static void accessSetRoomStatus(Envelope envelope, RoomStatus value) {
			envelope.setRoomStatus(value);
		}

        private void setPing(Ping value) {
            Objects.requireNonNull(value);
            this.ping = value;
        }

        private void setPong(Pong.Builder builderForValue) {
            this.pong = builderForValue.build();
        }

        private void setPong(Pong value) {
            Objects.requireNonNull(value);
            this.pong = value;
        }

        /**
         * Takes a snapshot of the builder, as setPong(Pong.Builder) does.
         */
        private void setResponse(Response.Builder builderForValue) {
            this.response = builderForValue.build();
        }

        @Override
        public Auth getAuth() {
            // Never returns null: an absent Auth reads as the default, whose uid is 0 and whose
            // token is empty.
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
            // Returns the default Notice when none is held, so getNotice().getData() is then an
            // empty string.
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
         * Each present payload costs its tag, a varint length and its own size. For example, an
         * Auth with uid 12 (2 bytes) adds 1 + 1 + 2 = 4, and an empty but present Ping still adds
         * 2: tag plus a zero length.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;

            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Presence is tested on the reference, not on getAuth(), which substitutes the
                // default and so is never null.
                if (this.auth != null) {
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

                // Cached like the payload sizes. computeMessageSize reads each payload's own
                // getSerializedSize, so a payload's cached size is reused.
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

        @Override
        public boolean hasAuth() {
            // True only when a payload reference is stored, even if every field inside it is zero.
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
         * Library dispatch. arg1 carries the visitor or the input stream and arg2 the other
         * message or the registry, that is, the first and second arguments the library passes.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                // Non-null, so every Envelope counts as initialized, whatever its payloads hold.
                case IS_INITIALIZED:
                    return Envelope.DEFAULT_INSTANCE;
                case NEW_MUTABLE_INSTANCE:
                    return new Envelope();
                case NEW_BUILDER:
                    return new Envelope.Builder();
                case MAKE_IMMUTABLE:
                    return null;
                // Each payload goes through visitMessage. With the merge visitor, two present
                // payloads are merged field by field, and a payload present on one side only is
                // kept.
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
                // Reads payloads until the end of input. A payload tag seen twice is merged with
                // the earlier one, so field 9 first with status 3 and then with userId 7 leaves
                // roomStatus holding both.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;

                    while (!done) {
                        try {
                            int tag = input.readTag();

                            // Each tag is (field number << 3) | 2, a length-delimited sub-message.
                            switch (tag) {
                            // End of input, or the end of the limit set by an enclosing
                            // length-delimited read.
                            case 0:
                                done = true;
                                break;
                            // Keeps a builder over any Auth read earlier, so the new one can be
                            // merged onto it.
                            case 10:
                                Auth.AuthBuilder subBuilder;

                                if (this.auth != null) {
                                    subBuilder = this.auth.toBuilder();
                                } else {
                                    subBuilder = null;
                                }

                                // readMessage reads a length prefix and parses exactly that many
                                // bytes with Auth's parser.
                                this.auth = input.readMessage(Auth.parser(), extensionRegistry);

                                // When an earlier Auth existed, the new values are merged onto it,
                                // and non-zero fields from the newer Auth win.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.auth);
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
                            // Unknown tags, including payload numbers sent with another wire type,
                            // are skipped. skipField returning false ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches this partly parsed Envelope, with the payloads read so far,
                            // to the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // A finished parse falls through to here, breaks out of the switch and returns
                // DEFAULT_INSTANCE; the parsed payloads stay in this.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Creates the Envelope parser once, with a second check under the lock for racing
                // threads.
                case GET_PARSER:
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

                // Returned for GET_DEFAULT_INSTANCE and after a parse.
                return Envelope.DEFAULT_INSTANCE;
        }

        /**
         * Writes each non-null payload in field order 1 to 11 as a length-delimited message,
         * taking the length prefix from the payload's getSerializedSize(). It uses the same null
         * tests as getSerializedSize, which keeps the two in step.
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
         * Builder seeded with prototype's payloads, merged onto the empty default.
         */
        public static Envelope.Builder newBuilder(Envelope prototype) {
            return Envelope.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Envelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(Envelope.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Envelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a whole byte array as one Envelope.
         */
        public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, data);
        }

        public static Envelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(Envelope.DEFAULT_INSTANCE, data, extensionRegistry);
        }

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

        /**
         * Builder over a private Envelope. Each set, merge or clear call copies on write, then
         * goes through a static accessXxx helper to the private mutator.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Envelope, Builder> implements EnvelopeOrBuilder {
            @Override
            public Auth getAuth() {
                return instance.getAuth();
            }

            @Override
            public boolean hasAuth() {
                return instance.hasAuth();
            }

            /**
             * Stores the given Auth. A null value throws NullPointerException after the copy is
             * made, leaving auth as it was.
             */
            public Builder setAuth(Auth value) {
                copyOnWrite();
                Envelope.accessSetAuth(this.instance, value);
                return this;
            }

            /**
             * Builds the AuthBuilder with build() and stores the result.
             */
            public Builder setAuth(Auth.AuthBuilder builderForValue) {
                copyOnWrite();
                Envelope.accessSetAuthFromBuilder(this.instance, builderForValue);
                return this;
            }

            /**
             * Merges into the held Auth, or stores value when none is held.
             */
            public Builder mergeAuth(Auth value) {
                copyOnWrite();
                Envelope.accessMergeAuth(this.instance, value);
                return this;
            }

            /**
             * Removes the Auth, so hasAuth() then returns false.
             */
            public Builder clearAuth() {
                copyOnWrite();
                Envelope.accessClearAuth(this.instance);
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

            public Builder setPing(Ping value) {
                copyOnWrite();
                Envelope.accessSetPing(this.instance, value);
                return this;
            }

            public Builder setPing(Ping.Builder builderForValue) {
                copyOnWrite();
                Envelope.accessSetPingFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergePing(Ping value) {
                copyOnWrite();
                Envelope.accessMergePing(this.instance, value);
                return this;
            }

            public Builder clearPing() {
                copyOnWrite();
                Envelope.accessClearPing(this.instance);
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
                Envelope.accessSetPong(this.instance, value);
                return this;
            }

            public Builder setPong(Pong.Builder builderForValue) {
                copyOnWrite();
                Envelope.accessSetPongFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergePong(Pong value) {
                copyOnWrite();
                Envelope.accessMergePong(this.instance, value);
                return this;
            }

            public Builder clearPong() {
                copyOnWrite();
                Envelope.accessClearPong(this.instance);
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

            /**
             * Stores a Response; null is rejected.
             */
            public Builder setResponse(Response value) {
                copyOnWrite();
                Envelope.accessSetResponse(this.instance, value);
                return this;
            }

            public Builder setResponse(Response.Builder builderForValue) {
                copyOnWrite();
                Envelope.accessSetResponseFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeResponse(Response value) {
                copyOnWrite();
                Envelope.accessMergeResponse(this.instance, value);
                return this;
            }

            public Builder clearResponse() {
                copyOnWrite();
                Envelope.accessClearResponse(this.instance);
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
                Envelope.accessSetNotice(this.instance, value);
                return this;
            }

            public Builder setNotice(Notice.Builder builderForValue) {
                copyOnWrite();
                Envelope.accessSetNoticeFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeNotice(Notice value) {
                copyOnWrite();
                Envelope.accessMergeNotice(this.instance, value);
                return this;
            }

            public Builder clearNotice() {
                copyOnWrite();
                Envelope.accessClearNotice(this.instance);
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
                Envelope.accessSetUserJoin(this.instance, value);
                return this;
            }

            public Builder setUserJoin(UserJoin.Builder builderForValue) {
                copyOnWrite();
                Envelope.accessSetUserJoinFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeUserJoin(UserJoin value) {
                copyOnWrite();
                Envelope.accessMergeUserJoin(this.instance, value);
                return this;
            }

            public Builder clearUserJoin() {
                copyOnWrite();
                Envelope.accessClearUserJoin(this.instance);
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
                Envelope.accessSetUserLeft(this.instance, value);
                return this;
            }

            public Builder setUserLeft(UserLeft.Builder builderForValue) {
                copyOnWrite();
                Envelope.accessSetUserLeftFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeUserLeft(UserLeft value) {
                copyOnWrite();
                Envelope.accessMergeUserLeft(this.instance, value);
                return this;
            }

            public Builder clearUserLeft() {
                copyOnWrite();
                Envelope.accessClearUserLeft(this.instance);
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

            public Builder setCheers(Cheers value) {
                copyOnWrite();
                Envelope.accessSetCheers(this.instance, value);
                return this;
            }

            public Builder setCheers(Cheers.Builder builderForValue) {
                copyOnWrite();
                Envelope.accessSetCheersFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeCheers(Cheers value) {
                copyOnWrite();
                Envelope.accessMergeCheers(this.instance, value);
                return this;
            }

            public Builder clearCheers() {
                copyOnWrite();
                Envelope.accessClearCheers(this.instance);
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

            /**
             * Requires a non-null RoomStatus.
             */
            public Builder setRoomStatus(RoomStatus value) {
                copyOnWrite();
                Envelope.accessSetRoomStatus(this.instance, value);
                return this;
            }

            public Builder setRoomStatus(RoomStatus.RoomUserBuilder builderForValue) {
                copyOnWrite();
                Envelope.accessSetRoomStatusFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeRoomStatus(RoomStatus value) {
                copyOnWrite();
                Envelope.accessMergeRoomStatus(this.instance, value);
                return this;
            }

            public Builder clearRoomStatus() {
                copyOnWrite();
                Envelope.accessClearRoomStatus(this.instance);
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
                Envelope.accessSetRoomEndLess(this.instance, value);
                return this;
            }

            public Builder setRoomEndLess(RoomEndLess.RoomPriceBuilder builderForValue) {
                copyOnWrite();
                Envelope.accessSetRoomEndLessFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeRoomEndLess(RoomEndLess value) {
                copyOnWrite();
                Envelope.accessMergeRoomEndLess(this.instance, value);
                return this;
            }

            public Builder clearRoomEndLess() {
                copyOnWrite();
                Envelope.accessClearRoomEndLess(this.instance);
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
                Envelope.accessSetBkbGameResult(this.instance, value);
                return this;
            }

            public Builder setBkbGameResult(BkbGameResult.Builder builderForValue) {
                copyOnWrite();
                Envelope.accessSetBkbGameResultFromBuilder(this.instance, builderForValue);
                return this;
            }

            public Builder mergeBkbGameResult(BkbGameResult value) {
                copyOnWrite();
                Envelope.accessMergeBkbGameResult(this.instance, value);
                return this;
            }

            public Builder clearBkbGameResult() {
                copyOnWrite();
                Envelope.accessClearBkbGameResult(this.instance);
                return this;
            }

            /**
             * Private, so it is reached through Envelope.newBuilder().
             */
            private Builder() {
                super(Envelope.accessDefaultInstance());
            }
        }
	}

    /**
     * Eleven constants numbered 0 to 10, plus UNRECOGNIZED. Each number is one less than the
     * Envelope field number of the payload with the same name: ROOMSTATUS is 8 and
     * ROOM_STATUS_FIELD_NUMBER is 9.
     */
    public enum MsgType
            implements Internal.EnumLite {
        /**
         * AUTH is 0, the value every int msgType field here leaves off the wire, so a message
         * whose msgType is AUTH_VALUE carries no field 1.
         */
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
         * UNRECOGNIZED keeps -1 as its number; forNumber never returns it.
         */
        UNRECOGNIZED(-1);

        /**
         * Int copies of the constants' numbers, listed alphabetically, usable as case labels
         * wherever a raw msgType int is compared.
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
         * Number-to-constant lookup handed to the library through internalGetValueMap(). It
         * delegates to forNumber, so unknown numbers map to null.
         */
        private static final Internal.EnumLiteMap<MsgType> internalValueMap = new Internal.EnumLiteMap<MsgType>() {
            @Override
            public MsgType findValueByNumber(int number) {
                return MsgType.forNumber(number);
            }
        };
        /**
         * The wire number given in the constant's declaration.
         */
        private final int value;

        private MsgType(int value) {
            this.value = value;
        }

        /**
         * Deprecated alias that returns forNumber(value).
         */
        @Deprecated
        public static MsgType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns the constant for 0 to 10 and null for anything else, including -1. For example,
         * forNumber(8) is ROOMSTATUS and forNumber(11) is null.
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
            // Every number other than 0 to 9 reaches this test, and only 10 passes it.
            if (value != 10) {
                return null;
            }
            return BKBGAMERESULT;
        }

        public static Internal.EnumLiteMap<MsgType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Returns the declared number, -1 for UNRECOGNIZED, without throwing.
         */
        @Override
        public final int getNumber() {
            return this.value;
        }
    }
}
