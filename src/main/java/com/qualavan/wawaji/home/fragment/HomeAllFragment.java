/*
 * Builds a home screen: a header holding an image carousel, a paged grid of shortcut icons and a
 * timed recharge offer, above a two-column, paged list of rooms with promoted entries merged in.
 * Loading runs from loadHomeIndex, which fetches the promoted entries, into loadRoomList, which
 * fetches one page of rooms, merges the two lists, and then either replaces or appends the
 * adapter's data depending on isRefreshing, while nextPageId and isLoadedAll track paging. Room
 * status pushes, payment events and countdown ticks are turned into Messages on messageHandler,
 * which updates the list and the header. When all pages are loaded and the list is empty, or when
 * more is requested after the last page, loadZoneChange fetches another zone and reloads. Zone,
 * physical zone and socket address are kept in PreferenceManager, and a change of physical zone
 * reconnects GameManager.
 */
package com.qualavan.wawaji.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.ui.helper.AdminRoomDialog;
import app.net.request.HomeIndexStructRequest;
import app.net.request.UserPreferentialRechargeRequest;
import app.home.tabs.ViewListPagerAdapter;
import app.base.BaseApplication;
import app.base.BaseFragment;
import app.mvp.job.HttpJobManager;
import app.pay.PayManager;
import com.youth.banner.listener.OnBannerListener;
import app.ui.dialog.GoodsDialogs;
import app.ui.dialog.PaySuccessDialogUtil;
import app.util.AnalyticsUtils;
import app.util.AppInfoUtil;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.adapter.HomeFunctionAdapter;
import com.qualavan.wawaji.home.adapter.RoomAdapter;
import com.qualavan.wawaji.home.bean.HomeIndexStructBean;
import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.home.bean.UserPreferentialRechargeBean;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BannersBean;
import com.qualavan.wawaji.newmode.RoomListBean;
import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.ZoneChangeBean;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import room.protobuf.Wawa;

public class HomeAllFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {


    /**
     * Number of rooms requested for each page from getRoomListV2.
     */
    private static int PAGE_SIZE = 40;
    /**
     * The what codes below are used only with messageHandler. They are separate from the what
     * values that arrive in onEventMainThread.
     */
    private static final int MSG_ROOM_STATE_UPDATE = 0;
    private static final int MSG_ZONE_CHANGE = 2;
    private static final int MSG_ROOM_END_LESS = 3;
    private static final int MSG_PAY_SUCCESS = 4;
    private static final int MSG_COUNTDOWN = 5;
    /**
     * Type tag written onto every promoted entry merged into the room list. setupRoomClickListener
     * checks it to open the entry's URL instead of a game room.
     */
    private static final String AD_TYPE = "AD";

    @BindView(R.id.home_list_refresh)
    public SmartRefreshLayout homeListRefresh;

    @BindView(R.id.home_recycler_view)
    public RecyclerView homeRecyclerView;

    @BindView(R.id.admin_btn)
    public FloatingActionButton adminBtn;

    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;

    private Banner bannerView;
    private ViewPager functionPager;

    private RoomAdapter roomAdapter;
    /**
     * After each successful load this is reassigned to the adapter's own data list, so the index
     * counted in messageHandler matches the adapter's item order.
     */
    private List<RoomsBean> roomList = new ArrayList<>();
    /**
     * Here this is only handed to the admin dialog.
     */
    private List<RoomsBean> pendingRoomList = new ArrayList<>();
    /**
     * Promoted entries from loadHomeIndex. A successful response replaces the list object; error
     * and failure paths leave it empty.
     */
    private List<RoomsBean> indexRoomList = new ArrayList<>();


    private LayoutInflater inflater;
    private Vector<View> functionPages;
    /**
     * Paging cursor for getRoomListV2. The empty string asks for the first page, and it is reset
     * on refresh, on resume with the count flag set, and after a zone change.
     */
    private String nextPageId = "";

    /**
     * When true, loadRoomList replaces the adapter's data; when false, it appends the new page.
     */
    private boolean isRefreshing = false;
    /**
     * Read from the fragment arguments in initViews, with -1 when the key is absent.
     */
    private int tagId = -1;
    private String tagName;
    /**
     * Starts from the stored preference and is then overwritten by each room-list and zone-change
     * response, so later pages use the zone the server reported.
     */
    private int zoneId = -1;
    private String socketTcp;
    /**
     * Compared with the stored physical zone after each load to decide whether the game socket
     * must reconnect.
     */
    private int phyZoneId = -1;
    /**
     * Set when a room-list response has no page object. While true, load-more calls loadZoneChange
     * instead of requesting another page.
     */
    private boolean isLoadedAll = false;
    /**
     * Only the value 1 shows the admin button. It stays 0 when no logged-in user data is
     * available.
     */
    private int isAdmin;

