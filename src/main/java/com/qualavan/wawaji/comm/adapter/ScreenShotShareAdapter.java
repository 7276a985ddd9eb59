/*
 * Binds each OptionsBean share option to a screenshot-share cell in the adapter_screen_shot_share
 * layout. The label comes from getTitle and the icon is loaded from getImageRes through
 * ImageUtils. No click handling is set here.
 */
package com.qualavan.wawaji.comm.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.OptionsBean;

import app.util.ImageUtils;

import java.util.List;

public class ScreenShotShareAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    public ScreenShotShareAdapter(List<OptionsBean> data) {
        super(R.layout.adapter_screen_shot_share, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final OptionsBean item) {
        helper.setText(R.id.screen_shot_share_txt, item.getTitle());
        ImageUtils.displayImage(item.getImageRes(), (ImageView) helper.getView(R.id.screen_shot_share_iv));
    }
}
