/*
 * Binds the splash views and wires three click targets to NewSplashActivity's methods. The
 * activity constructor uses the window's decor view as the source, and the other constructor finds
 * each view there, casts it to the needed type, and keeps the click targets so unbind can clear
 * their listeners. unbind may run only once.
 */
package com.qualavan.wawaji.modules.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class NewSplashActivity_ViewBinding implements Unbinder {
  private NewSplashActivity target;

  private View viewSplashJumpAdTxt;

  private View viewSplashJoinAdTxt;

  private View viewSplashRootRl;

  @UiThread
  public NewSplashActivity_ViewBinding(NewSplashActivity target) {
    // The decor view holds the whole content hierarchy, so every id in the layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSplashActivity_ViewBinding(final NewSplashActivity target, View source) {
    this.target = target;

    View view;
    // The skip text is both a field and a click target, so it is kept in viewSplashJumpAdTxt as
    // well.
    view = Utils.findRequiredView(source, R.id.splash_jump_ad_txt, "field 'splashJumpAdTxt' and method 'splashJumpAdClick'");
    target.splashJumpAdTxt = Utils.castView(view, R.id.splash_jump_ad_txt, "field 'splashJumpAdTxt'", TextView.class);
    viewSplashJumpAdTxt = view;
    // The debouncing listener drops rapid repeated taps on the skip text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splashJumpAdClick();
      }
    });
    target.adImage = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'adImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.splash_join_ad_txt, "field 'splashJoinAdTxt' and method 'splashJoinAdClick'");
    target.splashJoinAdTxt = Utils.castView(view, R.id.splash_join_ad_txt, "field 'splashJoinAdTxt'", TextView.class);
    viewSplashJoinAdTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splashJoinAdClick();
      }
    });
    target.splashLogo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'splashLogo'", ImageView.class);
    // The root has a click method but no field, so only the view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.splash_root_rl, "method 'splashRootOnclick'");
    viewSplashRootRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splashRootOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSplashActivity target = this.target;
    // target is cleared first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashJumpAdTxt = null;
    target.adImage = null;
    target.splashJoinAdTxt = null;
    target.splashLogo = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    viewSplashJumpAdTxt.setOnClickListener(null);
    viewSplashJumpAdTxt = null;
    viewSplashJoinAdTxt.setOnClickListener(null);
    viewSplashJoinAdTxt = null;
    viewSplashRootRl.setOnClickListener(null);
    viewSplashRootRl = null;
  }
}
