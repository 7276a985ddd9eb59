/*
 * A list adapter that inflates adapter_share_imgs_product_item for each row and passes that row's
 * string to ImageUtils.displayImage, which shows it in the row's img view.
 */
package com.qualavan.wawaji.view;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;

import app.util.ImageUtils;

public class ShareImgProductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShareImgProductAdapter() {
        super(R.layout.adapter_share_imgs_product_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageUtils.displayImage(item, (ImageView) helper.getView(R.id.img));
    }
}
