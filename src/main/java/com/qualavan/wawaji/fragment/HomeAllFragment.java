/*
 * Shows a two-column, paged grid of game rooms for one tag, with pull-to-refresh and load-more
 * driven by a next-id cursor, plus a banner carousel filled from remote app settings. loadRoomList
 * fetches a page with zoneId, tagId, pageSize and nextId, then either replaces or appends the
 * adapter data depending on the refreshing flag. When a response reports a phyZoneId different
 * from the stored one, the zone, tcp address and phyZoneId are saved to preferences and
 * GameManager reconnects to the new tcp address. Once the last page has arrived, loadZone asks the
 * server for a zone and restarts loading from the first page; it also runs directly when a final
 * page leaves the list empty. Live room state and endless-mode changes arrive through overridden
 * callbacks and are posted to a Handler, which patches the matching row in roomList in place.
 */
package com.qualavan.wawaji.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.RoomAdapter;
import com.qualavan.wawaji.base.BaseFragment;
import com.qualavan.wawaji.controller.CommonInvokerActivity;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.game.GameRoomActivity;
import com.qualavan.wawaji.manager.GameManager;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.manager.PreferenceManager;
import com.qualavan.wawaji.manager.UserManager;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BannersBean;
import com.qualavan.wawaji.newmode.RoomListBean;
import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.ZoneChangeBean;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.InputMethodUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.PicassoImageLoader;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.CommonDialog;
import com.qualavan.wawaji.view.banner.Banner;
import com.qualavan.wawaji.view.banner.listener.OnBannerListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import room.protobuf.Wawa;

import rx.Subscriber;

/**
 * Registered as both load-more and refresh listener on homeListRefresh in initViews, so the two
 * callbacks below are what the pull gestures drive.
 */
public class HomeAllFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnLoadmoreListener, OnRefreshListener {

