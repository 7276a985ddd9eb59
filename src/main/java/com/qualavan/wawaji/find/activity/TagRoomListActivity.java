/*
 * Shows the rooms for one tag and zone in a three-column staggered grid, with pull-to-refresh and
 * cursor-based paging. initView reads the tag, zone and title from the launching Intent, wires the
 * grid adapter and refresh listeners, then makes the first loadRooms call. onRefresh and
 * onLoadmore set isRefresh before calling loadRooms, and the shared response handler uses that
 * flag to decide between replacing and appending the list. The nextId cursor returned by each page
 * is sent with the next request, and it is reset to empty on refresh.
 */
package com.qualavan.wawaji.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.RoomListBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.BaseTitleActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** 按标签分页展示房间 */
public class TagRoomListActivity extends BaseTitleActivity implements com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener, SameTitleBarView.SameTitleBarListener {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TAG_ID = "tagId";
    public static final String EXTRA_ZONE_ID = "zoneId";

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    @BindView(R.id.hot_wawa_recycler_view)
    public RecyclerView hotWawaRecyclerView;
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;

    private String keyword;
    private String nextId;
    private boolean isRefresh = true;
    private int zoneId = -1;
    private int tagId = -1;
    private int pendingId = -1;
    private boolean isLoading = false;
    private CollectionRoomAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_wawa);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Requests one page for the current zoneId, tagId and nextId; the callbacks touch the views
     * only while the activity is alive, since a response can arrive after it is destroyed.
     */
    private void loadRooms() {
        HttpMethods.getInstance()
                .getRoomListV2(zoneId,tagId, 40, nextId, new SameSubscriber<RoomListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (!isActivityDestroyed()) {
                            commListRefresh.finishRefresh();
                            commListRefresh.finishLoadmore();
                        }
                    }

                    @Override
                    public void onNext(RoomListBean roomListBean) {
                        if (!isActivityDestroyed() && roomListBean != null && roomListBean
                                .isSucceed()) {
                            // The isRefresh flag set by onRefresh or onLoadmore decides whether
                            // this page replaces the list or is appended to it.
                            if (isRefresh)
                                adapter.setNewData(roomListBean.getData().getRooms());
                            else
                                adapter.addData(roomListBean.getData().getRooms());
                            commListRefresh.finishLoadmore();
                            // A missing page object marks the last page, so further load-more
                            // gestures are disabled until onRefresh re-enables them; otherwise the
                            // returned next_id becomes the cursor for the following request.
                            if (roomListBean.getData().getPage() == null) {
                                commListRefresh.setLoadmoreFinished(true);
                            } else {
                                nextId = roomListBean.getData().getPage().getNext_id();
                            }
                        }
                    }

                    // The refresh and load-more indicators are closed here as well as in onError,
                    // so the spinners stop whether or not onNext accepted the result.
                    @Override
                    public void onComplete() {
                        if (!isActivityDestroyed()) {
                            commListRefresh.finishRefresh();
                            commListRefresh.finishLoadmore();
                        }
                    }
                });
    }

    /**
     * The tag and zone extras must be decimal integer strings, because Integer.valueOf throws on
     * null or non-numeric text, which would abort startup.
     */
    private void initView() {
        tagId = Integer.valueOf(getIntent().getStringExtra(EXTRA_TAG_ID));
        zoneId = Integer.valueOf(getIntent().getStringExtra(EXTRA_ZONE_ID));
        getTitleBar().setTitleBarText(getIntent().getStringExtra(EXTRA_TITLE));
        hotWawaRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        // The adapter starts without data, and the first loadRooms call below fills it through
        // setNewData, because isRefresh starts as true.
        adapter = new CollectionRoomAdapter(this, null, 0);
        hotWawaRecyclerView.setAdapter(adapter);
        commListRefresh.setOnLoadmoreListener(this);
        commListRefresh.setOnRefreshListener(this);
        commListRefresh.setEnableNestedScroll(true);
        loadRooms();
    }

    /**
     * Clearing nextId restarts paging from the first page, and re-enabling load-more undoes the
     * end-of-list state set when a page came back without paging info.
     */
    @Override public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        nextId = "";
        commListRefresh.setLoadmoreFinished(false);
        loadRooms();
    }

    @Override public void onLoadmore(RefreshLayout refreshlayout) {
        isRefresh = false;
        loadRooms();
    }

    /**
     * The title-bar menu opens the room selection list as a tag query with search content "0" and
     * the name "全部", rather than this screen's tag.
     */
    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        Intent i = new Intent(this, RoomSelectListActivity.class);
        i.putExtra("search_type", "tag-query");
        i.putExtra("search_content", "0");
        i.putExtra("name", "全部");
        startActivity(i);
    }
}
