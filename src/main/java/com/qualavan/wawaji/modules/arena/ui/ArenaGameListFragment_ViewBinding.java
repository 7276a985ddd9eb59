/*
 * Connects the fragment's two public view fields to views found by id in the given root, failing
 * at once if either id is missing or has the wrong type. unbind sets both fields back to null so
 * the fragment drops its view references, and a second unbind throws IllegalStateException.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArenaGameListFragment_ViewBinding implements Unbinder {
  private ArenaGameListFragment target;

  @UiThread
  public ArenaGameListFragment_ViewBinding(ArenaGameListFragment target, View source) {
    this.target = target;

    target.gameListRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_competition_game_list_rv, "field 'gameListRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_competition_game_list_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArenaGameListFragment target = this.target;
    // target is cleared just after this check, so the check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameListRecyclerView = null;
    target.refreshLayout = null;
  }
}
