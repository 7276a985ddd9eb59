/*
 * Shows each bottom-sheet share option as a text label and an icon in the
 * adapter_question_bottom_share layout. It reads each OptionsBean's view title and view image, and
 * it sets no click handling of its own.
 */
package com.qualavan.wawaji.comm.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.OptionsBean;

import app.util.ImageUtils;

import java.util.List;

public class CommBottomShareAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    public CommBottomShareAdapter(List<OptionsBean> data) {
        super(R.layout.adapter_question_bottom_share, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final OptionsBean item) {
        helper.setText(R.id.question_bottom_share_txt, item.getViewTitle());
        ImageUtils.displayImage(item.getViewImage(), (ImageView) helper.getView(R.id.question_bottom_share_iv));

    }
}
