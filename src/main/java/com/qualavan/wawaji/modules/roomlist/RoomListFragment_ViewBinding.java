/*
 * Assigns the fragment's refresh layout and recycler view from the inflated source view, and
 * clears them again in unbind(). Each lookup throws if the id is missing or has another type.
 */
package com.qualavan.wawaji.modules.roomlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomListFragment_ViewBinding implements Unbinder {
  private RoomListFragment target;

  @UiThread
  public RoomListFragment_ViewBinding(RoomListFragment target, View source) {
    this.target = target;

    target.mRefersh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefersh'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomListFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefersh = null;
    target.mRecycleView = null;
  }
}
