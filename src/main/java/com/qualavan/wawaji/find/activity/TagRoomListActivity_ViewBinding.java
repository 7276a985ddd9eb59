/*
 * Looks up this activity's four annotated views from a root view and assigns them to its public
 * fields, and clears them again on unbind. ButterKnife.bind(this) in the activity reaches this
 * class through the single-argument constructor, which uses the window's decor view as the lookup
 * root.
 */
package com.qualavan.wawaji.find.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TagRoomListActivity_ViewBinding implements Unbinder {
  private TagRoomListActivity target;

  @UiThread
  public TagRoomListActivity_ViewBinding(TagRoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from the layout or the view has a different type, so
   * the activity's fields are never left null after binding succeeds.
   */
  @UiThread
  public TagRoomListActivity_ViewBinding(TagRoomListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.hotWawaRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_wawa_recycler_view, "field 'hotWawaRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind call finds it null and throws
   * instead of running silently; nulling the fields drops the activity's references to its views.
   */
  @CallSuper
  @Override
  public void unbind() {
    TagRoomListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.commRefreshHeader = null;
    target.hotWawaRecyclerView = null;
    target.commListRefresh = null;
  }
}
