/*
 * Runs a live quiz room screen. On create it loads room info, user info and room entry over HTTP.
 * Room info decides whether the stream plays in a LivePlayerView (when a live URL is present) or
 * is drawn by the iLive SDK after joining its room, and it also opens a TCP AnswerClient whose
 * protobuf pushes start the heartbeat, dispatch order codes, show banners and start count-downs.
 * Order codes fetch a question, an answer result or the winners. Questions and results share one
 * CommonDialog2 timed by a CircleTextProgressbar, which submits answers and picks the prize,
 * revive or failure dialog. Chat messages are batched and flushed at most once per 500 ms, and
 * onDestroy stops the timers, socket, handler messages and players.
 */
package com.qualavan.wawaji.question;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.protobuf.InvalidProtocolBufferException;
import com.qualavan.wawaji.R;
import app.base.BaseTitleActivity;
import com.qualavan.wawaji.home.SameApplication;
import app.room.net.AnswerClient;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.AnswerAnswerBean;
import com.qualavan.wawaji.newmode.UserInfo;
import ui.chat.ChatListAdapter;
import com.qualavan.wawaji.question.bean.ChatEntity;
import com.qualavan.wawaji.question.bean.GetQuestionBean;
import com.qualavan.wawaji.question.bean.QuestionGetAnswerBean;
import com.qualavan.wawaji.question.bean.QuestionGetWinnerBean;
import com.qualavan.wawaji.question.bean.QuestionMsgBean;
import com.qualavan.wawaji.question.bean.QuestionRoomInfoBean;
import com.qualavan.wawaji.question.bean.QuestionRoomNumberBean;
import com.qualavan.wawaji.question.bean.RoomEnterBean;
import com.qualavan.wawaji.question.views.CustomSelectView;
import com.qualavan.wawaji.question.views.LivePlayerView;
import com.qualavan.wawaji.question.views.TextEditTextView;
import app.util.BitmapUtils;
import app.util.AndroidUtils;
import app.util.DensityUtils;
import app.util.ObserverHub;
import app.util.FileUtils;
import app.util.InputMethodUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import app.util.json.JsonUtils;
import com.qualavan.wawaji.view.CircleTextProgressbar;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import app.dialog.CommonDialog2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ilivesdk.view.BaseVideoView;
import com.tencent.ilivesdk.view.ILiveRootView;
import com.tencent.ilivesdk.view.VideoListener;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;

import app.util.AppCountDownTimer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import room.protobuf.Answer;

import com.qualavan.wawaji.comm.manager.http.SameSubscriber;

/**
 * 答题直播房
 */