    @BindView(R.id.home_list_refresh)
    SmartRefreshLayout homeListRefresh;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.comm_refresh_header)
    CommRefreshHeader commRefreshHeader;
    @BindView(R.id.admin_btn)
    FloatingActionButton adminBtn;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Built over roomList in initViews, and roomList is later pointed back at this adapter's data
     * after each load.
     */
    private RoomAdapter roomAdapter;
    /**
     * Stays 0 unless the logged-in user reports is_admin; only the value 1 shows the admin button,
     * and the value is also handed to RoomAdapter.
     */
    private int isAdmin;

    private static final int MSG_ROOM_STATE_UPDATE = 0;
    private static final int MSG_LOAD_ZONE = 2;
    private static final int MSG_ROOM_ENDLESS = 3;

    /**
     * After every page load this is the adapter's own data list (see onNext), so an index counted
     * here is used directly as an adapter position by the handler.
     */
    private List<RoomListBean.DataBean.RoomsBean> roomList = new ArrayList<>();
    /**
     * Rebuilt from scratch by every filterRooms call and then handed to the adapter.
     */
    private List<RoomListBean.DataBean.RoomsBean> filteredRoomList = new ArrayList<>();  // 过滤后的房间列表
    /**
     * An empty string requests the first page; otherwise it holds the next_id cursor taken from
     * the last response's page object.
     */
    private String nextId = "";                   // 加载更多
    private boolean refreshing = false;           // 是否刷新
    private int zoneId = -1;                      // zone id
    private int tagId = -1;                       // tag id
    private int phyZoneId = -1;                   // 网络切换标志
    private String tcp;                           // socket tcp地址
    /**
     * Set when a response has no page object; while true, load-more calls loadZone instead of
     * asking for another page.
     */
    private boolean allLoaded = false;            // 数据全部加载完成
    private int userPermissionFlag = 0;           // 用户权限：0-无、1-全部、2-只有内部人员、3-只有普通用户
    private int roomStatusFlag = 0;               // 房间状态：0-无、4-全部、5-空闲中、6-游戏中、7-离线
    /**
     * Page size sent with every room-list request.
     */
    private static int pageSize = 40;             // 分页大小
    Unbinder unbinder;
    private String tagName;
    /**
     * Kept current by the banner's page-change listener so the arrow buttons step from the page
     * actually shown.
     */
    private int bannerPosition;
    private int bannerCount;

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * the fragment; onDestroyView clears its queue.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ROOM_ENDLESS:
                    LogUtils.e("wawaji-debug", "UPDATE_ROOM_END_LESS");
                    // Finds the room by id, writes the new endless-mode state and price into its
                    // endless_mode object, and redraws only that row; the loop stops at the first
                    // match and does nothing if no room has that id.
                    Wawa.RoomEndLessMessage m = (Wawa.RoomEndLessMessage) msg.obj;
                    int index1 = 0;
                    for (RoomListBean.DataBean.RoomsBean room : roomList) {
                        if (room.getId() == m.getRoomId()) {
                            room.getEndless_mode().setState(m.getStatus());
                            room.getEndless_mode().setCoin(m.getPrice());
                            roomAdapter.notifyItemChanged(index1);
                            break;
                        }
                        index1++;
                    }
                    break;
                case MSG_ROOM_STATE_UPDATE:
                    // Same lookup by room id as above, but only the room's state changes; a room
                    // not in the list is ignored.
                    RoomStatusUpdate event = (RoomStatusUpdate) msg.obj;
                    int index = 0;
                    for (RoomListBean.DataBean.RoomsBean room : roomList) {
                        if (room.getId() == event.getRoomId()) {
                            room.setState(event.getStatus());
                            roomAdapter.notifyItemChanged(index);
                            break;
                        }
                        index++;
                    }
                    break;
                case MSG_LOAD_ZONE:
                    loadZone();
                    break;
            }
            // Returning false lets Handler also call its own handleMessage after this callback.
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    public void lazyFetchData() {
        // oldPhyZoneId is read only for the log line; the load itself uses the current zoneId,
        // tagId and whatever nextId already holds.
        int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
        LogUtils.e("wawaji-debug", "lazyFetchData zoneId " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);
        loadRoomList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber, so both calls must stay balanced across view recreation.
        EventBus.getDefault().register(this);

        // Each level of the login bean is checked for null; if any is missing isAdmin keeps its
        // default 0 and the admin button stays hidden.
        if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
            isAdmin = UserManager.getEmailLoginBean().getData().getUser().getIs_admin();
        }
        if (isAdmin == 1) {
            adminBtn.setVisibility(View.VISIBLE);
        } else {
            adminBtn.setVisibility(View.GONE);
        }

        // Two columns, scrolling vertically; rows may have different heights.
        homeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // roomList is passed as the adapter's initial data, so both names refer to the same list
        // until a load replaces it.
        roomAdapter = new RoomAdapter(SameApplication.getInstance(), roomList, isAdmin, true);
        homeRecyclerView.setAdapter(roomAdapter);
        homeListRefresh.setOnLoadmoreListener(this);
        homeListRefresh.setOnRefreshListener(this);
        homeListRefresh.setEnableNestedScroll(true);

        //设置true后,如果内容不满一页时开启上拉加载功能,false后开关关闭
        homeListRefresh.setEnableLoadmoreWhenContentNotFull(true);

        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter rather than roomList, so the click always
                // matches what is on screen, including a filtered list.
                RoomListBean.DataBean.RoomsBean room = roomAdapter.getItem(position);
                HashMap<String, String> map = new HashMap<>();
                map.put("rid", String.valueOf(room.getId()));
                map.put("from", "home");
                MobclickAgent.onEvent(SameApplication.getInstance(), "kUMERoomEntered", map);

                Intent intent = new Intent(getActivity(), GameRoomActivity.class);
                // The room id is sent as a string, while price and state go as their own types;
                // the admin search below sends typed text under the same room_id key.
                intent.putExtra("room_id", String.valueOf(room.getId()));
                intent.putExtra("room_price", room.getPrice_in_fen());
                intent.putExtra("room_state", room.getState());
                startActivity(intent);
            }
        });

        // getArguments() must not be null here; a missing tag_id falls back to -1, and the initial
        // zoneId comes from preferences.
        tagId = getArguments().getInt("tag_id", -1);
        zoneId = PreferenceManager.getInstance().getZoneId();
        tagName = getArguments().getString("tag_name");
        fetchAppKeys();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the stored flag is set, the list is reloaded from the first page and the flag is
        // cleared so the next resume does not reload again.
        boolean sameCountFlag = PreferenceManager.getInstance().getSameCountFlag();
        LogUtils.e("wawaji-debug", "sameCountFlag " + sameCountFlag);
        if (sameCountFlag) {
            refreshing = true;
            nextId = "";
            PreferenceManager.getInstance().setSameCountFlag(false);
            loadRoomList();
        }
    }

    /**
     * 加载区域信息
     */
    private void loadZone() {
        // The loading dialog is closed in both onCompleted and onError, so it is dismissed
        // whichever way the request ends.
        showLoadingDialog();
        // -1 is sent as the zone argument of this request.
        HttpMethods.getInstance().getZoneChange(-1, new Subscriber<ZoneChangeBean>() {
            @Override
            public void onCompleted() {
                cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", e.toString());
                cancelLoadingDialog();
            }

            @Override
            public void onNext(ZoneChangeBean zoneChangeBean) {
                // A response without a non-blank tcp address is ignored entirely: no zone change,
                // no reload.
                if (zoneChangeBean != null && zoneChangeBean.isSucceed() && StringUtils.isNotBlank(zoneChangeBean.getData().getTcp())) {
                    phyZoneId = zoneChangeBean.getData().getPhyZoneId();
                    zoneId = zoneChangeBean.getData().getZoneId();
                    tcp = zoneChangeBean.getData().getTcp();
                    int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
                    LogUtils.e("wawaji-debug", "lazyFetchData zoneId " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);
                    // Preferences are written and the socket reconnected only when the physical
                    // zone differs from the stored one, so an unchanged zone keeps the existing
                    // connection.
                    if (phyZoneId != oldPhyZoneId) {
                        PreferenceManager.getInstance().setPhyZoneId(phyZoneId);
                        PreferenceManager.getInstance().setZoneId(zoneId);
                        PreferenceManager.getInstance().setSocketTcp(tcp);

                        GameManager.getInstance().connect(tcp);
                    }
                    // After a zone change the list restarts from the first page and replaces the
                    // current rows.
                    refreshing = true;
                    nextId = "";
                    loadRoomList();
                }
            }
        });
    }

    /**
     * 加载房间列表
     */
    private void loadRoomList() {
        // Each call fetches one page; whether it replaces or extends the list is decided in onNext
        // by the refreshing flag at the time the response arrives.
        HttpMethods.getInstance().getRoomListV2(zoneId, tagId, pageSize, nextId, new Subscriber<RoomListBean>() {
            @Override
            public void onCompleted() {
                // The view checks guard against touching homeListRefresh after the view has been
                // unbound or the activity destroyed.
                if (!isActivityDestroyed() && homeListRefresh != null) {
                    homeListRefresh.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure both the refresh and load-more indicators are stopped, since either
                // gesture may have started the request.
                if (!isActivityDestroyed() && homeListRefresh != null) {
                    homeListRefresh.finishRefresh();
                    homeListRefresh.finishLoadmore();
                }
            }

            @Override
            public void onNext(RoomListBean roomListBean) {
                // Failed or late responses are dropped before any state changes, so nextId, zoneId
                // and allLoaded keep their previous values.
                if (isActivityDestroyed() || homeListRefresh == null || roomListBean == null || !roomListBean.isSucceed()) {
                    return;
                }

                if (refreshing) {
                    LogUtils.e("wawaji-debug", "刷新");
                    // An empty refresh clears the adapter list in place and then notifies the
                    // adapter so old rows are removed.
                    if (roomListBean.getData().getRooms().size() == 0) {
                        roomAdapter.getData().clear();
                        roomAdapter.notifyDataSetChanged();
                    } else {
                        // A non-empty refresh swaps in the response's room list as the adapter's
                        // data.
                        roomAdapter.setNewData(roomListBean.getData().getRooms());
                    }
                } else {
                    LogUtils.e("wawaji-debug", "加数据");
                    // Load-more appends the new page after the rows already shown.
                    roomAdapter.addData(roomListBean.getData().getRooms());
                }

                // Re-pointing roomList keeps it in sync with the adapter's data, which setNewData
                // may have replaced with a different list object.
                roomList = roomAdapter.getData();

                // Zone, tcp and phyZoneId are taken from every page, so a tag whose rooms live in
                // another zone moves the socket there.
                zoneId = roomListBean.getData().getZoneId();
                tcp = roomListBean.getData().getTcp();
                phyZoneId = roomListBean.getData().getPhyZoneId();

                int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
                LogUtils.e("wawaji-debug", "tag 切换 tcp " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);

                // Same rule as in loadZone: persist and reconnect only when the physical zone id
                // changes.
                if (phyZoneId != oldPhyZoneId) {
                    PreferenceManager.getInstance().setPhyZoneId(phyZoneId);
                    PreferenceManager.getInstance().setZoneId(zoneId);
                    PreferenceManager.getInstance().setSocketTcp(tcp);

                    GameManager.getInstance().connect(tcp);
                }

                // A null page object marks the last page; e.g. a refresh that returns no rooms and
                // no page leaves the adapter empty, so loadZone runs and then reloads from the
                // first page.
                if (roomListBean.getData().getPage() == null) {
                    //数据全部加载完毕
                    allLoaded = true;
                    LogUtils.e("wawaji-debug", "数据全部加载完毕");
                    if (roomAdapter.getData() == null || roomAdapter.getData().size() == 0) {
                        // 查询其他区域内容
                        loadZone();
                    }
                    homeListRefresh.finishLoadmore();
                } else {
                    allLoaded = false;
                    LogUtils.e("wawaji-debug", "数据还有 " + roomListBean.getData().getRooms().size());
                    // More pages remain, so the next load-more sends this cursor; both branches
                    // stop the load-more indicator.
                    nextId = roomListBean.getData().getPage().getNext_id();
                    homeListRefresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * 房间状态更新
     */
    @Override
    public void onRoomStateUpdated(RoomStatusUpdate event) {
        // The event is only queued here; the list change happens in the handler callback above.
        Message message = new Message();
        message.what = MSG_ROOM_STATE_UPDATE;
        message.obj = event;
        handler.sendMessage(message);
    }

    @Override
    public void onRoomEndLess(Wawa.RoomEndLessMessage msg) {
        Message message = new Message();
        message.what = MSG_ROOM_ENDLESS;
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        LogUtils.e("wawaji-debug", "onLoadmore ");
        // Load-more always appends; once allLoaded is true it looks up a zone instead, and a
        // successful zone lookup switches back to refresh mode.
        refreshing = false;
        if (allLoaded) {
            loadZone();
        } else {
            loadRoomList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets paging so the next response replaces the list, and reloads the banners and cached
        // settings at the same time.
        refreshing = true;
        nextId = "";
        allLoaded = false;
        loadRoomList();
        fetchAppKeys();
    }

    @OnClick(R.id.admin_btn)
    public void adminOnClick() {
        showAdminDialog();
    }

    /**
     * 内部人员调试对话框
     */
    private void showAdminDialog() {
        // Debug dialog that filters the loaded rooms by access and state, or jumps to a room by
        // its typed id.
        CommonDialog dialog = new CommonDialog(getActivity(), "内部人员专用", R.layout.view_admin_dialog, true);
        dialog.show();
        dialog.hideCloseImg();
        View view = dialog.getCustomView();
        SearchView searchView = view.findViewById(R.id.searchView);
        RadioGroup rgUser = view.findViewById(R.id.user_permission);
        RadioGroup rgStatus = view.findViewById(R.id.room_status);
        rgUser.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Radio ids map to userPermissionFlag 1, 2 or 3 as listed on the field; an unknown
                // id leaves the flag unchanged.
                switch (i) {
                    case R.id.user_all:
                        userPermissionFlag = 1;
                        break;
                    case R.id.user_staff:
                        userPermissionFlag = 2;
                        break;
                    case R.id.user_usered:
                        userPermissionFlag = 3;
                        break;
                }
                LogUtils.e("wawaji-debug", "userPermissionFlag " + userPermissionFlag);
                filterRooms();
                // The adapter now shows filteredRoomList while roomList still holds the full
                // loaded list.
                roomAdapter.setNewData(filteredRoomList);
            }
        });

        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                LogUtils.e("wawaji-debug", "i " + i);
                // Radio ids map to roomStatusFlag 4 to 7; the list is refiltered with both current
                // flags.
                switch (i) {
                    case R.id.status_all:
                        roomStatusFlag = 4;
                        break;
                    case R.id.status_idle:
                        roomStatusFlag = 5;
                        break;
                    case R.id.status_game:
                        roomStatusFlag = 6;
                        break;
                    case R.id.status_offline:
                        roomStatusFlag = 7;
                        break;
                }
                filterRooms();
                roomAdapter.setNewData(filteredRoomList);
            }
        });

        // Submitting the search opens a room whose id is the typed text and closes the dialog; a
        // blank query only hides the keyboard.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                LogUtils.e("wawaji-debug", "onQueryTextSubmit query " + query);
                InputMethodUtils.closeInputMethod(getActivity().getCurrentFocus());
                if (StringUtils.isNotBlank(query)) {
                    Intent intent = new Intent(getActivity(), GameRoomActivity.class);
                    intent.putExtra("room_id", query);
                    intent.putExtra("is_jump", true);
                    startActivity(intent);
                    dialog.dismiss();
                }
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        dialog.setLeftButtonText(getString(R.string.comm_tips_confirm));
        dialog.setLeftButtonPositive(true);
        // The dialog cannot be cancelled by back or outside taps, so the confirm button is the
        // only way out.
        dialog.setCancelable(false);
        dialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Taps within 1000 ms of the previous one are ignored, so a double tap cannot
                // start the room twice; a blank query just dismisses.
                if (!ClickUtils.isFastDoubleClick(1000L)) {
                    InputMethodUtils.closeInputMethod(getActivity().getCurrentFocus());
                    String query = searchView.getQuery().toString();
                    if (StringUtils.isNotBlank(query)) {
                        Intent intent = new Intent(getActivity(), GameRoomActivity.class);
                        intent.putExtra("room_id", query);
                        intent.putExtra("is_jump", true);
                        startActivity(intent);
                    }
                    dialogInterface.dismiss();
                }
            }
        });
    }

    /**
     * 房间列表过滤
     */
    private void filterRooms() {
        filteredRoomList = new ArrayList<>();
        // Filters always start from roomList, not the adapter's current data, so picking a second
        // option refilters the whole loaded list instead of narrowing the last result. Flag 0
        // passes everything; e.g. user flag 2 with status flag 6 keeps only rooms with
        // is_admin_only 1 and state 1.
        for (RoomListBean.DataBean.RoomsBean room : roomList) {
            // 按用户权限过滤，未选择时不过滤
            if (userPermissionFlag == 1
                    || (userPermissionFlag == 2 && room.getIs_admin_only() == 1)
                    || (userPermissionFlag == 3 && room.getIs_admin_only() == 0)
                    || (userPermissionFlag != 2 && userPermissionFlag != 3)) {
                // 按房间状态过滤，未选择时不过滤
                if (roomStatusFlag == 4
                        || (roomStatusFlag == 5 && room.getState() == 0)
                        || (roomStatusFlag == 6 && room.getState() == 1)
                        || (roomStatusFlag == 7 && room.getState() == 2)
                        || (roomStatusFlag != 5 && roomStatusFlag != 6 && roomStatusFlag != 7)) {
                    filteredRoomList.add(room);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("wawaji-debug", "onDestroyView " + HomeAllFragment.class.getName());
        // The adapter's list is emptied before the views are released.
        roomAdapter.getData().clear();
        EventBus.getDefault().unregister(this);
        // Drops queued room updates so none reaches the adapter after the view is gone.
        handler.removeCallbacksAndMessages(null);
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Unbinding last, after the views above are no longer used.
        unbinder.unbind();
    }

    @Subscribe
    public void onEventMainThread(Message message) {
        if (message != null) {
            String name = message.getData().getString("tag_name");
            LogUtils.e("wawaji-debug", "name " + name);
            if (StringUtils.isNotBlank(name) && name.equals(tagName)) {
                refreshing = true;
                nextId = "";
                allLoaded = false;
                loadRoomList();
            }

            if (message.what == 12) {
                enterFirstAvailableRoom();
            }
        }
    }

    // 进入第一个可游戏的房间
    private void enterFirstAvailableRoom() {
        // Picks the first room in list order whose state is not 2, the value the status filter
        // treats as offline; with no such room nothing happens.
        if (roomList != null) {
            for (RoomListBean.DataBean.RoomsBean room : roomList) {
                if (room.getState() != 2) {
                    // Posts what 13 before opening the room; this fragment also receives it, but
                    // with no tag_name and a what other than 12 it has no effect here.
                    Message msg = new Message();
                    msg.what = 13;
                    EventBus.getDefault().post(msg);
                    Intent intent = new Intent(getActivity(), GameRoomActivity.class);
                    intent.putExtra("room_id", "" + room.getId());
                    startActivity(intent);
                    return;
                }
            }
        }
    }

    private void fetchAppKeys() {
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
        keys.add("\"extra_action_for_ballance\"");
        keys.add("\"launchAlerts\"");
        keys.add("\"open_task_system\"");
        keys.add("\"extra_action_for_ballance_new\"");
        keys.add("\"invite_msg\"");

        // Errors and completion are ignored, so a failed request leaves the current banners and
        // cached settings unchanged.
        HttpMethods.getInstance().getAppKeys(keys, new Subscriber<AppKeysBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppKeysBean appKeysBean) {
                // Banners are shown first, then the whole bean and three individual settings are
                // stored in preferences.
                if (appKeysBean != null && appKeysBean.isSucceed()) {
                    //显示banner
                    showBanners(appKeysBean.getData().getBanners());

                    //缓存配置
                    PreferenceManager.getInstance().setAppKeys(appKeysBean.toString());
                    PreferenceManager.getInstance().setCouponEnable(appKeysBean.getData().getCouponEnable());
                    PreferenceManager.getInstance().setOpenTaskSystem(appKeysBean.getData().getOpen_task_system());
                    PreferenceManager.getInstance().setInviteMsg(appKeysBean.getData().getInvite_msg());
                }
            }
        });
    }

    /**
     * bannerCount is set even when the list is empty, which keeps the arrow buttons inactive in
     * that case.
     */
    private void showBanners(final List<BannersBean> banners) {
        bannerCount = banners.size();

        List<String> imageList = new ArrayList<>();
        for (BannersBean bannersBean :
                banners) {
            // The same fixed query suffix is appended to every banner image address.
            String ops = "?imageView2/1/w/1120/h/520";
            String url = bannersBean.getImg() + ops;
            imageList.add(url);
        }

        LogUtils.e("wawaji-debug", "imageList " + imageList.toString());

        //设置图片
        if (imageList.size() != 0) {
            // With no images the carousel is left untouched; otherwise it auto-plays with a 3000
            // ms delay.
            banner.startAutoPlay();
            banner.setDelayTime(3000);
            banner.setImages(imageList)
                    .setImageLoader(new PicassoImageLoader());

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    LogUtils.e("wawaji-debug", "setOnBannerListener " + position);
                    if (!ClickUtils.isFastDoubleClick(1000L)) {
                        // The click position indexes the banners list captured by this call; a
                        // blank url does nothing, and a non-blank one is opened through
                        // CommonInvokerActivity as intent data.
                        String url = banners.get(position).getUrl();
                        if (!StringUtils.isBlank(url)) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("burl", url);
                            MobclickAgent.onEvent(SameApplication.getApplication(), "kUMEBannerClicked", map);

                            Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                }
            });

            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Only the selected page is tracked; the other callbacks are not needed.
                    bannerPosition = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            //开始轮播
            banner.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the carousel pauses while the
        // fragment is not visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @OnClick(R.id.banner_left)
    public void bannerLeftOnClick() {
        if (bannerCount != 0) {
            // Wraps backwards: with 3 banners, position 0 goes to 2 and position 2 goes to 1.
            int tempLeft = bannerPosition == 0 ? bannerCount - 1 : bannerPosition - 1;
            banner.setBannerPosition(tempLeft);
        }
    }

    @OnClick(R.id.banner_right)
    public void bannerRightOnClick() {
        if (bannerCount != 0) {
            // Wraps forwards: with 3 banners, position 2 goes to 0 and position 0 goes to 1.
            int tempRight = bannerPosition == bannerCount - 1 ? 0 : bannerPosition + 1;
            banner.setBannerPosition(tempRight);
        }
    }
}
