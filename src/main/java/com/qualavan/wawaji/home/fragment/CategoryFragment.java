/*
 * Shows a two-column, pageable grid of game rooms for one tag and zone, with an optional banner
 * carousel as the list header and an admin-only dialog for filtering rooms or jumping into one by
 * id. initViews reads the tag and zone from the arguments, and lazyFetchData then requests the
 * first room page and the banner configuration. Each successful room page updates allRooms and the
 * paging cursor. When the physical zone differs from the stored one, the new zone and socket
 * address are saved and the game connection is reopened. Room-state and endless-mode pushes are
 * posted to messageHandler, which patches the matching room and refreshes its row.
 */
package com.qualavan.wawaji.home.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.qualavan.wawaji.home.adapter.RoomAdapter;
import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BannersBean;
import com.qualavan.wawaji.newmode.RoomListBean;
import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.view.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseApplication;
import app.base.BaseFragment;
import app.dialog.CommonDialog2;
import com.youth.banner.listener.OnBannerListener;
import app.util.InputMethodUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ViewUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import room.protobuf.Wawa;

/**
 * The fragment is its own refresh and load-more listener, so pull-down and reaching the list end
 * both lead into loadRooms, told apart only by the refreshing flag.
 */
public class CategoryFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.home_recycler_view)
    public RecyclerView homeRecyclerView;
    @BindView(R.id.home_list_refresh)
    public SmartRefreshLayout homeListRefresh;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    @BindView(R.id.admin_btn)
    public FloatingActionButton adminBtn;
    private RoomAdapter roomAdapter;
    /**
     * Rebound to the adapter's own data list after every successful page, so the status patches in
     * messageHandler and filterRooms walk the same rows the adapter holds.
     */
    private List<RoomsBean> allRooms = new ArrayList<>();
    /**
     * Reused output of filterRooms; it is cleared and refilled on each filter change and then
     * handed to the adapter.
     */
    private List<RoomsBean> filteredRooms = new ArrayList<>();
    /**
     * Paging cursor sent with each room request. An empty value asks for the first page; it is
     * reset to empty on refresh, on a matching tag event and on resume when the count flag is set.
     */
    private String nextId = "";
    private String tcp;
    /**
     * When true, the next non-empty page replaces the adapter data; when false, it is appended.
     */
    private boolean refreshing = false;
    /**
     * Number of rooms asked for per request.
     */
    private static int pageSize = 40;
    /**
     * -1 until read from the arguments, then overwritten by the zone each room response returns.
     */
    private int zoneId = -1;
    private int tagId = -1;
    private int phyZoneId = -1;

    /**
     * 0 until the admin picks an option: 1 shows all rooms, 2 shows rooms with is_admin_only 1, 3
     * shows rooms with is_admin_only 0.
     */
    private int permissionFilter = 0;
    /**
     * 0 until the admin picks an option: 4 shows all, 5 state 0, 6 state 1, 7 state 2.
     */
    private int statusFilter = 0;
    /**
     * Taken from the logged-in user; 1 shows the admin button, and the value is also passed to the
     * adapter.
     */
    private int adminLevel;
    /**
     * Banners whose tag list contains this fragment's tagId.
     */
    private List<BannersBean> banners = new ArrayList<>();
    private LinearLayout bannerLayout;
    private ImageView bannerLeft, bannerRight;
    private Banner banner;
    private int bannerCount;     //banner总长度
    private int bannerPosition;      //当前banner位置
    /**
     * what-codes that messageHandler switches on; any other code is ignored.
     */
    private static final int roomStateWhat = 0;
    private static final int roomEndlessWhat = 3;
    private String tagName;             //标签名称

    /**
     * Bound to the looper of the thread that builds the fragment. Pushes are posted here so that
     * list changes and adapter notifications run on that thread, not on the caller's.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case roomStateWhat:
                    RoomStatusUpdate roomStatusUpdate = (RoomStatusUpdate) msg.obj;
                    // Linear search by room id that stops at the first match; an id not in the
                    // list changes nothing.
                    for (int i = 0; i < allRooms.size(); i++) {
                        RoomsBean roomsBean = allRooms.get(i);
                        if (roomsBean.getId() == roomStatusUpdate.getRoomId()) {
                            roomsBean.setState(roomStatusUpdate.getStatus());
                            // With the banner header attached, every data row sits one adapter
                            // position lower, so the room at data index 3 is notified at position
                            // 4.
                            if (roomAdapter.getHeaderLayout() == null || roomAdapter.getHeaderLayout().getChildCount() == 0) {
                                roomAdapter.notifyItemChanged(i);
                            } else {
                                roomAdapter.notifyItemChanged(i + 1);
                            }
                            break;
                        }
                    }

                    break;
                case roomEndlessWhat:
                    LogUtils.e("wawaji-debug", "UPDATE_ROOM_END_LESS");
                    Wawa.RoomEndLess roomEndLess = (Wawa.RoomEndLess) msg.obj;
                    for (int i = 0; i < allRooms.size(); i++) {
                        RoomsBean roomsBean = allRooms.get(i);
                        if (roomsBean.getId() == roomEndLess.getRoomId()) {
                            // Endless-mode state and coin price are both taken from the push
                            // before the row is redrawn.
                            roomsBean.getEndless_mode().setState(roomEndLess.getStatus());
                            roomsBean.getEndless_mode().setCoin(roomEndLess.getPrice());
                            if (roomAdapter.getHeaderLayout() == null || roomAdapter.getHeaderLayout().getChildCount() == 0) {
                                roomAdapter.notifyItemChanged(i);
                            } else {
                                roomAdapter.notifyItemChanged(i + 1);
                            }
                            break;
                        }
                    }
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // here.
            return false;
        }
    });



    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroyView; it is needed for onEventMainThread to
        // receive tag events.
        EventBus.getDefault().register(this);
        // Inflated with the application context and no parent, because it is only attached to the
        // list as a header once matching banners arrive.
        bannerLayout = (LinearLayout) LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.banner_layout, null);
        banner = bannerLayout.findViewById(R.id.banner);
        bannerLeft = bannerLayout.findViewById(R.id.banner_left);
        bannerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerLeftOnClick();
            }
        });
        bannerRight = bannerLayout.findViewById(R.id.banner_right);
        bannerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bannerRightOnClick();
            }
        });

        // Each level of the login bean is null-checked; with no logged-in user, adminLevel stays 0
        // and the admin button is hidden.
        if (UserManager.getEmailLoginBean() != null &&
                UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
            adminLevel = UserManager.getEmailLoginBean().getData().getUser().getIs_admin();
        }

        if (adminLevel == 1) {
            adminBtn.setVisibility(View.VISIBLE);
        } else {
            adminBtn.setVisibility(View.GONE);
        }
        // Two staggered columns scrolling vertically.
        homeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with allRooms as its backing list.
        roomAdapter = new RoomAdapter(BaseApplication.getInstance(), allRooms, adminLevel, true);
        homeRecyclerView.setAdapter(roomAdapter);
        homeListRefresh.setOnLoadmoreListener(this);
        homeListRefresh.setOnRefreshListener(this);
        homeListRefresh.setEnableNestedScroll(false);
        // Lets load-more fire even when the first page does not fill the screen.
        homeListRefresh.setEnableLoadmoreWhenContentNotFull(true);
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The room id goes to the game room as a string, together with its price in fen
                // and its current state.
                RoomsBean room = roomAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), ScratchDollsGameRoomActivity.class);
                intent.putExtra("room_id", String.valueOf(room.getId()));
                intent.putExtra("room_price", room.getPrice_in_fen());
                intent.putExtra("room_state", room.getState());
                startActivity(intent);
            }
        });
        // Arguments are expected here; a missing tag_id or tag_zone_id falls back to -1.
        Bundle bundle = getArguments();
        tagId = bundle.getInt("tag_id", -1);
        zoneId = bundle.getInt("tag_zone_id", -1);
        tagName = bundle.getString("tag_name");
    }

    @Override
    public void lazyFetchData() {
        // The stored physical zone is read only for the log line below.
        int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();

        LogUtils.e("wawaji-debug", "lazyFetchData zoneId " + zoneId + " oldPhyZoneId " + oldPhyZoneId  + " phyZoneId " + phyZoneId);
        loadRooms();
        loadBanners();
    }

    /**
     * 加载 Room 列表数据
     */
    private void loadRooms() {
        // Requests one page for this zone and tag, starting after nextId.
        HttpMethods.getInstance().getRoomListV2(zoneId, tagId, pageSize, nextId, new SameSubscriber<RoomListBean>() {
            @Override
            public void onError(Throwable e) {
                // Skips all view work once the host activity is gone, because the response can
                // arrive after that.
                if (isActivityDestroyed()) {
                    return;
                }
                // On failure, both indicators are stopped so the list does not stay stuck in a
                // loading state.
                homeListRefresh.finishRefresh();
                homeListRefresh.finishLoadmore();
            }

            @Override
            public void onNext(RoomListBean roomListBean) {
                if (isActivityDestroyed()) {
                    return;
                }
                // A failed or unsuccessful response leaves the data untouched; onComplete still
                // ends the refresh indicator.
                if (roomListBean == null || !roomListBean.isSucceed()) {
                    return;
                }

                // An empty page marks paging finished and keeps the current rows, so a refresh
                // that returns no rooms leaves the old list on screen.
                if (roomListBean.getData().getRooms() == null || roomListBean.getData().getRooms().size() == 0) {
                    homeListRefresh.setLoadmoreFinished(true);
                    return;
                }
                if (refreshing) {
                    // A refresh reopens paging that an earlier last page had closed.
                    homeListRefresh.setLoadmoreFinished(false);
                    roomAdapter.setNewData(roomListBean.getData().getRooms());
                    allRooms = roomAdapter.getData();
                } else {
                    roomAdapter.addData(roomListBean.getData().getRooms());
                    allRooms = roomAdapter.getData();
                }

                // Zone, socket address and physical zone come from the server and overwrite the
                // values from the arguments.
                zoneId = roomListBean.getData().getZoneId();
                tcp = roomListBean.getData().getTcp();
                phyZoneId = roomListBean.getData().getPhyZoneId();
                int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
                LogUtils.e("wawaji-debug", "tag 切换 tcp " + tcp + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);
                // The game connection is reopened only when the physical zone changes. For
                // example, with 2 stored and 5 returned, 5, the zone and tcp are saved and
                // connect(tcp) runs; a later response with 5 again does nothing.
                if (phyZoneId != oldPhyZoneId) {
                    PreferenceManager.getInstance().setPhyZoneId(phyZoneId);
                    PreferenceManager.getInstance().setZoneId(zoneId);
                    PreferenceManager.getInstance().setSocketTcp(tcp);
                    GameManager.getInstance().connect(tcp);
                }
                // A missing page object means this was the last page.
                if (roomListBean.getData().getPage() == null) {
                    LogUtils.e("wawaji-debug", "数据全部加载完毕");
                    homeListRefresh.setLoadmoreFinished(true);
                } else {
                    LogUtils.e("wawaji-debug", "数据还有 " + roomListBean.getData().getRooms().size());
                    // Advances the cursor so the next load-more continues after this page.
                    nextId = roomListBean.getData().getPage().getNext_id();
                    homeListRefresh.finishLoadmore();
                }
            }

            @Override
            public void onComplete() {
                if (isActivityDestroyed()) {
                    return;
                }
                // The refresh indicator is finished here rather than in onNext, so it also stops
                // after an unsuccessful response.
                homeListRefresh.finishRefresh();
            }
        });
    }

    /**
     * banner轮播图左边按钮点击事件
     */
    public void bannerLeftOnClick() {
        // Does nothing before any banners have been set up.
        if (bannerCount == 0) {
            return;
        }

        int leftPosition;
        // Wraps around. With 3 banners, moving left from position 0 goes to 2, and from 1 goes to
        // 0.
        if (bannerPosition == 0) {
            leftPosition = bannerCount - 1;
        } else {
            leftPosition = bannerPosition - 1;
        }
        banner.setBannerPosition(leftPosition);
    }

    /**
     * banner轮播图右边按钮点击事件
     */
    public void bannerRightOnClick() {
        if (bannerCount == 0) {
            return;
        }

        int rightPosition;
        // Index of the last banner. With 3 banners, moving right from 2 wraps to 0, and from 0
        // goes to 1.
        int currentPosition = bannerCount - 1;
        if (bannerPosition == currentPosition) {
            rightPosition = 0;
        } else {
            rightPosition = bannerPosition + 1;
        }
        banner.setBannerPosition(rightPosition);
    }

    /**
     * 加载 Banner
     */
    private void loadBanners() {
        // The key is sent already wrapped in double quotes.
        List<String> keyList = new ArrayList<>();
        keyList.add("\"banners\"");
        HttpMethods.getInstance().getAppKeys(keyList, new SameSubscriber<AppKeysBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AppKeysBean appKeysBean) {
                if (isActivityDestroyed()) {
                    return;
                }
                if (appKeysBean == null || !appKeysBean.isSucceed()) {
                    return;
                }

                // Keeps each banner whose tag list contains tagId; a banner that lists the tag
                // twice is added twice.
                for (BannersBean bannerData : appKeysBean.getData().getBanners()) {
                    if (bannerData.getTags() != null) {
                        for (int i = 0; i < bannerData.getTags().size(); i++) {
                            if (bannerData.getTags().get(i) == tagId) {
                                banners.add(bannerData);
                            }
                        }
                    }
                }

                // With no matching banner, the header is hidden and detached, so room rows keep
                // their plain positions.
                if (banners == null || banners.size() <= 0) {
                    bannerLayout.setVisibility(View.INVISIBLE);
                    if (roomAdapter != null) {
                        roomAdapter.removeHeaderView(bannerLayout);
                    }
                    return;
                }
                // Removing before adding keeps the header attached only once, even when banners
                // are loaded again.
                roomAdapter.removeHeaderView(bannerLayout);
                roomAdapter.addHeaderView(bannerLayout);
                bannerLayout.setVisibility(View.VISIBLE);
                // A single banner needs no navigation arrows.
                if (banners.size() == 1) {
                    bannerLeft.setVisibility(View.GONE);
                    bannerRight.setVisibility(View.GONE);

                } else {
                    bannerLeft.setVisibility(View.VISIBLE);
                    bannerRight.setVisibility(View.VISIBLE);
                }
                setupBanners(banners);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 初始化 Banner
     *
     * @param bannerList 数据列表
     */
    private void setupBanners(List<BannersBean> bannerList) {
        // Arrow navigation is bounded by this count.
        bannerCount = bannerList.size();
        List<String> imageList = new ArrayList<>();
        for (BannersBean bannersBean : bannerList) {
            // A fixed image-processing query is appended to each image URL.
            imageList.add(bannersBean.getImg()
                    + "?imageView2/1/w/1120/h/520");
        }
        LogUtils.e("wawaji-debug", "imageList " + imageList.toString());
        if (imageList.size() == 0) {
            return;
        }
        //开始滚动
        banner.startAutoPlay();
        //设置延迟
        banner.setDelayTime(3000);
        // Images are drawn by SameImageLoader.
        banner.setImages(imageList).setImageLoader(new SameImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.e("wawaji-debug", "setOnBannerListener " + position);
                // Clicks within 1000 ms of the previous one are ignored.
                if (ViewUtils.isFastDoubleClick(1000L)) {
                    return;
                }
                // The carousel position indexes the same list the images were built from.
                String url = bannerList.get(position).getUrl();
                if (StringUtils.isBlank(url)) {
                    return;
                }
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("burl", url);
                // Logs an analytics event carrying the clicked URL.
                MobclickAgent.onEvent(SameApplication.getApplication(), "kUMEBannerClicked", map);

                // The banner URL is passed as intent data, and CommonInvokerActivity acts on it.
                Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the current page so the arrow buttons know where to move from.
                bannerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Called last, after images, loader and listeners are set.
        banner.start();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down restarts from the first page and replaces the list.
        refreshing = true;
        nextId = "";
        loadRooms();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        LogUtils.e("wawaji-debug", "onLoadmore ");
        // Load-more keeps the cursor and appends.
        refreshing = false;
        loadRooms();
    }

    /**
     * Receives a Message over EventBus that carries a tag name in its data bundle. It only
     * prepares the state; no request is made here.
     */
    @Subscribe
    public void onEventMainThread(Message message) {
        if (message != null) {
            String name = message.getData().getString("tag_name");
            LogUtils.e("wawaji-debug", "CategoryFragment name " + name);
            // the next load for this tag starts over from the first page
            if (StringUtils.isNotBlank(name) && name.equals(tagName)) {
                refreshing = true;
                nextId = "";
            }
        }
    }

    @Override
    public void onRoomStateUpdated(RoomStatusUpdate roomStatusUpdate) {
        // Wraps the push so messageHandler applies it on its own thread.
        Message msg = new Message();
        msg.what = roomStateWhat;
        msg.obj = roomStatusUpdate;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onRoomEndLess(Wawa.RoomEndLess roomEndLess) {
        Message msg = new Message();
        msg.what = roomEndlessWhat;
        msg.obj = roomEndLess;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed once: it is cleared before reloading, so a later resume does not
        // reload again unless it is set anew.
        boolean sameCountFlag = PreferenceManager.getInstance().getSameCountFlag();
        LogUtils.e("wawaji-debug", "onResume         getUserVisibleHint() " + getUserVisibleHint());
        LogUtils.e("wawaji-debug", "sameCountFlag " + sameCountFlag);
        if (sameCountFlag) {
            refreshing = true;
            nextId = "";
            PreferenceManager.getInstance().setSameCountFlag(false);
            loadRooms();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the view the base class created, before initViews uses
        // them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the adapter's list, which is the same list allRooms refers to after a load.
        roomAdapter.getData().clear();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick({R.id.admin_btn})
    public void adminOnClick() {
        showAdminDialog();
    }

    /**
     * 显示去抓娃娃房间输入房间号Dialog
     */
    private void showAdminDialog() {
        // Confirm dialog holding the admin layout with a room-id search field and two filter
        // groups.
        final CommonDialog2 adminDialog
                = new CommonDialog2(getActivity(), "内部人员专用", R.layout.view_admin_dialog, true);
        adminDialog.show();
        adminDialog.hideCloseImg();
        final View contentView = adminDialog.getCustomView();
        final SearchView view = contentView.findViewById(R.id.searchView);
        final RadioGroup userPermission = contentView.findViewById(R.id.user_permission);
        final RadioGroup roomStatus = contentView.findViewById(R.id.room_status);

        userPermission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    // Maps each permission radio button to the code checked in filterRooms.
                    case R.id.user_all:
                        permissionFilter = 1;
                        break;
                    case R.id.user_staff:
                        permissionFilter = 2;
                        break;
                    case R.id.user_usered:
                        permissionFilter = 3;
                        break;
                }
                LogUtils.e("wawaji-debug", "userPermissionFlag " + permissionFilter);
                filterRooms();
                // The list then shows only the filtered rooms.
                roomAdapter.setNewData(filteredRooms);
            }
        });
        roomStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                LogUtils.e("wawaji-debug", "i " + checkedId);
                switch (checkedId) {
                    // Maps each status radio button to the code checked in filterRooms.
                    case R.id.status_all:
                        statusFilter = 4;
                        break;
                    case R.id.status_idle:
                        statusFilter = 5;
                        break;
                    case R.id.status_game:
                        statusFilter = 6;
                        break;
                    case R.id.status_offline:
                        statusFilter = 7;
                        break;
                }
                filterRooms();
                roomAdapter.setNewData(filteredRooms);
            }
        });
        view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                LogUtils.e("wawaji-debug", "onQueryTextSubmit query " + s);
                // Hides the keyboard before leaving the dialog.
                InputMethodUtils.closeInputMethod(getActivity().getCurrentFocus());
                if (StringUtils.isNotBlank(s)) {
                    Intent intent = new Intent(getActivity(), ScratchDollsGameRoomActivity.class);
                    // The typed text is passed on as the room id without any checks, and is_jump
                    // marks entry by search.
                    intent.putExtra("room_id", s);
                    intent.putExtra("is_jump", true);
                    startActivity(intent);
                    adminDialog.dismiss();
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // 设置Dialog左侧按钮名称
        adminDialog.setLeftButtonText(getString(R.string.comm_tips_confirm));
        // 设置Dialog左侧按钮样式
        adminDialog.setLeftButtonPositive(true);
        // 设置Dialog Back键之后是否消失
        adminDialog.setCancelable(false);
        // 设置Dialog左侧按钮点击事件
        adminDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Taps within 1000 ms of the previous one are ignored.
                if (ViewUtils.isFastDoubleClick(1000L)) {
                    return;
                }
                InputMethodUtils.closeInputMethod(getActivity().getCurrentFocus());
                String searchText = view.getQuery().toString();
                if (StringUtils.isNotBlank(searchText)) {
                    Intent intent = new Intent(getActivity(), ScratchDollsGameRoomActivity.class);
                    intent.putExtra("room_id", searchText);
                    intent.putExtra("is_jump", true);
                    startActivity(intent);
                }
                // The dialog closes even when the search text is blank.
                dialog.dismiss();
            }
        });
    }

    // 过滤房间; a filter that has not been chosen yet lets every room through
    private void filterRooms() {
        // Works on a snapshot of allRooms, so filteredRooms can be cleared even when it is the
        // list being shown.
        List<RoomsBean> sourceRooms = new ArrayList<>(allRooms);
        filteredRooms.clear();
        for (RoomsBean room : sourceRooms) {
            // With permissionFilter 0, the last clause lets every room through. With 2, only rooms
            // with is_admin_only 1 pass.
            if (permissionFilter == 1 ||
                    (permissionFilter == 2 && room.getIs_admin_only() == 1) ||
                    (permissionFilter == 3 && room.getIs_admin_only() == 0) ||
                    (permissionFilter != 2 && permissionFilter != 3)) {

                // A room passes when its state matches the chosen code. For example, statusFilter
                // 6 keeps a room in state 1 and drops one in state 0.
                if (statusFilter == 4 ||
                        (statusFilter == 5 && room.getState() == 0) ||
                        (statusFilter == 6 && room.getState() == 1) ||
                        (statusFilter == 7 && room.getState() == 2) ||
                        (statusFilter != 5 && statusFilter != 6 && statusFilter != 7)) {
                    filteredRooms.add(room);
                }
            }
        }
    }


}
