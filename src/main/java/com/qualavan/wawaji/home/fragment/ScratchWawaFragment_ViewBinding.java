/*
 * Binds ScratchWawaFragment's view fields to views found under a root view and wires three of them
 * to debounced click handlers on the fragment. The constructor fills nine fields in order and
 * keeps the three clickable views in private fields. unbind() clears the fields, then removes
 * those listeners, and throws if the binding was already cleared.
 */
package com.qualavan.wawaji.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.TabPageIndicator;

public class ScratchWawaFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value means the binding has been
   * cleared.
   */
  private ScratchWawaFragment target;

  private View commTitlebarMessageIvView;

  private View commTitlebarSearchView;

  /**
   * Holds the invite_money_view view, whose click calls inviteMoneyOnClick().
   */
  private View inviteMoneyClickView;

  /**
   * A missing id or type mismatch makes the ButterKnife lookup throw with the quoted description,
   * leaving the fields assigned so far in place on the fragment.
   */
  @UiThread
  public ScratchWawaFragment_ViewBinding(final ScratchWawaFragment target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.commTitlebarImg = Utils.findRequiredViewAsType(source, R.id.comm_titlebar_img, "field 'commTitlebarImg'", ImageView.class);
    // The untyped lookup lets the same instance be cast into commTitlebarMessageIv, saved for
    // unbind() and given the packetOnclick() listener.
    view = Utils.findRequiredView(source, R.id.comm_titlebar_message_iv, "field 'commTitlebarMessageIv' and method 'packetOnclick'");
    target.commTitlebarMessageIv = Utils.castView(view, R.id.comm_titlebar_message_iv, "field 'commTitlebarMessageIv'", ImageView.class);
    commTitlebarMessageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packetOnclick();
      }
    });
    target.commTitlebarMessageNumTxt = Utils.findRequiredViewAsType(source, R.id.comm_titlebar_message_num_txt, "field 'commTitlebarMessageNumTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comm_titlebar_search, "field 'commTitlebarSearch' and method 'searchOnClick'");
    target.commTitlebarSearch = Utils.castView(view, R.id.comm_titlebar_search, "field 'commTitlebarSearch'", ImageView.class);
    commTitlebarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClick();
      }
    });
    // The cast requires the layout element to be a LottieAnimationView or a subclass, or the
    // lookup throws.
    view = Utils.findRequiredView(source, R.id.invite_money_view, "field 'inviteMoneyView' and method 'inviteMoneyOnClick'");
    target.inviteMoneyView = Utils.castView(view, R.id.invite_money_view, "field 'inviteMoneyView'", LottieAnimationView.class);
    inviteMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteMoneyOnClick();
      }
    });
    // Only the id passed to the lookup matters here; the field names differ from the id names.
    target.leftArrow = Utils.findRequiredViewAsType(source, R.id.id_home_indicator_left_arrow_iv, "field 'leftArrow'", ImageView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.id_home_indicator_right_arrow_iv, "field 'rightArrow'", ImageView.class);
  }

  /**
   * Clearing this.target first makes any repeated unbind() throw IllegalStateException instead of
   * reaching the already-nulled saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScratchWawaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.commTitlebarImg = null;
    target.commTitlebarMessageIv = null;
    target.commTitlebarMessageNumTxt = null;
    target.commTitlebarSearch = null;
    target.inviteMoneyView = null;
    target.leftArrow = null;
    target.rightArrow = null;

    // Each anonymous listener captures the fragment, so removing it cuts the view's reference to
    // the fragment.
    commTitlebarMessageIvView.setOnClickListener(null);
    commTitlebarMessageIvView = null;
    commTitlebarSearchView.setOnClickListener(null);
    commTitlebarSearchView = null;
    inviteMoneyClickView.setOnClickListener(null);
    inviteMoneyClickView = null;
  }
}
