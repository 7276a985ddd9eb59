/*
 * Binds HotWawaActivity's four annotated view fields to views found by id under a source view, and
 * clears them again on unbind. Each lookup fails at once, with a message naming the field, if the
 * id is missing or the view has the wrong type.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotWawaActivity_ViewBinding implements Unbinder {
    private HotWawaActivity target;

    @UiThread
    public HotWawaActivity_ViewBinding(HotWawaActivity target) {
        // With no explicit source, views are looked up in the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotWawaActivity_ViewBinding(HotWawaActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
        target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
        target.hotWawaRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_wawa_recycler_view, "field 'hotWawaRecyclerView'", RecyclerView.class);
        target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotWawaActivity target = this.target;
        // unbind may be called only once: the target reference is dropped first, so a second call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.commRefreshHeader = null;
        target.hotWawaRecyclerView = null;
        target.commListRefresh = null;
    }
}
