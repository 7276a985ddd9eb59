/*
 * Shows the list of game records in pages and, depending on an intent flag, either opens a
 * record's detail screen or returns the chosen game id to the caller. All pages come through one
 * loader. Its response either replaces the list or is appended to it, and the choice is made by
 * the shared replaceData flag when the response arrives. Resume and pull-to-refresh reset that
 * flag and the nextId cursor. Load-more keeps both, and it waits while a refresh is showing.
 * Page-view events are sent with "1" on create and "0" on destroy.
 */
package com.qualavan.wawaji.controller;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.adapter.ScratchRecordAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.UserGameBean;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.SameTitleBarView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ScratchRecordActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Number of records asked for in each request; every page uses the same size.
     */
    private static int pageSize = 20;
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.scratch_record_recycler_view)
    RecyclerView scratchRecordRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private ScratchRecordAdapter adapter;
    /**
     * Initial list handed to the adapter; afterwards the activity changes the shown data only
     * through the adapter.
     */
    private List<UserGameBean.DataBean.ListsBean> records = new ArrayList<>();
    /**
     * Paging cursor: 0 asks for the first page, otherwise it holds the next_id from the last
     * successful response.
     */
    private int nextId = 0;
    /**
     * True for a reload from the top and false for load-more; it decides between replacing and
     * appending, and whether an error marks load-more as failed.
     */
    private boolean replaceData = false;
    /**
     * Read from the "type" intent extra; when true, a tap returns a game id to the caller instead
     * of opening details.
     */
    private boolean selectMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_record);
        ButterKnife.bind(this);
        initViews();
        EventTracker.wawaPageEvent("MyGameHistoryVCPageView", "1");
    }

    private void initViews() {
        selectMode = getIntent().getBooleanExtra("type", false);
        scratchRecordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScratchRecordAdapter(records, this, selectMode);
        scratchRecordRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps past the current data, e.g. with 3 records position 3 gives 2 < 3
                // and returns.
                if (ScratchRecordActivity.this.adapter.getData() == null || (ScratchRecordActivity.this.adapter.getData().size() - 1 < position))
                    return;
                int gameId = ScratchRecordActivity.this.adapter.getData().get(position).getId();
                EventTracker.wawaClickEvent("MyGameHistorySomeHistoryClicked", "" + gameId);
                if (selectMode) {//选择模式需要回传数据
                    // Only records whose state is not 2 and whose worksheet is absent or in state
                    // 0 can be picked; any other record shows a toast and the screen stays open.
                    if (ScratchRecordActivity.this.adapter.getData().get(position).getState() != 2
                            && (ScratchRecordActivity.this.adapter.getData().get(position).getWorksheet() == null
                            || ScratchRecordActivity.this.adapter.getData().get(position).getWorksheet().getState() == 0)) {
                        Intent intent = new Intent();
                        intent.putExtra("game_id", gameId);
                        // The caller reads the chosen id from the "game_id" extra of this
                        // RESULT_OK intent.
                        ScratchRecordActivity.this.setResult(RESULT_OK, intent);
                        ScratchRecordActivity.this.finish();
                    } else {
                        ToastUtils.showToast("抓取成功和已申诉记录不能点击哦！");
                    }

                } else {//普通跳转
                    Intent intent = new Intent(ScratchRecordActivity.this, GameDetailActivity.class);
                    intent.putExtra("game_id", gameId);
                    startActivity(intent);
                }
            }
        });

        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, scratchRecordRecyclerView);
    }

    /**
     * Both callers pass status -1, and the first request argument is always 0L here; the nextId
     * parameter shadows the field, which only onNext updates.
     */
    private void loadData(int nextId, int status) {
        HttpMethods.getInstance().getUserGame(0L, pageSize, nextId, status, new Subscriber<UserGameBean>() {


            @Override
            public void onCompleted() {
                // Stops the refresh spinner after every completed request, including one whose
                // response was not marked as succeeded.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                // A failed reload leaves the current list and the load-more state as they are;
                // only a failed append is reported to the adapter.
                if (!replaceData) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(UserGameBean userGameBean) {
                if (userGameBean != null && userGameBean.isSucceed()) {
                    if (replaceData) {
                        adapter.setNewData(userGameBean.getData().getLists());
                    } else {
                        adapter.addData(userGameBean.getData().getLists());
                    }
                    // Clears the adapter's loading state before deciding whether more pages exist.
                    adapter.loadMoreComplete();
                    // A response without page info means the last page was reached, so load-more
                    // is switched off; otherwise next_id becomes the cursor for the next request.
                    if (userGameBean.getData().getPage() == null) {

                        adapter.loadMoreEnd();
                    } else {
                        ScratchRecordActivity.this.nextId = userGameBean.getData().getPage().getNext_id();
                    }

                }
            }


        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, so the list is fetched again from
        // the first page each time it becomes visible.
        this.replaceData = true;
        this.nextId = 0;
        loadData(this.nextId, -1);
    }

    @Override
    public void onRefresh() {
        this.replaceData = true;
        this.nextId = 0;
        loadData(this.nextId, -1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging keeps nextId from the last response and appends. If a refresh is still in flight,
        // paging waits for it so the flag it set is not overwritten; the refreshed list starts
        // load-more again.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        this.replaceData = false;
        loadData(this.nextId, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the "1" event sent in onCreate.
        EventTracker.wawaPageEvent("MyGameHistoryVCPageView", "0");
    }
}
