/*
 * Binds the new-address form's text, edit and label views onto AddNewAddressActivty, all looked up
 * from one root view. The district row is the only clickable view, and its debounced listener
 * calls userDistrictOnClick. unbind nulls every bound field and removes that listener, and it may
 * run only once per binding.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class AddNewAddressActivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null guards against a repeated unbind.
   */
  private AddNewAddressActivty target;

  /**
   * The district row is held here only so unbind can remove its click listener.
   */
  private View view2131297264;

  @UiThread
  public AddNewAddressActivty_ViewBinding(AddNewAddressActivty target) {
    // Searches from the activity window's decor view, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewAddressActivty_ViewBinding(final AddNewAddressActivty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has an unexpected type, so a layout
    // change that drops a view fails at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    target.userPhoneTxt = Utils.findRequiredViewAsType(source, R.id.user_phone_txt, "field 'userPhoneTxt'", TextView.class);
    target.userPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_phone_edit, "field 'userPhoneEdit'", EditText.class);
    target.userProvince = Utils.findRequiredViewAsType(source, R.id.user_province, "field 'userProvince'", TextView.class);
    target.userCity = Utils.findRequiredViewAsType(source, R.id.user_city, "field 'userCity'", TextView.class);
    target.userDetailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.user_detailed_address_txt, "field 'userDetailedAddressTxt'", TextView.class);
    target.userDetailedAddressEdit = Utils.findRequiredViewAsType(source, R.id.user_detailed_address_edit, "field 'userDetailedAddressEdit'", EditText.class);
    // The district layout is both a field and a click source, so one found view is cast for the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.user_district_layout, "field 'userDistrictLayout' and method 'userDistrictOnClick'");
    target.userDistrictLayout = Utils.castView(view, R.id.user_district_layout, "field 'userDistrictLayout'", LinearLayout.class);
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userDistrictOnClick();
      }
    });
    // userCount is bound after the click setup; the order of these independent lookups does not
    // matter.
    target.userCount = Utils.findRequiredViewAsType(source, R.id.user_count, "field 'userCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewAddressActivty target = this.target;
    // Reading target into a local before nulling it lets the field resets below still reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.userNameEdit = null;
    target.userPhoneTxt = null;
    target.userPhoneEdit = null;
    target.userProvince = null;
    target.userCity = null;
    target.userDetailedAddressTxt = null;
    target.userDetailedAddressEdit = null;
    target.userDistrictLayout = null;
    target.userCount = null;

    // Removing the listener stops the row from holding a reference to the activity through the
    // captured target.
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
  }
}
