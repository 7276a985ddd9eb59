/*
 * Runs one scratch-game room screen. On create it sends requests for room info, same-machine
 * counts and lists, and other active rooms; each reply is stored in the shared RoomState, and the
 * view is asked to refresh. It also reads user settings to control looping background music and
 * binds a screen-recorder service. Once the user grants screen capture, it records the game to a
 * file named by the game id. Stopping a recording saves an upload record, can copy the video to
 * the album, and uploads it with the key and token that getVideoConfig fetched.
 */
package app.scratch.room;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.QiNiuUploadManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.scratchgame.data.GameVideoBean;
import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;
import com.qualavan.wawaji.newmode.AdminReportBean;
import com.qualavan.wawaji.newmode.AppUploadBean;
import com.qualavan.wawaji.newmode.RoomInfoBean;
import com.qualavan.wawaji.newmode.RoomSameCountBean;
import com.qualavan.wawaji.newmode.RoomSameListBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.newmode.UploadInfo;
import com.qualavan.wawaji.newmode.UserGameShareBean;
import com.qualavan.wawaji.utils.screenrecord.ScreenRecorderService;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;

import app.analytics.Permissions;
import app.mvp.base2.ActivityPresenter;
import app.mvp.job.MvpRunnableJob;
import app.storage.UploadInfoDbHelper;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import room.state.RoomState;
import game.request.AppUploadRequest;
import game.request.GameVideoRequest;
import game.request.ProductCrawedRequest;
import game.request.ResetRoomRequest;
import game.request.RoomInfoRequest;
import game.request.RoomSameCountRequest;
import game.request.RoomSameListRequest;
import game.request.RoomSearchRequest;
import game.request.UserGameShareRequest;
import game.request.ZoneChangeRequest;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments bind the view and RoomState, the data repository built by
 * initDataRepository and read everywhere through getData.
 */
public class ScratchRoomPresenter extends ActivityPresenter<ScratchGameView, RoomState> {
    private static final String LOG_TAG = "ScratchDollsGameRoom";

    /**
     * Sent with the screen-capture intent and checked in onActivityReslut to recognise that
     * result.
     */
    public static final int REQUEST_CODE_SCREEN_CAPTURE = 1;
    /**
     * Request code passed to the permission request in requestPermissions.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 2;

    /**
     * Set only through setRoomId, which also copies it into RoomState. The room requests, the
     * reset request, group messages and joinRoom all read it.
     */
    private String roomId;
    private String roomName;

    public ScratchRoomPresenter(ScratchGameView view) {
        super(view);
    }

