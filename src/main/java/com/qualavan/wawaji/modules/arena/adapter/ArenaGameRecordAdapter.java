/*
 * Binds a player's arena game records into rows whose background depends on position and whose
 * click action depends on the record's status. A status 0 record gets a button that opens the
 * matching screen for its game and session. A status 1 or 2 record makes the whole row open the
 * game detail screen for its session. Every click handler uses the Context from setContext, so
 * that must be called before rows are tapped.
 */
package com.qualavan.wawaji.modules.arena.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameRecordBean;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameMatchingActivity;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;

import java.util.List;

public class ArenaGameRecordAdapter extends BaseQuickAdapter<ArenaGameRecordBean.DataBean.ListsBean, BaseViewHolder> {
    /**
     * Stays null until setContext runs; the constructor does not set it.
     */
    private Context context;

    public ArenaGameRecordAdapter(@Nullable List<ArenaGameRecordBean.DataBean.ListsBean> datas) {
        super(R.layout.arena_game_record_adapter_item_layout, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, final ArenaGameRecordBean.DataBean.ListsBean item) {
        // The first row gets the corner1 background and the last row gets corner2. In a one-row
        // list, position 0 is checked first, so only corner1 applies.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            helper.setBackgroundRes(R.id.id_arena_record_item_container, R.drawable.arena_record_item_corner1);
        } else if (position == getItemCount() - 1) {
            helper.setBackgroundRes(R.id.id_arena_record_item_container, R.drawable.arena_record_item_corner2);
        } else {
            helper.setBackgroundRes(R.id.id_arena_record_item_container, R.color.white);
        }

        // Each case clears the listener it does not use, because holders are reused and would
        // otherwise keep a handler from an earlier row. Any other status value changes none of the
        // button's text, colors or listeners.
        switch (item.getStatus()) {
            case 0: {
                helper.setText(R.id.id_arena_game_record_item_game_tv, "继续游戏");
                helper.setTextColor(R.id.id_arena_game_record_item_game_tv, Color.BLACK);
                helper.setBackgroundRes(R.id.id_arena_game_record_item_game_tv, R.drawable.arena_record_confirm_btn_bg);
                // Here only the button reacts; the container click left from a status 1 or 2 row
                // is removed.
                helper.getView(R.id.id_arena_record_item_container).setOnClickListener(null);
                helper.getView(R.id.id_arena_game_record_item_game_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2Matching = new Intent();
                        // The matching screen receives the game id, the session id and the game
                        // name of this record.
                        intent2Matching.putExtra("gameId", item.getGame().getId());
                        intent2Matching.putExtra("sessionId", item.getSession_id());
                        intent2Matching.putExtra("gameName", item.getGame().getName());
                        intent2Matching.setClass(context, ArenaGameMatchingActivity.class);
                        context.startActivity(intent2Matching);
                    }
                });
            }
            break;
            case 1: {
                helper.setText(R.id.id_arena_game_record_item_game_tv, "游戏胜利");
                helper.setTextColor(R.id.id_arena_game_record_item_game_tv, Color.BLACK);
                helper.setBackgroundRes(R.id.id_arena_game_record_item_game_tv, R.color.translucent);
                helper.getView(R.id.id_arena_record_item_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 1 and status 2 rows both open the detail screen, with the session
                        // id under game_id and a game_type of 1.
                        Intent intent2Matching = new Intent(context, GameDetailNewActivity.class);
                        intent2Matching.putExtra("game_id", item.getSession_id());
                        intent2Matching.putExtra("game_type", 1);
                        context.startActivity(intent2Matching);
                    }
                });
                helper.getView(R.id.id_arena_game_record_item_game_tv).setOnClickListener(null);
            }
            break;
            case 2: {
                // An opaque grey in ARGB, used for status 2 instead of the black used by the other
                // cases.
                helper.setTextColor(R.id.id_arena_game_record_item_game_tv, 0xFF757575);
                helper.setBackgroundRes(R.id.id_arena_game_record_item_game_tv, R.color.translucent);
                helper.setText(R.id.id_arena_game_record_item_game_tv, "游戏失败");
                helper.getView(R.id.id_arena_record_item_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2Matching = new Intent(context, GameDetailNewActivity.class);
                        intent2Matching.putExtra("game_id", item.getSession_id());
                        intent2Matching.putExtra("game_type", 1);
                        context.startActivity(intent2Matching);
                    }
                });
                helper.getView(R.id.id_arena_game_record_item_game_tv).setOnClickListener(null);
            }
            break;
            default:
                break;
        }
        // Name and creation time are set after the switch, for every status.
        helper.setText(R.id.id_arena_game_record_item_name_tv, item.getGame().getName());
        helper.setText(R.id.id_arena_game_record_item_create_time_tv, item.getCreated_at());
        // Only the first product image is shown; the check guards a null product, a null list and
        // an empty list before get(0).
        if (item.getProduct() != null && item.getProduct().getImages() != null && !item.getProduct().getImages().isEmpty() && item.getProduct().getImages().get(0) != null) {
            helper.setVisible(R.id.id_arena_game_record_item_avator_iv, true);
            SameImageLoader.displayImage(item.getProduct().getImages().get(0), 100, 100, (ImageView) helper.getView(R.id.id_arena_game_record_item_avator_iv));
        } else {
            helper.setVisible(R.id.id_arena_game_record_item_avator_iv, false);
        }

    }

    /**
     * Supplies the Context that the record click handlers use to start activities.
     */
    public void setContext(Context context) {
        this.context = context;
    }

}