    /**
     * Shortcut items that passed the platform and version filter. Each function page's adapter is
     * built on a subList of this list.
     */
    private List<AppKeysBean.DataBean.HomeBannerBottomItemsBean> bottomItems = new Vector<>();
    private LinearLayout dotLayout;
    /**
     * Shortcuts per pager page, matching the 5-column grid used for each page.
     */
    private int functionPageSize = 5;
    /**
     * Index of the dot currently drawn black in dotLayout.
     */
    private int currentDotIndex = 0;
    private int pageCount;


    private View headerView;
    private RelativeLayout activeLayout;
    private TextView activeHoursText;
    private TextView activeMinuteText;
    private TextView activeSecondText;
    /**
     * Seconds left on the offer. Each countdown tick decrements it before it is displayed.
     */
    private int activeRemainingSeconds;
    /**
     * Number of banners shown. Zero makes both arrow handlers return without moving the carousel.
     */
    private int bannerCount;
    /**
     * Last page reported by the carousel's page listener. The arrow handlers step from this value.
     */
    private int bannerPosition;
    /**
     * Offer title shown in the payment-success dialog.
     */
    private String activeTitle;


    public Unbinder unbinder;


    /**
     * Passes the live room lists and adapter, so the dialog works on the same data the screen
     * shows.
     */
    @OnClick(R.id.admin_btn)
    public void adminOnClick() {
        AdminRoomDialog.showAdiminDialog(getActivity(), roomList, pendingRoomList, roomAdapter);
    }


