/*
 * Shows one arena category through a presenter that owns all data. The activity wires a
 * pull-to-refresh list whose single header holds the life count, rule link, history entry and
 * invite button, and the presenter calls back through the view methods to fill them. Refresh and
 * load more both ask the presenter for detail data and differ only in the flag, and every list
 * callback ends by stopping both indicators. Life cards are fetched on every resume, and the
 * history row is only made visible once history data has arrived.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.arena.adapter.ArenaGameDetailAdapter;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameHistoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.arena.result.presenter.ArenaGameDetailPresenter;
import app.arena.view.RoomDetailView;
import app.mvp.base2.MvpBaseTitleBarActivity;
import app.util.ActivityJumper;
import app.util.AnalyticsUtils;
import app.util.StringUtils;

/**
 * One arena category: its games (start or continue each), the player's life cards, the rule link
 * and the history entry. Extras: "categoryId" (int), "gameName" (title), "rule_uri".
 */
public class ArenaGameDetailActivity extends MvpBaseTitleBarActivity<ArenaGameDetailPresenter>
        implements RoomDetailView, OnRefreshListener, OnLoadmoreListener {

    private SmartRefreshLayout refreshLayout;
    private ArenaGameDetailAdapter detailAdapter;
    private TextView lifeCountTv;
    private TextView ruleTv;
    private TextView historyTv;
    /**
     * Read once in onCreate and captured by the rule click listener.
     */
    private String ruleUri;

    @Override
    public int getLayoutId() {
        return R.layout.arena_game_detail_activity_layout;
    }

    @Override
    public ArenaGameDetailPresenter createPresenter() {
        // The category must be set before the presenter's first resume requests the list.
        ArenaGameDetailPresenter presenter = new ArenaGameDetailPresenter(this);
        presenter.getData().setCategoryId(getIntent().getIntExtra("categoryId", 0));
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ruleUri = getIntent().getStringExtra("rule_uri");
        setBarTitle(getIntent().getStringExtra("gameName"));

        refreshLayout = findViewById(R.id.id_arena_detail_refresh);
        // Both gestures are on, and this activity listens to each, so onRefresh and onLoadmore are
        // the only routes into the presenter's list requests.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        RecyclerView detailRecyclerView = findViewById(R.id.id_arena_detail_rv);
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter subtracts one header row from each click position, so exactly one header.
        View headerView = LayoutInflater.from(this).inflate(R.layout.arena_game_detail_header_layout, detailRecyclerView, false);
        lifeCountTv = headerView.findViewById(R.id.id_arena_detail_life_count_tv);
        ruleTv = headerView.findViewById(R.id.id_arena_detail_rule_tv);
        historyTv = headerView.findViewById(R.id.id_arena_detail_history_tv);

        // Created with null data, so the list starts empty and rows arrive only through
        // updateDetailList.
        detailAdapter = new ArenaGameDetailAdapter(this, null);
        detailAdapter.addHeaderView(headerView);
        detailRecyclerView.setAdapter(detailAdapter);

        // Life cards are earned by inviting friends.
        headerView.findViewById(R.id.id_arena_detail_invite_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ArenaGameDetailActivity.this, CompetitionInviteFriendActivity.class));
                AnalyticsUtils.YouMengOnEvent("kUMEarenaGameShareBtnClicked");
            }
        });

        // With no rule link the rule text is hidden and never gets a click listener.
        if (StringUtils.isBlank(ruleUri)) {
            hideRuleView();
        } else {
            ruleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityJumper.from(ArenaGameDetailActivity.this).jumpSafely(ruleUri);
                    AnalyticsUtils.YouMengOnEvent("kUMEarenaGameRuleClicked");
                }
            });
        }

        historyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ArenaGameDetailActivity.this, ArenaGameHistoryActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Life cards can change on the invite screens, so they are read again on every return.
        getPresenter().getUserInfo();
    }

    @Override
    public void backListener(View v) {
        super.backListener(v);
        AnalyticsUtils.YouMengOnEvent("kUMEarenaGameBackBtnClicked");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // true marks a refresh; onLoadmore passes false to ask for more rows.
        getPresenter().requestDetailData(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        getPresenter().requestDetailData(false);
    }

    @Override
    public void updateLifeCount(int count) {
        // The count is shown as plain digits, e.g. 3 gives "3".
        lifeCountTv.setText(String.valueOf(count));
    }

    @Override
    public void updateDetailList() {
        // The adapter keeps the presenter's list, so later pages appended to it show up too.
        detailAdapter.setNewData(getPresenter().getData().getGameDetail().getData().getGames());
        finishLoadDetailList();
    }

    @Override
    public void hideRuleView() {
        // GONE rather than INVISIBLE, so the header closes up the space the rule link took.
        ruleTv.setVisibility(View.GONE);
    }

    @Override
    public void updateHistoryView() {
        ArenaGameHistoryBean historyBean = getPresenter().getData().getHistoryData();
        // Without history data the row keeps its layout visibility; with it, the row is shown and
        // the count fills the format argument of arena_detail_history.
        if (historyBean.getData() != null) {
            historyTv.setVisibility(View.VISIBLE);
            historyTv.setText(getString(R.string.arena_detail_history, historyBean.getData().getCount()));
        }
    }

    @Override
    public void loadMoreDetailList() {
        // Unlike updateDetailList this does not replace the adapter data: it only redraws, so it
        // depends on new rows already being in the list the adapter holds.
        detailAdapter.notifyDataSetChanged();
        finishLoadDetailList();
    }

    @Override
    public void finishLoadDetailList() {
        // Both are finished because one callback can end either gesture, whichever the user
        // started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void release() {

    }
}
