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

public final class Wawa {


  public interface AuthOrBuilder extends
      MessageLiteOrBuilder {

    int getMsgType();

    long getUid();

    String getToken();
    ByteString
        getTokenBytes();
  }
  
  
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
  
  
  public interface CheersOrBuilder extends
      MessageLiteOrBuilder {

    int getMsgType();

    long getRoomId();

    long getUid();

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
   * Holds one of several message kinds. Use the has methods to check which ones are present, since
   * each get method returns a default when its message is missing.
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
  
  
  public interface PingOrBuilder extends
      MessageLiteOrBuilder {

    int getMsgType();

    long getUid();
  }
  
  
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
  
  /**
   * Holder class only, never instantiated.
   */
  private Wawa() {}

  /**
   * No extensions are declared for these messages, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  
  /**
   * Game result message with six scalar fields. All of them default to 0, and a field holding 0
   * cannot be told apart from one that was never set.
   */
  public static final class BkbGameResult extends
      GeneratedMessageLite<
          BkbGameResult, BkbGameResult.Builder> implements
      BkbGameResultOrBuilder {
    private BkbGameResult() {
    }
    public static final int MSG_TYPE_FIELD_NUMBER = 1;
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
      // Resetting to 0 has the same effect as clearing, because a field holding 0 is omitted when
      // the message is serialized.
      msgType_ = 0;
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    
    public static void setMsgType14(
        BkbGameResult instance, int value) {
      // These static setters exist so that the Builder can reach the private mutators; they change
      // the instance in place. Callers must only pass an instance they own exclusively, as Builder
      // does after copyOnWrite.
      instance.setMsgTypeValue(value);
    }
    /**
     * <pre>
     *消息类型
     * </pre>
     *
     * <code>optional uint32 msg_type = 1;</code>
     */
    
    public static void clearMsgType14(
        BkbGameResult instance) {
      instance.resetMsgType();
    }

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
    
    public static void setRoomId3(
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
    
    public static void clearRoomId2(
        BkbGameResult instance) {
      instance.resetRoomId();
    }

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
    
    public static void setHistory2(
        BkbGameResult instance, long value) {
      instance.setHistoryValue(value);
    }
    /**
     * <code>optional int64 history = 3;</code>
     */
    
    public static void clearHistory2(
        BkbGameResult instance) {
      instance.resetHistory();
    }

    public static final int SCORE_FIELD_NUMBER = 4;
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
    
    public static void setScore2(
        BkbGameResult instance, long value) {
      instance.setScoreValue(value);
    }
    /**
     * <code>optional int64 score = 4;</code>
     */
    
    public static void clearScore2(
        BkbGameResult instance) {
      instance.resetScore();
    }

    public static final int SUM_SCORE_FIELD_NUMBER = 5;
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
    
    public static void setSumScore2(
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
    
    public static void clearSumScore2(
        BkbGameResult instance) {
      instance.resetSumScore();
    }

    public static final int LEFT_TIME_FIELD_NUMBER = 6;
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
    
    public static void setLeftTime2(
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
    
    public static void clearLeftTime2(
        BkbGameResult instance) {
      instance.resetLeftTime();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields equal to 0 are never written, so an all-zero message serializes to zero bytes. The
      // checks must stay identical to those in getSerializedSize, or the computed size will not
      // match the bytes written.
      if (msgType_ != 0) {
        // msg_type is a uint32 carried in a Java int. Values above Integer.MAX_VALUE show up as
        // negative here but still encode as unsigned varints.
        output.writeUInt32(1, msgType_);
      }
      if (roomId_ != 0L) {
        // int64 uses a plain varint, so any negative value costs the full 10 bytes on the wire.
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

    @Override
    public int getSerializedSize() {
      // The size is cached after the first computation, with -1 meaning not yet computed. This is
      // only valid because a built message no longer changes; a setter called on a message that
      // has already been sized would leave a stale value.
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
      // For example, msg_type = 1 and left_time = 30, with everything else 0, gives 2 + 2 = 4
      // bytes: one tag byte plus one value byte for each field.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All the parseFrom overloads parse into a new instance based on the default instance.
     * Malformed input throws InvalidProtocolBufferException, and an empty input gives a message
     * with all fields 0.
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
     * Reads a varint length prefix first, then exactly that many bytes, which allows several
     * messages to be read one after another from the same stream.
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

    public static Builder newBuilder() {
      // Every builder starts from the shared immutable default instance. The builder copies it
      // before the first write, so that instance itself is never changed.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BkbGameResult prototype) {
      // The prototype's nonzero fields are merged over the defaults, which produces a copy the
      // caller can edit.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BkbGameResult, Builder> implements
        BkbGameResultOrBuilder {
      private Builder() {
        // The builder starts out pointing at the shared default instance, which stays immutable.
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
        // copyOnWrite must run before each mutation. It replaces a shared or already built
        // instance with a private copy, so messages previously returned by build() are left
        // unchanged.
        copyOnWrite();
        BkbGameResult.setMsgType14(
            instance, value);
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
        BkbGameResult.clearMsgType14(instance);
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
        BkbGameResult.setRoomId3(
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
        BkbGameResult.clearRoomId2(instance);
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
        BkbGameResult.setHistory2(
            instance, value);
        return this;
      }
      /**
       * <code>optional int64 history = 3;</code>
       */
      public Builder clearHistory() {
        copyOnWrite();
        BkbGameResult.clearHistory2(instance);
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
        BkbGameResult.setScore2(
            instance, value);
        return this;
      }
      /**
       * <code>optional int64 score = 4;</code>
       */
      public Builder clearScore() {
        copyOnWrite();
        BkbGameResult.clearScore2(instance);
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
        BkbGameResult.setSumScore2(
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
        BkbGameResult.clearSumScore2(instance);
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
        copyOnWrite();
        BkbGameResult.setLeftTime2(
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
        BkbGameResult.clearLeftTime2(instance);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh mutable instances start with every field at 0, which is the same as unset.
          return new BkbGameResult();
        }
        case IS_INITIALIZED: {
          // Returning a non-null value reports the message as initialized. No field here is
          // required, so every instance qualifies.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only scalar fields exist, so there are no nested lists or messages to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = 
              (GeneratedMessageLite.Visitor) arg0;
          BkbGameResult other = (BkbGameResult) arg1;
          // Each visit passes a "has value" flag equal to value != 0. Under proto3 rules zero
          // counts as unset, so merging another message never overwrites an existing field with
          // that message's 0.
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
          // This local is never read; the VISIT case returns this after the six field visits.
          GeneratedMessageLite.MergeFromVisitor mergeFrom = 
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Tags combine field number and wire type as (field << 3) | type; every field here
              // is a varint (type 0), so field 1 reads as 8, field 2 as 16, up to field 6 as 48. A
              // field sent with another wire type gets a different tag and falls to the default
              // branch.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input is used up, so the merge loop stops here.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped rather than rejected, so peers with newer schemas
                  // can still be read. skipField returns false on an end-group tag, which also
                  // ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // A repeated field number simply overwrites the earlier value: the last one on
                  // the wire wins.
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
              // Parse errors are wrapped in RuntimeException because dynamicMethod cannot throw
              // checked exceptions. The partly filled message is attached so the caller can see
              // what was read before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException so callers only
              // need to handle one kind of parse error.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // After the merge loop ends, MERGE_FROM_STREAM falls through to here (hence the
        // "fallthrough" suppression) and returns the default instance as its result.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. It relies on PARSER being volatile so that a second thread
          // never sees a half-built parser; at most one parser is kept per class.
          if (PARSER == null) {    synchronized (BkbGameResult.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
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
     * Created and frozen once when the class loads. Parsing, builders and the parser all start
     * from this instance, so it must never be modified.
     */
    private static final BkbGameResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BkbGameResult();
      // Freezing the instance here ensures that any builder started from it has to copy before
      // making changes.
      DEFAULT_INSTANCE.makeImmutable();
    }

    // Default instance handed to the builder as its prototype.
    public static BkbGameResult defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static BkbGameResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BkbGameResult> PARSER;

    public static Parser<BkbGameResult> parser() {
      // This goes through GET_PARSER, so the parser is created lazily the first time it is needed.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
