/*
 * Each view is looked up by id and cast to its field's type in the constructor; unbind nulls the
 * fields and the stored target, so the fragment can call it only once.
 */
package com.qualavan.wawaji.modules.shop.quadaren;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the three view fields of QuadaRenFragment from the inflated layout.
 */
public class QuadaRenFragment_ViewBinding implements Unbinder {
  private QuadaRenFragment target;

  @UiThread
  public QuadaRenFragment_ViewBinding(QuadaRenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", SameTitleBarView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.flow_recycler_view, "field 'mRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuadaRenFragment target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTitleBar = null;
    target.mRecycle = null;
  }
}
