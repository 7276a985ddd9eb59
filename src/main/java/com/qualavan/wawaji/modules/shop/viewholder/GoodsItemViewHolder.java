/*
 * Shows one shop product in a sectioned list: cover image, optional tag label, name, regular price
 * and, for VIP users, a VIP price. The constructor hides the optional views, bindData fills or
 * resets them for each item, and clicks on the card or cover go to the section's listener together
 * with the item bound last.
 */
package com.qualavan.wawaji.modules.shop.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;

import app.dialog.section.SectionViewHolder;

public class GoodsItemViewHolder extends SectionViewHolder<ShopGoodsBean> {
    @BindView(R.id.root) public View mRoot;
    @BindView(R.id.goods_cover) public SimpleDraweeView mIvCover;
    @BindView(R.id.goods_label) public TextView mTvLabel;
    @BindView(R.id.goods_tv_info) public TextView mTvInfo;
    @BindView(R.id.goods_tv_price) public TextView mTvPrice;
    @BindView(R.id.goods_vip) public View mVip;
    @BindView(R.id.goods_tv_vip_price) public TextView mTvVipPrice;
    public Context context;
    private ShopGoodsBean goods;

    public GoodsItemViewHolder(Context context, ViewGroup itemView) {
        super(itemView, R.layout.item_goods);
        this.context = context;
        // Hide the optional views by default so a holder that has not been bound yet shows no
        // label or VIP row.
        mTvVipPrice.setVisibility(View.GONE);
        mVip.setVisibility(View.GONE);
        mTvLabel.setVisibility(View.GONE);
    }

    private boolean shouldShowVipPrice() {
        // The VIP price appears only when an item is bound, its VIP price is above zero and the
        // user is a VIP; for example, a VIP price of 0 keeps it hidden even for a VIP.
        return goods != null && goods.getVip_price() > 0 && UserManager.isVip();
    }

    @Override
    public void bindData(ShopGoodsBean data) {
        // Stored before the null check so that shouldShowVipPrice and onClickItem always see the
        // current item, including null.
        goods = data;
        if (data == null) {
            // INVISIBLE rather than GONE keeps the cell's space in the grid, and the price is
            // cleared so a recycled holder shows nothing old.
            mRoot.setVisibility(View.INVISIBLE);
            mTvPrice.setText("");
        } else {
            mRoot.setVisibility(View.VISIBLE);
            // Both branches set visibility explicitly because a recycled holder may still show the
            // previous item's label.
            if (TextUtils.isEmpty(data.getTag())) {
                mTvLabel.setVisibility(View.GONE);
            } else {
                mTvLabel.setText(data.getTag());
                mTvLabel.setVisibility(View.VISIBLE);
            }
            mTvInfo.setText(data.getName());
            mTvPrice.setText(String.valueOf(data.getGeneral_price()));
            if (shouldShowVipPrice()) {
                mTvVipPrice.setText(String.valueOf(data.getVip_price()));
                mTvVipPrice.setVisibility(View.VISIBLE);
                mVip.setVisibility(View.VISIBLE);
            } else {
                // Explicit hide so a recycled holder does not keep a VIP price from an earlier
                // bind.
                mTvVipPrice.setVisibility(View.GONE);
                mVip.setVisibility(View.GONE);
            }
            // request a 300x300 thumbnail of the cover
            mIvCover.setImageURI(data.getCover() + "?imageView2/1/w/300/h/300");
        }
    }

    @OnClick({R.id.root, R.id.goods_cover})
    public void onClickItem(View view) {
        // Both the section and its listener are checked; the item passed may be null if the cell
        // was bound empty.
        if (section != null && section.listener != null) {
            section.listener.onItemClick(view, goods, position);
        }
    }
}
