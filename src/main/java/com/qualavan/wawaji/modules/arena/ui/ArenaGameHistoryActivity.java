/*
 * Pages through the player's arena game records through a presenter. Refresh replaces the
 * adapter's rows with the presenter's current page, load more appends that page, and both then
 * stop the refresh and load indicators. The adapter starts empty and gets this activity as its
 * context before any row is shown.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.arena.adapter.ArenaGameRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.arena.result.presenter.GameRecordPresenter;
import app.arena.view.ListRefreshView;
import app.mvp.base2.MvpBaseTitleBarActivity;
import app.util.AnalyticsUtils;

/**
 * The player's arena games, newest first, ten a page; a running game can be continued from its row.
 */
public class ArenaGameHistoryActivity extends MvpBaseTitleBarActivity<GameRecordPresenter>
        implements ListRefreshView, OnRefreshListener, OnLoadmoreListener {

    private SmartRefreshLayout refreshLayout;
    private ArenaGameRecordAdapter recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.arena_game_history_activity_layout;
    }

    @Override
    public GameRecordPresenter createPresenter() {
        return new GameRecordPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarTitle(getString(R.string.arena_history_title));

        refreshLayout = findViewById(R.id.id_arena_history_refresh);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        RecyclerView recordRecyclerView = findViewById(R.id.id_arena_history_rv);
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data, so the list is empty until the first refresh answer.
        recordAdapter = new ArenaGameRecordAdapter(null);
        // The rows start activities with this context.
        recordAdapter.setContext(this);
        recordRecyclerView.setAdapter(recordAdapter);

        // Logged once per creation, not on each return to this screen.
        AnalyticsUtils.YouMengOnEvent("kUMEarenaHistoryRecordPageView");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // true tells the presenter this is a refresh; onLoadmore passes false for the next page.
        getPresenter().requestGameRecordData(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getPresenter().requestGameRecordData(false);
    }

    @Override
    public void refreshListView() {
        // setNewData swaps the whole list, dropping rows appended by earlier load-more calls.
        recordAdapter.setNewData(getPresenter().getData().getListData().getData().getLists());
        finishRefreshLoad();
    }

    @Override
    public void finishRefreshLoad() {
        // Stops whichever gesture is running; it is called after both list updates and is also
        // part of the view interface the presenter calls.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void loadMoreListView() {
        // The presenter keeps only the newest page, which is appended here.
        recordAdapter.addData(getPresenter().getData().getListData().getData().getLists());
        finishRefreshLoad();
    }

    @Override
    public void release() {

    }
}
