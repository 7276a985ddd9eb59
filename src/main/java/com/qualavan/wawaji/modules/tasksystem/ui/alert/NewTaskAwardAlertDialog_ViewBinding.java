/*
 * Connects the close control in NewTaskAwardAlertDialog's layout to its close() method, and
 * detaches it again on unbind.
 */
package com.qualavan.wawaji.modules.tasksystem.ui.alert;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class NewTaskAwardAlertDialog_ViewBinding implements Unbinder {
  private NewTaskAwardAlertDialog target;

  private View closeView;

  @UiThread
  public NewTaskAwardAlertDialog_ViewBinding(NewTaskAwardAlertDialog target) {
    // Searches the target's window decor view, so the content view must already be set or
    // findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTaskAwardAlertDialog_ViewBinding(final NewTaskAwardAlertDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_new_task_system_award_layout_close, "method 'close'");
    closeView = view;
    // The debouncing listener filters out repeated clicks that arrive together before calling
    // close().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskAwardAlertDialog target = this.target;
    // A second unbind throws because target is cleared on the first. Removing the listener drops
    // its reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
