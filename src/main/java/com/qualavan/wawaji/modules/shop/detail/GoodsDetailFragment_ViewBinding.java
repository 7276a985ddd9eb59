/*
 * Connects GoodsDetailFragment to its layout in the Butter Knife way. The constructor finds each
 * view by id in source, casts it, assigns it to the fragment's public fields, and attaches
 * debounced click listeners that call onClickBuy and back. unbind undoes all of this. The two
 * clickable views are kept so their listeners can be removed later. The constructor must run
 * before the fragment touches any bound field, and unbind may run only once.
 */
package com.qualavan.wawaji.modules.shop.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.BlurringView;
import com.qualavan.wawaji.view.SelectNumView;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private GoodsDetailFragment target;

  /**
   * Kept only so unbind can detach the buy button's listener.
   */
  private View viewBuyBtnOpt;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View viewToolbarBack;

  @UiThread
  public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has the wrong type, and the
    // quoted description names the field in the error.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.goods_cover, "field 'mIvCover'", ImageView.class);
    target.mBlurringView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'mBlurringView'", BlurringView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.goods_label, "field 'mTvLabel'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.goods_tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.goods_tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.goods_tv_vip_price, "field 'mTvVipPrice'", TextView.class);
    target.mViewVipLable = Utils.findRequiredView(source, R.id.goods_vip, "field 'mViewVipLable'");
    target.mTvInventory = Utils.findRequiredViewAsType(source, R.id.goods_tv_inventory, "field 'mTvInventory'", TextView.class);
    target.mTvDsp = Utils.findRequiredViewAsType(source, R.id.goods_tv_dsp, "field 'mTvDsp'", TextView.class);
    target.mBuyContainer = Utils.findRequiredView(source, R.id.buy_ll_num, "field 'mBuyContainer'");
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.buy_tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mTvMyChip = Utils.findRequiredViewAsType(source, R.id.buy_tv_my_chip, "field 'mTvMyChip'", TextView.class);
    target.mSltNumView = Utils.findRequiredViewAsType(source, R.id.buy_num, "field 'mSltNumView'", SelectNumView.class);
    // One lookup serves both the mBtnBuy field and the onClickBuy handler.
    view = Utils.findRequiredView(source, R.id.buy_btn_opt, "field 'mBtnBuy' and method 'onClickBuy'");
    target.mBtnBuy = Utils.castView(view, R.id.buy_btn_opt, "field 'mBtnBuy'", Button.class);
    viewBuyBtnOpt = view;
    // Debouncing keeps a fast double tap from toggling the buy row and ordering in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuy();
      }
    });
    target.mGoodsInfoContent = Utils.findRequiredView(source, R.id.goods_info_content, "field 'mGoodsInfoContent'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    // The back view has no field; it is found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Builds the gallery list in order, one, two, three. Each lookup is required, so all three are
    // present, and updateView's loop depends on that size.
    target.mImgs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.goods_img_one, "field 'mImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.goods_img_two, "field 'mImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.goods_img_three, "field 'mImgs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields, so the guard holds even if a later step throws.
    this.target = null;

    target.mIvCover = null;
    target.mBlurringView = null;
    target.mTvLabel = null;
    target.mTvInfo = null;
    target.mTvPrice = null;
    target.mTvVipPrice = null;
    target.mViewVipLable = null;
    target.mTvInventory = null;
    target.mTvDsp = null;
    target.mBuyContainer = null;
    target.mTvAllPrice = null;
    target.mTvMyChip = null;
    target.mSltNumView = null;
    target.mBtnBuy = null;
    target.mGoodsInfoContent = null;
    target.mScrollView = null;
    target.mImgs = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // handlers.
    viewBuyBtnOpt.setOnClickListener(null);
    viewBuyBtnOpt = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
