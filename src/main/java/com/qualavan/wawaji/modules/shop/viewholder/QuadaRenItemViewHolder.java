/*
 * Shows one entry of a chip flow list: title, time, signed amount, an optional redirect marker and
 * a divider. bindData sets the background by position, fills or hides the row, and the row's click
 * sends the bound entry and position to the section's listener.
 */
package com.qualavan.wawaji.modules.shop.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.shop.entity.FlowItemBean;

import app.util.StringUtils;
import app.dialog.section.SectionViewHolder;

public class QuadaRenItemViewHolder extends SectionViewHolder<FlowItemBean> {

    @BindView(R.id.flow_tv_title) public TextView mTvTitle;
    @BindView(R.id.flow_tv_time) public TextView mTvTime;
    @BindView(R.id.flow_tv_redirect) public TextView mTvRedirect;
    @BindView(R.id.flow_tv_value) public TextView mTvValue;
    @BindView(R.id.flow_item_container) public View mRoot;
    @BindView(R.id.flow_divide) public View mDivide;
    private FlowItemBean flowItem;

    public QuadaRenItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_chip_flow);
    }

    @Override
    public void bindData(FlowItemBean data) {
        this.flowItem = data;
        // Set before the null check so every recycled holder gets reset; position 1 gets the
        // top-rounded background, for example, and position 2 gets plain white.
        mRoot.setBackgroundResource(position == 1 ? R.drawable.rectangle_white_top_corner_8 : R.color.white);
        if (data != null) {
            mRoot.setVisibility(View.VISIBLE);
            mTvTime.setText(flowItem.getCreated_at());
            // The redirect marker shows only when the entry has a non-empty redirect.
            mTvRedirect.setVisibility(StringUtils.isNotEmpty(flowItem.getRedirect()) ? View.VISIBLE : View.GONE);
            // credits are shown as positive amounts, everything else as negative
            if (flowItem.getType().equals("credit")) {
                // The selected state is what tells credit and debit rows apart, so each branch
                // sets it for recycled holders.
                mTvValue.setSelected(false);
                // An amount of 5 shows as "+5" here and as "-5" in the other branch.
                mTvValue.setText(String.format("+%d", flowItem.getAmount()));
            } else {
                mTvValue.setSelected(true);
                mTvValue.setText(String.format("-%d", flowItem.getAmount()));
            }
            mTvTitle.setText(flowItem.getRemark());
            // The divider is hidden for the entry the section reports as last data, asked with
            // position minus one.
            mDivide.setVisibility(section.isLastData(position - 1) ? View.GONE : View.VISIBLE);
        } else {
            mRoot.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.flow_item_container)
    public void onClick(View view) {
        // Unlike the goods holder, the section itself is not checked for null here.
        if (section.listener != null) {
            section.listener.onItemClick(view, flowItem, position);
        }
    }

}
