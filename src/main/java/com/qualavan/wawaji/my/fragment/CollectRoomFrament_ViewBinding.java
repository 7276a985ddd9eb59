/*
 * Butter Knife binder for CollectRoomFrament: it fills the three public view fields from the
 * source view by id, and unbind clears them to null, which lets the fragment's callbacks check
 * commListRefresh for null and skip view work after the view is gone.
 */
package com.qualavan.wawaji.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Uses the same ids as the brand binder, because both fragments inflate fragment_collect_brand.
 */
public class CollectRoomFrament_ViewBinding implements Unbinder {
  private CollectRoomFrament target;

  @UiThread
  public CollectRoomFrament_ViewBinding(CollectRoomFrament target, View source) {
    this.target = target;

    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.collectionBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.collection_brand_recycler_view, "field 'collectionBrandRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectRoomFrament target = this.target;
    // Throws if unbind runs twice, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commRefreshHeader = null;
    target.collectionBrandRecyclerView = null;
    target.commListRefresh = null;
  }
}
