/*
 * Drives the in-room play screen of a remotely controlled grabbing game. It shows live video from
 * a front camera and a side camera, lets the player pay for and start a round, and steers the
 * machine over a game socket. It also reports the result and mirrors room chat, joins, leaves and
 * announcements as scrolling text. The start-up chain is setLiveStream, then loadGameStatus, then
 * joinLiveRoom, then a join-succeeded message that renders the streams. The first video frame then
 * sets masterFrameReady and replays the stored room status. SDK, socket and HTTP callbacks feed
 * one Handler or runOnUiThread so that views are touched from the UI thread, and shared state
 * lives in fields such as gameStatus, balance, endlessState and the member list.
 */
package com.qualavan.wawaji.game;

import android.animation.Animator;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.opendanmaku.DanmakuItem;
import com.opendanmaku.DanmakuView;
import com.qualavan.wawaji.R;
import app.analytics.AnalyticsEvents;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.activity.SettingRechargeActivity;
import app.room.net.GameSocketClient;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.RoomObserver;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.BpUserDailyLoginBean;
import com.qualavan.wawaji.newmode.EndlessRuleBean;
import com.qualavan.wawaji.newmode.ExtraActionForBallanceBean;
import com.qualavan.wawaji.newmode.GameStartBean;
import com.qualavan.wawaji.newmode.GameStatusBean;
import com.qualavan.wawaji.newmode.MemberUserBean;
import com.qualavan.wawaji.newmode.RoomInfoBean;
import com.qualavan.wawaji.newmode.RoomStatusBean;
import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.RoomUserMessage;
import com.qualavan.wawaji.newmode.UserWalletBean;
import app.util.ImageUtils;
import app.util.ViewUtils;
import app.util.ObserverHub;
import app.util.HexUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import app.util.json.JsonUtils;
import app.dialog.WebViewDialog;
import app.dialog.CommonDialog2;
import com.qualavan.wawaji.view.CountdownView;
import app.dialog.CommonDialog;
import com.squareup.picasso.Picasso;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.ilivesdk.view.ILiveRootView;
import com.tencent.ilivesdk.view.VideoListener;
import com.tencent.livesdk.ILVChangeRoleRes;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.greenrobot.eventbus.EventBus;

import game.protobuf.Game;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import room.protobuf.Wawa;

