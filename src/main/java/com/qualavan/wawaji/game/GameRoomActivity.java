/*
 * Runs a live game room screen. onCreate reads a room id from the intent, embeds a GameFragment
 * and joins the room through GameManager. It then binds a screen-recorder service, requests
 * permissions, and fetches room details, the same-product room count and the same-product room
 * list. Game events arrive as EventBus Messages: what 3 starts screen recording, 4 stops it and
 * uploads it, and 7 shows a share dialog whose picture is built from the product bitmap that
 * Picasso loaded earlier. Typed chat goes out as danmaku, and users flagged as admin get a
 * maintenance menu. onDestroy undoes the join, the binding, the music and the pending handler
 * messages.
 */
package com.qualavan.wawaji.game;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.GameRoomAdapter;
import com.qualavan.wawaji.modules.scratchgame.adapter.SameCountAdapter;
import app.analytics.AnalyticsEvents;
import app.base.BaseTitleActivity;
import com.qualavan.wawaji.my.activity.AppealActivty;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import app.storage.UploadInfoDbHelper;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.QiNiuUploadManager;
import com.qualavan.wawaji.comm.manager.ShareManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.newmode.AdminReportBean;
import com.qualavan.wawaji.newmode.AppUploadBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.RoomInfoBean;
import com.qualavan.wawaji.newmode.RoomSameCountBean;
import com.qualavan.wawaji.newmode.RoomSameListBean;
import com.qualavan.wawaji.newmode.UploadInfo;
import com.qualavan.wawaji.newmode.UserGameShareBean;
import com.qualavan.wawaji.newmode.ZoneChangeBean;
import com.qualavan.wawaji.utils.screenrecord.ScreenRecorderService;
import app.util.ViewUtils;
import app.util.AndroidUtils;
import app.util.DensityUtils;
import app.util.FileUtils;
import app.util.InputMethodUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.dialog.ThreeButtonDialog;
import app.dialog.CommonDialog;
import com.qualavan.wawaji.view.HorizontalListView;
import app.dialog.ListDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import app.util.SafeHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.qualavan.wawaji.comm.manager.http.SameSubscriber;

/**
 * Most fields here are filled by asynchronous callbacks and read later by click or event handlers.
 * gameId, the upload token, games, adminStateValue and curItemPicBitmap keep their old or initial
 * values until their request answers.
 */
public class GameRoomActivity extends BaseTitleActivity {

    private static String TAG = "GameRoomActivity";

    /**
     * REQUEST_CAPTURE is matched in onActivityResult to pick up the screen-capture consent result.
     * REQUEST_PERMISSIONS is only handed to AndPermission.
     */
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_PERMISSIONS = 2;
    private GameFragment gameFragment;
    private MediaPlayer bgmPlayer;
    /**
     * Both flags are read once from preferences in loadRoomData, so a settings change does not
     * affect a room that is already open.
     */
    private boolean bgmEnabled;
    private boolean screenRecordEnabled;
    /**
     * Null until onServiceConnected runs. stopAndUploadRecord does nothing while it is null.
     */
    private ScreenRecorderService recordService;
    private MediaProjectionManager projectionManager;
    /**
     * Obtained once from the user's consent and reused for every later game in this room, so
     * prepareRecording asks only the first time. It is stopped in onDestroy.
     */
    private MediaProjection mediaProjection;
    /**
     * Set by the start-game event (what 3). It names the recorded video, the upload and the share
     * picture, and it is passed to the share request.
     */
    private int gameId;
    /**
     * Set only when a token request succeeds. Until then both fields keep null or the previous
     * game's values.
     */
    private String uploadToken;
    private String uploadFileName;
    private GameRoomAdapter gameRoomAdapter;
    private boolean mediaProjectionGranted;
    private String productName;
    private String productImageUrl;
    private String roomId;
    /**
     * True when this screen was opened from the same-product room list. fetchRoomInfo then calls
     * switchZone with the room's zone.
     */
    private boolean isJump = false;
    private SameCountAdapter sameCountAdapter;

    /**
     * Backing list handed to SameCountAdapter. getRoomSameList later replaces the adapter's data
     * through setNewData.
     */
    private List<RoomSameListBean.DataBean.RoomsBean> sameRooms = new ArrayList<>();

    /**
     * The logged-in user's admin flag. 0, which is also the value when any part of the login data
     * is missing, selects the appeal path in menuListener; any other value selects the maintenance
     * menu.
     */
    private int adminState;
    /**
     * -1 until room info arrives, then the room's admin-only state. The maintenance menu treats 0
     * as up and 1 as down, and setMachineState flips between them on success.
     */
    private int adminStateValue = -1;
    /**
     * Filled in loadRoomData. showReportDialog lists the reasons in this order, so a row position
     * indexes this list directly.
     */
    private List<AdminReportBean> reportReasons = new ArrayList<>();

    /**
     * blinkOn is the current frame of the share icon. It is shared by every share dialog, because
     * each dialog drives the same field.
     */
    private static final int MSG_BLINK = 188;
    private boolean blinkOn;
    /**
     * The product picture delivered to picassoTarget. It stays null if loading has not finished or
     * has failed.
     */
    private Bitmap curItemPicBitmap;

