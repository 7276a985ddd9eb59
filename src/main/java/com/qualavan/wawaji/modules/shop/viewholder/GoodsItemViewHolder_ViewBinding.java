/*
 * Binds the views of GoodsItemViewHolder from its item layout and sends clicks on the root and on
 * the cover to onClickItem. The views that get listeners are kept in fields so unbind can detach
 * them later. unbind may run only once.
 */
package com.qualavan.wawaji.modules.shop.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualavan.wawaji.R;

public class GoodsItemViewHolder_ViewBinding implements Unbinder {
  private GoodsItemViewHolder target;

  private View viewRoot;

  private View viewGoodsCover;

  @UiThread
  public GoodsItemViewHolder_ViewBinding(final GoodsItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The root view is both a field and a click target, so it is stored in viewRoot as well.
    view = Utils.findRequiredView(source, R.id.root, "field 'mRoot' and method 'onClickItem'");
    target.mRoot = view;
    viewRoot = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap does not fire onClickItem
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_cover, "field 'mIvCover' and method 'onClickItem'");
    // castView fails with a message naming the field if the layout view is not a SimpleDraweeView.
    target.mIvCover = Utils.castView(view, R.id.goods_cover, "field 'mIvCover'", SimpleDraweeView.class);
    viewGoodsCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.goods_label, "field 'mTvLabel'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.goods_tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.goods_tv_price, "field 'mTvPrice'", TextView.class);
    target.mVip = Utils.findRequiredView(source, R.id.goods_vip, "field 'mVip'");
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.goods_tv_vip_price, "field 'mTvVipPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mIvCover = null;
    target.mTvLabel = null;
    target.mTvInfo = null;
    target.mTvPrice = null;
    target.mVip = null;
    target.mTvVipPrice = null;

    // Detaching the listeners stops the views from keeping the holder reachable after unbind.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewGoodsCover.setOnClickListener(null);
    viewGoodsCover = null;
  }
}
