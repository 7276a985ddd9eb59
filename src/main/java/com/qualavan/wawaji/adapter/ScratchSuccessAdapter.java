/*
 * Fills a two-column grid of won items. Each card gets its margins, the product name, the win
 * time, the first product image at 300×300, and a video button that opens the video player with
 * the item's URL. In order mode, tapping the card opens the game detail screen, and labels show
 * the order status and the product kind. The order status goes through two switches: the first
 * maps the server string to a numeric code, the second maps that code to label text and a
 * background. Nothing is bound at adapter position 0.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.activity.GameDetailActivity;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import com.qualavan.wawaji.newmode.UserDollListBean;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.ImageLoader;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.StringUtils;

import java.util.List;

/**
 * title: 抓取成功列表适配器
 */

public class ScratchSuccessAdapter extends BaseQuickAdapter<UserDollListBean.DataBean.ListsBean, BaseViewHolder> {
    /**
     * Used to build the intents for the detail and video screens and to start them.
     */
    private Context context;
    /**
     * Turns on card-click navigation and the order and product labels; when false, cards only show
     * item data and the video button.
     */
    private boolean orderMode;

    public ScratchSuccessAdapter(List<UserDollListBean.DataBean.ListsBean> data, Context context, boolean orderMode) {
        super(R.layout.scratch_success_item, data);
        this.context = context;
        this.orderMode = orderMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDollListBean.DataBean.ListsBean item) {
        bindSuccess(helper, item);
    }

    protected void bindSuccess(BaseViewHolder holder, final UserDollListBean.DataBean.ListsBean item) {
        // Position 0 is skipped entirely, so that view keeps its layout defaults and gets no click
        // listeners.
        if (holder.getAdapterPosition() != 0) {
            // Odd positions get 20/10 and even positions 10/20, so for example position 1 → 20/10
            // and position 2 → 10/20. A position of -1 matches neither branch, since Java's
            // remainder keeps the sign.
            if (holder.getAdapterPosition() % 2 == 1) {
                ClickUtils.setViewMargin(holder.itemView, true, 20, 10, 10, 10);
            } else if (holder.getAdapterPosition() % 2 == 0) {
                ClickUtils.setViewMargin(holder.itemView, true, 10, 20, 10, 10);
            }
            // A won item may arrive without a product, in which case the name is left empty.
            holder.setText(R.id.session_nickname, item.getProduct() != null ? item.getProduct().getName() : "");
            holder.setText(R.id.session_time, item.getCreated_at());   //抓取成功时间
            LogUtils.e(item.getCreated_at());
            //有商品图片时显示第一张
            if (item.getProduct() != null && item.getProduct().getImages() != null && item.getProduct().getImages().size() > 0) {
                ImageLoader.displayImage(item.getProduct().getImages().get(0) + "?imageView2/1/w/300/h/300", (ImageView) holder.getView(R.id.session_avatar));
            }
            // The listener is attached on every bind but acts only when orderMode is true. It
            // captures the final item, so a click opens the record from the latest bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderMode) {
                        Intent intent = new Intent(context, GameDetailActivity.class);
                        intent.putExtra("game_id", item.getSession_id());
                        // Session types 1 and 2 are passed on as they are, while 0 or any other
                        // value becomes 0. For example, session type 5 sends game_type 0.
                        int type = 0;
                        if (item.getSession_type() == 0) {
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
            //视频链接为空时隐藏视频按钮
            if (StringUtils.isBlank(item.getVideo_url())) {
                holder.setVisible(R.id.session_video, false);
            } else {
                holder.setVisible(R.id.session_video, true);
            }
            // The listener is attached even when the button is hidden, and it reads the video URL
            // at click time.
            holder.getView(R.id.session_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ScratchVideoActivity.class);
                    intent.putExtra("video_url", item.getVideo_url());
                    context.startActivity(intent);
                }
            });

