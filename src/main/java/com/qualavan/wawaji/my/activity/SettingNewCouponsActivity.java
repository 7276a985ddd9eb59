/*
 * Lists coupons page by page for the kind chosen by the "valid" extra, with pull-to-refresh and
 * load-more. Both gestures end in loadCoupons, which asks HttpMethods for pageSize cards starting
 * at nextId. The shared flag refreshing is set just before each call, and onNext uses it to decide
 * whether the page replaces the list or is appended. nextId moves forward from each response's
 * page info and goes back to 0 on refresh, and a response without page info ends load-more.
 */
package com.qualavan.wawaji.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.my.adapter.NewCouponsAdapter;
import com.qualavan.wawaji.newmode.NewCouponBean;

import app.base.BaseTitleActivity;
import app.util.ActivityJumper;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表，extra "valid"：true 可使用的，false 已过期/已使用的
 */
public class SettingNewCouponsActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Number of cards asked for per request; sent unchanged with every page.
     */
    private static final int pageSize = 20;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView couponsRecyclerView;
    private NewCouponsAdapter adapter;
    /**
     * Starts empty and is handed to the adapter in onCreate; after that the list is changed only
     * through adapter calls.
     */
    private List<NewCouponBean.DataBean.CardsBean> cards = new ArrayList<>();
    /**
     * Read once from the intent in onCreate, defaulting to true when the extra is missing, then
     * used for the title choice and for every request.
     */
    private boolean valid = true;
    /**
     * Paging cursor sent with each request: 0 for the first page, then the next_id from the last
     * successful response.
     */
    private int nextId = 0;
    /**
     * True only while the pending request came from pull-to-refresh; it is false for the first
     * load and for load-more, so those two append.
     */
    private boolean refreshing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_new_coupons);
        valid = getIntent().getBooleanExtra("valid", true);
        setBarTitle(getString(valid ? R.string.coupons_title : R.string.past_coupons_title));
        refreshLayout = findViewById(R.id.refresh_layout);
        couponsRecyclerView = findViewById(R.id.coupons_recycler_view);
        couponsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewCouponsAdapter(cards, valid);
        couponsRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Scrolling to the end of the list calls onLoadMoreRequested below.
        adapter.setOnLoadMoreListener(this, couponsRecyclerView);
        // Only usable coupons register the use button (see NewCouponsAdapter).
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Returns without jumping when ViewUtils.isFastDoubleClick(1000L) is true, so
                // quick repeated taps do not each start a jump.
                if (ViewUtils.isFastDoubleClick(1000L)) {
                    return;
                }
                // Reads the card at position from the adapter's current data and passes its url to
                // ActivityJumper.
                ActivityJumper.from(SettingNewCouponsActivity.this).jump(adapter.getData().get(position).getUrl());
            }
        });
        // First load: refreshing is false and nextId is 0, so page one is appended to the empty
        // list.
        loadCoupons();
    }

    private void loadCoupons() {
        // valid picks the coupon kind; nextId and pageSize pick the page.
        HttpMethods.getInstance().getValidCoupons(valid, nextId, pageSize, new SameSubscriber<NewCouponBean>() {
            @Override
            public void onNext(NewCouponBean couponBean) {
                // A null body, a non-zero code (see BaseObject.isSucceed) or missing data leaves
                // the list, nextId and the load-more state untouched.
                if (couponBean == null || !couponBean.isSucceed() || couponBean.getData() == null) {
                    return;
                }
                // Refresh replaces everything shown, while load-more and the first load append;
                // for example, after two pages of 20, a refresh leaves only the fresh 20.
                if (refreshing) {
                    adapter.setNewData(couponBean.getData().getCards());
                } else {
                    adapter.addData(couponBean.getData().getCards());
                }
                // Ends the current load-more spinner in both branches, so another load can be
                // requested.
                adapter.loadMoreComplete();
                // No page info means the last page.
                if (couponBean.getData().getPage() == null) {
                    adapter.loadMoreEnd();
                } else {
                    // Stores the cursor for the next onLoadMoreRequested; a next_id of 57 makes
                    // the next request start at 57.
                    nextId = couponBean.getData().getPage().getNext_id();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure stops the pull spinner, which onComplete would otherwise turn off.
                refreshLayout.setRefreshing(false);
                // Only a load-more failure is reported to the adapter footer; a failed refresh
                // keeps the list that was already shown.
                if (!refreshing) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                // Hides the pull spinner after every completed request, including one whose body
                // onNext ignored.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Marks the next response as a replacement and restarts paging from 0.
        refreshing = true;
        nextId = 0;
        loadCoupons();
    }

    @Override
    public void onLoadMoreRequested() {
        // Clears the flag so the next page is appended after the current cards.
        refreshing = false;
        loadCoupons();
    }
}