public class GameFragment  extends Fragment implements GameSocketClient.Callback,
        RoomObserver, ILVLiveConfig.ILVLiveMsgListener {

    /**
     * "what" codes for the Handler below; MSG_DANMAKU and MSG_MESSAGE_UP are also reused as codes
     * on EventBus messages posted to other subscribers, with arg1 or a bundle telling them apart.
     */
    private static final int MSG_UP_LIVE = 1,
            MSG_DOWN_LIVE = 2,
            MSG_MESSAGE_UP = 3,
            MSG_DANMAKU = 4,
            MSG_TEXT = 5,
            MSG_ROOM_STATUS = 10,
            MSG_MEMBER_CHANGED = 11,
            MSG_JOIN_SUCCEED = 13,
            MSG_GUEST_UP = 15,
            MSG_GUEST_DOWN = 16,
            MSG_GAME_MESSAGE = 17,
            MSG_HIDE_PLACEHOLDER = 18;
    /**
     * price stays -1 until setRoom is called; endlessState is 0 for normal mode and 1 for endless
     * mode, and in mode 1 endlessCoin replaces price as the cost of a round.
     */
    private int price = -1,otherMemberCount=0,endlessState,endlessCoin;
    /**
     * masterFrameReady and slaveCameraReady gate starting a game and switching cameras;
     * slaveCameraShown also changes which control code each direction button sends; guestOnMic
     * tracks whether this user currently publishes video.
     */
    private boolean masterFrameReady, slaveCameraReady,slaveCameraShown = false,
            guestOnMic, controlPressed, viewCreated,vibrateEnabled,soundEffectEnabled,
            cameraBaseLineEnabled,gameTipsShown;
    /**
     * gameStatus moves through "idle", "standby", "playing", "crawling", "crawl.failed" and
     * "crawl.succeed"; only "idle" lets the user leave the room.
     */
    private String gameStatus = "idle",roomName;
    private long userId;
    private int favoriteId,collectState;
    /**
     * gameId is the session id parsed from the game server reply and is 0 until one arrives;
     * balance is a local copy that is lowered on each paid start and overwritten by
     * refreshBalance.
     */
    private int gameId = 0,balance;
    private Vibrator vibrator;
    @BindView(R.id.game_master_view)
    ILiveRootView mMasterView;
    @BindView(R.id.game_guest_view)
    ILiveRootView mGuestView;
    @BindView(R.id.game_guest)
    View mGuestContainer;
    @BindView(R.id.game_slave_view)
    ILiveRootView mSlaveView;
    @BindView(R.id.current_up_user)
    TextView mUserName;
    @BindView(R.id.game_control_start)
    Button mStartBtn;
    @BindView(R.id.placeholder_text)
    TextView mPlaceText;
    @BindView(R.id.placeholder_image)
    ImageView placeholderImage;
    @BindView(R.id.game_control_playing)
    View mControlView;
    @BindView(R.id.game_control_idle)
    View mIdleView;
    @BindView(R.id.tint_text)
    TextView mTintText;
    @BindView(R.id.game_placeholder)
    View mPlaceHolder;
    @BindView(R.id.grab_success_iv)
    ImageView grabSuccessIv;
    @BindView(R.id.my_balance)
    TextView mBalanceText;
    @BindView(R.id.add_comment)
    ImageButton mCommentBtn;
    @BindView(R.id.share_video_btn)
    Button shareVideoBtn;
    @BindView(R.id.close_btn)
    Button closeBtn;
    @BindView(R.id.success_share_layout)
    LinearLayout successShareLayout;
    @BindView(R.id.comm_dialog_message)
    TextView commDialogMessage;
    @BindView(R.id.game_danmaku)
    DanmakuView mDanmakuView;
    @BindView(R.id.game_members)
    View mMembersView;
    @BindView(R.id.game_member_count)
    TextView mMemberCount;
    @BindView(R.id.game_member_1)
    ImageView gameMember1;
    @BindView(R.id.game_member_2)
    ImageView gameMember2;
    @BindView(R.id.game_member_3)
    ImageView gameMember3;
    /**
     * The avatar order here matches the index order used by refreshMemberAvatars and clickAvatar,
     * so avatar i always stands for members.get(i).
     */
    @BindViews({R.id.game_member_1, R.id.game_member_2, R.id.game_member_3})
    List<ImageView> mAvatars;
    @BindView(R.id.game_member_more)
    ImageView mMemberMore;
    @BindView(R.id.endless_mode_lottie_view)
    LottieAnimationView endlessModeLottieView;
    @BindView(R.id.endless_mode_iv)
    ImageView endlessModeIv;
    @BindView(R.id.game_collect_iv)
    ImageView gameCollectIv;
    @BindView(R.id.game_collect_txt)
    TextView gameCollectTxt;
    @BindView(R.id.game_tip_txt)
    TextView gameTipTxt;
    @BindView(R.id.check_wawa_btn)
    Button checkWawaBtn;
    @BindView(R.id.camera_base_line_view)
    ImageView cameraBaseLineView;
    @BindView(R.id.my_balance_title)
    TextView myBalanceTitle;
    @BindView(R.id.show_change)
    ImageButton showChange;

    private String userNickname;
    /**
     * members keeps display order, with newest joiners at the front, while memberMap indexes the
     * same beans by user id for duplicate checks; both must be changed together.
     */
    private LinkedList<MemberUserBean> members;
    private HashMap<Long, MemberUserBean> memberMap;
    @BindView(R.id.opt_catch)
    CountdownView mCatchBtn;
    /**
     * Counts down the retry offer in the failure dialog; it is null whenever that dialog is not
     * open.
     */
    private CountDownTimer countDownTimer;
    private String roomId;
    private RoomInfoBean.DataBean.RoomBean.LiveStreamBean liveStream;
    private GameSocketClient gameClient;
    private String token;
    /**
     * Last room status seen, kept so the first video frame can replay it; -1 means no status has
     * arrived yet.
     */
    private int lastRoomStatus = -1;
    private AppKeysBean appKeys;
    /**
     * Set in onDestroy so late game updates from the socket are ignored by updateGameStatus.
     */
    private boolean roomDestroyed = false;
    //handler
    private Handler handler = new Handler(new Handler.Callback() {
        // The Handler binds to the looper of the thread that constructs the fragment, so SDK and
        // socket callbacks post here instead of touching views themselves. Returning false lets
        // the Handler's own handleMessage run as well.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UP_LIVE:
                    // A member other than the two cameras went up on video: the guest view is
                    // reset and shows that stream, and the player name is filled in when the id
                    // contains this user's id.
                    final String connMemId = (String) msg.obj;
                    LogUtils.e("wawaji-debug", "received icon_nav_message: CMD_UP_LIVE " + connMemId);
                    if (mGuestView != null) {
                        mGuestView.closeVideo();
                        mGuestContainer.setVisibility(View.VISIBLE);
                        mGuestView.setVisibility(View.VISIBLE);
                        if (connMemId != null) {
                            mGuestView.render(connMemId, 1);
                            if(connMemId.contains(String.valueOf(userId))){
                                mUserName.setText(userNickname);
                            }
                        }
                    }
                    break;
                // Hides the guest video and clears the player name; the container goes INVISIBLE
                // rather than GONE, so the layout keeps its space.
                case MSG_DOWN_LIVE:
                    LogUtils.e("wawaji-debug", "received icon_nav_message: CMD_DOWN_LIVE");
                    if (mGuestView != null) {
                        mGuestView.closeVideo();
                        mGuestView.setVisibility(View.GONE);
                        mGuestContainer.setVisibility(View.INVISIBLE);
                        mUserName.setText(null);
                    }
                    break;
                // Shows the "went up" announcement, then names the player by finding the first
                // member whose id is a substring of the sender id.
                case MSG_MESSAGE_UP:
                    LogUtils.e("wawaji-debug", "received icon_nav_message: CMD_MESSAGE_UP");
                    addDanmaku(msg.getData().getString("text"), 1f);
                    //增加一个是谁抓娃的，显示
                    for (MemberUserBean member : members) {
                        // Substring matching means, for example, a sender id "user_42" matches
                        // member 42; the loop stops at the first hit, so list order decides ties.
                        if (msg.getData().getString("id").contains(String.valueOf(member.getId()))) {
                            mUserName.setText(member.getNickname());
                            break;
                        }
                    }
                    break;
                case MSG_DANMAKU:
                    addDanmaku(msg.getData().getString("text"), 1f);
                    break;
                // Room chat text is shown only if the sender matches a known member, prefixed with
                // that member's nickname and scrolled at speed factor 2.
                case MSG_TEXT:
                    Bundle bundle = msg.getData();
                    for (MemberUserBean member : members) {
                        LogUtils.e("wawaji-debug", "id " + member.getId() + " " + bundle.getString("id"));
                        if (bundle.getString("id").contains(String.valueOf(member.getId()))) {
                            addDanmaku(member.getNickname() + ": " + bundle.getString("text"), 2f);
                            break;
                        }
                    }
                    break;
                case MSG_ROOM_STATUS:
                    RoomStatusUpdate roomStatusUpdate = (RoomStatusUpdate) msg.obj;
                    LogUtils.e("wawaji-debug", "UPDATE_ROOM_STATUS " + "mRoomId " + roomId + " : " + roomStatusUpdate.getRoomId());
                    // Status updates for other rooms are dropped by comparing ids as strings, for
                    // example room 15 becomes "15".
                    if (roomId != null && roomStatusUpdate != null && roomId.equals(roomStatusUpdate.getRoomId() + "")) {
                        onRoomStatusChanged(roomStatusUpdate.getStatus());
                    }
                    break;
                case MSG_MEMBER_CHANGED:
                    onRoomMemberChanged(msg.getData().getBoolean("isJoin"), (RoomUserMessage) msg.obj);
                    break;
                case MSG_JOIN_SUCCEED:
                    LogUtils.e("wawaji-debug", "JOIN_ROOM_SUCCEED ");
                    // Renders both camera streams by their user ids once the live room is joined;
                    // mGuestView is nulled in onDestroy, so a join that completes after
                    // destruction does nothing.
                    if (viewCreated && mGuestView != null) {
                        mMasterView.render(liveStream.getMaster_user_id(), 1);
                        mSlaveView.render(liveStream.getSlave01_user_id(), 1);
                    }
                    break;
                // guestOnMic changes only here, after the SDK confirms the role change, so
                // upGuestToVideo and downGuestFromVideo see the confirmed state.
                case MSG_GUEST_UP:
                    guestOnMic = true;
                    break;
                case MSG_GUEST_DOWN:
                    guestOnMic = false;
                    break;
                case MSG_GAME_MESSAGE:
                    LogUtils.e("wawaji-debug", "RECEIVE_GAME_MESSAGE");
                    break;
                case MSG_HIDE_PLACEHOLDER:
                    // Posted with a 3 second delay by onRoomStatusChanged; onDestroy removes it if
                    // it is still pending.
                    if (viewCreated && mPlaceHolder != null) {
                        mPlaceHolder.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads user identity and settings once; a later change to vibration, sound or baseline
        // settings takes effect only when a new fragment is created.
        super.onCreate(savedInstanceState);
        userNickname = UserManager.getCurUserNickName();
        members = new LinkedList<>();
        memberMap = new HashMap<>();
        soundEffectEnabled = PreferenceManager.getInstance().getSettingSoundEffect();
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        cameraBaseLineEnabled = PreferenceManager.getInstance().getCameraBaseLine();
        gameTipsShown = PreferenceManager.getInstance().getGameTips();
        userId = UserManager.getCurUserId();
        token = PreferenceManager.getInstance().token();
        vibrateEnabled = PreferenceManager.getInstance().getSettingVibrate();
        LogUtils.e("wawaji-debug",
                "uid " + userId + " settingVibrate " + vibrateEnabled);
        // Paired with unregisterObserver in onDestroy, so room state and member updates arrive for
        // the fragment's whole life, even while stopped.
        GameManager.getInstance().registerObserver(this);
        try {
            // appKeys stays null if the stored JSON fails to parse; the endless rule and
            // low-balance dialogs then silently do nothing.
            appKeys = JsonUtils.fromJsonString(PreferenceManager.getInstance().getAppKeys(),AppKeysBean.class);
        } catch (JSONFormatExcetion e) {
            LogUtils.e("wawaji-debug","appKeysBean "+e.toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_game, container, false);
        // The Unbinder is released in onDestroyView, after which every @BindView field is null.
        unbinder = ButterKnife.bind(this, v);
        viewCreated = true;
        LogUtils.e("wawaji-debug", "onCreateViewFlag " + viewCreated);
        LogUtils.e(" mPrice " + price);
        // The baseline overlay starts on the front-camera image because the master view is the one
        // visible at first.
        if (cameraBaseLineEnabled) {
            cameraBaseLineView.setBackgroundResource(R.mipmap.camera_front);
            cameraBaseLineView.setVisibility(View.VISIBLE);
        } else {
            cameraBaseLineView.setVisibility(View.GONE);
        }
        mStartBtn.setText("开始游戏\n" + price + "个币/次");
        updateEndlessModeUi();
        // Hands the three video surfaces to the live SDK before any stream is rendered into them
        // by user id.
        ILiveRoomManager.getInstance().initRootViewArr(new ILiveRootView[]{mMasterView, mSlaveView, mGuestView});
        mMasterView.setBackgroundResource(R.mipmap.game_bg);
        mMasterView.setAutoOrientation(false);
        mSlaveView.setAutoOrientation(false);
        mGuestView.setAutoOrientation(false);
        // Puts the guest surface above the others so a player's video can overlay the machine
        // video.
        mGuestView.setZOrderMediaOverlay(true);
        mMasterView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int nWidth, int nHeight, int nFps, String uid) {
                LogUtils.e("wawaji-debug", "mMasterView video listener: first frame reached");
                // The first master frame is the signal that video is live; it hides the
                // placeholder at once and replays lastRoomStatus, because statuses 0 and 1
                // arriving earlier changed nothing while masterFrameReady was false.
                masterFrameReady = true;
                if (viewCreated && mPlaceHolder != null) {
                    if (mPlaceHolder != null) {
                        mPlaceHolder.setVisibility(View.GONE);
                    }
                    onRoomStatusChanged(lastRoomStatus);
                }
            }

            @Override
            public void onHasVideo(String s, int i) {
                LogUtils.e("wawaji-debug", "mMasterView video listener: onHasVideo s "+s+" i "+i);
            }

            @Override
            public void onNoVideo(String s, int i) {
                LogUtils.e("wawaji-debug", "mMasterView video listener: no videos s "+s+" i "+i);
            }
        });
        mSlaveView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int nWidth, int nHeight, int rotate, String uid) {
                // The side camera counts as ready after its first frame; the member listener in
                // joinLiveRoom can also set or clear this flag.
                slaveCameraReady = true;
                LogUtils.e("wawaji-debug", "mSlaveView video listener: first frame reached");
            }

            @Override
            public void onHasVideo(String s, int i) {
                LogUtils.e("wawaji-debug", "mSlaveView video listener: onHasVideo s "+s+" i "+i);
            }

            @Override
            public void onNoVideo(String s, int i) {
                LogUtils.e("wawaji-debug", "mSlaveView video listener: no videos s "+s+" i "+i);
            }
        });
        return v;
    }

    public void setRoom(String roomId,int price, int endlessState, int endlessCoin,String roomName,int favoriteId,int collectState) {
        // Can be called before or after the view exists. Before, onCreateView picks up price
        // through updateEndlessModeUi; after, the start button and favourite button are refreshed
        // here. The favourite button's look is only set on this path.
        this.roomId = roomId;
        this.price = price;
        this.endlessState = endlessState;
        this.endlessCoin = endlessCoin;
        this.roomName = roomName;
        this.favoriteId = favoriteId;
        this.collectState = collectState;
        if (viewCreated) {
            updateEndlessModeUi();
            if(collectState == 1){
                gameCollectIv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_left_round_corner));
                gameCollectTxt.setText(getString(R.string.already_collect));
            }else{
                gameCollectIv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_left_round_corner));
                gameCollectTxt.setText(getString(R.string.collect));
            }
        }
        LogUtils.e("wawaji-debug",
                " mPrice " + this.price + " roomId " + Integer.valueOf(roomId) + " onCreateViewFlag " + viewCreated + " roomName " + roomName);
    }

    public void setLiveStream(RoomInfoBean.DataBean.RoomBean.LiveStreamBean liveStream) {
        // Starts the whole room start-up: loadGameStatus fetches the state and members and then
        // joins the live room.
        this.liveStream = liveStream;
        loadGameStatus();
    }

    public boolean canLeaveRoom() {
        // The host should ask this before leaving; any state other than "idle" means a round is in
        // progress or ending.
        return this.gameStatus.equals("idle");
    }

    public void forceLeaveRoom() {
        // 退出游戏
        if (gameClient != null) {
            // Asks the game server to stop any round before leaving the live room.
            gameClient.sendStopGame();
        }
        // The member listener is detached first so no up or down events are posted for a room
        // being quit.
        if (ILiveRoomManager.getInstance().getOption() != null) {
            ILiveRoomManager.getInstance().getOption().setRoomMemberStatusLisenter(null);
        }
        ILiveRoomManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with deleteObserver in onStop, so ObserverHub callbacks reach this fragment only
        // while it is started.
        ObserverHub.getInstance().addObserver(this);
        LogUtils.e("wawaji-debug", "onStart ");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("wawaji-debug", "onResume ");
        // Balance is reloaded on every resume, so returning from the recharge screen shows the new
        // amount.
        ILiveRoomManager.getInstance().onResume();
        refreshBalance();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("wawaji-debug", "onPause ");
        // The live SDK is paused only after video has started; before the first master frame there
        // is nothing to pause.
        if (masterFrameReady) {
            ILiveRoomManager.getInstance().onPause();
        }
    }

    @Override
    public void onStop() {
        // Removing the observer before super.onStop stops hub callbacks as soon as the fragment
        // stops.
        ObserverHub.getInstance().deleteObserver(this);
        LogUtils.e("wawaji-debug", "onStop ");
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        // The flag is set first, so socket updates that race with teardown are ignored by
        // updateGameStatus.
        roomDestroyed = true;
        GameManager.getInstance().unregisterObserver(this);
        // Drops queued and delayed messages, such as a pending placeholder hide, so none run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        vibrator.cancel();
        if(countDownTimer !=null){
            countDownTimer.cancel();
        }
        if (gameClient != null)
        {
            gameClient.onDisconnect();
            gameClient = null;
        }
        // Clearing the video views makes the null checks in the Handler skip late up, down and
        // join messages.
        mMasterView = null;
        mGuestView = null;
        mSlaveView = null;
        super.onDestroy();
    }

    private Unbinder unbinder;
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // After unbind the @BindView fields are null; refreshBalance checks its text view, most
        // other asynchronous callbacks do not.
        unbinder.unbind();
    }

    @Override
    public void onRoomStateUpdated(final RoomStatusUpdate update) {
        // Forwards to the Handler so the status change is applied on its looper; the room id
        // filter is applied there.
        Message message = new Message();
        message.what = MSG_ROOM_STATUS;
        message.obj = update;
        handler.sendMessage(message);
    }

    @Override
    public void onRoomMemberUpdated(boolean isJoin, RoomUserMessage message) {
        // The join or leave flag travels in the bundle and the user message in obj, matching how
        // MSG_MEMBER_CHANGED unpacks them.
        Message msg = new Message();
        msg.what = MSG_MEMBER_CHANGED;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJoin", isJoin);
        msg.obj = message;
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onBroadcastReceived(RoomUserMessage message) {
    }

    //房间EndLess模式变化
    @Override
    public void onRoomEndLess(final Wawa.RoomEndLess roomEndLess) {
        // Ignored unless the update is for this room and the view exists; the fields and UI are
        // then changed on the UI thread, and the animation plays only when endless mode turns on.
        if (getActivity() != null && String.valueOf(roomEndLess.getRoomId()).equals(roomId) && viewCreated) {
            LogUtils.e("wawaji-debug", "mRoomId " + roomId + " roomEndLess.getRoomId() " + roomEndLess.getRoomId());
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    endlessState = roomEndLess.getStatus();
                    endlessCoin = roomEndLess.getPrice();
                    updateEndlessModeUi();
                    if (endlessState == 1) {
                        showEndlessAnimation();
                    }
                }
            });
        }
    }

    private void showEndlessAnimation() {
        // Plays the Lottie clip once at 0.8 speed from images in the named assets folder and hides
        // the view when it ends.
        endlessModeLottieView.setVisibility(View.VISIBLE);
        endlessModeLottieView.setImageAssetsFolder("endless_mode_images/");
        endlessModeLottieView.setSpeed(0.8f);
        endlessModeLottieView.playAnimation();
        endlessModeLottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (endlessModeLottieView != null) {
                    endlessModeLottieView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void updateEndlessModeUi() {
        // Shows the endless badge and the round price for the current mode. For example, with
        // price 10 and endlessCoin 6, mode 0 shows 10 coins per round and mode 1 shows 6. Any
        // other state value leaves the button text unchanged.
        if(endlessState == 0){
            endlessModeIv.setVisibility(View.GONE);
            mStartBtn.setText("开始游戏\n"+price+"个币/次");
        }else if(endlessState == 1){
            endlessModeIv.setVisibility(View.VISIBLE);
            mStartBtn.setText("开始游戏\n"+endlessCoin+"个币/次");
        }
    }


    @OnClick(R.id.endless_mode_iv)
    public void endlessModeIvClick(){
        // Shows the endless-mode rules from the stored app keys; nothing happens if they are
        // missing.
        if(appKeys !=null && appKeys.getData() !=null && appKeys.getData().getEndlessRule() != null){
            final EndlessRuleBean endlessRule = appKeys.getData().getEndlessRule();
            CommonDialog dialog = new CommonDialog(getActivity(), endlessRule.getBody().getTitle(),endlessRule.getBody().getText(),false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Uses option 1 for the left button and option 0 for the right, so the rule needs at
            // least two options; only the right button opens option 0's page in the web activity.
            dialog.setLeftButtonText(endlessRule.getOptions().get(1).getTitle());
            dialog.setRightButtonText(endlessRule.getOptions().get(0).getTitle());
            dialog.setLeftButtonPositive(false);
            dialog.setRightButtonPositive(true);
            dialog.setRightListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(getActivity(), CommWebActivity.class);
                    intent.putExtra("web_url", endlessRule.getOptions().get(0).getUrl());
                    startActivity(intent);
                }
            });
            dialog.setLeftListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.show_change)
    public void showCharge(){
        // Logs the recharge click to both analytics services, then opens the recharge screen;
        // onResume refreshes the balance when the user comes back.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "weixin");
        map.put("from", "room");
        MobclickAgent.onEvent(SameApplication.getInstance(), "kUMERecharge",map);
        AnalyticsEvents.wawaFromClickEvent("RechargeClicked","gameRoom");
        HashMap<String, String> mapFrom = new HashMap<>();
        mapFrom.put("from", "gameRoom");
        MobclickAgent.onEvent(SameApplication.getContext(),"kUMERechargeClicked",mapFrom.toString());
        startActivity(new Intent(getActivity(),SettingRechargeActivity.class));
    }

    @OnClick({R.id.game_member_1, R.id.game_member_2, R.id.game_member_3})
    public void clickAvatar(ImageView avatar) {
        // Maps the tapped avatar to the member at the same index and opens that user's doll page;
        // a hidden or surplus avatar index does nothing.
        int i = mAvatars.indexOf(avatar);
        if (i >= 0 && i < members.size()) {
            MemberUserBean member = members.get(i);
            Intent intent = new Intent(getActivity(), MyDollActivity.class);
            intent.putExtra("type", "other");
            intent.putExtra("user_id", member.getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.game_camera_toggle)
    public void toggleViewport() {
        // Shows a network error on the placeholder when offline, and hides the placeholder only
        // once video has started.
        if (!NetworkUtils.checkNetWork(getActivity())) {
            mPlaceText.setText("网络异常！");
            mPlaceHolder.setVisibility(View.VISIBLE);
        } else if (masterFrameReady) {
            mPlaceHolder.setVisibility(View.GONE);
        }
        // Switching to the side view needs the side camera ready, while switching back to the
        // front view is always allowed; nothing happens before a live stream is set.
        if (liveStream != null) {
            if (mMasterView.getVisibility() == View.VISIBLE) {
                if (slaveCameraReady) {
                    toggleCameraView();
                } else {
                    ToastUtils.showToast("侧边摄像头还未准备好！");
                }
            } else {
                // already shown slave cameras
                toggleCameraView();
            }
        }
    }

    private void toggleCameraView() {
        // Flips which camera view is visible and records it in slaveCameraShown; move then rotates
        // its direction codes to match the view, and the baseline overlay swaps between the front
        // and side images.
        if (slaveCameraShown) {
            // toggle to master
            mSlaveView.setVisibility(View.INVISIBLE);
            mMasterView.setVisibility(View.VISIBLE);
            slaveCameraShown = false;
            if(cameraBaseLineEnabled){
                cameraBaseLineView.setBackgroundResource(R.mipmap.camera_front);
            }
        } else {
            // toggle to slave
            mMasterView.setVisibility(View.INVISIBLE);
            mSlaveView.setVisibility(View.VISIBLE);
            slaveCameraShown = true;
            if(cameraBaseLineEnabled){
                cameraBaseLineView.setBackgroundResource(R.mipmap.camera_side);
            }
        }
    }

    @OnClick(R.id.add_comment)
    public void editComment() {
        ((GameRoomActivity) getActivity()).showInputView();
    }

    @OnClick(R.id.game_control_start)
    public void startGame() {
        // Ignores taps within 1.5 seconds of the last one and any tap before the front video is
        // live.
        if (!ViewUtils.isFastDoubleClick(1500) && masterFrameReady) {
            if (!slaveCameraReady) {
                ToastUtils.showToast("侧边摄像头没准备好");
            } else {
                //判断余额是否充足
                if (endlessState == 0) {
                    // Compares the local balance with the cost for the current mode: with a
                    // balance of 8 and a price of 10 the low-balance dialog opens and no request
                    // is sent.
                    if (balance < price) {
                        showMoneyLackDialog();
                        return;
                    }
                } else if (endlessState == 1) {
                    if (balance < endlessCoin) {
                        showMoneyLackDialog();
                        return;
                    }
                }
                checkAndStartGame();
            }
        }
    }

    private void checkAndStartGame() {
        // Re-reads the room's endless mode from the server before starting, so the price shown and
        // charged matches the server. Replies with other than exactly one entry, and errors, are
        // dropped and no game starts.
        HttpMethods.getInstance().getRoomStatus(roomId, new SameSubscriber<RoomStatusBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(RoomStatusBean roomStatusBean) {
                if (roomStatusBean.getData().size() == 1) {
                    int state = roomStatusBean.getData().get(0).getEndless_mode().getState();
                    endlessState = state;
                    endlessCoin = roomStatusBean.getData().get(0).getEndless_mode().getCoin();
                    updateEndlessModeUi();
                    if (endlessState == 1 && state == 0) {
                        showEndlessTipDialog();
                    } else {
                        requestGameStart();
                    }
                }
            }
        });
    }

    private void showEndlessTipDialog() {
        // Lets the user confirm or cancel; only "continue" goes on to requestGameStart.
        CommonDialog messageDialog = new CommonDialog(getActivity(), getString(R.string.game_rooms_endless_tips),"", false);
        messageDialog.show();
        messageDialog.setRightButtonText(getString(R.string.game_continue));
        messageDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestGameStart();
            }
        });
        messageDialog.setLeftButtonText(getString(R.string.cancel));
        messageDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    private void requestGameStart() {
        HttpMethods.getInstance().getGameStart(roomId, new SameSubscriber<GameStartBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", e.getMessage());
            }

            @Override
            public void onNext(GameStartBean gameStartBean) {
                // The server's endless state decides the charge, and the local balance drops by
                // that amount at once, for example 50 with price 10 becomes 40, until
                // refreshBalance replaces it.
                endlessState = gameStartBean.getData().getEndless_state();
                updateEndlessModeUi();
                if(endlessState==0){
                    balance = balance - price;
                    UMGameAgent.buy(roomId,1,price);
                    UMGameAgent.use(roomName,1,price);
                }else if(endlessState == 1){
                    balance = balance - endlessCoin;
                    UMGameAgent.buy(roomId,1,endlessCoin);
                    UMGameAgent.use(roomName,1,endlessCoin);
                }
                UMGameAgent.startLevel(roomName);
                // "standby" is set before the socket connects, so canLeaveRoom already refuses to
                // leave while the connection is made.
                gameStatus = "standby";
                if (gameStartBean != null) {
                    // tcp address is "host:port"
                    String[] tcp = gameStartBean.getData().getTcp().split(":");
                    if (tcp.length == 2) {
                        gameClient = new GameSocketClient(tcp[0], tcp[1], userId, token, roomId, GameFragment.this);
                        gameClient.connectServer();
                    }
                }
            }
        });
    }

    @OnClick(R.id.opt_catch)
    public void take() {
        // Grabbing is sent only after at least one direction press since the last reset, with a
        // debounce; code 0 is the grab command given to the socket client.
        if (controlPressed) {
            if(vibrateEnabled){
                vibrator.vibrate(new long[]{100, 400}, -1);
            }
            if (gameClient != null && !ViewUtils.isFastDoubleClick()) {
                gameClient.sendGameControl(0);
            }
        }
    }

    @OnTouch({R.id.opt_up, R.id.opt_down, R.id.opt_left, R.id.opt_right})
    public boolean move(View v, MotionEvent e) {
        // Touch handler for the four direction pads. It returns true only for ACTION_DOWN and
        // ACTION_UP while a game socket exists, so other actions and presses with no game are left
        // unhandled.
        boolean handled = false;
        if (gameClient != null) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                controlPressed = true;
                v.setPressed(true);
                if(vibrateEnabled){
                    vibrator.vibrate(new long[]{100, 400}, -1);
                }
                playSoundEffect(1);
                // On press each pad sends an odd code; with the side camera shown the mapping
                // turns, for example the up pad sends 5 instead of 3, so the direction matches
                // what the side view shows.
                switch (v.getId()) {
                    case R.id.opt_up:
                        if (slaveCameraShown) {
                            gameClient.sendGameControl(5);
                        } else {
                            gameClient.sendGameControl(3);
                        }
                        break;
                    case R.id.opt_left:
                        if (slaveCameraShown) {
                            gameClient.sendGameControl(1);
                        } else {
                            gameClient.sendGameControl(5);
                        }
                        break;
                    case R.id.opt_right:
                        if (slaveCameraShown) {
                            gameClient.sendGameControl(3);
                        } else {
                            gameClient.sendGameControl(7);
                        }
                        break;
                    case R.id.opt_down:
                        if (slaveCameraShown) {
                            gameClient.sendGameControl(7);
                        } else {
                            gameClient.sendGameControl(1);
                        }
                        break;
                    default:
                        break;
                }
                handled = true;
            } else if (e.getAction() == MotionEvent.ACTION_UP) {
                // On release each pad sends the even code one above its press code, for example 3
                // is paired with 4 and 5 with 6, using the same camera-dependent mapping as on
                // press.
                v.setPressed(false);
                switch (v.getId()) {
                    case R.id.opt_up:
                        if (slaveCameraShown) {
                            gameClient.sendGameControl(6);
                        } else {
                            gameClient.sendGameControl(4);
                        }
                        break;
                    case R.id.opt_left:
                        if (slaveCameraShown) {
                            gameClient.sendGameControl(2);
                        } else {
                            gameClient.sendGameControl(6);
                        }
                        break;
                    case R.id.opt_right:
                        if (slaveCameraShown) {
                            gameClient.sendGameControl(4);
                        } else {
                            gameClient.sendGameControl(8);
                        }
                        break;
                    case R.id.opt_down:
                        if (slaveCameraShown) {
                            gameClient.sendGameControl(8);
                        } else {
                            gameClient.sendGameControl(2);
                        }
                        break;
                    default:
                        break;
                }
                handled = true;
            }
        }
        return handled;
    }

    private void updateGameStatus(String status, long timeRemain, long timeUsed, int session) {
        // Applies a status to the shared gameStatus and the UI, skipping updates once the fragment
        // is detached or destroyed.
        if (getActivity() != null && !roomDestroyed) {
            gameStatus = status;
            LogUtils.e("wawaji-debug", "currentGameStatus " + gameStatus);
            // Standby fills the countdown ring, plays the start sound, announces the player to the
            // room with custom command 2049 and tries to put this user on video.
            if (status == "standby") {
                if(mCatchBtn != null)
                mCatchBtn.setPercentage(1);
                mTintText.setText("游戏开始...");
                playSoundEffect(0);
                sendCustomCmd(2049, userNickname + " 成功上机了");
                upGuestToVideo();
            } else if (status == "crawling") {
                // The end of a round, whether crawling, failure or success, switches back to the
                // front camera.
                if (slaveCameraShown) {
                    toggleCameraView();
                }
                mTintText.setText("已下爪，等待游戏结果...");
                playSoundEffect(3);
            } else if (status == "crawl.failed") {
                if (slaveCameraShown) {
                    toggleCameraView();
                }
                UMGameAgent.failLevel(roomName);
                refreshBalance();
                playSoundEffect(5);
                // In endless mode the failure dialog opens at once without points; otherwise the
                // last game's points are fetched first and the dialog opens from that reply.
                if (endlessState == 1) {
                    showGameFailedDialog("");
                } else {
                    fetchBpLastGame();
                }
                sendCustomCmd(2066, userNickname + " 可耻地失败了");
                // Informs other EventBus subscribers of the result, arg1 2 for failure and 1 for
                // success, under the shared danmaku code.
                Message message = new Message();
                message.arg1 = 2;
                message.what = MSG_DANMAKU;
                EventBus.getDefault().post(message);
            } else if (status == "crawl.succeed") {
                if (slaveCameraShown) {
                    toggleCameraView();
                }
                UMGameAgent.finishLevel(roomName);
                playSoundEffect(4);
                // showGrabSuccess already calls resetToIdle, which re-enters this method with
                // "idle"; returning here keeps the idle panel from being swapped back to the
                // control panel.
                showGrabSuccess();
                sendCustomCmd(2065, "天上掉下一坨狗屎砸中了 " + userNickname);
                Message message = new Message();
                message.arg1 = 1;
                message.what = MSG_DANMAKU;
                EventBus.getDefault().post(message);
                return;
            }
            // Every state other than "idle" shows the control pad in place of the start panel.
            if (status == "idle") {
                if (mIdleView != null && mControlView != null) {
                    mIdleView.setVisibility(View.VISIBLE);
                    mControlView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (mIdleView != null && mControlView != null) {
                    mIdleView.setVisibility(View.INVISIBLE);
                    mControlView.setVisibility(View.VISIBLE);
                }
            }
            // The ring is filled as time left over 30, so 15 seconds left shows half; the warning
            // sound plays once when exactly 5 seconds remain.
            if (timeRemain >= 0 && status == "playing") {
                mTintText.setText(timeRemain + "\"");
                mCatchBtn.setPercentage((float) timeRemain / 30f);
                if (timeRemain == 5) {
                    playSoundEffect(2);
                }
            }
        }
    }

    private void resetToIdle() {
        // Clears the press and camera flags before switching the UI to idle, reloads the balance
        // and closes the game socket; callers go off video first when needed.
        controlPressed = false;
        slaveCameraShown = false;
        updateGameStatus("idle", -1, 0, 0);
        refreshBalance();
        if (gameClient != null) {
            gameClient.onDisconnect();
            gameClient = null;
        }
    }

    private void loadGameStatus() {
        LogUtils.e("wawaji-debug", "mRoomId " + roomId + " joinRoomSucceed " + masterFrameReady);
        // Sets the room status and joins the live room unless the machine is in maintenance (state
        // 2), where the comment button is dimmed and disabled instead.
        HttpMethods.getInstance().getGameStatus(roomId, new SameSubscriber<GameStatusBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", e.toString());
            }

            @Override
            public void onNext(GameStatusBean gameStatusBean) {

                //保存状态
                onRoomStatusChanged(gameStatusBean.getData().getState());
                if (gameStatusBean.getData().getState() == 2) {
                    mPlaceText.setText("维护中...");
                    mCommentBtn.setAlpha((float) 0.3);
                    mCommentBtn.setEnabled(false);
                } else {
                    joinLiveRoom();
                }
                // Adds listed members not already known by id, so repeated loads keep no
                // duplicates.
                for (MemberUserBean member : gameStatusBean.getData().getMemberUserLists()) {
                    if (memberMap.get(member.getId()) == null) {
                        members.add(member);
                        memberMap.put(member.getId(), member);
                    }
                }
                // Users in the room beyond those listed are counted apart and floored at zero: a
                // user_count of "20" with 3 known members gives 17.
                otherMemberCount = Math.max(Integer.valueOf(gameStatusBean.getData().getUser_count()) - members.size(), 0);
                refreshMemberAvatars();
                mMembersView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void joinLiveRoom() {
        if (liveStream != null) {
            // Joins the live room in the guest role with camera and microphone off; the listener
            // watches members going on and off video.
            ILiveRoomOption option = new ILiveRoomOption<>(liveStream.getMaster_user_id())
                    .controlRole("Guest")
                    .videoMode(2)
                    .autoCamera(false)
                    .autoMic(false)
                    .authBits(170L)
                    .setRoomMemberStatusLisenter(new ILiveMemStatusLisenter() {
                        @Override
                        public boolean onEndpointsUpdateInfo(int eventid, String[] updateList) {
                            LogUtils.e("wawaji-debug", "onEndpointsUpdateInfo eventid " + eventid + " updateList " + updateList.toString());
                            // On an "up" event the first id that is neither camera is taken as the
                            // player and shown, while the side camera's id only marks it ready;
                            // each case stops the loop.
                            if (eventid == 3) {
                                ///监听上摄像头事件
                                LogUtils.e("wawaji-debug", "update info-up: " + eventid + updateList[updateList.length - 1]);
                                //updateList 某个事件的用户id号
                                for (String member : updateList) {
                                    if (!member.equals(liveStream.getMaster_user_id()) && !member.equals(liveStream.getSlave01_user_id())) {
                                        Message message = new Message();
                                        message.what = MSG_UP_LIVE;
                                        message.obj = member;
                                        handler.sendMessage(message);
                                        break;
                                    } else if (member.equals(liveStream.getSlave01_user_id())) {
                                        slaveCameraReady = true;
                                        break;
                                    }
                                }
                            } else if (eventid == 4) {
                                //监听下摄像头事件
                                LogUtils.e("wawaji-debug", "update info-down: " + eventid + updateList[updateList.length - 1]);
                                //updateList 某个事件的用户id号
                                for (String member : updateList) {
                                    // On a "down" event that includes the side camera, only the
                                    // ready flag is cleared and the guest view is left as is; any
                                    // other down event hides the guest video.
                                    if (member.equals(liveStream.getSlave01_user_id())) {
                                        slaveCameraReady = false;
                                        return false;
                                    }
                                }
                                Message message = new Message();
                                message.what = MSG_DOWN_LIVE;
                                handler.sendMessage(message);
                            }
                            return false;
                        }
                    });
            // On success only a message is posted, so rendering happens on the Handler's looper;
            // errors are logged and the placeholder stays up.
            ILiveRoomManager.getInstance().joinRoom(liveStream.getRoom_id(), option, new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    handler.sendEmptyMessage(MSG_JOIN_SUCCEED);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    LogUtils.d("wawaji-debug", errMsg);
                }
            });
        }
    }

    private void refreshBalance() {
        // Replaces the local balance with the server value; errors leave the old local value in
        // place.
        HttpMethods.getInstance().getUserWallet(new SameSubscriber<UserWalletBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserWalletBean userWalletBean) {
                balance = userWalletBean.getData().getBalance();
                // The reply may come after the view was unbound.
                if (mBalanceText != null) {
                    mBalanceText.setText("" + balance);
                }
            }
        });
    }

    private void onRoomStatusChanged(int status) {
        LogUtils.e("wawaji-debug", "joinRoomSucceed " + masterFrameReady + " status " + status);
        // The status is stored before the checks so the first video frame can replay it; statuses
        // 0 and 1 change nothing until video is live.
        lastRoomStatus = status;
        // Status 0 enables the start button with black text, and the placeholder hides 3 seconds
        // later.
        if (status == 0 && masterFrameReady) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_PLACEHOLDER, 3000);
            mStartBtn.setTextColor(getResources().getColor(R.color.black));
            mStartBtn.setSelected(true);
            mStartBtn.setEnabled(true);
        } else if (status == 1 && masterFrameReady) {
            // remove FadeView
            handler.sendEmptyMessageDelayed(MSG_HIDE_PLACEHOLDER, 3000);
            mStartBtn.setTextColor(getResources().getColor(R.color.white));
            mStartBtn.setSelected(false);
            mStartBtn.setEnabled(false);
            // The one-time tip is shown when the user is idle, then cleared both in memory and in
            // preferences so it does not show again.
            if (gameStatus.equals("idle") && gameTipsShown) {
                gameTipTxt.setVisibility(View.VISIBLE);
                gameTipsShown=false;
                PreferenceManager.getInstance().setGameTips(false);
            }
        } else if (status == 2) {
            // show FadeView
            mPlaceHolder.setVisibility(View.VISIBLE);
            mPlaceText.setText("维护中...");
            // Status 2 also disables the start button and shows maintenance text on the
            // placeholder, whether or not video has started.
            mStartBtn.setTextColor(getResources().getColor(R.color.white));
            mStartBtn.setSelected(false);
            mStartBtn.setEnabled(false);
            if(gameTipsShown){
                gameTipTxt.setVisibility(View.VISIBLE);
                PreferenceManager.getInstance().setGameTips(false);
            }
        }
    }

    private void showGameFailedDialog(String points) {
        if (getActivity() != null) {
            // The failure dialog shows the points earned (the row is hidden when none are given),
            // the local balance, and two choices. Without a choice it closes itself after 10
            // seconds.
            final CommonDialog2 gameFailedDialog = new CommonDialog2(getActivity(), getString(R.string.game_failed_title), R.layout.view_game_failed_dialog, false);
            gameFailedDialog.show();
            gameFailedDialog.hideCloseImg();
            View customView = gameFailedDialog.getCustomView();
            TextView pointTxt = customView.findViewById(R.id.point_value_txt);
            TextView balanceTxt = customView.findViewById(R.id.banlence_value_txt);
            View pointsLayout = customView.findViewById(R.id.points_layout);
            if (StringUtils.isBlank(points)) {
                pointsLayout.setVisibility(View.GONE);
            }
            pointTxt.setText(String.format(getString(R.string.points_add), points));
            balanceTxt.setText(String.format(getString(R.string.game_failed_banlence), balance));
            gameFailedDialog.setRightButtonText(getString(R.string.again_game));
            gameFailedDialog.setLeftButtonText(getString(R.string.please_try_again_later));
            gameFailedDialog.setRightButtonPositive(true);
            gameFailedDialog.setCancelable(false);
            gameFailedDialog.setRightListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "Play again": after a 1 second debounce the countdown is stopped, the
                    // balance is checked against the mode's cost, and if it suffices the local
                    // balance is lowered and the existing socket is asked for the next round.
                    if (!ViewUtils.isFastDoubleClick(1000)) {
                        dialog.dismiss();
                        countDownTimer.cancel();
                        countDownTimer = null;
                        LogUtils.e("wawaji-debug", " mBalance " + balance + " mPrice " + price);
                        if (endlessState == 0) {
                            if (balance < price) {
                                showMoneyLackDialog();
                                resetToIdle();
                                return;
                            }
                        } else if (endlessState == 1) {
                            if (balance < endlessCoin) {
                                showMoneyLackDialog();
                                resetToIdle();
                                return;
                            }
                        }
                        // The round is reused over the same socket only if it still exists; either
                        // way the retry is logged.
                        if (gameClient != null) {
                            controlPressed = false;
                            if(endlessState==0){
                                balance = balance - price;
                                UMGameAgent.use(roomName,1,price);
                                UMGameAgent.buy(roomId,1,price);
                            }else if(endlessState == 1){
                                balance = balance - endlessCoin;
                                UMGameAgent.buy(roomId,1,endlessCoin);
                                UMGameAgent.use(roomName,1,endlessCoin);
                            }
                            UMGameAgent.startLevel(roomName);
                            gameClient.sendNextCmd();
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("rid", roomId);
                        map.put("option", "retryNow");
                        MobclickAgent.onEvent(SameApplication.getInstance(), "kUMEGameCatchFailed", map);
                    }

                }
            });
            gameFailedDialog.setLeftListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "Later": goes off video, stops the countdown and returns to idle, which also
                    // closes the game socket.
                    if (!ViewUtils.isFastDoubleClick(1000)) {
                        downGuestFromVideo();
                        countDownTimer.cancel();
                        countDownTimer = null;
                        resetToIdle();
                        dialog.dismiss();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("rid", roomId);
                        map.put("option", "retryAfter");
                        MobclickAgent.onEvent(SameApplication.getInstance(), "kUMEGameCatchFailed", map);
                    }

                }
            });
            // Ten ticks of one second update the retry button's countdown; at the end it behaves
            // like "Later", without the analytics event.
            countDownTimer = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    gameFailedDialog.setRightButtonText("再来一局(" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    downGuestFromVideo();
                    gameFailedDialog.dismiss();
                    resetToIdle();
                }
            }.start();
        }
    }

    @OnClick(R.id.share_video_btn)
    public void shareVideoOnClick(){
        // Asks another EventBus subscriber to share the video with message code 7, ignoring taps
        // within 2.5 seconds.
        if(!ViewUtils.isFastDoubleClick(2500)){
            Message message = new Message();
            message.what = 7;
            EventBus.getDefault().post(message);
        }
    }

    @OnClick(R.id.close_btn)
    public void closeOnClick(){
        hideGrabSuccess();
    }

    @OnClick(R.id.check_wawa_btn)
    public void checkWaWaOnclick(){
        Intent intent = new Intent(getActivity(), GameDetailNewActivity.class);
        // Opens the game detail for the last session id; this is 0 if no session id has come from
        // the server yet.
        intent.putExtra("game_id",gameId);
        startActivity(intent);
    }

    @OnClick(R.id.game_tip_txt)
    public void gameTipClick(){
        gameTipTxt.setVisibility(View.GONE);
    }

    private void hideGrabSuccess(){
        // Hides the success overlay and stops its frame animation, which showGrabSuccess started.
        successShareLayout.setVisibility(View.GONE);
        grabSuccessIv.setVisibility(View.GONE);
        AnimationDrawable anim = (AnimationDrawable) grabSuccessIv.getDrawable();
        anim.stop();
    }

    private void showGrabSuccess() {
        // Leaves video and resets to idle before showing the success animation, so the overlay
        // sits over the idle panel.
        downGuestFromVideo();
        resetToIdle();
        if (getActivity() != null) {
            successShareLayout.setVisibility(View.VISIBLE);
            grabSuccessIv.setVisibility(View.VISIBLE);
            grabSuccessIv.setImageResource(R.drawable.comm_grab_succeed_anim);
            AnimationDrawable anim = (AnimationDrawable) grabSuccessIv.getDrawable();
            anim.start();
        }
    }

    private void showMoneyLackDialog() {
        // Goes off video first, then shows a dialog built from the server-provided options.
        // Nothing is shown unless both low-balance entries exist in the app keys, and only the
        // newer one is used.
        downGuestFromVideo();
        if (appKeys != null && appKeys.getData() != null && appKeys.getData().getExtra_action_for_ballance() != null
                && appKeys.getData().getExtra_action_for_ballance_new() != null) {
            ExtraActionForBallanceBean extraAction = appKeys.getData().getExtra_action_for_ballance_new();
            final List<ExtraActionForBallanceBean.OptionsBean> options = extraAction.getOptions();
            ExtraActionForBallanceBean.BodyBean body = extraAction.getBody();
            final WebViewDialog actionDialog = new WebViewDialog(getActivity(), body.getTitle(), body.getText(),body.getContent_type());
            actionDialog.show();
            AnalyticsEvents.wawaPageEvent("MoneyLackView","1");
            MobclickAgent.onEvent(SameApplication.getContext(),"kUMEMoneyLackView");
            actionDialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsEvents.wawaPageEvent("MoneyLackView","0");
                    actionDialog.dismiss();
                }
            });
            // Up to three options fill buttons one to three in order; any further options are
            // ignored.
            actionDialog.setButtonCount(options.size());
            int i = 0;
            for (ExtraActionForBallanceBean.OptionsBean option : options) {
                final String url = option.getUrl();
                switch (i) {
                    case 0:
                        actionDialog.setOneBtnBackground(option.getType());
                        actionDialog.setOneButtonText(option.getTitle());
                        actionDialog.setOneListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handleMoneyLackAction(dialog, url);
                            }
                        });
                        break;
                    case 1:
                        actionDialog.setTwoBtnBackground(option.getType());
                        actionDialog.setTwoButtonText(option.getTitle());
                        actionDialog.setTwoListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handleMoneyLackAction(dialog, url);
                            }
                        });
                        break;
                    case 2:
                        actionDialog.setThreeBtnBackground(option.getType());
                        actionDialog.setThreeButtonText(option.getTitle());
                        actionDialog.setThreeListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handleMoneyLackAction(dialog, url);
                            }
                        });
                        break;
                    default:
                        break;
                }
                i++;
            }
        }
    }

    private void handleMoneyLackAction(DialogInterface dialog, String url) {
        // Debounced for 1 second. Known invite and recharge addresses log their click events
        // before any URL is opened.
        if (!ViewUtils.isFastDoubleClick(1000)) {
            if (StringUtils.isNotBlank(url)) {
                if (url.contains("service.example/apply_invite_code/0")) {
                    AnalyticsEvents.wawaFromClickEvent("InviteFriendClicked","moneyLackAlert");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", "moneyLackAlert");
                    MobclickAgent.onEvent(SameApplication.getContext(),
                            "kUMEInviteFriendClicked",map.toString());
                }
                if (url.contains("service.example/weixin_recharge")) {
                    AnalyticsEvents.wawaFromClickEvent("RechargeClicked","moneyLackAlert");
                    HashMap<String, String> map = new HashMap<>();
                    map.put("from", "moneyLackAlert");
                    MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeClicked",map.toString());
                }
                // The URL is given as intent data to the shared invoker activity; the dialog is
                // dismissed even when the URL is blank.
                Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
            dialog.dismiss();
        }
    }

    private void onRoomMemberChanged(boolean isJoin, RoomUserMessage message) {
        // Events for other rooms are ignored by comparing ids as strings.
        if (String.valueOf(message.getRoomId()).equals(roomId)) {
            // A leave removes the member from both collections and is announced only if the user
            // was known.
            if (!isJoin) {
                MemberUserBean foundMember = null;
                for (MemberUserBean member : members) {
                    if (member.getId() == message.getUid()) {
                        foundMember = member;
                        break;
                    }
                }
                if (foundMember != null) {
                    members.remove(foundMember);
                    memberMap.remove(foundMember.getId());
                    addDanmaku(message.getNickname() + " 走了", 1f);
                }
            } else {
                // A new joiner goes to the front of the list, so the newest member shows first;
                // the join is announced even when the user was already known.
                if (memberMap.get(message.getUid()) == null) {
                    MemberUserBean bean = new MemberUserBean(message.getUid(), message.getAvatar(), message.getNickname());
                    members.addFirst(bean);
                    memberMap.put(message.getUid(), bean);
                }
                addDanmaku(message.getNickname() + " 进来了", 1);
            }
            refreshMemberAvatars();
        }
    }


    public void addDanmaku(String text, float speedFactor) {
        if (getActivity() != null) {
            // Items are sized from the view's current width and skipped once the fragment is
            // detached; speed factor 1 is used for system notes and 2 for chat.
            DanmakuItem danmaku = new DanmakuItem(getActivity(), text, mDanmakuView.getWidth());
            danmaku.setSpeedFactor(speedFactor);
            mDanmakuView.addItem(danmaku);
            mDanmakuView.show();
        }
    }

    private void refreshMemberAvatars() {
        if (members == null || mAvatars == null) {
            return;
        }
        // For example, with 5 known members and otherMemberCount 12 the label reads 17 in the
        // room, the first three avatars are filled and the "more" icon shows because 5 is above 3.
        int totalMember = members.size();
        int maxAvatars = mAvatars.size();
        mMemberCount.setText((otherMemberCount + totalMember) + "人\n在房间");
        mMemberMore.setVisibility(totalMember > 3 ? View.VISIBLE : View.GONE);
        // Only as many avatars as there are members are filled; a member with no avatar gets the
        // app icon.
        int s = Math.min(maxAvatars, totalMember);
        int i = 0;
        for (; i < s; i++) {
            MemberUserBean member = members.get(i);
            ImageView avatar = mAvatars.get(i);
            avatar.setVisibility(View.VISIBLE);
            if (StringUtils.isBlank(member.getAvatar())) {
                ImageUtils.displayRoundImage(R.mipmap.ic_launcher, avatar);
            } else {
                ImageUtils.displayRoundImage(member.getAvatar(), avatar);
            }
        }
        // With fewer members than slots, for example 2, the remaining slot is hidden so tapping it
        // does nothing.
        if (totalMember < maxAvatars) {
            for (; i < maxAvatars; i++) {
                mAvatars.get(i).setVisibility(View.GONE);
            }
        }
    }

    private void playSoundEffect(int sfx) {
        // All sounds pass through the sound-effect setting read in onCreate.
        if (soundEffectEnabled) {
            GameManager.getInstance().playSound(sfx);
        }
    }

    @Override
    public void onNewTextMsg(ILVText text, String SenderId, TIMUserProfile userProfile) {
        LogUtils.e("wawaji-debug", "received icon_nav_message: NEWTEXT "
                + text.getText() + " senderId " + SenderId + " mRoomId " + roomId);
        // Only text sent to this room is posted; the sender id and text travel in the bundle for
        // nickname lookup on the Handler.
        if (text.getDestId().equals(roomId)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", SenderId);
            bundle.putString("text", text.getText());
            Message message = new Message();
            message.what = MSG_TEXT;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile userProfile) {
        LogUtils.e("wawaji-debug", "received icon_nav_message: CUSTOM" + cmd.getText() + " " + cmd.getCmd()
                + " id " + id + " getDestId " + cmd.getDestId());
        if (cmd.getDestId().equals(roomId)) {
            int type = cmd.getCmd();
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("text", cmd.getText());
            message.setData(bundle);
            // Custom command 2049 announces a player going up; 2065 and 2066 announce success and
            // failure, matching what sendCustomCmd sends from updateGameStatus.
            if (type == 2049) {
                message.what = MSG_MESSAGE_UP;
                handler.sendMessage(message);
            } else if (type == 2066 || type == 2065) {
                message.what = MSG_DANMAKU;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void onNewOtherMsg(TIMMessage timMessage) {
        LogUtils.e("wawaji-debug", "received icon_nav_message: OTHER " + timMessage.getCustomStr());
    }

    private int sendCustomCmd(final int cmdType, String message) {
        // Sent as a group message to this room; other clients receive it in onNewCustomMsg. The
        // SDK's return value is passed back but no caller uses it.
        ILVCustomCmd cmd = new ILVCustomCmd();
        cmd.setDestId(roomId); //房间
        cmd.setCmd(cmdType);
        cmd.setText(message);
        cmd.setType(ILVText.ILVTextType.eGroupMsg); //房间
        // Delivery results are only logged; a failed announcement does not affect the game.
        return ILVLiveManager.getInstance().sendCustomCmd(cmd, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e("wawaji-debug", "onSuccess");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("wawaji-debug", "onError");
            }
        });
    }

    private void upGuestToVideo() {
        // Going on video needs live video, a room not in maintenance, and this user not already on
        // video; guestOnMic is set only once the SDK confirms.
        if (masterFrameReady && lastRoomStatus != 2 && !guestOnMic) {
            //将自己设为视频角色
            try {
                ILVLiveManager.getInstance().upToVideoMember("LiveGuest", true, true, new ILiveCallBack<ILVChangeRoleRes>() {
                    @Override
                    public void onSuccess(ILVChangeRoleRes ilvChangeRoleRes) {
                        handler.sendEmptyMessage(MSG_GUEST_UP);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtils.e("wawaji-debug", "上麦失败");
                    }
                });
            } catch (Exception e) {
                LogUtils.e("wawaji-debug", e.toString());
            }
        }
    }

    private void downGuestFromVideo() {
        LogUtils.e("downMemberVideo");
        // Only acts when on video; guestOnMic is cleared through MSG_GUEST_DOWN after the SDK
        // confirms the role change.
        if (guestOnMic) {
            try {
                //将自己设为普通角色
                ILVLiveManager.getInstance().downToNorMember("Guest", new ILiveCallBack<ILVChangeRoleRes>() {
                    @Override
                    public void onSuccess(ILVChangeRoleRes ilvChangeRoleRes) {
                        handler.sendEmptyMessage(MSG_GUEST_DOWN);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtils.e("wawaji-debug", "下麦 失败");
                    }
                });
            } catch (Exception e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }
        }
    }

    @Override
    public void receiveGameMessage(final int cmdType, final byte[] msg) {
        // Socket messages hop to the UI thread; those that arrive after the fragment is detached
        // are dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleServerMsg(cmdType, msg);
                }
            });
        }
    }

    private void postGameId(int id) {
        // Shares the new session id with other EventBus subscribers in a bundle under "gameId".
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", id);
        Message message = new Message();
        message.what = MSG_MESSAGE_UP;
        message.setData(bundle);
        EventBus.getDefault().post(message);
    }

    private void handleServerMsg(int cmdType, byte[] msg) {
        LogUtils.e("wawaji-debug","kkkkkkkk handleServerMsg: cmdType --> "+cmdType);
        Game.ResultMsg resp;
        // Command type 3 carries a result message for an earlier request, and type 7 carries the
        // machine's game state.
        if (cmdType == 3) {
            try {
                resp = Game.ResultMsg.parseFrom(msg);
                LogUtils.e("wawaji-debug", "response " + "OriginMsgType "
                        + resp.getOriginMsgType() + " Code " + resp.getCode() + " msg " + resp.getMsg() + " Data " + resp.getData());
                if (resp != null) {
                    // A successful reply to request type 0 or 8 may carry the session id as text,
                    // for example "12345" becomes gameId 12345, and moves the game to standby.
                    if (resp.getCode() == 0) {
                        switch (resp.getOriginMsgType()) {
                            case 0: // update session
                                if (StringUtils.isNotBlank(resp.getData())) {
                                    gameId = Integer.valueOf(resp.getData());
                                    postGameId(gameId);
                                }
                                LogUtils.e("wawaji-debug", "session " + gameId);
                                updateGameStatus("standby", -1, 0, gameId);
                                break;
                            case 8:
                                if (StringUtils.isNotBlank(resp.getData())) {
                                    gameId = Integer.valueOf(resp.getData());
                                    postGameId(gameId);
                                }
                                LogUtils.e("wawaji-debug", "session " + gameId);
                                updateGameStatus("standby", -1, 0, gameId);
                            default:
                                break;
                        }
                    } else if (resp.getCode() == 4 && resp.getOriginMsgType() == 8) {
                        // Code 4 in reply to request type 8 ends the session quietly: off video
                        // and back to idle.
                        downGuestFromVideo();
                        resetToIdle();
                    } else {
                        // Any other failure shows a "failed to join game" toast and returns to
                        // idle.
                        if (getActivity() != null) {
                            ToastUtils.showToast("加入游戏失败!");
                        }
                        resetToIdle();
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                LogUtils.e("wawaji-debug", e.toString());
            }
        } else if (cmdType == 7) {
            try {
                LogUtils.e("wawaji-debug", "msg " + HexUtils.bytesToHexString(msg));
                // Machine states map to statuses: 0 is success, 1 failure, 3 the claw descending,
                // 4 playing with a time left, and 2 only shows a "game fault" toast.
                Game.GameState crawlStatus = Game.GameState.parseFrom(msg);
                LogUtils.e("wawaji-debug", "response " + "State "
                        + crawlStatus.getState() + " TimeRemain " + crawlStatus.getTimeRemain() + " TimeUsed " + crawlStatus.getTimeUsed());
                if (crawlStatus.getState() == 1) {
                    // update game status
                    updateGameStatus("crawl.failed", -1, 0, 0);
                } else if (crawlStatus.getState() == 0) {
                    updateGameStatus("crawl.succeed", -1, 0, 0);
                } else if (crawlStatus.getState() == 3) {
                    updateGameStatus("crawling", -1, 0, 0);
                } else if (crawlStatus.getState() == 4) {
                    updateGameStatus("playing", crawlStatus.getTimeRemain(), crawlStatus.getTimeUsed(), 0);
                } else if (crawlStatus.getState() == 2) {
                    ToastUtils.showToast("游戏故障");
                }

            } catch (InvalidProtocolBufferException e) {
                LogUtils.e("wawaji-debug", e.toString());
            }
        }
    }

    /**
     * The points from the last game are shown in the failure dialog. If the request fails
     * outright, the dialog shows without them.
     */
    private void fetchBpLastGame() {
        HttpMethods.getInstance().getBpGameLast(new SameSubscriber<BpUserDailyLoginBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                showGameFailedDialog("");
            }

            @Override
            public void onNext(BpUserDailyLoginBean bpUserDailyLogin) {
                if (bpUserDailyLogin != null) {
                    if (bpUserDailyLogin.isSucceed()) {
                        showGameFailedDialog(bpUserDailyLogin.getData().getBp());
                    } else {
                        showGameFailedDialog("");
                    }

                }
            }
        });
    }

    @OnClick(R.id.game_collect_iv)
    public void gameCollectIvClick(){
        // A favoriteId of 0 means there is nothing to add or remove, so taps are ignored.
        if(favoriteId ==0){
            return;
        }
        if(!ViewUtils.isFastDoubleClick()){
            if(collectState ==1){
                removeFavorite();
            }else{
                addFavorite();
            }
        }
    }

    private void addFavorite() {
        HttpMethods.getInstance().getUserAddFavorite(new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject object) {
                // The local state and button change only after the server confirms success; errors
                // leave both untouched.
                if(object !=null && object.isSucceed()){
                    ToastUtils.showToast("收藏成功");
                    collectState = 1;
                    gameCollectIv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_left_round_corner));
                    gameCollectTxt.setText(getString(R.string.already_collect));
                }
            }
        },favoriteId);
    }

    private void removeFavorite() {
        HttpMethods.getInstance().getUserDelFavorite(new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject object) {
                // Mirrors addFavorite: after a confirmed removal the state drops to 0 and the
                // button returns to the gray "collect" look.
                if(object !=null && object.isSucceed()){
                    ToastUtils.showToast("取消收藏");
                    collectState = 0;
                    gameCollectIv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_left_round_corner));
                    gameCollectTxt.setText(getString(R.string.collect));
                }
            }
        },favoriteId);
    }
}
