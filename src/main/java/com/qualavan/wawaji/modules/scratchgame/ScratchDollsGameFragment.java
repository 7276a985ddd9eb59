/*
 * Runs one doll-machine live room screen: it shows the machine's camera streams, lists the people
 * in the room, shows chat as scrolling danmaku, and carries a play session from start through
 * moving, catching and the result. Room data arrives through setRoom and setLiveStream, and
 * setLiveStream asks the presenter for the game status; updateGameStatus then joins the Tencent
 * live room and fills the member list. The start and jump buttons go through checkAndStartGame,
 * which needs the room joined and the main camera's first frame; after that the presenter reports
 * each game phase to updateGamePlaying as a state string. Callbacks from the live SDK and the
 * observer hub are turned into Messages for the handler, so their view work runs inside
 * handleMessage. Shared flags such as masterReady, roomReady, slaveCameraReady, onMic, gameState
 * and balance tie these paths together, and resetGame puts them back to idle.
 */
package com.qualavan.wawaji.modules.scratchgame;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import app.danmaku.DanmakuItem;
import com.opendanmaku.DanmakuView;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.my.activity.AppealActivty;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.my.activity.SettingRechargeActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.GameRoomKeepMachineBean;
import com.qualavan.wawaji.newmode.GameStartBean;
import com.qualavan.wawaji.newmode.GameStatusBean;
import com.qualavan.wawaji.newmode.MemberUserBean;
import com.qualavan.wawaji.newmode.RoomInfoBean;
import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.RoomUserMessage;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.newmode.UserWalletBean;
import com.qualavan.wawaji.question.views.LivePlayerView;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.view.CountdownView;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.av.sdk.AVView;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.ILiveSDK;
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

import app.mvp.base2.MvpBaseFragment;
import app.mvp.job.HttpJobManager;
import app.scratch.room.WawajiGamePresenter;
import app.scratch.room.WawajiGameView;
import app.game.room.dialog.KeepMachineDialog;
import app.game.room.dialog.MoneyLackDialogHelper;
import app.danmaku.JumpSuccessDialog;
import app.danmaku.VipDanmakuItem;
import game.request.KeepMachineRequest;
import app.util.ScreenUtil;
import app.util.StringUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import app.util.ImageUtils;
import app.util.AnalyticsUtils;
import app.util.ObserverHub;
import app.util.NetworkUtils;
import app.util.json.JsonUtils;
import app.room.net.GameSocketClient;
import app.dialog.CommonDialog2;
import app.util.SafeHandler;
import org.greenrobot.eventbus.EventBus;
import app.base.BaseApplication;
import app.gamerule.WebViewDialog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 娃娃机直播房间
 */
