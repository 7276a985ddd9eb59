/*
 * Shows a three-column grid of rooms for the search type and content passed in the launching
 * Intent, with pull-to-refresh and load-more paging. initViews reads the extras, builds the
 * adapter, wires both listeners and starts the first load. onRefresh and onLoadMoreRequested set
 * the shared refreshing flag and nextId cursor before calling loadRooms. The response callback
 * reads that flag to decide whether rows replace or extend the list. The title-bar menu opens
 * RoomSelectListActivity with a fixed tag query.
 */
package com.qualavan.wawaji.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.base.BaseTitleActivity;
import app.util.LogUtils;

public class HotWawaActivity extends BaseTitleActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener,
        SameTitleBarView.SameTitleBarListener {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    @BindView(R.id.hot_wawa_recycler_view)
    public RecyclerView hotWawaRecyclerView;
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;

    private String searchType;
    /**
     * The empty default is replaced in initViews by the Intent extra, which is null when the extra
     * is absent.
     */
    private String searchContent = "";
    private CollectionRoomAdapter roomAdapter;
    /**
     * True means the next response replaces the adapter's rows and false means it is appended. It
     * starts true so the first load from initViews replaces.
     */
    private boolean refreshing = true;
    /**
     * Paging cursor sent with every request: 0 for the first page and after a refresh, then the
     * next_id of the last page received.
     */
    private int nextId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_wawa);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        // Opens the filter screen on the tag query with content "0", the same content
        // RoomSelectListActivity gives its inserted first brand row under the same label.
        Intent intent = new Intent(this, RoomSelectListActivity.class);
        intent.putExtra("search_type", "tag-query");
        intent.putExtra("search_content", "0");
        intent.putExtra("name", "全部");
        startActivity(intent);
    }

    private void loadRooms() {
        // Requests 40 rooms starting at nextId, ordered on "price_in_fen" with an empty sort
        // direction; all paging state is read when the call is made.
        HttpMethods.getInstance().getRoomSearchList(new SameSubscriber<RoomSearchListBean>() {
            @Override
            public void onComplete() {
                // The refresh header is finished on both completion and error so the spinner never
                // stays open.
                commListRefresh.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                commListRefresh.finishRefresh();
                // Only a load-more failure is reported to the adapter; a failed refresh leaves the
                // current rows in place.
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

                    // After any successful page the load-more spinner is cleared. A null page
                    // marks the end, and otherwise the cursor advances: loading from 0 and
                    // receiving next_id 57 makes the next load-more send 57.
                    roomAdapter.loadMoreComplete();

                    if (roomSearchListBean.getData().getPage() == null) {
                        roomAdapter.loadMoreEnd();
                    } else {
                        nextId = roomSearchListBean.getData().getPage().getNext_id();
                    }
                }
            }
        }, searchType, searchContent, nextId, 40, "price_in_fen", "");
    }

    private void initViews() {
        String title = getIntent().getStringExtra("name");
        searchType = getIntent().getStringExtra("search_type");
        searchContent = getIntent().getStringExtra("search_content");
        LogUtils.e("wawaji-debug", "searchType " + searchType + " searchContent " + searchContent);
        getTitleBar().setTitleBarText(title);
        hotWawaRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Starts with no data; rows arrive through setNewData or addData in loadRooms.
        roomAdapter = new CollectionRoomAdapter(this, null, 0);
        hotWawaRecyclerView.setAdapter(roomAdapter);
        commListRefresh.setOnRefreshListener(this);
        roomAdapter.setOnLoadMoreListener(this, hotWawaRecyclerView);
        loadRooms();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes the request start again from the first page.
        refreshing = true;
        nextId = 0;
        loadRooms();
    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps nextId from the last response so the request continues where the previous page
        // ended.
        refreshing = false;
        loadRooms();
    }
}
