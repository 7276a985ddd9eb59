/*
 * Drives the home screen: a two-column staggered grid of rooms under a banner header, loaded page
 * by page from the server. A pull-down refresh sets refreshing and resets nextPageId so the next
 * loadRooms replaces the list. A load-more clears refreshing and sets loadingMore so results are
 * appended. When the server reports no further page, connectZone may connect the game client and
 * reload. Live room-state and endless-mode pushes arrive through overridden callbacks, are posted
 * to messageHandler, and patch the RoomsBean objects that rooms shares with the adapter.
 */
package com.qualavan.wawaji.controller;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.HomeCardNewAdapter;
import app.base.BaseTitleActivity;
import app.util.kefu.CustomerServiceUtils;
import app.storage.UploadInfoDbHelper;
import com.qualavan.wawaji.game.GameRoomActivity;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.QiNiuUploadManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.ShareManager;
import com.qualavan.wawaji.newmode.UploadInfo;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.AppUploadBean;
import com.qualavan.wawaji.newmode.BannersBean;
import com.qualavan.wawaji.newmode.RoomListBean;
import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.UserRedPacketBean;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.ZoneChangeBean;
import app.util.ViewUtils;
import app.util.LogUtils;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.view.CommShareRedPacketDialog;
import com.qualavan.wawaji.view.SameTitleBarView;
import app.dialog.ListDialog;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.my.activity.SettingRechargeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.qualavan.wawaji.view.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import room.protobuf.Wawa;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;

public class HomeActivity extends BaseTitleActivity implements OnLoadmoreListener, OnRefreshListener {

