/*
 * Shows a paged list of brand groups in a RecyclerView with pull-to-refresh and load-more.
 * initViews wires the adapter and both listeners and starts the first request. loadBrandGroups is
 * the single request path used by the initial load, load-more and refresh. nextId and firstLoad
 * are shared by those callers and the response handler: nextId is the cursor sent with each
 * request, and firstLoad decides whether a response replaces or extends the list. Page view events
 * are reported on creation and destruction.
 */
package com.qualavan.wawaji.controller;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.adapter.BrandAllAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.RoomGroupListByTagBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.Subscriber;

public class BrandAllActivity extends BaseActivity2 implements BaseQuickAdapter.RequestLoadMoreListener,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.comm_refresh_header)
    CommRefreshHeader commRefreshHeader;
    @BindView(R.id.brand_all_recycler_view)
    RecyclerView brandAllRecyclerView;
    @BindView(R.id.comm_list_refresh)
    SmartRefreshLayout commListRefresh;

    private BrandAllAdapter brandAdapter;
    /**
     * Cursor for the next request; 0 by default, so the first request and every refresh send 0.
     */
    private int nextId;
    /**
     * True until a successful first page is shown; onRefresh sets it back to true.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_all);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        EventTracker.wawaPageEvent("BrandZonePgaeView", "1");
        // Starts with no data; the first successful response fills it through setNewData.
        brandAdapter = new BrandAllAdapter(this, null);
        brandAllRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication()));
        brandAllRecyclerView.setAdapter(brandAdapter);
        // The adapter calls onLoadMoreRequested when the list scrolls near its end.
        brandAdapter.setOnLoadMoreListener(this, brandAllRecyclerView);
        commListRefresh.setOnRefreshListener(this);
        loadBrandGroups();
    }

    private void loadBrandGroups() {
        HttpMethods.getInstance().getRoomGroupListByTag(nextId, 40, new Subscriber<RoomGroupListByTagBean>() {
            @Override
            public void onCompleted() {
                // Ends the pull-to-refresh animation whether the request came from a refresh or a
                // load-more.
                commListRefresh.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                commListRefresh.finishRefresh();
                brandAdapter.loadMoreFail();
            }

            @Override
            public void onNext(RoomGroupListByTagBean value) {
                // A null or unsuccessful response leaves the list and the cursor untouched; the
                // load-more is marked failed.
                if (value != null && value.isSucceed()) {
                    // the first page replaces the list, later pages are appended
                    if (firstLoad) {
                        brandAdapter.setNewData(value.getData().getTags());
                        firstLoad = false;
                    } else {
                        brandAdapter.addData(value.getData().getTags());
                    }
                    brandAdapter.loadMoreComplete();
                    // A response without a page object is taken as the last page, so load-more
                    // stops; for example, a page with next_id 80 stores 80, and the next load-more
                    // sends 80.
                    if (value.getData().getPage() == null) {
                        brandAdapter.loadMoreEnd();
                    } else {
                        nextId = value.getData().getPage().getNext_id();
                    }
                } else {
                    brandAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loadBrandGroups();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting both fields makes the next response replace the list from the start instead of
        // appending to it.
        firstLoad = true;
        nextId = 0;
        loadBrandGroups();
    }

    @Override
    protected void onDestroy() {
        EventTracker.wawaPageEvent("BrandZonePgaeView", "0");
        super.onDestroy();
    }
}
