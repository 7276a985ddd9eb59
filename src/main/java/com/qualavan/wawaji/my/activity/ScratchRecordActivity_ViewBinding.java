/*
 * Connects the title bar, tab strip and pager of ScratchRecordActivity to its fields and clears
 * them again on unbind. Every lookup is required, so the layout must be set before binding, and
 * unbind throws if called a second time.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class ScratchRecordActivity_ViewBinding implements Unbinder {
  private ScratchRecordActivity activity;

  @UiThread
  public ScratchRecordActivity_ViewBinding(ScratchRecordActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScratchRecordActivity_ViewBinding(ScratchRecordActivity target, View source) {
    this.activity = target;

    // Binding fails if any id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.historyTabs = Utils.findRequiredViewAsType(source, R.id.history_tabs, "field 'historyTabs'", TabLayout.class);
    target.historyViewpager = Utils.findRequiredViewAsType(source, R.id.history_viewpager, "field 'historyViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchRecordActivity activity = this.activity;
    // The cleared activity field marks bindings as released.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.titleBar = null;
    activity.historyTabs = null;
    activity.historyViewpager = null;
  }
}
