/*
 * Draws the action buttons on a game detail page. Each button shows its item text. If the item's
 * URL has an action query parameter equal to "appeal", an adapter-wide appeal status replaces that
 * text with a progress or completed label.
 */
package com.qualavan.wawaji.my.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserGameDetailBean;

import app.util.StringUtils;

import java.util.List;

public class GameDetailActionAdapter extends BaseQuickAdapter<UserGameDetailBean.DataBean.ActionBean, BaseViewHolder> {

    /**
     * Appeal status shared by all rows. Values 1, 2 and 3 change the appeal button, and any other
     * value leaves the item text as it is.
     */
    private int status;

    public GameDetailActionAdapter(List<UserGameDetailBean.DataBean.ActionBean> data, int status) {
        super(R.layout.adapter_game_detail_action, data);
        this.status = status;
    }

    @Override
    public void convert(BaseViewHolder helper, final UserGameDetailBean.DataBean.ActionBean item) {
        helper.setText(R.id.action_btn, item.getText());
        String url = item.getUrl();
        // A blank URL keeps the plain item text and skips parsing.
        if (StringUtils.isBlank(url)) {
            return;
        }
        //申诉url
        Uri uri = Uri.parse(url);
        // For a URL such as "...?action=appeal" this gives "appeal". A URL with no action
        // parameter gives null, which the blank check below rejects.
        String actionValue = uri.getQueryParameter("action");
        //申诉
        if (StringUtils.isNotBlank(actionValue) && actionValue.equals("appeal")) {
            switch (status) {
                case 1:
                    helper.setBackgroundRes(R.id.action_btn, R.drawable.bg_green_corners_btn).setText(R.id.action_btn, R.string.appeal_kefu_processing);
                    break;
                // Statuses 2 and 3 both show the completed label. For example, an appeal row with
                // status 3 gets the green background and the completed text.
                case 2:
                case 3:
                    helper.setBackgroundRes(R.id.action_btn, R.drawable.bg_green_corners_btn).setText(R.id.action_btn, R.string.appeal_complete);
                    break;
            }
        }
    }

    /**
     * Only changes the field. Rows show the new status after they are bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