    /**
     * Every what code is handled here. The callback returns false, so the Handler's own
     * handleMessage is also invoked afterwards.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int messageType = msg.what;
            if (messageType == MSG_ROOM_STATE_UPDATE) {
                // roomPosition counts the index in roomList. Adapter positions are shifted by one
                // when a header with children is attached; for example, the room at index 3 is
                // notified at position 4 while the banner header is present.
                int roomPosition = 0;
                RoomStatusUpdate roomStatusUpdate = (RoomStatusUpdate) msg.obj;
                for (RoomsBean roomsBean : roomList) {
                    // Only the first room with a matching id is updated because of the break. If
                    // no room matches, nothing is notified.
                    if (roomsBean.getId() == roomStatusUpdate.getRoomId()) {
                        roomsBean.setState(roomStatusUpdate.getStatus());
                        if (roomAdapter.getHeaderLayout() != null && roomAdapter.getHeaderLayout().getChildCount() != 0) {
                            roomAdapter.notifyItemChanged(roomPosition + 1);
                        } else {
                            roomAdapter.notifyItemChanged(roomPosition);
                        }
                        break;
                    }
                    roomPosition++;
                }
            } else if (messageType == MSG_ZONE_CHANGE) {
                loadZoneChange();
            } else if (messageType == MSG_ROOM_END_LESS) {
                LogUtils.e("wawaji-debug", "UPDATE_ROOM_END_LESS");
                int roomPosition = 0;
                Wawa.RoomEndLess roomEndlessPush = (Wawa.RoomEndLess) msg.obj;
                for (RoomsBean roomsBean : roomList) {
                    if (roomsBean.getId() == roomEndlessPush.getRoomId()) {
                        // Copies the pushed state and price into the room's endless-mode data,
                        // then refreshes that single item using the same header offset as the
                        // status update.
                        roomsBean.getEndless_mode().setState(roomEndlessPush.getStatus());
                        roomsBean.getEndless_mode().setCoin(roomEndlessPush.getPrice());
                        if (roomAdapter.getHeaderLayout() != null && roomAdapter.getHeaderLayout().getChildCount() != 0) {
                            roomAdapter.notifyItemChanged(roomPosition + 1);
                        } else {
                            roomAdapter.notifyItemChanged(roomPosition);
                        }
                        break;
                    }
                    roomPosition++;
                }
            } else if (messageType == MSG_PAY_SUCCESS) {
                // The dialog appears only when the active-pay flag is set. The flag is then
                // cleared unconditionally, so a second success message shows no dialog.
                if (PreferenceManager.getInstance().getActivePayEnable()) {
                    PaySuccessDialogUtil.paySuccessActiveDialog(getActivity().getSupportFragmentManager(), activeTitle);
                }
                PreferenceManager.getInstance().setActivePayEnable(false);

                // The offer card is hidden only when PayManager reports that the last payment was
                // the offer payment.
                if (activeLayout != null && PayManager.isLastActivePay()) {
                    activeLayout.setVisibility(View.GONE);
                }
            } else if (messageType == MSG_COUNTDOWN) {
                // Dropping any queued tick first means that if loadActiveInfo started another
                // countdown, the two chains merge into one after this tick.
                messageHandler.removeMessages(MSG_COUNTDOWN);
                activeRemainingSeconds--;
                // Example: 3725 seconds gives hours 3725/3600 = 1, minute (3725 - 3600)/60 = 2 and
                // second 3725 % 60 = 5.
                int hours = activeRemainingSeconds / 60 / 60;
                int minute = (activeRemainingSeconds - hours * 60 * 60) / 60;
                int second = activeRemainingSeconds % 60;
                activeHoursText.setText(hours + "");
                activeMinuteText.setText(minute + "");
                activeSecondText.setText(second + "");
                LogUtils.e("wawaji-debug", "activeEndTime " + activeRemainingSeconds + " hours " + hours + " minute " + minute + "second " + second);
                // At zero the offer is fetched again. That either hides the timer or starts a new
                // countdown from the new end time.
                if (activeRemainingSeconds <= 0) {
                    messageHandler.removeMessages(MSG_COUNTDOWN);
                    loadActiveInfo();
                } else {
                    messageHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                }
            }
            return false;
        }
    });

    @Override
    public void initViews() {
        loadAppKeys();
        // Registration is undone in onDestroyView. While registered, onEventMainThread receives
        // posted Message events.
        EventBus.getDefault().register(this);
        // The header is inflated without a parent and later added to the adapter as its header, so
        // the carousel, shortcut pager and offer card all scroll with the room list.
        headerView = LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.banner_layout, null);
        bannerView = headerView.findViewById(R.id.banner);
        functionPager = headerView.findViewById(R.id.viewpager);
        dotLayout = headerView.findViewById(R.id.dot_layout);
        activeLayout = headerView.findViewById(R.id.active_layout);
        headerView.findViewById(R.id.banner_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerLeftOnClick();
            }
        });
        headerView.findViewById(R.id.banner_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerRightOnClick();
            }
        });

        // Each level is checked for null. If any is missing, isAdmin keeps its current value.
        if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
            isAdmin = UserManager.getEmailLoginBean().getData().getUser().getIs_admin();
        }
        if (isAdmin == 1) {
            adminBtn.setVisibility(View.VISIBLE);
        } else {
            adminBtn.setVisibility(View.GONE);
        }

        // Two-column vertical staggered grid for the rooms.
        homeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        roomAdapter = new RoomAdapter(BaseApplication.getInstance(), roomList, isAdmin, true);
        homeRecyclerView.setAdapter(roomAdapter);
        roomAdapter.removeHeaderView(headerView);
        roomAdapter.addHeaderView(headerView);

        homeListRefresh.setOnLoadmoreListener(this);
        homeListRefresh.setOnRefreshListener(this);
        homeListRefresh.setEnableNestedScroll(false);
        // Allows load-more even when the first page does not fill the screen, so short pages can
        // still lead to the next page or to a zone change.
        homeListRefresh.setEnableLoadmoreWhenContentNotFull(true);

        // Requires the fragment to be created with an arguments bundle, because getArguments() is
        // dereferenced directly here.
        tagId = getArguments().getInt("tag_id", -1);
        zoneId = PreferenceManager.getInstance().getZoneId();
        tagName = getArguments().getString("tag_name");
        setupRoomClickListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void lazyFetchData() {
        // The stored physical zone is read only for the log line below.
        int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
        LogUtils.e("wawaji-debug", "lazyFetchData zoneId " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);

        // 数据刷新
        loadHomeIndex();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views after the base class creates the view. The unbinder is
        // released at the end of onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("wawaji-debug", "onDestroyView " + HomeAllFragment.class.getName());
        // Clears the adapter's list, which roomList also refers to after any load.
        roomAdapter.getData().clear();
        EventBus.getDefault().unregister(this);
        // Drops pending countdown and payment messages so no handler code touches the header after
        // its views are gone.
        messageHandler.removeCallbacksAndMessages(null);
        // Detaches the base class's rootView from its current parent container.
        if (rootView != null && rootView.getParent() != null)
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        unbinder.unbind();
    }

    @Subscribe
    public void onEventMainThread(Message message) {
        if (message != null) {
            switch (message.what) {
                // Both codes schedule the payment-success handling 200 ms later through
                // messageHandler rather than acting here.
                case 6:
                case 49:
                    LogUtils.e("wawaji-debug", "WE_CHAT_PAY_SUCCESS " + PreferenceManager.getInstance().getActivePayEnable());
                    messageHandler.sendEmptyMessageDelayed(MSG_PAY_SUCCESS, 200);
                    break;
                // This code opens the first room that qualifies in startScratchRoom.
                case 12:
                    startScratchRoom();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more always appends. Passing null to loadRoomList means no promoted entries are
        // merged into the extra page.
        isRefreshing = false;
        if (isLoadedAll) {
            loadZoneChange();
        } else {
            loadRoomList(null);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh resets paging and the end flag, then reloads the list (through
        // loadHomeIndex), the carousel and shortcuts, and the offer card.
        isRefreshing = true;
        nextPageId = "";
        isLoadedAll = false;

        //请求刷新数据
        loadHomeIndex();
        loadAppKeys();
        loadActiveInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed once. When set, the list reloads from the first page and replaces
        // the current data. The offer card reloads on every resume.
        boolean isSameCountFlag = PreferenceManager.getInstance().getSameCountFlag();
        LogUtils.e("wawaji-debug", "sameCountFlag " + isSameCountFlag);
        if (isSameCountFlag) {
            isRefreshing = true;
            nextPageId = "";
            PreferenceManager.getInstance().setSameCountFlag(false);
            loadHomeIndex();
        }
        loadActiveInfo();
    }

    @Override
    public void onRoomEndLess(Wawa.RoomEndLess roomEndlessPush) {
        // Push callbacks are turned into handler messages so the list lookup and item refresh run
        // inside messageHandler.
        Message message = new Message();
        message.what = MSG_ROOM_END_LESS;
        message.obj = roomEndlessPush;
        messageHandler.sendMessage(message);
    }

    @Override
    public void onRoomStateUpdated(RoomStatusUpdate roomStatusUpdate) {
        Message message = new Message();
        message.what = MSG_ROOM_STATE_UPDATE;
        message.obj = roomStatusUpdate;
        messageHandler.sendMessage(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Carousel autoplay follows onStart and onStop.
        bannerView.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerView.stopAutoPlay();
    }

    private void loadAppKeys() {
        List<String> keyList = new ArrayList<>();
        // Each key string contains literal double-quote characters around the name.
        keyList.add("\"banners\"");
        keyList.add("\"newHomeBannerBottomItems\"");

        HttpMethods.getInstance().getAppKeys(keyList, new SameSubscriber<AppKeysBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AppKeysBean appKeysBean) {
                // Carousel and shortcuts are rebuilt only from a successful response. Errors are
                // ignored, so the previous header content stays.
                if (appKeysBean != null && appKeysBean.isSucceed()) {
                    // 首页头部banner
                    setupBanners(appKeysBean.getData().getBanners());

                    // 首页 banner BottomItems
                    setupFunctionPages(appKeysBean.getData().getHomeBannerBottomItems());
                }
            }
        });
    }

    private void loadHomeIndex() {
        // On error or an unsuccessful response the promoted list is cleared, and the room list is
        // still loaded without promoted entries, so a failed index call does not block the list.
        HttpJobManager.getInstance().netRequest(new HomeIndexStructRequest(10, "") {

            @Override
            public void onError(Throwable t) {
                indexRoomList.clear();
                loadRoomList(indexRoomList);
            }

            @Override
            public void onNext(HomeIndexStructBean homeIndexStructBean) {
                // If the activity is already destroyed, no room list request is made at all.
                if (!isActivityDestroyed()) {
                    if (homeIndexStructBean.isSucceed()) {
                        indexRoomList.clear();
                        indexRoomList = homeIndexStructBean.getData().getList();
                        loadRoomList(indexRoomList);
                    } else {
                        indexRoomList.clear();
                        loadRoomList(indexRoomList);
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field of the same name; the callbacks below use the parameter.
     */
    private void loadRoomList(final List<RoomsBean> indexRoomList) {
        // Requests one page for the current zone and tag, starting at the nextPageId cursor.
        HttpMethods.getInstance().getRoomListV2(zoneId, tagId, PAGE_SIZE, nextPageId, new SameSubscriber<RoomListBean>() {
            @Override
            public void onError(Throwable e) {
                if (!isActivityDestroyed()) {
                    homeListRefresh.finishRefresh();
                    homeListRefresh.finishLoadmore();
                }
            }

            @Override
            public void onComplete() {
                // onComplete only ends the refresh indicator. The load-more indicator is finished
                // inside onNext or onError.
                if (!isActivityDestroyed())
                    homeListRefresh.finishRefresh();
            }

            @Override
            public void onNext(RoomListBean roomListBean) {
                if (isActivityDestroyed()) {
                    return;
                }
                if (roomListBean != null && roomListBean.isSucceed()) {
                    List<RoomsBean> newRoomList = roomListBean.getData().getRooms();

                    // Promoted entries are handled in list order. Each is tagged and inserted at
                    // its pos when pos is below the room count, or appended otherwise, so earlier
                    // inserts shift later indexes. For example, with 10 rooms, entries at pos 2
                    // and 5 land at indexes 2 and 5 of the merged list.
                    if (indexRoomList != null && indexRoomList.size() != 0) {
                        for (RoomsBean roomsBean : indexRoomList) {
                            roomsBean.setType(AD_TYPE);
                            if (roomsBean.getPos() < roomListBean.getData().getRooms().size()) {
                                newRoomList.add(roomsBean.getPos(), roomsBean);
                            } else {
                                newRoomList.add(roomsBean);
                            }
                        }
                    }

                    if (isRefreshing) {
                        LogUtils.e("wawaji-debug", "刷新");
                        // An empty refreshed page clears the adapter explicitly instead of calling
                        // setNewData.
                        if (newRoomList.size() == 0) {
                            roomAdapter.getData().clear();
                            roomAdapter.notifyDataSetChanged();
                        } else {
                            roomAdapter.setNewData(newRoomList); // setNewData清除原数据并添加新数据
                        }
                    } else {
                        LogUtils.e("wawaji-debug", "加数据");
                        roomAdapter.addData(newRoomList);
                    }

                    // Keeps roomList pointing at the adapter's current list for the status-update
                    // handlers and startScratchRoom.
                    roomList = roomAdapter.getData();
                    zoneId = roomListBean.getData().getZoneId();

                    socketTcp = roomListBean.getData().getTcp();
                    phyZoneId = roomListBean.getData().getPhyZoneId();
                    int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
                    LogUtils.e("wawaji-debug", "tag 切换 tcp " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);
                    // The zone, physical zone and socket address are stored and the socket
                    // reconnected only when the physical zone differs from the stored value.
                    if (phyZoneId != oldPhyZoneId) {
                        PreferenceManager.getInstance().setPhyZoneId(phyZoneId);
                        PreferenceManager.getInstance().setZoneId(zoneId);
                        PreferenceManager.getInstance().setSocketTcp(socketTcp);
                        // 重新连接Tcp
                        GameManager.getInstance().connect(socketTcp);
                    }

                    // A missing page object marks the last page.
                    if (roomListBean.getData().getPage() == null) {
                        // 数据加载完毕
                        isLoadedAll = true;
                        LogUtils.e("wawaji-debug", "数据全部加载完毕");

                        // 当前列表没有数据时显示其他专区列表
                        if (roomAdapter.getData() == null || roomAdapter.getData().size() == 0) {
                            loadZoneChange();
                        }
                        homeListRefresh.finishLoadmore();
                    } else {
                        isLoadedAll = false;
                        LogUtils.e("wawaji-debug", "数据还有 " + roomListBean.getData().getRooms().size());
                        // 数据分页
                        nextPageId = roomListBean.getData().getPage().getNext_id();
                        homeListRefresh.finishLoadmore();
                    }
                }
            }
        });
    }


