/*
 * Binds each doll-list record into a card with an image area, product name, creation time, a
 * product-source badge, an order-status badge and an optional video button. Cards alternate their
 * margins by position parity, and the image area's height is recomputed from the screen width on
 * every bind. Tapping the card opens GameDetailNewActivity with the record's session id and type.
 * Tapping the video button opens ScratchVideoActivity with the record's video URL. Both activities
 * are started through the Context passed to the constructor.
 */
package com.qualavan.wawaji.modules.mydoll.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import com.qualavan.wawaji.newmode.UserDollListBean;

import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ViewUtils;

import java.util.List;

public class NewMyDollAllAdapter extends BaseQuickAdapter<UserDollListBean.DataBean.ListsBean, BaseViewHolder> {

    /**
     * Held for the adapter's lifetime and used only to build and start the two click intents.
     */
    private Context context;


    public NewMyDollAllAdapter(List<UserDollListBean.DataBean.ListsBean> data, Context context) {
        super(R.layout.new_my_doll_all_item, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, final UserDollListBean.DataBean.ListsBean item) {

        // Odd and even positions swap the first two margin values (8,16 against 16,8) and share 16
        // and 10 for the rest. getAdapterPosition returns -1 when the holder has no position, and
        // -1 % 2 is -1 in Java, so neither branch runs and the margins stay as they were.
        int position = helper.getAdapterPosition();
        if (position % 2 == 1) {
            ViewUtils.setViewMargin(helper.itemView, true, 8, 16, 16, 10);
        } else if (position % 2 == 0) {
            ViewUtils.setViewMargin(helper.itemView, true, 16, 8, 16, 10);
        }



        View main_layout = helper.getView(R.id.id_session_avatar_container);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) main_layout.getLayoutParams();


        // The difference is cast to int before halving, so the division is an integer division.
        // With a screen width of 1080 and dip2px results of 144 and 60, the area becomes (1080 -
        // 144 - 60) / 2 = 438 pixels tall.
        layoutParams.height = (((int) (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(48) - ScreenUtils.dip2px(20))) / 2);

        main_layout.setLayoutParams(layoutParams);

        helper.setText(R.id.session_nickname, item.getProduct() == null ? "" : item.getProduct().getName());
        helper.setText(R.id.session_time, item.getCreated_at());
        LogUtils.e(item.getCreated_at());

        UserDollListBean.DataBean.ListsBean.ProductBean product = item.getProduct();

        // The image is hidden when there is no product, no image list or an empty one. Otherwise
        // the first URL is loaded with a fixed query string carrying 300 by 300 dimensions
        // appended.
        if (product == null || item.getProduct().getImages() == null || item.getProduct().getImages().size() <= 0) {
            helper.setVisible(R.id.session_avatar, false);
        } else {
            helper.setVisible(R.id.session_avatar, true);
            ImageUtils.displayImage(item.getProduct().getImages().get(0) + "?imageView2/1/w/300/h/300", ((ImageView) helper.getView(R.id.session_avatar)));
        }
        // Listeners are replaced on each bind, so a recycled view always opens the record it
        // currently shows.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, GameDetailNewActivity.class);
            intent.putExtra("game_id", item.getSession_id());
            intent.putExtra("game_type", item.getSession_type());
            context.startActivity(intent);
        });

        // Only a blank video URL hides the button; its click listener is attached in both cases.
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


        // A blank order state hides the status badge; otherwise the state string picks the label
        // text, text colour and background drawable. Text starts as opaque white 0xFFFFFFFF. Only
        // the gray-background states, shipping_exception and the default case switch it to
        // 0x99000000, which is black at alpha 0x99.
        if (StringUtils.isBlank(item.getOrder_state())) {
            helper.setVisible(R.id.order_status_txt, false);
        } else {
            String detailText = null;
            int textColor = 0xFFFFFFFF;
            int resourceBack = 0;
            switch (item.getOrder_state()) {
                case "unbound":
                    detailText = "寄存中";
                    textColor = 0x99000000;
                    resourceBack = R.drawable.new_order_status_gray;
                    break;
                case "shipping_processing":
                    detailText = "待处理";
                    textColor = 0x99000000;
                    resourceBack = R.drawable.new_order_status_gray;
                    break;
                case "refund_finished":
                    detailText = "已兑币";
                    textColor = 0x99000000;
                    resourceBack = R.drawable.new_order_status_gray;
                    break;
                case "refund_processing":
                    detailText = "兑币处理中";
                    textColor = 0x99000000;
                    resourceBack = R.drawable.new_order_status_gray;
                    break;
                case "shipping_confirmed":
                // shipping_confirmed falls through to created, so both show the same label and
                // gray badge.
                case "created":
                    detailText = "待发货";
                    textColor = 0x99000000;
                    resourceBack = R.drawable.new_order_status_gray;
                    break;
                case "shipping_pending":
                    detailText = "暂停发货";
                    resourceBack = R.drawable.new_order_status_red;
                    break;

                case "shipping_sending":
                    detailText = "配送中";
                    resourceBack = R.drawable.new_order_status_red;
                    break;

                case "shipping_finished":
                    detailText = "已发货";
                    resourceBack = R.drawable.new_order_status_blue;
                    break;

                case "shipping_delivered":
                    detailText = "已送达";
                    resourceBack = R.drawable.new_order_status_finished;
                    break;

                case "shipping_exception":
                    detailText = "异常订单";
                    textColor = 0x99000000;
                    resourceBack = R.drawable.new_order_status_red;
                    break;

                case "failed":
                    detailText = "失败了";
                    resourceBack = R.drawable.new_order_status_red;
                    break;
                case "past":
                    detailText = "寄存到期";
                    resourceBack = R.drawable.new_order_status_red;
                    break;
                case "will_past":
                    detailText = "即将到期";
                    resourceBack = R.drawable.new_order_status_red;
                    break;
                case "finished":
                    detailText = "已完成";
                    resourceBack = R.drawable.new_order_status_finished;
                    break;
                case "shipping_confirmed_failure":
                    detailText = "异常发货请求";
                    resourceBack = R.drawable.new_order_status_red;
                    break;
                // An unrecognised state leaves detailText null and resourceBack 0, so the badge is
                // shown with no text and its background resource cleared.
                default:
                    textColor = 0x99000000;
                    break;
            }
            // Each helper setter returns the holder, so visibility, text, colour and background
            // are chained on the same view.
            helper.setVisible(R.id.order_status_txt, true)
                    .setText(R.id.order_status_txt, detailText)
                    .setTextColor(R.id.order_status_txt, textColor)
                    .setBackgroundRes(R.id.order_status_txt, resourceBack);
        }

        //来源自营/品牌
        int brandType = item.getProduct() == null ? 0 : item.getProduct().getBrand_type();

        String product_type = item.getProduct() == null ? null : item.getProduct().getType();
        // A gift gets the gray style, and a product with brand type 1 or 2 gets the blue or orange
        // style. A null product or any other type gets the blue style, the same as brand type 1. A
        // product whose brand type is neither 1 nor 2 sets nothing, so the badge keeps whatever
        // the view last showed.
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
