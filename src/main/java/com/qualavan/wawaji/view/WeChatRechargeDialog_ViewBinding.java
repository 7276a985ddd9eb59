/*
 * Fills the dialog's four annotated view fields by looking each id up in a source view, and sets
 * them back to null on unbind. Constructing the binding assigns the fields, and each binding can
 * be unbound only once.
 */
package com.qualavan.wawaji.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class WeChatRechargeDialog_ViewBinding implements Unbinder {
  private WeChatRechargeDialog target;

  @UiThread
  public WeChatRechargeDialog_ViewBinding(WeChatRechargeDialog target) {
    // Uses the window's decor view as the source, so the content view must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatRechargeDialog_ViewBinding(WeChatRechargeDialog target, View source) {
    this.target = target;

    target.commDialogTitle = Utils.findRequiredViewAsType(source, R.id.comm_dialog_title, "field 'commDialogTitle'", TextView.class);
    target.rechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_recycler_view, "field 'rechargeRecyclerView'", RecyclerView.class);
    target.commDialogRoot = Utils.findRequiredViewAsType(source, R.id.comm_dialog_root, "field 'commDialogRoot'", FrameLayout.class);
    target.cancelTxt = Utils.findRequiredViewAsType(source, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatRechargeDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commDialogTitle = null;
    target.rechargeRecyclerView = null;
    target.commDialogRoot = null;
    target.cancelTxt = null;
  }
}
