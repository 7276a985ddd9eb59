/*
 * Shows the wallet balance and a paged list of wallet transactions fetched with next_id cursors.
 * onCreate loads the balance and the first page. Pull-to-refresh resets the cursor, reloads the
 * balance and replaces the list, while the adapter's load-more requests the following page and
 * appends it. The refreshing flag, shared by both paths, tells the single loadWalletFlow reply
 * handler whether to replace or append.
 */
package com.qualavan.wawaji.my.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.AccountBillAdapter;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.UserWalletBean;
import com.qualavan.wawaji.newmode.UserWalletFlowBean;

import app.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包：余额和分页的收支明细
 */
public class SettingMoneyActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Number of transactions per page.
     */
    private static final int pageSize = 20;
    private TextView balanceTv;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView billRecyclerView;
    private AccountBillAdapter adapter;
    /**
     * Backing list handed to the adapter, whose setNewData and addData change the data it shows.
     */
    private List<UserWalletFlowBean.DataBean.ListsBean> bills = new ArrayList<>();
    /**
     * Cursor for the next page; 0 asks for the first page.
     */
    private int nextId = 0;
    /**
     * Set by onRefresh and cleared by onLoadMoreRequested; the handler reads it when a reply
     * arrives, so a later request of the other kind decides how an earlier reply is applied.
     */
    private boolean refreshing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_money);
        setBarTitle(getString(R.string.wallet_title));
        balanceTv = findViewById(R.id.money_balance_tv);
        refreshLayout = findViewById(R.id.refresh_layout);
        billRecyclerView = findViewById(R.id.money_recycler_view);
        billRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountBillAdapter(bills);
        billRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, billRecyclerView);
        loadUserWallet();
        loadWalletFlow();
    }

    private void loadUserWallet() {
        HttpMethods.getInstance().getUserWallet(new SameSubscriber<UserWalletBean>() {
            @Override
            public void onNext(UserWalletBean userWalletBean) {
                if (userWalletBean != null && userWalletBean.getData() != null) {
                    // The balance is formatted into the settings_balance string.
                    balanceTv.setText(String.format(getString(R.string.settings_balance), userWalletBean.getData().getBalance()));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void loadWalletFlow() {
        HttpMethods.getInstance().getUserWalletFlow(pageSize, nextId, new SameSubscriber<UserWalletFlowBean>() {
            @Override
            public void onNext(UserWalletFlowBean flowBean) {
                if (flowBean == null || !flowBean.isSucceed() || flowBean.getData() == null) {
                    return;
                }
                // A refresh replaces the list, while a load-more appends the page.
                if (refreshing) {
                    adapter.setNewData(flowBean.getData().getLists());
                } else {
                    adapter.addData(flowBean.getData().getLists());
                }
                // Ends the current load-more first, then marks the list finished when there are no
                // more pages.
                adapter.loadMoreComplete();
                // No page info means the last page.
                if (flowBean.getData().getPage() == null) {
                    adapter.loadMoreEnd();
                } else {
                    // For example, next_id 40 makes the next load-more request start from 40.
                    nextId = flowBean.getData().getPage().getNext_id();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The spinner also stops on failure; a failed load-more is reported so the adapter
                // can offer a retry.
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

    @Override
    public void onRefresh() {
        // The cursor is reset so the first page is fetched again, and the balance is reloaded with
        // it.
        refreshing = true;
        nextId = 0;
        loadUserWallet();
        loadWalletFlow();
    }

    @Override
    public void onLoadMoreRequested() {
        // Append mode, using the cursor left by the last reply.
        refreshing = false;
        loadWalletFlow();
    }
}
