/*
 * Shows each screenshot-sharing option as a title over an image; convert passes each option to
 * bindShareOption, which sets both views from the OptionsBean.
 */
package com.qualavan.wawaji.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.utils.ImageLoader;

import java.util.List;

/**
 * title: 截图分享选项适配器
 */

public class ScreenShotShareAdapter extends BaseQuickAdapter<OptionsBean, BaseViewHolder> {

    /**
     * Takes a raw List, so element types are not checked at compile time; each element must be an
     * OptionsBean for convert to receive it.
     */
    public ScreenShotShareAdapter(List data) {
        super(R.layout.adapter_screen_shot_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsBean item) {
        bindShareOption(helper, item);
    }

    protected void bindShareOption(BaseViewHolder holder, OptionsBean item) {
        holder.setText(R.id.screen_shot_share_txt, item.getTitle());
        // The option's image value goes through the same ImageLoader used for remote images
        // elsewhere.
        ImageLoader.displayImage(item.getImageRes(), (ImageView) holder.getView(R.id.screen_shot_share_iv));
    }
}