    /**
     * What codes for messageHandler; the ROOM and SCHEME codes each carry their own payload in
     * msg.obj.
     */
    private static final int MSG_ROOM_STATE_UPDATED = 0;
    private static final int MSG_RESERVED_ONE = 1;
    private static final int MSG_SCHEME_PAGE = 2;
    private static final int MSG_ROOM_ENDLESS = 3;
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.home_list_refresh)
    SmartRefreshLayout homeListRefresh;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    private HomeCardNewAdapter adapter;
    /**
     * After each load this is reassigned to adapter.getData(), so handler updates mutate the very
     * objects the adapter draws.
     */
    private List<RoomsBean> rooms = new ArrayList<>();
    /**
     * Static, so it outlives this activity instance; set true once initViews has run.
     */
    private static boolean loginFlag = false;// 登陆态标志
    private long lastBackPressTime;
    private Banner banner;

    private int userId;

    // 分页加载 ，请求更多数据 使用
    private static int pageSize = 10;
    /**
     * Empty means the first page; each page response with a next page overwrites it.
     */
    private String nextPageId = "";
    // 全量刷新明细使用此标志
    private boolean refreshing = false;
    /**
     * True only after a pull-up; together with refreshing it picks append versus replace and
     * whether reaching the end triggers connectZone.
     */
    private boolean loadingMore = false;
    private int isAdmin;//是否是管理员
    /**
     * Gate for the payment-success event; it is cleared before fetchRedPacket so one payment
     * fetches at most one packet.
     */
    private boolean payPending;

    /**
     * Built on the thread that constructs the activity, so messages sent from push callbacks are
     * handled there. Returning false lets the Handler's own handleMessage also run.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ROOM_STATE_UPDATED: {
                    RoomStatusUpdate roomStatus = (RoomStatusUpdate) msg.obj;
                    // The counter is bumped before the id check, so the room at list index 0
                    // notifies adapter position 1, offsetting for the single header view added in
                    // initViews.
                    int i = 0;
                    for (RoomsBean room : rooms) {
                        i++;
                        if (room.getId() == roomStatus.getRoomId()) {
                            room.setState(roomStatus.getStatus());
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;
                case MSG_SCHEME_PAGE: {
                    handleSchemePage();
                }
                break;
                case MSG_ROOM_ENDLESS: {
                    LogUtils.e("wawaji-debug", "UPDATE_ROOM_END_LESS");
                    Wawa.RoomEndLess roomEndlessMessage = (Wawa.RoomEndLess) msg.obj;
                    // Same offset as the state update: index k in rooms maps to adapter position k
                    // + 1 because of the header.
                    int i = 0;
                    for (RoomsBean room : rooms) {
                        i++;
                        if (room.getId() == roomEndlessMessage.getRoomId()) {
                            room.getEndless_mode().setState(roomEndlessMessage.getStatus());
                            room.getEndless_mode().setCoin(roomEndlessMessage.getPrice());
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;

            }
            return false;
        }
    });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // Registers for the @Subscribe payment event; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initViews();

        // The saved scheme page opens one second after creation rather than during it.
        messageHandler.sendEmptyMessageDelayed(MSG_SCHEME_PAGE, 1000);

        // Runs after initViews because userId is only filled there; with no logged-in user it
        // stays 0 and both strings end in 0.
        CustomerServiceUtils.kefuLogin("username" + userId, "password" + userId);
    }

    private void initViews() {
        //检查权限
        requestPermissions();

        //判断是否是管理员
        if (UserManager.getEmailLoginBean() != null
                && UserManager.getEmailLoginBean().getData() != null &&
                UserManager.getEmailLoginBean().getData().getUser() != null) {
            // Only read when the whole login chain is non-null; otherwise isAdmin and userId keep
            // their default 0.
            isAdmin = UserManager.getEmailLoginBean().getData().getUser().getIs_admin();
            userId = UserManager.getEmailLoginBean().getData().getUser().getId();
        }
        getTitleBar().setBackIcon(null);// 不显示返回键
        getTitleBar().setBackText(getString(R.string.exchange));// 切换区域
        loginFlag = true;

        // Adapter is created around the same rooms list and given isAdmin, so it must come after
        // the login check above.
        homeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new HomeCardNewAdapter(this, rooms, isAdmin, false);
        homeRecyclerView.setAdapter(adapter);
        //注册下拉刷新事件
        homeListRefresh.setOnLoadmoreListener(this);
        homeListRefresh.setOnRefreshListener(this);
        homeListRefresh.setEnableNestedScroll(true);
        //内容不满一屏时也可加载更多
        homeListRefresh.setEnableLoadmoreWhenContentNotFull(true);

        // 添加header
        View header = LayoutInflater.from(this).inflate(R.layout.home_header, homeRecyclerView, false);
        // The header takes adapter position 0, which is why room positions are one higher than
        // their list index.
        adapter.addHeaderView(header);

        banner = header.findViewById(R.id.banner);

        //注册item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is passed to adapter.getItem, which resolves the room record;
                // its id, price in fen and state go to the game room as extras.
                RoomsBean room = HomeActivity.this.adapter.getItem(position);
                Intent intent = new Intent(HomeActivity.this, GameRoomActivity.class);
                intent.putExtra("room_id", String.valueOf(room.getId()));
                intent.putExtra("room_price", room.getPrice_in_fen());
                intent.putExtra("room_state", room.getState());
                startActivity(intent);
            }
        });

        //在首页加载完毕之后检查有疚上传失败，如果有进行补传
        List<UploadInfo> uploadInfory = UploadInfoDbHelper.getInstance(this).getAllData(UserManager.getCurUserId());
        // Retries earlier failed uploads for the current user; each stored file name must parse as
        // an integer file id.
        for (UploadInfo uploadInfo : uploadInfory) {
            LogUtils.e(uploadInfo.toString());
            try {
                // A non-numeric file name is logged and skipped so the remaining records still get
                // retried.
                uploadVideo(Integer.parseInt(uploadInfo.getFileName()));
            } catch (NumberFormatException e) {
                LogUtils.e("wawaji-debug",e.toString());
            }
        }

        // Banner/config keys and the first room page load in parallel; refreshing is still false
        // here, so the first page is appended to the empty list.
        loadAppKeys();
        loadRooms();
    }

    private void handleSchemePage() {
        String schemePage = PreferenceManager.getInstance().getSchemePage();
        // Blank or missing means nothing to open.
        if (StringUtils.isNotBlank(schemePage)) {
            // 打开前先清除保存的页面
            PreferenceManager.getInstance().saveSchemePage(null);
            // The saved page is cleared before launching so it is opened only once, even if this
            // activity is created again.
            Uri uri = Uri.parse(schemePage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Asks for overlay, phone state, audio, camera and storage access in one request; when a
     * rationale is due, the library's own dialog is shown.
     */
    private void requestPermissions() {
        //申请权限
        AndPermission.with(this).requestCode(1).permission(Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        LogUtils.e("wawaji-debug", "showRequestPermissionRationale");
                        AndPermission.rationaleDialog(HomeActivity.this, rationale).show();
                    }
                }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean sameCountFlag = PreferenceManager.getInstance().getSameCountFlag();
        LogUtils.e("wawaji-debug", "sameCountFlag " + sameCountFlag);

        // Another screen sets this flag to request a full reload; it is reset here so the reload
        // happens only once.
        if (sameCountFlag) {
            refreshing = true;
            nextPageId = "";
            PreferenceManager.getInstance().setSameCountFlag(false);
            loadRooms();
        }
    }

    /**
     * Asks the server for a zone (argument -1) behind a loading dialog that both completion and
     * error dismiss.
     */
    private void connectZone() {
        showLoadingDialog();
        // 连接到Zone
        HttpMethods.getInstance().getZoneChange(
                -1,
                new SameSubscriber<ZoneChangeBean>() {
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
                    public void onNext(ZoneChangeBean zoneChangeBean) {
                        // Only a successful response with a non-blank tcp address connects the
                        // game client and starts a fresh full reload from the first page.
                        if (zoneChangeBean != null && zoneChangeBean.isSucceed() && StringUtils.isNotBlank(zoneChangeBean.getData().getTcp())) {
                            GameManager.getInstance().connect(zoneChangeBean.getData().getTcp());
                            refreshing = true;
                            loadingMore = false;
                            nextPageId = "";
                            loadRooms();
                        }

                    }
                }
        );
    }

    /**
     * Requests pageSize rooms after nextPageId and always ends both refresh and load-more
     * indicators, whether the call succeeds or fails.
     */
    private void loadRooms() {
        HttpMethods.getInstance().getRoomList(pageSize, nextPageId, new SameSubscriber<RoomListBean>() {
            @Override
            public void onComplete() {
                homeListRefresh.finishRefresh();
                homeListRefresh.finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                homeListRefresh.finishRefresh();
                homeListRefresh.finishLoadmore();
            }

            @Override
            public void onNext(RoomListBean roomListBean) {
                if (roomListBean != null && roomListBean.isSucceed()) {
                    //全量刷新直接重新填充adapter (用于首次加载和同步首页用)
                    if (refreshing) {
                        // Full refresh replaces the adapter data and scrolls back to the top.
                        adapter.setNewData(roomListBean.getData().getRooms());
                        rooms = adapter.getData();

                        homeRecyclerView.scrollToPosition(0);
                    } else {
                        //分页加载的时候 使用添加数据的方案刷新数据
                        adapter.addData(roomListBean.getData().getRooms());
                        // rooms must be reassigned after setNewData or addData so handler updates
                        // reach the list the adapter shows.
                        rooms = adapter.getData();
                    }

                    // A null page means the server has no more rooms.
                    if (roomListBean.getData().getPage() == null) {
                        LogUtils.e("wawaji-debug", "数据全部加载完毕");

                        // The zone connect runs at the end of a load-more or when the list is
                        // still empty; a first page that is complete and non-empty does not
                        // trigger it.
                        if (loadingMore || adapter.getData() == null || adapter.getData().size() == 0){
                            connectZone();
                        }

                        homeListRefresh.finishLoadmore();

                    } else {
                        LogUtils.e("wawaji-debug", "数据还有 " + roomListBean.getData().getRooms().size());
                        // Cursor for the next request; for example, a response with next_id "40"
                        // makes the following load-more ask for rooms after "40".
                        nextPageId = roomListBean.getData().getPage().getNext_id();
                        homeListRefresh.finishLoadmore();
                    }

                }
            }
        });
    }

    @Override
    public void menuListener(View view) {
        super.menuListener(view);
        startActivity(new Intent(this, MyDollActivity.class));
    }

    @Override
    public void backListener(View view) {
        // The back button of the title bar was repurposed as the zone switch, so it reconnects and
        // reloads rather than closing.
        connectZone();// 切换街机
    }

    @Override
    public void onRoomStateUpdated(RoomStatusUpdate roomStatusUpdate) {
        // Push updates only wrap the payload and post it; the rooms list is changed inside
        // messageHandler.
        Message message = new Message();
        message.what = MSG_ROOM_STATE_UPDATED;
        message.obj = roomStatusUpdate;
        messageHandler.sendMessage(message);
    }

    @Override
    public void onRoomEndLess(Wawa.RoomEndLess roomEndlessMessage) {
        Message message = new Message();
        message.what = MSG_ROOM_ENDLESS;
        message.obj = roomEndlessMessage;
        messageHandler.sendMessage(message);
    }

    /**
     * Appends a fixed query suffix to each image URL; an empty list leaves the banner untouched,
     * while a single banner gets a plain click listener and several get a position-based banner
     * listener.
     */
    private void setupBanner(final List<BannersBean> banners) {
        //设置图片集合
        final List<String> imageList = new ArrayList<>();
        for (BannersBean banner : banners) {
            imageList.add(banner.getImg() + "?imageView2/1/w/600/h/300");
        }

        LogUtils.e("imageList " + imageList.toString());

        // Return before starting autoplay, so no banner carousel runs without images.
        if (imageList.size() == 0)
            return;
        banner.startAutoPlay();
        //设置时间间隔
        banner.setDelayTime(3000);
        //设置图片集合
        banner.setImages(imageList)
                //设置图片加载器
                .setImageLoader(new SameImageLoader())
                //开始调用的方法，启动轮播图。
                .start();

        // With one image the view-level click handles taps, reading banners.get(0).
        if (banners.size() == 1) {// 只有一张图时直接监听banner点击
            banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps within 1000 ms of the previous one are ignored.
                    if (ViewUtils.isFastDoubleClick(1000L))
                        return;

                    String bannerUrl = banners.get(0).getUrl();
                    if (!StringUtils.isBlank(bannerUrl)) {
                        // Recharge links open the in-app recharge screen; any other non-blank URL
                        // goes to an ACTION_VIEW intent.
                        if (bannerUrl.contains("claw.example/recharge")) {
                            // 如果banner是充值页面链接， 显示充值页面
                        startActivity(new Intent(HomeActivity.this, SettingRechargeActivity.class));
                         } else {
                            Uri uri = Uri.parse(bannerUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }

                }
            });
        } else {
            // position indexes banners in the same order as imageList was built.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    LogUtils.e("wawaji-debug", "setOnBannerListener");

                    if (ViewUtils.isFastDoubleClick(1000L))
                        return;

                    String bannerUrl = banners.get(position).getUrl();
                    if (!StringUtils.isBlank(bannerUrl)) {
                        if (bannerUrl.contains("claw.example/recharge")) {
                                // 如果banner是充值页面链接， 显示充值页面
                                startActivity(new Intent(HomeActivity.this, SettingRechargeActivity.class));
                            } else {
                            Uri uri = Uri.parse(bannerUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                }
            });
        }

    }

    public static boolean isLoginFlag() {
        return loginFlag;
    }

    public static void setLoginFlag(boolean loginFlag) {
        HomeActivity.loginFlag = loginFlag;
    }

    /**
     * Asks the server for a file name and token for this file id, then hands them to a fresh
     * QiNiuUploadManager; failure or an unsuccessful response simply ends the attempt.
     */
    private void uploadVideo(final int fileId) {
        //请求网络后上传到七牛
        HttpMethods.getInstance().getAppUpload(2, fileId, new SameSubscriber<AppUploadBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppUploadBean appUploadBean) {
                if (appUploadBean == null || !appUploadBean.isSucceed() || appUploadBean.getData() == null)
                    return;
                QiNiuUploadManager qiNiuUploadManager = new QiNiuUploadManager();
                qiNiuUploadManager.upLoadVideo(fileId, appUploadBean.getData().getFile_name(), appUploadBean.getData().getToken(), 2);
            }
        });
    }

    /**
     * Requests named configuration keys; the banner list is taken from the response, and the whole
     * response plus the coupon and danmu flags are stored.
     */
    private void loadAppKeys() {
        //获取appkeys, 包括首页banner
        List<String> keys = new ArrayList<>();
        // Each key is sent with literal double quotes around it.
        keys.add("\"login_setting\"");
        keys.add("\"banners\"");
        keys.add("\"couponEnable\"");
        keys.add("\"gameState\"");
        keys.add("\"couponState\"");
        keys.add("\"danmu\"");
        keys.add("\"catchSuccess\"");
        keys.add("\"endlessRule\"");
        keys.add("\"danmuEnable\"");
        keys.add("\"extra_action_for_ballance\"");

        HttpMethods.getInstance().getAppKeys(keys, new SameSubscriber<AppKeysBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppKeysBean appKeysBean) {
                // Called at start and on every pull-down refresh, so the banner is rebuilt each
                // time a successful response arrives.
                if (appKeysBean != null && appKeysBean.isSucceed()) {
                    setupBanner(appKeysBean.getData().getBanners());
                    PreferenceManager.getInstance().setAppKeys(appKeysBean.toString());
                    PreferenceManager.getInstance().setCouponEnable(appKeysBean.getData().getCouponEnable());
                    PreferenceManager.getInstance().setDanmuEnable(appKeysBean.getData().getDanmuEnable());
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms exit the app; e.g. press at 10000 shows the toast,
            // press at 11500 exits, press at 12500 would only show the toast again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                SameApplication.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //上拉加载更多
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        LogUtils.e("wawaji-debug", "onLoadmore ");
        // Keeps nextPageId as is, so the request continues after the last loaded page and appends.
        refreshing = false;
        loadingMore = true;
        loadRooms();
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets the cursor and switches to replace mode, then reloads rooms and banners.
        refreshing = true;
        loadingMore = false;
        nextPageId = "";
        loadRooms();
        loadAppKeys();
    }

    @Subscribe
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 6:
                LogUtils.e("wawaji-debug", "支付成功");
                // Event code 6 acts on a payment only while payPending is set.
                if (payPending) {
                    payPending = false;
                    fetchRedPacket();
                }
                break;
        }
    }


    /**
     * Shows a dialog for a successful red-packet response; the right button opens the share
     * options and then dismisses it.
     */
    private void fetchRedPacket() {
        HttpMethods.getInstance().getUserRedPacket(new SameSubscriber<UserRedPacketBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final UserRedPacketBean bean) {
                if (bean != null && bean.isSucceed()) {
                    final CommShareRedPacketDialog dialog = new CommShareRedPacketDialog(HomeActivity.this, bean.getData().getTitle(), bean.getData().getContent());
                    dialog.setRightListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            shareRedPacket(bean.getData().getShare());
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }
        });
    }

    private void shareRedPacket(final ActionBean shareBean) {
        // Sharing needs the WeChat app; without it the user gets a toast and no dialog.
        if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return;
        }
        if (shareBean!=null){
            final ListDialog shareListDialog = new ListDialog(HomeActivity.this, shareBean.getBody().getTitle());
            List<String> stringList = new ArrayList<>();
            // Options of type cancel are left out of the displayed titles.
            for (OptionsBean optionsBean : shareBean.getOptions()) {
                if (!"cancel".equals(optionsBean.getType()))
                    stringList.add(optionsBean.getTitle());
            }

            shareListDialog.setDataList(stringList);
            shareListDialog.setOnListDialogItemClickListener(new ListDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int postion) {
                    // The chosen option's URL carries the share target in its to query parameter.
                    Uri mUri = Uri.parse(shareBean.getOptions().get(postion).getUrl());
                    String to = mUri.getQueryParameter("to");
                    String url = mUri.getQueryParameter("url");
                    int shareType;
                    // Only weixin_friend and weixin_timeline pass; any other target shows an error
                    // toast and stops.
                    if ("weixin_friend".equals(to)) {
                        shareType = 0;
                    } else if ("weixin_timeline".equals(to)) {
                        shareType = 1;
                    } else {
                        ToastUtils.showToast("分享有错误");
                        return;
                    }
                    String title = mUri.getQueryParameter("title");
                    String desc = mUri.getQueryParameter("desc");
                    // ShareManager receives the option's full URL along with the fixed tag
                    // redPacketShare.
                    new ShareManager(HomeActivity.this, shareBean.getOptions().get(postion).getUrl(), "redPacketShare").startShare();
                }
            });

            shareListDialog.show();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so EventBus no longer delivers to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