    private void loadActiveInfo() {
        HttpJobManager.getInstance().netRequest(new UserPreferentialRechargeRequest() {

            @Override
            public void onError(Throwable throwable) {
                LogUtils.e("wawaji-debug", "t " + throwable.toString());
            }

            @Override
            public void onNext(final UserPreferentialRechargeBean rechargeBean) {
                // Only a successful response with data fills the card. A failed response hides it,
                // and an error only logs.
                if (!isActivityDestroyed() && rechargeBean != null) {
                    if (rechargeBean.isSucceed() && rechargeBean.getData() != null) {
                        UserPreferentialRechargeBean.DataBean data = rechargeBean.getData();
                        activeLayout.setVisibility(View.VISIBLE);

                        TextView activeNameText = headerView.findViewById(R.id.active_name_tv);

                        // These three views are kept in fields because the MSG_COUNTDOWN handler
                        // writes the time into them.
                        activeHoursText = headerView.findViewById(R.id.active_hours_tv);
                        activeMinuteText = headerView.findViewById(R.id.active_minute_tv);
                        activeSecondText = headerView.findViewById(R.id.active_sencond_tv);
                        activeHoursText.setTypeface(StringUtils.getFontGothamRndBold());
                        activeMinuteText.setTypeface(StringUtils.getFontGothamRndBold());
                        activeSecondText.setTypeface(StringUtils.getFontGothamRndBold());


                        TextView productNameText = headerView.findViewById(R.id.product_name_tv);
                        TextView activeGifCountText = headerView.findViewById(R.id.active_gift_count_tv);
                        ImageView icon = headerView.findViewById(R.id.type_iv);
                        ImageUtils.displayImage(data.getIcon(), icon);
                        headerView.findViewById(R.id.active_explain_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodsDialogs.activeDialog(getActivity(), getActivity().getSupportFragmentManager(), rechargeBean.getData().getUrl());
                            }
                        });


                        TextView rechargeText = headerView.findViewById(R.id.recharge_tv);
                        rechargeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PayManager.payActive(getActivity());
                            }
                        });

                        // The amount is divided by 100; for example, 1990 becomes 19.9 and is
                        // shown as ￥19.90. If the amount is not positive, the text is left
                        // unchanged.
                        float amount = data.getAmount() / 100f;
                        if (amount > 0)
                            rechargeText.setText(String.format("￥%s", new DecimalFormat(".00").format(amount)));

                        // end_time is used directly as the number of seconds remaining.
                        activeRemainingSeconds = rechargeBean.getData().getEnd_time();
                        if (activeRemainingSeconds <= 0) {
                            headerView.findViewById(R.id.active_tips_tv).setVisibility(View.GONE);
                            headerView.findViewById(R.id.time_layout).setVisibility(View.GONE);
                        } else {
                            // The first tick runs after 100 ms and decrements before displaying,
                            // so the first value shown is end_time minus one.
                            messageHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 100);
                        }


