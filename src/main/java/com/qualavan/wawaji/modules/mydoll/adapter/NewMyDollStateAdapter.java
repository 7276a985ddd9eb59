/*
 * Binds each doll-list record into a row with the product name, creation time, first product
 * image, a product-source badge and an optional video button. Tapping the row opens
 * GameDetailNewActivity with the record's session id and type. Tapping the video button opens
 * ScratchVideoActivity with the record's video URL. Both are started through the Context given to
 * the constructor. Unlike NewMyDollAllAdapter, it sets no margins, no image height and no
 * order-status badge.
 */
package com.qualavan.wawaji.modules.mydoll.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import com.qualavan.wawaji.newmode.UserDollListBean;

import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.List;

public class NewMyDollStateAdapter extends BaseQuickAdapter<UserDollListBean.DataBean.ListsBean, BaseViewHolder> {

    private Context context;


    public NewMyDollStateAdapter(List<UserDollListBean.DataBean.ListsBean> data, Context context) {
        super(R.layout.new_my_doll_state_item, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, final UserDollListBean.DataBean.ListsBean item) {


        // The product name is left empty when the product is null.
        helper.setText(R.id.session_nickname, item.getProduct() == null ? "" : item.getProduct().getName());
        helper.setText(R.id.session_time, item.getCreated_at());
        LogUtils.e(item.getCreated_at());

        // The image is hidden when there is no product, no image list or an empty one. Otherwise
        // the first URL is loaded with a fixed query string carrying 300 by 300 dimensions
        // appended.
        if (item.getProduct() == null || item.getProduct().getImages() == null || item.getProduct().getImages().size() <= 0) {
            helper.setVisible(R.id.session_avatar, false);
        } else {
            helper.setVisible(R.id.session_avatar, true);
            ImageUtils.displayImage(item.getProduct().getImages().get(0) + "?imageView2/1/w/300/h/300", ((ImageView) helper.getView(R.id.session_avatar)));
        }
        // Listeners are set again on every bind, so a recycled row always targets the record it
        // currently holds.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, GameDetailNewActivity.class);
            intent.putExtra("game_id", item.getSession_id());
            intent.putExtra("game_type", item.getSession_type());
            context.startActivity(intent);
        });

        // Only a blank video URL hides the button; the click listener is attached in both cases.
        if (StringUtils.isBlank(item.getVideo_url())) {
            helper.setVisible(R.id.session_video, false);
        } else {
            helper.setVisible(R.id.session_video, true);
        }
        helper.getView(R.id.session_video).setOnClickListener(v -> {
            Intent intent = new Intent(context, ScratchVideoActivity.class);
            intent.putExtra("video_url", item.getVideo_url());
            context.startActivity(intent);
        });

        //来源自营/品牌
        int brandType = item.getProduct() == null ? 0 : item.getProduct().getBrand_type();

        // These are the same badge rules as NewMyDollAllAdapter: gift gets gray, and product gets
        // blue for brand type 1 or orange for brand type 2. A null product or another type gets
        // blue. A product with any other brand type sets nothing, so the badge keeps what the view
        // last showed.
        String product_type = item.getProduct() == null ? null : item.getProduct().getType();
        if ("gift".equals(product_type)) {
            helper.setText(R.id.product_status_txt, "赠品")
                    .setBackgroundRes(R.id.product_status_txt, R.drawable.new_product_status_gray_bg)
                    .setTextColor(R.id.product_status_txt, 0xFF9F9F9F);
        } else if ("product".equals(product_type)) {
            if (brandType == 1) {
                helper.setText(R.id.product_status_txt, "自营")
                        .setBackgroundRes(R.id.product_status_txt, R.drawable.new_product_status_blue_bg)
                        .setTextColor(R.id.product_status_txt, 0xFF75C4F4);
            } else if (brandType == 2) {
                helper.setText(R.id.product_status_txt, "品牌")
                        .setBackgroundRes(R.id.product_status_txt, R.drawable.new_product_status_orange_bg)
                        .setTextColor(R.id.product_status_txt, 0xFFFF9C00);
            }
        } else {
            helper.setText(R.id.product_status_txt, "自营")
                    .setBackgroundRes(R.id.product_status_txt, R.drawable.new_product_status_blue_bg)
                    .setTextColor(R.id.product_status_txt, 0xFF75C4F4);
        }

    }


}
