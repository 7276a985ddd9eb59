/*
 * Binds CollectionActivity's tab layout and view pager fields from the layout and nulls them in
 * unbind, which throws if called a second time.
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

public class CollectionActivity_ViewBinding implements Unbinder {
  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // The decor view lets the lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
    this.target = target;

    target.collectTl = Utils.findRequiredViewAsType(source, R.id.collect_tl, "field 'collectTl'", TabLayout.class);
    target.collectVp = Utils.findRequiredViewAsType(source, R.id.collect_vp, "field 'collectVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // Nulling target first turns a repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectTl = null;
    target.collectVp = null;
  }

  private CollectionActivity target;
}
