/*
 * Draws a horizontal row of reward tiers with a progress bar behind them. setData rebuilds the
 * children on each call and sizes every tier cell to an equal share of the screen width. It sets
 * the bar's fill from today's points only when exactly five tiers are given. The ProgressBar and
 * RecyclerView are created once in init and re-added after removeAllViews, so repeated setData
 * calls reuse them. ScoreAdapter reads itemWidth from the enclosing view, so setData computes it
 * before attaching the adapter.
 */
package com.qualavan.wawaji.modules.tasksystem.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.NewTaskBean;

import app.util.DensityUtils;
import app.util.StringUtils;

import java.util.List;

public class NewTaskHorizontalScoreView extends RelativeLayout {
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private List<NewTaskBean.DataBean.RewardReceiveBean> rewardList;
    private int itemWidth;

    /**
     * The left and right padding set in init equals the 20 dp that setData subtracts before
     * dividing the width between cells.
     */
    private static int horizontalPadding = DensityUtils.dp2px(20);
    private static int progressPadding = DensityUtils.dp2px(36);
    /**
     * Uses the screen width rather than the view's measured width, so cell widths assume the view
     * spans the whole screen.
     */
    private static final int screenWidth = DensityUtils.getScreenWidth(SameApplication.getApplication());

    public NewTaskHorizontalScoreView(Context context) {
        this(context, null);
    }

    public NewTaskHorizontalScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTaskHorizontalScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        this.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // Inflated with no parent so setData can add it with its own layout params. The max of 100
        // matches the values calcProgress returns.
        progressBar = (ProgressBar) LayoutInflater.from(getContext()).inflate(R.layout.newtask_horizontal_progress_bar, null);
        progressBar.setMax(100);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    // Maps today's points onto the bar so that each reached reward tier lines up with its node
    private int calcProgress(int todayBp) {
        // Returns fixed steps rather than a proportion. Below the first tier it gives 5, and
        // exactly at the first tier 11. Between later tiers it gives 22, 44 or 66, and exactly on
        // the second, third or fourth tier 33, 55 or 77. Past the fourth it gives 88, and at or
        // past the fifth 100. For tiers 10, 30, 60, 100, 150 and 45 points, the value lies in (30,
        // 60] and is not 60, so the result is 44. It reads indices 0 to 4.
        int ratio = 0;
        if (todayBp < rewardList.get(0).getDaily_bp()) {
            ratio = 5;
        } else if (todayBp == rewardList.get(0).getDaily_bp()) {
            ratio = 11;
        } else if (todayBp > rewardList.get(0).getDaily_bp() && todayBp <= rewardList.get(1).getDaily_bp()) {
            ratio = todayBp == rewardList.get(1).getDaily_bp() ? 33 : 22;
        } else if (todayBp > rewardList.get(1).getDaily_bp() && todayBp <= rewardList.get(2).getDaily_bp()) {
            ratio = todayBp == rewardList.get(2).getDaily_bp() ? 55 : 44;
        } else if (todayBp > rewardList.get(2).getDaily_bp() && todayBp <= rewardList.get(3).getDaily_bp()) {
            ratio = todayBp == rewardList.get(3).getDaily_bp() ? 77 : 66;
        } else if (todayBp > rewardList.get(3).getDaily_bp()) {
            ratio = todayBp >= rewardList.get(4).getDaily_bp() ? 100 : 88;
        }
        return ratio;
    }

    public void setData(List<NewTaskBean.DataBean.RewardReceiveBean> rewardList, int todayBp) {
        // Null or empty input returns before removeAllViews, so whatever was shown before stays.
        if (rewardList == null || rewardList.size() == 0) {
            return;
        }
        removeAllViews();
        this.rewardList = rewardList;
        // At density 3 on a 1080 px screen, (1080 - 60 * 2) / 5 gives 192 px per tier.
        itemWidth = (screenWidth - 2 * DensityUtils.dp2px(20)) / rewardList.size();
        LayoutParams progressLp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(4));
        // The 30 dp top margin lowers the bar. The right margin of half a cell minus 2 dp ends the
        // bar near the centre of the last cell; with the cells above that is 96 - 6 = 90 px.
        progressLp.setMargins(0, DensityUtils.dp2px(30), itemWidth / 2 - DensityUtils.dp2px(2), 0);
        addView(progressBar, progressLp);
        ScoreAdapter scoreAdapter = new ScoreAdapter(rewardList);
        recyclerView.setAdapter(scoreAdapter);
        LayoutParams recyclerViewLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(recyclerView, recyclerViewLp);
        // Progress is set only for five tiers because calcProgress reads positions 0 to 4. With
        // any other count the bar keeps its current value.
        if (rewardList.size() == 5) {
            progressBar.setProgress(calcProgress(todayBp));
        }

    }


    public class ScoreAdapter extends BaseQuickAdapter<NewTaskBean.DataBean.RewardReceiveBean, BaseViewHolder> {


        public ScoreAdapter(List<NewTaskBean.DataBean.RewardReceiveBean> data) {
            super(R.layout.newtask_recycle_item_horizontal_progress, data);
        }

        @Override
        public void convert(BaseViewHolder helper, NewTaskBean.DataBean.RewardReceiveBean item) {

            View root = helper.getView(R.id.id_new_task_horizontal_progress_container);
            // Forces each cell to itemWidth so the cells split the row evenly, whatever width the
            // item layout declares.
            root.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));

            helper.setText(R.id.id_new_task_horizontal_progress_item_coin, "送" + item.getReward().getCoins() + "币")
                .setTypeface(R.id.id_new_task_horizontal_progress_item_coin, StringUtils.getFontGothamRndBold());

            helper.setText(R.id.id_new_task_horizontal_progress_item_score, item.getDaily_bp() + "积分");

            // A complete value of 0 shows the unchecked background and state icon; any other value
            // shows the checked pair.
            if (item.getComplete() == 0) {
                helper.setBackgroundRes(R.id.new_task_system_horizontal_progress_coin_container, R.mipmap.new_task_system_horizontal_progress_item_score_bg_uncheck);
                helper.setImageResource(R.id.id_new_task_horizontal_progress_item_state, R.mipmap.new_task_horizontal_progress_item_state_uncheck);
            } else {
                helper.setBackgroundRes(R.id.new_task_system_horizontal_progress_coin_container, R.mipmap.new_task_system_horizontal_progress_item_score_bg_check);
                helper.setImageResource(R.id.id_new_task_horizontal_progress_item_state, R.mipmap.new_task_horizontal_progress_item_state_check);
            }
        }
    }


}
