/*
 * Shows the user's coupons in a pull-to-refresh list that pages through the server with a cursor,
 * and opens a red-packet share from a header layout. Refresh, which also runs on every resume, and
 * load-more both call loadCoupons. The shared refreshing flag tells the reply callbacks whether to
 * replace or append the adapter's data, and whether a failure marks load-more failed. nextId
 * carries the cursor between calls: refresh resets it to 0, and each successful page stores the
 * server's next_id.
 */
package com.qualavan.wawaji.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.CouponsAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.DialogManager;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.UserCouponsBean;
import com.qualavan.wawaji.newmode.UserRedPacketBean;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.view.CommShareRedPacketDialog;
import com.qualavan.wawaji.view.SameTitleBarView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

//设置-优惠券列表页面
public class SettingCoupousActivity extends BaseActivity2 implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.coupous_recycler_view)
    RecyclerView coupousRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.red_packet_layout)
    LinearLayout redPacketLayout;

    private CouponsAdapter couponsAdapter;
    /**
     * Cursor for the next page request; 0 asks for the first page.
     */
    private int nextId = 0;
    /**
     * Page size sent with every request; it is static, so all instances share it.
     */
    private static int pageSize = 20;
    /**
     * True while the request in flight came from onRefresh, false when it came from load-more.
     */
    private boolean refreshing = false;

    /**
     * Starts empty, so the list stays blank until the first successful reply.
     */
    private List<UserCouponsBean.DataBean.CouponsBean> coupons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_coupous);
        //绑定
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {

        coupousRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        couponsAdapter = new CouponsAdapter(coupons, this);
        coupousRecyclerView.setAdapter(couponsAdapter);

        refreshLayout.setOnRefreshListener(SettingCoupousActivity.this);
        // Registers this activity so that reaching the end of the list calls onLoadMoreRequested.
        couponsAdapter.setOnLoadMoreListener(this, coupousRecyclerView);

        couponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips the tap when ClickUtils reports a fast double click within the 1000 ms
                // window.
                if (!ClickUtils.isFastDoubleClick(1000L)) {
                    String url = ((UserCouponsBean.DataBean.CouponsBean) adapter.getData().get(
                            position)).getUrl();
                    if (StringUtils.isNotBlank(url)) {
                        // Only URLs containing the recharge path are opened, by whatever app
                        // handles ACTION_VIEW for that URI. Blank or other URLs make the tap do
                        // nothing.
                        if (url.contains("claw.qualavan.com/recharge")) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                            startActivity(intent);
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and reloads the first page, so the reply replaces the list.
        onRefresh();
    }

    private void loadCoupons(int nextId) {
        // The "0|3" filter and the cursor are sent with a page size of 20, and the result arrives
        // on the Subscriber below.
        HttpMethods.getInstance().getUserCoupons("0|3", nextId, pageSize, new Subscriber<UserCouponsBean>() {

            @Override
            public void onCompleted() {
                // Stops the pull-to-refresh spinner once the stream ends normally.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                // A failed refresh only stops the spinner; a failed load-more is marked failed so
                // the adapter can offer a retry.
                if (!refreshing) {
                    couponsAdapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(UserCouponsBean userCoupousBean) {
                // A null or failed reply changes neither the list nor the cursor; a load-more is
                // marked failed, so its retry asks for the same page again.
                if (userCoupousBean != null && userCoupousBean.isSucceed()) {
                    if (refreshing) {
                        // A refresh replaces the adapter's data with this page; a load-more
                        // appends the page.
                        couponsAdapter.setNewData(userCoupousBean.getData().getCoupons());
                    } else {
                        couponsAdapter.addData(userCoupousBean.getData().getCoupons());
                    }
                    // Clears the loading state before the code below decides whether more pages
                    // exist.
                    couponsAdapter.loadMoreComplete();
                    // A null page is treated as the end of the list: load-more is switched off and
                    // nextId keeps its old value. Otherwise a next_id of, say, 40 becomes the
                    // cursor for the next onLoadMoreRequested.
                    if (userCoupousBean.getData().getPage() == null) {
                        couponsAdapter.loadMoreEnd();
                    } else {
                        SettingCoupousActivity.this.nextId = userCoupousBean.getData().getPage()
                                .getNext_id();
                    }
                } else if (!refreshing) {
                    couponsAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // Resetting the cursor before loading makes every refresh start from the first page, even
        // after several load-mores.
        nextId = 0;
        loadCoupons(nextId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Clears the flag so the reply is appended, and requests from the cursor stored by the
        // last successful page.
        refreshing = false;
        loadCoupons(nextId);
    }

    @OnClick(R.id.red_packet_layout)
    public void redPacketLayoutOnClick() {
        if (!ClickUtils.isFastDoubleClick(1000L)) {
            // Passes false, so the share opens directly without the confirmation dialog.
            shareRedPacket(false);
        }
    }

    //点击旧版本优惠券
    @Override
    public void menuListener(View view) {
        super.menuListener(view);
        // After the base handling, opens SettingOldCoupousActivity.
        startActivity(new Intent(this, SettingOldCoupousActivity.class));
    }

    /**
     * Fetches the red-packet data. When share is true, a CommShareRedPacketDialog with the data's
     * title and content is shown first, and its right button opens the share; when false, the
     * share opens at once. A failed request or an unsuccessful reply shows nothing.
     */
    private void shareRedPacket(final boolean share) {
        HttpMethods.getInstance().getUserRedPacket(new Subscriber<UserRedPacketBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final UserRedPacketBean redPacketBean) {
                if (redPacketBean != null && redPacketBean.isSucceed()) {
                    if (share) {
                        final CommShareRedPacketDialog dialog = new CommShareRedPacketDialog
                                (SettingCoupousActivity.this, redPacketBean.getData().getTitle(),
                                        redPacketBean.getData().getContent());
                        dialog.setRightListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Opens the share before dismissing the confirmation dialog.
                                new DialogManager(SettingCoupousActivity.this, redPacketBean
                                        .getData().getShare(), "redPacketShare").show();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        new DialogManager(SettingCoupousActivity.this, redPacketBean.getData()
                                .getShare(), "redPacketShare").show();
                    }
                }
            }
        });
    }
}
