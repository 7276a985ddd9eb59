/*
 * Binds the title bar and remark edit box onto AddRemarksActivity. With no click handlers, unbind
 * only clears the two fields, and it may run only once.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class AddRemarksActivity_ViewBinding implements Unbinder {
  private AddRemarksActivity target;

  @UiThread
  public AddRemarksActivity_ViewBinding(AddRemarksActivity target) {
    // Uses the window's decor view, so lookups search the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRemarksActivity_ViewBinding(AddRemarksActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or has the wrong view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.remarksEdit = Utils.findRequiredViewAsType(source, R.id.remarks_edit, "field 'remarksEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRemarksActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.remarksEdit = null;
  }
}
