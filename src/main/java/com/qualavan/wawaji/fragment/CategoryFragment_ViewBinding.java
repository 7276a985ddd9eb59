/*
 * Connects CategoryFragment's bound fields to views in the given layout and routes the admin
 * button and the two banner arrows to the fragment's click methods. The constructor looks up each
 * view by id, casts it to the field's type and keeps the clickable views so that unbind can detach
 * their listeners before clearing every field. unbind may run only once; a second call throws.
 */
package com.qualavan.wawaji.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View adminBtnView;

  private View bannerLeftView;

  private View bannerRightView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout without these views fails at binding time.
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeListRefresh = Utils.findRequiredViewAsType(source, R.id.home_list_refresh, "field 'homeListRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.admin_btn, "field 'adminBtn' and method 'adminOnClick'");
    target.adminBtn = Utils.castView(view, R.id.admin_btn, "field 'adminBtn'", FloatingActionButton.class);
    adminBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession before they reach
    // adminOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adminOnClick();
      }
    });
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.banner_left, "field 'bannerLeft' and method 'bannerLeftOnClick'");
    target.bannerLeft = Utils.castView(view, R.id.banner_left, "field 'bannerLeft'", ImageView.class);
    bannerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerLeftOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_right, "field 'bannerRight' and method 'bannerRightOnClick'");
    target.bannerRight = Utils.castView(view, R.id.banner_right, "field 'bannerRight'", ImageView.class);
    bannerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerRightOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeListRefresh = null;
    target.adminBtn = null;
    target.bannerLayout = null;
    target.banner = null;
    target.bannerLeft = null;
    target.bannerRight = null;

    // Listeners are removed so the views no longer call back into the fragment.
    adminBtnView.setOnClickListener(null);
    adminBtnView = null;
    bannerLeftView.setOnClickListener(null);
    bannerLeftView = null;
    bannerRightView.setOnClickListener(null);
    bannerRightView = null;
  }
}
