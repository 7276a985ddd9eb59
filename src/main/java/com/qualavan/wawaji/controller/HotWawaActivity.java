/*
 * Shows a three-column staggered grid of rooms, fetched page by page from the room search endpoint
 * with a "hot" query, with pull-to-refresh and scroll-to-load-more. Both gestures lead into
 * loadRooms. The shared refreshing flag tells its callback whether to replace the adapter's data
 * or append to it. nextPageId carries the paging cursor between calls: it starts at 0, is reset to
 * 0 on refresh, and is advanced from each successful response's page info. The title comes from
 * the "name" intent extra, and the menu button opens the tag-query room list.
 */
package com.qualavan.wawaji.controller;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.Subscriber;

public class HotWawaActivity extends BaseActivity2 implements BaseQuickAdapter.RequestLoadMoreListener, SameTitleBarView.MenuListener, OnRefreshListener {


    /**
     * Paging cursor sent with each request, where 0 means the first page. For example, the first
     * load sends 0; a response whose page next_id is 40 stores 40; the next load-more then sends
     * 40.
     */
    private int nextPageId;
    private CollectionRoomAdapter roomAdapter;
    /**
     * True for the initial load and for pull-to-refresh, which replace the data; false for
     * load-more, which appends. It starts true so that the first load from initViews fills the
     * empty adapter through setNewData.
     */
    private boolean refreshing = true;


    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.comm_refresh_header)
    CommRefreshHeader commRefreshHeader;
    @BindView(R.id.hot_wawa_recycler_view)
    RecyclerView hotWawaRecyclerView;
    @BindView(R.id.comm_list_refresh)
    SmartRefreshLayout commListRefresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_wawa);
        ButterKnife.bind(this);
        initViews();
    }


    private void initViews() {
        String name = getIntent().getStringExtra("name");

        getTitleBar().setTitleBarText(name);

        hotWawaRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with no data and is filled only by loadRooms.
        roomAdapter = new CollectionRoomAdapter(HotWawaActivity.this, null, 0);
        hotWawaRecyclerView.setAdapter(roomAdapter);
        commListRefresh.setOnRefreshListener(this);
        roomAdapter.setOnLoadMoreListener(HotWawaActivity.this, hotWawaRecyclerView);
        loadRooms();
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        Intent intent = new Intent(HotWawaActivity.this, RoomSelectListActivity.class);

        intent.putExtra("search_type", "tag-query");
        intent.putExtra("search_content", "0");
        intent.putExtra("name", "全部");
        startActivity(intent);
    }

    private void loadRooms() {
        HttpMethods.getInstance().getRoomSearchList(new Subscriber<RoomSearchListBean>() {
            @Override
            public void onCompleted() {
                commListRefresh.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                commListRefresh.finishRefresh();
                // A failed refresh only stops the header animation and keeps the existing rows. A
                // failed load-more also marks the adapter's load-more footer as failed.
                if (!refreshing) {
                    roomAdapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if (roomSearchListBean != null && roomSearchListBean.isSucceed()) {
                    if (refreshing) {
                        refreshing = true;

                        roomAdapter.setNewData(roomSearchListBean.getData().getRooms());

                    } else {
                        roomAdapter.addData(roomSearchListBean.getData().getRooms());
                    }
                    // Ends the current load-more cycle before checking for more pages. A missing
                    // page object means this was the last page, so loadMoreEnd stops further
                    // load-more requests; otherwise next_id becomes the cursor for the next call.
                    roomAdapter.loadMoreComplete();

                    if (roomSearchListBean.getData().getPage() == null) {
                        roomAdapter.loadMoreEnd();
                    } else {
                        nextPageId = roomSearchListBean.getData().getPage().getNext_id();
                    }
                }
            }
        }, "hot","", nextPageId, 40, "price_in_fen", "");
    }

    @Override
    public void onLoadMoreRequested() {
        refreshing = false;
        loadRooms();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets the cursor so the refresh fetches the first page again and replaces the list
        // instead of appending to it.
        refreshing = true;
        nextPageId = 0;
        loadRooms();
    }
}
