/*
 * Shows a paged tag list in a RecyclerView with pull-to-refresh and load-more. Each fetch asks for
 * 40 items starting at pageId. The first successful response after creation or a refresh replaces
 * the adapter data, and later responses append to it. The next cursor comes from the response's
 * page object; a null page tells the adapter there is nothing more to load. Refresh resets
 * firstLoad and pageId before fetching again.
 */
package com.qualavan.wawaji.find.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.adapter.BrandAllAdapter;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.RoomGroupListByTagBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.base.BaseTitleActivity;

public class BrandAllActivity extends BaseTitleActivity implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    @BindView(R.id.brand_all_recycler_view)
    public RecyclerView brandAllRecyclerView;
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;

    /**
     * True until the first successful page arrives; it decides between setNewData and addData.
     */
    private boolean firstLoad = true;
    //下一页的id
    private int pageId;
    private BrandAllAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_all);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        adapter = new BrandAllAdapter(this,null);
        brandAllRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication()));
        brandAllRecyclerView.setAdapter(adapter);
        // Load-more calls onLoadMoreRequested when the list is scrolled to its end, which fetches
        // with the current pageId.
        adapter.setOnLoadMoreListener(this, brandAllRecyclerView);
        commListRefresh.setOnRefreshListener(this);
        loadBrandList();
    }
    private void loadBrandList(){
        // Page size is fixed at 40. pageId is 0 on the first call and afterwards the next_id from
        // the previous response.
        HttpMethods.getInstance().getRoomGroupListByTag(pageId, 40, new SameSubscriber<RoomGroupListByTagBean>() {
            @Override
            public void onComplete() {
                commListRefresh.finishRefresh();
            }
            @Override
            public void onError(Throwable e) {
                // On failure the refresh spinner stops and load-more shows its failed state.
                // pageId and firstLoad are kept, so a retry repeats the same request.
                commListRefresh.finishRefresh();
                adapter.loadMoreFail();
            }
            @Override
            public void onNext(RoomGroupListByTagBean roomGroupListByTagBean) {

                if (roomGroupListByTagBean != null && roomGroupListByTagBean.isSucceed()) {
                    // After a refresh the old rows are replaced instead of having the first page
                    // appended to them.
                    if (firstLoad) {
                        adapter.setNewData(roomGroupListByTagBean.getData().getTags());
                        firstLoad = false;
                    } else {
                        adapter.addData(roomGroupListByTagBean.getData().getTags());
                    }
                    adapter.loadMoreComplete();
                    // A missing page object ends paging. Example: a response with next_id 17 sets
                    // pageId to 17, so the next load-more asks for 40 items from 17.
                    if (roomGroupListByTagBean.getData().getPage() == null) {
                        adapter.loadMoreEnd();
                    } else {
                        pageId = roomGroupListByTagBean.getData().getPage().getNext_id();
                    }

                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        loadBrandList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both must be reset before the fetch so the first page replaces the list rather than
        // being appended to stale rows.
        firstLoad = true;
        pageId = 0;
        loadBrandList();
    }
}