public class ScratchDollsGameFragment extends MvpBaseFragment<WawajiGamePresenter> implements WawajiGameView,
        ILVLiveConfig.ILVLiveMsgListener {

    //视频
    private static final int MSG_UP_VIDEO = 1;
    /**
     * Message codes for the handler. The up-video message carries the SDK identifier of a viewer
     * who went on mic, and the down-video message carries the identifier of one who left.
     */
    private static final int MSG_DOWN_VIDEO = 2;

    //弹幕
    private static final int MSG_UP_DANMAKU = 3;
    /**
     * MSG_UP_DANMAKU and MSG_DANMAKU both end in addDanmaku at speed 1.0. MSG_TEXT_DANMAKU first
     * looks up the sender's nickname among the members and uses speed 2.0.
     */
    private static final int MSG_DANMAKU = 4;
    private static final int MSG_TEXT_DANMAKU = 5;

    //自动抓取
    private static final int MSG_AUTO_CATCH = 6;

    /**
     * These codes are posted by observer and SDK callbacks so the view changes they lead to happen
     * in handleMessage. MSG_HIDE_PLACEHOLDER is always sent with a one-second delay from
     * handleRoomStatus.
     */
    private static final int MSG_ROOM_STATUS = 10;
    private static final int MSG_MEMBER_CHANGE = 11;
    private static final int MSG_HIDE_PLACEHOLDER = 12;

    /**
     * Static, so every instance of this fragment in the process shares it. setLiveStream sets it
     * true only when both the master and the slave stream URLs are non-blank, which moves the room
     * from SDK-rendered root views to the two LivePlayerViews.
     */
    private static boolean useLivePlayer = false;

    /**
     * Copied into the base class's debugMode in onCreate before super.onCreate runs.
     */
    private static final boolean DEBUG_FLAG = false;

    /**
     * Puts one leading space in front of every danmaku text, for both normal and VIP items.
     */
    private static final String DANMAKU_FORMAT = " %s";

    /**
     * All bound views are set by ButterKnife in onCreateView and unbound in onDestroyView.
     * release() also nulls the three root views and, in player mode, the two players, so code that
     * runs later checks them for null.
     */
    @BindView(R.id.add_comment) public ImageButton addComment;
    @BindView(R.id.current_up_avatar) public SimpleDraweeView currentUpAvatar;
    @BindView(R.id.current_up_user) public TextView currentUpUser;
    @BindView(R.id.game_camera_toggle) public ImageButton gameCameraToggle;
    @BindView(R.id.game_collect_iv) public ImageView gameCollectIv;
    @BindView(R.id.game_collect_txt) public TextView gameCollectTxt;
    @BindView(R.id.game_control_idle) public RelativeLayout gameControlIdle;
    @BindView(R.id.game_control_playing) public FrameLayout gameControlPlaying;
    @BindView(R.id.game_control_start) public Button gameControlStart;
    @BindView(R.id.game_danmaku) public DanmakuView gameDanmaku;
    @BindView(R.id.game_guest) public FrameLayout gameGuest;
    @BindView(R.id.game_guest_view) public ILiveRootView gameGuestView;
    @BindView(R.id.game_master_live_player) public LivePlayerView gameMasterLivePlayer;
    @BindView(R.id.game_master_view) public ILiveRootView gameMasterView;
    @BindView(R.id.game_member_count) public TextView gameMemberCount;
    @BindView(R.id.game_member_more) public ImageView gameMemberMore;
    @BindView(R.id.game_members) public LinearLayout gameMembers;
    @BindView(R.id.game_placeholder) public RelativeLayout gamePlaceholder;
    @BindView(R.id.game_slave_live_player) public LivePlayerView gameSlaveLivePlayer;
    @BindView(R.id.game_slave_view) public ILiveRootView gameSlaveView;
    @BindView(R.id.game_tip_txt) public TextView gameTipTxt;
    @BindView(R.id.grab_success_iv) public ImageView grabSuccessIv;
    @BindView(R.id.help_iv) public ImageButton helpIv;
    @BindView(R.id.jump_game_failed_txt) public TextView jumpGameFailedTxt;
    @BindView(R.id.jump_game_txt) public TextView jumpGameTxt;
    @BindView(R.id.love_layout) public LinearLayout loveLayout;
    /**
     * mAvatars and mVipIvs are parallel lists: index i of each belongs to the same member slot.
     * refreshMemberAvatars fills at most these three slots from the front of members.
     */
    @BindViews({R.id.game_member_1, R.id.game_member_2, R.id.game_member_3}) public List<ImageView> mAvatars;
    @BindView(R.id.opt_catch) public CountdownView mCatchBtn;
    @BindViews({R.id.game_member_vip_1, R.id.game_member_vip_2, R.id.game_member_vip_3}) public List<ImageView> mVipIvs;
    @BindView(R.id.my_balance) public TextView myBalance;
    @BindView(R.id.my_balance_title) public TextView myBalanceTitle;
    @BindView(R.id.opt_center_img) public ImageView optCenterImg;
    @BindView(R.id.opt_down) public ImageButton optDown;
    @BindView(R.id.opt_left) public ImageButton optLeft;
    @BindView(R.id.opt_right) public ImageButton optRight;
    @BindView(R.id.opt_up) public ImageButton optUp;
    @BindView(R.id.placeholder_text) public TextView placeholderText;
    @BindView(R.id.rule_iv) public ImageButton ruleIv;
    @BindView(R.id.share_video_btn) public Button shareVideoBtn;
    @BindView(R.id.show_change) public ImageButton showChange;
    @BindView(R.id.success_share_layout) public LinearLayout successShareLayout;
    @BindView(R.id.tint_text) public TextView tintText;
    @BindView(R.id.camera_base_line_view) public ImageView cameraBaseLineView;
    @BindView(R.id.dolls_img) public ImageView dollsImg;
    @BindView(R.id.dolls_name_tv) public TextView dollsNameTv;
    @BindView(R.id.dolls_love_tv) public TextView dollsLoveTv;
    @BindView(R.id.comm_dialog_message) public TextView commDialogMessage;
    @BindView(R.id.check_wawa_btn) public Button checkWawaBtn;
    @BindView(R.id.close_btn) public Button closeBtn;
    /**
     * Shown by updateUserInfo only for the user's own profile, when the recharge count is zero or
     * less and appKeys carries a non-blank first-recharge alert.
     */
    @BindView(R.id.id_game_room_first_charge_tips_container) public ImageView chargeTipsLayout;

    private Unbinder unbinder;
    private Vibrator vibrator;

    private String dollsUrl;
    private AppKeysBean appKeys;
    /**
     * Mirrors members by user id. Joins use it to skip duplicates, and it is the only place where
     * a member's VIP level is written and read for the badge and the leave danmaku.
     */
    private HashMap<Long, MemberUserBean> memberMap;

    /**
     * Order matters: new joiners are added at the front and the initial status list is appended.
     * clickAvatar and refreshMemberAvatars both map slot i to members.get(i).
     */
    private LinkedList<MemberUserBean> members;
    /**
     * Rebuilt on each showFailedDialog call. startCountdown and the keep-machine countDown
     * callback write its right button text while it is open.
     */
    private CommonDialog2 failedDialog;
    private String roomName;
    private int productId;
    private int favorite;
    /**
     * Comes from setRoom's isReverse. When the side camera is shown, move() uses it to choose
     * between two remappings of the direction control codes.
     */
    private int isReversed;
    private RoomInfoBean.DataBean.RoomBean.LiveStreamBean liveStream;
    private String roomId = "";
    /**
     * Coins charged per try. It stays -1 until setRoom runs, so a balance check before then never
     * reports a shortage.
     */
    private int price = -1;
    /**
     * Chooses which price the keep-machine checks compare against: 0 compares balance with price,
     * 1 compares it with endLessModePrice.
     */
    private int endLessMode;
    private int endLessModePrice;
    /**
     * Local coin count. updateUserWallet overwrites it, while startGame and retryCatch subtract
     * price right away, before any wallet refresh comes back.
     */
    private int balance;
    private int cameraSwapped = 0;
    /**
     * True while the side view is on screen. switchCamera and toggleViewport flip it, move() reads
     * it to remap directions, and resetGame clears it.
     */
    private boolean cameraSwappedFlag = false;
    private GameSocketClient gameSocketClient;
    /**
     * Set when a direction button is pressed. take() only sends the catch code while it is true,
     * and retryCatch and resetGame clear it.
     */
    private boolean touching;
    /**
     * Starts at "idle". startGame sets "standby" and updateGamePlaying stores every cmd it
     * receives. toggleViewport's player-mode branch and canLeaveRoom require "idle".
     */
    private String gameState = "idle";
    private CountDownTimer countDownTimer;
    /**
     * Users the server counts but who are not in members. It is added to members.size() in the
     * room count label.
     */
    private int otherMemberCount = 0;
    /**
     * Set only by the joinRoom callbacks; cleared by a join error or a room disconnect.
     * checkAndStartGame needs it.
     */
    private boolean roomReady;
    /**
     * Set by the first frame of the main view in SDK mode, or by the master player's onStopLoading
     * in player mode. It gates starting, handleRoomStatus states 0 and 1, going on mic, and the
     * SDK pause in onPause.
     */
    private boolean masterReady;
    /**
     * Required before starting except in roomType 5. The SDK first frame, the player's
     * onStopLoading or endpoint event 3 set it; endpoint event 4 and resetGame in player mode
     * clear it.
     */
    private boolean slaveCameraReady;
    /**
     * Becomes true only in the success callback of an up-to-member call, and false only in the
     * success callback of downToNorMember. While true, upToLive and upToViewer return without
     * calling the SDK.
     */
    private boolean onMic;
    /**
     * Last status passed to handleRoomStatus; -1 until the first one. Status 2 blocks going on mic
     * in upToLive and upToViewer.
     */
    private int currentRoomStatus = -1;
    /**
     * Read from preferences. Once the tip is shown during idle status 1, the preference is written
     * false so it is not shown again.
     */
    private boolean showGameTip = false;
    /**
     * While true, MSG_UP_VIDEO is dropped so the guest view is not shown behind a paused screen.
     */
    private boolean paused = false;
    /**
     * Set by release(); after that updateGamePlaying returns at once.
     */
    private boolean released = false;
    private boolean startingGame = false;
    private KeepMachineDialog keepMachineDialog;
    /**
     * True once a keep-machine request succeeds. While it is set, startCountdown leaves the dialog
     * button alone, the KeepMachineDialog countDown callback writes the text instead, and onResume
     * passes 1 to getUserWallet.
     */
    private boolean keepMachineRequesting = false;
    /**
     * Set in initViews. setRoom, setLiveStream, handleRoomStatus, onRoomStateUpdated and the video
     * callbacks check it before touching views.
     */
    private boolean viewCreated;
    private String userNickname;

    private int roomType;

    /**
     * Read once, when the fragment is constructed. When true, the current player's video is
     * rendered into the guest view and upToLive takes the LiveGuest role; when false, that
     * player's avatar and nickname are shown and upToViewer takes the LiveViewer role.
     */
    private boolean upStreaming = PreferenceManager.getInstance().getUpStreamingEnable();
    private boolean soundEffect;
    private boolean cameraBaseLineEnabled;

    private boolean vibrateEnabled;

    /**
     * Black span laid over the first four characters of the keep-machine countdown text in
     * startCountdown and in the countDown callback.
     */
    private ForegroundColorSpan keepMachineSpan = new ForegroundColorSpan(0xff000000);
    /**
     * While true, updateUserWallet ignores every wallet result, so balance keeps its local value.
     */
    private boolean walletFrozen = false;

    /**
     * totalCoins, leftLife and bajiTime are copied from each accepted wallet result. leftLife
     * above zero is what turns a failed try into the keep-machine flow.
     */
    private int totalCoins = 0;
    private int leftLife = 0;
    private int bajiTime = 0;
    /**
     * Remaining keep-machine seconds. It is set to bajiTime when the dialog is created and then by
     * its countDown callback; openRecharge skips a new request only while a request is active and
     * this is above zero.
     */
    private int keepMachineTime = 0;
    /**
     * Guards MSG_AUTO_CATCH so a catch is sent only once per try. retryCatch for roomType 5, the
     * crawl.failed branch and resetGame clear it.
     */
    private boolean catching;

    /**
     * Single place where the messages posted by SDK and observer callbacks touch views. Each case
     * checks only what it needs, and the callback returns false for every case.
     */
    private SafeHandler handler = new SafeHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UP_VIDEO:
                    // Drops the message once the view is gone, released or paused; release() nulls
                    // gameGuestView, which this check catches.
                    if (!viewCreated || gamePlaceholder == null || paused || gameGuestView == null) {
                        return false;
                    }
                    gamePlaceholder.setVisibility(View.GONE);
                    gameGuest.setVisibility(View.VISIBLE);
                    // With up-streaming the guest's video is shown; without it only the avatar is
                    // shown, and updateUserInfo fills it later.
                    if (upStreaming) {
                        gameGuestView.setVisibility(View.VISIBLE);
                    } else {
                        currentUpAvatar.setVisibility(View.VISIBLE);
                    }
                    String id = (String) msg.obj;
                    if (id != null) {
                        // Video data is requested for every up identifier. Identifiers carrying
                        // the "wawajiuser_" prefix are stripped and parsed as a user id for a
                        // profile fetch; for example "wawajiuser_123" leads to getUserInfo(123).
                        ILiveSDK.getInstance().getContextEngine().requestUserVideoData(id, 1);
                        if (id.contains("wawajiuser_")) {
                            id = id.replace("wawajiuser_", "");
                            LogUtils.e("wawaji-debug", "upId " + id);
                            getPresenter().getUserInfo(Long.valueOf(id));
                        }
                    }
                    break;
                case MSG_DOWN_VIDEO:
                    LogUtils.e("wawaji-debug", "received icon_nav_message: CMD_DOWN_LIVE");
                    if (gameGuestView != null) {
                        String downId = (String) msg.obj;
                        // Rendering is closed before the view is hidden, and the up user's name
                        // and avatar are cleared so the next player does not show stale data.
                        if (gameGuestView.isRendering()) {
                            gameGuestView.closeVideo();
                        }
                        gameGuestView.setVisibility(View.GONE);
                        gameGuest.setVisibility(View.INVISIBLE);
                        currentUpUser.setText(null);
                        currentUpAvatar.setImageURI("");
                        currentUpAvatar.setVisibility(View.GONE);
                        // A blank id means there is no SDK video data to release.
                        if (StringUtils.isNotBlank(downId)) {
                            ILiveSDK.getInstance().getContextEngine().removeUserVideoData(downId, 1);
                        }
                    }
                    break;
                case MSG_UP_DANMAKU:
                    LogUtils.e("wawaji-debug", "received icon_nav_message: CMD_MESSAGE_UP");
                    addDanmaku(msg.getData().getString("text"), 1.0F);
                    break;
                case MSG_DANMAKU:
                    addDanmaku(msg.getData().getString("text"), 1.0F);
                    break;
                case MSG_TEXT_DANMAKU:
                    Bundle bundle = msg.getData();
                    // The sender id matches a member when it contains that member's id in decimal,
                    // so "wawajiuser_42" matches member 42. The first match in list order wins,
                    // and a sender who is not in members produces no danmaku.
                    for (MemberUserBean item : members) {
                        LogUtils.e("wawaji-debug", "id " + item.getId() + " " + bundle.getString("id"));
                        if (bundle.getString("id").contains(String.valueOf(item.getId()))) {
                            addDanmaku(item.getNickname() + ": " + bundle.getString("text"), 2.0F);
                            break;
                        }
                    }
                    break;
                case MSG_AUTO_CATCH:
                    // catching is set before the catch code is sent, so repeated auto-catch
                    // messages in the same try (from "NEXT" and from the mic-up success) do
                    // nothing.
                    if (catching) {
                        return false;
                    }
                    catching = true;
                    if (vibrateEnabled) {
                        vibrator.vibrate(new long[]{100, 400}, -1);
                    }
                    // Sends control code 0, the same code the catch button sends in take(), and
                    // then greys out the jump button until the result.
                    if (gameSocketClient != null && !ViewUtils.isFastDoubleClick()) {
                        gameSocketClient.sendGameControl(0);
                        setJumpEnabled(false);
                    }
                    break;
                case MSG_ROOM_STATUS:
                    RoomStatusUpdate statusUpdate = (RoomStatusUpdate) msg.obj;
                    LogUtils.e("wawaji-debug", "UPDATE_ROOM_STATUS " + statusUpdate.toString());
                    handleRoomStatus(statusUpdate.getStatus());
                    break;
                case MSG_MEMBER_CHANGE:
                    onMemberChanged(msg.getData().getBoolean("isJoin"), (RoomUserMessage) msg.obj);
                    break;
                case MSG_HIDE_PLACEHOLDER:
                    // Posted with a one-second delay by handleRoomStatus, so the placeholder stays
                    // over the video for a moment after the room becomes usable.
                    gamePlaceholder.setVisibility(View.GONE);
                    LogUtils.e("wawaji-debug", "UPDATE_START_LOAD GONE");
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    private boolean jumpRetryPending = false;

    @Override public WawajiGamePresenter createPresenter() {
        return new WawajiGamePresenter(this);
    }

    /**
     * Only a true argument changes anything; false leaves the layout as it is. It is used for
     * roomType 3 from initViews and setRoom.
     */
    private void applyPaperMode(boolean value) {
        if (value) {
            optUp.setVisibility(View.GONE);
            optDown.setVisibility(View.GONE);
            gameCameraToggle.setImageResource(R.mipmap.toggle_camera_zd);
            mCatchBtn.setmCrawlerImg(R.mipmap.image_crawler_zd);
            optCenterImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing while the fragment is detached. The item is sized from the danmaku view's
     * current width, and the view is made visible here because initViews hides it until the first
     * message.
     */
    @Override public void addDanmaku(String text, float speedFactor) {
        if (getActivity() == null) {
            return;
        }
        if (gameDanmaku != null && gameDanmaku.getVisibility() != View.VISIBLE) {
            gameDanmaku.setVisibility(View.VISIBLE);
        }
        DanmakuItem item = new DanmakuItem(getActivity(), String.format(DANMAKU_FORMAT, text), gameDanmaku.getWidth());
        item.setSpeedFactor(speedFactor);
        gameDanmaku.addItem(item);
        gameDanmaku.show();
    }

    /**
     * Stores the new VIP level on the member's map entry (if one exists) before showing the item,
     * then refreshes the avatars so the VIP badge follows the level.
     */
    @Override
    public void addVipDanmaku(long id, int vip_level, String text, float speedFactor) {
        if (getActivity() == null) {
            return;
        }
        if (memberMap != null
                && memberMap.containsKey(id)
                && memberMap.get(id) != null) {
            memberMap.get(id).setVip_level(vip_level);
        }
        if (gameDanmaku != null && gameDanmaku.getVisibility() != View.VISIBLE) {
            gameDanmaku.setVisibility(View.VISIBLE);
        }
        VipDanmakuItem item = new VipDanmakuItem(getActivity(), String.format(DANMAKU_FORMAT, text), gameDanmaku.getWidth());
        item.setSpeedFactor(speedFactor);
        gameDanmaku.addItem(item);
        gameDanmaku.show();
        refreshMemberAvatars();
    }

    /**
     * The host may leave only while no game phase is active.
     */
    public boolean canLeaveRoom() {
        return gameState.equals("idle");
    }

    /**
     * Passes the presenter's current session as "game_id" to the detail screen.
     */
    @OnClick(R.id.check_wawa_btn) public void checkWaWaOnclick() {
        Intent intent = new Intent(getActivity(), GameDetailNewActivity.class);
        intent.putExtra("game_id", getPresenter().getSession());
        startActivity(intent);
    }

    /**
     * Slot index maps to members.get(index), the same order refreshMemberAvatars draws. Taps on a
     * slot beyond the list are ignored; your own avatar opens your own list, and anyone else's
     * opens theirs with type "other".
     */
    @OnClick({R.id.game_member_1, R.id.game_member_2, R.id.game_member_3}) public void clickAvatar(ImageView view) {
        int index = mAvatars.indexOf(view);
        if (index < 0 || index >= members.size()) return;
        MemberUserBean memberUserBean = members.get(index);
        if (memberUserBean.getId() == UserManager.getCurUserId()) {
            startActivity(new Intent(getActivity(), MyDollNewActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), MyDollActivity.class);
            intent.putExtra("type", "other");
            intent.putExtra("user_id", memberUserBean.getId());
            startActivity(intent);
        }
    }

    /**
     * Closes the success overlay opened by onCrawlSucceed and stops its frame animation.
     */
    @OnClick(R.id.close_btn) public void closeOnClick() {
        successShareLayout.setVisibility(View.GONE);
        grabSuccessIv.setVisibility(View.GONE);
        ((AnimationDrawable) grabSuccessIv.getDrawable()).stop();
    }

    /**
     * Does nothing unless the user is on mic. The placeholder is shown at once, but onMic is
     * cleared only when the SDK confirms; after an error it stays true, so later up calls are
     * skipped.
     */
    private void downMemberVideo() {
        LogUtils.e("downMemberVideo");
        if (!onMic) {
            return;
        }

        gamePlaceholder.setVisibility(View.VISIBLE);

        try {
            ILVLiveManager.getInstance().downToNorMember("Guest", new ILiveCallBack<ILVChangeRoleRes>() {
                @Override public void onSuccess(ILVChangeRoleRes data) {
                    onMic = false;
                }

                @Override public void onError(String module, int errCode, String errMsg) {
                    LogUtils.e("wawaji-debug", "下麦 失败");
                }
            });
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "e " + e.toString());
        }
    }

    /**
     * Starts another try on the same session: both dialogs are closed, price is taken from the
     * local balance, and the socket is asked for the next round. roomType 5 also re-enables the
     * jump button and clears catching so the next auto catch can fire.
     */
    private void retryCatch() {
        if (failedDialog != null && failedDialog.isShowing()) {
            failedDialog.dismiss();
        }
        if (keepMachineDialog != null && keepMachineDialog.isShowing()) {
            keepMachineDialog.dismiss();
        }
        if (gameSocketClient != null) {
            touching = false;
            // Deducted locally before the server confirms. The next accepted updateUserWallet
            // replaces the value.
            balance -= price;
            gameSocketClient.sendNextCmd();
        }
        if (roomType == 5) {
            setJumpEnabled(true);
            catching = false;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("rid", roomId);
        map.put("option", "retryNow");
        MobclickAgent.onEvent(BaseApplication.getInstance(), "kUMEGameCatchFailed", map);
    }

    /**
     * Checks readiness, then funds. Example: with the room joined and the master ready but the
     * side camera not ready in a roomType 3 room, only a toast appears; in roomType 5 the side
     * camera is not needed. With balance 20 and price 30, the money-lack dialog opens and nothing
     * starts.
     */
    private void checkAndStartGame() {
        if (!masterReady
                || !roomReady
                || (roomType != 5 && !slaveCameraReady)) {
            // A missing master or room gives no message; the toast is only for the case where the
            // side camera alone is missing.
            if (!masterReady
                    || !roomReady) {
                return;
            }
            ToastUtils.showToast("侧边摄像头没准备好");
            return;
        }
        if (balance < price) {
            new MoneyLackDialogHelper(appKeys, getActivity()).showInviteDialog();
            return;
        }
        // In player mode the players are stopped and play moves to the SDK root views. The view is
        // reset to the main camera because the players may have been left on the side stream.
        if (useLivePlayer) {
            startingGame = true;
            stopLivePlayers();
            gameMasterLivePlayer.setVisibility(View.GONE);
            gameSlaveLivePlayer.setVisibility(View.GONE);
            gameMasterView.setVisibility(View.VISIBLE);
            gameSlaveView.setVisibility(View.INVISIBLE);
            requestVideoData();
            if (cameraSwappedFlag) {
                cameraSwappedFlag = false;
                switchCamera();
            }
            placeholderText.setVisibility(View.VISIBLE);
        }
        // The start continues through the presenter's room status request; startGame and
        // updateGamePlaying receive its outcome.
        getPresenter().getRoomStatus(roomId);
    }

    /**
     * Both players are started but only the master is visible; toggleViewport shows the slave
     * later. The master's onStopLoading sets masterReady and re-applies the last room status,
     * while the slave's only marks the side camera ready. It reads liveStream without a check, and
     * setLiveStream enables player mode only with a non-null stream.
     */
    private void startLivePlayers() {
        gameMasterLivePlayer.setVisibility(View.VISIBLE);
        gameSlaveLivePlayer.setVisibility(View.INVISIBLE);
        gameMasterView.setVisibility(View.INVISIBLE);
        gameSlaveView.setVisibility(View.INVISIBLE);
        gameGuestView.setVisibility(upStreaming ? View.INVISIBLE : View.GONE);
        gameMasterLivePlayer.startLivePlay(liveStream.getMaster_stream_url());
        gameMasterLivePlayer.setLivePlayerStatusListener(new LivePlayerView.PlayerStatusListener() {
            @Override public void onStartLoading() {
                LogUtils.e("wawaji-debug", "gameMasterLivePlayer onStartLoading()");
                if (gamePlaceholder != null) {
                    gamePlaceholder.setVisibility(View.VISIBLE);
                }
            }

            @Override public void onStopLoading() {
                LogUtils.e("wawaji-debug", "gameMasterLivePlayer onStopLoading");
                masterReady = true;
                if (!viewCreated) {
                    return;
                }
                handleRoomStatus(currentRoomStatus);
            }
        });
        gameSlaveLivePlayer.startLivePlay(liveStream.getSlave_stream_url());
        gameSlaveLivePlayer.setLivePlayerStatusListener(new LivePlayerView.PlayerStatusListener() {
            @Override public void onStartLoading() {
                LogUtils.e("wawaji-debug", "gameSlaveLivePlayer onStartLoading()");
            }

            @Override public void onStopLoading() {
                LogUtils.e("wawaji-debug", "gameSlaveLivePlayer onStopLoading");
                slaveCameraReady = true;
            }
        });
    }

    /**
     * Registers the root views with the room manager; the guest view is included only when
     * up-streaming. The guest view is drawn as a media overlay so the current player's video sits
     * over the machine views. In SDK mode, the main view's first frame is what sets masterReady.
     */
    private void initLiveRootViews() {
        if (upStreaming) {
            ILiveRoomManager.getInstance().initRootViewArr(new ILiveRootView[]{gameMasterView, gameSlaveView,
                    gameGuestView});
            gameGuestView.setAutoOrientation(false);
            gameGuestView.setZOrderMediaOverlay(true);
        } else {
            ILiveRoomManager.getInstance().initRootViewArr(new ILiveRootView[]{gameMasterView, gameSlaveView});
        }
        gameMasterView.setAutoOrientation(false);
        gameSlaveView.setAutoOrientation(false);
        gameMasterView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                LogUtils.e("wawaji-debug", "gameMasterView video listener: first frame reached");
                // In player mode, readiness comes from the players' onStopLoading instead, so SDK
                // frames are ignored here.
                if (!useLivePlayer) {
                    masterReady = true;
                    if (!viewCreated) {
                        return;
                    }
                    // A room status that arrived before the first frame did nothing because
                    // masterReady was false; re-applying currentRoomStatus enables the controls
                    // now.
                    handleRoomStatus(currentRoomStatus);
                }
            }

            @Override
            public void onHasVideo(String s, int i) {
                LogUtils.e("wawaji-debug", "gameMasterView video listener: onHasVideo s " + s + " i " + i);
            }

            @Override
            public void onNoVideo(String s, int i) {
                LogUtils.e("wawaji-debug", "gameMasterView video listener: no videos s " + s + " i " + i);
            }
        });
        gameSlaveView.setVideoListener(new VideoListener() {
            @Override
            public void onFirstFrameRecved(int width, int height, int angle, String identifier) {
                LogUtils.e("wawaji-debug", "gameSlaveView video listener: first frame reached");
                if (!useLivePlayer) {
                    slaveCameraReady = true;
                }
            }

            @Override
            public void onHasVideo(String s, int i) {
                LogUtils.e("wawaji-debug", "gameSlaveView video listener: onHasVideo s " + s + " i " + i);
            }

            @Override
            public void onNoVideo(String s, int i) {
                LogUtils.e("wawaji-debug", "gameSlaveView video listener: no videos s " + s + " i " + i);
            }
        });
    }

    /**
     * Chooses the video path from useLivePlayer. In SDK mode the players are hidden and the
     * machine's video data is requested directly.
     */
    private void initLiveView() {
        LogUtils.e("wawaji-debug", "initLiveView IS_USE_PLAYER " + useLivePlayer);
        if (useLivePlayer) {
            startLivePlayers();
        } else {
            gameMasterLivePlayer.setVisibility(View.GONE);
            gameSlaveLivePlayer.setVisibility(View.GONE);
            requestVideoData();
        }
    }

    /**
     * Needs liveStream. The user joins the live room hosted by the master identifier with the
     * "Guest" role and with auto render, camera and mic off, so each view is rendered by hand in
     * the request-view listener.
     */
    private void joinLiveRoom() {
        if (liveStream == null) {
            return;
        }
        ILiveRoomOption option = new ILiveRoomOption(liveStream.getMaster_user_id())
                .controlRole("Guest")
                .autoRender(false)
                .videoMode(2)
                .autoCamera(false)
                .autoMic(false)
                .authBits(170L)
                .setRequestViewLisenter(new ILiveRoomOption.onRequestViewListener() {
                    @Override
                    public void onComplete(String[] identifierList, AVView[] viewList, int count, int result, String errMsg) {
                        // Views may already have been nulled by release() when this SDK callback
                        // arrives.
                        if (gameMasterView == null || gameSlaveView == null) {
                            return;
                        }
                        // Each returned identifier is rendered into the view that matches it:
                        // master, slave, or, when up-streaming, the guest view for anyone else.
                        if (identifierList != null && identifierList.length > 0) {
                            for (String identifier : identifierList) {
                                if (identifier.equals(liveStream.getMaster_user_id())) {
                                    gameMasterView.render(liveStream.getMaster_user_id(), 1);
                                } else if (identifier.equals(liveStream.getSlave01_user_id())) {
                                    gameSlaveView.render(liveStream.getSlave01_user_id(), 1);
                                } else {
                                    if (upStreaming) {
                                        gameGuestView.render(identifier, 1);
                                    }
                                }
                                LogUtils.e("wawaji-debug", "identifierList " + identifier);
                            }
                        }
                    }
                })
                .setRoomMemberStatusLisenter(new ILiveMemStatusLisenter() {
                    @Override
                    public boolean onEndpointsUpdateInfo(int eventid, String[] updateList) {
                        LogUtils.e("wawaji-debug", "onEndpointsUpdateInfo eventid " + eventid + " updateList " + updateList.toString());
                        // For event 3 the loop stops at the first id that is either an outside
                        // user (posting MSG_UP_VIDEO) or the slave (marking the side camera
                        // ready), whichever comes first. Event 4 does the same with MSG_DOWN_VIDEO
                        // and clears the flag. View work is handed to the handler.
                        if (eventid == 3) {
                            LogUtils.e("wawaji-debug", "update info-up: " + eventid + updateList[updateList.length - 1]);
                            for (String id : updateList) {
                                if (!id.equals(liveStream.getMaster_user_id())
                                        && !id.equals(liveStream.getSlave01_user_id())) {
                                    Message message = new Message();
                                    message.what = MSG_UP_VIDEO;
                                    message.obj = id;
                                    handler.sendMessage(message);
                                    break;
                                } else if (id.equals(liveStream.getSlave01_user_id())) {
                                    slaveCameraReady = true;
                                    break;
                                }
                            }
                        } else if (eventid == 4) {
                            LogUtils.e("wawaji-debug", "update info-down: " + eventid + updateList[updateList.length - 1]);

                            for (String id : updateList) {
                                LogUtils.e("wawaji-debug", "id " + id);
                                if (!id.equals(liveStream.getMaster_user_id())
                                        && !id.equals(liveStream.getSlave01_user_id())) {
                                    Message message = new Message();
                                    message.what = MSG_DOWN_VIDEO;
                                    message.obj = id;
                                    handler.sendMessage(message);
                                    break;
                                } else if (id.equals(liveStream.getSlave01_user_id())) {
                                    slaveCameraReady = false;
                                    break;
                                }
                            }
                        }
                        return false;
                    }
                })
                .roomDisconnectListener(new ILiveRoomOption.onRoomDisconnectListener() {
                    @Override
                    public void onRoomDisconnect(int errCode, String errMsg) {
                        // A disconnect only clears roomReady and shows a toast; checkAndStartGame
                        // then refuses to start until the user re-enters.
                        roomReady = false;
                        ToastUtils.showToast("房间已断开连接,请检查网络，重新进入房间");
                    }
                });
        // The speaker setting from preferences decides whether room audio plays automatically.
        if (PreferenceManager.getInstance().getSettingLiveSound()) {
            option.autoSpeaker(true);
        } else {
            option.autoSpeaker(false);
        }
        // roomReady is set only when this join succeeds, and it is the second precondition that
        // checkAndStartGame requires.
        ILiveRoomManager.getInstance().joinRoom(liveStream.getRoom_id(), option, new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("wawaji-debug", "errCode " + errCode + " errMsg " + errMsg);
                ToastUtils.showToast("加入房间失败");
                roomReady = false;
            }

            @Override
            public void onSuccess(Object data) {
                roomReady = true;
            }
        });
    }

    /**
     * Used after a failed jump in roomType 5. The text slides from one width to the right of its
     * spot to one width to the left, linearly over 5 seconds, and is hidden when the animation
     * ends.
     */
    private void showJumpFailedAnimation() {
        jumpGameFailedTxt.setVisibility(View.VISIBLE);
        // 向左平移5秒
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(5000);
        mHiddenAction.setInterpolator(new LinearInterpolator());
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                jumpGameFailedTxt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        jumpGameFailedTxt.startAnimation(mHiddenAction);
    }

    /**
     * Ignored when productId is 0. The favorite flag picks remove or add, and updateFavoriteUi
     * flips the flag when the result comes back.
     */
    @OnClick(R.id.game_collect_iv) public void gameCollectIvClick() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        if (productId != 0) {
            if (favorite == 1) {
                getPresenter().userDelFavorite(productId);
            } else {
                getPresenter().userAddFavorite(productId);
            }
        }
    }

    /**
     * Layout for roomType 5: the direction pad, camera toggle, catch button and start button are
     * hidden, and the jump text shows the price per try, for example "30币/次" for price 30.
     */
    private void applyPerTryLayout() {
        optUp.setVisibility(View.GONE);
        optDown.setVisibility(View.GONE);
        optLeft.setVisibility(View.GONE);
        optRight.setVisibility(View.GONE);
        gameCameraToggle.setVisibility(View.GONE);
        mCatchBtn.setVisibility(View.GONE);
        jumpGameTxt.setVisibility(View.VISIBLE);
        gameControlStart.setVisibility(View.GONE);
        jumpGameTxt.setText(price + "币/次");
        ruleIv.setVisibility(View.VISIBLE);
    }

    /**
     * A keep-machine request is sent unless one is already active with time left. On success,
     * keepMachineRequesting is set and the dialog is prepared (type 1) so updateUserWallet can
     * show it after a recharge. The recharge screen opens in every case.
     */
    private void openRecharge() {
        if (!keepMachineRequesting || keepMachineTime <= 0) {
            HttpJobManager.getInstance().netRequest(new KeepMachineRequest(roomId) {
                @Override
                public void onError(Throwable e) {
                    keepMachineRequesting = false;
                }

                @Override
                public void onNext(GameRoomKeepMachineBean keepMachineBean) {
                    if (keepMachineBean != null && keepMachineBean.isSucceed()) {
                        keepMachineRequesting = true;
                        showKeepMachineDialog(1);
                    } else {
                        keepMachineRequesting = false;
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }

        Intent intent = new Intent(getActivity(), SettingRechargeActivity.class);
        intent.putExtra("needResult", true);
        startActivity(intent);
    }

    /**
     * A 1.5-second debounce. The first tap starts the game. After a failed jump, jumpRetryPending
     * makes the tap a retry: the leave countdown is cancelled, and if the balance no longer covers
     * the price the user leaves the machine.
     */
    @OnClick(R.id.jump_game_txt) public void jumpGameClick() {
        if (ViewUtils.isFastDoubleClick(1500)) {
            return;
        }
        if (jumpRetryPending) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (balance < price) {
                new MoneyLackDialogHelper(appKeys, getActivity()).showInviteDialog();
                downMemberVideo();
                resetGame();
                return;
            }
            retryCatch();
        } else {
            checkAndStartGame();
        }
    }

    /**
     * Any earlier timer is cancelled first so only one countdown drives the dialog. The timer runs
     * 11 s with 1 s ticks, and integer division shows 10 on the first tick, counting down. In
     * roomType 5 the count appears in tintText; otherwise it appears on the failed dialog's right
     * button, so failedDialog must exist.
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(11000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                if (roomType != 5) {
                    if (keepMachineRequesting) {
                        return;
                    }
                    // Example: endLessMode 0, balance 10, price 20 and leftLife 1 give the
                    // keep-machine wording with its first four characters black. The same balance
                    // with leftLife 0 gives the plain countdown.
                    if (((endLessMode == 0 && balance < price)
                            || (endLessMode == 1 && balance < endLessModePrice))
                            && leftLife > 0) {
                        SpannableString string = new SpannableString(getString(R.string.game_room_fail_dialog_keep_machine_time,
                                millisUntilFinished / 1000));
                        string.setSpan(keepMachineSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        failedDialog.setRightButtonText(string);
                    } else {
                        failedDialog.setRightButtonText(getString(R.string.game_room_fail_dialog_countdown_time,
                                millisUntilFinished / 1000));
                    }
                } else {
                    tintText.setVisibility(View.VISIBLE);
                    tintText.setText(millisUntilFinished / 1000 + "s\n 下机倒计时");
                }
            }

            // When time runs out the user leaves the machine and the game resets; only non-5 rooms
            // have a failed dialog to close.
            @Override public void onFinish() {
                downMemberVideo();
                resetGame();
                if (roomType != 5) {
                    failedDialog.dismiss();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Runs once the layout is bound. It applies settings and room-type layouts that setRoom
     * recorded before the view existed, then registers the root views with the live SDK. Danmaku
     * stays hidden until the first message.
     */
    @Override public void initViews() {
        viewCreated = true;
        LogUtils.e("wawaji-debug", "onCreateViewFlag " + viewCreated);
        LogUtils.e(" mPrice " + price);
        if (cameraBaseLineEnabled) {
            cameraBaseLineView.setBackgroundResource(R.mipmap.camera_front);
            cameraBaseLineView.setVisibility(View.VISIBLE);
        } else {
            cameraBaseLineView.setVisibility(View.GONE);
        }
        // Uses price as setRoom left it, so before setRoom runs the button shows -1.
        gameControlStart.setText("开始游戏\n" + (price) + "个币/次");
        if (roomType == 3) {
            applyPaperMode(true);
        } else if (roomType == 5) {
            applyPerTryLayout();
        }
        gameDanmaku.setVisibility(View.GONE);
        initLiveRootViews();
    }

    /**
     * Only player mode has players to pause; SDK mode is paused in onPause through the room
     * manager.
     */
    private void pauseLivePlayers() {
        if (useLivePlayer) {
            if (gameSlaveLivePlayer != null && gameSlaveLivePlayer.ismIsPlaying()) {
                gameSlaveLivePlayer.pauseLivePlay();
            }
            if (gameMasterLivePlayer != null && gameMasterLivePlayer.ismIsPlaying()) {
                gameMasterLivePlayer.pauseLivePlay();
            }
        }
    }

    /**
     * Stops the game over the socket, then detaches the member-status listener before quitting so
     * endpoint events stop reaching this fragment's handler. The quit result is only logged.
     */
    public void forceLeaveRoom() {
        if (gameSocketClient != null) {
            gameSocketClient.sendStopGame();
        }
        if (ILiveRoomManager.getInstance().getOption() != null) {
            ILiveRoomManager.getInstance().getOption().setRoomMemberStatusLisenter(null);
        }
        ILiveRoomManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("wawaji-debug", "quitRoom onError errCode " + errCode + " errMsg " + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.e("wawaji-debug", "quitRoom onSuccess");
            }
        });
    }

    /**
     * Called by the presenter to end a session; the argument also takes the user off mic first.
     */
    @Override public void gameReset(boolean downMemberVideo) {
        if (downMemberVideo) {
            downMemberVideo();
        }
        resetGame();
    }

    @OnClick(R.id.game_tip_txt) public void gameTipClick() {

        gameTipTxt.setVisibility(View.GONE);
    }

    @OnClick(R.id.help_iv) public void helpOnClick() {
        AnalyticsUtils.YouMengOnEvent("kUMELiveRommForHelpClicked");
        Intent intent = new Intent(getActivity(), AppealActivty.class);
        intent.putExtra("type", true);
        intent.putExtra("back", true);
        // Passes the room id as an Integer, so roomId must hold a number here.
        intent.putExtra("roomId", Integer.valueOf(roomId));
        startActivity(intent);
    }

    /**
     * Assumes the host activity is a ScratchDollsGameRoomActivity, whose input view is used for
     * typing a comment.
     */
    @OnClick(R.id.add_comment) public void editComment() {
        ((ScratchDollsGameRoomActivity) getActivity()).showInputView();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_scratch_dolls_game;
    }

    @Override public void lazyFetchData() {

    }

    /**
     * Sends a pair of control codes per press: one on ACTION_DOWN and another on ACTION_UP, with
     * no socket meaning no input. The codes depend on the camera: for example, left sends 5 then 6
     * on the main view, 1 then 2 on the side view with isReversed 0, and 3 then 4 with isReversed
     * 1. Handled events return true so the release reaches this method.
     */
    @OnTouch({R.id.opt_up, R.id.opt_down, R.id.opt_left, R.id.opt_right}) public boolean move(
            View view,
            MotionEvent motionEvent) {
        if (gameSocketClient == null) {
            return false;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touching = true;
            view.setPressed(true);
            if (vibrateEnabled) {
                vibrator.vibrate(new long[]{100, 400}, -1);
            }
            // Sound id 1 plays for each direction press when sound effects are enabled.
            playSoundEffect(1);
            switch (view.getId()) {
                case R.id.opt_down:
                    if (cameraSwappedFlag && isReversed == 0) {
                        gameSocketClient.sendGameControl(7);
                    } else if (cameraSwappedFlag && isReversed == 1) {
                        gameSocketClient.sendGameControl(5);
                    } else {
                        gameSocketClient.sendGameControl(1);
                    }
                    break;
                case R.id.opt_left:
                    if (cameraSwappedFlag && isReversed == 0) {
                        gameSocketClient.sendGameControl(1);
                    } else if (cameraSwappedFlag && isReversed == 1) {
                        gameSocketClient.sendGameControl(3);
                    } else {
                        gameSocketClient.sendGameControl(5);
                    }
                    break;
                case R.id.opt_right:
                    if (cameraSwappedFlag && isReversed == 0) {
                        gameSocketClient.sendGameControl(3);
                    } else if (cameraSwappedFlag && isReversed == 1) {
                        gameSocketClient.sendGameControl(1);
                    } else {
                        gameSocketClient.sendGameControl(7);
                    }
                    break;
                case R.id.opt_up:
                    if (cameraSwappedFlag && isReversed == 0) {
                        gameSocketClient.sendGameControl(5);
                    } else if (cameraSwappedFlag && isReversed == 1) {
                        gameSocketClient.sendGameControl(7);
                    } else {
                        gameSocketClient.sendGameControl(3);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        // Every handled press needs this release code, or the claw keeps the direction that was
        // pressed; ACTION_CANCEL and moves are not handled.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.setPressed(false);
            switch (view.getId()) {
                case R.id.opt_down:
                    if (cameraSwappedFlag && isReversed == 0) {
                        gameSocketClient.sendGameControl(8);
                    } else if (cameraSwappedFlag && isReversed == 1) {
                        gameSocketClient.sendGameControl(6);
                    } else {
                        gameSocketClient.sendGameControl(4);
                    }
                    break;
                case R.id.opt_left:
                    if (cameraSwappedFlag && isReversed == 0) {
                        gameSocketClient.sendGameControl(2);
                    } else if (cameraSwappedFlag && isReversed == 1) {
                        gameSocketClient.sendGameControl(4);
                    } else {
                        gameSocketClient.sendGameControl(6);
                    }
                    break;
                case R.id.opt_right:
                    if (cameraSwappedFlag && isReversed == 0) {
                        gameSocketClient.sendGameControl(4);
                    } else if (cameraSwappedFlag && isReversed == 1) {
                        gameSocketClient.sendGameControl(2);
                    } else {
                        gameSocketClient.sendGameControl(8);
                    }
                    break;
                case R.id.opt_up:
                    if (cameraSwappedFlag && isReversed == 0) {
                        gameSocketClient.sendGameControl(6);
                    } else if (cameraSwappedFlag && isReversed == 1) {
                        gameSocketClient.sendGameControl(8);
                    } else {
                        gameSocketClient.sendGameControl(2);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the per-user settings once, before any view exists; initViews and the move, catch and
     * sound paths use these copies. appKeys stays null when the stored JSON does not parse.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        debugMode = DEBUG_FLAG;
        super.onCreate(savedInstanceState);
        userNickname = UserManager.getCurUserNickName();
        members = new LinkedList<>();
        memberMap = new HashMap<>();
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        soundEffect = PreferenceManager.getInstance().getSettingSoundEffect();
        cameraBaseLineEnabled = PreferenceManager.getInstance().getCameraBaseLine();
        showGameTip = PreferenceManager.getInstance().getGameTips();
        vibrateEnabled = PreferenceManager.getInstance().getSettingVibrate();
        try {
            appKeys = JsonUtils.fromJsonString(PreferenceManager.getInstance().getAppKeys(), AppKeysBean.class);
        } catch (JSONFormatExcetion exception) {
            LogUtils.e("wawaji-debug", "appKeysBean " + exception.toString());
        }
        // Registered here and removed in onDestroyView; while registered, the hub delivers
        // onRoomMemberUpdated and onRoomStateUpdated.
        ObserverHub.getInstance().addObserver(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ObserverHub.getInstance().deleteObserver(this);
        unbinder.unbind();
    }

    /**
     * Only commands addressed to this room are shown. 2049 is what updateGamePlaying sends on
     * standby, and 2066 and 2065 are what it sends on failure and success; other command values
     * are ignored.
     */
    @Override public void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile userProfile) {
        LogUtils.e("wawaji-debug", "received icon_nav_message: CUSTOM " + cmd.getText() + " " + cmd.getCmd() + " id " + id +
                " getDestId " + cmd.getDestId());
        if (cmd.getDestId().equals(roomId)) {
            int cmdValue = cmd.getCmd();
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("text", cmd.getText());
            message.setData(bundle);
            switch (cmdValue) {
                case 2049:
                    message.what = MSG_UP_DANMAKU;
                    handler.sendMessage(message);
                    break;
                case 2066:
                case 2065:
                    message.what = MSG_DANMAKU;
                    handler.sendMessage(message);
                    break;
                default:
                    break;
            }
        }
    }

    @Override public void onNewOtherMsg(TIMMessage timMessage) {
        LogUtils.e("wawaji-debug", "message " + timMessage.getCustomStr());
    }

    /**
     * Chat aimed at this room becomes MSG_TEXT_DANMAKU; the handler resolves the sender's nickname
     * from members.
     */
    @Override public void onNewTextMsg(ILVText text, String senderId, TIMUserProfile sender) {
        LogUtils.e("wawaji-debug", "received icon_nav_message: NEWTEXT " + text.getText() +
                " senderId " + senderId + " mRoomId " + roomId);
        if (text.getDestId().equals(roomId)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", senderId);
            bundle.putString("text", text.getText());
            Message message = new Message();
            message.what = MSG_TEXT_DANMAKU;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * The SDK is paused only once the main video is up, and players are paused in player mode.
     * paused also blocks MSG_UP_VIDEO until onResume.
     */
    @Override public void onPause() {
        super.onPause();
        LogUtils.e("wawaji-debug", "onPause ");
        paused = true;
        if (masterReady) {
            ILiveRoomManager.getInstance().onPause();
        }
        pauseLivePlayers();
    }

    @OnClick(R.id.rule_iv) public void ruleOnClick() {
        new WebViewDialog(getFragmentManager(), "https://links.example/s/-1jdx", "游戏规则").show();
    }

    /**
     * The wallet and profile are fetched again on every resume, so a recharge done on another
     * screen shows up; the second wallet argument is 1 while a keep-machine request is active.
     */
    @Override public void onResume() {
        super.onResume();
        LogUtils.e("wawaji-debug", "onResume ");
        paused = false;
        ILiveRoomManager.getInstance().onResume();
        getPresenter().getUserWallet(true, keepMachineRequesting ? 1 : 0);
        resumeLivePlayers();
        getPresenter().getUserInfo(0L);
    }

    /**
     * Only restarts players that are not playing, so a resume without an earlier pause does
     * nothing.
     */
    private void resumeLivePlayers() {
        if (useLivePlayer) {
            if (gameSlaveLivePlayer != null && !gameSlaveLivePlayer.ismIsPlaying()) {
                gameSlaveLivePlayer.resumeLivePlay();
            }
            if (gameMasterLivePlayer != null && !gameMasterLivePlayer.ismIsPlaying()) {
                gameMasterLivePlayer.resumeLivePlay();
            }
        }
    }

    /**
     * Ignores updates for other rooms. A leave removes the first member with that uid and shows a
     * leave danmaku, VIP-styled when the stored level is above 0. A join adds unknown users at the
     * front and always asks the presenter for the VIP check with the join text.
     */
    private void onMemberChanged(boolean isJoin, RoomUserMessage roomUserMessage) {
        if (String.valueOf(roomUserMessage.getRoomId()).equals(roomId)) {
            if (!isJoin) {
                MemberUserBean removedUser = null;
                for (MemberUserBean user : members) {
                    if (user.getId() == roomUserMessage.getUid()) {
                        removedUser = user;
                        break;
                    }
                }
                // A leave for someone not in members changes nothing but the count refresh below.
                if (removedUser != null) {
                    if (memberMap != null && memberMap.containsKey(removedUser.getId())) {
                        if (memberMap.get(removedUser.getId()) != null && memberMap.get(removedUser.getId()).getVip_level() > 0) {
                            addVipDanmaku(removedUser.getId(), memberMap.get(removedUser.getId()).getVip_level(), roomUserMessage.getNickname() + " 走了",
                                    1.0F);
                        } else {
                            addDanmaku(roomUserMessage.getNickname() + " 走了", 1.0F);
                        }
                    }
                    members.remove(removedUser);
                    memberMap.remove(removedUser.getId());
                }
            } else {
                // A repeated join for a known uid is not added twice, but the join danmaku still
                // goes through isVipUser.
                if (memberMap.get(roomUserMessage.getUid()) == null) {
                    MemberUserBean user = new MemberUserBean(roomUserMessage.getUid(), roomUserMessage.getAvatar(), roomUserMessage
                            .getNickname());
                    members.addFirst(user);
                    memberMap.put(roomUserMessage.getUid(), user);
                }
                getPresenter().isVipUser(roomUserMessage.getUid(), roomUserMessage.getNickname() + " 进来了", 1.0F);
            }
            refreshMemberAvatars();
        }
    }

    /**
     * The label adds the server-only count to the list size; for example, 5 members and 10 others
     * show "15人". The "more" icon appears above three members. Slots 0 to min(3, count)-1 get
     * avatars, falling back to the launcher icon when the avatar is blank, and the slots after
     * them are hidden.
     */
    private void refreshMemberAvatars() {
        if (members == null || mAvatars == null) {
            return;
        }
        int count = members.size();
        int capacity = mAvatars.size();
        gameMemberCount.setText((otherMemberCount + count) + "人\n在房间");
        gameMemberMore.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        int i = 0;
        int bound = Math.min(capacity, count);
        for (; i < bound; i++) {
            MemberUserBean user = members.get(i);
            ImageView imageView = mAvatars.get(i);
            // The VIP badge is updated only when the member has a map entry; otherwise the slot
            // keeps whatever badge state it had before.
            if (memberMap != null
                    && memberMap.containsKey(user.getId())
                    && memberMap.get(user.getId()) != null) {
                if (memberMap.get(user.getId()).getVip_level() > 0) {
                    mVipIvs.get(i).setVisibility(View.VISIBLE);
                } else {
                    mVipIvs.get(i).setVisibility(View.GONE);
                }
            }
            imageView.setVisibility(View.VISIBLE);
            String avatar = user.getAvatar();
            if (StringUtils.isBlank(avatar)) {
                ImageUtils.displayRoundImage(R.mipmap.ic_launcher, imageView);
            } else {
                ImageUtils.displayRoundImage(avatar, imageView);
            }
        }
        if (count < capacity) {
            while (i < capacity) {
                mAvatars.get(i).setVisibility(View.GONE);
                i++;
            }
        }
    }

    /**
     * Filters by room and hands the join or leave to the handler, with the direction in the bundle
     * and the message object as obj.
     */
    @Override public void onRoomMemberUpdated(boolean isJoin, RoomUserMessage roomUserMessage) {
        if (roomId.equals(roomUserMessage.getRoomId() + "")) {
            Message message = new Message();
            message.what = MSG_MEMBER_CHANGE;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJoin", isJoin);
            message.obj = roomUserMessage;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Status updates that arrive before initViews are dropped; updateGameStatus supplies the first
     * status later.
     */
    @Override public void onRoomStateUpdated(RoomStatusUpdate data) {
        if (roomId.equals(data.getRoomId() + "") && viewCreated) {
            Message msg = new Message();
            msg.what = MSG_ROOM_STATUS;
            msg.obj = data;
            handler.sendMessage(msg);
        }
    }

    /**
     * Tear-down: pending and delayed handler messages are dropped, the countdown and socket are
     * stopped, and listeners are removed before the views and players are nulled so late callbacks
     * find nothing to touch. updateGamePlaying then stops at the released check.
     */
    @Override public void release() {
        LogUtils.e("wawaji-debug", "fragment release ");

        released = true;
        handler.removeCallbacksAndMessages(null);
        vibrator.cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (gameSocketClient != null) {
            gameSocketClient.onDisconnect();
            gameSocketClient = null;
        }
        if (gameMasterView != null) {
            gameMasterView.setVideoListener(null);
        }
        if (gameSlaveView != null) {
            gameSlaveView.setVideoListener(null);
        }
        if (gameGuestView != null) {
            gameGuestView.setVideoListener(null);
        }
        gameMasterView = null;
        gameSlaveView = null;
        gameGuestView = null;
        if (useLivePlayer) {
            if (gameMasterLivePlayer != null) {
                gameMasterLivePlayer.setLivePlayerStatusListener(null);
                gameMasterLivePlayer.destroy();
                gameMasterLivePlayer = null;
            }
            if (gameSlaveLivePlayer != null) {
                gameSlaveLivePlayer.setLivePlayerStatusListener(null);
                gameSlaveLivePlayer.destroy();
                gameSlaveLivePlayer = null;
            }
        }
    }

    /**
     * Player mode is chosen here: it needs both stream URLs non-blank. If the view exists, the
     * video path starts now; otherwise initViews leaves it for the next call. The status request
     * uses the current roomId, which is "" until setRoom runs.
     */
    public void setLiveStream(RoomInfoBean.DataBean.RoomBean.LiveStreamBean liveStream) {
        this.liveStream = liveStream;
        if (liveStream != null
                && StringUtils.isNotBlank(liveStream.getMaster_stream_url())
                && StringUtils.isNotBlank(liveStream.getSlave_stream_url())) {
            useLivePlayer = true;
        } else {
            useLivePlayer = false;
        }
        LogUtils.e("wawaji-debug",
                "IS_USE_PLAYER " + useLivePlayer
                        + " onCreateViewFlag " + viewCreated);
        if (viewCreated) {
            initLiveView();
        }
        getPresenter().getGameStatus(roomId);
    }

    /**
     * Stores the room fields first. The view updates run only once initViews has run, and a call
     * made earlier only records the values; price and favorite are then used from initViews and by
     * later clicks.
     */
    public void setRoom(
            String roomId,
            int price,
            int endLessMode,
            int endLessModePrice,
            String roomName,
            int productId,
            int favorite,
            int type_new,
            int favoriteCount,
            String dollsUrl,
            int roomStatus,
            int isReverse) {
        this.roomId = roomId;
        this.price = price;
        this.endLessMode = endLessMode;
        this.endLessModePrice = endLessModePrice;
        this.roomName = roomName;
        this.productId = productId;
        this.favorite = favorite;
        this.isReversed = isReverse;
        this.dollsUrl = dollsUrl;
        if (viewCreated) {
            if (favorite == 1) {
                gameCollectIv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_left_round_corner));
                gameCollectTxt.setText(getString(R.string.already_collect));
                gameCollectTxt.setVisibility(View.GONE);
            } else {
                gameCollectIv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_left_round_corner));
                gameCollectTxt.setText(getString(R.string.collect));
                gameCollectTxt.setVisibility(View.VISIBLE);
            }
            gameControlStart.setText("开始游戏\n" + price + "个币/次");


            // Status 2 hides the doll's info row; any other status shows the name, favorite count
            // and image.
            if (roomStatus == 2) {
                loveLayout.setVisibility(View.INVISIBLE);
            } else {
                dollsNameTv.setText(roomName);
                // Counts of 1000 or more are shown in thousands with one decimal, for example 1234
                // becomes "1.2K"; below that the count is shown as is.
                if (favoriteCount >= 1000) {
                    dollsLoveTv.setText(getString(R.string.scratch_dolls_love, String.format("%.1f", favoriteCount / 1000f) + "K"));
                } else {
                    dollsLoveTv.setText(getString(R.string.scratch_dolls_love, favoriteCount + ""));
                }
                ImageUtils.displayImage(dollsUrl, dollsImg);
            }
        }

        // Set even when the view does not exist yet; the layout changes below wait for the view,
        // and initViews applies them then.
        roomType = type_new;
        if (viewCreated && type_new == 3) {
            applyPaperMode(true);
        } else if (viewCreated && type_new == 5) {
            applyPerTryLayout();
        }
    }

    /**
     * A 2.5-second debounce, then an EventBus Message with what 7 is posted for whoever handles
     * video sharing.
     */
    @OnClick(R.id.share_video_btn) public void shareVideoOnClick() {
        if (ViewUtils.isFastDoubleClick(2500)) {
            return;
        }
        Message message = new Message();
        message.what = 7;
        EventBus.getDefault().post(message);
    }

    /**
     * Logs two analytics events and opens the recharge screen without asking for a result, unlike
     * openRecharge.
     */
    @OnClick(R.id.show_change) public void showCharge() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "weixin");
        map.put("from", "room");
        MobclickAgent.onEvent(BaseApplication.getInstance(), "kUMERecharge", map);
        HashMap<String, String> mapFrom = new HashMap<>();
        mapFrom.put("from", "gameRoom");
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeClicked", mapFrom.toString());
        startActivity(new Intent(getActivity(), SettingRechargeActivity.class));
    }

    @Override public void showGameFailedDialog(String text) {
        showFailedDialog(text);
    }

    /**
     * Marks the session active and takes one try's price from the local balance; the next accepted
     * wallet update corrects the value.
     */
    @Override public void startGame(GameStartBean startBean) {
        balance -= price;
        gameState = "standby";
    }

    @OnClick(R.id.game_control_start) public void startGameOnClick() {
        if (ViewUtils.isFastDoubleClick(1500)) {
            return;
        }
        checkAndStartGame();
    }

    /**
     * The catch code is sent only after a direction button has been pressed in this try, with a
     * debounce and a socket present.
     */
    @OnClick(R.id.opt_catch) public void take() {
        if (touching) {
            if (vibrateEnabled) {
                vibrator.vibrate(new long[]{100, 400}, -1);
            }
            if (gameSocketClient != null && !ViewUtils.isFastDoubleClick()) {
                gameSocketClient.sendGameControl(0);
            }
        }
    }

    /**
     * First refreshes the placeholder from the network state. In player mode while idle, it swaps
     * which player is visible; during a game or in SDK mode, it swaps the root views through
     * switchCamera. Going to the side view needs slaveCameraReady, and returning to the main view
     * does not.
     */
    @OnClick(R.id.game_camera_toggle) public void toggleViewport() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }

        if (!NetworkUtils.checkNetWork(getActivity())) {
            placeholderText.setText("网络异常！");
            gamePlaceholder.setVisibility(View.VISIBLE);
        } else {
            if (masterReady) {
                gamePlaceholder.setVisibility(View.GONE);
            }
        }
        if (liveStream == null) {
            return;
        }
        if (useLivePlayer && gameState.equals("idle")) {
            if (!slaveCameraReady) {
                LogUtils.e("wawaji-debug", "播放器模式 切换摄像头");
                ToastUtils.showToast("侧边摄像头还未准备好！");
                return;
            }
            if (gameSlaveLivePlayer.getVisibility() == View.VISIBLE) {
                gameSlaveLivePlayer.setVisibility(View.GONE);
                gameMasterLivePlayer.setVisibility(View.VISIBLE);
                cameraSwappedFlag = false;
                if (cameraBaseLineEnabled) {
                    cameraBaseLineView.setBackgroundResource(R.mipmap.camera_front);
                }
            } else {
                gameSlaveLivePlayer.setVisibility(View.VISIBLE);
                gameMasterLivePlayer.setVisibility(View.GONE);
                cameraSwappedFlag = true;
                if (cameraBaseLineEnabled) {
                    cameraBaseLineView.setBackgroundResource(R.mipmap.camera_side);
                }
            }
        } else {
            if (gameMasterView.getVisibility() == View.VISIBLE) {
                LogUtils.e("wawaji-debug", "互动直播 切换摄像头");

                if (slaveCameraReady) {
                    switchCamera();
                } else {
                    ToastUtils.showToast("侧边摄像头还未准备好！");
                }
            } else {
                switchCamera();
            }
        }
    }

    /**
     * true means the add succeeded and false means the remove succeeded; favorite is updated so
     * the next tap picks the other request.
     */
    @Override public void updateFavoriteUi(boolean success) {
        if (success) {
            ToastUtils.showToast("收藏成功");
            favorite = 1;
            gameCollectIv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_yellow_left_round_corner));
            gameCollectTxt.setText(getString(R.string.already_collect));
            gameCollectTxt.setVisibility(View.GONE);
        } else {
            ToastUtils.showToast("取消收藏");
            favorite = 0;
            gameCollectIv.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_left_round_corner));
            gameCollectTxt.setText(getString(R.string.collect));
            gameCollectTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plays only when the sound-effect setting is on; ids differ per phase, such as 1 for moves
     * and 5 for failure.
     */
    private void playSoundEffect(int effectId) {
        if (soundEffect) {
            GameManager.getInstance().playSound(effectId);
        }
    }

    /**
     * Called with each game phase. gameState is stored first, and then each known cmd runs its
     * branch. crawl.succeed returns early because onCrawlSucceed's resetGame has already
     * re-entered this method with "idle". The panel swap and the timer then follow for the other
     * states.
     */
    @Override public void updateGamePlaying(String cmd, long remains, String result) {
        if (getActivity() == null || released) {
            return;
        }
        gameState = cmd;
        // standby begins a try: the catch ring is full, a notice goes to the room, the socket
        // client is taken from the presenter for move, catch and retry, and the user goes on mic.
        if (cmd == "standby") {
            if (mCatchBtn != null) {
                mCatchBtn.setPercentage(1.0f);
            }
            tintText.setVisibility(View.VISIBLE);
            tintText.setText("游戏开始...");
            if (roomType == 5) {
                playSoundEffect(6);
            } else {
                playSoundEffect(0);
            }

            sendCustomCmd(2049, userNickname + " 成功上机了");
            gameSocketClient = getPresenter().getGameSocketClient();

            upToLive();

            // In roomType 5 a "NEXT" result auto-catches at once; otherwise the auto catch waits
            // for the mic-up success in upToLive or upToViewer.
            if (roomType == 5 && StringUtils.isNotBlank(result) && result.equals("NEXT")) {
                handler.sendEmptyMessage(MSG_AUTO_CATCH);
            }
        } else if (cmd == "crawling") {
            // Returns to the main view before the result, so the result and the next try start
            // from the front camera.
            if (cameraSwappedFlag) {
                switchCamera();
            }
            if (roomType != 5) {
                tintText.setText("已下爪，等待游戏结果...");
            } else {
                tintText.setText("等待游戏结果...");
            }
            if (roomType != 5) {
                playSoundEffect(3);
            }
        } else if (cmd == "crawl.failed") {
            if (cameraSwappedFlag) {
                switchCamera();
            }
            getPresenter().getUserWallet(false, 0);
            if (5 != roomType) {
                getPresenter().getBpGetGameLast();
            } else {
                showJumpFailedAnimation();
                setJumpEnabled(true);
                catching = false;
                jumpRetryPending = true;
                startCountdown();
            }
            playSoundEffect(5);
            sendCustomCmd(2066, userNickname + " 可耻地失败了");
            // Posts an EventBus Message with what 4; arg1 is 2 for failure here and 1 for success
            // below.
            Message message = new Message();
            message.arg1 = 2;
            message.what = 4;
            EventBus.getDefault().post(message);
        } else if (cmd == "crawl.succeed") {
            if (cameraSwappedFlag) {
                switchCamera();
            }
            playSoundEffect(4);
            onCrawlSucceed(result);
            sendCustomCmd(2065, "天上掉下一坨狗屎砸中了 " + userNickname);
            Message message = new Message();
            message.arg1 = 1;
            message.what = 4;
            EventBus.getDefault().post(message);
            return;
        }

        // In non-5 rooms, idle shows the idle panel and every other state shows the playing panel,
        // as long as both panels are bound.
        if (roomType != 5) {
            if (cmd == "idle") {
                if (gameControlIdle != null && gameControlPlaying != null) {
                    gameControlIdle.setVisibility(View.VISIBLE);
                    gameControlPlaying.setVisibility(View.INVISIBLE);
                }
            } else {
                if (gameControlIdle != null && gameControlPlaying != null) {
                    gameControlIdle.setVisibility(View.INVISIBLE);
                    gameControlPlaying.setVisibility(View.VISIBLE);
                }
            }
        }
        // Negative remains mean no timer. The catch ring shows remains/30, so 15 seconds draws
        // half, and the warning sound plays at exactly 5 seconds.
        if (remains >= 0 && cmd == "playing") {
            if (roomType != 5) {
                tintText.setText(remains + "\"");
                mCatchBtn.setPercentage((float) remains / 30);
            }

            if (remains == 5) {
                playSoundEffect(2);
            }
        }
    }

    /**
     * The session is ended before any UI is shown, so the user is already off the machine. An
     * EventBus message with what 32 is posted. roomType 5 with a non-blank URL opens the share
     * dialog; otherwise the success animation starts, and the share panel appears 1.5 seconds
     * later.
     */
    private void onCrawlSucceed(final String url) {
        downMemberVideo();
        resetGame();

        if (getActivity() == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = 32;
        EventBus.getDefault().post(message);
        if (roomType == 5 && StringUtils.isNotBlank(url)) {
            showShareDialog(url);
        } else {
            successShareLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    successShareLayout.setVisibility(View.VISIBLE);
                }
            }, 1500);
            grabSuccessIv.setVisibility(View.VISIBLE);
            grabSuccessIv.setImageResource(R.drawable.comm_grab_succeed_anim);
            ((AnimationDrawable) grabSuccessIv.getDrawable()).start();
        }
    }

    /**
     * Stops only players that are playing, and only in player mode.
     */
    private void stopLivePlayers() {
        if (useLivePlayer) {
            if (gameSlaveLivePlayer != null && gameSlaveLivePlayer.ismIsPlaying()) {
                gameSlaveLivePlayer.stopLivePlay();
            }
            if (gameMasterLivePlayer != null && gameMasterLivePlayer.ismIsPlaying()) {
                gameMasterLivePlayer.stopLivePlay();
            }
        }
    }

    /**
     * Swaps the visible SDK root view and flips cameraSwappedFlag to match, so move() remaps
     * directions from the next press. The base-line image follows when enabled.
     */
    private void switchCamera() {
        if (cameraSwappedFlag) {
            LogUtils.e("wawaji-debug", "当前 是 侧边摄像头  切换成  主摄像头");
            gameSlaveView.setVisibility(View.INVISIBLE);
            gameMasterView.setVisibility(View.VISIBLE);
            cameraSwappedFlag = false;
            if (cameraBaseLineEnabled) {
                cameraBaseLineView.setBackgroundResource(R.mipmap.camera_front);
            }
        } else {
            LogUtils.e("wawaji-debug", "当前 是 主摄像头  切换成  侧边摄像头");
            gameMasterView.setVisibility(View.INVISIBLE);
            gameSlaveView.setVisibility(View.VISIBLE);
            cameraSwappedFlag = true;
            if (cameraBaseLineEnabled) {
                cameraBaseLineView.setBackgroundResource(R.mipmap.camera_side);
            }
        }
    }

    /**
     * For the user's own profile, the first-recharge tip is shown only with zero or fewer
     * recharges and a non-blank alert in appKeys. Without up-streaming, the nickname and avatar of
     * the player on the machine are also shown; an exception from any step is caught and printed.
     */
    @Override public void updateUserInfo(UserInfo userInfo, boolean mSelf) {
        try {
            if (mSelf) {
                if (userInfo != null && userInfo.isSucceed() && userInfo.getData().getRecharge_cnt() <= 0) {
                    if (appKeys != null && appKeys.getData() != null && StringUtils.isNotBlank(appKeys.getData().getFirstRechargeAlert())) {
                        chargeTipsLayout.setVisibility(View.VISIBLE);
                    } else {
                        chargeTipsLayout.setVisibility(View.GONE);
                    }
                } else {
                    chargeTipsLayout.setVisibility(View.GONE);
                }
            }
            if (!upStreaming) {
                currentUpUser.setText(userInfo.getData().getNickname());
                currentUpAvatar.setImageURI(userInfo.getData().getAvatar());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null results and a frozen wallet are ignored. Otherwise the balance and keep-machine data
     * are copied. If the caller allowed a dialog while a keep-machine request is active and the
     * balance now covers the next try, the failed dialog closes and the keep-machine dialog shows
     * success when time is left, or failure otherwise.
     */
    @Override public void updateUserWallet(boolean showDialog, UserWalletBean userWallet) {
        if (userWallet == null || userWallet.getData() == null || walletFrozen) {
            return;
        }
        balance = userWallet.getData().getBalance();
        myBalance.setText(balance + "");
        totalCoins = userWallet.getData().getTotal();
        leftLife = userWallet.getData().getLeftlife();
        bajiTime = userWallet.getData().getBaji_time();
        if (showDialog && keepMachineRequesting &&
                ((endLessMode == 0 && balance >= price) ||
                        (endLessMode == 1 && balance >= endLessModePrice))) {
            if (failedDialog != null && failedDialog.isShowing()) {
                failedDialog.dismiss();
            }
            if (keepMachineTime > 0) {
                showKeepMachineDialog(0);
            } else {
                showKeepMachineDialog(-1);
            }
        }
    }

    /**
     * Type 1 creates and prepares the dialog with bajiTime seconds; type 0 shows it as success and
     * any other type shows it as failure, each only if it was created before.
     */
    private void showKeepMachineDialog(int type) {
        if (type == 1) {
            keepMachineTime = bajiTime;
            keepMachineDialog = new KeepMachineDialog(getActivity(), bajiTime);
            keepMachineDialog.setKeepMachineDialogCallback(new KeepMachineDialog.KeepMachineCallback() {
                @Override public void click(boolean rechargeClick) {
                    // Recharging continues with another try; declining or closing leaves the
                    // machine. Either way the keep-machine request ends.
                    if (rechargeClick) {
                        retryCatch();
                    } else {
                        downMemberVideo();
                        resetGame();
                        keepMachineDialog.dismiss();
                    }
                    keepMachineRequesting = false;
                }

                @Override public void close() {
                    downMemberVideo();
                    resetGame();
                    keepMachineRequesting = false;
                }

                // Each dialog tick takes over from the failed dialog's own countdown and stores
                // the remaining seconds. At zero during an active request, the user leaves and the
                // request ends. While it is still active and the balance is short, the failed
                // dialog shows the remaining keep-machine time.
                @Override public void countDown(int time) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    keepMachineTime = time;
                    if (keepMachineRequesting && time <= 0) {
                        downMemberVideo();
                        resetGame();
                        if (failedDialog != null && failedDialog.isShowing()) {
                            failedDialog.dismiss();
                        }
                        keepMachineRequesting = false;
                    }
                    if (keepMachineRequesting) {
                        if (((endLessMode == 0 && balance < price) || (endLessMode == 1 && balance < endLessModePrice))) {
                            updateKeepMachineTips(failedDialog, true);
                            SpannableString string = new SpannableString(getString(R.string.game_room_fail_dialog_keep_machine_time,
                                    time));
                            string.setSpan(keepMachineSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            failedDialog.setRightButtonText(string);
                        }
                    }
                }
            });
            keepMachineDialog.prepare();
        } else {
            if (keepMachineDialog != null) {
                if (type == 0) {
                    keepMachineDialog.show();
                    keepMachineDialog.setSuccess(true);
                } else {
                    keepMachineDialog.show();
                    keepMachineDialog.setSuccess(false);
                }
            }
        }
    }

    /**
     * Only player mode: the players are restarted for watching and the SDK video data for both
     * machine cameras is released, which reverses checkAndStartGame's switch.
     */
    private void removeVideoData() {
        if (useLivePlayer) {
            startLivePlayers();
            ILiveSDK.getInstance().getContextEngine().removeUserVideoData(liveStream.getMaster_user_id(), 1);
            ILiveSDK.getInstance().getContextEngine().removeUserVideoData(liveStream.getSlave01_user_id(), 1);
        }
    }

    /**
     * Takes the up-streaming path to go on mic with the "LiveGuest" role. It is skipped without
     * the main video, during status 2 or when already on mic. Success sets onMic and, in roomType
     * 5, triggers the auto catch; errors are only logged.
     */
    private void upToLive() {
        if (!upStreaming) {
            upToViewer();
            return;
        }
        if (!masterReady) {
            return;
        }
        if (currentRoomStatus == 2) {
            return;
        }
        if (onMic) {
            return;
        }
        try {
            ILVLiveManager.getInstance().upToVideoMember("LiveGuest", true, true, new ILiveCallBack<ILVChangeRoleRes>() {
                @Override public void onError(String module, int errCode, String errMsg) {
                    LogUtils.e("wawaji-debug", "上麦失败 " + module + " errCode " + errCode + " errMsg " + errMsg);
                }

                @Override public void onSuccess(ILVChangeRoleRes data) {
                    LogUtils.e("wawaji-debug", "上麦成功 ");
                    onMic = true;
                    if (roomType == 5) {
                        handler.sendEmptyMessage(MSG_AUTO_CATCH);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", e.toString());
        }
    }

    /**
     * Same guards and success handling as upToLive, but with the "LiveViewer" role and both
     * boolean flags false, used when up-streaming is off.
     */
    private void upToViewer() {
        if (!masterReady) {
            return;
        }
        if (currentRoomStatus == 2) {
            return;
        }
        if (onMic) {
            return;
        }
        try {
            ILVLiveManager.getInstance().upToVideoMember("LiveViewer", false, false, new ILiveCallBack<ILVChangeRoleRes>() {
                @Override public void onError(String module, int errCode, String errMsg) {
                    LogUtils.e("wawaji-debug", "上麦失败 " + module + " errCode " + errCode + " errMsg " + errMsg);
                }

                @Override public void onSuccess(ILVChangeRoleRes data) {
                    LogUtils.e("wawaji-debug", "上麦成功 ");
                    onMic = true;
                    if (roomType == 5) {
                        handler.sendEmptyMessage(MSG_AUTO_CATCH);
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", e.toString());
        }
    }

    /**
     * Returns every per-try flag to its starting value, closes the socket and re-enters
     * updateGamePlaying with "idle" so the panels and gameState match. The wallet is fetched
     * again. In player mode both readiness flags are cleared, so the players' next onStopLoading
     * must set them before another start.
     */
    private void resetGame() {
        if (roomType == 5) {
            setJumpEnabled(true);
            catching = false;
            jumpRetryPending = false;
        }
        startingGame = false;
        removeVideoData();
        touching = false;
        cameraSwappedFlag = false;
        updateGamePlaying("idle", -1, "");
        getPresenter().getUserWallet(true, 0);
        if (gameSocketClient != null) {
            gameSocketClient.onDisconnect();
            gameSocketClient = null;
        }
        if (useLivePlayer) {
            slaveCameraReady = false;
            masterReady = false;
        }
        tintText.setVisibility(View.GONE);
    }

    /**
     * Sends a group custom command addressed to this room. The command values used here are the
     * ones onNewCustomMsg turns into danmaku; the SDK's return value is passed back, and the
     * callbacks only log.
     */
    private int sendCustomCmd(int cmd, String text) {
        ILVCustomCmd customCmd = new ILVCustomCmd();
        customCmd.setDestId(roomId);
        customCmd.setCmd(cmd);
        customCmd.setText(text);
        customCmd.setType(ILVText.ILVTextType.eGroupMsg);
        return ILVLiveManager.getInstance().sendCustomCmd(customCmd, new ILiveCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("wawaji-debug", "onError");

            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.e("wawaji-debug", "onSuccess");
            }
        });
    }

    /**
     * Asks the SDK for both machine cameras' video; an exception, such as liveStream being null
     * before setLiveStream, is only logged.
     */
    private void requestVideoData() {
        try {
            ILiveSDK.getInstance().getContextEngine().requestUserVideoData(liveStream.getMaster_user_id(), 1);
            ILiveSDK.getInstance().getContextEngine().requestUserVideoData(liveStream.getSlave01_user_id(), 1);
        } catch (Exception exception) {
            LogUtils.e("onRoomDisconnect");
        }
    }

    /**
     * Does nothing before initViews or while detached; otherwise the status is recorded for later
     * replays. Status 0 with the main video ready enables start (and jump in roomType 5); status 1
     * disables them and may show the one-time tip; status 2 shows the maintenance placeholder and
     * disables commenting. Statuses 0 and 1 without the main video only record the value.
     */
    private void handleRoomStatus(int roomStatus) {
        LogUtils.e("wawaji-debug", "joinRoomSucceed " + masterReady + " status " + roomStatus);
        if (!viewCreated || !isAdded()) {
            return;
        }
        currentRoomStatus = roomStatus;
        if (roomStatus == 0 && masterReady) {
            gameControlStart.setTextColor(getResources().getColor(R.color.black));
            gameControlStart.setSelected(true);
            gameControlStart.setEnabled(true);
            handler.sendEmptyMessageDelayed(MSG_HIDE_PLACEHOLDER, 1000);
            if (roomType == 5) {
                setJumpEnabled(true);
            }
        } else if (roomStatus == 1 && masterReady) {
            gameControlStart.setTextColor(getResources().getColor(R.color.white));
            gameControlStart.setSelected(false);
            gameControlStart.setEnabled(false);

            if (gameState.equals("idle") && showGameTip) {
                gameTipTxt.setVisibility(View.VISIBLE);
                showGameTip = false;
                PreferenceManager.getInstance().setGameTips(false);
            }

            if (roomType == 5) {
                setJumpEnabled(false);
            }
            handler.sendEmptyMessageDelayed(MSG_HIDE_PLACEHOLDER, 1000);
        } else if (roomStatus == 2) {
            gamePlaceholder.setVisibility(View.VISIBLE);
            loveLayout.setVisibility(View.INVISIBLE);
            placeholderText.setText("维护中...");
            gameControlStart.setTextColor(getResources().getColor(R.color.white));
            gameControlStart.setSelected(false);
            gameControlStart.setEnabled(false);
            addComment.setAlpha(0.3f);
            addComment.setEnabled(false);
            if (showGameTip) {
                gameTipTxt.setVisibility(View.VISIBLE);
                PreferenceManager.getInstance().setGameTips(false);
            }
        }
    }

    /**
     * Swaps the jump background along with the enabled state so the button looks pressed while it
     * cannot be used.
     */
    private void setJumpEnabled(boolean enabled) {
        if (enabled) {
            jumpGameTxt.setBackgroundResource(R.mipmap.game_jump_normal);
            jumpGameTxt.setEnabled(true);
        } else {
            jumpGameTxt.setBackgroundResource(R.mipmap.game_jump_pressed);
            jumpGameTxt.setEnabled(false);
        }
    }

    /**
     * Builds a new failed dialog for a non-5 room. When the balance cannot cover the next try and
     * keep-machine lives remain, it shows keep-machine content and the red button; otherwise it
     * shows the points, the balance and a retry button. The points row is hidden for a blank or
     * "0" point. The dialog cannot be cancelled, and its countdown starts at once.
     */
    private void showFailedDialog(final String point) {
        if (getActivity() == null) {
            return;
        }
        failedDialog = new CommonDialog2(getActivity(), getString(R.string.game_failed_title), R.layout.view_game_failed_dialog,
                false);
        failedDialog.show();
        failedDialog.hideCloseImg();
        View view = failedDialog.getCustomView();
        TextView mPointValue = view.findViewById(R.id.point_value_txt);
        TextView mBanlenceText = view.findViewById(R.id.banlence_value_txt);
        TextView mKeepMachineBanlenceText = view.findViewById(R.id.id_keepmachine_banlence_value_txt);
        View pointLayout = view.findViewById(R.id.points_layout);
        failedDialog.setLeftButtonText(getString(R.string.please_try_again_later));
        if (((endLessMode == 0 && balance < price)
                || (endLessMode == 1 && balance < endLessModePrice)) && leftLife > 0) {
            updateKeepMachineTips(failedDialog, true);
            failedDialog.setLeftButtonText("放弃霸机");
            failedDialog.setRightButtonTextColor(0xffff0000);
            mBanlenceText.setVisibility(View.GONE);
            mKeepMachineBanlenceText.setVisibility(View.VISIBLE);
            mPointValue.setVisibility(View.GONE);
        } else {
            updateKeepMachineTips(failedDialog, false);
            mPointValue.setVisibility(View.VISIBLE);
            mBanlenceText.setVisibility(View.VISIBLE);
            mKeepMachineBanlenceText.setVisibility(View.GONE);
            mPointValue.setText(String.format(getString(R.string.points_add), point));
            mBanlenceText.setText(String.format(getString(R.string.game_failed_banlence), balance));
            failedDialog.setRightButtonPositive(true);
            failedDialog.setRightButtonText(getString(R.string.again_game));
        }
        if (StringUtils.isBlank(point) || "0".equals(point)) {
            pointLayout.setVisibility(View.GONE);
        }
        failedDialog.setCancelable(false);
        failedDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                LogUtils.e("wawaji-debug", " mBalance " + balance + " mPrice " + price);
                // Short of coins: with lives left, or during a keep-machine request with no lives
                // left, the recharge flow opens and the dialog stays up. Otherwise the money-lack
                // dialog appears and the user leaves the machine.
                if (balance < price) {
                    if ((keepMachineRequesting && leftLife == 0) || leftLife > 0) {
                        openRecharge();
                        return;
                    }
                    new MoneyLackDialogHelper(appKeys, getActivity()).showInviteDialog();
                    dialog.dismiss();
                    downMemberVideo();
                    resetGame();
                    return;
                }
                dialog.dismiss();
                retryCatch();
            }
        });
        failedDialog.setLeftListener(new DialogInterface.OnClickListener() {
            // Giving up stops both countdowns, ends any keep-machine request, leaves the machine
            // and logs the "retryAfter" choice.
            @Override public void onClick(DialogInterface dialog, int which) {
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (keepMachineDialog != null) {
                    keepMachineDialog.removeCountDown();
                }
                keepMachineRequesting = false;
                downMemberVideo();
                resetGame();
                dialog.dismiss();
                HashMap<String, String> map = new HashMap<>();
                map.put("rid", roomId);
                map.put("option", "retryAfter");
                MobclickAgent.onEvent(BaseApplication.getInstance(), "kUMEGameCatchFailed", map);
            }
        });
        startCountdown();
    }

    /**
     * Applies the status, joins the live room unless the status is 2, merges the server's members
     * without duplicates, and derives the count of unlisted users. Example: user_count "12" with 4
     * listed members gives otherMemberCount 8, while a count below the list size clamps to 0.
     */
    @Override public void updateGameStatus(GameStatusBean statusBean) {
        handleRoomStatus(statusBean.getData().getState());
        if (statusBean.getData().getState() != 2) {
            joinLiveRoom();
        }
        for (MemberUserBean member : statusBean.getData().getMemberUserLists()) {
            if (memberMap.get(member.getId()) == null) {
                members.add(member);
                memberMap.put(member.getId(), member);
            }
        }
        otherMemberCount = Math.max(
                Integer.valueOf(statusBean.getData().getUser_count()) - members.size(),
                0
        );
        refreshMemberAvatars();
        gameMembers.setVisibility(View.VISIBLE);
    }

    /**
     * Colors the leftLife digits red starting at index 4 and the totalCoins digits black starting
     * at index 14, so both string resources must place the number at those offsets. For example,
     * leftLife 12 colors characters 4 to 5.
     */
    private void updateKeepMachineTips(CommonDialog2 dialog, boolean show) {
        TextView tips = dialog.getCustomView().findViewById(R.id.id_game_room_fail_dialog_keep_machine_tips);
        TextView content = dialog.getCustomView().findViewById(R.id.id_game_room_fail_dialog_keep_machine_content);
        if (show) {
            tips.setVisibility(View.VISIBLE);
            SpannableString tipsString = new SpannableString(getString(R.string.game_room_fail_dialog_keep_machine_tips, leftLife));
            tipsString.setSpan(new ForegroundColorSpan(0xffff0000), 4, String.valueOf(leftLife).length() + 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tips.setText(tipsString);
            content.setVisibility(View.VISIBLE);
            SpannableString contentString = new SpannableString(getString(R.string.game_room_fail_dialog_keep_machine_content,
                    totalCoins));
            contentString.setSpan(new ForegroundColorSpan(0xff000000), 14, String.valueOf(totalCoins).length() + 14,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            content.setText(contentString);
        } else {
            tips.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
        }
    }

    /**
     * Success dialog for roomType 5. Its two buttons reuse the doll-detail and share-video click
     * handlers, and the system bottom UI is hidden once it is shown.
     */
    private void showShareDialog(final String url) {
        JumpSuccessDialog jumpSuccessDialog = new JumpSuccessDialog(getFragmentManager(), url, new JumpSuccessDialog.SuccessListener
                () {
            @Override
            public void checkDolls() {
                checkWaWaOnclick();
            }

            @Override
            public void shareSuccess() {
                shareVideoOnClick();
            }
        },dollsUrl);
        jumpSuccessDialog.show();
        ScreenUtil.hideBottomUIMenu(getActivity());
    }
}
