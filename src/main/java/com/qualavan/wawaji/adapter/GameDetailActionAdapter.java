/*
 * Binds the actions of a game detail as a description and a button whose tap hands the action's
 * URL to a listener the host registers. When the URL's action query parameter is "appeal", the
 * adapter-wide status restyles that button to show the appeal's progress. The status is set at
 * construction or through setStatus, and neither path rebinds rows.
 */
package com.qualavan.wawaji.adapter;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserGameDetailBean;
import com.qualavan.wawaji.utils.StringUtils;

import java.util.List;

public class GameDetailActionAdapter extends BaseQuickAdapter<UserGameDetailBean.DataBean.ActionBean, BaseViewHolder> {

    private ActionListener listener;
    /**
     * Appeal progress shared by all rows; setStatus stores it without notifying, so the caller
     * must refresh the list to redraw buttons.
     */
    private int status;

    public GameDetailActionAdapter(List<UserGameDetailBean.DataBean.ActionBean> actions, int status) {
        super(R.layout.adapter_game_detail_action, actions);
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserGameDetailBean.DataBean.ActionBean item) {
        bindAction(helper, item);
    }

    protected void bindAction(BaseViewHolder holder, final UserGameDetailBean.DataBean.ActionBean action) {


        holder.setText(R.id.description, action.getDescription());
        holder.setText(R.id.action_btn, action.getText());
        // The listener field is read at tap time, so setActionsListener can be called after
        // binding; while it is null a tap does nothing.
        holder.setOnClickListener(R.id.action_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.actionsListener(action.getUrl());
                }
            }
        });

        String url = action.getUrl();
        // With a blank URL the method returns before the appeal check, leaving the button as the
        // action text set above.
        if (StringUtils.isBlank(url)) {
            return;
        }
        String uri = Uri.parse(url).getQueryParameter("action");
        if (StringUtils.isNotBlank(uri) && uri.equals("appeal")) {

            // Status 0 and unknown values keep the action's own text; 2 and 3 draw the same
            // completed style.
            switch (status) {
                case 0:
                    break;
                case 1:
                    holder.setBackgroundRes(R.id.action_btn, R.drawable.bg_green_corners_btn)
                            .setText(R.id.action_btn, R.string.appeal_kefu_processing);
                    break;
                case 2:
                    holder.setBackgroundRes(R.id.action_btn, R.drawable.bg_green_corners_btn)
                            .setText(R.id.action_btn, R.string.appeal_complete);
                    break;
                case 3:
                    holder.setBackgroundRes(R.id.action_btn, R.drawable.bg_green_corners_btn)
                            .setText(R.id.action_btn, R.string.appeal_complete);

                    break;
            }
        }
    }

    public void setActionsListener(ActionListener listener) {
        this.listener = listener;
    }


    public interface ActionListener {
        void actionsListener(String url);
    }
}
