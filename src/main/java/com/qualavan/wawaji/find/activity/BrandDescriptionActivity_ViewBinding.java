/*
 * Wires BrandDescriptionActivity's nine view fields to views found by id, and attaches click
 * listeners to the follow button and the jump-to-rooms text. A lookup throws if an id is missing
 * or a view has the wrong type, so the layout must contain all of them. The two clickable views
 * are kept in their own fields because unbind must still reach them to remove their listeners
 * after the activity's fields are nulled.
 */
package com.qualavan.wawaji.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.qualavan.wawaji.view.widget.HeaderViewPager;

import io.bugtags.ui.view.rounded.CircleImageView;

public class BrandDescriptionActivity_ViewBinding implements Unbinder {
  private BrandDescriptionActivity target;

  /**
   * Held only so unbind can detach the follow button's click listener.
   */
  private View focusStatusView;

  /**
   * Held only so unbind can detach the jump-to-rooms text's click listener.
   */
  private View scratchWawaView;

  @UiThread
  public BrandDescriptionActivity_ViewBinding(BrandDescriptionActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have been called
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDescriptionActivity_ViewBinding(final BrandDescriptionActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.brandDescriptionIv = Utils.findRequiredViewAsType(source, R.id.brand_description_iv, "field 'brandDescriptionIv'", CircleImageView.class);
    target.brandDescriptionTitleTxt = Utils.findRequiredViewAsType(source, R.id.brand_description_title_txt, "field 'brandDescriptionTitleTxt'", TextView.class);
    target.focusOnCountTxt = Utils.findRequiredViewAsType(source, R.id.focus_on_count_txt, "field 'focusOnCountTxt'", TextView.class);
    // One lookup serves both the field and the click binding; the description string names both in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.focus_on_status_btn, "field 'focusOnStatusBtn' and method 'focusOnStatusClick'");
    target.focusOnStatusBtn = Utils.castView(view, R.id.focus_on_status_btn, "field 'focusOnStatusBtn'", TextView.class);
    focusStatusView = view;
    // The debouncing listener drops rapid repeat taps. Without it a burst could send the same
    // follow request twice, since focused changes only after the server replies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.focusOnStatusClick();
      }
    });
    target.brandDescriptionTl = Utils.findRequiredViewAsType(source, R.id.brand_description_tl, "field 'brandDescriptionTl'", TabLayout.class);
    target.brandDescriptionVp = Utils.findRequiredViewAsType(source, R.id.brand_description_vp, "field 'brandDescriptionVp'", ViewPager.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", HeaderViewPager.class);
    view = Utils.findRequiredView(source, R.id.scratch_wawa_txt, "field 'scratchWawaTxt' and method 'setScratchWawaOnclick'");
    target.scratchWawaTxt = Utils.castView(view, R.id.scratch_wawa_txt, "field 'scratchWawaTxt'", TextView.class);
    scratchWawaView = view;
    // Same debouncing wiring for the text that switches the pager to its second page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setScratchWawaOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDescriptionActivity target = this.target;
    // Clearing target first makes a second unbind throw. Removing the listeners stops the views
    // from calling into the activity after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.brandDescriptionIv = null;
    target.brandDescriptionTitleTxt = null;
    target.focusOnCountTxt = null;
    target.focusOnStatusBtn = null;
    target.brandDescriptionTl = null;
    target.brandDescriptionVp = null;
    target.scrollableLayout = null;
    target.scratchWawaTxt = null;

    focusStatusView.setOnClickListener(null);
    focusStatusView = null;
    scratchWawaView.setOnClickListener(null);
    scratchWawaView = null;
  }
}
