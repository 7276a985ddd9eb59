/*
 * Shows one category's rooms as a two-column grid with an optional banner carousel, paging rooms
 * from the server and keeping them current from live room events. initViews reads the tag and zone
 * ids from the arguments, and lazyFetchData then starts loadRooms and loadBanners.
 * Pull-to-refresh, load-more, onResume and tag-name events all reuse loadRooms, and nextPageId and
 * isRefreshing decide whether the response replaces or extends the list. Room state pushes arrive
 * through onRoomStateUpdated and onRoomEndLess and are handed to a Handler that patches the
 * matching row in rooms. Admin users get a dialog that filters the loaded list locally or jumps
 * straight to a room by id.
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
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.InputMethodUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.PicassoImageLoader;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.view.CommonDialog;
import com.qualavan.wawaji.view.banner.Banner;
import com.qualavan.wawaji.view.banner.listener.OnBannerListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import room.protobuf.Wawa;

import rx.Subscriber;

public class CategoryFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {
    /**
     * Message codes sent to handler; each has a matching case in handleMessage.
     */
    private static final int MSG_ROOM_STATE = 0;
    private static final int MSG_ROOM_END_LESS = 3;

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_list_refresh)
    SmartRefreshLayout homeListRefresh;
    @BindView(R.id.admin_btn)
    FloatingActionButton adminBtn;
    Unbinder unbinder;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_left)
    ImageView bannerLeft;
    @BindView(R.id.banner_right)
    ImageView bannerRight;
    @BindView(R.id.banner_layout)
    RelativeLayout bannerLayout;

    /**
     * Stays 0 unless the logged-in user record is present; only the value 1 shows the admin
     * button, and the value is also passed to the adapter.
     */
    private int isAdmin;

    private RoomAdapter roomAdapter;
    /**
     * Index of the banner page last selected, written by the page-change listener and read by the
     * arrow buttons to step one page.
     */
    private int bannerPosition;
    /**
     * Number of banners given to the carousel; the arrow handlers return early while it is 0.
     */
    private int bannerCount;
    /**
     * Rooms requested per page.
     */
    private static int pageSize = 40;
    /**
     * After each successful load this points at the adapter's own data list, so an index in it is
     * the adapter position passed to notifyItemChanged.
     */
    private List<RoomListBean.DataBean.RoomsBean> rooms = new ArrayList<>();
    private List<RoomListBean.DataBean.RoomsBean> filteredRooms = new ArrayList<>(); // 过滤后的房间列表

    /**
     * Empty asks for the first page; it is set from the response's next id and reset to empty
     * before every full reload.
     */
    private String nextPageId = "";  // 下一页的id
    /**
     * true makes the next response replace the list; false appends it.
     */
    private boolean isRefreshing = false;  // 是否是刷新
    /**
     * -1 until read from the arguments; each successful non-empty response overwrites zoneId and
     * phyZoneId with the server's values.
     */
    private int zoneId = -1;
    private int tagId = -1;
    private int phyZoneId = -1;
    private String socketTcp;

    /**
     * Set by the admin dialog: 1 all rooms, 2 only rooms with is_admin_only 1, 3 only rooms with
     * is_admin_only 0; 0 applies no filter.
     */
    private int userPermissionFlag = 0;
    private int roomStatusFilter = 0; // 0 默认，4 全部，5 空闲，6 游戏中，7 离线
    /**
     * Banners whose tags include tagId, appended on each banners response.
     */
    private List<BannersBean> banners = new ArrayList<>();
    private String tagName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    public void lazyFetchData() {
        int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
        LogUtils.e("wawaji-debug", "lazyFetchData zoneId " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);
        loadRooms();
        // Banners load independently of rooms; neither request waits for the other.
        loadBanners();
    }

    @Override
    public void initViews() {
        // Registers for event bus posts such as the tag-name Message handled by onEventMainThread;
        // the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null &&
                UserManager.getEmailLoginBean().getData().getUser() != null) {
            isAdmin = UserManager.getEmailLoginBean().getData().getUser().getIs_admin();
        }

        if (isAdmin == 1) {
            adminBtn.setVisibility(View.VISIBLE);
        } else {
            adminBtn.setVisibility(View.GONE);
        }

        // Two columns, vertical scroll.
        homeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        roomAdapter = new RoomAdapter(SameApplication.getInstance(), rooms, isAdmin, true);
        homeRecyclerView.setAdapter(roomAdapter);
        homeListRefresh.setOnLoadmoreListener(this);
        homeListRefresh.setOnRefreshListener(this);
        homeListRefresh.setEnableNestedScroll(true);
        // Lets load-more fire even when the first page does not fill the screen.
        homeListRefresh.setEnableLoadmoreWhenContentNotFull(true);

        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's id, price in fen and state go to the game room as extras; the
                // id is sent as a string.
                RoomListBean.DataBean.RoomsBean mData = (RoomListBean.DataBean.RoomsBean) roomAdapter.getItem(position);
                Intent roomIntent = new Intent(getActivity(), GameRoomActivity.class);
                roomIntent.putExtra("room_id", String.valueOf(mData.getId()));
                roomIntent.putExtra("room_price", mData.getPrice_in_fen());
                roomIntent.putExtra("room_state", mData.getState());
                startActivity(roomIntent);
            }
        });

        // Missing ids default to -1; getArguments must be non-null here.
        tagId = getArguments().getInt("tag_id", -1);
        zoneId = getArguments().getInt("tag_zone_id", -1);
        tagName = getArguments().getString("tag_name");

        // Hidden until loadBanners finds at least one banner for this tag.
        bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared right after being read, so a set flag triggers exactly one full
        // reload on the next resume.
        boolean sameCountFlag = PreferenceManager.getInstance().getSameCountFlag();
        LogUtils.e("wawaji-debug", "onResume         getUserVisibleHint() " + getUserVisibleHint());
        LogUtils.e("wawaji-debug", "sameCountFlag " + sameCountFlag);
        if (sameCountFlag) {
            isRefreshing = true;
            nextPageId = "";
            PreferenceManager.getInstance().setSameCountFlag(false);
            loadRooms();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 加载房间列表
     */
    private void loadRooms() {
        // Requests the page after nextPageId for zoneId and tagId; the subscriber below uses
        // isRefreshing to choose between replacing and appending.
        HttpMethods.getInstance().getRoomListV2(zoneId, tagId, pageSize, nextPageId, new Subscriber<RoomListBean>() {

            @Override
            public void onCompleted() {
                if (isActivityDestroyed() || homeListRefresh == null) {
                    return;
                }
                // Stops only the refresh indicator; load-more is ended or marked finished in
                // onNext.
                homeListRefresh.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityDestroyed() || homeListRefresh == null) {
                    return;
                }
                homeListRefresh.finishRefresh();
                // Both indicators are stopped because either a refresh or a load-more may have
                // started this request.
                homeListRefresh.finishLoadmore();
            }

            @Override
            public void onNext(RoomListBean bean) {
                if (isActivityDestroyed() || homeListRefresh == null) {
                    return;
                }
                if (bean != null) {
                    if (bean.isSucceed()) {
                        // An empty page marks load-more finished and returns before zone data or
                        // nextPageId are updated.
                        if (bean.getData().getRooms() == null || bean.getData().getRooms().size() == 0) {
                            homeListRefresh.setLoadmoreFinished(true);
                            return;
                        }

                        if (isRefreshing) {
                            // A refresh re-enables load-more that an earlier last page may have
                            // disabled, then replaces the data and jumps back to the top.
                            homeListRefresh.setLoadmoreFinished(false);
                            roomAdapter.setNewData(bean.getData().getRooms());
                            rooms = roomAdapter.getData();
                            homeRecyclerView.scrollToPosition(0);
                        } else {
                            roomAdapter.addData(bean.getData().getRooms());
                            rooms = roomAdapter.getData();
                        }

                        zoneId = bean.getData().getZoneId();
                        socketTcp = bean.getData().getTcp();
                        phyZoneId = bean.getData().getPhyZoneId();

                        int oldPhyZoneId = PreferenceManager.getInstance().getPhyZoneId();
                        LogUtils.e("wawaji-debug", "tag 切换 tcp " + zoneId + " oldPhyZoneId " + oldPhyZoneId + " phyZoneId " + phyZoneId);
                        // The game socket is reconnected only when the physical zone differs from
                        // the stored one; e.g. stored 3 and response 5 saves 5, the zone id and
                        // the tcp address, then connects to it, while a later response with 5 does
                        // nothing.
                        if (phyZoneId != oldPhyZoneId) {
                            PreferenceManager.getInstance().setPhyZoneId(phyZoneId);
                            PreferenceManager.getInstance().setZoneId(zoneId);
                            PreferenceManager.getInstance().setSocketTcp(socketTcp);
                            GameManager.getInstance().connect(socketTcp);
                        }

                        // A null page object means no further pages; otherwise the next id is kept
                        // for the following onLoadmore.
                        if (bean.getData().getPage() == null) {
                            LogUtils.e("wawaji-debug", "数据全部加载完毕");
                            homeListRefresh.setLoadmoreFinished(true);
                        } else {
                            LogUtils.e("wawaji-debug", "数据还有 " + bean.getData().getRooms().size());
                            nextPageId = bean.getData().getPage().getNext_id();
                            homeListRefresh.finishLoadmore();
                        }
                    }
                }
            }

        });
    }

    /**
     * 加载当前标签的banner
     */
    private void loadBanners() {
        List<String> keys = new ArrayList<>();
        // The key is sent with its own double quotes inside the string.
        keys.add("\"banners\"");
        HttpMethods.getInstance().getAppKeys(keys, new Subscriber<AppKeysBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AppKeysBean bean) {
                if (isActivityDestroyed()) {
                    return;
                }
                if (bean != null) {
                    if (bean.isSucceed()) {
                        // A banner is kept when an entry of its tags equals this fragment's tagId;
                        // banners with no tags are skipped.
                        for (BannersBean banner : bean.getData().getBanners()) {
                            if (banner.getTags() == null) {
                                continue;
                            }
                            for (int i = 0; i < banner.getTags().size(); i++) {
                                if (banner.getTags().get(i).intValue() == tagId) {
                                    banners.add(banner);
                                }
                            }
                        }

                        if(banners != null && banners.size() > 0) {
                            bannerLayout.setVisibility(View.VISIBLE);
                            // With a single banner the arrow buttons are hidden since there is
                            // nothing to step to.
                            if(banners.size() == 1) {
                                bannerLeft.setVisibility(View.GONE);
                                bannerRight.setVisibility(View.GONE);
                            } else {
                                bannerLeft.setVisibility(View.VISIBLE);
                                bannerRight.setVisibility(View.VISIBLE);
                            }
                            showBanners(banners);
                        } else {
                            bannerLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void showBanners(final List<BannersBean> bannerList) {
        // Stored before the empty check so the arrow handlers see the same count as the banner
        // list.
        bannerCount = bannerList.size();
        List<String> imageList = new ArrayList<>();
        for (BannersBean guaGua : bannerList) {
            // Each image URL gets a fixed query suffix; the list order matches bannerList, so a
            // click position maps back to the same banner.
            imageList.add(guaGua.getImg() + "?imageView2/1/w/1120/h/520");
        }
        LogUtils.e("wawaji-debug", "imageList " + imageList.toString());
        if (imageList.size() == 0) {
            return;
        }
        banner.startAutoPlay();
        banner.setDelayTime(3000);
        //设置图片集合和图片加载器
        banner.setImages(imageList).setImageLoader(new PicassoImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.e("wawaji-debug", "setOnBannerListener " + position);


                // Clicks within 1000 ms of the previous one are ignored.
                if (ClickUtils.isFastDoubleClick(1000L)) {
                    return;
                }

                String bannerUrl = bannerList.get(position).getUrl();
                // Banners without a URL do nothing on click: no analytics event and no navigation.
                if (StringUtils.isBlank(bannerUrl)) {
                    return;
                }

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("burl", bannerUrl);
                // Records the clicked URL under the burl key before opening it.
                MobclickAgent.onEvent(SameApplication.getApplication(), "kUMEBannerClicked", map);

                Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                // The URL is passed as the intent data for CommonInvokerActivity to handle.
                intent.setData(Uri.parse(bannerUrl));
                startActivity(intent);
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the selected page so the arrow buttons step from the page actually shown.
                bannerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void onRoomStateUpdated(RoomStatusUpdate obj) {
        // Hands the update to handler so the list and adapter are changed on the handler's thread
        // rather than the caller's.
        Message msg = new Message();
        msg.what = MSG_ROOM_STATE;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    @Override
    public void onRoomEndLess(Wawa.RoomEndLessMessage obj) {
        Message msg = new Message();
        msg.what = MSG_ROOM_END_LESS;
        msg.obj = obj;
        handler.sendMessage(msg);
    }



    /**
     * 在创建线程中更新房间状态并刷新对应条目
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Scans rooms for the matching id and stops at the first match; j counts positions so
            // notifyItemChanged refreshes only that row, and an unknown id changes nothing.
            switch (msg.what) {
                case MSG_ROOM_STATE:
                    RoomStatusUpdate object = (RoomStatusUpdate) msg.obj;
                    int j = 0;
                    for (RoomListBean.DataBean.RoomsBean room : rooms) {
                        if (room.getId() == object.getRoomId()) {
                            room.setState(object.getStatus());
                            roomAdapter.notifyItemChanged(j);
                            break;
                        }
                        j++;
                    }
                    break;

                case MSG_ROOM_END_LESS:
                    LogUtils.e("wawaji-debug", "UPDATE_ROOM_END_LESS");
                    Wawa.RoomEndLessMessage obj = (Wawa.RoomEndLessMessage) msg.obj;
                    int i = 0;
                    for (RoomListBean.DataBean.RoomsBean room : rooms) {
                        if (room.getId() == obj.getRoomId()) {
                            // Both the endless-mode state and its coin price come from the
                            // message; the room's endless mode object must be non-null.
                            room.getEndless_mode().setState(obj.getStatus());
                            room.getEndless_mode().setCoin(obj.getPrice());
                            roomAdapter.notifyItemChanged(i);
                            break;
                        }
                        i++;
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage also run.
            return false;
        }
    });


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        LogUtils.e("wawaji-debug", "onLoadmore ");
        // Appends the next page using the stored nextPageId.
        isRefreshing = false;
        loadRooms();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Full reload from the first page, replacing the list.
        isRefreshing = true;
        nextPageId = "";
        loadRooms();
    }

    @OnClick(R.id.admin_btn)
    public void adminOnClick() {
        showAdminDialog();
    }

    private void showAdminDialog() {
        final CommonDialog dialog = new CommonDialog(getActivity(), "内部人员专用", R.layout.view_admin_dialog, true);
        dialog.show();
        dialog.hideCloseImg();
        View dialogView = dialog.getCustomView();

        final SearchView view = (SearchView) dialogView.findViewById(R.id.searchView);

        RadioGroup mRadioGroupPayType = (RadioGroup) dialogView.findViewById(R.id.user_permission);
        RadioGroup mRadioGroupRoomStatus = (RadioGroup) dialogView.findViewById(R.id.room_status);
        // Permission and status choices combine: each change re-filters the loaded list with both
        // current settings and shows the result.
        mRadioGroupPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//给RadioGroup绑定事件
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {//判断被选中的单选框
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
                // The filtered list goes to the adapter while rooms keeps pointing at the list it
                // held at the last load, so a later filter starts again from all loaded rooms.
                roomAdapter.setNewData(filteredRooms);
            }
        });

        mRadioGroupRoomStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//给RadioGroup绑定事件
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                LogUtils.e("wawaji-debug", "i " + checkedId);
                switch (checkedId) {//判断被选中的单选框
                    case R.id.status_all:
                        // 4 shows all states; 5, 6 and 7 select room state 0, 1 and 2 in
                        // filterRooms.
                        roomStatusFilter = 4;
                        break;
                    case R.id.status_idle:
                        roomStatusFilter = 5;
                        break;
                    case R.id.status_game:
                        roomStatusFilter = 6;
                        break;
                    case R.id.status_offline:
                        roomStatusFilter = 7;
                        break;
                }

                filterRooms();
                roomAdapter.setNewData(filteredRooms);
            }
        });

        view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                LogUtils.e("wawaji-debug", "onQueryTextSubmit query " + query);
                // Submitting a non-blank query opens that room id directly with is_jump set and
                // closes the dialog; a blank query leaves the dialog open.
                InputMethodUtils.closeInputMethod(getActivity().getCurrentFocus());
                if (StringUtils.isNotBlank(query)) {
                    Intent intent = new Intent(getActivity(), GameRoomActivity.class);
                    intent.putExtra("room_id", query);
                    intent.putExtra("is_jump", true);
                    startActivity(intent);
                    dialog.dismiss();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        dialog.setLeftButtonText(getString(R.string.comm_tips_confirm));
        dialog.setLeftButtonPositive(true);
        // Not cancelable, so the dialog closes through its button or a submitted search.
        dialog.setCancelable(false);
        dialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Repeated taps within 1000 ms are ignored; otherwise the typed id, if any, is
                // opened and the dialog is dismissed either way.
                if (ClickUtils.isFastDoubleClick(1000L)) {
                    return;
                }

                InputMethodUtils.closeInputMethod(getActivity().getCurrentFocus());
                String roomNumber = view.getQuery().toString();
                if (StringUtils.isNotBlank(roomNumber)) {
                    Intent intent = new Intent(getActivity(), GameRoomActivity.class);
                    intent.putExtra("room_id", roomNumber);
                    intent.putExtra("is_jump", true);
                    startActivity(intent);
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * 过滤数据
     */
    private void filterRooms() {
        // Built as a new list on each call rather than cleared in place.
        filteredRooms = new ArrayList<>();
        for (RoomListBean.DataBean.RoomsBean room : rooms) {
            boolean isCondition = true;
            if (userPermissionFlag == 1) {
                isCondition = true;
            } else if (userPermissionFlag == 2) {
                isCondition = (room.getIs_admin_only() == 1);
            } else if (userPermissionFlag == 3) {
                isCondition = (room.getIs_admin_only() == 0);
            } else {
                isCondition = true;
            }

            if (!isCondition) {
                continue;
            }

            // Both checks must pass; e.g. userPermissionFlag 2 with roomStatusFilter 5 keeps only
            // admin-only rooms whose state is 0.
            if (roomStatusFilter == 4) {
                isCondition = true;
            }else if (roomStatusFilter == 5) {
                isCondition = (room.getState() == 0);
            } else if (roomStatusFilter == 6) {
                isCondition = (room.getState() == 1);
            } else if (roomStatusFilter == 7) {
                isCondition = (room.getState() == 2);
            } else {
                isCondition = true;
            }

            if (!isCondition) {
                continue;
            }

            filteredRooms.add(room);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the adapter's list, which after a load is the same list rooms points at.
        roomAdapter.getData().clear();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);

        // Unbinding last nulls the bound views. Callbacks after this point rely on
        // isActivityDestroyed or a null view check to return early.
        unbinder.unbind();
    }

    @Subscribe
    public void onEventMainThread(Message message) {
        if (message != null) {
            // Only an event carrying this fragment's tag name triggers a full reload; other or
            // blank names are ignored.
            String name = message.getData().getString("tag_name");
            LogUtils.e("wawaji-debug", "CategoryFragment name " + name);
            if (StringUtils.isNotBlank(name) && name.equals(tagName)) {
                isRefreshing = true;
                nextPageId = "";
                loadRooms();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view the base class inflated; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.banner_left)
    public void bannerLeftOnClick() {
        if (bannerCount == 0) {
            return;
        }

        // Wraps around; e.g. with 3 banners, left from page 0 goes to page 2.
        int position = bannerPosition == 0 ? bannerCount - 1 : bannerPosition - 1;
        banner.setBannerPosition(position);
    }

    @OnClick(R.id.banner_right)
    public void bannerRightOnClick() {
        if (bannerCount == 0) {
            return;
        }

        // Wraps around; e.g. with 3 banners, right from page 2 goes to page 0.
        int position = bannerPosition == bannerCount - 1 ? 0 : bannerPosition + 1;
        banner.setBannerPosition(position);
    }

}
