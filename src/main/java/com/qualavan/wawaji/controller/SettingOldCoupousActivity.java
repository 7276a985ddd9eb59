/*
 * Shows the user's coupons in a paged list with pull-to-refresh and load-more. setupViews attaches
 * the adapter to the coupons list, registers this activity as both listeners and fires the first
 * request with nextId 0. Each later request goes through loadCoupons, whose callback either
 * replaces or appends items depending on isRefreshing. nextId carries the paging cursor from one
 * response to the next request, so a refresh resets it to 0 before loading.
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
import com.qualavan.wawaji.adapter.CouponsAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.UserCouponsBean;
import com.qualavan.wawaji.view.SameTitleBarView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SettingOldCoupousActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /*
     *
     * 优惠券页面
     * */

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.coupous_recycler_view)
    RecyclerView coupousRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private CouponsAdapter couponsAdapter;

    /**
     * Page size sent with every request; it is static, so all instances share it.
     */
    private static int pageSize = 20;
    /**
     * Cursor for the next page, taken from the last response's page next_id; 0 asks for the first
     * page.
     */
    private int nextId = 0;
    /**
     * Picks setNewData or addData in the response handler; onRefresh and onLoadMoreRequested set
     * it just before each request.
     */
    private boolean isRefreshing = false;
    private List<UserCouponsBean.DataBean.CouponsBean> coupons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_old_coupous);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {

        coupousRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponsAdapter = new CouponsAdapter(coupons, this);
        coupousRecyclerView.setAdapter(couponsAdapter);

        refreshLayout.setOnRefreshListener(this);
        couponsAdapter.setOnLoadMoreListener(this, coupousRecyclerView);

        // The first load runs with isRefreshing false, so its results are appended to the still
        // empty list.
        loadCoupons(nextId);
    }

    private void loadCoupons(int id) {

        HttpMethods.getInstance().getUserCoupons("1|2", id, pageSize, new Subscriber<UserCouponsBean>() {
            @Override
            public void onCompleted() {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                // A failed pull-to-refresh only stops the spinner; the load-more footer is marked
                // failed just for load-more requests.
                if (!isRefreshing) {
                    couponsAdapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(UserCouponsBean userCouponsBean) {
                if (userCouponsBean != null && userCouponsBean.isSucceed()) {
                    if (isRefreshing) {
                        couponsAdapter.setNewData(userCouponsBean.getData().getCoupons());
                    } else {
                        couponsAdapter.addData(userCouponsBean.getData().getCoupons());
                    }
                    couponsAdapter.loadMoreComplete();

                    // A response without page info marks the end of the list so the adapter stops
                    // asking for more; otherwise next_id is kept for the following
                    // onLoadMoreRequested.
                    if (userCouponsBean.getData().getPage() == null) {
                        couponsAdapter.loadMoreEnd();
                    } else {
                        nextId = userCouponsBean.getData().getPage().getNext_id();
                    }
                } else if (!isRefreshing) {
                    couponsAdapter.loadMoreFail();
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        isRefreshing = true;
        nextId = 0;
        loadCoupons(nextId);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefreshing = false;
        loadCoupons(nextId);
    }
}
