/*
 * Connects the fragment's two view fields to views looked up by id in the given root view, and
 * clears them again on unbind.
 */
package com.qualavan.wawaji.modules.tasksystem.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareMachineOtherScratchingFragment_ViewBinding implements Unbinder {
  private ShareMachineOtherScratchingFragment target;

  @UiThread
  public ShareMachineOtherScratchingFragment_ViewBinding(ShareMachineOtherScratchingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_share_machine_fragment_rl,
        "field 'refreshLayout'", SmartRefreshLayout.class);
    target.roomRv = Utils.findRequiredViewAsType(source, R.id.id_share_machine_fragment_rv, "field 'roomRv'",
        RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMachineOtherScratchingFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.roomRv = null;
  }
}
