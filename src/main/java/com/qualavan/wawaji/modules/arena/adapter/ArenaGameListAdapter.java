/*
 * Binds arena game categories into list rows showing a cover, a name, an optional icon and an
 * online-count line whose last two characters are greyed. Tapping a row opens the detail activity
 * for that category, passing its rule URI, name and id, and then logs an analytics event carrying
 * the category id.
 */
package com.qualavan.wawaji.modules.arena.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameListBean;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameDetailActivity;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;

import app.util.AnalyticsUtils;

import java.util.HashMap;
import java.util.List;

public class ArenaGameListAdapter extends BaseQuickAdapter<ArenaGameListBean.DataBean.ListsBean, BaseViewHolder> {

    public ArenaGameListAdapter(Context context, @Nullable List<ArenaGameListBean.DataBean.ListsBean> data) {
        super(R.layout.arena_game_list_game_item_layout, data);
        // mContext is the field inherited from BaseQuickAdapter; the click handler below uses it
        // to start the activity.
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final ArenaGameListBean.DataBean.ListsBean item) {
        SameImageLoader.displayImage(item.getCover(), (ImageView) helper.getView(R.id.id_arena_game_cover));
        helper.setText(R.id.id_arena_game_name, item.getName());
        SpannableString spannableString = new SpannableString(item.getOnlinCountString());
        // Colors only the final two characters #C8C8C8, for example positions 4 and 5 of a
        // six-character string. The string needs at least two characters, because a shorter one
        // gives setSpan a negative start and it throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C8C8")), spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.id_arena_game_online, spannableString);
        // An empty or null icon URL hides the icon view, so a reused row shows none.
        if (!TextUtils.isEmpty(item.getIcon())) {
            helper.setVisible(R.id.id_arena_game_icon, true);
            SameImageLoader.displayImage(item.getIcon(), (ImageView) helper.getView(R.id.id_arena_game_icon));
        } else {
            helper.setVisible(R.id.id_arena_game_icon, false);
        }

        helper.getView(R.id.id_arena_game_list_item_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values come from the item captured when this listener was made, and each bind
                // installs a new listener for the row's current item.
                if (item != null) {
                    int categoryId = item.getId();
                    String title = item.getName();
                    String ruleUri = item.getRule_uri();

                    if (mContext != null) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ArenaGameDetailActivity.class);
                        intent.putExtra("rule_uri", ruleUri);
                        intent.putExtra("gameName", title);
                        intent.putExtra("categoryId", categoryId);
                        mContext.startActivity(intent);

                        // The map's toString form, such as {category_id=12}, is sent as the
                        // event's parameter string.
                        HashMap<String, Integer> params = new HashMap<>();
                        params.put("category_id", categoryId);
                        AnalyticsUtils.YouMengOnEventParams("kUMEarenaHomeCollectionCellClicked", params.toString());
                    }
                }
            }
        });
    }

}
