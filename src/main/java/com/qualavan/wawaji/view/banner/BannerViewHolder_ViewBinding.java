/*
 * Binds a BannerViewHolder to views found under source: the container, the Banner, and the left
 * and right arrow images, with each arrow's click sent to the holder's method through a debouncing
 * listener. unbind reverses this once, nulling the holder's fields and detaching both click
 * listeners; a second call throws, because target has already been cleared.
 */
package com.qualavan.wawaji.view.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's field is nulled.
   */
  private View viewBannerLeft;

  private View viewBannerRight;

  @UiThread
  public BannerViewHolder_ViewBinding(final BannerViewHolder target, View source) {
    this.target = target;

    View view;
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerContainer'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // A view missing from source makes this throw, with a message naming the field and method, so
    // the layout must contain these ids.
    view = Utils.findRequiredView(source, R.id.banner_left, "field 'leftBtn' and method 'bannerLeftOnClick'");
    target.leftBtn = Utils.castView(view, R.id.banner_left, "field 'leftBtn'", ImageView.class);
    viewBannerLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerLeftOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_right, "field 'rightBtn' and method 'bannerRightOnClick'");
    target.rightBtn = Utils.castView(view, R.id.banner_right, "field 'rightBtn'", ImageView.class);
    viewBannerRight = view;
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
    BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.bannerContainer = null;
    target.mBanner = null;
    target.leftBtn = null;
    target.rightBtn = null;

    viewBannerLeft.setOnClickListener(null);
    viewBannerLeft = null;
    viewBannerRight.setOnClickListener(null);
    viewBannerRight = null;
  }
}
