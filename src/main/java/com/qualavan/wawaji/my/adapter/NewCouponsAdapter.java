/*
 * Draws coupon cards with one valid flag for the whole list, fixed when the adapter is built.
 * Valid lists get the dark title, a usable icon and a clickable use button. Invalid lists get a
 * grey title, hide the button and show an image loaded from the item's reason URL. Both paths then
 * load the item's icon and show its formatted end time.
 */
package com.qualavan.wawaji.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.NewCouponBean;
import com.qualavan.wawaji.view.CommRoundAngleImageView;

import app.util.ImageUtils;

import java.util.List;

public class NewCouponsAdapter extends BaseQuickAdapter<NewCouponBean.DataBean.CardsBean, BaseViewHolder> {
    /**
     * Applies to every row. A list holding both usable and unusable coupons needs two adapters.
     */
    private boolean valid = true;

    public NewCouponsAdapter(List<NewCouponBean.DataBean.CardsBean> data, boolean valid) {
        super(R.layout.adapter_new_coupons_item, data);
        this.valid = valid;
    }

    @Override
    public void convert(BaseViewHolder helper, final NewCouponBean.DataBean.CardsBean item) {
        if (valid) {
            //可使用
            helper.setTextColor(R.id.id_adapter_coupons_title_tv, 0xFF313234);
            helper.setImageResource(R.id.id_adapter_coupons_icon_iv, R.mipmap.coupons_valid_icon);
            helper.setVisible(R.id.id_adapter_coupons_use_tv, true);
            helper.setVisible(R.id.id_adapter_coupons_used_icon_iv, false);
            // Sends use-button clicks to the adapter's child click listener.
            helper.addOnClickListener(R.id.id_adapter_coupons_use_tv);
        } else {
            //不可使用
            helper.setTextColor(R.id.id_adapter_coupons_title_tv, 0xFFA3AAAF);
            helper.setImageResource(R.id.id_adapter_coupons_icon_iv, R.mipmap.coupons_invalid_icon);
            helper.setVisible(R.id.id_adapter_coupons_use_tv, false);
            ImageUtils.displayImage(item.getReason_url(), (ImageView) helper.getView(R.id.id_adapter_coupons_used_icon_iv));
            helper.setVisible(R.id.id_adapter_coupons_used_icon_iv, true);
            // Removes any listener from this recycled view, so a hidden button from an earlier
            // valid binding cannot still fire.
            helper.getView(R.id.id_adapter_coupons_use_tv).setOnClickListener(null);
        }
        // Targets the same view that got a fixed icon resource above. In both branches that
        // resource is set first and then this load is started.
        ImageUtils.displayImage(item.getIcon(), (CommRoundAngleImageView) helper.getView(R.id.id_adapter_coupons_icon_iv));
        helper.setText(R.id.id_adapter_coupons_date_tv, item.getFormatEndTime());
    }
}
