/*
 * Binds BrandDescriptionActivity's eight view fields by id from a root view and routes clicks on
 * brand_check_more_txt to brandCheckMoreOnclick. unbind nulls those fields, removes that listener
 * and may run only once. brandCheckMoreView keeps the clickable view so its listener can still be
 * removed after the activity's field is cleared.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDescriptionActivity_ViewBinding implements Unbinder {
  private BrandDescriptionActivity target;

  private View brandCheckMoreView;

  @UiThread
  public BrandDescriptionActivity_ViewBinding(BrandDescriptionActivity target) {
    // Searches from the window's decor view, so all eight ids must be in the activity's content,
    // or a lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDescriptionActivity_ViewBinding(final BrandDescriptionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.brandDescriptionIv = Utils.findRequiredViewAsType(source, R.id.brand_description_iv, "field 'brandDescriptionIv'", ImageView.class);
    target.brandDescriptionTitleTxt = Utils.findRequiredViewAsType(source, R.id.brand_description_title_txt, "field 'brandDescriptionTitleTxt'", TextView.class);
    target.brandDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.brand_description_txt, "field 'brandDescriptionTxt'", TextView.class);
    target.brandDescriptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_description_recycler_view, "field 'brandDescriptionRecyclerView'", RecyclerView.class);
    target.homeListRefresh = Utils.findRequiredViewAsType(source, R.id.home_list_refresh, "field 'homeListRefresh'", SmartRefreshLayout.class);
    // Found as a plain View first so it can be cast into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.brand_check_more_txt, "field 'brandCheckMoreTxt' and method 'brandCheckMoreOnclick'");
    target.brandCheckMoreTxt = Utils.castView(view, R.id.brand_check_more_txt, "field 'brandCheckMoreTxt'", TextView.class);
    brandCheckMoreView = view;
    // The debouncing listener suppresses rapid repeat clicks; the activity may later replace it
    // with its own listener on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.brandCheckMoreOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDescriptionActivity target = this.target;
    // The first call nulls target, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.commRefreshHeader = null;
    target.brandDescriptionIv = null;
    target.brandDescriptionTitleTxt = null;
    target.brandDescriptionTxt = null;
    target.brandDescriptionRecyclerView = null;
    target.homeListRefresh = null;
    target.brandCheckMoreTxt = null;

    // Clears whatever listener the view holds at this point, including one the activity set later.
    brandCheckMoreView.setOnClickListener(null);
    brandCheckMoreView = null;
  }
}