    private MediaProjectionManager mediaProjectionManager;
    /**
     * Null until the user grants capture. prepareRecording shows the capture dialog only while
     * this is null, so one grant serves later recordings.
     */
    private MediaProjection mediaProjection;
    /**
     * Filled when the bound service connects and null until then. stoptScreenRecorder checks it
     * before use.
     */
    private ScreenRecorderService screenRecorder;
    /**
     * Created in initMediaPlayer and stopped and released in destroy.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Bound in initScreenRecord and unbound in destroy, both under the same API-level check; only
     * the connect callback captures the recorder.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            LogUtils.e(LOG_TAG, "onServiceConnected");
            ScreenRecorderService.ScreenRecorderBinder binder = (ScreenRecorderService.ScreenRecorderBinder) service;
            // The bind intent targets ScreenRecorderService, so the binder is that service's
            // binder, which hands back the service instance.
            screenRecorder = binder.getRecordService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtils.e(LOG_TAG, "onServiceDisconnected");
        }
    };

    @Override
    public void create() {
        // Views are looked up first because the request callbacks below write to them.
        getView().findViews();
        // Each of these four requests stores its reply in RoomState from onNext and refreshes only
        // its own part of the view.
        getRoomInfo();
        getRoomSameCount();
        getRoomSameMachineList();
        getOtherScratching();
        // Sets needPlayMusic on RoomState, which resume and pause read to decide whether to touch
        // the player.
        resolveSettings();
        // Binds the recorder service up front so screenRecorder can be ready before a recording
        // starts.
        initScreenRecord();
        initElse();
        // Besides building the player, this also joins the game room. Long.valueOf(roomId) throws
        // if roomId was never set.
        initMediaPlayer();
    }

    public void initElse(){
        initAdminOption();
        requestPermissions();
    }

    public void initMediaPlayer(){
        // The track is picked by the parity of the current time in milliseconds: a time ending in
        // 4 gives bgm01 and one ending in 5 gives bgm02. The player is created here but started
        // only by resume.
        mediaPlayer = MediaPlayer.create(getActivity(), System.currentTimeMillis() % 2 == 0 ? R.raw.bgm01 :
                R.raw.bgm02);
        mediaPlayer.setLooping(true);
        //进入房间
        GameManager.getInstance().joinRoom(Long.valueOf(roomId));
    }

    @Override
    public void resume() {
        // Playback follows the background-music flag in RoomState, and the null check covers calls
        // made before initMediaPlayer.
        if (mediaPlayer != null && getData().isNeedPlayMusic()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && getData().isNeedPlayMusic()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void destroy() {
        // Status 2 stops any running recording without the album copy, but a record is still saved
        // and the upload still starts.
        stoptScreenRecorder(2);
        if (mediaPlayer != null) {
            // The player is released whether or not music was enabled.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Unbinding mirrors the bind in initScreenRecord, which used the same API-level condition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().unbindService(serviceConnection);
        }
        // The projection exists only on API 21 and above, and only after the user allowed capture.
        // Stopping it ends that grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mediaProjection != null) {
            mediaProjection.stop();
        }
        super.destroy();
    }

    @Override
    public RoomState initDataRepository() {
        // Each presenter gets a fresh RoomState, shared by every request callback through getData.
        return new RoomState();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void initScreenRecord(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The manager is kept for createScreenCaptureIntent and getMediaProjection. Below API
            // 21 neither it nor the recorder is set up.
            mediaProjectionManager = (MediaProjectionManager) SameApplication.getApplication().getSystemService
                    (Context.MEDIA_PROJECTION_SERVICE);
            Intent intent = new Intent(getActivity(), ScreenRecorderService.class);
            getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void prepareRecording() {
        // The first call asks the user for capture; the answer returns through onActivityReslut,
        // which starts the recording. Later calls reuse the stored projection and start at once,
        // naming the file after RoomState's game id.
        if (mediaProjection == null) {
            getActivity().startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_SCREEN_CAPTURE);
        }else {
            startScreenRecord(String.valueOf(getData().getGameId()));
        }
    }

    private void requestPermissions() {
        // Asks for the required permission set with this request code, and supplies a rationale
        // callback for when the system asks for one.
        AndPermission.with(getActivity())
                .requestCode(REQUEST_CODE_PERMISSIONS)
                .permission(Permissions.REQUIRED_PERMISSIONS)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        LogUtils.e("wawaji-debug","showRequestPermissionRationale");
                        // The callback can arrive after the activity is gone, so the dialog is
                        // shown only while it still exists.
                        if (getActivity() != null) {
                            AndPermission.rationaleDialog(getActivity(), rationale).show();
                        }
                    }
                })
                .start();
    }


    /**
     * Must be forwarded from the activity's result callback. Only the screen-capture request code
     * is handled, and a refusal or a null projection leaves recording off.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onActivityReslut(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CODE_SCREEN_CAPTURE == requestCode) {
            //来自录屏请求码
            if (Activity.RESULT_OK != resultCode) {// 不允许录屏退出
                return;
            }
            //用户允许,获取MediaProjection
            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
            if (mediaProjection == null) {
                LogUtils.e("@@", "media projection is null");
                return;
            }
            startScreenRecord(String.valueOf(getData().getGameId()));
        }
    }

    /**
     * 开始录屏
     */
    private void startScreenRecord(String filename) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The recording size is fixed at 720 by 1280. The file name is the game id, which
            // stoptScreenRecorder later uses again to build the .mp4 path.
            screenRecorder.setConfig(720, 1280, 1, filename);
            screenRecorder.setMediaProject(mediaProjection);
            screenRecorder.startRecord();
            ToastUtils.showToast("开始录屏");
        }
    }

    /**
     * 录屏结束
     */
    public void stoptScreenRecorder(final int status) {
        // Does nothing unless the recorder exists and is running. After stopping, it saves a
        // record holding the game id, 0 and the current user. Status 1 also copies the video to
        // the album; any other value, such as 2 from destroy, skips that copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (screenRecorder != null && screenRecorder.isRunning()) {
                screenRecorder.stopRecord();
                ToastUtils.showToast("结束录屏");
                UploadInfoDbHelper.getInstance(getActivity()).save(new UploadInfo(String.valueOf(getData().getGameId())
                        , 0, UserManager.getCurUserId()));
                LogUtils.e("wawaji-debug","UploadInfoDBHelper "+ UploadInfoDbHelper.getInstance(SameApplication
                        .getApplication()).getAllData(UserManager.getCurUserId()).toString());
                if (status == 1) {
                    // The path is the video directory plus the game id plus .mp4, so game 42 gives
                    // <dir>42.mp4. The album copy is skipped if that file is absent.
                    String filePath = FileUtils.getSaveVideoDirectory() + getData().getGameId() + ".mp4";
                    File file = new File(filePath);
                    if (file.exists()) {
                        FileUtils.saveVideoToAlbum(getActivity(), file);
                    }
                }
                // Uses the key and token that getVideoConfig stored in RoomState, with the same
                // status passed through.
                new QiNiuUploadManager().upLoadVideo(getData().getGameId(), getData().getQiNiuKey(), getData()
                        .getQiNiuToken(), status);
            }
        }
    }

    public void getRoomInfo(){
        netRequest(new RoomInfoRequest(roomId) {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug","e "+e.toString());
            }

            @Override
            public void onNext(RoomInfoBean roomInfoBean) {
                // Only a reply that carries data updates state, after which the scratch list and
                // fragment arguments are refreshed. Errors are only logged.
                if(roomInfoBean != null && roomInfoBean.getData() != null){
                    getData().setRoomInfoBean(roomInfoBean);
                    getView().updateScratchListView();
                    getView().setRoomFragmentArgument();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUserGameShare(){
        netRequest(new UserGameShareRequest(getData().getGameId()) {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(UserGameShareBean userGameShareBean) {
                // The share data is stored first and then the dialog is shown. Errors and
                // unsuccessful replies show nothing.
                if(userGameShareBean != null && userGameShareBean.isSucceed()){
                    getData().setShareData(userGameShareBean);
                    getView().showShareDialog();
                }
            }
        });
    }

    public void getVideoConfig(){
        // Fetches upload settings for this game, with 2 passed as given. On success the token and
        // file name become the token and key for the upload in stoptScreenRecorder, so this must
        // finish before recording stops.
        netRequest(new AppUploadRequest(2, getData().getGameId()) {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(AppUploadBean appUploadBean) {
                if(appUploadBean != null && appUploadBean.isSucceed()){
                    getData().setQiNiuToken(appUploadBean.getData().getToken());
                    getData().setQiNiuKey(appUploadBean.getData().getFile_name());
                }
            }
        });
    }

    public void getRoomSameCount(){
        netRequest(new RoomSameCountRequest(roomId) {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(RoomSameCountBean roomSameCountBean) {
                // The reply is stored as it arrives, with no null or success check, and the count
                // view is then refreshed.
                getData().setRoomSameCountBean(roomSameCountBean);
                getView().updateSameRoomCountView();
            }
        });
    }

    public void getRoomSameMachineList(){
        netRequest(new RoomSameListRequest(roomId) {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(RoomSameListBean roomSameListBean) {
                if(roomSameListBean != null && roomSameListBean.isSucceed()){
                    getData().setRoomSameListBean(roomSameListBean.getData().getRooms());
                    // Rooms whose state is 0 are counted as idle, so states [0, 1, 0] give 2. The
                    // full room list is stored as well.
                    int count = 0;
                    for(RoomSameListBean.DataBean.RoomsBean roomsBean : roomSameListBean.getData().getRooms()){
                        if(roomsBean.getState() == 0 ){
                            count ++;
                        }
                    }
                    getData().setSameRoomIdleCount(count);
                    getView().updateSameMachineView();
                }
            }
        });
    }

    public void getOtherScratching(){
        netRequest(new RoomSearchRequest() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if(roomSearchListBean != null && roomSearchListBean.isSucceed()){
                    getData().setOtherScratchingData(roomSearchListBean);
                    getView().updateOtherScratchingView();
                }
            }
        });
    }

    public void getGameVideo(){
        netRequest(new GameVideoRequest(getData().getGameId()) {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(GameVideoBean gameVideoBean) {
                // Stores the time spent and only then chains to getProductCrawedRecord, so the
                // success pictures load after the video data.
                if(gameVideoBean.isSucceed()){
                    getData().setTimeSpend(gameVideoBean.getData().getTime_spend());
                    getProductCrawedRecord();
                }
            }
        });
    }
    public void getProductCrawedRecord(){
        netRequest(new ProductCrawedRequest(getData().getProductId()) {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(ProductCrawedRecordBean productCrawedRecordBean) {
                // Pictures update only for a successful reply that has data; otherwise the view is
                // left as it was.
                if(productCrawedRecordBean.isSucceed() && productCrawedRecordBean.getData()!= null){
                    getView().updateScratchSuccessPicture(productCrawedRecordBean.getData().getLists());
                }
            }
        });
    }

    public void resolveSettings(){
        // The settings are read inside a posted job whose fields are filled in run. callback does
        // nothing.
        postJob(new MvpRunnableJob() {
            int isAdmin = 0;
            boolean isRecord;
            boolean isBgm;
            int isDanmu;
            @Override
            public void run() {
                // Each link of the login chain is checked, so with no logged-in user data isAdmin
                // stays 0.
                if(UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null
                        && UserManager.getEmailLoginBean().getData().getUser() != null){
                    isAdmin = UserManager.getEmailLoginBean().getData().getUser().getIs_admin();
                }
                isRecord = PreferenceManager.getInstance().getSettingScreenRecod();
                isBgm = PreferenceManager.getInstance().getSettingBackgroundMusic();
                isDanmu = PreferenceManager.getInstance().getDanmuEnable();
                // Only the music flag goes into RoomState, for resume and pause. The admin, record
                // and danmaku flags go straight to the view.
                getData().setNeedPlayMusic(isBgm);
                getView().resolveSettings(isAdmin, isRecord,isDanmu);
            }

            @Override
            public void callback() {

            }
        });
    }

    public void initAdminOption(){
        // Each string in the admin_reasion array becomes an entry built with 3 and 0, and one
        // fixed entry built with 1 and 1 is added last, so n strings give n+1 entries.
        List<AdminReportBean> result = new ArrayList<>();
        String[] reasionStrs = getActivity().getResources().getStringArray(R.array.admin_reasion);
        for(String reasion : reasionStrs){
            result.add(new AdminReportBean(reasion,3,0));
        }
        result.add(new AdminReportBean("其它故障原因",1,1));
        getData().setAdminList(result);
    }

    /**
     * 管理员重置房间
     */
    public void adminResetRoom(){
        // Sent with no callback, so the result is neither handled nor shown.
        netRequest(new ResetRoomRequest(roomId));
    }

    public void changeZone(int curZone){
        // Sends curZone the same way, with no reply handling.
        netRequest(new ZoneChangeRequest(curZone));
    }

    public void sendMessage(String message) {
        // Blank messages are dropped. The local danmaku is added before sending, so it stays on
        // screen even if the send fails; 2 is passed as given.
        if (StringUtils.isNotBlank(message)) {
            getView().getGameFragment().addDanmaku(UserManager.getCurUserNickName()+": " + message, 2);

            LogUtils.e("wawaji-debug","mRoomId "+roomId);

            // Sent as a group text with roomId as the target. The callbacks below only log the
            // result.
            ILVText text = new ILVText<>(ILVText.ILVTextType.eGroupMsg, roomId, message);
            ILVLiveManager.getInstance().sendText(text, new ILiveCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    LogUtils.e("wawaji-debug","onError: " + errMsg + " errCode " + errCode + " errMsg " + errMsg);
                }

                @Override
                public void onSuccess(Object data) {
                    LogUtils.e("wawaji-debug",data.toString());
                }
            });
        }
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Keeps the field and RoomState in step. Call this before create, since its requests and
     * joinRoom read roomId.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
        getData().setRoomId(roomId);
    }

    public String getRoomName() {
        return roomName;
    }
}
