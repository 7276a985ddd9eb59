/*
 * Connects the dialog's annotated fields to views found under a source view, and routes clicks on
 * the close icon to close() through a debouncing listener. unbind() clears those references and
 * the listener, and may run only once.
 */
package com.qualavan.wawaji.modules.mydoll.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class LogisticsInfoBottomDialog_ViewBinding implements Unbinder {
  private LogisticsInfoBottomDialog target;

  private View closeView;

  @UiThread
  public LogisticsInfoBottomDialog_ViewBinding(LogisticsInfoBottomDialog target) {
    // Looks views up in the window's decor view, so it only succeeds after setContentView has run,
    // as in the dialog's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsInfoBottomDialog_ViewBinding(final LogisticsInfoBottomDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_logistics_dialog_rv, "field 'recyclerView'", RecyclerView.class);
    target.logisticsCompanyTv = Utils.findRequiredViewAsType(source, R.id.id_dialog_logistics_co_tv, "field 'logisticsCompanyTv'", TextView.class);
    target.logisticsNumberTv = Utils.findRequiredViewAsType(source, R.id.id_dialog_logistics_no_tv, "field 'logisticsNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_logistics_dialog_close_iv, "method 'close'");
    closeView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so close() is
    // not run twice for one rapid double tap.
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
    LogisticsInfoBottomDialog target = this.target;
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.logisticsCompanyTv = null;
    target.logisticsNumberTv = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
