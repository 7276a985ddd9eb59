/*
 * Wires a CategoryFragment to its inflated layout. The constructor finds the recycler view, the
 * refresh layout and the admin button by id and casts each to its field type, and debounced clicks
 * on the button go to adminOnClick. unbind reverses this by clearing the fields and the listener,
 * and it may run only once: the held target reference also marks whether unbinding has already
 * happened.
 */
package com.qualavan.wawaji.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the target's adminBtn field has
   * been set to null.
   */
  private View viewAdminBtn;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeListRefresh = Utils.findRequiredViewAsType(source, R.id.home_list_refresh, "field 'homeListRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.admin_btn, "field 'adminBtn' and method 'adminOnClick'");
    target.adminBtn = Utils.castView(view, R.id.admin_btn, "field 'adminBtn'", FloatingActionButton.class);
    viewAdminBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adminOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second call finds target already nulled and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeListRefresh = null;
    target.adminBtn = null;

    viewAdminBtn.setOnClickListener(null);
    viewAdminBtn = null;
  }
}
