/*
 * Connects a SettingNotificationActivity to its layout. It finds the notification recycler view
 * and the refresh layout under a root view and stores them in the activity's fields. It also puts
 * debounced click listeners on the read-all icon and the read-all text, and both listeners call
 * the activity's readAll. After binding, unbind may run once to clear the fields and listeners; a
 * second call throws.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class SettingNotificationActivity_ViewBinding implements Unbinder {
  private SettingNotificationActivity activity;

  /**
   * Kept so unbind can detach this view's click listener; readAllTextView below is kept for the
   * same reason.
   */
  private View readAllIconView;

  private View readAllTextView;

  @UiThread
  public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target) {
    // The window's decor view is used as the root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNotificationActivity_ViewBinding(final SettingNotificationActivity target,
      View source) {
    this.activity = target;

    View view;
    target.notificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recycler_view, "field 'notificationRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.id_notification_readd_all_iv, "method 'readAll'");
    readAllIconView = view;
    // The debouncing listener keeps rapid repeated taps from calling readAll several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_notification_readd_all_tv, "method 'readAll'");
    readAllTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNotificationActivity target = activity;
    // A null activity marks the bindings as already cleared, so a second unbind fails at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.notificationRecyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    readAllIconView.setOnClickListener(null);
    readAllIconView = null;
    readAllTextView.setOnClickListener(null);
    readAllTextView = null;
  }
}
