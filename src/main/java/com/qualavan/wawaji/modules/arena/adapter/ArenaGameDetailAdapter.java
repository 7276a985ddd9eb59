/*
 * Binds each arena game row of the detail screen and switches the same views between two looks,
 * depending on whether the row carries the player's own session. With a session, the row shows won
 * cups, remaining hearts and a yellow continue button. Without one, it shows the win requirement,
 * the price or free label and full hearts. Prize and recommendation tag are filled in either way,
 * and a tap on the cost button hands a row index to the activity's presenter.
 */
package com.qualavan.wawaji.modules.arena.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameDetailActivity;
import com.qualavan.wawaji.modules.arena.ui.widget.CompetitionGameLifeCountView;
import com.qualavan.wawaji.modules.arena.ui.widget.CompetitionGameWinCupsLayout;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.view.CommRoundAngleImageView;

import app.util.DensityUtils;

import java.util.List;

public class ArenaGameDetailAdapter extends BaseQuickAdapter<ArenaGamesBean.DataBean, BaseViewHolder> {
    /**
     * Held only to reach its presenter when a row's cost button is tapped.
     */
    private ArenaGameDetailActivity activity;

    public ArenaGameDetailAdapter(ArenaGameDetailActivity activity, @Nullable List<ArenaGamesBean.DataBean> datas) {
        super(R.layout.arena_game_detail_rv_item_layout, datas);
        this.activity = activity;
    }

    @Override
    public void convert(final BaseViewHolder helper, ArenaGamesBean.DataBean item) {
        CompetitionGameLifeCountView lifeView = helper.getView(R.id.id_arena_detail_item_game_life_view);
        CompetitionGameWinCupsLayout cupLayout = helper.getView(R.id.id_arena_detail_item_game_win_cups_view);
        // Each branch sets the visibility, text and background of the same views, so a reused
        // holder never keeps the other state's look.
        if (item.getMy_competition_session() != null) {
            cupLayout.setVisibility(View.VISIBLE);
            cupLayout.updateCupCount(item.getMy_competition_session().getWin_limit(),
                    item.getMy_competition_session().getWin_times(), 0);
            helper.setVisible(R.id.id_arena_detail_item_game_reward_need_tv, false);
            helper.setText(R.id.id_arena_detail_item_game_start_tv, "继续游戏");
            helper.setBackgroundRes(R.id.id_arena_detail_item_game_cost_container, R.drawable.bg_yellow_corners_btn);
            helper.setVisible(R.id.id_arena_detail_item_game_cost_tv, false);

            // Filled hearts are the session's lose limit minus its lose times, drawn against the
            // game's lose limit at 15 dp; for example, a limit of 3 with 1 loss gives 2 hearts.
            lifeView.setRedHeartCount(item.getLose_limit(), item.getMy_competition_session().getLose_limit() - item.getMy_competition_session().getLose_times(), true, DensityUtils.dp2px(15));
        } else {
            cupLayout.setVisibility(View.GONE);

            helper.setVisible(R.id.id_arena_detail_item_game_reward_need_tv, true);
            helper.setBackgroundRes(R.id.id_arena_detail_item_game_cost_container, R.drawable.bg_green_corners_btn);
            // A price of 0 hides the cost text and puts the free label on the start button.
            if (item.getPrice() == 0) {
                helper.setVisible(R.id.id_arena_detail_item_game_cost_tv, false);
                helper.setText(R.id.id_arena_detail_item_game_start_tv, R.string.arena_detail_dialog_game_price_free);
            } else {
                helper.setVisible(R.id.id_arena_detail_item_game_cost_tv, true);
                helper.setText(R.id.id_arena_detail_item_game_cost_tv, SameApplication.getApplication().getString(R.string.arena_detail_item_game_cost, item.getPrice()));
                helper.setText(R.id.id_arena_detail_item_game_start_tv, "开始游戏");
            }

            // With no session there are no losses yet, so the filled count equals the full lose
            // limit.
            lifeView.setRedHeartCount(item.getLose_limit(), item.getLose_limit(), true, DensityUtils.dp2px(15));
        }

        // The listener is replaced on every bind, and it reads the position at click time instead
        // of capturing it at bind time.
        helper.getView(R.id.id_arena_detail_item_game_cost_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter gets the layout position less one, so the row at layout position 3
                // starts index 2.
                activity.getPresenter().startGame(helper.getLayoutPosition() - 1);
            }
        });

        // Set in both branches, though this text view is hidden while a session exists.
        helper.setText(R.id.id_arena_detail_item_game_reward_need_tv, SameApplication.getApplication().getString(R.string.arena_detail_item_game_requirement, item.getWin_limit()));
        helper.setText(R.id.id_arena_detail_item_game_name, item.getSecondary_name());
        // Without a prize, both the image and its name are hidden.
        if (item.getPrize() != null) {
            helper.setVisible(R.id.id_arena_detail_item_game_reward_iv, true);
            helper.setVisible(R.id.id_arena_detail_item_game_reward_name_tv, true);
            SameImageLoader.displayImage(item.getPrize().getImage(), 200, 200, (CommRoundAngleImageView) helper.getView(R.id.id_arena_detail_item_game_reward_iv));
            helper.setText(R.id.id_arena_detail_item_game_reward_name_tv, item.getPrize().getName());
        } else {
            helper.setVisible(R.id.id_arena_detail_item_game_reward_iv, false);
            helper.setVisible(R.id.id_arena_detail_item_game_reward_name_tv, false);
        }

        // The recommend value is loaded as an image URL into the tag view at 100 by 100; an empty
        // or null value hides the tag.
        if (!TextUtils.isEmpty(item.getRecommend())) {
            helper.setVisible(R.id.id_arena_detail_item_tag, true);
            SameImageLoader.displayImage(item.getRecommend(), 100, 100,
                    (ImageView) helper.getView(R.id.id_arena_detail_item_tag));
        } else {
            helper.setVisible(R.id.id_arena_detail_item_tag, false);
        }

    }

}
