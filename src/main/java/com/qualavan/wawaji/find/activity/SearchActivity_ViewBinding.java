/*
 * Binds SearchActivity's views by id into its public fields and wires the clear icon and the
 * cancel text to their click handlers; unbind clears those fields and detaches both listeners.
 * Every lookup is required, so the layout must contain each listed id before the constructor runs.
 */
package com.qualavan.wawaji.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Held for unbind, which detaches the listener through this reference after nulling the
   * activity's searchCloseIv.
   */
  private View viewSearchCloseIv;

  /**
   * The cancel text has no field in the activity; this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View viewSearchCancelTxt;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchInputEdit = Utils.findRequiredViewAsType(source, R.id.search_input_edit, "field 'searchInputEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_close_iv, "field 'searchCloseIv' and method 'searchCloseOnClick'");
    target.searchCloseIv = Utils.castView(view, R.id.search_close_iv, "field 'searchCloseIv'", ImageView.class);
    viewSearchCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCloseOnClick();
      }
    });
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'searchRecyclerView'", RecyclerView.class);
    target.searchHotTopTxt = Utils.findRequiredViewAsType(source, R.id.search_hot_top_txt, "field 'searchHotTopTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_cancel_txt, "method 'cancelOnClick'");
    viewSearchCancelTxt = view;
    // Taps forward to cancelOnClick, which finishes the activity; this listener debounces in the
    // same way as the clear icon's.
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
    SearchActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIv = null;
    target.searchInputEdit = null;
    target.searchCloseIv = null;
    target.searchRecyclerView = null;
    target.searchHotTopTxt = null;

    viewSearchCloseIv.setOnClickListener(null);
    viewSearchCloseIv = null;
    viewSearchCancelTxt.setOnClickListener(null);
    viewSearchCancelTxt = null;
  }
}
