/*
 * Connects MyDollNewActivity to its layout. It finds the indicator, the pager and the banner
 * layout by id and stores them in the activity's fields. It also hooks the close view and the
 * open-settings view to the activity's click handlers through debouncing listeners. unbind undoes
 * all of this and may be called only once.
 */
package com.qualavan.wawaji.modules.mydoll.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.TabPageIndicator;

public class MyDollNewActivity_ViewBinding implements Unbinder {
  private MyDollNewActivity target;

  private View closeImgView;

  private View openNotificationView;

  @UiThread
  public MyDollNewActivity_ViewBinding(MyDollNewActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDollNewActivity_ViewBinding(final MyDollNewActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or is of another type, naming the field in the message.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.notificationTipsLayout = Utils.findRequiredViewAsType(source, R.id.notification_tips_layout, "field 'notificationTipsLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeTipsOnClick'");
    // Kept so unbind can detach the listener later.
    closeImgView = view;
    // The debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTipsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_notification_setting_txt, "method 'openNotificationSettingOnClick'");
    openNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotificationSettingOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDollNewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.notificationTipsLayout = null;

    // Listeners are removed so these views no longer reference the activity.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    openNotificationView.setOnClickListener(null);
    openNotificationView = null;
  }
}
