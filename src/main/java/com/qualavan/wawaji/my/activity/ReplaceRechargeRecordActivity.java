/*
 * Lists replace-recharge records in a paged, pull-to-refresh list fetched through HttpMethods.
 * onCreate binds the views, sets up the adapter and its load-more callback, then requests the
 * first page. Pull-to-refresh and load-more both call getReplaceRechargeList after setting
 * isRefresh and nextId. The response callback reads those two fields to choose between replacing
 * and appending items, and it stores the next page's cursor back in nextId.
 */
package com.qualavan.wawaji.my.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.my.adapter.ReplaceRechargeRecordAdapter;
import com.qualavan.wawaji.newmode.ReplaceRechargeListBean;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ReplaceRechargeRecordActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Records asked for in each request.
     */
    private final static int pageSize = 20;
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.replace_recharge_record_recyclerview)
    public RecyclerView replaceRechargeRecordRecyclerview;
    private List<ReplaceRechargeListBean.DataBean.ListBean> records = new ArrayList<>();
    private ReplaceRechargeRecordAdapter adapter;
    /**
     * String cursor for the next page: null before the first response, set to an empty string by a
     * refresh, and replaced by each page's next_id.
     */
    private String nextId;
    /**
     * Starts false, so the first load from onCreate appends into the empty list, and a failure
     * there is reported to the load-more footer like any later page.
     */
    private boolean isRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_recharge_record);
        ButterKnife.bind(this);
        setBarTitle(getString(R.string.replace_recharge_record_title));
        initRecycler();
        getReplaceRechargeList();
    }

    private void initRecycler() {
        replaceRechargeRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReplaceRechargeRecordAdapter(records, ReplaceRechargeRecordActivity.this);
        replaceRechargeRecordRecyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, replaceRechargeRecordRecyclerview);

    }

    public void getReplaceRechargeList(){
        // Sends nextId and pageSize; callers set isRefresh first, because the callbacks read it
        // when the response arrives.
        HttpMethods.getInstance().getReplaceRechargeList(nextId, pageSize, new SameSubscriber<ReplaceRechargeListBean>() {
            @Override
            public void onError(Throwable e) {

                // The spinner is stopped on both error and completion.
                refreshLayout.setRefreshing(false);
                if (!isRefresh) adapter.loadMoreFail();
                LogUtils.e("wawaji-debug","e "+e.toString());
            }

            @Override
            public void onComplete() {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(ReplaceRechargeListBean replaceRechargeListBean) {
                if (replaceRechargeListBean != null&&replaceRechargeListBean.isSucceed()) {

                    // A refresh replaces the list, while a load-more appends, e.g. 20 new records
                    // after the 20 already shown.
                    if (isRefresh) {
                        adapter.setNewData(replaceRechargeListBean.getData().getList());
                    } else {
                        adapter.addData(replaceRechargeListBean.getData().getList());
                    }
                    adapter.loadMoreComplete();
                    // No page object means the last page was reached and the footer shows its end
                    // state; otherwise next_id becomes the cursor for the next request.
                    if (replaceRechargeListBean.getData().getPage() == null) {
                        adapter.loadMoreEnd();
                    } else {
                        nextId = replaceRechargeListBean.getData().getPage().getNext_id();
                    }
                } else if (!isRefresh) {
                    // An unsuccessful response body during load-more marks the footer as failed,
                    // as a network error does.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        getReplaceRechargeList();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Clears the cursor to an empty string before reloading, and the response then replaces
        // the whole list.
        nextId = "";
        getReplaceRechargeList();
    }
}
