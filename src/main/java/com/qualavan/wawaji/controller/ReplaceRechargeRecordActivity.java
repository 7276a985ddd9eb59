/*
 * Shows a paged list of recharge records that supports pull-to-refresh and scroll-to-load-more.
 * onCreate binds the views, connects the adapter and listeners, then fetches the first page while
 * nextId is still null. onRefresh and onLoadMoreRequested each set the shared refreshing flag
 * before calling getReplaceRechargeList, and its callbacks read that flag to decide whether to
 * replace or append rows. Each request sends the nextId cursor, and a successful response either
 * advances it or, when page info is missing, ends load-more.
 */
package com.qualavan.wawaji.controller;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.ReplaceRechargeRecordAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.ReplaceRechargeListBean;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.view.SameTitleBarView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 代充记录
 */
public class ReplaceRechargeRecordActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    // 分页大小
    private static final int pageSize = 20;
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.replace_recharge_record_recyclerview)
    RecyclerView replaceRechargeRecordRecyclerview;
    // 下一页游标，取自响应中的 next_id
    private String nextId;
    private List<ReplaceRechargeListBean.DataBean.ListBean> records = new ArrayList<>();
    private ReplaceRechargeRecordAdapter adapter;
    // 是否为刷新状态
    private boolean refreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_recharge_record);
        // Binding must come before initViews, which dereferences the bound views and would
        // otherwise throw a NullPointerException.
        ButterKnife.bind(this);
        initViews();
        getReplaceRechargeList();
    }

    private void initViews() {
        replaceRechargeRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReplaceRechargeRecordAdapter(records, this);
        replaceRechargeRecordRecyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled near its end.
        adapter.setOnLoadMoreListener(this, replaceRechargeRecordRecyclerview);

    }

    // 获取代充列表
    public void getReplaceRechargeList() {
        // Each request asks for pageSize (20) rows after the nextId cursor; the cursor is null on
        // the first load and "" after a refresh.
        HttpMethods.getInstance().getReplaceRechargeList(nextId, pageSize, new Subscriber<ReplaceRechargeListBean>() {
            @Override
            public void onCompleted() {
                // The spinner is cleared in both onCompleted and onError, so it stops whichever
                // way the request ends.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                // Only a load-more failure is shown through the adapter's footer; a failed refresh
                // just stops the spinner and keeps the old rows.
                if (!refreshing) adapter.loadMoreFail();
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(ReplaceRechargeListBean replaceRechargeListBean) {
                // A null or failed response changes no data; a load-more is marked failed here.
                if (replaceRechargeListBean == null || !replaceRechargeListBean.isSucceed()) {
                    if (!refreshing) adapter.loadMoreFail();
                    return;
                }
                //如果是刷新的状态
                if (refreshing == true) {
                    // setNewData replaces every row, so pages appended before the refresh are
                    // dropped.
                    adapter.setNewData(replaceRechargeListBean.getData().getList());
                } else {//如果是加载下一页的状态
                    adapter.addData(replaceRechargeListBean.getData().getList());
                }
                // 如果没有分页信息，表示没有下一页了
                adapter.loadMoreComplete();
                // With no page block, loadMoreEnd stops further load-more calls; otherwise the
                // returned next_id becomes the cursor for the next load-more request.
                if (replaceRechargeListBean.getData().getPage() == null) {
                    adapter.loadMoreEnd();
                } else {
                    nextId = replaceRechargeListBean.getData().getPage().getNext_id();
                }
            }
        });
    }

    /**
     * The flag stays true until a load-more request sets it back, so every response after a
     * refresh replaces rows until then.
     */
    @Override
    public void onRefresh() {
        //刷新标志置为true
        refreshing = true;
        //下拉刷新就从头开始
        nextId = "";
        getReplaceRechargeList();
    }

    @Override
    public void onLoadMoreRequested() {
        //刷新标志置为false
        refreshing = false;
        // Clearing the flag makes the next successful response append its rows instead of
        // replacing the list.
        getReplaceRechargeList();
    }
}
