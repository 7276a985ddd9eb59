/*
 * Binds the views of QuadaRenItemViewHolder and routes clicks on the row container to its onClick.
 * The container view is kept so unbind can remove its listener, and unbind may run only once.
 */
package com.qualavan.wawaji.modules.shop.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class QuadaRenItemViewHolder_ViewBinding implements Unbinder {
  private QuadaRenItemViewHolder target;

  private View viewFlowItemContainer;

  @UiThread
  public QuadaRenItemViewHolder_ViewBinding(final QuadaRenItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.flow_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.flow_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRedirect = Utils.findRequiredViewAsType(source, R.id.flow_tv_redirect, "field 'mTvRedirect'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.flow_tv_value, "field 'mTvValue'", TextView.class);
    // The container is both the mRoot field and the click target, so it is also stored in
    // viewFlowItemContainer.
    view = Utils.findRequiredView(source, R.id.flow_item_container, "field 'mRoot' and method 'onClick'");
    target.mRoot = view;
    viewFlowItemContainer = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider is bound as a plain View because only its visibility is changed.
    target.mDivide = Utils.findRequiredView(source, R.id.flow_divide, "field 'mDivide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuadaRenItemViewHolder target = this.target;
    // A second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvRedirect = null;
    target.mTvValue = null;
    target.mRoot = null;
    target.mDivide = null;

    // The listener is removed so the view stops referring to the holder.
    viewFlowItemContainer.setOnClickListener(null);
    viewFlowItemContainer = null;
  }
}