    //分享弹窗图标每秒切换一次图片，形成闪烁效果
    private SafeHandler handler = new SafeHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_BLINK:
                    blinkOn = !blinkOn;
                    if (blinkOn) {
                        ((ImageView) msg.obj).setImageResource(R.mipmap.share_dialog_bg3_1);
                    } else {
                        ((ImageView) msg.obj).setImageResource(R.mipmap.share_dialog_bg3);
                    }
                    // A fresh Message is obtained because the Looper recycles the delivered one
                    // once handling returns, so reposting msg itself is not allowed.
                    Message next = Message.obtain();
                    next.what = MSG_BLINK;
                    next.obj = msg.obj;
                    handler.sendMessageDelayed(next, 1000);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole time the room is open, because play and video can
        // last without any touch input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_game_room);
        // Binding must come before initRoomViews, since that method sizes and fills the bound
        // views.
        ButterKnife.bind(this);
        initRoomViews();
        // initRoomViews finishes the activity when it has no room id.
        if (isFinishing()) {
            return;
        }
        // loadRoomData needs roomId and the adapters set up by initRoomViews. registerListeners
        // comes later because its EventBus events can depend on the room being joined.
        loadRoomData();
        registerListeners();
        AnalyticsEvents.wawaPageEvent("GameRoomView", "1");
        MobclickAgent.onEvent(this, "kUMEGameRoomView");
    }

    private ProgressDialog progressDialog;
    private CommonDialog exitDialog;

    /**
     * Creates the fragment with the intent's price (-1 when the extra is absent) and initial mode,
     * coin and product values, which fetchRoomInfo overwrites with server data. It also sizes the
     * video and detail views and wires the chat shortcuts and the same-product room list.
     */
    private void initRoomViews() {
        this.progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在分享");
        gameFragment = new GameFragment();

        //bundle内获取
        int price = getIntent().getIntExtra("room_price", -1);
        roomId = getIntent().getStringExtra("room_id");
        isJump = getIntent().getBooleanExtra("is_jump", false);
        // Returning here means the fragment is never attached and the adapters are never created.
        // onCreate and onDestroy both check for this case.
        if (StringUtils.isBlank(roomId)) {
            finish();
            return;
        }
        gameFragment.setRoom(roomId, price, 0, 5, "", 0, 0);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.game_controller, gameFragment);
        transaction.commit();

        titleBar.setBackIcon(null);
        titleBar.setBackText(getString(R.string.close));
        titleBar.setTitlebarImgVisible(View.VISIBLE);

        // The controller and the detail list both take the full screen width and the screen height
        // minus 72dp. For example, a 1920px-high screen at density 3 loses 216px and gets 1704px.
        int height = (DensityUtils.getScreenHeight(this)) - DensityUtils.dp2px(72);
        int width = DensityUtils.getScreenWidth(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        gameController.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutListParams = new LinearLayout.LayoutParams(width, height);
        mListView.setLayoutParams(layoutListParams);
        gameRoomAdapter = new GameRoomAdapter(this);
        mListView.setAdapter(gameRoomAdapter);
        // Row positions in mShortcutList index this array in clickShortcut, so the array and the
        // adapter must keep the same order.
        shortcuts = new String[]{"666", "棒棒哒", "让一让", "\u9db8", "233333", "\uD83D\uDC4F", "求开光"};
        mShortcutList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_2, android.R.id.text1,
                shortcuts));

        LinearLayoutManager linearManager = new LinearLayoutManager(SameApplication.getApplication());
        //可以设置LinearLayout的方向，是水平还是垂直
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sameCountRecyclerView.setLayoutManager(linearManager);
        sameCountAdapter = new SameCountAdapter(sameRooms);
        sameCountRecyclerView.setAdapter(sameCountAdapter);

        // Tapping a same-product room force-leaves the current room and finishes this screen. It
        // then starts a new instance with is_jump set, so the new room runs switchZone once its
        // info loads. Position indexes the adapter's current data.
        sameCountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                gameFragment.forceLeaveRoom();
                finish();
                PreferenceManager.getInstance().setSameCountFlag(true);
                Map<String, String> map = new HashMap<>();
                map.put("rid", sameCountAdapter.getData().get(position).getId() + "");
                map.put("from", "sameRooms");
                MobclickAgent.onEvent(SameApplication.getInstance(), "kUMERoomEntered", map);
                Intent intent = new Intent(GameRoomActivity.this, GameRoomActivity.class);
                intent.putExtra("is_jump", true);
                intent.putExtra("room_id", sameCountAdapter.getData().get(position).getId() + "");
                intent.putExtra("room_price", sameCountAdapter.getData().get(position).getPrice_in_fen());
                startActivity(intent);
            }
        });
    }

    private void loadRoomData() {
        // The guide opens on its third step. guideNextGuideClick or a tap on the overlay moves it
        // to step four, and any close stores false so the guide does not return.
        boolean isGuide = PreferenceManager.getInstance().getIsShowGuide();
        if (isGuide) {
            guideLayout.setVisibility(View.VISIBLE);
            guideThreeLayout.setVisibility(View.VISIBLE);
            guideFourLayout.setVisibility(View.GONE);
        }

        // Each link of the login data is checked, because any of them can be null.
        if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
            adminState = UserManager.getEmailLoginBean().getData().getUser().getIs_admin();
        }
        screenRecordEnabled = PreferenceManager.getInstance().getSettingScreenRecod();
        bgmEnabled = PreferenceManager.getInstance().getSettingBackgroundMusic();
        // Picks one of two tracks by the parity of the current millisecond, an approximately even
        // random choice. The player is created even when music is disabled; it is only started
        // and paused while bgmEnabled is true, and released in onDestroy either way.
        bgmPlayer = MediaPlayer.create(this, (System.currentTimeMillis() % 2 == 0) ? R.raw.bgm01 : R.raw.bgm02);
        danmuEnable = PreferenceManager.getInstance().getDanmuEnable();
        //进入房间
        GameManager.getInstance().joinRoom(Long.valueOf(roomId));
        // The three fetches run concurrently and can answer in any order. Each one only touches
        // its own views and fields.
        bindRecordService();
        requestPermissions();
        fetchRoomInfo();
        getRoomSameCount();
        getRoomSameList();

        // Every preset reason is built with level 3 and type 0, which showReportDialog submits
        // directly; only the trailing entry with type 1 opens the free-text dialog.
        String[] reportItems = getResources().getStringArray(R.array.admin_reasion);
        for (String items : reportItems) {
            reportReasons.add(new AdminReportBean(items, 3, 0));
        }
        reportReasons.add(new AdminReportBean("其它故障原因", 1, 1));
    }

    /**
     * Stores the token and file name that stopAndUploadRecord later passes to the upload manager.
     * Errors are ignored, and the previous values stay.
     */
    private void fetchAppUploadToken(int gameId) {
        HttpMethods.getInstance().getAppUpload(2, gameId, new SameSubscriber<AppUploadBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppUploadBean appUploadBean) {
                if (appUploadBean == null || !appUploadBean.isSucceed()) return;
                uploadToken = appUploadBean.getData().getToken();
                uploadFileName = appUploadBean.getData().getFile_name();
            }
        });
    }

    /**
     * The EventBus registration here is matched by the unregister call in onDestroy. Without it,
     * the game events handled in onEventMainThread would never arrive.
     */
    private void registerListeners() {
        EventBus.getDefault().register(this);
        //根据可见区域高度判断软键盘是否弹出
        mLayoutMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                mLayoutMain.getWindowVisibleDisplayFrame(rect);
                int statusBarHeight = AndroidUtils.getStatusBarHeight();
                // heightDiff is the part of the root view hidden from the visible frame. Example:
                // root 1920, frame top 72 and bottom 1920 gives a diff of 72, and minus a 72
                // status bar that is 0, so the keyboard counts as hidden. With the frame bottom at
                // 1100, the diff is 892, which minus 72 is 820, above 200, so it counts as shown.
                int heightDiff = mLayoutMain.getRootView().getHeight() - (rect.bottom - rect.top);
                // The input container is hidden only on the change from shown to hidden. Showing
                // it is left to showInputView.
                if (keyboardVisible) {
                    if (heightDiff - statusBarHeight < 200) {
                        keyboardVisible = false;
                        mInputContainer.setVisibility(View.GONE);
                    }
                } else {
                    if (heightDiff - statusBarHeight > 200) {
                        keyboardVisible = true;
                    }
                }
            }
        });
    }

    /**
     * The grant results are not handled here. Instead, the event handler checks RECORD_AUDIO and
     * WRITE_EXTERNAL_STORAGE again at every game start, end and share.
     */
    private void requestPermissions() {
        AndPermission.with(this)
                .requestCode(REQUEST_PERMISSIONS)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        LogUtils.e("wawaji-debug", "showRequestPermissionRationale");
                        AndPermission.rationaleDialog(GameRoomActivity.this,
                                rationale).show();
                    }
                })
                .start();
    }

    /**
     * MediaProjection exists only from API 21, so below that projectionManager and recordService
     * stay null and recording is skipped.
     */
    private void bindRecordService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent intent = new Intent(GameRoomActivity.this, ScreenRecorderService.class);
            bindService(intent, recordConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Stores the service instance from its binder so that startRecording and stopAndUploadRecord
     * can drive it directly.
     */
    private ServiceConnection recordConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtils.e(TAG, "onServiceConnected");
            ScreenRecorderService.ScreenRecorderBinder binder = (ScreenRecorderService.ScreenRecorderBinder) iBinder;
            recordService = binder.getRecordService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtils.e(TAG, "onServiceDisconnected");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Music follows the activity's visibility, resuming on each return to the foreground and
        // pausing in onPause.
        if (bgmEnabled) bgmPlayer.start();
    }

    @Override
    public void onPause() {
        if (bgmEnabled) bgmPlayer.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Without a room id onCreate stopped before joining the room or binding the recorder.
        if (StringUtils.isBlank(roomId)) {
            super.onDestroy();
            return;
        }
        // Cleanup runs in this order: stop event delivery, cancel the image load, finish any
        // recording with value 2 (which skips the album copy), release music, leave the room,
        // unbind and stop the projection.
        EventBus.getDefault().unregister(this);
        Picasso.with(GameRoomActivity.this).cancelRequest(picassoTarget);
        stopAndUploadRecord(2);
        if (bgmPlayer != null) {
            bgmPlayer.stop();
            bgmPlayer.release();
        }
        GameManager.getInstance().leaveRoom(Long.valueOf(roomId));
        AnalyticsEvents.wawaPageEvent("GameRoomView", "0");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            unbindService(recordConnection);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mediaProjection != null) {
            mediaProjection.stop();
        }

        if (gameFragment != null) {
            gameFragment = null;
        }
        // Removes every pending blink message. Otherwise they would keep reposting and holding the
        // share dialog's ImageView after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * On the first game this opens the system screen-capture consent screen, and recording then
     * starts from onActivityResult. Later games start recording at once with the stored
     * projection.
     */
    @TargetApi(21)
    public void prepareRecording() {
        if (mediaProjection == null) {
            startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
        } else {
            startRecording(String.valueOf(gameId));
        }
    }

    @Override
    @TargetApi(21)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a granted capture request counts. A refusal leaves mediaProjection null, so the
        // next game start asks again.
        if (REQUEST_CAPTURE == requestCode && resultCode == Activity.RESULT_OK) {
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            if (mediaProjection == null) {
                LogUtils.e("@@", "media projection is null");
            } else {
                mediaProjectionGranted = true;
                startRecording(String.valueOf(gameId));
            }
        }
    }

    /**
     * isWarma is the end-game event's arg1, or 2 when called from onDestroy. Only the value 1 also
     * copies the video into the album. Before uploading, it saves an UploadInfo record with state
     * 0 for the current user and then passes isWarma on to the upload manager.
     */
    private void stopAndUploadRecord(int isWarma) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && recordService != null) {
            if (recordService.isRunning()) {
                //结束录屏
                recordService.stopRecord();
                UploadInfoDbHelper.getInstance(this).save(new UploadInfo(gameId + "", 0, UserManager.getCurUserId()));
                LogUtils.e("wawaji-debug", "UploadInfoDBHelper " + UploadInfoDbHelper.getInstance(SameApplication.getApplication()).getAllData(UserManager.getCurUserId()).toString());
                if (isWarma == 1) {
                    // The path joins the video directory, gameId and ".mp4", using the same gameId
                    // string that startRecording received as its file name.
                    String filePath = FileUtils.getSaveVideoDirectory() + gameId + ".mp4";
                    File saveFile = new File(filePath);
                    if (saveFile.exists()) {
                        //视频保存到相册
                        FileUtils.saveVideoToAlbum(this, saveFile);
                    }
                }
                QiNiuUploadManager qiNiuUploadManager = new QiNiuUploadManager();
                qiNiuUploadManager.upLoadVideo(gameId, uploadFileName, uploadToken, isWarma);
            }
        }
    }

    /**
     * Sets a fixed 720 by 1280 configuration named after the game. The projection must be set on
     * the service before startRecord is called.
     */
    private void startRecording(String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            recordService.setConfig(720, 1280, 1, fileName);
            recordService.setMediaProject(mediaProjection);
            recordService.startRecord();
        }
    }

    @BindView(R.id.same_count_layout)
    LinearLayout sameCountLayout;

    @BindView(R.id.same_count_recycler_view)
    RecyclerView sameCountRecyclerView;

    @BindView(R.id.input_container)
    View mInputContainer;

    @BindView(R.id.input_field)
    EditText mEditText;

    @BindView(R.id.input_shortcut)
    HorizontalListView mShortcutList;

    @BindView(R.id.game_detail_list)
    ListView mListView;

    @BindView(R.id.game_room_root)
    FrameLayout mLayoutMain;

    @BindView(R.id.total_count_txt)
    TextView totalCountTxt;

    @BindView(R.id.game_controller)
    FrameLayout gameController;

    @BindView(R.id.idle_count_txt)
    TextView idleCountTxt;

    private String[] shortcuts;
    /**
     * Updated only by the global layout listener, and used to detect the moment the keyboard
     * closes.
     */
    private boolean keyboardVisible;
    /**
     * 1 means sending is allowed, as checked in sendInput. It is read once in loadRoomData.
     */
    private int danmuEnable;


    @BindView(R.id.guide_layout)
    RelativeLayout guideLayout;

    @BindView(R.id.guide_three_layout)
    RelativeLayout guideThreeLayout;

    @BindView(R.id.guide_four_layout)
    RelativeLayout guideFourLayout;

    @BindView(R.id.guide_four_anim_iv)
    ImageView guideFourAnimIv;

    @OnClick(R.id.guide_three_close)
    public void guideThreeCloseClick() {
        PreferenceManager.getInstance().setIsShowGuide(false);
        guideLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.guide_four_close)
    public void guideFourCloseClick() {
        PreferenceManager.getInstance().setIsShowGuide(false);
        guideLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.guide_next_guide)
    public void guideNextGuideClick() {
        guideThreeLayout.setVisibility(View.GONE);
        guideFourLayout.setVisibility(View.VISIBLE);
        // guide_four_anim_iv must carry an AnimationDrawable, otherwise this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) guideFourAnimIv.getDrawable();
        animationDrawable.start();
    }

    @OnClick(R.id.guide_layout)
    public void guideLayoutClick() {
        // A tap on the overlay during step three advances to step four. A tap during step four
        // closes the guide and stores that it was seen.
        if (guideThreeLayout.getVisibility() == View.VISIBLE) {
            guideThreeLayout.setVisibility(View.GONE);
            guideFourLayout.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) guideFourAnimIv.getDrawable();
            animationDrawable.start();
        } else {
            PreferenceManager.getInstance().setIsShowGuide(false);
            guideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The container is hidden again by the layout listener once the keyboard goes away.
     */
    public void showInputView() {
        mInputContainer.setVisibility(View.VISIBLE);
        mEditText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    //点击快捷弹幕
    @OnItemClick(R.id.input_shortcut)
    public void clickShortcut(int position) {
        // Appends the shortcut instead of replacing the text, and moves the cursor to the end. For
        // example, "hi" plus "666" gives "hi666" with the selection at 5.
        String text = mEditText.getText().toString() + shortcuts[position];
        mEditText.setText(text);
        mEditText.setSelection(text.length());
    }

    //发送弹幕
    @OnClick(R.id.btn_send)
    public void sendInput() {
        if (danmuEnable == 1) {
            sendDanmaku(mEditText.getText().toString());
        } else {
            ToastUtils.showToast("弹幕已关闭");
        }
        // The field is cleared and the keyboard closed even when sending is off, so the typed text
        // is discarded in that case.
        mEditText.setText(null);
        InputMethodUtils.closeInputMethod(getCurrentFocus());
    }

    /**
     * Blank text is ignored. The message is first shown locally, prefixed with the user's
     * nickname, and then the raw text is sent as a group message to roomId. A failed send is only
     * logged, and the local danmaku stays on screen.
     */
    private void sendDanmaku(String content) {
        if (StringUtils.isNotBlank(content)) {
            gameFragment.addDanmaku(UserManager.getCurUserNickName() + ": " + content, 2.0F);
            LogUtils.e("wawaji-debug", "mRoomId " + roomId);
            ILVText text = new ILVText<String>(ILVText.ILVTextType.eGroupMsg, roomId, content);
            ILVLiveManager.getInstance().sendText(text, new ILiveCallBack() {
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
     * 点击session详情
     *
     * @param index 列表位置，第0项不是session
     */
    @OnItemClick(R.id.game_detail_list)
    public void clickSession(int index) {
        // games is null until room info arrives. Index 3 maps to games.get(2), and an index equal
        // to games.size() maps to the last game.
        if (index <= 0 || games == null || index > games.size()) {
            return;
        }
        RoomInfoBean.DataBean.GamesBean gamesBean = games.get(index - 1);
        //跳转到详情
        Intent intent = new Intent(this, ScratchVideoActivity.class);
        LogUtils.e("wawaji-debug", " session.getVideo_url() " + gamesBean.getVideo_url());
        intent.putExtra("video_url", gamesBean.getVideo_url());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * While a game is running, leaving needs confirmation: the left button force-leaves and
     * finishes, and the right one only closes the dialog. When no game is running, the screen
     * leaves at once.
     */
    private void handleBackPress() {
        if (!gameFragment.canLeaveRoom()) {
            exitDialog = new CommonDialog(this, "", "游戏进行中，确定要退出吗", false);
            exitDialog.show();
            exitDialog.hideTitle();
            exitDialog.setLeftButtonText("确定退出");
            exitDialog.setRightButtonText("继续游戏");

            exitDialog.setLeftListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    exitDialog.dismiss();
                    gameFragment.forceLeaveRoom();
                    finish();
                }
            });
            exitDialog.setRightListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    exitDialog.dismiss();
                }
            });
        } else {
            gameFragment.forceLeaveRoom();
            finish();
        }
    }

    /**
     * Filled from room info. Its order matches the detail list shifted down one row, which
     * clickSession relies on.
     */
    private List<RoomInfoBean.DataBean.GamesBean> games;

    private void fetchRoomInfo() {
        HttpMethods.getInstance().getRoomInfo(roomId, new SameSubscriber<RoomInfoBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(final RoomInfoBean bean) {
                // This handler assumes data, room, product and at least one product image are
                // present, since images.get(0) fails on an empty list.
                adminStateValue = bean.getData().getRoom().getIs_admin_only();
                games = bean.getData().getGames();
                gameRoomAdapter.setContent(bean.getData().getGames(), bean.getData().getProduct());
                gameFragment.setLiveStream(bean.getData().getRoom().getLive_stream());
                productName = bean.getData().getProduct().getName();
                productImageUrl = bean.getData().getProduct().getImages().get(0);
                // picassoTarget is held in a field because Picasso keeps only a weak reference to
                // a Target, and a local one could be collected before the bitmap arrives. A resize
                // query is appended to the image URL.
                Picasso.with(getApplicationContext()).load(productImageUrl + "?imageView2/1/w/600/h/600").into(picassoTarget);
                // Replaces the fragment's initial room values with the server's price,
                // endless-mode state and coin, product name, product id and favorite flag.
                gameFragment.setRoom(roomId, bean.getData().getRoom().getPrice_in_fen(), bean.getData().getRoom().getEndless_mode().getState(), bean.getData().getRoom().getEndless_mode().getCoin(), productName, bean.getData().getRoom().getProduct_id(), bean.getData().getRoom().getFavorite());
                if (isJump) {
                    switchZone(bean.getData().getRoom().getZone_id());
                }
            }
        });
    }

    /**
     * Called for the share event (what 7). A failed request or an unsuccessful response shows
     * nothing.
     */
    private void fetchGameShare() {
        HttpMethods.getInstance().getUserGameShare(gameId, new SameSubscriber<UserGameShareBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(UserGameShareBean userGameShareBean) {
                if (userGameShareBean == null || !userGameShareBean.isSucceed()) return;
                showShareDialog(userGameShareBean.getData());
            }
        });
    }

    /**
     * Builds a dialog that cannot be cancelled. It shows the product bitmap (empty if not yet
     * loaded), starts the blinking icon and composes the share picture. Options 0, 1 and 2 are
     * mapped to the three buttons, and any further options are skipped. A button whose url is
     * blank does nothing.
     */
    private void showShareDialog(UserGameShareBean.DataBean shareBean) {
        ThreeButtonDialog shareDialog = new ThreeButtonDialog(this, shareBean.getTab(), R.layout.view_share_dialog, false);
        shareDialog.show();
        View view = shareDialog.getCustomView();
        ImageView backgroudImg = view.findViewById(R.id.share_bg_2);
        ImageView blinkImg = view.findViewById(R.id.share_bg_4);
        TextView shareTitle = view.findViewById(R.id.game_share_title_tv);
        TextView shareContent = view.findViewById(R.id.share_text);
        shareContent.setText(shareBean.getText());
        blinkShareIcon(blinkImg);
        backgroudImg.setImageBitmap(curItemPicBitmap);
        shareTitle.setText(shareBean.getTitle());
        startOverlayShare(productImageUrl, shareBean.getTitle(), shareBean.getText());
        shareDialog.setCancelable(false);
        List<UserGameShareBean.DataBean.OptionsBean> options = shareBean.getOptions();
        if (options != null) {
            shareDialog.setButtonCount(options.size());
            for (int i = 0; i < options.size(); i++) {
                final UserGameShareBean.DataBean.OptionsBean option = options.get(i);
                final String url = option.getUrl();
                if (i == 0) {
                    shareDialog.setOneButtonText(option.getTitle());
                    shareDialog.setOneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.e("wawaji-debug", "1");
                            if (StringUtils.isNotBlank(url)) {
                                ShareManager shareManager = new ShareManager(GameRoomActivity.this, url, "gameSuccessShare", gameId);
                                shareManager.startShare();
                            }
                        }
                    });
                } else if (i == 1) {
                    shareDialog.setTwoButtonText(option.getTitle());
                    shareDialog.setTwoListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.e("wawaji-debug", "2");
                            if (StringUtils.isNotBlank(url)) {
                                ShareManager shareManager = new ShareManager(GameRoomActivity.this, url, "gameSuccessShare", gameId);
                                shareManager.startShare();
                            }
                        }
                    });
                } else if (i == 2) {
                    shareDialog.setThreeButtonText(option.getTitle());
                    shareDialog.setThreeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.e("wawaji-debug", "3");
                            if (StringUtils.isNotBlank(url)) {
                                ShareManager shareManager = new ShareManager(GameRoomActivity.this, url, "gameSuccessShare", gameId);
                                shareManager.startShare();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The first frame switch happens one second after the dialog opens, and the handler keeps
     * switching from then on.
     */
    private void blinkShareIcon(ImageView imageView) {
        Message msg = Message.obtain();
        msg.what = MSG_BLINK;
        msg.obj = imageView;
        handler.sendMessageDelayed(msg, 1000);
    }

    /**
     * The url is only logged. The picture is composed from the bitmap already loaded.
     */
    private void startOverlayShare(String itemPicUrl, String title, String subtitle) {
        LogUtils.e("wawaji-debug", "startOverlaySharePic url --> " + itemPicUrl);

        // The product bitmap may not have loaded yet, or may have failed; no share picture is
        // composed then.
        if (curItemPicBitmap != null) {
            composeShareBitmap(curItemPicBitmap, title, subtitle);
        }
    }

    private Target picassoTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            curItemPicBitmap = bitmap;
            LogUtils.d("wawaji-debug", "onBitmapLoaded curItemPicBitmap --> " + curItemPicBitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * Draws the product picture centred horizontally, with its top at |backgroundH - itemH| / 6 -
     * 50. It then draws the cover at the origin, the title at size 100 on baseline 1800 and the
     * subtitle at size 80 on baseline 2200, both centred, and saves the result as gameId.jpg.
     * Example: a background of 1080x2340 with a 600x600 item puts the item at (240, 240), and a
     * 400px title at x 340.
     */
    private Bitmap composeShareBitmap(Bitmap itemPicBitmap, String title, String subtitle) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_success_share_bg).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap starCoverBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_success_share_cover).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap newBitmap = Bitmap.createBitmap(bitmap);
        Canvas canvas = new Canvas(newBitmap);


        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int itemWidth = itemPicBitmap.getWidth();
        int itemHeight = itemPicBitmap.getHeight();
        int starCoverWidth = starCoverBitmap.getWidth();
        int starCoverHeight = starCoverBitmap.getHeight();

        Paint paint = new Paint();
        // Math.abs keeps the offsets non-negative. When the item is larger than the background, it
        // is placed at that distance from the edge instead of being centred.
        canvas.drawBitmap(itemPicBitmap, Math.abs(bitmapWidth - itemWidth) / 2, Math.abs(bitmapHeight - itemHeight) / 6 - 50, paint);

        paint = new Paint();
        canvas.drawBitmap(starCoverBitmap, 0, 0, paint);

        Paint paintTitle = new Paint();
        paintTitle.setTextSize(100);
        paintTitle.setAntiAlias(true);

        Rect rectShareTitle = new Rect();
        paintTitle.getTextBounds(title, 0, title.length(), rectShareTitle);
        int shareTitleWidth = rectShareTitle.width();

        canvas.drawText(title, Math.abs(bitmapWidth - shareTitleWidth) / 2, 1800, paintTitle);

        Paint paintSubTitle = new Paint();
        paintSubTitle.setTextSize(80);
        paintSubTitle.setAntiAlias(true);

        Rect rectSubTitle = new Rect();
        paintSubTitle.getTextBounds(subtitle, 0, subtitle.length(), rectSubTitle);
        int subtitleWidth = rectSubTitle.width();

        canvas.drawText(subtitle, Math.abs(bitmapWidth - subtitleWidth) / 2, 2200, paintSubTitle);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        LogUtils.d("kkkkkkkk", "overlayPicWithItem suc newBitmap --> " + newBitmap);
        FileUtils.saveBitmapToSD(newBitmap, FileUtils.getSaveVideoDirectory() + gameId + ".jpg");

        return newBitmap;
    }

    @Subscribe
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 3://开始游戏
                // gameId is taken before the checks, so even without recording the share flow uses
                // this game's id.
                gameId = msg.getData().getInt("gameId");
                if (screenRecordEnabled) {
                    LogUtils.e("wawaji-debug", "开始游戏 " + ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO));
                    // Recording needs both audio and storage permission. If either is missing, the
                    // event is dropped with only a log entry.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        LogUtils.e("wawaji-debug", "没有权限");
                        return;
                    }
                    gameId = msg.getData().getInt("gameId");
                    // The token request runs asynchronously while recording starts. The token is
                    // only needed later, when the game ends.
                    fetchAppUploadToken(gameId);
                    LogUtils.e("wawaji-debug", "开始游戏  gameId " + gameId);
                    prepareRecording();
                }
                break;
            case 4://结束游戏
                if (screenRecordEnabled) {
                    LogUtils.e("wawaji-debug", "结束游戏");
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        LogUtils.e("wawaji-debug", "没有权限");
                        return;
                    }
                    // arg1 of the end event decides whether the video is also copied to the album
                    // (value 1).
                    stopAndUploadRecord(msg.arg1);
                }
                break;
            case 7://游戏成功分享
                LogUtils.e("wawaji-debug", "游戏成功分享 " + Build.VERSION.SDK_INT);
                // Storage permission is needed because composing the share picture writes a jpg
                // file.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast("请在设置中打开读取存储权限");
                } else {
                    LogUtils.e("wawaji-debug", "低版本 或者权限关闭 图片分享");
                    fetchGameShare();
                }
                break;
        }
    }

    /**
     * The loading dialog closes on completion or on error. The socket reconnects only when the
     * returned physical zone differs from the stored one, and the new zone and address are stored
     * before connecting. Example: stored 2, returned 3 means store 3 and connect; stored 3,
     * returned 3 means nothing changes.
     */
    private void switchZone(int targetZoneId) {
        showLoadingDialog();
        HttpMethods.getInstance().getZoneChange(targetZoneId, new SameSubscriber<ZoneChangeBean>() {
            @Override
            public void onComplete() {
                cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", e.toString());
                cancelLoadingDialog();
            }

            @Override
            public void onNext(ZoneChangeBean bean) {
                // A response without a tcp address is ignored, so the current connection stays.
                if (bean == null || !bean.isSucceed() || StringUtils.isBlank(bean.getData().getTcp()))
                    return;
                int nextPhyZoneId = bean.getData().getPhyZoneId();
                int nextZoneId = bean.getData().getZoneId();
                String nextTcp = bean.getData().getTcp();

                //切换区域
                int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
                LogUtils.e("wawaji-debug", "lazyFetchData zoneId " + nextZoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + nextPhyZoneId);
                if (nextPhyZoneId != oldPhyZoneId) {
                    PreferenceManager.getInstance().setPhyZoneId(nextPhyZoneId);
                    PreferenceManager.getInstance().setSocketTcp(nextTcp);
                    GameManager.getInstance().connect(nextTcp);
                }
            }
        });
    }

    /**
     * A total of 0 hides the same-product bar. Any other total is shown as text and reveals the
     * bar.
     */
    public void getRoomSameCount() {
        HttpMethods.getInstance().getRoomSameCount(Integer.valueOf(roomId), new SameSubscriber<RoomSameCountBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(final RoomSameCountBean roomSameCountBean) {
                LogUtils.e("wawaji-debug", "roomSameCountBean " + roomSameCountBean);

                if (roomSameCountBean == null || !roomSameCountBean.isSucceed())
                    return;
                if (roomSameCountBean.getData().getTotal() == 0) {
                    sameCountLayout.setVisibility(View.GONE);
                } else {
                    totalCountTxt.setText(roomSameCountBean.getData().getTotal() + "");
                    sameCountLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Counts the rooms whose state is 0 as idle. For example, states 0, 1, 0 show 2. The adapter's
     * data is replaced by the returned rooms.
     */
    public void getRoomSameList() {
        HttpMethods.getInstance().getRoomSameList(Integer.valueOf(roomId), new SameSubscriber<RoomSameListBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RoomSameListBean roomSameListBean) {
                if (roomSameListBean == null || !roomSameListBean.isSucceed())
                    return;
                int count = 0;
                for (RoomSameListBean.DataBean.RoomsBean room : roomSameListBean.getData().getRooms()) {
                    if (room.getState() == 0) {
                        count++;
                    }
                }
                sameCountAdapter.setNewData(roomSameListBean.getData().getRooms());
                idleCountTxt.setText(count + "");
            }
        });
    }

    /**
     * On success, adminStateValue flips between 0 and 1 so that the next menu shows the opposite
     * question. A value of -1 is left unchanged and no toast is shown.
     */
    private void setMachineState(int state) {
        HttpMethods.getInstance().getAdminStaff(Integer.valueOf(roomId), state, new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject == null || !baseObject.isSucceed()) return;
                if (adminStateValue == 0) {
                    adminStateValue = 1;
                    ToastUtils.showToast("下机成功");
                } else if (adminStateValue == 1) {
                    adminStateValue = 0;
                    ToastUtils.showToast("上机成功");
                }
            }
        });
    }

    /**
     * Only a successful response gives feedback. Errors pass silently.
     */
    private void adminRestart() {
        HttpMethods.getInstance().getAdminRestart(Integer.valueOf(roomId), new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject == null || !baseObject.isSucceed()) return;
                ToastUtils.showToast("重启成功");
            }
        });
    }

    @Override
    public void menuListener(View view) {
        super.menuListener(view);
        // A non-admin reaches the appeal screen only while no game is running, and the room id is
        // passed as an integer.
        if (adminState == 0) {
            if (gameFragment.canLeaveRoom()) {
                AnalyticsEvents.getTrackEvent("LiveRommForHelpClicked", "");
                Intent intent = new Intent(this, AppealActivty.class);
                intent.putExtra("type", true);
                intent.putExtra("back", true);
                intent.putExtra("roomId", Integer.valueOf(roomId));
                startActivity(intent);
            }
        } else {
            //维护人员
            final ListDialog listDialog = new ListDialog(this, "维护人员专用");
            List<String> list = new ArrayList<>();
            // The first row's text depends on the machine state known from room info. The other
            // three rows are fixed.
            if (adminStateValue == 0) {
                list.add("当前是上机状态，你要下机吗？");
            } else if (adminStateValue == 1) {
                list.add("当前是下机状态，你要上机吗？");
            } else {
                list.add("当前状态异常，你要下机吗？");
            }
            list.add("重启");
            list.add("报修");
            list.add("复位");
            listDialog.setDataList(list);
            listDialog.setOnListDialogItemClickListener(new ListDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    switch (position) {
                        case 0://上下机
                            int targetState = 0;//0上，1下
                            // A state of 0 sends 1, and a state of 1 sends 0.
                            if (adminStateValue == 0) {
                                targetState = 1;//0上，1下
                            } else if (adminStateValue == 1) {
                                targetState = 0;//0上，1下
                            }
                            setMachineState(targetState);
                            break;
                        case 1://重启
                            adminRestart();
                            break;
                        case 2://报修
                            // Only the report row closes this list before opening another dialog.
                            // The other rows leave the maintenance list open.
                            listDialog.dismiss();
                            showReportDialog();
                            break;
                        case 3://复位
                            adminResetRoom();
                            break;
                        default:
                            break;
                    }
                }
            });
            listDialog.show();
        }
    }

    /**
     * Shows the reasons built in loadRoomData in the same order, so a clicked position indexes
     * reportReasons directly.
     */
    private void showReportDialog() {
        final ListDialog reportDialog = new ListDialog(this, "报修");
        List<String> list = new ArrayList<>();
        for (AdminReportBean item : reportReasons) {
            list.add(item.getReason());
        }
        reportDialog.setDataList(list);
        reportDialog.setOnListDialogItemClickListener(new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Type 0 submits directly and type 1 opens free text.
                if (reportReasons.get(position).getType() == 0) {
                    submitAdminReport(reportReasons.get(position).getReason(), reportReasons.get(position).getLevel());
                } else if (reportReasons.get(position).getType() == 1) {
                    showOtherReportDialog();
                }
            }
        });
        reportDialog.show();
    }

    /**
     * Sends the reason text and level for this room. Only success gives feedback.
     */
    private void submitAdminReport(String reason, int level) {
        HttpMethods.getInstance().getAdminReport(Integer.valueOf(roomId), level, reason, new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject == null || !baseObject.isSucceed()) return;
                ToastUtils.showToast("报修成功");
            }
        });
    }

    /**
     * Asks for a free-text reason. Empty text and one-character text are rejected with toasts,
     * while text of two or more characters is sent with level 1 after a fixed prefix. The right
     * button acts only when ViewUtils.isFastDoubleClick(1000) returns false.
     */
    private void showOtherReportDialog() {

        final CommonDialog otherReportDialog = new CommonDialog(this, "报修其他原因", R.layout.edit_dialog, false);
        otherReportDialog.show();
        View view = otherReportDialog.getCustomView();
        final EditText editText = view.findViewById(R.id.name_et);
        final ImageView closeBtn = view.findViewById(R.id.close_img);
        editText.setHint("请填入报修原因");
        otherReportDialog.setRightButtonPositive(true);
        otherReportDialog.setCancelable(true);
        otherReportDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!ViewUtils.isFastDoubleClick(1000)) {
                    Editable editable = editText.getText();
                    if (editable.length() == 0) {
                        ToastUtils.showToast("报修内容不能为空");
                    } else if (editable.length() < 2) {
                        ToastUtils.showToast("理由内容不要太短");
                    } else {
                        submitAdminReport("其它故障原因:" + editable.toString(), 1);
                        dialog.dismiss();
                    }
                }
            }
        });
        otherReportDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The clear button empties the field. The text watcher then keeps the button visible only
        // while the field has text.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
                closeBtn.setVisibility(View.INVISIBLE);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (editText.getText().length() > 0) {
                    if (closeBtn.getVisibility() != View.VISIBLE) {
                        closeBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    closeBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Like adminRestart, only a successful response gives feedback.
     */
    private void adminResetRoom() {
        HttpMethods.getInstance().getAdminResetRoom(Integer.valueOf(roomId), new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject == null || !baseObject.isSucceed()) return;
                ToastUtils.showToast("复位成功");
            }
        });
    }
}
