/*
 * Fills one scratch_record_item row per game record. convert writes the product name and time,
 * picks a status text and colour, sets the mask_one and mask_two overlays and an appeal tag, then
 * loads the first product image. Two flags fixed at construction steer it: gameType takes the
 * status from the record's win or loss status instead of its state, and type decides whether a
 * success or an appeal dims the row. Rows are recycled, so anything a branch leaves alone keeps
 * the value from the item the row last showed.
 */
package com.qualavan.wawaji.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.UserGameBean;

import app.util.ImageUtils;

import java.util.List;

public class ScratchRecordAdapter extends BaseQuickAdapter<UserGameBean.DataBean.ListsBean, BaseViewHolder> {

    private Context context;
    /**
     * When true, a state-2 success or any appeal in state 1 to 3 paints mask_one black_15 and
     * mask_two white_70. When false, both masks stay transparent.
     */
    private boolean type;
    /**
     * When true, the status text comes from getStatus as an arena win or loss, and the state
     * switch is skipped.
     */
    private boolean gameType;

    public ScratchRecordAdapter(List<UserGameBean.DataBean.ListsBean> data, Context context,boolean type,boolean gameType) {
        super(R.layout.scratch_record_item, data);
        this.context = context;
        this.type=type;
        this.gameType=gameType;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final UserGameBean.DataBean.ListsBean sessionsBean) {
        baseViewHolder.setText(R.id.session_nickname, sessionsBean.getProduct().getName());
        baseViewHolder.setText(R.id.session_time, sessionsBean.getCreated_at());

        // Masks start clear; states 2 and 3 and an appeal then set their own.
        baseViewHolder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
        baseViewHolder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
        if (gameType){
            // Only status 1 counts as a win. Status 0, 2 or any other value shows the loss text in
            // grey #888888.
            if (sessionsBean.getStatus()==1){
                baseViewHolder.setText(R.id.session_status,"竞技场胜利");
                baseViewHolder.setTextColor(R.id.session_status, Color.parseColor("#000000"));
            }else {
                baseViewHolder.setText(R.id.session_status,"竞技场失败");
                baseViewHolder.setTextColor(R.id.session_status, Color.parseColor("#888888"));

            }

        }else {
            // The color starts from the plain look; states 2 and 3 then set their own.
            baseViewHolder.setTextColor(R.id.session_status, Color.parseColor("#000000"));
            // Each state from 1 to 5 sets its own text. State 3 is the only one here that turns
            // the text grey.
            switch (sessionsBean.getState()) {
                case 1:
                    baseViewHolder.setText(R.id.session_status, "游戏中");
                    break;
                case 3:
                    baseViewHolder.setText(R.id.session_status, "抓取娃娃失败");
                    baseViewHolder.setTextColor(R.id.session_status, Color.parseColor("#888888"));
                    // These calls repeat the transparent reset done above, so a failed grab is
                    // never dimmed by this switch.
                    baseViewHolder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    baseViewHolder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    break;
                case 2:
                    baseViewHolder.setText(R.id.session_status, "抓取娃娃成功");
                    baseViewHolder.setTextColor(R.id.session_status, Color.parseColor("#000000"));
                    // Here type alone decides the dimming. With type false, a success looks like
                    // any other row.
                    if (type) {
                        baseViewHolder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.black_15));
                        baseViewHolder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.white_70));
                    } else {
                        baseViewHolder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                        baseViewHolder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    }
                    break;
                case 4:
                    baseViewHolder.setText(R.id.session_status, "游戏失败");
                    break;
                case 5:
                    baseViewHolder.setText(R.id.session_status, "上机失败未扣费");
                    break;
                // State 0 sets no text, so the row keeps whatever status text the recycled view
                // last showed. The default case clears it to empty instead.
                case 0:
                    break;
                default:
                    baseViewHolder.setText(R.id.session_status, "");
                    break;

            }
        }


        // A worksheet state other than 0 to 3 changes nothing, and a null worksheet hides
        // kefu_status.
        if (sessionsBean.getWorksheet() != null) {
            // This runs after the status switch, so with type true an appeal in state 1 to 3 dims
            // the row whatever the game state was. For example, a state-3 failed grab under appeal
            // still gets black_15 and white_70.
            switch (sessionsBean.getWorksheet().getState()) {
                case 0:
                    baseViewHolder.setVisible(R.id.kefu_status,false);
                    break;
                case 1:
                    // setVisible returns the holder, so the background and text calls chain onto
                    // it.
                    baseViewHolder.setVisible(R.id.kefu_status,true)
                            .setBackgroundRes(R.id.kefu_status, R.drawable.bg_light_blue_corners_btn)
                            .setText(R.id.kefu_status, R.string.appeal_kefu_processing);

                    if (type) {
                        baseViewHolder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.black_15));
                        baseViewHolder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.white_70));
                    } else {
                        baseViewHolder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                        baseViewHolder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    }


                    break;
                // States 2 and 3 share one look: a green tag with the appeal-complete text.
                case 2:
                case 3:
                    baseViewHolder.setVisible(R.id.kefu_status,true)
                            .setBackgroundRes(R.id.kefu_status,R.drawable.bg_green_corners_btn)
                            .setText(R.id.kefu_status,R.string.appeal_complete);

                    if (type) {
                        baseViewHolder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.black_15));
                        baseViewHolder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.white_70));
                    } else {
                        baseViewHolder.setBackgroundColor(R.id.mask_one, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                        baseViewHolder.setBackgroundColor(R.id.mask_two, SameApplication.getApplication().getResources().getColor(R.color.transparent));
                    }
                    break;
            }
        } else {
            baseViewHolder.setVisible(R.id.kefu_status,false);
        }




        // Only the first image is shown. With a null or empty list the avatar is not reloaded and
        // keeps the recycled row's picture.
        if (sessionsBean.getProduct().getImages() != null && sessionsBean.getProduct().getImages().size() > 0)
            ImageUtils.displayImage( sessionsBean.getProduct().getImages().get(0), (ImageView) baseViewHolder.getView(R.id.session_avatar));

    }
}