                        activeTitle = rechargeBean.getData().getTitle();
                        activeNameText.setText(rechargeBean.getData().getTitle());
                        activeGifCountText.setText(String.format(getString(R.string.active_gift_count), rechargeBean.getData().getCount()));


                        // Product names are joined with " x " in list order, and one circular
                        // image is added per product.
                        List<UserPreferentialRechargeBean.DataBean.ProductsBean> productsBeanList = rechargeBean.getData().getProducts();
                        String productNames = "";
                        RelativeLayout productLayout = headerView.findViewById(R.id.active_product_layout);
                        if (productsBeanList != null && productsBeanList.size() > 0) {
                            for (int i = 0; i < productsBeanList.size(); i++) {
                                UserPreferentialRechargeBean.DataBean.ProductsBean p = productsBeanList.get(i);
                                if (i == 0) {
                                    productNames = p.getName();
                                } else {
                                    productNames = productNames + " x " + p.getName();
                                }

                                CircleImageView imageView = new CircleImageView(getActivity());
                                imageView.setBorderColor(Color.parseColor("#F4F5F7"));
                                imageView.setBorderWidth((int) ScreenUtils.dip2px(1.0f));
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ScreenUtils.dip2px(68), (int) ScreenUtils.dip2px(68));
                                // Each image is 68dp wide and offset by 56dp per index, so
                                // neighbours overlap by 12dp; the third product (i = 2) starts at
                                // 112dp.
                                layoutParams.leftMargin = ((int) ScreenUtils.dip2px(56)) * i;
                                ImageUtils.displayImage(p.getImage(), imageView);
                                productLayout.addView(imageView, layoutParams);
                            }
                        }
                        productNameText.setText(productNames);
                    } else {
                        activeLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void loadZoneChange() {
        // The loading dialog is cancelled in both onError and onComplete.
        showLoadingDialog();
        HttpMethods.getInstance().getZoneChange(-1, new SameSubscriber<ZoneChangeBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", e.toString());
                cancelLoadingDialog();
            }

            @Override
            public void onComplete() {
                cancelLoadingDialog();
            }

            @Override
            public void onNext(ZoneChangeBean zoneChangeBean) {
                // Continues only when the response carries a non-blank socket address. Otherwise
                // the zone and list stay unchanged.
                if (zoneChangeBean != null && zoneChangeBean.isSucceed() && StringUtils.isNotBlank(zoneChangeBean.getData().getTcp())) {
                    phyZoneId = zoneChangeBean.getData().getPhyZoneId();
                    zoneId = zoneChangeBean.getData().getZoneId();
                    socketTcp = zoneChangeBean.getData().getTcp();
                    int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
                    LogUtils.e("wawaji-debug", "lazyFetchData zoneId " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);
                    // Same reconnect rule as in loadRoomList: store and reconnect only when the
                    // physical zone changed.
                    if (phyZoneId != oldPhyZoneId) {
                        PreferenceManager.getInstance().setPhyZoneId(phyZoneId);
                        PreferenceManager.getInstance().setZoneId(zoneId);
                        PreferenceManager.getInstance().setSocketTcp(socketTcp);
                        // 重新连接Tcp
                        GameManager.getInstance().connect(socketTcp);
                    }
                    // Reloads the list from the first page and replaces it, which makes the new
                    // zone's rooms visible.
                    isRefreshing = true;
                    nextPageId = "";
                    // 数据刷新
                    loadHomeIndex();
                }
            }
        });
    }


    private void startScratchRoom() {
        // Picks the first room in list order whose state is not 2, posts an event with what 13,
        // and opens that room. If no room qualifies, nothing happens.
        if (roomList != null) {
            for (RoomsBean roomsBean : roomList) {
                if (roomsBean.getState() != 2) {
                    Message message = new Message();
                    message.what = 13;
                    EventBus.getDefault().post(message);

                    Intent intent = new Intent(getActivity(), ScratchDollsGameRoomActivity.class);
                    intent.putExtra("room_id", roomsBean.getId() + "");
                    startActivity(intent);
                    break;
                }
            }
        }
    }


    private void setupFunctionPages(List<AppKeysBean.DataBean.HomeBannerBottomItemsBean> homeBannerBottomItemsTemp) {
        // An empty or missing list leaves the existing shortcut pages untouched.
        if (homeBannerBottomItemsTemp == null || homeBannerBottomItemsTemp.size() == 0) {
            return;
        }

        // An item is kept when its platform is blank or "android" and the installed version code
        // is at least its minVersion.
        int versionCode = AppInfoUtil.getCurrentVersionCode(SameApplication.getContext());
        LogUtils.e("wawaji-debug", "currentVersionCode " + versionCode);
        bottomItems.clear();
        functionPager.removeAllViews();
        for (AppKeysBean.DataBean.HomeBannerBottomItemsBean bean : homeBannerBottomItemsTemp
        ) {
            String temp = bean.getPlatform();
            if (StringUtils.isBlank(temp) || (StringUtils.isNotBlank(temp) && temp.equals("android"))) {
                if (versionCode < bean.getMinVersion()) {
                    continue;
                }
                bottomItems.add(bean);
            }
        }

        inflater = LayoutInflater.from(SameApplication.getContext());
        // Pages are rounded up; for example, 12 items give ceil(12 / 5.0) = 3 pages.
        pageCount = (int) Math.ceil(bottomItems.size() * 1.0 / functionPageSize);
        functionPages = new Vector<>();
        // the page index is advanced inside the subList bounds
        for (int i = 0; i < pageCount; ) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.recycler_layout, functionPager, false);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, RecyclerView.VERTICAL));
            // The start index is evaluated before ++i. With 12 items, i=0 gives subList(0,5), i=1
            // gives subList(5,10), and i=2 gives subList(10,12) because 12 is not greater than 15.
            HomeFunctionAdapter functionAdapter = new HomeFunctionAdapter(bottomItems.subList(functionPageSize * i, bottomItems.size() > functionPageSize * (++i) ? functionPageSize * i : bottomItems.size()));
            recyclerView.setAdapter(functionAdapter);
            functionPages.add(recyclerView);

            // Opens the item's URL through CommonInvokerActivity and logs an analytics event
            // carrying that URL.
            functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                    intent.setData(Uri.parse(functionAdapter.getData().get(position).getUrl()));
                    startActivity(intent);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("url", functionAdapter.getData().get(position).getUrl());
                    AnalyticsUtils.YouMengOnEventParams("kUMEHomeItemBannerClicked", map);
                }
            });
        }
        functionPager.setAdapter(new ViewListPagerAdapter(functionPages));
        // Page dots are built only when there is more than one page.
        if (pageCount > 1) {
            setOvalLayout();
        }
    }

    private void setupBanners(final List<BannersBean> banners) {
        // With no banners the whole header view is removed, including the shortcut pager and offer
        // card it holds. bannerCount is set to 0 to disable the arrows.
        if (banners == null || banners.size() == 0) {
            roomAdapter.removeHeaderView(headerView);
            bannerCount = 0;
            return;
        }
        bannerCount = banners.size();
        List<Object> imageList = new ArrayList<>();
        for (BannersBean b : banners
        ) {
            // A fixed suffix is appended to every image URL before it is handed to the carousel.
            imageList.add(b.getImg() + "?imageView2/1/w/1120/h/520");
        }
        LogUtils.e("wawaji-debug", "imageList " + imageList.toString());
        if (imageList.size() == 0) {
            return;
        }
        bannerView.startAutoPlay();
        // Pages advance every 3000 ms.
        bannerView.setDelayTime(3000);
        bannerView.setImages(imageList).setImageLoader(new SameImageLoader());
        // 设置点击事件
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.e("wawaji-debug", "setOnBannerListener " + position);
                // A tap is ignored when isFastDoubleClick(1000) reports it. A banner with a blank
                // URL is also ignored.
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                // The position indexes the banners list, which has the same order as imageList.
                String bannerUrl = banners.get(position).getUrl();
                if (StringUtils.isBlank(bannerUrl)) {
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("burl", bannerUrl);
                MobclickAgent.onEvent(SameApplication.getApplication(), "kUMEBannerClicked", map);
                Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                intent.setData(Uri.parse(bannerUrl));
                startActivity(intent);
            }
        });
        // 轮播图片的监听
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The arrow buttons step from this value.
                bannerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 轮播启动
        bannerView.start();
    }

    private void setupRoomClickListener() {
        // Logs an analytics event for every room tap. Promoted entries open their URL, and other
        // rooms open the game room with id, price and state as extras.
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Returns early when the adapter has no item at the tapped position.
                if (roomAdapter == null || roomAdapter.getItem(position) == null) {
                    return;
                }
                if (!ViewUtils.isFastDoubleClick()) {
                    RoomsBean roomsBean = roomAdapter.getItem(position);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("rid", String.valueOf(roomsBean.getId()));
                    map.put("from", "home");
                    MobclickAgent.onEvent(BaseApplication.getInstance(), "kUMERoomEntered", map);

                    Intent intent;
                    if (AD_TYPE.equals(roomsBean.getType())) {
                        intent = new Intent(getActivity(), CommonInvokerActivity.class);
                        intent.setData(Uri.parse(roomsBean.getUrl()));
                    } else {
                        intent = new Intent(getActivity(), ScratchDollsGameRoomActivity.class);
                        intent.putExtra("room_id", String.valueOf(roomsBean.getId()));
                        intent.putExtra("room_price", roomsBean.getPrice_in_fen());
                        intent.putExtra("room_state", roomsBean.getState());
                    }
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Wraps to the last banner from the first; for example, with 4 banners, position 0 goes to 3.
     */
    private void bannerLeftOnClick() {
        int bannerNext = 0;
        if (bannerCount == 0) {
            return;
        }
        if (bannerPosition == 0) {
            bannerNext = bannerCount - 1;
        } else {
            bannerNext = bannerPosition - 1;
        }
        bannerView.setBannerPosition(bannerNext);
    }

    /**
     * Wraps to the first banner from the last; for example, with 4 banners, position 3 goes to 0.
     */
    private void bannerRightOnClick() {
        int bannerNext = 0;
        if (bannerCount == 0) {
            return;
        }
        if (bannerPosition == bannerCount - 1) {
            bannerNext = 0;
        } else {
            bannerNext = bannerPosition + 1;
        }
        bannerView.setBannerPosition(bannerNext);
    }

    /**
     * Adds one dot per function page, marks the first dot black, and on each page change turns the
     * previous dot gray and the new one black.
     */
    public void setOvalLayout() {
        dotLayout.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            View inflate = inflater.inflate(R.layout.banner_dot_layout, null);
            dotLayout.addView(inflate);
        }

        // Child 0 exists because this is only called when pageCount is above 1.
        dotLayout.getChildAt(0).findViewById(R.id.banner_dot).setBackgroundResource(R.drawable.banner_dot_black);

        functionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentDotIndex is updated after both dots are recoloured, so the next selection
                // knows which dot to turn gray.
                dotLayout.getChildAt(currentDotIndex).findViewById(R.id.banner_dot).setBackgroundResource(R.drawable.banner_dot_gray);
                dotLayout.getChildAt(position).findViewById(R.id.banner_dot).setBackgroundResource(R.drawable.banner_dot_black);
                currentDotIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
