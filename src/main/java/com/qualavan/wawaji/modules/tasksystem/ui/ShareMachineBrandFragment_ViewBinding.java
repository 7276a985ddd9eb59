/*
 * ButterKnife binding for ShareMachineBrandFragment: it finds the refresh layout, room list,
 * refresh header, root container and popup anchor under the given root view. unbind clears them
 * and can run only once. There is no one-argument constructor, since a fragment has no window to
 * search.
 */
package com.qualavan.wawaji.modules.tasksystem.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareMachineBrandFragment_ViewBinding implements Unbinder {
  private ShareMachineBrandFragment target;

  @UiThread
  public ShareMachineBrandFragment_ViewBinding(ShareMachineBrandFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, naming the field
    // in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_share_machine_fragment_rl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.roomRv = Utils.findRequiredViewAsType(source, R.id.id_share_machine_fragment_rv, "field 'roomRv'", RecyclerView.class);
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    // The container and the anchor are bound as plain Views, so no type check applies; they are
    // used only for measuring the popup and positioning it.
    target.rootContainer = Utils.findRequiredView(source, R.id.id_share_machine_fragment_container, "field 'rootContainer'");
    target.anchor = Utils.findRequiredView(source, R.id.id_share_machine_fragment_anchor, "field 'anchor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMachineBrandFragment target = this.target;
    // A second unbind throws; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.roomRv = null;
    target.commRefreshHeader = null;
    target.rootContainer = null;
    target.anchor = null;
  }
}
