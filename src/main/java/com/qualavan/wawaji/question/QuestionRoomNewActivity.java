/*
 * Runs a live quiz room screen: a video stream, a pre-game countdown, timed three-option questions
 * with answer statistics, winner lists, reward banners and a chat list. An HTTP room-info call
 * picks between a URL player and an ILiveRoomManager room, opens the AnswerClient TCP link and
 * joins the matching chat channel. The TCP link carries protobuf messages. Once authentication
 * succeeds, a static timer pings every 5 seconds and refreshes the online count. Later messages
 * either push questions and answers directly or, depending on answerPlayNew, trigger HTTP loads of
 * them. Work from the TCP thread reaches views through runOnUiThread or the shared handler, which
 * also drives the countdown, banner hiding, answer timeout and batched chat flushing.
 */
package com.qualavan.wawaji.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.AnswerAnswerBean;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.UserInfo;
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
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.view.CircleTextProgressbar;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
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

import app.base.BaseTitleBarActivity;
import app.base.BaseTitleActivity;
import app.client.core.common.event.MessageHub;
import app.dialog.CommonDialog2;
import ui.chat.ChatListAdapter;
import ui.share.ShareImageHelper;
import app.util.AndroidUtils;
import app.util.AppCountDownTimer;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.InputMethodUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.ObserverHub;
import app.util.ShareImageFactory;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.json.JsonUtils;
import app.room.net.AnswerClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import room.protobuf.Answer;

/**
 * 问题界面
 */
public class QuestionRoomNewActivity extends BaseTitleActivity implements AnswerClient.MessageListener, ILVLiveConfig.ILVLiveMsgListener, Observer {

    /**
     * Per-user result of the latest successful answer post. It is stored only when answerPlayNew
     * is true. When the user is still in the game, the pushed-answer branch of receiveAnserMessage
     * copies its health, result, alive flag and bonus fields into the answer it shows.
     */
    private AnswerAnswerBean.DataBean answerData;
    /**
     * Whether the user is still in the game. It starts true and is set from the alive flag of each
     * stored answer response. It is cleared after an elimination in showAnswerResult and on entry
     * code 10086 in enterRoom. It supplies the alive value of pushed questions and answers.
     */
    private boolean isLive = true;
    /**
     * Selects where questions come from. True, the default, is kept when the app keys cannot be
     * read or carry no data. In that mode questions and answers arrive as TCP pushes, and order
     * codes 1 and 2 are ignored. When false, those order codes start HTTP loads and the push
     * branches return at once.
     */
    private boolean answerPlayNew = true;
    /**
     * 答案类
     */
    private CommonDialog2 answerDialog;

    /**
     * The exit confirmation. showExitDialog replaces any dialog that is already showing, and both
     * of its buttons clear this field after dismissing.
     */
    private CommonDialog2 quitDialog;

    /**
     * Seconds left in the pre-game countdown. It is set by enterRoom or by a TCP countdown message
     * and lowered by one on each MSG_COUNT_DOWN tick. Reaching -1 ends the countdown.
     */
    private int remainingSeconds;

    /**
     * Set once the ILive root view renders its first frame. Until then, onResume and onPause do
     * not touch the room manager.
     */
    private boolean firstFrameReceived;


    /**
     * Read from the launching intent and replaced by the health value of each stored answer
     * response. It is passed to both invite screens and becomes the health shown on pushed
     * questions.
     */
    private int extraLife; //通过后免死次数；

    /**
     * Expected in the form host:port; connectTcp ignores any other shape.
     */
    private String tcpAddress;

    /**
     * Last network state reported on the event bus, so the TCP client reconnects only on a change
     * from disconnected to connected.
     */
    private boolean connected;

    /**
     * Created at most once by connectTcp and disconnected and cleared in onDestroy. The heartbeat
     * task reaches it through getTcpClient and checks it for null first.
     */
    private AnswerClient tcpClient;

    /**
     * What codes for handler. They must stay distinct, because removeMessages for one code, such
     * as the banner hide or the countdown tick, must not drop another.
     */
    private static final int MSG_JOIN_SUCCEED = 0x01;
    private static final int MSG_HIDE_TIP = 0x02;
    private static final int MSG_COUNT_DOWN = 0x03;
    private static final int MSG_ANSWER_TIMEOUT = 0x04;
    private static final int MSG_FLUSH_CHAT = 0x06;
    /**
     * Gap between chat flushes, so lines arriving in a burst are batched into one adapter refresh
     * every 500 ms instead of one refresh per line.
     */
    private static final int FLUSH_DELAY_MS = 500;

    /**
     * True while a follow-up flush is pending. While it is set, new lines wait in pendingChats for
     * that flush instead of refreshing the adapter at once.
     */
    private boolean flushing = false;
    /**
     * Lines received since the last flush; chatList is the list the adapter actually shows.
     */
    private ArrayList<ChatEntity> pendingChats = new ArrayList<ChatEntity>();
    private ArrayList<ChatEntity> chatList = new ArrayList<ChatEntity>();

    /**
     * Marks that pendingChats or chatList changed since the last flush. A pending flush that finds
     * it false ends the flushing cycle.
     */
    private boolean chatDirty = false;

    /**
     * The follow-up flush task scheduled on heartbeatTimer. A new flush cancels the previous task
     * before scheduling its own.
     */
    private TimerTask flushTask = null;

    /**
     * Static, so the timer and its task are shared by every instance of this screen.
     * startHeartbeat cancels any existing pair before creating a new one, and onDestroy cancels
     * and clears both.
     */
    private static Timer heartbeatTimer;
    private static TimerTask heartbeatTask;

    /**
     * Queues one chat line. When no flush cycle is running, the line is shown at once and a cycle
     * starts; otherwise it waits for the pending flush. For example, with lines arriving at 0, 100
     * and 200 ms, the first is shown immediately and the other two appear together at about 500
     * ms.
     */
    private void enqueueChat(ChatEntity entity)
    {
        chatDirty = true;
        pendingChats.add(entity);
        if (!flushing)
        {
            flushChat();
        }
    }

    /**
     * Moves pending chat lines into the displayed list and schedules the next flush. It runs on
     * the main thread, either directly or through handler with MSG_FLUSH_CHAT, because it touches
     * the adapter.
     */
    private void flushChat()
    {
        // A flush that finds nothing new ends the cycle by clearing flushing, so the next enqueued
        // line flushes immediately again.
        if (chatDirty)
        {
            flushing = true;
            chatDirty = false;
            chatList.addAll(pendingChats);
            // Trimming runs after the new lines are appended, so the cap applies to the combined
            // list.
            trimChatList();
            pendingChats.clear();
            chatAdapter.notifyDataSetChanged();

            // Cancelling the earlier task keeps a single follow-up flush pending on the timer.
            if (flushTask != null)
            {
                flushTask.cancel();
            }

            // The TimerTask runs on the timer thread, so it only posts a message; the real flush
            // happens on the main thread in handler.
            flushTask = new TimerTask()
            {
                @Override
                public void run()
                {
                    getHandler(QuestionRoomNewActivity.this).sendEmptyMessage(MSG_FLUSH_CHAT);
                }
            };

            // The flush reuses the static heartbeatTimer, which exists only after startHeartbeat
            // has run. Without it, the follow-up flush is posted to handler directly.
            if (heartbeatTimer != null)
                heartbeatTimer.schedule(flushTask, FLUSH_DELAY_MS);
            else
                handler.sendEmptyMessageDelayed(MSG_FLUSH_CHAT, FLUSH_DELAY_MS);
        } else
        {
            // Reached when the follow-up flush finds no new lines; the cycle stops until
            // enqueueChat or clearChat starts it again.
            flushing = false;
        }
    }

    /**
     * Empties the displayed list and marks it dirty, so the adapter is refreshed either now or by
     * the flush already pending. onDestroy calls it during teardown.
     */
    private void clearChat()
    {
        chatList.clear();
        chatDirty = true;
        if (!flushing)
            flushChat();
    }

    /**
     * Removes one entry, the oldest at index 0, when the list holds more than 100 lines; for
     * example, 101 lines become 100.
     */
    private void trimChatList()
    {
        if (chatList.size() > 100)
        {
            chatList.remove(0);
        }
    }

    /**
     * 在线人数
     */
    @BindView(R.id.question_online)
    public TextView questionOnline;

    /**
     * Root layout of the room screen.
     */
    @BindView(R.id.question_root_view)
    public RelativeLayout questionRootView;


    /**
     * 聊天列表
     */
    @BindView(R.id.im_msg_listview)
    public ListView imMsgListview;
    /**
     * 房间占位图
     */
    @BindView(R.id.question_room_placeholder)
    public RelativeLayout questionRoomPlaceholder;

    /**
     * 房间直播图
     */
    @BindView(R.id.question_room_root_view)
    public ILiveRootView questionRoomRootView;

    /**
     * 房间直播播放器
     */
    @BindView(R.id.question_room_root_live_player)
    public LivePlayerView questionRoomRootLivePlayer;

    /**
     * 中间提示文案
     */
    @BindView(R.id.question_tip_layout)
    public LinearLayout questionTipLayout;
    /**
     * 输入框布局
     */
    @BindView(R.id.send_input_layout)
    public LinearLayout sendInputLayout;
    /**
     * 输入框
     */
    @BindView(R.id.input_edit)
    public TextEditTextView inputEdit;


    /**
     * Opens the chat input bar through editComment.
     */
    @BindView(R.id.add_comment)
    public ImageButton addComment;

    /**
     * 弹出分享界面
     */
    @BindView(R.id.add_share)
    public ImageButton addShare;
    /**
     * 奖品动画布局
     */
    @BindView(R.id.prize_gif_layout)
    public RelativeLayout prizeGifLayout;
    /**
     * 奖品动画旋转背景
     */
    @BindView(R.id.prize_gif_iv_bg)
    public ImageView prizeGifIvBg;
    /**
     * 奖品动画GIF
     */
    @BindView(R.id.prize_gif_iv)
    public ImageView prizeGifIv;
    /**
     * 奖品动画文字
     */
    @BindView(R.id.prize_gif_tv)
    public TextView prizeGifTv;
    @BindView(R.id.prize_gif_bottom_tv)
    public TextView prizeGifBottomTv;


    /**
     * Used by the heartbeat task on the timer thread. It returns null before connectTcp creates a
     * client and after onDestroy clears it.
     */
    public static AnswerClient getTcpClient(QuestionRoomNewActivity activity) {
        return activity.tcpClient;
    }

