/*
 * Shows the user's game records as a paged pull-to-refresh list and opens a game detail screen
 * when a row is tapped. initViews sets up the adapter over dataList and registers the fragment as
 * both the refresh and the load-more listener, and lazyFetchData sends the first request. Every
 * request goes through requestData with the current nextId cursor and pageSize. onRefresh resets
 * the cursor and sets isRefresh so the response replaces the list, while onLoadmore leaves
 * isRefresh false so the response is appended. The next_id in each response becomes the cursor for
 * the next page, and a missing page or a next_id of 0 closes load-more.
 */
package com.qualavan.wawaji.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.my.activity.ScratchRecordActivity;
import com.qualavan.wawaji.my.adapter.ScratchRecordAdapter;
import com.qualavan.wawaji.newmode.UserGameBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.mvp.job.HttpJobManager;
import app.base.BaseFragment;
import app.net.request2.GameListRequest;
import app.util.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CapsuleToysHistoryFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {

    //公用刷新view
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    //recycler view
    @BindView(R.id.comm_recycler_view)
    public RecyclerView commRecyclerView;
    //刷新框架
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;

    public Unbinder unbinder;
    /**
     * Number of records asked for per request; it is static, so every instance of this fragment
     * shares it.
     */
    private static int pageSize = 20;

    private List<UserGameBean.DataBean.ListsBean> dataList = new ArrayList<>();
    private ScratchRecordAdapter adapter;
    /**
     * Paging cursor sent with each request: 0 asks for the first page, and after that it holds the
     * next_id from the last successful response.
     */
    private int nextId = 0;
    /**
     * Read once in initViews from a static getter on ScratchRecordActivity and handed to the
     * adapter.
     */
    private boolean type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scratch_wawa_history;
    }

    @Override
    public void initViews() {

        type = ScratchRecordActivity.getType();
        commRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication()));
        adapter = new ScratchRecordAdapter(dataList, SameApplication.getApplication(), type, false);
        commRecyclerView.setAdapter(adapter);
        commListRefresh.setOnLoadmoreListener(this);
        commListRefresh.setOnRefreshListener(this);
        commListRefresh.setEnableNestedScroll(true);
        // Lets a load-more start even when the rows do not fill the screen, so a short first page
        // can still be followed by more pages.
        commListRefresh.setEnableLoadmoreWhenContentNotFull(true);

        //跳转至游戏详情页
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Uses the fragment's adapter rather than the callback parameter, and accepts only
                // a position no greater than size - 1; with 3 rows, positions 0 to 2 pass.
                if (CapsuleToysHistoryFragment.this.adapter.getData() != null && CapsuleToysHistoryFragment.this.adapter.getData().size() - 1 >= position) {
                    int gameId = CapsuleToysHistoryFragment.this.adapter.getData().get(position).getId();
                    Intent intent = new Intent(getActivity(), GameDetailNewActivity.class);
                    intent.putExtra("game_id", gameId);
                    intent.putExtra("game_type", 5);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen after super has inflated the layout; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void lazyFetchData() {

        requestData();
    }

    /**
     * Starts true so the first lazy fetch replaces the adapter data instead of appending to it.
     */
    private boolean isRefresh = true;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a response that lands after this finds commListRefresh null and
        // is dropped.
        unbinder.unbind();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

        // nextId is left as the last next_id, so this request asks for the page after the one
        // already shown.
        isRefresh = false;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        isRefresh = true;
        // Resetting the cursor and reopening load-more undoes the closed state set after a final
        // page, so paging can run again from the top.
        nextId = 0;
        commListRefresh.setLoadmoreFinished(false);
        requestData();
    }

    private void requestData() {

        HttpJobManager.getInstance().netRequest(new GameListRequest(nextId, pageSize) {
            @Override
            public void onError(Throwable t) {
                if (isActivityDestroyed() || commListRefresh == null) {
                    return;
                }
                LogUtils.e("wawaji-debug", " t " + t.toString());
                // Both the refresh and the load-more indicators are stopped here.
                commListRefresh.finishRefresh();
                commListRefresh.finishLoadmore();
            }

            @Override
            public void onNext(UserGameBean userGameBean) {

                // Drops the response if the activity is gone or the views were unbound; in that
                // state no view may be touched.
                if (isActivityDestroyed() || commListRefresh == null) {
                    return;
                }
                commListRefresh.finishRefresh();
                commListRefresh.finishLoadmore();
                // A null or failed result leaves the list and the cursor unchanged; the indicators
                // were already stopped above.
                if (userGameBean != null && userGameBean.isSucceed()) {

                    if (isRefresh) {
                        adapter.setNewData(userGameBean.getData().getLists());
                    } else {
                        adapter.addData(userGameBean.getData().getLists());
                    }

                    commListRefresh.finishLoadmore();

                    // For example, a next_id of 0 disables further load-more, while a next_id of
                    // 57 becomes nextId and is sent by the next onLoadmore.
                    if (userGameBean.getData().getPage() == null || userGameBean.getData().getPage().getNext_id() == 0) {
                        commListRefresh.setLoadmoreFinished(true);
                    } else {
                        nextId = userGameBean.getData().getPage().getNext_id();
                    }
                }
            }
        });
    }
}
