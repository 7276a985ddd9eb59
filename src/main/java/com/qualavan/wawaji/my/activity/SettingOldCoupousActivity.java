/*
 * Shows the user's past coupons with pull-to-refresh and paged load-more. Pull-to-refresh,
 * load-more and the first load all go through loadCoupons, which asks for one page starting at the
 * cursor nextId. The refreshing flag is set by whichever callback started the request, and the
 * response reads it to decide whether the page replaces the list or is appended. Each successful
 * response either moves nextId to the server's next id or ends load-more. The views must be bound
 * before initViews, which sends the first request.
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
import com.qualavan.wawaji.my.adapter.CouponsAdapter;
import com.qualavan.wawaji.newmode.UserCouponsBean;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingOldCoupousActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Number of coupons asked for in each request.
     */
    private static int pageSize = 20;
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.coupous_recycler_view)
    public RecyclerView coupousRecyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    private CouponsAdapter adapter;
    /**
     * Cursor for the next page request: 0 means start from the beginning, onRefresh resets it, and
     * successful responses advance it.
     */
    private int nextId = 0;
    /**
     * Read in the response callbacks, so it describes the most recently started request.
     */
    private boolean refreshing = false;

    /**
     * Backing list given to the adapter when it is created; later pages reach the adapter through
     * setNewData or addData.
     */
    private List<UserCouponsBean.DataBean.CouponsBean> coupons = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_old_coupous);
        ButterKnife.bind(this);
        setBarTitle(getString(R.string.past_coupons_title));
        initViews();
    }

    private void loadCoupons(int nextId) {
        // Asks for pageSize coupons starting at the given cursor, passing a fixed filter string.
        HttpMethods.getInstance().getUserCoupons("1|2", nextId, pageSize, new SameSubscriber<UserCouponsBean>() {
            @Override
            public void onNext(UserCouponsBean userCouponsBean) {
                if (userCouponsBean != null && userCouponsBean.isSucceed()) {
                    // A refresh replaces the list, while load-more appends to it. The first load
                    // from initViews has refreshing false, so its first 20 coupons are added to
                    // the empty list.
                    if (refreshing) {
                        adapter.setNewData(userCouponsBean.getData().getCoupons());
                    } else {
                        adapter.addData(userCouponsBean.getData().getCoupons());
                    }
                    // Clears the footer's loading state before deciding whether more pages exist.
                    adapter.loadMoreComplete();
                    // A missing page object means there are no further pages, so loadMoreEnd stops
                    // load-more; otherwise the next request starts from next_id.
                    if (userCouponsBean.getData().getPage() == null) {
                        adapter.loadMoreEnd();
                    } else {
                        SettingOldCoupousActivity.this.nextId = userCouponsBean.getData().getPage().getNext_id();
                    }
                } else if (!refreshing) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The spinner is stopped both here and in onComplete, because either callback can
                // end the request.
                refreshLayout.setRefreshing(false);
                if (!refreshing) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void initViews() {
        coupousRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponsAdapter(coupons, this);
        coupousRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Registers this activity to be told when the adapter wants the next page for this
        // recycler view.
        adapter.setOnLoadMoreListener(this, coupousRecyclerView);
        // First request, with nextId still 0.
        loadCoupons(nextId);
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // Restarts at cursor 0 so the reply replaces the whole list.
        nextId = 0;
        loadCoupons(nextId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Clears the flag so the reply is appended and a failure is shown on the footer.
        refreshing = false;
        loadCoupons(nextId);
    }
}