    /**
     * 问题请求获取
     */
    private void loadQuestion(int notice) {
        // Fetches the current question over HTTP and shows it through setQuestion. Unsuccessful
        // responses and errors are dropped without notice. It runs only for order code 1 when
        // answerPlayNew is false, always with notice 0.
        HttpMethodsQuestion.getInstance().getQuestion(notice, new SameSubscriber<GetQuestionBean>() {
            @Override
            public void onNext(GetQuestionBean getQuestionBean) {
                if (getQuestionBean != null && getQuestionBean.isSucceed()) {
                    setQuestion(QuestionRoomNewActivity.this, getQuestionBean.getData());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Launch extras read in initViews. inviteCode feeds sharing and the invite screen. innerAdImg
     * and innerAdTitle drive the countdown ad, which shows only when both are non-empty.
     * shareAdImg chooses how the share image is built.
     */
    private String inviteCode;
    private String innerAdImg;
    private String innerAdTitle;
    private String shareAdImg;

    /**
     *  获取房间详情
     */
    private void loadRoomInfo() {
        // Drives the whole room setup once the details arrive: it stores ids and the TCP address,
        // picks the video mode, builds the player view, connects TCP, and then joins either the
        // ILive room or the chat group.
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
                // A response without data leaves the screen with no video setup, no TCP link and
                // no channel joined.
                if (questionRoomInfoBean.getData() != null) {
                    setRoomId(QuestionRoomNewActivity.this, questionRoomInfoBean.getData().getRoom_id());
                    setMasterUserId(QuestionRoomNewActivity.this, questionRoomInfoBean.getData().getMaster_user_id());
                    setTcpAddress(QuestionRoomNewActivity.this, questionRoomInfoBean.getData().getTcp());
                    // A non-empty live_url switches to the URL player. The static usePlayer flag
                    // then stays set until onDestroy resets it.
                    if (!TextUtils.isEmpty(questionRoomInfoBean.getData().getLive_url())) {
                        setLiveUrl(QuestionRoomNewActivity.this, questionRoomInfoBean.getData().getLive_url());
                        setLiveType(QuestionRoomNewActivity.this, questionRoomInfoBean.getData().getLive_type());
                        setUsePlayer(true);
                    }
                    LogUtils.d("kkkkkkkk", "getRoomInfo onNext liveUrl --> " + questionRoomInfoBean.getData().getLive_url() +
                            " liveType --> " + questionRoomInfoBean.getData().getLive_type() +
                            " IS_USE_PLAYER --> " + isUsePlayer());
                    // Order matters here. initLivePlayer reads usePlayer, liveUrl and liveType,
                    // which are set just above, and the TCP connect reads the address stored a few
                    // lines earlier.
                    initLivePlayerView(QuestionRoomNewActivity.this);
                    //连接TCP
                    connectTcpAddress(QuestionRoomNewActivity.this, getTcpAddress(QuestionRoomNewActivity.this));
                    // In room mode the room id must parse as an int for joinRoom; in player mode
                    // the same id names the chat group that is joined.
                    if (!isUsePlayer()) {
                        joinRoomWithOption(QuestionRoomNewActivity.this, getMasterUserId(QuestionRoomNewActivity.this), Integer.parseInt(getRoomId(QuestionRoomNewActivity.this)));
                    } else {
                        joinImGroupFor(QuestionRoomNewActivity.this, getRoomId(QuestionRoomNewActivity.this));
                    }
                }
            }
        });
    }

    /**
     * 用户所选答案序号
     */
    private static int userAnswer;
    /**
     * 答题倒计时进度
     */
    private CircleTextProgressbar countdownProgress;

    /**
     * Room id as text from the room info response. It names the ILive room, parsed to an int, and
     * also the chat group that is joined, posted to and quit.
     */
    private String roomId;
    /**
     * User whose stream is rendered once the room is joined; joinRoom also passes it to
     * ILiveRoomOption as the user id.
     */
    private String masterUserId;

    /**
     * Forwards to showLateView; enterRoom calls it when the entry response carries code 10086.
     */
    public static void showLateDialog(QuestionRoomNewActivity activity) {
        activity.showLateView();
    }

    public static void loadRoomNumbers(QuestionRoomNewActivity activity) {
        activity.loadRoomNums();
    }

    /**
     * Default share text, used by the share button, by the share step of the failure dialog and
     * for the non-prize share image.
     */
    private String shareText = "最近在玩「黄金答人」，通关12道题就能分大奖，知识来赚钱，别说我没告诉你哦~";

    /**
     * Passed unchanged to the live player together with liveUrl.
     */
    private int liveType;

    /**
     * Static mode flag: true when the room streams from a URL and chats through a group
     * conversation, false when it uses an ILive room. It is shared across instances and reset in
     * onDestroy. The two incoming-chat handlers read it to decide which channel's lines to show.
     */
    private static boolean usePlayer;

    public static boolean isUsePlayer() {
        return usePlayer;
    }

    /**
     * Returns its argument so the call can sit inside an expression; the other static setters in
     * this class follow the same pattern.
     */
    public static boolean setUsePlayer(boolean usePlayer) {
        QuestionRoomNewActivity.usePlayer = usePlayer;
        return usePlayer;
    }

    public static int setLiveType(QuestionRoomNewActivity activity, int liveType) {
        activity.liveType = liveType;
        return liveType;
    }

    public static String getShareText(QuestionRoomNewActivity activity) {
        return activity.shareText;
    }

    // 请求用户信息
    private void loadUserInfo() {
        // Shows a loading dialog that both onComplete and onError close. On success it stores the
        // nickname and avatar URL and builds avatarBitmap, which showShareSheet requires before it
        // will open.
        showLoadingDialog();
        HttpMethods.getInstance().getUserInfo(0L, new SameSubscriber<UserInfo>() {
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
                    setUserNickname(QuestionRoomNewActivity.this, userInfo.getData().getNickname());
                    setUserAvatar(QuestionRoomNewActivity.this, userInfo.getData().getAvatar());
                    String imgUrl = userInfo.getData().getAvatar();
                    // A blank avatar URL falls back to the launcher icon scaled to a 125 dp
                    // square. Each scale factor is target size over source size; a 100×200 px icon
                    // with a 250 px target gets 2.5 and 1.25, so the result is 250×250 px whatever
                    // the source aspect ratio.
                    if (StringUtils.isBlank(imgUrl)) {
                        Bitmap mIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        int width = mIcon.getWidth();
                        int height = mIcon.getHeight();
                        // 设置想要的大小
                        int newWidth = AndroidUtils.dpToPx(125);
                        int newHeight = AndroidUtils.dpToPx(125);
                        // 计算缩放比例
                        float scaleWidth = ((float) newWidth) / width;
                        float scaleHeight = ((float) newHeight) / height;
                        // 取得想要缩放的matrix参数
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);
                        setAvatarBitmap(QuestionRoomNewActivity.this, Bitmap.createBitmap(mIcon, 0, 0, width, height, matrix, true));
                    } else {
                        // Each of the three callbacks sets avatarBitmap, so whichever runs last
                        // decides the bitmap used for sharing: the placeholder, the loaded image
                        // or the launcher icon.
                        ImageUtils.displayImage(imgUrl, AndroidUtils.dpToPx(125), AndroidUtils.dpToPx(125), new ImageUtils.ImageLoadCallback() {
                            @Override
                            public void failed(Drawable errorDrawable) {
                                Bitmap mIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                int width = mIcon.getWidth();
                                int height = mIcon.getHeight();
                                // 设置想要的大小
                                int newWidth = AndroidUtils.dpToPx(125);
                                int newHeight = AndroidUtils.dpToPx(125);
                                // 计算缩放比例
                                float scaleWidth = ((float) newWidth) / width;
                                float scaleHeight = ((float) newHeight) / height;
                                // 取得想要缩放的matrix参数
                                Matrix matrix = new Matrix();
                                matrix.postScale(scaleWidth, scaleHeight);
                                setAvatarBitmap(QuestionRoomNewActivity.this, Bitmap.createBitmap(mIcon, 0, 0, width, height, matrix, true));
                            }

                            @Override
                            public void finish(Bitmap resource) {
                                setAvatarBitmap(QuestionRoomNewActivity.this, resource);
                            }

                            @Override
                            public void start(Drawable placeholder) {
                                // Draws the placeholder into a 125 dp square bitmap, using
                                // ARGB_8888 when the drawable has any transparency and RGB_565
                                // when it is opaque. The drawable is bounded to 90 dp, so it fills
                                // only the top-left part of the bitmap.
                                Bitmap loadBitmap = Bitmap.createBitmap(AndroidUtils.dpToPx(125), AndroidUtils.dpToPx(125), placeholder.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                                Canvas canvas = new Canvas(loadBitmap);
                                placeholder.setBounds(0, 0, AndroidUtils.dpToPx(90), AndroidUtils.dpToPx(90));
                                placeholder.draw(canvas);
                                setAvatarBitmap(QuestionRoomNewActivity.this, loadBitmap);
                            }
                        });
                    }
                }
            }
        });
    }

    public static void showFailureDialog(QuestionRoomNewActivity activity, int rightNum, int remainNum, int wawabi) {
        activity.showFailureView(rightNum, remainNum, wawabi);
    }

