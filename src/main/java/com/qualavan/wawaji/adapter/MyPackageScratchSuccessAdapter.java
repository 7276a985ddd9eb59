/*
 * Shows a user's scratched-success dolls as a row of thumbnails, with the item at adapter position
 * 4 drawn as a "more" tile. Tapping the "more" tile opens the full doll list; tapping any other
 * item opens the game detail for that item's session, passing its session id and type. Position is
 * read both when binding and again when the tap happens.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.my.activity.GameDetailActivity;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.newmode.UserDollListBean;
import app.util.ViewUtils;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;

import java.util.List;

public class MyPackageScratchSuccessAdapter extends BaseQuickAdapter<UserDollListBean.DataBean.ListsBean, BaseViewHolder> {

    private Context context;
    private boolean enabled = false;

    public MyPackageScratchSuccessAdapter(List<UserDollListBean.DataBean.ListsBean> dollLists, boolean enabled, Context context) {
        super(R.layout.my_package_scratch_success_item, dollLists);
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDollListBean.DataBean.ListsBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder holder, final UserDollListBean.DataBean.ListsBean item) {

        // Every item gets the same margin via ViewUtils, whatever its position.
        ViewUtils.setViewMargin(holder.itemView, true, 8, 0, 0, 0);

        // Without a product or any image, neither the thumbnail nor the "more" tile is updated, so
        // the row keeps its previous binding.
        if (item.getProduct() != null && item.getProduct().getImages() != null && item.getProduct().getImages().size() > 0) {

            // Position 4 shows the "more" icon in place of a thumbnail, so its own product image
            // is never displayed.
            if (holder.getAdapterPosition() == 4) {
                holder.setImageResource(R.id.more_iv, R.mipmap.my_package_more)
                        .setVisible(R.id.more_iv, true);
                holder.setVisible(R.id.session_avatar, false);
            } else {
                holder.setVisible(R.id.more_iv, false);
                holder.setVisible(R.id.session_avatar, true);
                // Only the first product image is used, with a query asking for width and height
                // 200 appended.
                SameImageLoader.displayImage(item.getProduct().getImages().get(0) + "?imageView2/1/w/200/h/200", ((ImageView) holder.getView(R.id.session_avatar)));
            }
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the branch follows where the row currently
                // sits, not where it was bound.
                if (holder.getAdapterPosition() == 4) {
                    Intent intent = new Intent(context, MyDollActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GameDetailActivity.class);
                    intent.putExtra("game_id", item.getSession_id());
                    // Session types 0, 1 and 2 pass through unchanged; any other value, e.g. 5, is
                    // sent as 0.
                    int type = 0;
                    if (item.getSession_type() == 0) {
                        type = 0;
                    } else if (item.getSession_type() == 1) {
                        type = 1;
                    } else if (item.getSession_type() == 2) {
                        type = 2;
                    }
                    intent.putExtra("game_type", type);
                    context.startActivity(intent);
                }
            }
        });
    }
}