public class QuestionRoomActivity extends BaseTitleActivity implements AnswerClient.MessageListener,
        ILVLiveConfig.ILVLiveMsgListener {

    /**
     * What codes for the handler below. Join success is posted from the joinRoom callback, tip
     * clearing after each banner, count-down ticks by room entry and socket pushes, dialog
     * dismissal after a question times out, and chat flush by flushChatMessages.
     */
    private static final int MSG_JOIN_ROOM_SUCCEED = 1;
    private static final int MSG_CLEAR_TIP = 2;
    private static final int MSG_COUNT_DOWN = 3;
    private static final int MSG_DISMISS_ANSWER_DIALOG = 4;
    private static final int MSG_FLUSH_CHAT = 6;
    /**
     * Minimum gap between two chat flushes. For example, messages arriving 100 ms and 300 ms after
     * a flush wait in pendingMessages and reach the list together at the 500 ms flush.
     */
    private static final int CHAT_FLUSH_DELAY_MS = 500;

    /**
     * Heartbeat timer, static so it outlives the activity instance; startHeartbeat cancels any
     * previous one before creating a new one, onDestroy cancels it, and flushChatMessages also
     * schedules its follow-up flush on it while it is non-null.
     */
    private static Timer pingTimer;
    /**
     * Option the user picked in the open question: 0 means none yet and a click sets 1 to 3. The
     * question timer reads it to decide whether to auto-submit answer "0"; showQuestionDialog and
     * showAnswerResult reset it to 0.
     */
    private static int userAnswer;
    private static boolean useLivePlayer = false; // 是使用播放器渲染直播，还是使用腾讯LIVE SDK渲染视频
    /**
     * Heartbeat task on pingTimer; kept so startHeartbeat and onDestroy can cancel it together
     * with the timer.
     */
    private static TimerTask pingTask = null;

    /**
     * Views injected by ButterKnife.bind in onCreate; they stay null until that call, so nothing
     * may touch them before it.
     */
    @BindView(R.id.add_comment)
    ImageButton addComment;
    @BindView(R.id.count_down_time_tv)
    TextView countDownTimeTv;
    @BindView(R.id.im_msg_listview)
    ListView imMsgListview;
    @BindView(R.id.input_edit)
    TextEditTextView inputEdit;
    @BindView(R.id.question_online)
    TextView questionOnline;
    /**
     * Winners panel; showWinners makes it visible and a 10 s timer hides it again.
     */
    @BindView(R.id.question_result_layout)
    RelativeLayout questionResultLayout;
    @BindView(R.id.question_result_num)
    TextView questionResultNum;
    @BindView(R.id.question_result_one_img)
    CommRoundAngleImageView questionResultOneImg;
    @BindView(R.id.question_result_one_layout)
    LinearLayout questionResultOneLayout;
    @BindView(R.id.question_result_one_name)
    TextView questionResultOneName;
    @BindView(R.id.question_result_one_price)
    TextView questionResultOnePrice;
    @BindView(R.id.question_result_three_img)
    CommRoundAngleImageView questionResultThreeImg;
    @BindView(R.id.question_result_three_layout)
    LinearLayout questionResultThreeLayout;
    @BindView(R.id.question_result_three_name)
    TextView questionResultThreeName;
    @BindView(R.id.question_result_three_price)
    TextView questionResultThreePrice;
    @BindView(R.id.question_result_two_img)
    CommRoundAngleImageView questionResultTwoImg;
    @BindView(R.id.question_result_two_layout)
    LinearLayout questionResultTwoLayout;
    @BindView(R.id.question_result_two_name)
    TextView questionResultTwoName;
    @BindView(R.id.question_result_two_price)
    TextView questionResultTwoPrice;
    /**
     * Cover shown while the stream loads; hidden on the first iLive frame or when the player
     * reports it stopped loading.
     */
    @BindView(R.id.question_room_placeholder)
    RelativeLayout questionRoomPlaceholder;
    /**
     * The two render surfaces. setupLiveOrRoomView shows exactly one of them, depending on
     * useLivePlayer.
     */
    @BindView(R.id.question_room_root_live_player)
    LivePlayerView questionRoomRootLivePlayer;
    @BindView(R.id.question_room_root_view)
    ILiveRootView questionRoomRootView;
    @BindView(R.id.question_root_view)
    RelativeLayout questionRootView;
    /**
     * Holds one banner at a time; each banner branch in receiveAnserMessage empties it and cancels
     * the pending clear before adding its own view.
     */
    @BindView(R.id.question_tip_layout)
    LinearLayout questionTipLayout;

    /**
     * Dialog shared by the question and answer-result screens. Each new screen dismisses and
     * replaces it; MSG_DISMISS_ANSWER_DIALOG or the result timer closes it and sets it to null.
     */
    private CommonDialog2 answerDialog;
    private CommonDialog2 exitDialog;
    /**
     * Points at the progress ring inside the current answerDialog. The old ring is stopped before
     * the field is moved to the ring of a new dialog.
     */
    private CircleTextProgressbar countDownProgress;
    /**
     * Count-down music player, created on demand. It is null whenever nothing is playing, which
     * lets startCountDownMusic be called on every tick without starting a second player.
     */
    private MediaPlayer countDownMusic;
    private ChatListAdapter chatAdapter;
    /**
     * Avatar used when drawing share images. loadUserInfo fills it with a scaled icon, a
     * downloaded image or a placeholder; shareResult refuses to share while it is null.
     */
    private Bitmap userAvatarBitmap;
    /**
     * Taken from the launching intent; both share-image builders draw nothing and return null when
     * it is empty.
     */
    private String inviteCode;

    /**
     * Gate for a single answer: showQuestionDialog sets it true and the first option click sets it
     * false, so later clicks on any option are ignored.
     */
    private boolean answerEnabled;
    /**
     * Set on the first iLive video frame; onResume and onPause pause or resume iLive only after
     * this is true.
     */
    private boolean firstFrameShown;
    /**
     * Chat messages waiting for the next flush; chatMessages below is the list the adapter shows,
     * and flushChatMessages moves entries from here into it.
     */
    private ArrayList<ChatEntity> pendingMessages = new ArrayList<>();
    private ArrayList<ChatEntity> chatMessages = new ArrayList<>();
    /**
     * Cleared when the user enters late (code 10086) or after the failure dialog is shown, so
     * later wrong or missing answers open no more result dialogs.
     */
    private boolean canShowResult = true;
    /**
     * flushing is true while a timed follow-up flush is scheduled; hasPendingMessages records that
     * something arrived since the last flush. Together they decide whether a new message is
     * flushed at once or waits.
     */
    private boolean flushing = false;
    private boolean hasPendingMessages = false;
    /**
     * Timed follow-up flush; cancelled and replaced on each flush so only one is scheduled.
     */
    private TimerTask flushTask = null;

    /**
     * Room data filled in by loadRoomInfo: host id for iLive rendering, stream URL, room id and
     * the socket address in host:port form.
     */
    private String masterUserId;
    private String liveUrl;
    private String userAvatar;
    private String tcpAddress;
    private String roomId;
    /**
     * Text used both when sharing after a failure and as the body drawn by buildShareBitmap.
     */
    private String shareText = "最近在玩「黄金答人」，通关12道题就能分大奖，知识来赚钱，别说我没告诉你哦~";
    private String userNickname;

    @BindView(R.id.send_input)
    TextView sendInput;
    @BindView(R.id.send_input_layout)
    LinearLayout sendInputLayout;

    /**
     * Pool ids in the same order as the resources in loadSounds, so playSound index 0 is
     * question_later, 1 question_start, 2 question_click_answer, up to 11 question_reward.
     */
    private int[] soundIds = new int[12];
    /**
     * Created with a single stream, so only one sound plays at a time.
     */
    private SoundPool soundPool;
    /**
     * Stream type from room info, passed to LivePlayerView.startLivePlay together with liveUrl.
     */
    private int liveType;
    /**
     * Socket client; connectTcp creates it only while it is null, and onDestroy disconnects it and
     * sets it back to null.
     */
    private AnswerClient tcpClient;
    /**
     * Seconds left in the pre-game count-down. Room entry or a socket push sets it, and each
     * MSG_COUNT_DOWN tick decrements it before displaying it.
     */
    private int countDownSeconds;

    /**
     * Built with only a callback, so it uses the Looper of the thread creating the activity, the
     * main thread. Socket and timer threads post here to reach the views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_JOIN_ROOM_SUCCEED:
                    LogUtils.e("wawaji-debug", "JOIN_ROOM_SUCCEED ");
                    questionRoomRootView.render(masterUserId, 1);
                    break;
                case MSG_CLEAR_TIP:
                    questionTipLayout.removeAllViews();
                    break;
                case MSG_COUNT_DOWN:
                    // Dropping queued ticks first keeps one tick chain running even if room entry
                    // and a socket push both posted one.
                    handler.removeMessages(MSG_COUNT_DOWN); // 先移除在发送事件
                    // Called on every tick; the null check inside starts the looping music only on
                    // the first tick.
                    startCountDownMusic(); //开始播放背景音乐
                    countDownSeconds--;
                    // Decrement happens before display, so from 2 the ticks show 00:01, then
                    // 00:00, then hit -1, hide the label, stop the music and post nothing more.
                    if (countDownSeconds  == -1 ) {
                        countDownTimeTv.setVisibility(View.INVISIBLE);
                        stopCountDownMusic();//关闭定时器伴有的背景音
                        // Resumes iLive, which enterQuestionRoom paused when the count-down was
                        // longer than 10 s.
                        ILiveRoomManager.getInstance().onResume(); //背景声音停止后，恢复播放
                        LogUtils.e("wawaji-debug", " 恢复 ");
                    } else {
                        countDownTimeTv.setVisibility(View.VISIBLE);
                        // Splits the seconds into two minute and two second digits, e.g. 125 gives
                        // m 2 and s 5, shown as 02:05.
                        int m = countDownSeconds / 60;
                        int m1 = m / 10; //分 高位
                        int m2 = m % 10; // 分 低位

                        int s  = countDownSeconds % 60;
                        int s1 = s / 10; //秒 高位
                        int s2 = s % 10;//秒 低位
                        countDownTimeTv.setText(m1 + "" + m2 + ":" + s1 + "" + s2);
                        // Re-posts itself once a second until the count reaches -1.
                        handler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                    }
                    break;
                // Posted 1 s after a question times out; also resumes iLive, which
                // showQuestionDialog paused.
                case MSG_DISMISS_ANSWER_DIALOG:
                    if (answerDialog != null) {
                        answerDialog.dismiss();
                        answerDialog = null;
                    }
                    ILiveRoomManager.getInstance().onResume();
                    break;
                case MSG_FLUSH_CHAT:
                    // Runs the follow-up chat flush on the main thread, whether it came from the
                    // handler delay or from the timer task.
                    flushChatMessages();
                    break;
            }
            return false;
        }
    });
    /**
     * Loaded once when the activity is constructed, before onCreate; used for count-down, banner
     * and winner amounts.
     */
    private Typeface gothamTypeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_room);
        // Views must be bound before loadSounds and initView, which read them.
        ButterKnife.bind(this);
        // Sounds load before initView starts the network calls whose responses can play them.
        loadSounds();
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Turned back on in onDestroy.
        setIsShowScratchWawa(false);
        //5.0 以上 修改状态栏颜色
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
        }
        // Invite code drawn into the share images; missing or empty means no image is built.
        inviteCode = getIntent().getStringExtra("inviteCode");
        countDownTimeTv.setTypeface(gothamTypeface);
        // Registers this activity with ObserverHub; onDestroy removes it again.
        ObserverHub.getInstance().addObserver(this);
        //聊天
        chatAdapter = new ChatListAdapter(this, imMsgListview, chatMessages);
        imMsgListview.setAdapter(chatAdapter);

        // Hides the send bar when the keyboard is closed with a key before the IME handles it, for
        // example back.
        inputEdit.setKeyPreImeListener(new TextEditTextView.KeyPreImeListener() {
            @Override
            public void onKeyPreIme() {
                if (sendInputLayout.getVisibility() == View.VISIBLE) {
                    sendInputLayout.setVisibility(View.GONE);
                }
            }
        });

        // Returning false leaves the editor action to the default handling; the bar is only hidden
        // here.
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (sendInputLayout.getVisibility() == View.VISIBLE) {
                    sendInputLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Room info drives video and socket setup, user info fills the nickname and avatar, and
        // room entry sets the first count-down or shows the late dialog.
        loadRoomInfo();

        loadUserInfo();
        enterQuestionRoom(); //进入房间的处理

    }

    /**
     * 倒计时背景声音播放
     */
    private void startCountDownMusic() {
        // A player exists only between start and stop, so calls while it is non-null do nothing.
        if (countDownMusic == null) {
            countDownMusic = MediaPlayer.create(this, R.raw.question_count_down_time_bg);
            // Loops until stopCountDownMusic runs, from the last count-down tick, the winners
            // timer or onDestroy.
            countDownMusic.setLooping(true);
            countDownMusic.start();
            // Only logs; returning false reports the error as unhandled to MediaPlayer.
            countDownMusic.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.e("wawaji-debug", " i " + what + " i1 " + extra);
                    return false;
                }
            });
        }
    }

    /**
     * 停止背景音乐
     */
    private void stopCountDownMusic() {
        if (countDownMusic != null) {
            countDownMusic.stop();
            // Released and set to null so the next start builds a fresh player.
            countDownMusic.release();
            countDownMusic = null;
        }
    }

    /**
     * 设置渲染的View
     */
    private void setupLiveOrRoomView() {
        // True only when room info had a non-empty live URL; then the player shows the stream and
        // no iLive room is joined.
        if (useLivePlayer) {
            //播放器直播流程
            questionRoomRootLivePlayer.setVisibility(View.VISIBLE);
            questionRoomRootView.setVisibility(View.GONE);
            questionRoomRootLivePlayer.startLivePlay(liveUrl, liveType);
            questionRoomRootLivePlayer.setLivePlayerStatusListener(new LivePlayerView.PlayerStatusListener() {
                @Override
                public void onStartLoading() {
                    // The placeholder covers the player while it loads and is hidden when loading
                    // stops.
                    questionRoomPlaceholder.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStopLoading() {
                    questionRoomPlaceholder.setVisibility(View.GONE);
                }
            });
        } else {
            // 腾讯 living RootView渲染
            questionRoomRootLivePlayer.setVisibility(View.GONE);
            questionRoomRootView.setVisibility(View.VISIBLE);
            // Registers the root view with ILiveRoomManager; loadRoomInfo calls this before
            // joinRoom, so the later render call on join success has a target.
            ILiveRoomManager.getInstance().initRootViewArr(new ILiveRootView[]{questionRoomRootView});
            questionRoomRootView.setAutoOrientation(false);
            questionRoomRootView.setRotate(true);
            // Fixed rotation without auto orientation, scaled to fit whether the video matches the
            // view direction or not.
            questionRoomRootView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
            questionRoomRootView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
            //开始渲染视频
            questionRoomRootView.setVideoListener(new VideoListener() {
                @Override
                public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                    LogUtils.e("wawaji-debug", "mMasterView video listener: first frame reached");
                    // The first frame hides the placeholder and allows the lifecycle pause and
                    // resume of iLive.
                    questionRoomPlaceholder.setVisibility(View.GONE);
                    firstFrameShown = true;
                }

                @Override
                public void onHasVideo(String s, int i) {
                    LogUtils.e("wawaji-debug", "mMasterView video listener: onHasVideo s " + s + " i " + i);
                }

                @Override
                public void onNoVideo(String s, int i) {
                    LogUtils.e("wawaji-debug", "mMasterView video listener: no videos s " + s + " i " + i);
                }
            });
        }
    }

    /**
     * 实例化音频播放器
     */
    private void loadSounds() {
        // One stream on STREAM_MUSIC with source quality 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        int[] soundResIds = {
                R.raw.question_later,
                R.raw.question_start,
                R.raw.question_click_answer,
                R.raw.question_count_down_start,
                R.raw.question_count_down_end,
                R.raw.question_revive,
                R.raw.question_out_not_click,
                R.raw.question_answer_error,
                R.raw.question_answer_right,
                R.raw.question_out,
                R.raw.question_win_prize,
                R.raw.question_reward};
        // Stores each pool id at the index of its resource, which is what playSound indexes into.
        for (int i = 0; i < soundResIds.length; i++) {
            soundIds[i] = soundPool.load(this, soundResIds[i], 1);
        }
    }

    /**
     * 播放声音
     *
     * @param index 声音序号
     */
    public void playSound(int index) {
        // index must be between 0 and 11; other values throw ArrayIndexOutOfBoundsException.
        soundPool.play(soundIds[index], 1, 1, 0, 0, 1);
    }

    /**
     * 链接TCP
     *
     * @param tcpAddr 地址，格式为 host:port
     */
    private void connectTcp(String tcpAddr) {
        // Expects exactly one colon, e.g. "host:9000" gives two parts. Other shapes, or an
        // existing client, skip connecting.
        String[] ipParts = tcpAddr.split(":");
        if (ipParts.length == 2 && tcpClient == null) {
            // The client authenticates with the current user id and stored token; a successful
            // auth response later starts the heartbeat.
            long userId = UserManager.getCurUserId();
            String token = PreferenceManager.getInstance().token();
            tcpClient = new AnswerClient(ipParts[0], ipParts[1], userId, token, this);
            tcpClient.connectServer();
        }
    }

    /**
     * 获取并处理TCP服务端推送回来的数据
     *
     * @param msg
     */
    @Override
    public void receiveAnserMessage(int cmdType, byte[] msg) {
        try {
            // Branches are tested in order and only the first payload present is handled; a parse
            // error is logged and the message dropped.
            final Answer.AnswerMessage answerMessage = Answer.AnswerMessage.parseFrom(msg);
            LogUtils.e("wawaji-debug", "cmdType " + cmdType);
            if (answerMessage.hasAnswerPong()) {
                //响应
                LogUtils.e("wawaji-debug", "hasAnswerPong ");
            } else if (answerMessage.hasAnswerResponse()) {
                final Answer.Response answerResponse = answerMessage.getAnswerResponse();
                // The heartbeat starts only on a response to the ANSWERAUTH message with code 0.
                if (answerResponse != null && answerResponse.getOriginMsgType() == Answer.AnswerMsgType.ANSWERAUTH.getNumber() && answerResponse.getResponseCode() == 0) {
                    startHeartbeat();
                }
            } else if (answerMessage.hasAnswerOrder()) {
                //控制命令
                handleOrderCode(answerMessage.getAnswerOrder().getCode());
            } else if (answerMessage.hasAnswerReward()) {
                //奖励下发
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces any current banner and cancels its pending clear, so the reward
                        // banner gets its full 10 s.
                        questionTipLayout.removeAllViews();
                        handler.removeMessages(MSG_CLEAR_TIP);
                        View view = LayoutInflater.from(QuestionRoomActivity.this).inflate(R.layout.question_reward_view, null);
                        TextView questionRewardTxt = view.findViewById(R.id.question_reward_txt);
                        questionTipLayout.addView(view);
                        final Answer.Reward answerReward = answerMessage.getAnswerReward();
                        LogUtils.e("wawaji-debug", "answerReward " + answerReward.getReward());
                        // Amount shown with the currency prefix from StringUtils.
                        questionRewardTxt.setText(StringUtils.getRmbString() + answerReward.getReward());
                        questionRewardTxt.setTypeface(gothamTypeface);
                        handler.sendEmptyMessageDelayed(MSG_CLEAR_TIP, 10000);
                    }
                });
            } else if (answerMessage.hasAnswerAccount()) {
                //充值弹幕
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionTipLayout.removeAllViews();
                        handler.removeMessages(MSG_CLEAR_TIP);
                        View view = LayoutInflater.from(QuestionRoomActivity.this).inflate(R.layout.question_account_view, null);
                        ImageView accountIv = view.findViewById(R.id.question_accout_iv);
                        questionTipLayout.addView(view);
                        final Answer.Account answerAccount = answerMessage.getAnswerAccount();
                        LogUtils.e("wawaji-debug", "answerAccount " + answerAccount.getAccount());
                        // With a blank value no image loads and no clear is scheduled, so the
                        // empty view stays until the next banner replaces it.
                        if (StringUtils.isNotBlank(answerAccount.getAccount())) {
                            Picasso.with(SameApplication.getApplication()).load(answerAccount.getAccount()).into(accountIv);
                            handler.sendEmptyMessageDelayed(MSG_CLEAR_TIP, 10000);
                        }
                    }
                });
            } else if (answerMessage.hasAnswerReport()) {
                //弹幕提示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionTipLayout.removeAllViews();
                        handler.removeMessages(MSG_CLEAR_TIP);
                        View view = LayoutInflater.from(QuestionRoomActivity.this).inflate(R.layout.question_report_view, null);
                        TextView questionReportTxt = view.findViewById(R.id.question_report_txt);
                        // Report banner spans the full width and is cleared after 5 s.
                        questionTipLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        final Answer.Report answerReport = answerMessage.getAnswerReport();
                        LogUtils.e("wawaji-debug", "answerReport " + answerReport.getReport());
                        questionReportTxt.setTypeface(gothamTypeface);
                        questionReportTxt.setText(answerReport.getReport());
                        handler.sendEmptyMessageDelayed(MSG_CLEAR_TIP, 5000);
                    }
                });
            } else if (answerMessage.hasAnswerCountDown()) {
                //倒计时
                final Answer.CountDown answerCountDown = answerMessage.getAnswerCountDown();
                LogUtils.e("wawaji-debug", "answerCountDown " + answerCountDown.getCountdown());
                // Overwrites any running count-down; because the tick decrements first, a push of
                // 30 first shows 00:29 one second later.
                countDownSeconds = answerCountDown.getCountdown();
                // Posted from the socket callback through the main-thread handler, so the tick
                // runs on the UI thread.
                handler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            LogUtils.e("wawaji-debug", e.toString());
        }
    }

    @Override
    public void roomSocketError() {

    }

    /**
     * 处理 控制命令
     *
     * @param code
     */
    private void handleOrderCode(final int code) {
        // Runs on the UI thread. 1 loads the question, 2 the answer result, 3 the winners and 4
        // leaves the room; other codes are ignored.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("wawaji-debug", "code " + code);
                switch (code) {
                    case 1:
                        loadQuestion(0);
                        break;
                    case 2:
                        loadAnswer();
                        break;
                    case 3:
                        loadWinners(); //获取奖励
                        break;
                    case 4:
                        forceLeaveRoom(); //离开房间
                        break;
                }
            }
        });
    }

    /**
     * 登录房间成功之后
     */
    private void startHeartbeat() {
        // Cancels the previous timer and task first, so a second auth response does not start a
        // second ping chain.
        if (pingTimer != null) {
            pingTimer.cancel();
            pingTimer = null;
        }
        if (pingTask != null) {
            pingTask .cancel();
            pingTask = null;
        }
        pingTimer = new Timer();
        // Runs on the Timer thread: sends a ping when a client exists and requests the online
        // count.
        pingTask = new TimerTask() {
            @Override
            public void run() {
                if (tcpClient != null) {
                    tcpClient.sendPingMsg();
                }
                refreshOnlineCount();
            }
        };
        // First run immediately, then every 5 s.
        pingTimer.schedule(pingTask, 0, 5000);
    }

    /**
     * 房间加入房间逻辑
     *
     * @param hostId 主播ID
     * @param roomId 房间Id
     */
    private void joinRoom(String hostId, final int roomId) {
        //设置参数
        ILiveRoomOption hostOption = new ILiveRoomOption<>(hostId).controlRole("Guest") //角色设置
                .videoMode(2)
                .autoCamera(false)//设置采集
                .autoMic(false)//设置mic
                .authBits(170L);//权限设置
        // Joins as Guest with camera and mic off; the member listener only logs join (3) and leave
        // (4) events with the last id in the list.
        hostOption.setRoomMemberStatusLisenter(new ILiveMemStatusLisenter() {
            @Override
            public boolean onEndpointsUpdateInfo(int i, String[] strings) {
                LogUtils.e("wawaji-debug", "onEndpointsUpdateInfo eventid " + i + " updateList " + strings.toString());
                if (i == 3) { //上线
                    LogUtils.e("wawaji-debug", "update info-up: " + i + strings[strings.length - 1]);
                } else if (i == 4) {//下线
                    LogUtils.e("wawaji-debug", "update info-down: " + i + strings[strings.length - 1]);
                }
                return false;
            }
        });
        //加入房间
        ILiveRoomManager.getInstance().joinRoom(roomId, hostOption, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d("wawaji-debug", "进入房间成功");
                // Rendering goes through the handler so it runs on the main thread; join errors
                // are only logged.
                handler.sendEmptyMessage(MSG_JOIN_ROOM_SUCCEED);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.d("wawaji-debug", errMsg);
            }
        });
    }

    @OnClick(R.id.send_input)
    public void sendInput() {
        //添加文本消息
        sendChatMessage(inputEdit.getText().toString());
        inputEdit.setText(null);
        sendInputLayout.setVisibility(View.GONE);
        InputMethodUtils.closeInputMethod(getCurrentFocus());
    }

    @OnClick(R.id.add_comment)
    public void editComment() {
        // Shows the send bar, focuses the field and asks the IME to show the keyboard.
        sendInputLayout.setVisibility(View.VISIBLE);
        inputEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    @OnClick(R.id.question_back)
    public void questionBackOnclick() {
        // The top-left back button and the hardware back key both open the exit confirmation.
        showExitDialog();
    }

    /**
     * 发送聊天信息
     *
     * @param text 消息内容
     */
    private void sendChatMessage(String text) {
        // The bar is hidden even when the text is blank and nothing is sent.
        sendInputLayout.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(text)) {
            // The own message is added to the list before sending, so it appears whatever the send
            // result.
            addMsgToList(UserManager.getCurUserNickName() + ":", text.trim(), UserManager.getEmailLoginBean().getData().getUser().getAvatar());
            // The message carries two elements, text first and sender JSON second; onNewOtherMsg
            // accepts only this two-element order.
            TIMMessage timMessage = new TIMMessage();
            TIMTextElem timTextElem = new TIMTextElem();
            timTextElem.setText(text.trim());
            //添加头像 和 id
            TIMCustomElem timCustomElem = new TIMCustomElem();
            // Nickname and avatar go through JSONObject.quote, which adds quotes and escapes; the
            // numeric id is wrapped in quotes, e.g. {"id": "42","nickname": "nick","avatar":
            // "..."}.
            String s = "{\"id\": \"" + UserManager.getCurUserId() + "\"," + "\"nickname\": " + JSONObject.quote(String.valueOf(UserManager.getCurUserNickName())) + ",\"avatar\": " + JSONObject.quote(String.valueOf(UserManager.getEmailLoginBean().getData().getUser().getAvatar())) + "}";
            // Encoded with the platform default charset; onNewOtherMsg decodes with the same
            // default.
            timCustomElem.setData(s.getBytes());
            timMessage.addElement(timTextElem);
            timMessage.addElement(timCustomElem);
            // Send results are only logged; the local list already shows the message.
            ILVLiveManager.getInstance().sendOtherMessage(null, timMessage, new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    LogUtils.e("wawaji-debug", data.toString());
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    LogUtils.e("wawaji-debug", "onError: " + errMsg + " errCode " + errCode + " errMsg " + errMsg);
                }
            });
        }
    }


    /**
     * 迟到直播间Dialog 提示
     */
    private void showLateDialog() {
        // Dialog without buttons or title line; both the close icon and the late text dismiss it.
        final CommonDialog2 dialog = new CommonDialog2(QuestionRoomActivity.this, "", R.layout.dialog_question_late, true);
        dialog.show();
        dialog.hideButtons();
        dialog.hideTitleLine();
        // Index 0 is question_later.
        playSound(0);
        // 关闭按钮
        dialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //返回
        dialog.getCustomView().findViewById(R.id.dialog_late_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 恭喜你获得奖励Dialog
     */
    private void showPrizeDialog(final double reward) {
        final CommonDialog2 dialog = new CommonDialog2(QuestionRoomActivity.this, "", R.layout.dialog_question_prize, true);
        dialog.show();
        // Index 10 is question_win_prize.
        playSound(10);
        dialog.hideButtons();
        dialog.hideTitleLine();
        //关闭
        dialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 初始化View
        View customView = dialog.getCustomView();
        TextView dialogUserInfoNameTxt = customView.findViewById(R.id.user_info_name_txt);
        CommRoundAngleImageView dialogUserInfoHeaderImg = customView.findViewById(R.id.user_info_header_img);
        TextView dialogPrizePriceTxt = customView.findViewById(R.id.prize_txt);

        // Amount formatted by fmtPrtDouble after the currency prefix.
        dialogPrizePriceTxt.setText("获得奖金 :  " + StringUtils.getRmbString() + AndroidUtils.fmtPrtDouble(reward));
        // Falls back to the default user icon when no avatar URL is known.
        if (!TextUtils.isEmpty(userAvatar)) {
            Picasso.with(SameApplication.getApplication()).load(userAvatar).into(dialogUserInfoHeaderImg);
        } else {
            dialogUserInfoHeaderImg.setImageResource(R.mipmap.icon_user_default);
        }
        dialogUserInfoNameTxt.setText(userNickname);
        customView.findViewById(R.id.dialog_continue_watch_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        customView.findViewById(R.id.dialog_share_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //显示分享界面
                dialog.dismiss();
                // The share text uses the raw double, e.g. 12.5 gives "…12.5元！", and isPrize true
                // selects the prize share image.
                shareResult("我在「黄金答人」获得了 " + reward + "元！", true);
            }
        });
    }


    /**
     * 不幸失败Dialog
     *
     * @param successNum  通关数目
     * @param distanceNum 距离奖励数目
     * @param wawabi      奖励娃娃币
     */
    private void showFailureDialog(final int successNum, final int distanceNum, final int wawabi) {
        final CommonDialog2 dialog = new CommonDialog2(QuestionRoomActivity.this, "", R.layout.dialog_question_failure, true);
        dialog.show();
        // Index 9 is question_out.
        playSound(9);
        dialog.hideButtons();
        dialog.hideTitleLine();
        //关闭
        dialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 初始化View
        View customView = dialog.getCustomView();
        TextView failureNum = customView.findViewById(R.id.question_failure_num);
        TextView dialogPrizePriceTxt = customView.findViewById(R.id.prize_txt);
        TextView dialogUserInfoNameTxt = customView.findViewById(R.id.user_info_name_txt);
        CommRoundAngleImageView dialogUserInfoHeaderImg = customView.findViewById(R.id.user_info_header_img);
        // 数据设置
        failureNum.setText("啊呀 可惜，答对了" + successNum + "道题\n距离大奖仅剩下" + distanceNum + "题");
        // With zero coins the coin line is hidden instead of showing "0".
        if (wawabi == 0) {
            dialogPrizePriceTxt.setVisibility(View.GONE);
        } else {
            dialogPrizePriceTxt.setText("送你" + wawabi + "个娃娃币，\n有空一起去抓娃娃哦~");
        }

        if (!TextUtils.isEmpty(userAvatar)) {
            Picasso.with(SameApplication.getApplication()).load(userAvatar).into(dialogUserInfoHeaderImg);
        } else {
            dialogUserInfoHeaderImg.setImageResource(R.mipmap.icon_user_default);
        }

        dialogUserInfoNameTxt.setText(userNickname);
        //继续观看
        customView.findViewById(R.id.dialog_continue_watch_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //分享
        customView.findViewById(R.id.dialog_share_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Shares the shareText field with isPrize false, which selects the plain share
                // image.
                shareResult(shareText, false);
            }
        });
    }

    /**
     * 爱心复活 Dialog
     */
    private void showHealthDialog() {
        final CommonDialog2 dialog = new CommonDialog2(QuestionRoomActivity.this, "", R.layout.dialog_question_health, true);
        dialog.show();
        // Index 5 is question_revive.
        playSound(5);
        dialog.hideButtons();
        dialog.hideTitleLine();
        //关闭
        dialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getCustomView().findViewById(R.id.dialog_continue_watch_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void showQuestionDialog(final GetQuestionBean getQuestionBean) {
        // Needs data and options; otherwise nothing is shown. iLive is paused while the dialog is
        // up and resumed by MSG_DISMISS_ANSWER_DIALOG.
        if (getQuestionBean != null && getQuestionBean.getData() != null && getQuestionBean.getData().getOptions() != null) {
            answerEnabled = true;
            ILiveRoomManager.getInstance().onPause();
            playSound(1);
            // New question: clear the previous pick so the time-out logic sees 0 until a click.
            userAnswer = 0;
            // Only one answer dialog exists; a still-open one is closed first.
            if (answerDialog != null) {
                answerDialog.dismiss();
                answerDialog = null;
            }
            answerDialog = new CommonDialog2(QuestionRoomActivity.this, "", R.layout.dialog_question_answer, true);
            answerDialog.show();
            answerDialog.hideButtons();
            answerDialog.hideTitle();
            View customView = answerDialog.getCustomView();
            // Stops the ring of the old dialog before the field moves to the new ring.
            if (countDownProgress != null) {
                LogUtils.d("kkkkkkkk", "circleTextProgressbar stop");
                countDownProgress.stop();
            }
            final TextView questionAnswerStatus = customView.findViewById(R.id.question_answer_status);
            countDownProgress = customView.findViewById(R.id.question_answer_circle);
            countDownProgress.setProgressColor(Color.parseColor("#ff965c"));
            countDownProgress.setInCircleColor(Color.WHITE);
            countDownProgress.setProgressLineWidth(DensityUtils.dp2px(3));
            countDownProgress.setOutLineColor(Color.GRAY);
            countDownProgress.setOutLineWidth(DensityUtils.dp2px(2));
            LogUtils.d("wawaji-debug", "progress getQuestionBean.getData().getExpire() -> " + getQuestionBean.getData().getExpire());
            // Expire is in seconds and 0 means 10 s, e.g. 8 gives 8000 ms.
            int i = (getQuestionBean.getData().getExpire() == 0) ? 10000 : getQuestionBean.getData().getExpire() * 1000;
            countDownProgress.setTimeMillis(i);
            countDownProgress.setCountdownProgressListener(0, new CircleTextProgressbar.CountdownProgressListener() {
                @Override
                public void onProgress(int what, int progress) {
                    LogUtils.e("wawaji-debug", "progress " + progress + " userAnswer --> " + userAnswer);
                    // Progress 0 means time is up.
                    if (progress == 0) {
                        playSound(4);
                        // Only a player still in the game with no click sends answer "0"; null
                        // views make submitAnswer skip disabling options.
                        if (userAnswer == 0 && getQuestionBean.getData().getAlive() == 1) {//用户没有作答，自动发送答案id 0
                            submitAnswer(String.valueOf(getQuestionBean.getData().getQuestion_id()), "0", null, null, null);
                        }
                        countDownProgress.setVisibility(View.GONE);
                        // Players already out get no time-up label; their status shows view-only
                        // instead.
                        if (getQuestionBean.getData().getAlive() != 0) {
                            questionAnswerStatus.setText("时间到");
                            questionAnswerStatus.setVisibility(View.VISIBLE);
                            questionAnswerStatus.setBackgroundResource(R.drawable.bg_question_time_complete_round_corner);
                        }
                        // Closes the dialog 1 s after time-up.
                        handler.sendEmptyMessageDelayed(MSG_DISMISS_ANSWER_DIALOG, 1000);
                    } else if (progress <= 3) {
                        playSound(3);
                    }
                    countDownProgress.stop();
                }
            });
            countDownProgress.start();

            //设置数据
            TextView questionNum = customView.findViewById(R.id.question_answer_num);
            // Shows e.g. "3/12" with the total in gray through Html.fromHtml.
            questionNum.setText(Html.fromHtml(getQuestionBean.getData().getQuestion_id() + "<font color=\"#777777\">/" + getQuestionBean.getData().getQuestion_num() + "</font>"));
            TextView questionHealthTxt = customView.findViewById(R.id.question_health_txt);
            questionHealthTxt.setText(String.valueOf(getQuestionBean.getData().getHealth()));
            // A positive health count gets the normal icon; 0 or less gets the disabled one.
            if (getQuestionBean.getData().getHealth() > 0) {
                questionHealthTxt.setBackgroundResource(R.mipmap.icon_questions_health_nor);
            } else {
                questionHealthTxt.setBackgroundResource(R.mipmap.icon_questions_health_dis);
            }
            TextView questionAnswerTitle = customView.findViewById(R.id.question_answer_title);
            questionAnswerTitle.setText(getQuestionBean.getData().getQuestion());

            final CustomSelectView selectViewOne = customView.findViewById(R.id.question_answer_select_one);
            final CustomSelectView selectViewThree = customView.findViewById(R.id.question_answer_select_three);
            final CustomSelectView selectViewTwo = customView.findViewById(R.id.question_answer_select_two);
            // Reads options 0 to 2, so the list must hold at least three entries. Each option
            // starts yellow, empty and clickable.
            selectViewOne.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getData().getOptions().get(0).getContent(), 0, false, 0, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first click on any option wins; userAnswer becomes the 1-based position.
                    if (answerEnabled) {
                        answerEnabled = false;
                        playSound(2);
                        userAnswer = 1;
                        //给服务发送答案
                        selectViewOne.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getData().getOptions().get(0).getContent(), 0, false, 100, false, null);
                        submitAnswer(String.valueOf(getQuestionBean.getData().getQuestion_id()), String.valueOf(getQuestionBean.getData().getOptions().get(0).getAnswer_id()), selectViewOne, selectViewTwo, selectViewThree);
                    }
                }
            });
            selectViewTwo.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getData().getOptions().get(1).getContent(), 0, false, 0, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerEnabled) {
                        answerEnabled = false;
                        playSound(2);
                        userAnswer = 2;
                        //给服务发送答案
                        selectViewTwo.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getData().getOptions().get(1).getContent(), 0, false, 100, false, null);
                        submitAnswer(String.valueOf(getQuestionBean.getData().getQuestion_id()), String.valueOf(getQuestionBean.getData().getOptions().get(1).getAnswer_id()), selectViewOne, selectViewTwo, selectViewThree);
                    }
                }
            });
            selectViewThree.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getData().getOptions().get(2).getContent(), 0, false, 0, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerEnabled) {
                        answerEnabled = false;
                        playSound(2);
                        userAnswer = 3;
                        //给服务发送答案
                        selectViewThree.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getData().getOptions().get(2).getContent(), 0, false, 100, false, null);
                        submitAnswer(String.valueOf(getQuestionBean.getData().getQuestion_id()), String.valueOf(getQuestionBean.getData().getOptions().get(2).getAnswer_id()), selectViewOne, selectViewTwo, selectViewThree);
                    }
                }
            });

            // For a player already out, the click handlers are replaced with ones that only play a
            // sound and show the view-only label.
            if (getQuestionBean.getData().getAlive() == 0) { //出局不能作答
                selectViewOne.setIsCanClick(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 6 is question_out_not_click.
                        playSound(6);
                        if (getQuestionBean.getData().getAlive() == 0) { //出局，只能观看
                            questionAnswerStatus.setVisibility(View.VISIBLE);
                            questionAnswerStatus.setText("只能观看");
                            questionAnswerStatus.setBackgroundResource(R.drawable.bg_question_no_round_corner);
                            countDownProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                selectViewTwo.setIsCanClick(false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playSound(6);
                        if (getQuestionBean.getData().getAlive() == 0) { //出局，只能观看
                            questionAnswerStatus.setVisibility(View.VISIBLE);
                            questionAnswerStatus.setText("只能观看");
                            questionAnswerStatus.setBackgroundResource(R.drawable.bg_question_no_round_corner);
                            countDownProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                selectViewThree.setIsCanClick(false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playSound(6);
                        if (getQuestionBean.getData().getAlive() == 0) { //出局，只能观看
                            questionAnswerStatus.setVisibility(View.VISIBLE);
                            questionAnswerStatus.setText("只能观看");
                            questionAnswerStatus.setBackgroundResource(R.drawable.bg_question_no_round_corner);
                            countDownProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }
    }

    /**
     * 主播公布结果
     *
     * @param questionGetAnswerBean
     */
    private void showAnswerResult(final QuestionGetAnswerBean questionGetAnswerBean) {
        if (questionGetAnswerBean != null && questionGetAnswerBean.getData() != null && questionGetAnswerBean.getData().getOptions() != null) {
            // Builds the result screen: votes per option, the right answer, the server-reported
            // pick of the user, and after 7 s the follow-up dialog.
            userAnswer = 0;
            int sum = 0;
            int n = 0;
            // Sums votes and takes the answer_id of the option marked right; with none marked it
            // stays 0. E.g. votes 30, 50, 20 with the second right (id 2) give sum 100 and n 2.
            for (int i = 0; i < questionGetAnswerBean.getData().getOptions().size(); i++) {
                sum = sum + questionGetAnswerBean.getData().getOptions().get(i).getNum();
                n = (questionGetAnswerBean.getData().getOptions().get(i).getRight() == 1) ? questionGetAnswerBean.getData().getOptions().get(i).getAnswer_id() : n;
            }
            final int rightAnswer = n; //答案ID 正确答案
            // The pick comes from the server result, not from userAnswer; 0 means no answer.
            final int IAnswer = questionGetAnswerBean.getData().getResult();  //我的答案
            if (answerDialog != null) {
                answerDialog.dismiss();
                answerDialog = null;
            }
            answerDialog = new CommonDialog2(QuestionRoomActivity.this, "", R.layout.dialog_question_answer, true);
            answerDialog.show();
            answerDialog.hideButtons();
            answerDialog.hideTitle();
            View customView = answerDialog.getCustomView();
            if (countDownProgress != null) {
                LogUtils.d("kkkkkkkk", "circleTextProgressbar stop");
                countDownProgress.stop();
            }
            countDownProgress = customView.findViewById(R.id.question_answer_circle);
            final TextView questionAnswerStatus = customView.findViewById(R.id.question_answer_status);
            // A hidden 6 s timer; it starts 1 s after the dialog shows, so the follow-up comes
            // about 7 s after the answer arrives.
            countDownProgress.setTimeMillis(6000);
            countDownProgress.setVisibility(View.GONE);
            countDownProgress.setCountdownProgressListener(0, new CircleTextProgressbar.CountdownProgressListener() {
                @Override
                public void onProgress(int what, int progress) {
                    LogUtils.e("wawaji-debug", "progress " + progress);
                    // At 0 the result dialog closes and the follow-up dialog is chosen.
                    if (progress == 0) {
                        if (answerDialog != null) {
                            answerDialog.dismiss();
                            answerDialog = null;
                        }
                        // For players still in: wrong or no answer with canShowResult opens the
                        // prize dialog if a life remains on the finished last question, the revive
                        // dialog if a life remains otherwise, and the failure dialog if none
                        // remains.
                        if (questionGetAnswerBean.getData().getAlive() != 0) { //自己没有出局
                            if (IAnswer != rightAnswer && canShowResult) { //没有回答或者答错了
                                if (questionGetAnswerBean.getData().getLife_extend() == 1) {   //判断有没有爱心复活次数
                                    // Last question means question_id equals question_num, e.g. 12
                                    // of 12, and is_done must be 1.
                                    if (questionGetAnswerBean.getData().getQuestion_num() == questionGetAnswerBean.getData().getQuestion_id() && questionGetAnswerBean.getData().getIs_done() == 1) { //最后一道题，给大奖
                                        showPrizeDialog(questionGetAnswerBean.getData().getReward());
                                    } else {
                                        showHealthDialog(); //有爱心机会
                                    }
                                } else {//没有爱心机会了，给娃娃币
                                    showFailureDialog(questionGetAnswerBean.getData().getRight_num(), questionGetAnswerBean.getData().getRemain_num(), questionGetAnswerBean.getData().getWawabi());
                                    // After a failure no later result dialog is shown.
                                    canShowResult = false;
                                }
                            }
                            // A right answer on the finished last question opens the prize dialog.
                            if (IAnswer == rightAnswer && questionGetAnswerBean.getData().getQuestion_num() == questionGetAnswerBean.getData().getQuestion_id() && questionGetAnswerBean.getData().getIs_done() == 1) {  //回答正确并且是最后一题
                                showPrizeDialog(questionGetAnswerBean.getData().getReward());
                            }
                        }
                    }
                    countDownProgress.stop();
                }
            });
            // Delays the start by 1 s, matching the status sound and label shown first.
            countDownProgress.postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDownProgress.start(); //开启倒计时
                }
            }, 1000);
            // Status shows view-only for players out, otherwise no answer, right or wrong with an
            // icon and sound 7 (error) or 8 (right).
            questionAnswerStatus.setVisibility(View.VISIBLE);
            if (questionGetAnswerBean.getData().getAlive() == 0) {
                questionAnswerStatus.setText("只能观看");
            } else {
                if (IAnswer == 0) { //没有作答
                    questionAnswerStatus.setText("未作答");
                    Drawable img = getResources().getDrawable(R.mipmap.icon_questions_wrong);
                    // setCompoundDrawables draws nothing without bounds, so each icon gets a 32 by
                    // 32 pixel box.
                    img.setBounds(0, 0, 32, 32);
                    questionAnswerStatus.setCompoundDrawables(img, null, null, null);
                    questionAnswerStatus.setBackgroundResource(R.drawable.bg_question_wrong_round_corner);
                    playSound(7);
                } else if (rightAnswer == IAnswer) { //回答正确
                    questionAnswerStatus.setText("正确");
                    Drawable img = getResources().getDrawable(R.mipmap.icon_questions_corrent);
                    img.setBounds(0, 0, 32, 32);
                    questionAnswerStatus.setCompoundDrawables(img, null, null, null);
                    questionAnswerStatus.setBackgroundResource(R.drawable.bg_question_right_round_corner);
                    playSound(8);
                } else { //回答错误
                    questionAnswerStatus.setText("错误");
                    Drawable img = getResources().getDrawable(R.mipmap.icon_questions_wrong);
                    img.setBounds(0, 0, 32, 32);
                    questionAnswerStatus.setCompoundDrawables(img, null, null, null);
                    questionAnswerStatus.setBackgroundResource(R.drawable.bg_question_wrong_round_corner);
                    playSound(7);
                }
            }
            //设置数据
            TextView questionNum = customView.findViewById(R.id.question_answer_num);
            questionNum.setText(Html.fromHtml(questionGetAnswerBean.getData().getQuestion_id() + "<font color=\"#777777\">/" + questionGetAnswerBean.getData().getQuestion_num() + "</font>"));
            TextView questionHealthTxt = customView.findViewById(R.id.question_health_txt);
            questionHealthTxt.setText(String.valueOf(questionGetAnswerBean.getData().getHealth()));
            if (questionGetAnswerBean.getData().getHealth() > 0) {
                questionHealthTxt.setBackgroundResource(R.mipmap.icon_questions_health_nor);
            } else {
                questionHealthTxt.setBackgroundResource(R.mipmap.icon_questions_health_dis);
            }
            TextView questionAnswerTitle = customView.findViewById(R.id.question_answer_title);
            questionAnswerTitle.setText(questionGetAnswerBean.getData().getQuestion());
            // 第一个Select
            CustomSelectView selectViewOne = customView.findViewById(R.id.question_answer_select_one);
            int xz1;
            // Integer percent of votes, e.g. 30 of 100 gives 30; a sum of 0 gives 0 instead of
            // dividing by zero.
            if (sum == 0) { //分母为0 设置率0
                xz1 = 0;
            } else {
                xz1 = questionGetAnswerBean.getData().getOptions().get(0).getNum() * 100 / sum;
            }
            // All three are drawn gray first; the switches below recolor the right option blue and
            // a wrong pick red, so this order matters.
            selectViewOne.setSelectViewStyle(CustomSelectView.ProgressColor.GARY, questionGetAnswerBean.getData().getOptions().get(0).getContent(), questionGetAnswerBean.getData().getOptions().get(0).getNum(), true, xz1, false, null);
            // 第2个Select
            CustomSelectView selectViewTwo = customView.findViewById(R.id.question_answer_select_two);
            int xz2;
            if (sum == 0) {
                xz2 = 0;
            } else {
                xz2 = questionGetAnswerBean.getData().getOptions().get(1).getNum() * 100 / sum;
            }
            selectViewTwo.setSelectViewStyle(CustomSelectView.ProgressColor.GARY, questionGetAnswerBean.getData().getOptions().get(1).getContent(), questionGetAnswerBean.getData().getOptions().get(1).getNum(), true, xz2, false, null);
            // 第三个Select
            CustomSelectView selectViewThree = customView.findViewById(R.id.question_answer_select_three);
            int xz3;
            if (sum == 0) {
                xz3 = 0;
            } else {
                xz3 = questionGetAnswerBean.getData().getOptions().get(2).getNum() * 100 / sum;
            }
            selectViewThree.setSelectViewStyle(CustomSelectView.ProgressColor.GARY, questionGetAnswerBean.getData().getOptions().get(2).getContent(), questionGetAnswerBean.getData().getOptions().get(2).getNum(), true, xz3, false, null);
            // Answer ids 1, 2 and 3 are matched to the first, second and third views; any other id
            // leaves all options gray.
            switch (rightAnswer) {
                case 1:
                    selectViewOne.setSelectViewStyle(CustomSelectView.ProgressColor.BLUE, questionGetAnswerBean.getData().getOptions().get(0).getContent(), questionGetAnswerBean.getData().getOptions().get(0).getNum(), true, xz1, false, null);
                    break;
                case 2:
                    selectViewTwo.setSelectViewStyle(CustomSelectView.ProgressColor.BLUE, questionGetAnswerBean.getData().getOptions().get(1).getContent(), questionGetAnswerBean.getData().getOptions().get(1).getNum(), true, xz2, false, null);
                    break;
                case 3:
                    selectViewThree.setSelectViewStyle(CustomSelectView.ProgressColor.BLUE, questionGetAnswerBean.getData().getOptions().get(2).getContent(), questionGetAnswerBean.getData().getOptions().get(2).getNum(), true, xz3, false, null);
                    break;
            }
            switch (IAnswer) {
                case 1:
                    // A right pick keeps its blue color; only a wrong one turns red.
                    if (IAnswer != rightAnswer) {
                        selectViewOne.setSelectViewStyle(CustomSelectView.ProgressColor.RED, questionGetAnswerBean.getData().getOptions().get(0).getContent(), questionGetAnswerBean.getData().getOptions().get(0).getNum(), true, xz1, false, null);
                    }
                    break;
                case 2:
                    if (IAnswer != rightAnswer) {
                        selectViewTwo.setSelectViewStyle(CustomSelectView.ProgressColor.RED, questionGetAnswerBean.getData().getOptions().get(1).getContent(), questionGetAnswerBean.getData().getOptions().get(1).getNum(), true, xz2, false, null);
                    }
                    break;
                case 3:
                    if (IAnswer != rightAnswer) {
                        selectViewThree.setSelectViewStyle(CustomSelectView.ProgressColor.RED, questionGetAnswerBean.getData().getOptions().get(2).getContent(), questionGetAnswerBean.getData().getOptions().get(2).getNum(), true, xz3, false, null);
                    }
                    break;
            }

        }
    }

    /**
     * 提交作答按钮
     *
     * @param questionID
     * @param questionAnswerId
     * @param one
     * @param two
     * @param three
     */
    private void submitAnswer(String questionID, String questionAnswerId, final CustomSelectView one, final CustomSelectView two,
                              final CustomSelectView three) {
        // Errors are ignored; on a response the three options become unclickable when they were
        // passed in.
        HttpMethodsQuestion.getInstance().questionAnswer(questionID, questionAnswerId, new SameSubscriber<AnswerAnswerBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AnswerAnswerBean questionAnswerBase) {
                // The time-out auto-submit passes null views, so nothing is disabled then.
                if (one != null && two != null && three != null) {
                    one.setIsCanClick(false, null);
                    two.setIsCanClick(false, null);
                    three.setIsCanClick(false, null);
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // The loading dialog closes on completion or error.
        showLoadingDialog();
        HttpMethods.getInstance().getUserInfo(0, new SameSubscriber<UserInfo>() {
            @Override
            public void onComplete() {
                cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelLoadingDialog();
            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (userInfo != null && userInfo.isSucceed()) {
                    // Kept for the prize and failure dialogs and for the share images.
                    userNickname = userInfo.getData().getNickname();
                    userAvatar = userInfo.getData().getAvatar();
                    final String avatarUrl = userInfo.getData().getAvatar();
                    // Without an avatar URL, the launcher icon is scaled to 125 dp square, e.g.
                    // 192 px at a density of 3 (375 px) scales by 375/192 ≈ 1.95.
                    if (StringUtils.isBlank(avatarUrl)) {
                        Bitmap userDefaultBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        int width = userDefaultBitmap.getWidth();
                        int height = userDefaultBitmap.getHeight();

                        int newWidth = AndroidUtils.dpToPx(125);
                        int newHeight = AndroidUtils.dpToPx(125);
                        Matrix matrix = new Matrix();
                        float scaleWidth = ((float) newWidth) / width;
                        float scaleHeight = ((float) newHeight) / height;
                        matrix.postScale(scaleWidth, scaleHeight);
                        //生成缩放后的bitmap
                        userAvatarBitmap = Bitmap.createBitmap(userDefaultBitmap, 0, 0, width, height, matrix, true);
                    } else {
                        // Otherwise Picasso loads the avatar resized to 125 dp with center crop
                        // into the Target below, which stores the result in userAvatarBitmap.
                        Picasso.with(getApplicationContext())
                                .load(avatarUrl)
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .resize(AndroidUtils.dpToPx(125), AndroidUtils.dpToPx(125))
                                .centerCrop()
                                .into(new Target() {
                                    @Override
                                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                        userAvatarBitmap = bitmap;
                                        LogUtils.e("wawaji-debug", "userAvatarBitmap " + String.valueOf(userAvatarBitmap));
                                    }

                                    @Override
                                    public void onBitmapFailed(Drawable errorDrawable) {
                                        LogUtils.e("wawaji-debug", "onBitmapFailed " + errorDrawable);
                                        // The error drawable is drawn at 90 dp into a 125 dp
                                        // bitmap; non-opaque drawables get ARGB_8888 to keep
                                        // alpha, opaque ones RGB_565.
                                        Bitmap bitmap = Bitmap.createBitmap(AndroidUtils.dpToPx(125), AndroidUtils.dpToPx(125),
                                                errorDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                                        Canvas canvas = new Canvas(bitmap);
                                        errorDrawable.setBounds(0, 0, AndroidUtils.dpToPx(90), AndroidUtils.dpToPx(90));
                                        errorDrawable.draw(canvas);
                                        userAvatarBitmap = bitmap;
                                    }

                                    @Override
                                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                                        LogUtils.e("wawaji-debug", "onPrepareLoad ");
                                        // The placeholder is stored the same way, so a share
                                        // started before the download ends still has an avatar;
                                        // onBitmapLoaded replaces it.
                                        Bitmap bitmap = Bitmap.createBitmap(AndroidUtils.dpToPx(125), AndroidUtils.dpToPx(125),
                                                placeHolderDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                                        Canvas canvas = new Canvas(bitmap);
                                        placeHolderDrawable.setBounds(0, 0, AndroidUtils.dpToPx(90), AndroidUtils.dpToPx(90));
                                        placeHolderDrawable.draw(canvas);
                                        userAvatarBitmap = bitmap;
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * 直播间用户进入
     */
    private void enterQuestionRoom() {
        // Errors are only logged. The response decides late entry, count-down or closed room.
        HttpMethodsQuestion.getInstance().questionRoomEnter(new SameSubscriber<RoomEnterBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("kkkkkkkk", "questionRoomEnter onError --> " + e.getMessage());
            }

            @Override
            public void onNext(RoomEnterBean baseObject) {
                LogUtils.d("kkkkkkkk", "questionRoomEnter baseObject --> " + baseObject.getCode());
                // Tested before isSucceed. Late users see the late dialog and no later result
                // dialogs.
                if (baseObject.getCode() == 10086) { // 时间迟到, 等下次答题开始
                    showLateDialog();
                    canShowResult = false;
                } else if (baseObject.isSucceed()) {
                    // Only more than 10 s starts the visible count-down and pauses iLive; 10 or
                    // less shows nothing.
                    countDownSeconds  = baseObject.getData().getExpire();
                    LogUtils.e("wawaji-debug", "countDownTime " + countDownSeconds );
                    if (countDownSeconds  > 10) {
                        LogUtils.e("wawaji-debug", "  时间有 countDownTime " + countDownSeconds );
                        ILiveRoomManager.getInstance().onPause();
                        //每秒钟 刷新一次倒计时
                        handler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                    }
                } else if (baseObject.getCode() == 10087) {
                    //房间关闭
                    ToastUtils.showToast("当前直播已经结束，请下场准时参加");
                    // Closes the screen after the toast for a closed room.
                    finish();
                }
            }
        });
    }

    /**
     * 直播间用户离开
     */
    private void leaveRoom() {
        // The leave request is sent and its result ignored.
        HttpMethodsQuestion.getInstance().questionRoomLeave(new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject baseObject) {

            }
        });
    }

    private void loadQuestion(int notice) {
        // Shows the question on a successful response; errors are ignored.
        HttpMethodsQuestion.getInstance().getQuestion(notice, new SameSubscriber<GetQuestionBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GetQuestionBean getQuestionBean) {
                if (getQuestionBean != null && getQuestionBean.isSucceed()) {
                    //展示题目
                    showQuestionDialog(getQuestionBean);
                }
            }
        });
    }

    /**
     * 获取答案
     */
    private void loadAnswer() {
        // Shows the result screen on a successful response; errors are ignored.
        HttpMethodsQuestion.getInstance().questionGetAnswer(new SameSubscriber<QuestionGetAnswerBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(QuestionGetAnswerBean questionGetAnswerBean) {
                if (questionGetAnswerBean != null && questionGetAnswerBean.isSucceed()) {
                    showAnswerResult(questionGetAnswerBean);
                }
            }
        });
    }

    /**
     * 获取获奖者
     */
    private void loadWinners() {
        // Shows the winners panel on a successful response; errors are ignored.
        HttpMethodsQuestion.getInstance().questionGetWinners(new SameSubscriber<QuestionGetWinnerBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(QuestionGetWinnerBean questionGetWinnerBean) {
                if (questionGetWinnerBean != null && questionGetWinnerBean.isSucceed()) {
                    showWinners(questionGetWinnerBean);
                }
            }
        });
    }

    /**
     * 在线人数 刷新数据
     */
    private void refreshOnlineCount() {
        // Called by the heartbeat every 5 s; errors are ignored and the label keeps its last
        // value.
        HttpMethodsQuestion.getInstance().questionRoomNumbers(new SameSubscriber<QuestionRoomNumberBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(QuestionRoomNumberBean questionRoomNumberBean) {
                // The log line reads getData() after the null and success check below.
                if (questionRoomNumberBean != null && questionRoomNumberBean.isSucceed()) {
                    LogUtils.d("kkkkkkkk", "getQuestionRoomNum questionRoomNumberBean --> " + questionRoomNumberBean.getData().getNum());
                    // From 10000 up, whole units of 万 are shown, truncated, e.g. 25600 gives "2万".
                    if (questionRoomNumberBean.getData().getNum() >= 10000) {
                        int num = questionRoomNumberBean.getData().getNum() / 10000;
                        questionOnline.setText(num + "万");
                    } else {
                        questionOnline.setText(String.valueOf(questionRoomNumberBean.getData().getNum()));
                    }
                }
            }
        });
    }

    /**
     * 退出房间
     */
    public void forceLeaveRoom() {
        // The member listener is cleared before quitting so no more member events arrive; the
        // screen closes whether the quit succeeds or fails.
        if (ILiveRoomManager.getInstance().getOption() != null){
            ILiveRoomManager.getInstance().getOption().setRoomMemberStatusLisenter(null);
        }
        ILiveRoomManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                finish();
            }
        });
    }

    /**
     * 获取房间信息
     */
    private void loadRoomInfo() {
        // Stores room data, picks the render path, connects the socket, and joins the iLive room
        // only on the non-player path.
        HttpMethodsQuestion.getInstance().getQuestionRoomInfo(new SameSubscriber<QuestionRoomInfoBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("kkkkkkkk", "getRoomInfo onError e.getMessage()" + e.getMessage());
            }

            @Override
            public void onNext(QuestionRoomInfoBean questionRoomInfoBean) {
                // The response object itself is dereferenced, so only a null data field is
                // tolerated.
                if (questionRoomInfoBean.getData() != null) {
                    roomId = questionRoomInfoBean.getData().getRoom_id();
                    masterUserId = questionRoomInfoBean.getData().getMaster_user_id(); //房主id
                    tcpAddress = questionRoomInfoBean.getData().getTcp();
                    if (!TextUtils.isEmpty(questionRoomInfoBean.getData().getLive_url())) {
                        liveUrl = questionRoomInfoBean.getData().getLive_url();
                        liveType = questionRoomInfoBean.getData().getLive_type();
                        // Static flag; onDestroy resets it so the next room starts on the iLive
                        // path unless a URL is given again.
                        useLivePlayer = true;
                    }
                    LogUtils.d("kkkkkkkk", "getRoomInfo onNext " + "liveUrl --> " + questionRoomInfoBean.getData().getLive_url() +
                            " liveType --> " + questionRoomInfoBean.getData().getLive_type() +
                            " IS_USE_PLAYER --> " + useLivePlayer);
                    // The view must be set up before joinRoom, which relies on the root view
                    // registered here.
                    setupLiveOrRoomView();
                    connectTcp(tcpAddress);// 连接TCP
                    if (!useLivePlayer) {
                        // roomId must be a decimal integer string; parseInt throws otherwise.
                        joinRoom(masterUserId, Integer.parseInt(roomId));
                    }
                }
            }
        });
    }

    private void showWinners(QuestionGetWinnerBean questionGetWinnerBean) {
        // Runs only for a non-empty list. The panel shows for 10 s, then the timer hides it and
        // stops the music started at the end.
        if (questionGetWinnerBean.getData().getWinners() != null && questionGetWinnerBean.getData().getWinners().size() != 0) {
            new AppCountDownTimer(10 * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    questionResultLayout.setVisibility(View.GONE);
                    stopCountDownMusic();//停止
                }
            }.start();
            // Up to three winner slots are filled; slots beyond the list size are hidden.
            questionResultLayout.setVisibility(View.VISIBLE);
            if (questionGetWinnerBean.getData().getWinners().size() == 0) {
                questionResultOneLayout.setVisibility(View.GONE);
                questionResultTwoLayout.setVisibility(View.GONE);
                questionResultThreeLayout.setVisibility(View.GONE);
            } else if (questionGetWinnerBean.getData().getWinners().size() == 1) {
                questionResultTwoLayout.setVisibility(View.GONE);
                questionResultThreeLayout.setVisibility(View.GONE);
            } else if (questionGetWinnerBean.getData().getWinners().size() == 2) {
                questionResultThreeLayout.setVisibility(View.GONE);
            }
            // The count comes from getNum, not the list, so it can exceed the three slots shown.
            questionResultNum.setText(questionGetWinnerBean.getData().getNum() + "个获奖者");
            if (questionGetWinnerBean.getData().getWinners().size() > 0) {
                if (!TextUtils.isEmpty(questionGetWinnerBean.getData().getWinners().get(0).getAvatar())) {
                    Picasso.with(SameApplication.getApplication()).load(questionGetWinnerBean.getData().getWinners().get(0).getAvatar()).into(questionResultOneImg);
                }
                questionResultOneName.setText(questionGetWinnerBean.getData().getWinners().get(0).getNickname());
                questionResultOnePrice.setText(StringUtils.getRmbString() + questionGetWinnerBean.getData().getWinners().get(0).getReward());
            }
            if (questionGetWinnerBean.getData().getWinners().size() > 1) {
                if (!TextUtils.isEmpty(questionGetWinnerBean.getData().getWinners().get(1).getAvatar())) {
                    Picasso.with(SameApplication.getApplication()).load(questionGetWinnerBean.getData().getWinners().get(1).getAvatar()).into(questionResultTwoImg);
                }
                questionResultTwoName.setText(questionGetWinnerBean.getData().getWinners().get(1).getNickname());
                questionResultTwoPrice.setText(StringUtils.getRmbString() + questionGetWinnerBean.getData().getWinners().get(1).getReward());
            }
            if (questionGetWinnerBean.getData().getWinners().size() > 2) {
                if (!TextUtils.isEmpty(questionGetWinnerBean.getData().getWinners().get(2).getAvatar())) {
                    Picasso.with(SameApplication.getApplication()).load(questionGetWinnerBean.getData().getWinners().get(2).getAvatar()).into(questionResultThreeImg);
                }
                questionResultThreeName.setText(questionGetWinnerBean.getData().getWinners().get(2).getNickname());
                questionResultThreePrice.setText(StringUtils.getRmbString() + questionGetWinnerBean.getData().getWinners().get(2).getReward());
            }
            // Amounts use the rounded Gotham face like the other figures.
            questionResultOnePrice.setTypeface(gothamTypeface);
            questionResultTwoPrice.setTypeface(gothamTypeface);
            questionResultThreePrice.setTypeface(gothamTypeface);
            startCountDownMusic();
        }
    }

    /**
     * 添加消息到列表中
     *
     * @param sender
     * @param msg
     */
    public void addMsgToList(String sender, String msg, String avatar) {
        // Wraps the message into a ChatEntity, queues it for the batched flush and shows the list.
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(sender);
        entity.setContext(msg);
        entity.setAvatar(avatar);
        addChatEntity(entity);
        imMsgListview.setVisibility(View.VISIBLE);
        // With more than one row the list jumps to position 0.
        if (imMsgListview.getCount() > 1) {
            imMsgListview.setSelection(0);
        }
    }

    private void addChatEntity(ChatEntity entity) {
        // Queued; flushed at once when no timed flush is pending, otherwise picked up by the
        // pending one.
        hasPendingMessages = true;
        pendingMessages.add(entity);
        if (!flushing) {
            flushChatMessages();
        }
    }

    private void flushChatMessages() {
        // E.g. A at 0 ms flushes at once; B at 100 and C at 300 wait and flush together at 500; at
        // 1000 nothing is pending, flushing turns false, and the next message flushes at once.
        if (hasPendingMessages) {
            flushing = true;
            hasPendingMessages = false;
            chatMessages.addAll(pendingMessages);
            // Trimmed after adding so the list stays near its cap.
            trimChatMessages();
            pendingMessages.clear();
            chatAdapter.notifyDataSetChanged();
            // Only one timed flush is kept.
            if (flushTask != null) {
                flushTask.cancel();
            }
            flushTask = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer thread, so it posts to the handler and the
                    // list changes on the main thread.
                    handler.sendEmptyMessage(MSG_FLUSH_CHAT);
                }
            };
            // The follow-up flush rides on the heartbeat timer once startHeartbeat has created
            // it, after the socket auth response arrives. Before that, it is posted through the
            // handler.
            if (pingTimer != null) {
                pingTimer.schedule(flushTask, CHAT_FLUSH_DELAY_MS);
            } else {
                handler.sendEmptyMessageDelayed(MSG_FLUSH_CHAT, CHAT_FLUSH_DELAY_MS);
            }
        } else {
            flushing = false;
        }
    }

    private void trimChatMessages() {
        // Drops the oldest entry once there are more than 100, e.g. 101 becomes 100; one entry per
        // flush.
        if (chatMessages.size() > 100) {
            chatMessages.remove(0);
        }
    }

    private void clearChatMessages() {
        // Empties the list and forces a flush so the adapter is notified.
        chatMessages.clear();
        hasPendingMessages = true;
        if (!flushing) {
            flushChatMessages();
        }
    }

    /**
     * 退出直播房提醒 Dialog
     */
    private void showExitDialog() {
        // An open exit dialog is closed before a new one is built.
        if (exitDialog != null && exitDialog.isShowing()) { //判断当前是否有Dialog 显示
            exitDialog.dismiss();
            exitDialog = null;
        }
        // Left button confirms and leaves the room; right button cancels.
        exitDialog = new CommonDialog2(QuestionRoomActivity.this, "", "确定要退出黄金答人吗", false);
        exitDialog.show();
        exitDialog.hideTitle();
        exitDialog.setLeftButtonText("确定");
        exitDialog.setRightButtonText("取消");
        exitDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //退出当前房间
                forceLeaveRoom();
                // Leaving finishes the activity from the quit callback; the dialog is closed here
                // right away.
                exitDialog.dismiss();
                exitDialog = null;
            }
        });
        exitDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                exitDialog.dismiss();
                exitDialog = null;
            }
        });
    }

    /**
     * 重写返回事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        LogUtils.d("kkkkkkkk", "onKeyDown --> " + keyCode);
        // Back is always consumed: it opens the exit dialog and hides the send bar. Other keys go
        // to the superclass.
        boolean isExit = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            isExit = true;
            if (sendInputLayout.getVisibility() == View.VISIBLE) {
                sendInputLayout.setVisibility(View.GONE);
            }
            if (answerDialog != null && answerDialog.isShowing()) {
            }
        } else {
            isExit = super.onKeyDown(keyCode, event);
        }
        return isExit;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("wawaji-debug", "onResume ");
        // iLive is resumed only once a first frame has been shown.
        if (firstFrameShown) {
            ILiveRoomManager.getInstance().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("wawaji-debug", "onPause ");
        // Pauses iLive when leaving the foreground, once video is shown.
        if (firstFrameShown) {
            ILiveRoomManager.getInstance().onPause(); //由前台转后台时，暂停视频
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the flag cleared in initView.
        setIsShowScratchWawa(true);
        stopCountDownMusic();
        //清除聊天资源
        clearChatMessages();
        leaveRoom(); //离开房间
        ObserverHub.getInstance().deleteObserver(this);
        LogUtils.d("kkkkkkkk", "onDestroy");
        // The static timer and task are cancelled so pings and online-count requests stop with the
        // screen.
        if (pingTimer != null) {
            pingTimer.cancel();
            pingTimer = null;
        }
        if (pingTask != null) {
            pingTask .cancel();
            pingTask = null;
        }
        // Disconnects the socket and drops the client.
        if (tcpClient != null) {
            tcpClient.onDisconnect();
            tcpClient = null;
        }
        // A null token removes every pending message, so ticks, tip clears, dialog dismissal and
        // chat flushes do not reach views after destroy.
        handler.removeCallbacksAndMessages(null);
        if (countDownProgress != null) {//关闭答题Progress
            countDownProgress.stop();
        }
        // Both render paths are torn down; the player is destroyed even when it was never started.
        questionRoomRootLivePlayer.destroy();  //关闭播放器
        // The static flag would otherwise carry over to the next room instance.
        useLivePlayer = false;
    }

    @Override
    public void onNewTextMsg(ILVText text, String SenderId, TIMUserProfile userProfile) {

    }

    @Override
    public void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile userProfile) {

    }

    /**
     * 自定义消息
     *
     * @param message
     */
    @Override
    public void onNewOtherMsg(TIMMessage message) {
        // Only two-element messages are shown; element 0 is cast to text and element 1 to custom
        // JSON, matching the shape sendChatMessage builds.
        if (message.getElementCount() == 2) { //文本 + 自定义用户信息，走普通消息展示
            String text = ((TIMTextElem) message.getElement(0)).getText();
            String custom = new String(((TIMCustomElem) message.getElement(1)).getData()); //发送者信息
            try {
                // A JSON format error is printed and the message skipped.
                QuestionMsgBean question = JsonUtils.fromJsonString(custom, QuestionMsgBean.class);
                question.getId();
                addMsgToList(question.getNickname(), text, question.getAvatar());
            } catch (JSONFormatExcetion e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 分享 问答结果信息
     */
    private void shareResult(String sharetext, boolean isPrize) {
        // Builds a share sheet with five options. Without a network connection only a toast is
        // shown.
        com.qualavan.wawaji.newmode.ActionBean.BodyBean body = new com.qualavan.wawaji.newmode.ActionBean.BodyBean("text/plain", "选择分享方式", "xxxxxx");
        List<com.qualavan.wawaji.newmode.OptionsBean> list = new ArrayList<>();
        list.add(new com.qualavan.wawaji.newmode.OptionsBean("微信", "https://cdn.example/other/image/3uasuo2ec2q.png", "default", "wowow://app.example/share-image?to=weixin_friend"));
        list.add(new com.qualavan.wawaji.newmode.OptionsBean("朋友圈", "https://cdn.example/other/image/l6re1tbslh.png", "default", "wowow://app.example/share-image?to=weixin_timeline"));
        list.add(new com.qualavan.wawaji.newmode.OptionsBean("微博", "https://cdn.example/other/image/yippyz9r5b.png", "default", "wowow://app.example/share-image?to=sina_weibo"));
        list.add(new com.qualavan.wawaji.newmode.OptionsBean("直接复制", "https://cdn.example/other/image/krlmkkmly1f.png", "default", "wowow://app.example/copy"));
        list.add(new com.qualavan.wawaji.newmode.OptionsBean("保存图片", "https://cdn.example/other/image/ik6imhll4z9.png", "default", "wowow://app.example/saveImage"));
        ActionBean shareBean = new ActionBean("shareActionSheet", body, list);
        if (!NetworkUtils.checkNetWork(this)) { //判断是否联网  网络不可用，请检查网络后再分享。
            ToastUtils.showToast(getString(R.string.error_network));
        } else {
            // Without an avatar bitmap the network error toast is shown instead.
            if (userAvatarBitmap != null) {
                DialogManager dialogManager = new DialogManager(this, inviteCode, shareBean, "questionShare");
                // The sheet is shown first, then the share image is drawn and saved to a file.
                dialogManager.show();
                if (isPrize) {//获奖
                    buildPrizeShareBitmap(sharetext);
                } else {//未获奖
                    buildShareBitmap(shareText);
                }
            } else {
                ToastUtils.showToast(getString(R.string.error_network));
            }

        }
    }


    /**
     * 创建获取奖品的分享图片
     *
     * @param str 分享文字
     */
    private Bitmap buildPrizeShareBitmap(String str) {
        // Draws on a copy of the prize background; with no invite code nothing is drawn and null
        // is returned.
        Bitmap newBitmap = null;
        if (!TextUtils.isEmpty(inviteCode)) {
            Bitmap bitmapCover = BitmapFactory.decodeResource(getResources(), R.mipmap.question_share_prize_bg);
            // A mutable RGB_565 copy of the decoded resource is used so the Canvas can draw on it.
            Bitmap bitmap = bitmapCover.copy(Bitmap.Config.RGB_565, true);
            newBitmap = Bitmap.createBitmap(bitmap);
            Canvas canvas = new Canvas(newBitmap);
            int canvasWidth = bitmapCover.getWidth();
            bitmapCover.getHeight();
            Paint paint = new Paint();
            //设置头像
            canvas.drawBitmap(BitmapUtils.getRoundedCornerBitmap(userAvatarBitmap, AndroidUtils.dpToPx(80)),
                    canvasWidth / 2 - AndroidUtils.dpToPx(125) / 2,
                    AndroidUtils.dpToPx(180), paint);
            // 设置邀请码
            paint.setTextSize(AndroidUtils.spToPx(60)); //设置字体大小
            paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体加粗
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/GothamRnd-Bold.ttf");
            paint.setTypeface(font);
            paint.setAntiAlias(true);    // 设置抗锯齿
            // 设置圆角矩形
            Paint roundPaint = new Paint();
            roundPaint.setAntiAlias(true);// 设置画笔的锯齿效果
            roundPaint.setDither(true);// 防抖动
            roundPaint.setStyle(Paint.Style.FILL);// 实心矩形
            roundPaint.setColor(getResources().getColor(R.color.white));
            int space = AndroidUtils.dpToPx(10); //每个矩形中间间隔
            // Boxes are 60 dp wide with 10 dp gaps, centered; odd lengths move left by half a box,
            // e.g. width 750 at density 1 and 5 characters start at 375-140-30 = 205 and end at
            // 545.
            int width = AndroidUtils.dpToPx(60);
            //计算每一个矩形初始值X位置
            int codeX = (inviteCode.length() % 2 == 0) ? (canvasWidth / 2 - (inviteCode.length() / 2) * (space + width)) :
                    ((canvasWidth / 2 - (inviteCode.length() / 2) * (space + width)) - width / 2);
            LogUtils.e("wawaji-debug", "codeX.length()/2 " + inviteCode.length() / 2 + " codeX.length() " + inviteCode.length());
            // Each character gets a white rounded box from 605 to 685 dp and its glyph 10 dp
            // inside the left edge on a 665 dp baseline.
            for (int i = 0; i < inviteCode.length(); i++) {
                RectF rectf = new RectF();
                rectf.left = codeX + (width + space) * i;  // 矩形起点x坐标
                rectf.right = rectf.left + width;  // 矩形终点x坐标
                rectf.top = AndroidUtils.dpToPx(605);  // 矩形起点y坐标
                rectf.bottom = AndroidUtils.dpToPx(685); // 矩形终点y坐标
                canvas.drawRoundRect(rectf, 20.0f, 20.0f, roundPaint);//第二个参数是x半径，第三个参数是y半径
                canvas.drawText(String.valueOf(inviteCode.charAt(i)), rectf.left + AndroidUtils.dpToPx(10), AndroidUtils.dpToPx(665), paint);
            }
            //设置用户姓名 居中显示
            Paint namePaint = new Paint();
            namePaint.setColor(getResources().getColor(R.color.white));
            namePaint.setTextSize(AndroidUtils.spToPx(22));
            namePaint.setAntiAlias(true);// 抗锯齿
            Rect bounds = new Rect();
            // Nickname centered by its measured width at 160 dp; it must be non-null for
            // getTextBounds.
            namePaint.getTextBounds(userNickname, 0, userNickname.length(), bounds);
            canvas.drawText(userNickname, canvasWidth / 2 - bounds.width() / 2, AndroidUtils.dpToPx(160), namePaint);
            //设置文字内容 红色高亮
            TextPaint linePaint = new TextPaint();
            linePaint.setTextSize(AndroidUtils.spToPx(25));
            linePaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体加粗
            linePaint.setStrokeWidth(2.5f);
            linePaint.setAntiAlias(true);// 抗锯齿
            linePaint.setColor(Color.RED);  //设置整个文字颜色
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            //多彩文字的初始化
            style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); // 前面部分字体颜色定义为黑色
            style.setSpan(new BackgroundColorSpan(Color.YELLOW), 2, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Wraps at four fifths of the canvas width minus 20 dp with 1.1 line spacing and draws
            // from the point (80 dp, 370 dp).
            StaticLayout staticLayout = new StaticLayout(style, linePaint, canvas.getWidth() * 4 / 5 - AndroidUtils.dpToPx(20), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0.0f, false);
            canvas.translate(AndroidUtils.dpToPx(80), AndroidUtils.dpToPx(370));
            staticLayout.draw(canvas);
            canvas.save(Canvas.ALL_SAVE_FLAG);  //保存已经处理的Canvas
            canvas.restore();
            LogUtils.d("kkkkkkkk", "overlayPicWithItem suc newBitmap --> " + newBitmap);
            // Both builders write the same file, so the latest share image replaces the previous
            // one.
            FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg");
        }
        return newBitmap;
    }


    /**
     * 创建分享问答图片
     *
     * @param text
     */
    private Bitmap buildShareBitmap(String text) {
        Bitmap newBitmap = null;
        // Same layout on the plain background, with boxes from 555 to 635 dp and glyphs 15 dp
        // inside; no invite code returns null.
        if (!TextUtils.isEmpty(inviteCode)) {
            Bitmap bitmapCover = BitmapFactory.decodeResource(getResources(), R.mipmap.question_share_bg);
            Bitmap bitmap = bitmapCover.copy(Bitmap.Config.RGB_565, true);
            newBitmap = Bitmap.createBitmap(bitmap);
            Canvas canvas = new Canvas(newBitmap);
            int canvasWidth = bitmapCover.getWidth();
            bitmapCover.getHeight();
            Paint paint = new Paint();
            //设置头像
            canvas.drawBitmap(BitmapUtils.getRoundedCornerBitmap(userAvatarBitmap, AndroidUtils.dpToPx(80)),
                    canvasWidth / 2 - AndroidUtils.dpToPx(125) / 2,
                    AndroidUtils.dpToPx(180), paint);
            // 设置邀请码
            paint.setTextSize(AndroidUtils.spToPx(60)); //设置字体大小
            paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体加粗
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/GothamRnd-Bold.ttf");
            paint.setTypeface(font);
            paint.setAntiAlias(true);    // 设置抗锯齿
            // 设置圆角矩形
            Paint roundPaint = new Paint();
            roundPaint.setAntiAlias(true);// 设置画笔的锯齿效果
            roundPaint.setDither(true);// 防抖动
            roundPaint.setStyle(Paint.Style.FILL);// 实心矩形
            roundPaint.setColor(getResources().getColor(R.color.white));
            int space = AndroidUtils.dpToPx(10); //每个矩形中间间隔
            int width = AndroidUtils.dpToPx(60);
            //计算每一个矩形初始值X位置
            int codeX = (inviteCode.length() % 2 == 0) ? (canvasWidth / 2 - (inviteCode.length() / 2) * (space + width)) :
                    ((canvasWidth / 2 - (inviteCode.length() / 2) * (space + width)) - width / 2);
            LogUtils.e("wawaji-debug", "codeX.length()/2 " + inviteCode.length() / 2 + " codeX.length() " + inviteCode.length());
            for (int i = 0; i < inviteCode.length(); i++) {
                RectF rectf = new RectF();
                rectf.left = codeX + (width + space) * i;  // 矩形起点x坐标
                rectf.right = rectf.left + width;  // 矩形终点x坐标
                rectf.top = AndroidUtils.dpToPx(555);  // 矩形起点y坐标
                // Boxes sit 50 dp higher than in the prize image, with the glyph baseline at 615
                // dp.
                rectf.bottom = AndroidUtils.dpToPx(635); // 矩形终点y坐标
                canvas.drawRoundRect(rectf, 20.0f, 20.0f, roundPaint);//第二个参数是x半径，第三个参数是y半径
                canvas.drawText(String.valueOf(inviteCode.charAt(i)), rectf.left + AndroidUtils.dpToPx(15), AndroidUtils.dpToPx(615), paint);
            }
            //设置用户姓名 居中显示
            Paint namePaint = new Paint();
            namePaint.setColor(getResources().getColor(R.color.white));
            namePaint.setTextSize(AndroidUtils.spToPx(23));
            namePaint.setAntiAlias(true);// 抗锯齿
            Rect bounds = new Rect();
            // Nickname measured at 23 sp and centered at 160 dp; it must be non-null.
            namePaint.getTextBounds(userNickname, 0, userNickname.length(), bounds);
            canvas.drawText(userNickname, canvasWidth / 2 - bounds.width() / 2, AndroidUtils.dpToPx(160), namePaint);
            //设置文字内容
            TextPaint linePaint = new TextPaint();
            linePaint.setTextSize(AndroidUtils.spToPx(22));
            linePaint.setAntiAlias(true);// 抗锯齿
            // Lays out the shareText field in plain 22 sp with the same wrap width and offset as
            // the prize image.
            StaticLayout staticLayout = new StaticLayout(shareText, linePaint, canvas.getWidth() * 4 / 5 - AndroidUtils.dpToPx(20), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0.0f, false);
            canvas.translate(AndroidUtils.dpToPx(80), AndroidUtils.dpToPx(370));
            staticLayout.draw(canvas);
            canvas.save(Canvas.ALL_SAVE_FLAG);  //保存已经处理的Canvas
            canvas.restore();
            LogUtils.d("kkkkkkkk", "overlayPicWithItem suc newBitmap --> " + newBitmap);
            // Saved under the same file name the prize image uses.
            FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg");
        }
        return newBitmap;
    }
}