    /**
     * 获胜者名单
     */
    private void loadWinners() {
        // Fetches the winner list over HTTP when order code 3 arrives and passes a successful
        // result to renderWinners. Errors are ignored.
        HttpMethodsQuestion.getInstance().questionGetWinners(new SameSubscriber<QuestionGetWinnerBean>() {
            @Override
            public void onNext(QuestionGetWinnerBean questionGetWinnerBean) {
                if (questionGetWinnerBean != null && questionGetWinnerBean.isSucceed()) {
                    showWinners(QuestionRoomNewActivity.this, questionGetWinnerBean);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    public static String getInviteCode(QuestionRoomNewActivity activity) {
        return activity.inviteCode;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_question_room);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        loadSounds();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 设置全局变量值 true
        setIsShowScratchWawa(true);
        // Stops the countdown or winner music before the room and channel are left.
        releaseBgm();
        clearChat();
        // quitImGroup and leaveRoomRequest are fire-and-forget; their callbacks only log or do
        // nothing.
        quitImGroup(roomId);
        leaveRoomRequest();
        quitImGroup(roomId);
        // Detaching from both hubs stops group messages from reaching this destroyed screen
        // through update.
        ObserverHub.getInstance().deleteObserver(this);
        MessageHub.getInstance().deleteObserver(this);
        LogUtils.d("kkkkkkkk", "onDestroy");
        // The timer is static, so cancelling it here also drops any chat flush task still
        // scheduled on it.
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        if (heartbeatTask != null) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
        if (tcpClient != null) {
            tcpClient.onDisconnect();
            tcpClient = null;
        }
        // Removes every pending message and callback on handler, including the countdown tick,
        // the tip hide and the chat flush, so none of them touches views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (countdownProgress != null) {
            countdownProgress.stop();
        }
        // The player is destroyed and usePlayer reset last, so a later instance starts in ILive
        // room mode until its own room info says otherwise.
        questionRoomRootLivePlayer.destroy();
        usePlayer = false;
        BaseTitleBarActivity.fixInputMethodLeak(this);
    }

    // 告诉服务端 离开房间
    private void leaveRoomRequest() {
        // Tells the server the user left; all results are ignored.
        HttpMethodsQuestion.getInstance().questionRoomLeave(new SameSubscriber<BaseObject>() {
            @Override
            public void onNext(BaseObject baseObject) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public static void showPrizeDialog(QuestionRoomNewActivity activity, String rewardName) {
        activity.showPrizeView(rewardName);
    }

    private void quitImGroup(String videoGroupId) {
        // Leaves the chat group named by roomId; the outcome is only logged. onDestroy calls it
        // even when room info never arrived, in which case roomId is still null.
        TIMGroupManager.getInstance().quitGroup(videoGroupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d("kkkkkkkk", "quitImGroup disconnected i --> " + i + " s --> " + s);
            }

            @Override
            public void onSuccess() {
                LogUtils.d("kkkkkkkk", "quitImGroup quit group");
            }
        });
    }

    public static void showHealthDialog(QuestionRoomNewActivity activity) {
        activity.showHealthView();
    }

    /**
     * 提交答案
     */
    private void postAnswer(String questionId, String answerId, final CustomSelectView csOne, final CustomSelectView csTwo, final CustomSelectView csThree) {
        // Posts one answer. The countdown posts answer id "0" with null option views when the user
        // made no choice. On success it locks all three options when they are given. In push mode
        // it also stores the per-user result, whose alive flag and health become isLive and
        // extraLife for the next pushed question and answer.
        HttpMethodsQuestion.getInstance().questionAnswer(questionId, answerId, new SameSubscriber<AnswerAnswerBean>() {
            @Override
            public void onNext(AnswerAnswerBean answerAnswerBean) {
                if (answerAnswerBean.isSucceed()) {
                    if (csOne != null && csTwo != null && csThree != null) {
                        // 用户点击后 全部设置不可点击
                        csOne.setIsCanClick(false, null);
                        csTwo.setIsCanClick(false, null);
                        csThree.setIsCanClick(false, null);
                    }
                    if (answerAnswerBean.getData() != null && isAnswerPlayNew(QuestionRoomNewActivity.this)){
                        setAnswerData(QuestionRoomNewActivity.this,answerAnswerBean.getData());
                        // Any nonzero alive value counts as still in the game.
                        isLive = getAnswerData(QuestionRoomNewActivity.this).getAlive() != 0;
                        LogUtils.e("wawaji-debug","isLive "+isLive);
                        extraLife = getAnswerData(QuestionRoomNewActivity.this).getHealth();
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public static void playPrizeAnimation(QuestionRoomNewActivity activity, int rightNum, int remainNum, int wawabi, int bonusType, String pruze) {
        activity.showPrizeGif(rightNum, remainNum, wawabi, bonusType, pruze);
    }

    /**
     * Called when the TCP authentication response succeeds; a repeat authentication replaces the
     * old timer rather than adding a second one. The task runs at once and then every 5000 ms on
     * the timer thread, sending a TCP ping and starting an online-count request.
     */
    private void startHeartbeat() {
        if (null != heartbeatTimer) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }
        if (null != heartbeatTask) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }

        heartbeatTimer = new Timer();
        heartbeatTask = new TimerTask() {
            @Override
            public void run() {
                if (getTcpClient(QuestionRoomNewActivity.this) != null) {
                    getTcpClient(QuestionRoomNewActivity.this).sendPingMsg();
                }
                loadRoomNumbers(QuestionRoomNewActivity.this);
            }
        };
        heartbeatTimer.schedule(heartbeatTask, 0, 5 * 1000);
    }

    public static String setUserNickname(QuestionRoomNewActivity activity, String userNickname) {
        activity.userNickname = userNickname;
        return userNickname;
    }

    public static String setUserAvatar(QuestionRoomNewActivity activity, String userAvatar) {
        activity.userAvatar = userAvatar;
        return userAvatar;
    }

    public static Bitmap setAvatarBitmap(QuestionRoomNewActivity activity, Bitmap avatarBitmap) {
        activity.avatarBitmap = avatarBitmap;
        return avatarBitmap;
    }

    public static String setMasterUserId(QuestionRoomNewActivity activity, String masterUserId) {
        activity.masterUserId = masterUserId;
        return masterUserId;
    }

    public static String getRoomId(QuestionRoomNewActivity activity) {
        return activity.roomId;
    }

    public static String setRoomId(QuestionRoomNewActivity activity, String roomId) {
        activity.roomId = roomId;
        return roomId;
    }


    /**
     * Builds a fresh two-button dialog on each call, dismissing one that is already showing. The
     * 离开 button leaves the ILive room and finishes the screen through forceLeaveRoom; the 留下
     * button only closes the dialog.
     */
    private void showExitDialog() {
        if (quitDialog != null && quitDialog.isShowing()) {
            quitDialog.dismiss();
            quitDialog = null;
        }
        quitDialog = new CommonDialog2(this, "", "确认退出答题？", false);
        quitDialog.show();
        quitDialog.hideTitle();
        quitDialog.setLeftButtonText("离开");
        quitDialog.setRightButtonText("留下");
        quitDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                forceLeaveRoom();
                getQuitDialog(QuestionRoomNewActivity.this).dismiss();
                setQuitDialog(QuestionRoomNewActivity.this, null);
            }
        });
        quitDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getQuitDialogRef(QuestionRoomNewActivity.this).dismiss();
                clearQuitDialog(QuestionRoomNewActivity.this, null);
            }
        });
    }

    // 渲染获胜者名单

    public static void showWinners(QuestionRoomNewActivity activity, QuestionGetWinnerBean questionGetWinnerBean) {
        activity.renderWinners(questionGetWinnerBean);
    }

    /**
     * Shows the elimination dialog with the number of correct answers and the number still needed;
     * rightNum 7 and remainNum 5 give two lines naming 7 and 5. The destroyed check comes before
     * show, so nothing appears once the activity is gone. Sound 9 is question_out, and the prize
     * text line is hidden.
     */
    private void showFailureView(final int rightNum, final int remainNum, final int wawabi) {
        final CommonDialog2 mDialog = new CommonDialog2(this, "", R.layout.dialog_question_failure, true);
        if (isActivityDestroyed()) {
            return;
        }
        mDialog.show();
        playSound(9);
        mDialog.hideButtons();
        mDialog.hideTitleLine();
        mDialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        View customView = mDialog.getCustomView();
        TextView mQuestionNumberFailureTxt = customView.findViewById(R.id.question_failure_num);
        TextView mPrizeTxt = customView.findViewById(R.id.prize_txt);
        TextView mNicknameTxt = customView.findViewById(R.id.user_info_name_txt);
        CommRoundAngleImageView mUserImg = customView.findViewById(R.id.user_info_header_img);
        String mQuestionsFailureText = "啊呀 可惜，答对了" + rightNum + "道题\n距离大奖仅剩下" + remainNum + "题";
        mQuestionNumberFailureTxt.setText(mQuestionsFailureText);
        mPrizeTxt.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userAvatar)) {
            ImageUtils.displayImage(userAvatar, mUserImg);
        } else {
            mUserImg.setImageResource(R.mipmap.icon_user_default);
        }
        mNicknameTxt.setText(userNickname);
        customView.findViewById(R.id.dialog_continue_watch_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        customView.findViewById(R.id.dialog_share_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                showShareDialog(QuestionRoomNewActivity.this, getShareText(QuestionRoomNewActivity.this), false, getInviteCode(QuestionRoomNewActivity.this));
            }
        });
    }

    /**
     * 直播地址
     */
    private String liveUrl;

    public static String getTcpAddress(QuestionRoomNewActivity activity) {
        return activity.tcpAddress;
    }

    public static String setTcpAddress(QuestionRoomNewActivity activity, String tcpAddress) {
        activity.tcpAddress = tcpAddress;
        return tcpAddress;
    }

    /**
     * Splits the address at colons and connects only when exactly two parts result and no client
     * exists yet, so a repeated room info response keeps the first connection. A value with one
     * colon yields host and port strings; a bare host or a value with more colons is ignored. The
     * client receives the current user id and the stored token.
     */
    private void connectTcp(String tcpAddress) {
        String[] aTcpAddress = tcpAddress.split(":");
        if (aTcpAddress.length == 2 && tcpClient == null) {
            long userId = UserManager.getCurUserId();
            String token = PreferenceManager.getInstance().token();
            tcpClient = new AnswerClient(aTcpAddress[0], aTcpAddress[1], userId, token, this);
            tcpClient.connectServer();
        }
    }

    /**
     * Shown when enterRoom receives code 10086. It plays sound 0, question_later, and both the
     * close image and the text button only dismiss it.
     */
    private void showLateView() {
        final CommonDialog2 mDialog = new CommonDialog2(this, "", R.layout.dialog_question_late, true);
        mDialog.show();
        mDialog.hideButtons();
        mDialog.hideTitleLine();
        playSound(0);
        mDialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        View customView = mDialog.getCustomView();
        customView.findViewById(R.id.dialog_late_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    public static void loadQuestionByCode(QuestionRoomNewActivity activity, int notice) {
        activity.loadQuestion(notice);
    }

    public static void loadWinnersFor(QuestionRoomNewActivity activity) {
        activity.loadWinners();
    }

    /**
     * Called from the TCP callback thread, so the switch runs inside runOnUiThread. Codes other
     * than 1 to 4 are ignored.
     */
    private void handleOrderCode(final int code) {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("wawaji-debug","code "+code);
                switch (code) {
                    case 1:  // 开始提问
                        if (!isAnswerPlayNew(QuestionRoomNewActivity.this)){
                            loadQuestionByCode(QuestionRoomNewActivity.this, 0);
                        }
                        break;
                    case 2:  // 停止提问
                        if (!isAnswerPlayNew(QuestionRoomNewActivity.this)){
                            fetchAnswerFor(QuestionRoomNewActivity.this);
                        }
                        break;
                    case 3:  // 广播获胜者
                        loadWinnersFor(QuestionRoomNewActivity.this);
                        break;
                    case 4:  // 请求下线
                        forceLeaveRoom();
                        break;
                }
            }
        });
    }

    public static void fetchAnswerFor(QuestionRoomNewActivity activity) {
        activity.fetchAnswer();
    }

    private void fetchAnswer() {
        // Loads the answer statistics over HTTP when order code 2 arrives outside push mode and
        // shows them through showAnswerResult. Errors are ignored.
        HttpMethodsQuestion.getInstance().questionGetAnswer(new SameSubscriber<QuestionGetAnswerBean>() {
            @Override
            public void onNext(QuestionGetAnswerBean questionGetAnswerBean) {
                if (questionGetAnswerBean != null && questionGetAnswerBean.isSucceed()) {
                    setAnswerResult(QuestionRoomNewActivity.this, questionGetAnswerBean.getData());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Shows the revealed answer with per-option vote counts and then picks the outcome dialog. A
     * null bean or option list returns early, and at least three options are expected. The correct
     * answer id comes from the option with right equal to 1, or the last such option if there are
     * several. result is the user's choice, where 0 means no answer.
     */
    private void showAnswerResult(final QuestionGetAnswerBean.DataBean answerData) {
        if (answerData == null || answerData.getOptions() == null) {
            return;
        }
        userAnswer = 0;
        int totalNum = 0;
        int answerId = 0;
        // Sums the votes over all options and records the correct id; totalNum feeds the
        // percentages below.
        for (int i = 0; i < answerData.getOptions().size(); i++) {
            totalNum += answerData.getOptions().get(i).getNum();
            if (answerData.getOptions().get(i).getRight() == 1) {
                answerId = answerData.getOptions().get(i).getAnswer_id();
            }
        }
        final int result = answerData.getResult();
        // Replaces any question dialog still showing, so only one answer dialog exists at a time.
        if (answerDialog != null) {
            answerDialog.dismiss();
            answerDialog = null;
        }
        if (isActivityDestroyed()) {
            return;
        }
        answerDialog = new CommonDialog2(this, "", R.layout.dialog_question_answer, true);
        answerDialog.show();
        answerDialog.hideButtons();
        answerDialog.hideTitle();

        View customView = answerDialog.getCustomView();
        if (countdownProgress != null) {
            LogUtils.d("kkkkkkkk", "circleTextProgressbar stop");
            countdownProgress.stop();
        }
        countdownProgress = customView.findViewById(R.id.question_answer_circle);
        TextView answerStatusTxt = customView.findViewById(R.id.question_answer_status);
        // The ring stays hidden. It serves only as a 6 second timer whose zero tick closes the
        // dialog and decides the outcome.
        countdownProgress.setTimeMillis(6 * 1000L);
        countdownProgress.setVisibility(View.GONE);
        final int finalAnswerId = answerId;
        countdownProgress.setCountdownProgressListener(0, new CircleTextProgressbar.CountdownProgressListener() {
            @Override
            public void onProgress(int what, int progress) {
                LogUtils.e("wawaji-debug", "progress " + progress);
                // At zero, for a user still alive: a wrong or missing answer while isLive holds
                // shows, with a life extension, the prize dialog if this was the last question and
                // is_done is 1, otherwise the extra-life dialog. Without an extension it shows the
                // failure dialog, or the prize animation when bonus_type is nonzero, and marks the
                // user out. A correct answer on a finished last question shows the prize dialog.
                if (progress == 0) {
                    if (isActivityDestroyed()) {
                        return;
                    }
                    if (answerDialog != null) {
                        answerDialog.dismiss();
                        answerDialog = null;
                    }
                    if (answerData.getAlive() != 0) {
                        if (result != finalAnswerId && isLive) {
                            if (answerData.getLife_extend() == 1) {  // 身上有保命符
                                if (answerData.getQuestion_num() == answerData.getQuestion_id() && answerData.getIs_done() == 1) {  // 最后一题满额 拿奖
                                    showPrizeDialog(QuestionRoomNewActivity.this, answerData.getReward_name());
                                } else {
                                    showHealthDialog(QuestionRoomNewActivity.this);
                                }
                            } else {// 身上无保命符
                                if (answerData.getBonus_type() == 0) { // 挂了没礼物
                                    showFailureDialog(QuestionRoomNewActivity.this, answerData.getRight_num(), answerData.getRemain_num(), answerData.getWawabi());
                                } else {  // 挂了有礼物
                                    playPrizeAnimation(QuestionRoomNewActivity.this, answerData.getRight_num(), answerData.getRemain_num(), answerData.getWawabi(), answerData.getBonus_type(), answerData.getBonus());
                                }
                                isLive = false;
                            }
                        }
                        if (result == finalAnswerId) {
                            if (answerData.getQuestion_num() == answerData.getQuestion_id() && answerData.getIs_done() == 1) {  // 最后一题满额 拿奖
                                showPrizeDialog(QuestionRoomNewActivity.this, answerData.getReward_name());
                            }
                        }
                    }
                }
                getCountdownProgress(QuestionRoomNewActivity.this).stop();
            }
        });
        // Starts the hidden timer one second after the dialog appears, so the reveal stays up for
        // about seven seconds in total.
        countdownProgress.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCountdownProgress(QuestionRoomNewActivity.this).start();
            }
        }, 1000);

        answerStatusTxt.setVisibility(View.VISIBLE);
        // The label checks run in order. An eliminated user sees 只能观看 whatever the result.
        // Otherwise 0 means unanswered, a match with the correct id means right, and anything else
        // means wrong. Sounds 7 and 8 are question_answer_error and question_answer_right.
        if (answerData.getAlive() == 0) {   // 只能观看
            answerStatusTxt.setText("只能观看");
        } else if (result == 0) {   // 未作答
            answerStatusTxt.setText("未作答");
            Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_questions_wrong);
            leftDrawable.setBounds(0, 0, 32, 32);
            answerStatusTxt.setCompoundDrawables(leftDrawable, null, null, null);
            answerStatusTxt.setBackgroundResource(R.drawable.bg_question_wrong_round_corner);
            playSound(7);
        } else if (finalAnswerId == result) { // 答对
            answerStatusTxt.setText("正确");
            Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_questions_corrent);
            leftDrawable.setBounds(0, 0, 32, 32);
            answerStatusTxt.setCompoundDrawables(leftDrawable, null, null, null);
            answerStatusTxt.setBackgroundResource(R.drawable.bg_question_right_round_corner);
            playSound(8);
        } else {
            answerStatusTxt.setText("错误");
            Drawable leftDrawable = getResources().getDrawable(R.mipmap.icon_questions_wrong);
            leftDrawable.setBounds(0, 0, 32, 32);
            answerStatusTxt.setCompoundDrawables(leftDrawable, null, null, null);
            answerStatusTxt.setBackgroundResource(R.drawable.bg_question_wrong_round_corner);
            playSound(7);
        }

        TextView questionAnswerNumber = customView.findViewById(R.id.question_answer_num);
        // Shows the position as question id over question count, with the count in gray; for
        // example "3/12".
        questionAnswerNumber.setText(Html.fromHtml(answerData.getQuestion_id() + "<font color=\"#777777\">/" + answerData.getQuestion_num() + "</font>"));
        TextView healthText = customView.findViewById(R.id.question_health_txt);
        healthText.setText(String.valueOf(answerData.getHealth()));
        if (answerData.getHealth() > 0) {  // 红心
            healthText.setBackgroundResource(R.mipmap.icon_questions_health_nor);
        } else {
            healthText.setBackgroundResource(R.mipmap.icon_questions_health_dis);
        }
        TextView questionText = customView.findViewById(R.id.question_answer_title);
        questionText.setText(answerData.getQuestion());
        TextView questionAuthorTxt = customView.findViewById(R.id.question_answer_author);
        setAuthor(answerData.getAuthor(), questionAuthorTxt);

        CustomSelectView csOne = customView.findViewById(R.id.question_answer_select_one);

        int progress1;

        // Percentages use integer division and are 0 when nobody voted. Votes of 30, 50 and 20
        // give bars of 30, 50 and 20; votes of 1, 1 and 1 give 33 each, so the three bars need not
        // add up to 100.
        if (totalNum == 0){
            progress1 = 0;
        }else {
            progress1 = answerData.getOptions().get(0).getNum() * 100 / totalNum;
        }
        csOne.setSelectViewStyle(CustomSelectView.ProgressColor.GARY, answerData.getOptions().get(0).getContent(), answerData.getOptions().get(0).getNum(), true, progress1, false, null);
        CustomSelectView csTwo = customView.findViewById(R.id.question_answer_select_two);

        int progress2;

        if (totalNum == 0){
            progress2 = 0;
        }else {
            progress2 = answerData.getOptions().get(1).getNum() * 100 / totalNum;
        }
        csTwo.setSelectViewStyle(CustomSelectView.ProgressColor.GARY, answerData.getOptions().get(1).getContent(), answerData.getOptions().get(1).getNum(), true, progress2, false, null);
        CustomSelectView csThree = customView.findViewById(R.id.question_answer_select_three);

        int progress3;

        if (totalNum == 0){
            progress3 = 0;
        }else {
            progress3 =answerData.getOptions().get(2).getNum() * 100 / totalNum;
        }

        // All three options are first drawn gray, then the correct one is redrawn blue and a wrong
        // choice red. Both markings treat answer ids 1, 2 and 3 as the first, second and third
        // option, so an id outside that range marks nothing.
        csThree.setSelectViewStyle(CustomSelectView.ProgressColor.GARY, answerData.getOptions().get(2).getContent(), answerData.getOptions().get(2).getNum(), true, progress3, false, null);

        // 标记正确答案
        if (answerId == 1) {  // 第一个答案是正确的
            csOne.setSelectViewStyle(CustomSelectView.ProgressColor.BLUE, answerData.getOptions().get(0).getContent(), answerData.getOptions().get(0).getNum(), true, progress1, false, null);
        } else if (answerId == 2) {
            csTwo.setSelectViewStyle(CustomSelectView.ProgressColor.BLUE, answerData.getOptions().get(1).getContent(), answerData.getOptions().get(1).getNum(), true, progress2, false, null);
        } else if (answerId == 3) {
            csThree.setSelectViewStyle(CustomSelectView.ProgressColor.BLUE, answerData.getOptions().get(2).getContent(), answerData.getOptions().get(2).getNum(), true, progress3, false, null);
        }

        // 标记错误答案
        if (result == 1 && result != answerId) {  // 第一个答案选择的错误
            csOne.setSelectViewStyle(CustomSelectView.ProgressColor.RED, answerData.getOptions().get(0).getContent(), answerData.getOptions().get(0).getNum(), true, progress1, false, null);
        } else if (result == 2 && result != answerId) {
            csTwo.setSelectViewStyle(CustomSelectView.ProgressColor.RED, answerData.getOptions().get(1).getContent(), answerData.getOptions().get(1).getNum(), true, progress2, false, null);
        } else if (result == 3 && result != answerId) {
            csThree.setSelectViewStyle(CustomSelectView.ProgressColor.RED, answerData.getOptions().get(2).getContent(), answerData.getOptions().get(2).getNum(), true, progress3, false, null);
        }
    }

    public static String setLiveUrl(QuestionRoomNewActivity activity, String liveUrl) {
        activity.liveUrl = liveUrl;
        return liveUrl;
    }

    /**
     * Opens the timed question dialog. It sets canAnswer so that one tap is accepted, pauses the
     * ILive room until MSG_ANSWER_TIMEOUT resumes it, resets userAnswer to 0 and expects at least
     * three options. Each option listener records its position and posts that option's answer_id.
     */
    private void showQuestion(final GetQuestionBean.DataBean getQuestionBean) {
        if (getQuestionBean == null || getQuestionBean.getOptions() == null) {
            return;
        }
        canAnswer = true;
        ILiveRoomManager.getInstance().onPause();
        playSound(1);
        userAnswer = 0;
        if (answerDialog != null) {
            answerDialog.dismiss();
            answerDialog = null;
        }
        if (isActivityDestroyed()) {
            return;
        }
        answerDialog = new CommonDialog2(this, "", R.layout.dialog_question_answer, true);
        answerDialog.show();
        answerDialog.hideButtons();
        answerDialog.hideTitle();

        View customView = answerDialog.getCustomView();
        if (countdownProgress != null) {
            LogUtils.d("kkkkkkkk", "circleTextProgressbar stop");
            countdownProgress.stop();
        }
        final TextView answerStatusTxt = customView.findViewById(R.id.question_answer_status);
        countdownProgress = customView.findViewById(R.id.question_answer_circle);
        countdownProgress.setProgressColor(Color.parseColor("#ff965c"));
        countdownProgress.setInCircleColor(Color.WHITE);
        countdownProgress.setProgressLineWidth(DensityUtils.dp2px(3));
        countdownProgress.setOutLineColor(Color.GRAY);
        countdownProgress.setOutLineWidth(DensityUtils.dp2px(2));
        int milliSecond;
        LogUtils.d("wawaji-debug", "progress getQuestionBean.getData().getExpire() -> " + getQuestionBean.getExpire());

        // An expire of 0 falls back to 10 seconds; any other value is in seconds, so 15 becomes
        // 15000 ms.
        if (getQuestionBean.getExpire() == 0) {
            milliSecond = 10 * 1000;
        } else {
            milliSecond = getQuestionBean.getExpire() * 1000;
        }
        countdownProgress.setTimeMillis(milliSecond);
        countdownProgress.setCountdownProgressListener(0, new CircleTextProgressbar.CountdownProgressListener() {
            @Override
            public void onProgress(int what, int progress) {
                LogUtils.e("wawaji-debug", "progress " + progress + " userAnswer --> " + getUserAnswer());
                // At zero it plays sound 4 and posts answer "0" if a user still alive made no
                // choice. It then hides the ring, shows 时间到 for live users, and closes the dialog
                // one second later through MSG_ANSWER_TIMEOUT. On other ticks, sound 3 plays
                // whenever progress is 3 or below.
                if (progress == 0) {
                    playSound(4);
                    if (getUserAnswer() == 0 && getQuestionBean.getAlive() == 1) { //做超时处理
                        submitAnswer(QuestionRoomNewActivity.this, String.valueOf(getQuestionBean.getQuestion_id()), "0", null, null, null);
                    }
                    getCountdownProgress(QuestionRoomNewActivity.this).setVisibility(View.GONE);
                    if (getQuestionBean.getAlive() != 0) {
                        answerStatusTxt.setText("时间到");
                        answerStatusTxt.setVisibility(View.VISIBLE);
                        answerStatusTxt.setBackgroundResource(R.drawable.bg_question_time_complete_round_corner);
                    }
                    getHandler(QuestionRoomNewActivity.this).sendEmptyMessageDelayed(MSG_ANSWER_TIMEOUT, 1000);
                } else {
                    if (progress <= 3) {
                        playSound(3);
                    }
                }
                getCountdownProgress(QuestionRoomNewActivity.this).stop();
            }
        });
        countdownProgress.start();
        TextView questionAnswerNumber = customView.findViewById(R.id.question_answer_num);
        questionAnswerNumber.setText(Html.fromHtml(getQuestionBean.getQuestion_id() + "<font color=\"#777777\">/" + getQuestionBean.getQuestion_num() + "</font>"));

        TextView healthText = customView.findViewById(R.id.question_health_txt);
        TextView questionAuthorNumber = customView.findViewById(R.id.question_answer_author);
        healthText.setText(String.valueOf(getQuestionBean.getHealth()));
        if (getQuestionBean.getHealth() > 0) {  // 红心
            healthText.setBackgroundResource(R.mipmap.icon_questions_health_nor);
        } else {
            healthText.setBackgroundResource(R.mipmap.icon_questions_health_dis);
        }

        setAuthor(getQuestionBean.getAuthor(), questionAuthorNumber);
        TextView questionText = customView.findViewById(R.id.question_answer_title);
        questionText.setText(getQuestionBean.getQuestion());
        final CustomSelectView csOne = customView.findViewById(R.id.question_answer_select_one);
        final CustomSelectView csThree = customView.findViewById(R.id.question_answer_select_three);
        final CustomSelectView csTwo = customView.findViewById(R.id.question_answer_select_two);
        // Options start yellow and clickable. A tap counts only while canAnswer is true, and the
        // tap clears it, so a second tap on any option is ignored. The chosen bar is redrawn at
        // 100.
        csOne.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getOptions().get(0).getContent(), 0, false, 0, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canAnswer) {
                    canAnswer = false;
                    playSound(2);
                    setUserAnswer(1);
                    csOne.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getOptions().get(0).getContent(), 0, false, 100, false, null);
                    submitAnswer(QuestionRoomNewActivity.this, String.valueOf(getQuestionBean.getQuestion_id()), String.valueOf(getQuestionBean.getOptions().get(0).getAnswer_id()), csOne, csTwo, csThree);
                }
            }
        });
        csTwo.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getOptions().get(1).getContent(), 0, false, 0, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canAnswer) {
                    canAnswer = false;
                    playSound(2);
                    setUserAnswer(2);
                    csTwo.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getOptions().get(1).getContent(), 0, false, 100, false, null);
                    submitAnswer(QuestionRoomNewActivity.this, String.valueOf(getQuestionBean.getQuestion_id()), String.valueOf(getQuestionBean.getOptions().get(1).getAnswer_id()), csOne, csTwo, csThree);
                }
            }
        });
        csThree.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getOptions().get(2).getContent(), 0, false, 0, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canAnswer) {
                    canAnswer = false;
                    playSound(2);
                    setUserAnswer(3);
                    csThree.setSelectViewStyle(CustomSelectView.ProgressColor.YELLOW, getQuestionBean.getOptions().get(2).getContent(), 0, false, 100, false, null);
                    submitAnswer(QuestionRoomNewActivity.this, String.valueOf(getQuestionBean.getQuestion_id()), String.valueOf(getQuestionBean.getOptions().get(2).getAnswer_id()), csOne, csTwo, csThree);
                }
            }
        });
        // Users who are already out get click handlers through setIsCanClick. These play sound 6,
        // question_out_not_click, and replace the ring with the 只能观看 label.
        if (getQuestionBean.getAlive() == 0) { // 已出局
            csOne.setIsCanClick(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playSound(6);
                    if (getQuestionBean.getAlive() == 0) {
                        answerStatusTxt.setVisibility(View.VISIBLE);
                        answerStatusTxt.setText("只能观看");
                        answerStatusTxt.setBackgroundResource(R.drawable.bg_question_no_round_corner);
                        getCountdownProgress(QuestionRoomNewActivity.this).setVisibility(View.INVISIBLE);
                    }
                }
            });
            csTwo.setIsCanClick(false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playSound(6);
                    if (getQuestionBean.getAlive() == 0) {
                        answerStatusTxt.setVisibility(View.VISIBLE);
                        answerStatusTxt.setText("只能观看");
                        answerStatusTxt.setBackgroundResource(R.drawable.bg_question_no_round_corner);
                        getCountdownProgress(QuestionRoomNewActivity.this).setVisibility(View.INVISIBLE);
                    }
                }
            });
            csThree.setIsCanClick(false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playSound(6);
                    if (getQuestionBean.getAlive() == 0) {
                        answerStatusTxt.setVisibility(View.VISIBLE);
                        answerStatusTxt.setText("只能观看");
                        answerStatusTxt.setBackgroundResource(R.drawable.bg_question_no_round_corner);
                        getCountdownProgress(QuestionRoomNewActivity.this).setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Single-tap latch for the current question: set by showQuestion and cleared by the first
     * accepted option tap.
     */
    private boolean canAnswer;


    public static boolean canAnswer(QuestionRoomNewActivity activity) {
        return activity.canAnswer;
    }

    public static boolean setCanAnswer(QuestionRoomNewActivity activity, boolean canAnswer) {
        activity.canAnswer = canAnswer;
        return canAnswer;
    }

    public static AnswerAnswerBean.DataBean getAnswerData(QuestionRoomNewActivity activity){
        return  activity.answerData;
    }

    /**
     * Runs with every heartbeat and writes the online count. Counts from 10000 up are shown in
     * units of ten thousand with two decimals and a W suffix, so 12345 becomes "1.23W"; smaller
     * counts are shown as they are.
     */
    private void loadRoomNums() {
        HttpMethodsQuestion.getInstance().questionRoomNumbers(new SameSubscriber<QuestionRoomNumberBean>() {
            @Override
            public void onNext(QuestionRoomNumberBean questionRoomNumberBean) {
                // The count is logged only after the success check.
                if (questionRoomNumberBean.isSucceed()) {
                    LogUtils.d("kkkkkkkk", "getQuestionRoomNum questionRoomNumberBean --> " + questionRoomNumberBean.getData().getNum());
                    if (questionRoomNumberBean.getData().getNum() >= 10000) {
                        questionOnline.setText(String.format("%.2f", questionRoomNumberBean.getData().getNum() / 10000f) + "W");
                    } else {
                        questionOnline.setText(String.valueOf(questionRoomNumberBean.getData().getNum()));
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    public static int setExtraLife(QuestionRoomNewActivity activity, int extraLife) {
        activity.extraLife = extraLife;
        return extraLife;
    }

    /**
     * Created in loadSounds with room for a single stream at a time.
     */
    private SoundPool soundPool;
    /**
     * Sound ids by index, in the resource order of loadSounds: 0 late, 1 start, 2 answer click, 3
     * countdown start, 4 countdown end, 5 revive, 6 out-not-click, 7 error, 8 right, 9 out, 10 win
     * prize, 11 reward.
     */
    private int sounds[] = new int[12];

    /**
     * The resource array and sounds must both hold 12 entries, because the loop indexes one by the
     * length of the other. SoundPool loads asynchronously, so a sound played before its load
     * finishes may not be heard.
     */
    private void loadSounds() {
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        int[] soundsFile = new int[]{R.raw.question_later, R.raw.question_start, R.raw.question_click_answer,
                R.raw.question_count_down_start, R.raw.question_count_down_end, R.raw.question_revive, R.raw.question_out_not_click,
                R.raw.question_answer_error, R.raw.question_answer_right, R.raw.question_out, R.raw.question_win_prize, R.raw.question_reward};
        for (int i = 0; i < sounds.length; i++) {
            sounds[i] = soundPool.load(this, soundsFile[i], 1);
        }
    }

    /**
     * index must be 0 to 11; the index table is on the sounds field.
     */
    public void playSound(int index) {
        soundPool.play(sounds[index], 1, 1, 0, 0, 1);
    }


    /**
     * userAnswer is static. It holds 0 for no choice, or 1 to 3 for the position of the tapped
     * option; showQuestion and showAnswerResult reset it to 0.
     */
    public static int setUserAnswer(int userAnswer) {
        QuestionRoomNewActivity.userAnswer = userAnswer;
        return userAnswer;
    }

    public static CircleTextProgressbar getCountdownProgress(QuestionRoomNewActivity activity) {
        return activity.countdownProgress;
    }

    public static int getUserAnswer() {
        return userAnswer;
    }

    public static void submitAnswer(QuestionRoomNewActivity activity, String id, String answersId, CustomSelectView csOne, CustomSelectView csTwo, CustomSelectView csThree) {
        activity.postAnswer(id, answersId, csOne, csTwo, csThree);
    }


    /**
     * Prize dialog showing the user's avatar, or the default icon when the avatar is empty, along
     * with the nickname and the reward name; it plays sound 10. Its share button opens the share
     * sheet with a text naming the reward and the prize variant of the share image.
     */
    private void showPrizeView(final String rewardName) {
        final CommonDialog2 mDialog = new CommonDialog2(this, "", R.layout.dialog_question_prize, true);
        mDialog.show();
        playSound(10);
        mDialog.hideButtons();
        mDialog.hideTitleLine();
        mDialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        View customView = mDialog.getCustomView();
        TextView nicknameTxt = customView.findViewById(R.id.user_info_name_txt);
        CommRoundAngleImageView userImg = customView.findViewById(R.id.user_info_header_img);
        TextView questionPrizeTxt = customView.findViewById(R.id.prize_txt);
        questionPrizeTxt.setText(rewardName);
        if (!TextUtils.isEmpty(userAvatar)) {
            ImageUtils.displayImage(userAvatar, userImg);
        } else {
            userImg.setImageResource(R.mipmap.icon_user_default);
        }
        nicknameTxt.setText(userNickname);
        customView.findViewById(R.id.dialog_continue_watch_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        customView.findViewById(R.id.dialog_share_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                showShareDialog(QuestionRoomNewActivity.this, "我在「黄金答人」获得了 " + rewardName, true, getInviteCode(QuestionRoomNewActivity.this));
            }
        });
    }

    /**
     * Shown when a wrong answer is absorbed by a life extension; it plays sound 5,
     * question_revive. Both controls only dismiss it.
     */
    private void showHealthView() {
        final CommonDialog2 mDialog = new CommonDialog2(this, "", R.layout.dialog_question_health, true);
        mDialog.show();
        playSound(5);
        mDialog.hideButtons();
        mDialog.hideTitleLine();
        mDialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        View customView = mDialog.getCustomView();
        customView.findViewById(R.id.dialog_continue_watch_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Main-thread dispatcher for the countdown, banner hiding, answer timeout, join rendering and
     * chat flushing; onDestroy removes every pending message. Returning false lets the plain
     * Handler run its own handleMessage, which does nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_JOIN_SUCCEED:
                    LogUtils.e("wawaji-debug", "JOIN_ROOM_SUCCEED ");
                    // Renders the master user's stream once joinRoom succeeds, moving the call
                    // from the room SDK callback onto this handler's thread.
                    questionRoomRootView.render(getMasterUserId(QuestionRoomNewActivity.this), 1);
                    break;
                case MSG_HIDE_TIP:
                    questionTipLayout.removeAllViews();
                    break;
                case MSG_COUNT_DOWN:
                    // Clearing queued ticks first means that when two countdown starts were
                    // posted, the first tick to run cancels the other, which keeps one tick per
                    // second.
                    getHandler(QuestionRoomNewActivity.this).removeMessages(MSG_COUNT_DOWN);
                    // playBgm does nothing while music is already playing, so calling it on every
                    // tick starts the music only once.
                    playBgmStart(QuestionRoomNewActivity.this);
                    // The decrement comes before the check. Starting from 3, the label shows
                    // 00:02, 00:01 and 00:00, and the fourth tick, at -1, hides the countdown
                    // views, stops the music and resumes the video.
                    decrementSeconds(QuestionRoomNewActivity.this);
                    if (getRemainingSeconds(QuestionRoomNewActivity.this) == -1) {
                        countDownTimeTv.setVisibility(View.INVISIBLE);
                        countDownTimeInviteInputBtn.setVisibility(View.INVISIBLE);
                        countDownTimeInviteBtn.setVisibility(View.INVISIBLE);
                        countDownTipTv.setVisibility(View.INVISIBLE);
                        questionInnerAdImg.setVisibility(View.INVISIBLE);
                        countDownAdTv.setVisibility(View.INVISIBLE);
                        releaseBgmFor(QuestionRoomNewActivity.this);
                        ILiveRoomManager.getInstance().onResume();
                        LogUtils.e("wawaji-debug"," 恢复 " );
                    }else {

                        countDownTimeTv.setVisibility(View.VISIBLE);
                        // Text sizes are reset on each tick and then shrunk when both an ad image
                        // and an ad title exist, so the ad layout takes over whenever it applies.
                        countDownTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,100);
                        countDownTipTv.setTextSize(AndroidUtils.dpToPx(8));

                        if (!TextUtils.isEmpty(getInnerAdImg(QuestionRoomNewActivity.this)) && !TextUtils.isEmpty(getInnerAdTitle(QuestionRoomNewActivity.this))) {
                            questionInnerAdImg.setVisibility(View.VISIBLE);
                            countDownAdTv.setVisibility(View.VISIBLE);
                            ImageUtils.displayImage(getInnerAdImg(QuestionRoomNewActivity.this), questionInnerAdImg);
                            countDownAdTv.setText(getInnerAdTitle(QuestionRoomNewActivity.this));
                            countDownTimeTv.setTextSize(AndroidUtils.dpToPx(20));
                            countDownTipTv.setTextSize(AndroidUtils.dpToPx(6));
                        }
                        countDownTimeInviteInputBtn.setVisibility(View.VISIBLE);
                        countDownTimeInviteBtn.setVisibility(View.VISIBLE);
                        countDownTipTv.setVisibility(View.VISIBLE);
                        // Builds mm:ss one digit at a time; 125 seconds gives minutes 2 and
                        // seconds 5, shown as "02:05".
                        int minutes = getRemainingSeconds(QuestionRoomNewActivity.this) / 60;
                        int leftA = minutes / 10;
                        int leftB = minutes % 10;
                        int seconds = getRemainingSeconds(QuestionRoomNewActivity.this) % 60;
                        int rightA = seconds / 10;
                        int rightB = seconds % 10;
                        countDownTimeTv.setText(leftA + "" + leftB + ":" + rightA + "" + rightB);
                        getHandler(QuestionRoomNewActivity.this).sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                    }
                    break;
                case MSG_ANSWER_TIMEOUT:
                    // 答题超时处理
                    if (getAnswerDialog(QuestionRoomNewActivity.this) != null) {
                        getAnswerDialog(QuestionRoomNewActivity.this).dismiss();
                        setAnswerDialog(QuestionRoomNewActivity.this, null);
                    }
                    ILiveRoomManager.getInstance().onResume();
                    break;
                case MSG_FLUSH_CHAT:
                    flushChatFor(QuestionRoomNewActivity.this);
                    break;
            }
            return false;
        }
    });

    public static void showShareDialog(QuestionRoomNewActivity activity, String msgTip, boolean isShowSuccAd, String inviteCode) {
        activity.showShareSheet(msgTip, isShowSuccAd, inviteCode);
    }

    /**
     * 当前用户头像与昵称
     */
    private String userAvatar, userNickname;
    /**
     * Built by loadUserInfo. While it is null, showShareSheet refuses to open and shows the
     * network error toast instead.
     */
    private Bitmap avatarBitmap;


    /**
     * Builds an action sheet with five share targets and an invite-code text body. When the device
     * is online and the avatar bitmap is ready, it shows the sheet through DialogManager and
     * prepares the share image. Without a share ad image, the prize or code image comes from
     * ShareImageFactory; with one, ShareImageHelper overlays the ad, using mode 1 for prize shares
     * and 0 otherwise.
     */
    private void showShareSheet(String msgTip, boolean isShowSuccAd, String inviteCode) {
        ActionBean.BodyBean bodyBean = new ActionBean.BodyBean("text/plain", "邀请码  " + inviteCode, "xxxxxx");
        ActionBean actionBean;
        List<OptionsBean> optionsBeans = new ArrayList<>();
        optionsBeans.add(new OptionsBean("微信", "https://img.example/other/image/3uasuo2ec2q.png", "default", "wowow://claw.example/share-image?to=weixin_friend"));
        optionsBeans.add(new OptionsBean("朋友圈", "https://img.example/other/image/l6re1tbslh.png", "default", "wowow://claw.example/share-image?to=weixin_timeline"));
        optionsBeans.add(new OptionsBean("微博", "https://img.example/other/image/yippyz9r5b.png", "default", "wowow://claw.example/share-image?to=sina_weibo"));
        optionsBeans.add(new OptionsBean("直接复制", "https://img.example/other/image/krlmkkmly1f.png", "default", "wowow://claw.example/copy"));
        optionsBeans.add(new OptionsBean("保存图片", "https://img.example/other/image/ik6imhll4z9.png", "default", "wowow://claw.example/saveImage"));
        actionBean = new ActionBean("shareActionSheet", bodyBean, optionsBeans);
        // Being offline and lacking an avatar bitmap both end in the same network error toast.
        if (!NetworkUtils.checkNetWork(this)) {
            ToastUtils.showToast(getString(R.string.error_network));
        } else {
            if (avatarBitmap != null) {
                DialogManager dialogManager = new DialogManager(QuestionRoomNewActivity.this, inviteCode, actionBean, "questionShare");
                dialogManager.show();
                if (TextUtils.isEmpty(shareAdImg)) {
                    if (isShowSuccAd) {
                        ShareImageFactory.getQuestionPrizeShare(inviteCode, userNickname, avatarBitmap, msgTip);
                    } else {
                        ShareImageFactory.getQuestionShareCode(inviteCode, userNickname, avatarBitmap, shareText);
                    }
                } else {
                    if (isShowSuccAd) {
                        ShareImageHelper.overlayPicWithAd(this,msgTip,inviteCode,avatarBitmap,userNickname,1);
                    } else {
                        ShareImageHelper.overlayPicWithAd(this,msgTip,inviteCode,avatarBitmap,userNickname,0);
                    }
                }
            } else {
                ToastUtils.showToast(getString(R.string.error_network));
            }
        }
    }

    /**
     * 挑战获胜者
     */
    @BindView(R.id.question_result_layout)
    public RelativeLayout questionResultLayout;

    /**
     * Shows the total winner count from the response, which can exceed the three slots below.
     */
    @BindView(R.id.question_result_num)
    public TextView questionResultNum;

    @BindView(R.id.question_result_one_layout)
    public LinearLayout questionResultOneLayout;
    @BindView(R.id.question_result_one_img)
    public CommRoundAngleImageView questionResultOneImg;
    @BindView(R.id.question_result_one_name)
    public TextView questionResultOneName;
    @BindView(R.id.question_result_one_price)
    public TextView questionResultOnePrice;

    @BindView(R.id.question_result_two_layout)
    public LinearLayout questionResultTwoLayout;
    @BindView(R.id.question_result_two_img)
    public CommRoundAngleImageView questionResultTwoImg;
    @BindView(R.id.question_result_two_name)
    public TextView questionResultTwoName;
    @BindView(R.id.question_result_two_price)
    public TextView questionResultTwoPrice;

    @BindView(R.id.question_result_three_layout)
    public LinearLayout questionResultThreeLayout;
    @BindView(R.id.question_result_three_img)
    public CommRoundAngleImageView questionResultThreeImg;
    @BindView(R.id.question_result_three_name)
    public TextView questionResultThreeName;
    @BindView(R.id.question_result_three_price)
    public TextView questionResultThreePrice;

    /**
     * Looping music for the countdown and the winner list. playBgm creates it lazily, and
     * releaseBgm frees it at the end of the countdown, when the winner timer finishes, and in
     * onDestroy.
     */
    private MediaPlayer bgmPlayer;

    /**
     * Does nothing while a player exists, so repeated calls keep a single player.
     */
    private void playBgm() {
        if (bgmPlayer == null) {
            bgmPlayer = MediaPlayer.create(this, R.raw.question_count_down_time_bg);
            bgmPlayer.setLooping(true);
            bgmPlayer.start();
            // The error listener only logs; returning false leaves the error unhandled from
            // MediaPlayer's point of view.
            bgmPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    LogUtils.e("wawaji-debug"," i "+ what +" i1 "+extra);
                    return false;
                }
            });
        }
    }

    /**
     * Stops and releases the player and clears the field, so the next playBgm creates a new one; a
     * second call does nothing.
     */
    private void releaseBgm() {
        if (bgmPlayer != null) {
            bgmPlayer.stop();
            bgmPlayer.release();
            bgmPlayer = null;
        }
    }

    /**
     * Loaded from the app's assets when the activity object is constructed, before onCreate. It is
     * used for winner prices, countdown digits, cash rewards and report text.
     */
    private Typeface gothamTypeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");

    public static Typeface getTypeface(QuestionRoomNewActivity activity) {
        return activity.gothamTypeface;
    }

    /**
     * Shows up to three winners for ten seconds with music. When the AppCountDownTimer finishes,
     * it hides the panel and stops the music. A null or empty winner list shows nothing. With one
     * or two winners the unused slots are hidden. A slot's avatar loads only when its URL is
     * non-empty; otherwise the slot image is left as it was.
     */
    private void renderWinners(QuestionGetWinnerBean questionGetWinnerBean) {
        if (questionGetWinnerBean.getData().getWinners() == null) {
            return;
        }
        if (questionGetWinnerBean.getData().getWinners().size() == 0) {
            return;
        }
        new AppCountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                questionResultLayout.setVisibility(View.GONE);
                releaseBgmFor(QuestionRoomNewActivity.this);
            }
        }.start();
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
        questionResultNum.setText(questionGetWinnerBean.getData().getNum() + "个获奖者");
        if (questionGetWinnerBean.getData().getWinners().size() > 0) {
            if(!TextUtils.isEmpty(questionGetWinnerBean.getData().getWinners().get(0).getAvatar())){
                ImageUtils.displayImage(questionGetWinnerBean.getData().getWinners().get(0).getAvatar(), questionResultOneImg);
            }
            questionResultOneName.setText(questionGetWinnerBean.getData().getWinners().get(0).getNickname());
            questionResultOnePrice.setText(questionGetWinnerBean.getData().getWinners().get(0).getReward());
        }
        if (questionGetWinnerBean.getData().getWinners().size() > 1) {
            if(!TextUtils.isEmpty(questionGetWinnerBean.getData().getWinners().get(1).getAvatar())){
                ImageUtils.displayImage(questionGetWinnerBean.getData().getWinners().get(1).getAvatar(), questionResultTwoImg);
            }
            questionResultTwoName.setText(questionGetWinnerBean.getData().getWinners().get(1).getNickname());
            questionResultTwoPrice.setText(questionGetWinnerBean.getData().getWinners().get(1).getReward());
        }
        if (questionGetWinnerBean.getData().getWinners().size() > 2) {
            if(!TextUtils.isEmpty(questionGetWinnerBean.getData().getWinners().get(2).getAvatar())){
                ImageUtils.displayImage(questionGetWinnerBean.getData().getWinners().get(2).getAvatar(), questionResultThreeImg);
            }
            questionResultThreeName.setText(questionGetWinnerBean.getData().getWinners().get(2).getNickname());
            questionResultThreePrice.setText(questionGetWinnerBean.getData().getWinners().get(2).getReward());
        }
        questionResultOnePrice.setTypeface(gothamTypeface);
        questionResultTwoPrice.setTypeface(gothamTypeface);
        questionResultThreePrice.setTypeface(gothamTypeface);
        playBgm();
    }

    // 倒计时推送布局

    @BindView(R.id.count_down_tip_tv)
    public TextView countDownTipTv;

    /**
     * The mm:ss label of the pre-game countdown, given the bundled typeface in initViews.
     */
    @BindView(R.id.count_down_time_tv)
    public TextView countDownTimeTv;

    @BindView(R.id.count_down_time_invite_btn)
    public Button countDownTimeInviteBtn;

    @BindView(R.id.count_down_time_invite_input_btn)
    public Button countDownTimeInviteInputBtn;

    @BindView(R.id.question_inner_ad_img)
    public ImageView questionInnerAdImg;

    @BindView(R.id.count_down_ad_tv)
    public TextView countDownAdTv;


    public static void setQuestion(QuestionRoomNewActivity activity, GetQuestionBean.DataBean questionData) {
        activity.showQuestion(questionData);
    }

    public static int getRemainingSeconds(QuestionRoomNewActivity activity) {
        return activity.remainingSeconds;
    }

    public static int setRemainingSeconds(QuestionRoomNewActivity activity, int remainingSeconds) {
        activity.remainingSeconds = remainingSeconds;
        return remainingSeconds;
    }

    public static String getInnerAdImg(QuestionRoomNewActivity activity) {
        return activity.innerAdImg;
    }

    public static boolean isLive(QuestionRoomNewActivity activity) {
        return activity.isLive;
    }

    public static String getInnerAdTitle(QuestionRoomNewActivity activity) {
        return activity.innerAdTitle;
    }

    /**
     * Post-decrement: returns the value before the decrease. The handler ignores that return value
     * and rereads the field.
     */
    public static int decrementSeconds(QuestionRoomNewActivity activity) {
        return activity.remainingSeconds--;
    }

    public static boolean setLive(QuestionRoomNewActivity activity, boolean b) {
        activity.isLive = b;
        return b;
    }

    public static boolean isAnswerPlayNew(QuestionRoomNewActivity activity) {
        return activity.answerPlayNew;
    }

    public static void playBgmStart(QuestionRoomNewActivity activity) {
        activity.playBgm();
    }

    public static void releaseBgmFor(QuestionRoomNewActivity activity) {
        activity.releaseBgm();
    }

    public static void flushChatFor(QuestionRoomNewActivity activity) {
        activity.flushChat();
    }

    public static Handler getHandler(QuestionRoomNewActivity activity) {
        return activity.handler;
    }

    public static int getExtraLife(QuestionRoomNewActivity activity) {
        return activity.extraLife;
    }

    public static AnswerAnswerBean.DataBean setAnswerData(QuestionRoomNewActivity activity, AnswerAnswerBean.DataBean dataBean) {
         activity.answerData = dataBean;
         return dataBean;
    }

    public static boolean setFirstFrameReceived(QuestionRoomNewActivity activity, boolean b) {
        activity.firstFrameReceived = b;
        return b;
    }

    public static void setAnswerResult(QuestionRoomNewActivity activity, QuestionGetAnswerBean.DataBean dataBean) {
        activity.showAnswerResult(dataBean);
    }

    public static CommonDialog2 getAnswerDialog(QuestionRoomNewActivity activity) {
        return activity.answerDialog;
    }

    public static CommonDialog2 setAnswerDialog(QuestionRoomNewActivity activity, CommonDialog2 answerDialog) {
        activity.answerDialog = answerDialog;
        return answerDialog;
    }

    public static CommonDialog2 getQuitDialog(QuestionRoomNewActivity activity) {
        return activity.quitDialog;
    }

    public static CommonDialog2 setQuitDialog(QuestionRoomNewActivity activity, CommonDialog2 quitDialog) {
        activity.quitDialog = quitDialog;
        return quitDialog;
    }

    public static CommonDialog2 getQuitDialogRef(QuestionRoomNewActivity activity) {
        return activity.quitDialog;
    }

    public static CommonDialog2 clearQuitDialog(QuestionRoomNewActivity activity, CommonDialog2 quitDialog) {
        activity.quitDialog = quitDialog;
        return quitDialog;
    }

    /**
     * Plays a three second reward overlay and then shows the failure dialog. bonusType 1 to 4
     * picks the GIF; any other value leaves the previous image in place. Glide caches the
     * transformed resource on disk.
     */
    private void showPrizeGif(final int rightNum, final int remainNum, final int wawabi, final int bonusType, final String bonus) {
        prizeGifLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.image_rotate_self);
        if (animation != null) {
            prizeGifIvBg.startAnimation(animation);
        } else {
            prizeGifIvBg.setAnimation(animation);
            prizeGifIvBg.startAnimation(animation);
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        switch (bonusType) {
            case 1:
                Glide.with(this).load(R.drawable.question_get_price).apply(options).into(prizeGifIv);
                break;
            case 2:
                Glide.with(this).load(R.drawable.question_get_integral).apply(options).into(prizeGifIv);
                break;
            case 3:
                Glide.with(this).load(R.drawable.question_get_wawa).apply(options).into(prizeGifIv);
                break;
            case 4:
                Glide.with(this).load(R.drawable.question_get_health).apply(options).into(prizeGifIv);
                break;
        }
        prizeGifTv.setText(bonus);
        prizeGifLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                prizeGifIvBg.clearAnimation();
                prizeGifLayout.setVisibility(View.GONE);
                showFailureDialog(QuestionRoomNewActivity.this, rightNum, remainNum, wawabi);
            }
        }, 3000);
    }

    public static String getMasterUserId(QuestionRoomNewActivity activity) {
        return activity.masterUserId;
    }

    public static String setLiveUrlFor(QuestionRoomNewActivity activity) {
        return activity.liveUrl;
    }

    /**
     * Opens the invite code entry screen with the current extra-life count and comefrom set to 1.
     */
    @OnClick(R.id.count_down_time_invite_input_btn)
    public void countDownInviteInputBtn() {
        Intent intent = new Intent(this, QuestionInputInviteCodeActivity.class);
        intent.putExtra("extraLife", extraLife);
        intent.putExtra("comefrom", 1);
        startActivity(intent);
    }

    /**
     * Opens the invite screen with the invite code, the extra-life count and the share ad image
     * from the launching intent.
     */
    @OnClick(R.id.count_down_time_invite_btn)
    public void countDownInviteBtn() {
        Intent intent = new Intent(getApplicationContext(), QuestionInviteFriendActivity.class);
        intent.putExtra("inviteCode",inviteCode);
        intent.putExtra("extraLife",extraLife);
        intent.putExtra("shareAdImg",shareAdImg);
        startActivity(intent);
    }

    @BindView(R.id.send_input)
    public TextView sendInput;

    @OnClick(R.id.send_input)
    public void sendInput() {
        // Sends the typed text, clears the field, and hides the input bar and the keyboard;
        // sendChatMessage drops blank text.
        sendChatMessage(inputEdit.getText().toString());
        inputEdit.setText(null);
        sendInputLayout.setVisibility(View.GONE);
        //收键盘
        InputMethodUtils.closeInputMethod(getCurrentFocus());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("wawaji-debug","onResume ");
        if (firstFrameReceived) {
            ILiveRoomManager.getInstance().onResume();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("wawaji-debug","onPause ");
        if (firstFrameReceived) {
            ILiveRoomManager.getInstance().onPause();
        }
    }

    @OnClick(R.id.add_comment)
    public void editComment() {
        // Shows the input bar, focuses the text field and asks for the soft keyboard.
        sendInputLayout.setVisibility(View.VISIBLE);
        inputEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.d("kkkkkkkk", "onKeyDown --> " + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            if (sendInputLayout.getVisibility() == View.VISIBLE) {
                sendInputLayout.setVisibility(View.GONE);
            }
            if (answerDialog != null && answerDialog.isShowing()) {
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds the line to the local list first, then sends a two-element message: the trimmed text,
     * followed by a custom element holding JSON with the sender id, nickname and avatar.
     * JSONObject.quote escapes each value, so quotes in a nickname keep the JSON valid. The
     * receivers read exactly two elements in this order. usePlayer picks the group conversation or
     * the ILive room as the channel.
     */
    private void sendChatMessage(String msg) {
        sendInputLayout.setVisibility(View.GONE);
        if (StringUtils.isNotBlank(msg)) {
            addMsgToList(UserManager.getCurUserNickName() + ":", msg.trim(), UserManager.getEmailLoginBean().getData().getUser().getAvatar());
            TIMMessage timMessage = new TIMMessage();
            TIMTextElem textElem = new TIMTextElem();
            textElem.setText(msg.trim());
            TIMCustomElem customElem = new TIMCustomElem();
            customElem.setData(("{" + "\"id\": " + JSONObject.quote(String.valueOf(UserManager.getCurUserId())) + "," +
                    "\"nickname\": " + JSONObject.quote(UserManager.getCurUserNickName()) + "," +
                    "\"avatar\": " + JSONObject.quote(UserManager.getEmailLoginBean().getData().getUser().getAvatar()) +
                    "}").getBytes());
            timMessage.addElement(textElem);
            timMessage.addElement(customElem);

            if (isUsePlayer()) {
                TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId).sendMessage(timMessage, new TIMValueCallBack() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        LogUtils.e("kkkkkkkk", "mTIMConversation sendMessage errCode " + errCode + " errMsg " + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.e("wawaji-debug", "mTIMConversation sendMessage suc");
                    }
                });
            } else {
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
    }

    /**
     * Built in initViews over chatList; flushChat notifies it after each batch.
     */
    private ChatListAdapter chatAdapter;

    /**
     * Detaches the member-status listener, quits the ILive room, and finishes the screen whether
     * quitting succeeds or fails; the remaining cleanup happens in onDestroy.
     */
    public void forceLeaveRoom() {
        if (ILiveRoomManager.getInstance().getOption() != null) {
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

    @OnClick(R.id.question_back)
    public void questionBackOnclick() {
        showExitDialog();
    }


    private void initViews() {
        // Setup order: clear the scratch flag that onDestroy sets again, subscribe to MessageHub
        // for group messages, read the launch extras, bind the chat adapter, then start the room
        // info, user info and room entry calls.
        setIsShowScratchWawa(false);

        MessageHub.getInstance().addObserver(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
        }

        // Missing string extras stay null, and a missing extraLife defaults to 0.
        inviteCode = getIntent().getStringExtra("inviteCode");
        innerAdImg = getIntent().getStringExtra("innerAdImg");
        innerAdTitle = getIntent().getStringExtra("innerAdTitle");
        shareAdImg = getIntent().getStringExtra("shareAdImg");
        extraLife = getIntent().getIntExtra("extraLife", 0);
        countDownTimeTv.setTypeface(gothamTypeface);


        // 订阅相关事件
        ObserverHub.getInstance().addObserver(this);

        chatAdapter = new ChatListAdapter(QuestionRoomNewActivity.this, imMsgListview, chatList);
        imMsgListview.setAdapter(chatAdapter);

        // Pressing back while the keyboard is up and the editor action both hide the input bar;
        // the editor listener returns false so default handling continues.
        inputEdit.setKeyPreImeListener(new TextEditTextView.KeyPreImeListener() {
            @Override
            public void onKeyPreIme() {
                if (sendInputLayout.getVisibility() == View.VISIBLE) {
                    sendInputLayout.setVisibility(View.GONE);
                }
            }
        });

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (sendInputLayout.getVisibility() == View.VISIBLE) {
                    sendInputLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });

        //请求房间所需信息
        loadRoomInfo();

        //请求用户信息
        loadUserInfo();
        enterRoom();
        try {
            // An answer_play_new value of 0 selects push mode. If the keys fail to parse or carry
            // no data, the default of true stays.
            AppKeysBean appKeysBean = JsonUtils.fromJsonString(PreferenceManager.getInstance().getAppKeys(), AppKeysBean.class);
            if (appKeysBean.getData() != null){
                answerPlayNew = appKeysBean.getData().getAnswer_play_new() == 0;
            }
        } catch (JSONFormatExcetion jsonFormatExcetion) {
            LogUtils.e("wawaji-debug","appKeysBean "+jsonFormatExcetion.toString());
        }
    }

    private void enterRoom() {
        // Registers entry with the server. Code 10086 shows the late dialog and marks the user
        // out. Code 10087 on an unsuccessful response shows a toast and closes the screen. On
        // success, an expire above 10 pauses the video and starts the countdown one second later,
        // so 300 first shows 04:59; 10 or less skips the countdown.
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
                if (baseObject.getCode() == 10086) {
                    showLateDialog(QuestionRoomNewActivity.this);
                    setLive(QuestionRoomNewActivity.this, false);
                    return;
                }
                if (baseObject.isSucceed()) {
                    setRemainingSeconds(QuestionRoomNewActivity.this, baseObject.getData().getExpire());
                    LogUtils.e("wawaji-debug", "countDownTime " + getRemainingSeconds(QuestionRoomNewActivity.this));
                    if (getRemainingSeconds(QuestionRoomNewActivity.this) > 10) {
                        LogUtils.e("wawaji-debug","  时间有 countDownTime " + getRemainingSeconds(QuestionRoomNewActivity.this) );
                        ILiveRoomManager.getInstance().onPause();
                        getHandler(QuestionRoomNewActivity.this).sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                    }
                } else {
                    if (baseObject.getCode() == 10087) {
                        ToastUtils.showToast("当前直播已经结束，请下场准时参加");
                        finish();
                    }
                }
            }
        });
    }

    public static void connectTcpAddress(QuestionRoomNewActivity activity, String tcpAddress) {
        activity.connectTcp(tcpAddress);
    }

    public static void initLivePlayerView(QuestionRoomNewActivity activity) {
        activity.initLivePlayer();
    }

    /**
     * Player mode shows the URL player, hides the ILive view and toggles the placeholder while
     * loading. Room mode registers the root view with ILiveRoomManager, turns off auto
     * orientation, renders scale-to-fit, and hides the placeholder at the first frame, which also
     * lets the lifecycle methods pause and resume the room.
     */
    private void initLivePlayer() {
        if (usePlayer) {
            questionRoomRootLivePlayer.setVisibility(View.VISIBLE);
            questionRoomRootView.setVisibility(View.GONE);
            questionRoomRootLivePlayer.startLivePlay(liveUrl, liveType);
            questionRoomRootLivePlayer.setLivePlayerStatusListener(new LivePlayerView.PlayerStatusListener() {
                @Override
                public void onStartLoading() {
                    questionRoomPlaceholder.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStopLoading() {
                    questionRoomPlaceholder.setVisibility(View.GONE);
                }
            });
        } else {
            questionRoomRootLivePlayer.setVisibility(View.GONE);
            questionRoomRootView.setVisibility(View.VISIBLE);
            ILiveRootView[] rootViewArr = new ILiveRootView[1];
            rootViewArr[0] = questionRoomRootView;
            ILiveRoomManager.getInstance().initRootViewArr(rootViewArr);
            questionRoomRootView.setAutoOrientation(false);
            questionRoomRootView.setRotate(true);
            questionRoomRootView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
            questionRoomRootView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
            questionRoomRootView.setVideoListener(new VideoListener() {
                @Override
                public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                    LogUtils.e("wawaji-debug", "mMasterView video listener: first frame reached");
                    questionRoomPlaceholder.setVisibility(View.GONE);
                    setFirstFrameReceived(QuestionRoomNewActivity.this, true);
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


    public static void joinRoomWithOption(QuestionRoomNewActivity activity, String userID, int roomID) {
        activity.joinRoom(userID, roomID);
    }

    public static void joinImGroupFor(QuestionRoomNewActivity activity, String groupID) {
        activity.joinImGroup(groupID);
    }

    private void joinRoom(String userID, int roomID) {
        // 以 Guest 角色进入房间，不自动开启摄像头和麦克风
        ILiveRoomOption option = new ILiveRoomOption(userID)
                .controlRole("Guest")
                .videoMode(2)
                .autoCamera(false)
                .autoMic(false)
                .authBits(170L)
                .setRoomMemberStatusLisenter(new ILiveMemStatusLisenter() {
                    @Override
                    public boolean onEndpointsUpdateInfo(int event, String[] endpoints) {
                        // The member listener only logs; forceLeaveRoom detaches it before
                        // quitting.
                        LogUtils.e("wawaji-debug", "onEndpointsUpdateInfo eventid " + event + " updateList " + endpoints.toString());
                        if (event == 3) {
                            LogUtils.e("wawaji-debug", "update info-up: " + event + endpoints[endpoints.length - 1]);
                        } else if (event == 4) {
                            LogUtils.e("wawaji-debug", "update info-down: " + event + endpoints[endpoints.length - 1]);
                        }
                        return false;
                    }
                });
        // On success, MSG_JOIN_SUCCEED triggers rendering through handler; errors are only logged.
        ILiveRoomManager.getInstance().joinRoom(roomID, option, new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.d("wawaji-debug", errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.d("wawaji-debug", "进入房间成功");
                getHandler(QuestionRoomNewActivity.this).sendEmptyMessage(MSG_JOIN_SUCCEED);
            }
        });
    }

    private void joinImGroup(String videoGroupId) {
        // Applies to join the chat group named by the room id in player mode; the result is only
        // logged.
        TIMGroupManager.getInstance().applyJoinGroup(videoGroupId, "some reason", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d("kkkkkkkk", "joinImGroup disconnected code --> " + i + " desc --> " + s);
            }

            @Override
            public void onSuccess() {
                LogUtils.d("kkkkkkkk", "joinImGroup join group");
            }
        });
    }

    // 收群信息通知
    @Override
    public void onNewTextMsg(ILVText text, String SenderId, TIMUserProfile userProfile) {
        // Only logs; no chat line is added here.
        LogUtils.d("kkkkkkkk", "onNewTextMsg");
    }

    @Override
    public void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile userProfile) {
        LogUtils.d("kkkkkkkk", "onNewCustomMsg");
    }

    @Override
    public void onNewOtherMsg(TIMMessage message) {
        LogUtils.d("kkkkkkkk", "onNewOtherMsg");
        if (!usePlayer && message.getElementCount() == 2) {
            TIMTextElem textElem = (TIMTextElem) message.getElement(0);
            String strText = textElem.getText();
            String jsonCustomStr = new String(((TIMCustomElem) message.getElement(1)).getData());
            try {
                QuestionMsgBean questionMsgBean = JsonUtils.fromJsonString(jsonCustomStr, QuestionMsgBean.class);
                questionMsgBean.getId();
                addMsgToList(questionMsgBean.getNickname(), strText, questionMsgBean.getAvatar());
            } catch (JSONFormatExcetion jsonFormatExcetion) {
                jsonFormatExcetion.printStackTrace();
            }
        }
    }

    /**
     * Player-mode counterpart of onNewOtherMsg, fed by MessageHub through update, using the same
     * two-element layout that sendChatMessage builds.
     */
    private void onGroupMessage(TIMMessage msgNotify) {
        LogUtils.e("kkkkkkkk", "msgNotify msg --> " + msgNotify + " getSender " + msgNotify.getSender());
        if (usePlayer && msgNotify.getElementCount() == 2) {
            TIMTextElem textElem = (TIMTextElem) msgNotify.getElement(0);
            String strText = textElem.getText();
            String jsonCustomStr = new String(((TIMCustomElem) msgNotify.getElement(1)).getData());
            try {
                QuestionMsgBean questionMsgBean = JsonUtils.fromJsonString(jsonCustomStr, QuestionMsgBean.class);
                questionMsgBean.getId();
                addMsgToList(questionMsgBean.getNickname(), strText, questionMsgBean.getAvatar());
            } catch (JSONFormatExcetion jsonFormatExcetion) {
                jsonFormatExcetion.printStackTrace();
            }
        }
    }

    /**
     * Queues the line through the batching flush and makes the list visible. When the list has
     * more than one row, it selects position 0.
     */
    public void addMsgToList(final String userName, final String chatMsg, final String avatar) {
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(userName);
        entity.setContext(chatMsg);
        entity.setAvatar(avatar);
        enqueueChat(entity);
        imMsgListview.setVisibility(View.VISIBLE);
        if (imMsgListview.getCount() > 1) {
            imMsgListview.setSelection(0);
        }
    }

    @Subscribe
    public void onEventMainThread(Message msg) {
        // Handles the event bus message whose what is 15. A change to connected reconnects the
        // existing TCP client once; any other report marks the state disconnected.
        if (msg.what == 15) {
            boolean isConnect = msg.getData().getBoolean("is_connect");
            LogUtils.e("wawaji-debug"," isConnect "+isConnect);
            if (isConnect && !connected) {
                if (tcpClient != null) {
                    this.tcpClient.connectServer();
                }
                connected = true;
            } else {
                connected = false;
            }
        }
    }

    @OnClick(R.id.add_share)
    public void sendAddShare() {
        showShareSheet(shareText, false,inviteCode);
    }

    /**
     * 设置作者
     */
    private void setAuthor(String author, TextView tvTitle) {

        // An empty author clears the line. Otherwise the author appears between a fixed prefix and
        // suffix, with the first four and last three characters in gray. For author "abc" the text
        // has 11 characters, gray over [0,4) and [8,11), leaving the space and the name in the
        // default color.
        LogUtils.d("kkkkkkkk", "author --> " + author);

        if (TextUtils.isEmpty(author)) {
            tvTitle.setText("");
            return;
        }
        String authorText = "*本题由 " + author + " 提供";

        SpannableStringBuilder builder = new SpannableStringBuilder(authorText);
        ForegroundColorSpan prefixSpan = new ForegroundColorSpan(Color.GRAY);
        builder.setSpan(prefixSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan suffixSpan = new ForegroundColorSpan(Color.GRAY);
        builder.setSpan(suffixSpan, authorText.length() - 3, authorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(builder);
    }

    /**
     * Entry point for every binary TCP message. It arrives on the client's thread, so every branch
     * that changes views goes through runOnUiThread or handler. A message that fails to parse is
     * logged and dropped.
     */
    @Override
    public void receiveAnserMessage(int cmdType, byte[] bytes) {
        try {
            final Answer.AnswerMessage message = Answer.AnswerMessage.parseFrom(bytes);
            LogUtils.e("wawaji-debug", "cmdType " + cmdType);
            // Branches are checked in order, and only the first message part present is handled.
            if (message.hasAnswerPong()) {  // 心跳
                LogUtils.e("wawaji-debug", "hasAnswerPong ");
            } else if (message.hasAnswerResponse()) {  // 用户认证
                Answer.Response response = message.getAnswerResponse();
                if (response != null) {
                    // Only a successful response to the auth message starts the heartbeat; other
                    // responses are ignored.
                    if (response.getOriginMsgType() == Answer.AnswerMsgType.ANSWERAUTH.getNumber()
                            && response.getResponseCode() == 0) {
                        startHeartbeat();
                    }
                }
            } else if (message.hasAnswerOrder()) {  // 指令通知（状态标示）
                handleOrderCode(message.getAnswerOrder().getCode());
            } else if (message.hasAnswerReward()) {  // 奖励通知
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reward, account and report banners share questionTipLayout. Each clears
                        // the previous view and its pending MSG_HIDE_TIP before adding its own and
                        // scheduling a new hide, so an older timer cannot remove a newer banner.
                        questionTipLayout.removeAllViews();
                        getHandler(QuestionRoomNewActivity.this).removeMessages(MSG_HIDE_TIP);
                        View rewardView = LayoutInflater.from(QuestionRoomNewActivity.this).inflate(R.layout.question_reward_view, null);
                        TextView rewardText = rewardView.findViewById(R.id.question_reward_txt);
                        LinearLayout rewardLayout = rewardView.findViewById(R.id.question_reward_layout);
                        TextView rewardTipText = rewardView.findViewById(R.id.question_reward_tips_txt);
                        questionTipLayout.addView(rewardView);
                        Answer.Reward answerReward = message.getAnswerReward();
                        LogUtils.e("wawaji-debug", "answerReward " + answerReward.getReward());
                        String reward = answerReward.getReward();
                        // A reward starting with http is loaded as an image, with a fixed query
                        // suffix appended, and the text layout is hidden. Otherwise rewardType 0,
                        // 1 or 2 picks cash, item or coin wording, and any other type leaves the
                        // text unset.
                        if (StringUtils.isNotBlank(reward) && reward.startsWith("http")) {  // 如果是图片
                            ImageView codeIv = rewardView.findViewById(R.id.question_reward_iv);
                            Glide.with(SameApplication.getApplication()).load(reward + "?imageView2/1/w/200/h/200").into(codeIv);
                            rewardLayout.setVisibility(View.GONE);
                        } else { // 如果是文字内容
                            int rewardType = answerReward.getRewardType();
                            if (rewardType == 0) {  // 奖金
                                rewardText.setText(StringUtils.getRmbString() + reward);
                                rewardText.setTypeface(getTypeface(QuestionRoomNewActivity.this));
                                rewardTipText.setText("本期奖金");
                            } else if (rewardType == 1) {  // 实物
                                rewardText.setText(reward + " 奖品");
                                rewardTipText.setText("本期奖品");
                            } else if (rewardType == 2) {  // 娃娃币
                                rewardText.setText(reward + " 娃娃币");
                                rewardTipText.setText("本期奖品");
                            }
                        }
                        getHandler(QuestionRoomNewActivity.this).sendEmptyMessageDelayed(MSG_HIDE_TIP, 10 * 1000);
                    }
                });
            } else if (message.hasAnswerAccount()) {  // 账号信息通知
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionTipLayout.removeAllViews();
                        getHandler(QuestionRoomNewActivity.this).removeMessages(MSG_HIDE_TIP);
                        View rewardView = LayoutInflater.from(QuestionRoomNewActivity.this).inflate(R.layout.question_account_view, null);
                        ImageView codeIv = rewardView.findViewById(R.id.question_accout_iv);
                        questionTipLayout.addView(rewardView);
                        Answer.Account accout = message.getAnswerAccount();
                        LogUtils.e("wawaji-debug", "answerAccount " + accout.getAccount());
                        // The hide is scheduled only for a non-blank account URL. With a blank
                        // one, the empty banner stays until another banner replaces it.
                        if (StringUtils.isNotBlank(accout.getAccount())) {
                            ImageUtils.displayImage(accout.getAccount(), codeIv);
                            getHandler(QuestionRoomNewActivity.this).sendEmptyMessageDelayed(MSG_HIDE_TIP, 10 * 1000);
                        }
                    }
                });

            } else if (message.hasAnswerReport()) {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionTipLayout.removeAllViews();
                        getHandler(QuestionRoomNewActivity.this).removeMessages(MSG_HIDE_TIP);
                        View rewardView = LayoutInflater.from(QuestionRoomNewActivity.this).inflate(R.layout.question_report_view, null);
                        TextView rewardText = rewardView.findViewById(R.id.question_report_txt);
                        questionTipLayout.addView(rewardView, new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        Answer.Report report = message.getAnswerReport();
                        LogUtils.e("wawaji-debug", "answerReport " + report.getReport());
                        rewardText.setTypeface(getTypeface(QuestionRoomNewActivity.this));
                        rewardText.setText(report.getReport());
                        // Report banners hide after 5 seconds; reward and account banners hide
                        // after 10.
                        getHandler(QuestionRoomNewActivity.this).sendEmptyMessageDelayed(MSG_HIDE_TIP, 5 * 1000);
                    }
                });
            } else if (message.hasAnswerCountDown()) {  // 直接传递倒计时时间
                Answer.CountDown countDownBean = message.getAnswerCountDown();
                LogUtils.e("wawaji-debug", "answerCountDown " + countDownBean.getCountdown() + " innerAdImg --> " + innerAdImg + " innerAdTitle --> " + innerAdTitle);
                // Written on the TCP thread; the tick posted through handler reads it on the main
                // thread. Unlike enterRoom, this path starts the countdown for any value and does
                // not pause the video.
                remainingSeconds = countDownBean.getCountdown();
                handler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
            } else if (message.hasAnswerPushQuestion()) { // 直接拿到问题
                // Pushed questions are ignored unless push mode is on.
                if (!answerPlayNew){
                    return;
                }
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Answer.PushQuestion questionBean = message.getAnswerPushQuestion();
                        // Options arrive as a JSON array string and are parsed with Gson into the
                        // same option type the HTTP question uses.
                        Type questionListType = new TypeToken<List<GetQuestionBean.DataBean.OptionsBean>>() {
                        }.getType();
                        List<GetQuestionBean.DataBean.OptionsBean> questionList = new Gson().fromJson(message.getAnswerPushQuestion().getOptions(), questionListType);
                        LogUtils.e("wawaji-debug"," Options "+message.getAnswerPushQuestion().getOptions());
                        // Health comes from extraLife and the alive flag from isLive, both updated
                        // by the last stored answer response.
                        GetQuestionBean.DataBean question = new GetQuestionBean.DataBean(
                                questionBean.getQuestionId(),
                                questionBean.getQuestionNum(),
                                getExtraLife(QuestionRoomNewActivity.this),
                                questionBean.getQuestion(),
                                isLive ? 1:0, // 之前答对的 之后就活了
                                questionBean.getExpire(),
                                questionList,
                                questionBean.getAuthor());
                        LogUtils.e("wawaji-debug","isLive "+isLive);
                        setQuestion(QuestionRoomNewActivity.this, question);
                    }
                });
            } else if (message.hasAnswerPushAnswer()) { // 直接拿到答案
                if (!answerPlayNew){
                    return;
                }
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Answer.PushAnswer answerBean = message.getAnswerPushAnswer();
                        Type answerListType = new TypeToken<List<QuestionGetAnswerBean.DataBean.OptionsBean>>() {
                        }.getType();
                        List<QuestionGetAnswerBean.DataBean.OptionsBean> answerList = new Gson().fromJson(message.getAnswerPushAnswer().getOptions(), answerListType);

                        QuestionGetAnswerBean.DataBean answerDataBean;

                        // A user still alive with a stored answer response gets that response's
                        // personal fields merged with the pushed data. Otherwise result 0 and
                        // empty bonus fields are used, with alive taken from isLive. A live user
                        // whose answer response never arrived is shown 未作答 and then the failure
                        // dialog, which marks them out.
                        if (getAnswerData(QuestionRoomNewActivity.this) != null && isLive){

                            answerDataBean = new QuestionGetAnswerBean.DataBean(
                                    answerBean.getQuestionId(),
                                    answerBean.getQuestionNum(),
                                    answerBean.getQuestion(),
                                    answerBean.getRewardName(),
                                    answerBean.getAuthor(),
                                    answerList,
                                    0.0,
                                    getAnswerData(QuestionRoomNewActivity.this).getHealth(),
                                    getAnswerData(QuestionRoomNewActivity.this).getResult(),
                                    getAnswerData(QuestionRoomNewActivity.this).getAlive(),
                                    getAnswerData(QuestionRoomNewActivity.this).getLife_extend(),
                                    getAnswerData(QuestionRoomNewActivity.this).getIs_done(),
                                    getAnswerData(QuestionRoomNewActivity.this).getRight_num(),
                                    getAnswerData(QuestionRoomNewActivity.this).getRemain_num(),
                                    getAnswerData(QuestionRoomNewActivity.this).getBonus(),
                                    getAnswerData(QuestionRoomNewActivity.this).getBonus_type(),
                                    getAnswerData(QuestionRoomNewActivity.this).getBonus_num()+"",
                                    0);
                        }else {
                            answerDataBean = new QuestionGetAnswerBean.DataBean(
                                    answerBean.getQuestionId(),
                                    answerBean.getQuestionNum(),
                                    answerBean.getQuestion(),
                                    answerBean.getRewardName(),
                                    answerBean.getAuthor(),
                                    answerList,
                                    0.0,
                                    getExtraLife(QuestionRoomNewActivity.this),
                                    0,
                                    isLive ? 1:0,// 之前答对的 之后就活了
                                    0,
                                    0,
                                    0,
                                    0,
                                    "",
                                    0,
                                    "",
                                    0
                            );
                        }
                        LogUtils.e("wawaji-debug","isLive "+isLive);
                        setAnswerResult(QuestionRoomNewActivity.this, answerDataBean);
                    }
                });
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            LogUtils.e("wawaji-debug",e.toString());
        }
    }

    @Override
    public void roomSocketError() { // 重连
        LogUtils.e("wawaji-debug","roomSocketError ");
        if(tcpClient != null){
            tcpClient.connectServer();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageHub) {
            TIMMessage timMessage = (TIMMessage) arg;
            if (timMessage != null)
                onGroupMessage(timMessage);
        }
    }
}
