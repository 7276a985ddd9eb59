/*
 * Binds each row of the will-receive doll list: product name, creation time, first product image,
 * latest logistics station, a video button and a product-type label. Rows are recycled, so convert
 * runs for every bind and resets each view state. That is why each check has a branch that hides
 * or clears. Taps launch screens through the Activity given to the constructor. The row opens the
 * game detail, the logistics strip opens a bottom dialog with the item's logistics object, and the
 * video button opens the scratch video player.
 */
package com.qualavan.wawaji.modules.mydoll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.modules.mydoll.widget.LogisticsInfoBottomDialog;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import com.qualavan.wawaji.newmode.UserDollListBean;

import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.List;

/**
 * Row adapter over UserDollListBean list items using the new_my_doll_will_receive_item layout. It
 * keeps the host Activity for starting screens and showing dialogs.
 */
public class NewMyDollWillReceiveAdapter extends BaseQuickAdapter<UserDollListBean.DataBean.ListsBean, BaseViewHolder> {

    /**
     * Used as the Context for every Intent and for LogisticsInfoBottomDialog, and handed out by
     * the static getActivity.
     */
    private Activity activity;

    public NewMyDollWillReceiveAdapter(List<UserDollListBean.DataBean.ListsBean> data, Activity context) {
        super(R.layout.new_my_doll_will_receive_item, data);
        activity = context;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, final UserDollListBean.DataBean.ListsBean item) {
        // The product name is left empty when the product is null.
        baseViewHolder.setText(R.id.session_nickname,item.getProduct() == null ? "" : item.getProduct().getName());
        baseViewHolder.setText(R.id.session_time, item.getCreated_at());
        // Logs the creation time at error level on every bind.
        LogUtils.e(item.getCreated_at());

        // All three checks guard the get(0). With no images the avatar is hidden, so a recycled
        // row does not keep showing an earlier item's picture.
        if (item.getProduct() != null && item.getProduct().getImages() != null && item.getProduct().getImages().size() > 0) {
            baseViewHolder.setVisible(R.id.session_avatar,true);
            // The w/300/h/300 suffix is appended to the first image URL to request a smaller image
            // for the avatar.
            ImageUtils.displayImage(item.getProduct().getImages().get(0) + "?imageView2/1/w/300/h/300", (ImageView) baseViewHolder.getView(R.id.session_avatar));
        } else {
            baseViewHolder.setVisible(R.id.session_avatar,false);
        }

        // A new listener is set on each bind so the tap uses the current item and not one from an
        // earlier binding of this recycled view.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetailNewActivity.class);
                // game_id and game_type carry the item's session id and session type to
                // GameDetailNewActivity.
                intent.putExtra("game_id", item.getSession_id());
                intent.putExtra("game_type", item.getSession_type());
                activity.startActivity(intent);
            }
        });

        // Only index 0 of the traces is shown. A missing or empty list sets empty text so no stale
        // station remains from a recycled row.
        if (item.getLogistics() != null && item.getLogistics().getTraces() != null && item.getLogistics().getTraces().size() > 0) {//第一条物流信息
            baseViewHolder.setText(R.id.id_logistics_info_tv, item.getLogistics().getTraces().get(0).getStation());
        } else {
            baseViewHolder.setText(R.id.id_logistics_info_tv, "");
        }

        // The strip is shown whenever a trace list exists, even an empty one, and its tap then
        // still opens the dialog with that logistics object.
        if (item.getLogistics() != null && item.getLogistics().getTraces() != null) {//物流信息
            baseViewHolder.setVisible(R.id.id_logistics_info_split_line,true);
            baseViewHolder.setVisible(R.id.id_logistics_info_container,true);
            baseViewHolder.getView(R.id.id_logistics_info_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LogisticsInfoBottomDialog(activity, item.getLogistics()).show();
                }
            });
        } else {//如无物流信息则不显示
            baseViewHolder.setVisible(R.id.id_logistics_info_split_line,false);
            baseViewHolder.setVisible(R.id.id_logistics_info_container,false);
            // Clearing the listener stops a hidden container from opening a dialog for an earlier
            // item.
            baseViewHolder.getView(R.id.id_logistics_info_container).setOnClickListener(null);
        }

        //刮刮样视频，如无视频则不显示
        if (StringUtils.isBlank(item.getVideo_url())){
            baseViewHolder.setVisible(R.id.session_video,false);
        }else {
            baseViewHolder.setVisible(R.id.session_video,true);
        }
        // The listener is set even when the button is hidden, and a hidden view receives no taps.
        baseViewHolder.getView(R.id.session_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,
                        ScratchVideoActivity.class);
                intent.putExtra("video_url", item.getVideo_url());
                activity.startActivity(intent);
            }
        });

        /**
         *   标签：商品类型(赠品、自营、品牌)
         */
        int brand_type = item.getProduct() == null ? 0 : item.getProduct().getBrand_type();
        String type = item.getProduct() == null ? null : item.getProduct().getType();
        // Comparing with the constant first keeps a null type from throwing.
        if ("gift".equals(type)) {
            baseViewHolder.setText(R.id.product_status_txt, "赠品")
                    .setBackgroundRes(R.id.product_status_txt, R.drawable.new_product_status_gray_bg)
                    .setTextColor(R.id.product_status_txt, 0xFF9F9F9F);
        } else if ("product".equals(type)) {
            if (brand_type == 1) {
                baseViewHolder.setText(R.id.product_status_txt, "自营")
                        .setBackgroundRes(R.id.product_status_txt, R.drawable.new_product_status_blue_bg)
                        .setTextColor(R.id.product_status_txt, 0xFF75C4F4);
            } else if (brand_type == 2) {
                baseViewHolder.setText(R.id.product_status_txt, "品牌")
                        .setBackgroundRes(R.id.product_status_txt, R.drawable.new_product_status_orange_bg)
                        .setTextColor(R.id.product_status_txt, 0xFFFF9C00);
            }
        } else {//其他类型按自营显示
            baseViewHolder.setText(R.id.product_status_txt, "自营")
                    .setBackgroundRes(R.id.product_status_txt, R.drawable.new_product_status_blue_bg)
                    .setTextColor(R.id.product_status_txt, 0xFF75C4F4);
        }
    }

    /**
     * Returns the Activity passed to the given adapter's constructor, and throws
     * NullPointerException when adapter is null.
     */
    public static Activity getActivity(NewMyDollWillReceiveAdapter adapter) {
        return adapter.activity;
    }
}
