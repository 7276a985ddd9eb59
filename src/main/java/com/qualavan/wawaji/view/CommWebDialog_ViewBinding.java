/*
 * Attaches a debounced click listener to the dialog's close view that calls closeDialogOnClick,
 * and removes it on unbind. The close view is kept in a field so unbind can clear its listener.
 */
package com.qualavan.wawaji.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class CommWebDialog_ViewBinding implements Unbinder {
  private CommWebDialog target;

  private View closeView;

  @UiThread
  public CommWebDialog_ViewBinding(CommWebDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommWebDialog_ViewBinding(final CommWebDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no close view, so the dialog's layout must contain it.
    view = Utils.findRequiredView(source, R.id.comm_web_dialog_close, "method 'closeDialogOnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialogOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommWebDialog target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
