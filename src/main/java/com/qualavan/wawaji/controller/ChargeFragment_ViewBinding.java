/*
 * Binds ChargeFragment's list view by id from the fragment's inflated view and routes clicks on
 * cancel_charge to cancel; that view has no field of its own in the fragment. unbind clears the
 * list field and that listener, and throws if called a second time.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class ChargeFragment_ViewBinding implements Unbinder {
  private ChargeFragment target;

  private View cancelChargeView;

  /**
   * Takes the root view explicitly, because the fragment passes in the view it has just inflated.
   */
  @UiThread
  public ChargeFragment_ViewBinding(final ChargeFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.charge_list, "field 'mListView'", ListView.class);
    // The description names only the method, because no fragment field holds this view.
    view = Utils.findRequiredView(source, R.id.cancel_charge, "method 'cancel'");
    cancelChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    // Only this stored reference reaches the cancel view, since the fragment keeps none.
    cancelChargeView.setOnClickListener(null);
    cancelChargeView = null;
  }
}
