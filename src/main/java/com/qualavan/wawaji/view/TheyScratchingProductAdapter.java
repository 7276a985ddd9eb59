/*
 * Binds ProductCrawedRecordBean.DataBean.ListsBean records to rows of the
 * adapter_they_scratching_item layout. Each row shows only the record user's avatar, and the base
 * adapter calls convert once for each row it binds.
 */
package com.qualavan.wawaji.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;

import app.util.ImageUtils;

/**
 * @Description : 他们刮中的详情
 * @PackageName : com.qualavan.wawaji.view
 */
public class TheyScratchingProductAdapter extends BaseQuickAdapter<ProductCrawedRecordBean.DataBean.ListsBean, BaseViewHolder> {


    public TheyScratchingProductAdapter() {
        super(R.layout.adapter_they_scratching_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductCrawedRecordBean.DataBean.ListsBean item) {
        // The cast requires the img view to be a CommRoundAngleImageView, and a record whose
        // getUser() is null throws here.
        ImageUtils.displayImage(item.getUser().getAvatar(), (CommRoundAngleImageView) helper.getView(R.id.img));
    }
}
