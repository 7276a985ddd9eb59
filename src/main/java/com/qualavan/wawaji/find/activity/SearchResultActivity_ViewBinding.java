/*
 * Binds SearchResultActivity's views by id into its public fields, including the refresh header
 * and refresh layout. It attaches click handlers to the clear icon and the cancel text, and unbind
 * nulls the fields and removes both listeners. Every lookup is required, so the result layout must
 * define each id before the constructor runs.
 */
package com.qualavan.wawaji.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View viewSearchCloseIv;

  /**
   * The cancel text is bound only through its handler and has no activity field, so this is the
   * sole reference unbind can use to detach it.
   */
  private View viewSearchCancelTxt;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.roomSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_select_recycler_view, "field 'roomSelectRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchInputEdit = Utils.findRequiredViewAsType(source, R.id.search_input_edit, "field 'searchInputEdit'", EditText.class);
    View view;
    // The description names both the field and the handler, so the error for a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.search_close_iv, "field 'searchCloseIv' and method 'searchCloseOnClick'");
    target.searchCloseIv = Utils.castView(view, R.id.search_close_iv, "field 'searchCloseIv'", ImageView.class);
    viewSearchCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCloseOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel_txt, "method 'cancelOnClick'");
    viewSearchCancelTxt = view;
    // Taps call cancelOnClick, which finishes the result screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws above rather than clearing twice.
    this.target = null;

    target.commRefreshHeader = null;
    target.roomSelectRecyclerView = null;
    target.commListRefresh = null;
    target.searchIv = null;
    target.searchInputEdit = null;
    target.searchCloseIv = null;

    // Listeners are removed after the fields are cleared, using the references held here.
    viewSearchCloseIv.setOnClickListener(null);
    viewSearchCloseIv = null;
    viewSearchCancelTxt.setOnClickListener(null);
    viewSearchCancelTxt = null;
  }
}
