/*
 * Fills one scratch_success_item card per won doll and wires its clicks. convert sets margins by
 * position parity, the name and time, and a resized first image, then shows a video button only
 * when a video URL exists. The isMe flag, fixed at construction, gates the rest. Only for the
 * owner does a card tap open GameDetailNewActivity with the session id and type, and only then are
 * the order-state tag and the gift or brand tag filled. Listeners are built anew on each bind and
 * capture that bind's record, so a recycled card opens the record it now shows.
 */
package com.qualavan.wawaji.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import com.qualavan.wawaji.newmode.UserDollListBean;

import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ViewUtils;
import app.util.ImageUtils;

import java.util.List;

public class ScratchSuccessAdapter extends BaseQuickAdapter<UserDollListBean.DataBean.ListsBean, BaseViewHolder> {

    private Context context;
    /**
     * When false, card taps do nothing, and the order and product tags are never written, so they
     * keep their layout or recycled content.
     */
    private boolean isMe;

    public ScratchSuccessAdapter(List<UserDollListBean.DataBean.ListsBean> data, Context context, boolean isMe) {
        super(R.layout.scratch_success_item, data);
        this.context = context;
        this.isMe = isMe;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final UserDollListBean.DataBean.ListsBean sessionsBean) {
        // Even positions get 20 as the first margin value and 10 as the second; odd positions get
        // the reverse. getAdapterPosition returns -1 when the holder has no position, and since -1
        // % 2 is -1 in Java, neither branch runs and the old margins stay.
        if (baseViewHolder.getAdapterPosition()%2==0){
            ViewUtils.setViewMargin(baseViewHolder.itemView,true,20,10,10,10);
        }else if (baseViewHolder.getAdapterPosition()%2==1){
            ViewUtils.setViewMargin(baseViewHolder.itemView,true,10,20,10,10);
        }
        // getProduct() may be null; the nickname is then left empty.
        baseViewHolder.setText(R.id.session_nickname, sessionsBean.getProduct() != null ? sessionsBean.getProduct().getName() : null);
        baseViewHolder.setText(R.id.session_time, sessionsBean.getCreated_at());
        // Logs the creation time at error level on every bind.
        LogUtils.e(sessionsBean.getCreated_at());

        UserDollListBean.DataBean.ListsBean.ProductBean productBean=sessionsBean.getProduct();
        if (productBean!=null){
            // A fixed query with w 300 and h 300 is appended to the first image URL before
            // loading. With no product or no images, the view keeps its previous picture.
            if (sessionsBean.getProduct().getImages() != null && sessionsBean.getProduct().getImages().size() > 0)
                ImageUtils.displayImage(sessionsBean.getProduct().getImages().get(0)+"?imageView2/1/w/300/h/300", (ImageView) baseViewHolder.getView(R.id.session_avatar));
        }



        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMe) {
                    Intent intent = new Intent(context, GameDetailNewActivity.class);
                    intent.putExtra("game_id", sessionsBean.getSession_id());
                    // The switch copies session_type 0, 1 or 2 unchanged and turns any other value
                    // into 0. For example, session_type 7 sends game_type 0.
                    int type=0;
                    switch (sessionsBean.getSession_type()) {
                        case 0:
                            type=0;
                            break;
                        case 1:
                            type=1;
                            break;
                        case 2:
                            type=2;
                            break;
                    }
                    intent.putExtra("game_type", type);
                    context.startActivity(intent);
                }

            }
        });

        // A video_url that StringUtils.isBlank judges blank hides the button.
        if (StringUtils.isBlank(sessionsBean.getVideo_url())) {
            baseViewHolder.setVisible(R.id.session_video, false);
        } else {
            baseViewHolder.setVisible(R.id.session_video, true);
        }

        // The listener is set whether or not the button is visible, and it passes the URL as the
        // video_url extra.
        baseViewHolder.getView(R.id.session_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScratchVideoActivity.class);
                intent.putExtra("video_url", sessionsBean.getVideo_url());
                context.startActivity(intent);
            }
        });

        if (isMe) {
            // The string switch below throws NullPointerException on null, so it is only reached
            // when this blank check fails.
            if(StringUtils.isBlank(sessionsBean.getOrder_state())){
                baseViewHolder.setVisible(R.id.order_status_txt,false);
            }else{
                // These defaults stay for any state not listed: the tag is still shown with null
                // text and background 0, which Android treats as no background. The states unbound
                // and shipping_confirmed_failure also end with background 0.
                int bgResId = 0;
                String content = null;
                switch (sessionsBean.getOrder_state()) {
                    case "will_past":
                        bgResId = R.drawable.order_status_will_past_bg;
                        content = "即将到期";
                        break;
                    case "failed":
                        content = "失败了";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "shipping_exception":
                        content = "已做异常处理";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "refund_processing":
                        content = "兑币处理中";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "finished":
                        content = "已完成";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "shipping_sending":
                        content = "配送中";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "shipping_processing":
                        bgResId = R.drawable.order_status_shipping_confirmed;
                        content = "待处理";
                        break;
                    case "unbound":
                        content = "寄存中";
                        bgResId = 0;
                        break;
                    case "refund_finished":
                        content = "已兑币";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "past":
                        content = "寄存到期";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "shipping_finished":
                        bgResId = R.drawable.order_status_shipping_finished_bg;
                        content = "已发货";
                        break;
                    case "shipping_confirmed":
                        content = "待发货";
                        bgResId = R.drawable.order_status_shipping_confirmed;
                        break;
                    case "created":
                        content = "已生成";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "shipping_pending":
                        content = "暂停发货";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "shipping_delivered":
                        content = "已送达";
                        bgResId = R.drawable.order_status_past_bg;
                        break;
                    case "shipping_confirmed_failure":
                        content = "异常发货请求";
                        break;
                }
                baseViewHolder.setVisible(R.id.order_status_txt,true)
                        .setText(R.id.order_status_txt,content)
                        .setBackgroundRes(R.id.order_status_txt, bgResId);
            }

            // Without a product, brandType 0 and type null match neither branch, so
            // product_status_txt keeps what it last held. A product of type product whose brand
            // type is not 1 or 2 behaves the same way.
            int brandType = productBean != null ? productBean.getBrand_type() : 0;
            String type = productBean != null ? productBean.getType() : null;
            // Calling equals on the literal keeps a null type from throwing.
            if("gift".equals(type)){
                //赠品
                baseViewHolder.setText(R.id.product_status_txt,"赠品")
                        .setBackgroundRes(R.id.product_status_txt,R.drawable.product_status_gift_bg)
                        .setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.white));
            }else if("product".equals(type)){
                //1是自营 2是品牌
                if(brandType == 1){
                    //自营
                    baseViewHolder.setText(R.id.product_status_txt,"自营")
                            .setBackgroundRes(R.id.product_status_txt,R.drawable.product_status_self_bg)
                            .setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.black));
                }else if(brandType == 2){
                    //品牌
                    baseViewHolder.setText(R.id.product_status_txt,"品牌")
                            .setBackgroundRes(R.id.product_status_txt,R.drawable.product_status_brand_bg)
                            .setTextColor(R.id.product_status_txt, SameApplication.getApplication().getResources().getColor(R.color.white));
                }
            }
        }


    }
}