            if (orderMode) {
                //根据订单状态设置 label 显示内容与背景图
                if (StringUtils.isBlank(item.getOrder_state())) {
                    holder.setVisible(R.id.order_status_txt, false);
                } else {
                    String state = item.getOrder_state();
                    holder.setVisible(R.id.order_status_txt, true);
                    // Unknown strings map to -1, which leaves the label with null text and no
                    // chosen background.
                    int status = -1;
                    switch (state) {
                        case "unbound":
                            status = 0;
                            break;

                        case "created":
                            status = 1;
                            break;

                        case "finished":
                            status = 2;
                            break;

                        case "refund_processing":
                            status = 3;
                            break;

                        case "failed":
                            status = 4;
                            break;

                        case "shipping_pending":
                            status = 6;
                            break;

                        case "shipping_exception":
                            status = 7;
                            break;

                        case "refund_finished":
                            status = 8;
                            break;

                        case "shipping_delivered":
                            status = 9;
                            break;

                        case "shipping_confirmed_failure":
                            status = 11;
                            break;

                        case "shipping_finished":
                            status = 12;
                            break;

                        case "will_past":
                            status = 13;
                            break;

                        case "past":
                            status = 14;
                            break;

                        case "shipping_processing":
                            status = 5;
                            break;

                        case "shipping_confirmed":
                            status = 10;
                            break;

                        default:
                            status = -1;
                            break;
                    }
                    // Codes 0 and 11 set text but keep resId 0, and code -1 keeps both text null
                    // and resId 0. These values are passed to the setters as they are.
                    String text = null;
                    int resId = 0;
                    // For example, "will_past" maps to code 13, which shows "即将到期" on the
                    // will-past background.
                    switch (status) {
                        case 0:   // unbound
                            text = "未绑定的订单";
                            break;
                        case 1:   // created
                            resId = R.drawable.order_status_past_bg;
                            text = "已生成";
                            break;
                        case 2:   // finished
                            resId = R.drawable.order_status_past_bg;
                            text = "已完成";
                            break;
                        case 3:  // refund_processing
                            resId = R.drawable.order_status_past_bg;
                            text = "兑币处理中";
                            break;
                        case 4:  // failed
                            resId = R.drawable.order_status_past_bg;
                            text = "失败了";
                            break;
                        case 5:  //shipping_processing
                            resId = R.drawable.order_status_shipping_confirmed;
                            text = "待确认";
                            break;
                        case 6:  //shipping_pending
                            resId = R.drawable.order_status_past_bg;
                            text = "暂停发货";
                            break;
                        case 7:  //shipping_exception
                            resId = R.drawable.order_status_past_bg;
                            text = "已做异常处理";
                            break;
                        case 8:  //refund_finished
                            resId = R.drawable.order_status_past_bg;
                            text = "已兑币";
                            break;
                        case 9: //shipping_delivered
                            resId = R.drawable.order_status_past_bg;
                            text = "已送达";
                            break;
                        case 10:  // shipping_confirmed
                            resId = R.drawable.order_status_shipping_confirmed;
                            text = "待发货";
                            break;
                        case 11: //shipping_confirmed_failure
                            text = "异常发货请求";
                            break;
                        case 12: // shipping_finished
                            resId = R.drawable.order_status_shipping_finished_bg;
                            text = "已发货";
                            break;
                        case 13: // will_past
                            resId = R.drawable.order_status_will_past_bg;
                            text = "即将到期";
                            break;
                        case 14: // past
                            resId = R.drawable.order_status_past_bg;
                            text = "寄存到期";
                            break;
                    }
                    holder.setText(R.id.order_status_txt, text).setBackgroundRes(R.id.order_status_txt, resId);
                }

                //1表示自营商品 2表示品牌商品
                int brandType = item.getProduct() != null ? item.getProduct().getBrand_type() : 0;
                // A missing product gives brand type 0 and a null type, so neither branch below
                // runs and the product label keeps its previous look.
                String type = item.getProduct() != null ? item.getProduct().getType() : null;
                // A gift is labelled the same way whatever its brand type. For a "product", brand
                // type 1 gives the self-operated style and 2 the brand style; any other value
                // leaves the label unchanged.
                if ("gift".equals(type)) {
                    holder.setText(R.id.product_status_txt, "赠品").setBackgroundRes(R.id.product_status_txt, R.drawable.product_status_gift_bg).setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.white));
                } else if ("product".equals(type)) {
                    if (brandType == 1) {
                        holder.setText(R.id.product_status_txt, "自营").setBackgroundRes(R.id.product_status_txt, R.drawable.product_status_self_bg).setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.black));
                    } else if (brandType == 2) {
                        holder.setText(R.id.product_status_txt, "品牌").setBackgroundRes(R.id.product_status_txt, R.drawable.product_status_brand_bg).setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.white));
                    }
                }
            }
        }
    }
}
