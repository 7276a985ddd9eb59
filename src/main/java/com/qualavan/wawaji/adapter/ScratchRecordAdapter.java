/*
 * Shows a user's game session records: product name, time, a status text with its colour, two
 * overlay masks, an appeal badge and the first product image. In competition mode the status comes
 * from the status field and reads as an arena win or loss. Otherwise it comes from the session
 * state. When dimmed is set, successful grabs and appeals in progress or complete tint the masks.
 * Each bind first clears the masks and resets the text colour, so a recycled row never keeps the
 * previous record's look.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.UserGameBean;
import com.qualavan.wawaji.utils.ImageLoader;

import java.util.List;

/**
 * title: 游戏记录列表适配器
 */

public class ScratchRecordAdapter extends BaseQuickAdapter<UserGameBean.DataBean.ListsBean, BaseViewHolder> {
    private Context context;
    /**
     * When true, mask_one gets black_15 and mask_two gets white_70 for state 2 and for appeal
     * states 1–3. When false, those cases stay transparent.
     */
    private boolean dimmed;
    /**
     * When true, the status text is win or lose by status, and the session-state switch is
     * skipped.
     */
    private boolean competitionMode;

    public ScratchRecordAdapter(List<UserGameBean.DataBean.ListsBean> data, Context context, boolean dimmed, boolean competitionMode) {
        super(R.layout.scratch_record_item, data);
        this.context = context;
        this.dimmed = dimmed;
        this.competitionMode = competitionMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGameBean.DataBean.ListsBean item) {
        bindRecord(helper, item);
    }

    /**
     * The appeal step runs after the status step, so it can override the masks. For example, state
     * 3 clears the masks, but an appeal in state 1 with dimmed set then tints them again.
     */
    protected void bindRecord(BaseViewHolder holder, UserGameBean.DataBean.ListsBean item) {
        // getProduct() is read here and again for the image without a null check, so each record
        // needs a product.
        holder.setText(R.id.session_nickname, item.getProduct().getName());
        holder.setText(R.id.session_time, item.getCreated_at());
        // Masks start clear; states 2 and 3 and an appeal then set their own.
        holder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
        holder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
        if (competitionMode) {
            // Only status 1 counts as a win; any other value shows as a loss in grey.
            if (item.getStatus() == 1) {
                holder.setText(R.id.session_status, "竞技场胜利");
                holder.setTextColor(R.id.session_status, Color.BLACK);
            } else {
                holder.setText(R.id.session_status, "竞技场失败");
                holder.setTextColor(R.id.session_status, Color.GRAY);
            }
        } else {
            // Colour starts from the plain look; states 2 and 3 then set their own.
            holder.setTextColor(R.id.session_status, Color.BLACK);
            // States 4, 5 and any unknown value keep the black colour set just above. An unknown
            // state also leaves the previous status text in place.
            switch (item.getState()) {
                case 0:
                    holder.setText(R.id.session_status, "新建");
                    break;
                case 1:
                    holder.setText(R.id.session_status, "游戏中");
                    break;
                case 2:
                    holder.setText(R.id.session_status, "抓取娃娃成功");
                    holder.setTextColor(R.id.session_status, Color.BLACK);
                    // A successful grab is the only session state the dimmed flag tints.
                    if (dimmed) {
                        holder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.black_15));
                        holder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.white_70));
                    } else {
                        holder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                        holder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    }
                    break;
                case 3:
                    holder.setText(R.id.session_status, "抓取娃娃失败");
                    holder.setTextColor(R.id.session_status, Color.GRAY);
                    holder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    holder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    break;
                case 4:
                    holder.setText(R.id.session_status, "游戏失败");
                    break;
                case 5:
                    holder.setText(R.id.session_status, "上机失败未扣费");
                    break;
            }
        }

        if (item.getWorksheet() != null) {
            //下面是状态
            switch (item.getWorksheet().getState()) {
                // Appeal state 0 hides the badge and leaves the masks as the status step set them.
                case 0:
                    holder.setVisible(R.id.kefu_status, false);
                    break;
                case 1:
                    // Each setter returns the holder, which lets the visibility, background and
                    // text calls chain on one line.
                    holder.setVisible(R.id.kefu_status, true).setBackgroundRes(R.id.kefu_status, R.drawable.bg_light_blue_corners_btn).setText(R.id.kefu_status, R.string.appeal_kefu_processing);
                    if (dimmed) {
                        holder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.black_15));
                        holder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.white_70));
                    } else {
                        holder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                        holder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    }
                    break;
                case 2:
                // States 2 and 3 share the same completed badge and mask handling.
                case 3:
                    holder.setVisible(R.id.kefu_status, true).setBackgroundRes(R.id.kefu_status, R.drawable.bg_green_corners_btn).setText(R.id.kefu_status, R.string.appeal_complete);
                    if (dimmed) {
                        holder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.black_15));
                        holder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.white_70));
                    } else {
                        holder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                        holder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    }
                    break;
            }
        } else {
            // Records without an appeal sheet hide the badge.
            holder.setVisible(R.id.kefu_status, false);
        }
        // The image is loaded only when there is at least one; otherwise the ImageView keeps
        // whatever it showed before.
        if (item.getProduct().getImages() != null && item.getProduct().getImages().size() > 0) {
            ImageLoader.displayImage(item.getProduct().getImages().get(0), (ImageView) holder.getView(R.id.session_avatar));
        }
    }
}
