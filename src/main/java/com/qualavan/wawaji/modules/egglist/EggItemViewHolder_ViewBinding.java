/*
 * Connects an EggItemViewHolder to its inflated views. The constructor looks up each id under
 * source, fills the holder's fields and routes taps on the root and cover views to onClickItem.
 * unbind undoes all of this. The two clickable views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.qualavan.wawaji.modules.egglist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualavan.wawaji.R;

public class EggItemViewHolder_ViewBinding implements Unbinder {
  private EggItemViewHolder target;

  private View rootView;
  private View coverView;

  @UiThread
  public EggItemViewHolder_ViewBinding(final EggItemViewHolder target, View source) {
    this.target = target;

    View rootView;
    // findRequiredView throws if the id is missing; the text names the field and method in that
    // error.
    rootView = Utils.findRequiredView(source, R.id.root, "field 'mRoot' and method 'onClickItem'");
    target.mRoot = rootView;
    this.rootView = rootView;
    // The debouncing listener ignores further clicks that arrive in quick succession after the
    // first, so a fast double tap reaches onClickItem once.
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    View coverView;
    coverView = Utils.findRequiredView(source, R.id.egg_cover, "field 'mIvCover' and method 'onClickItem'");
    // castView throws if the view under this id is not a SimpleDraweeView.
    target.mIvCover = Utils.castView(coverView, R.id.egg_cover, "field 'mIvCover'", SimpleDraweeView.class);
    this.coverView = coverView;
    coverView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    target.mIvLabel = Utils.findRequiredViewAsType(source, R.id.egg_label, "field 'mIvLabel'", SimpleDraweeView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.egg_tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvPromotion = Utils.findRequiredViewAsType(source, R.id.egg_tv_promotion, "field 'mTvPromotion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EggItemViewHolder target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mIvCover = null;
    target.mIvLabel = null;
    target.mTvInfo = null;
    target.mTvPromotion = null;

    // The anonymous listeners capture the holder, so they are detached here to release it.
    rootView.setOnClickListener(null);
    rootView = null;
    coverView.setOnClickListener(null);
    coverView = null;
  }
}
