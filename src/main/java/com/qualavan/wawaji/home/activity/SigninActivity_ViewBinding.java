/*
 * Connects a SigninActivity to its inflated layout with Butter Knife. The constructor finds each
 * required view under the source root and stores it in the activity's fields. It attaches
 * debounced click listeners that call the activity's handlers, plus a long-click listener on the
 * top background. unbind() reverses this: it nulls the fields, detaches every listener and drops
 * the views. It may be called only once per binding.
 */
package com.qualavan.wawaji.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class SigninActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() uses null here to detect a second call.
   */
  private SigninActivity target;

  /**
   * The views that carry listeners are kept here so unbind() can detach them; the protocol,
   * privacy and top-background views have no activity field, so these are their only references.
   */
  private View signinView;

  private View termsAndPolicyTxtView;

  private View selectLoginTypeView;

  private View userProtocolView;

  private View privacyView;

  private View loginTopBgView;

  @UiThread
  public SigninActivity_ViewBinding(SigninActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description goes into that error message.
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.signin_email, "field 'mEmailInput'", EditText.class);
    target.mPasswdInput = Utils.findRequiredViewAsType(source, R.id.signin_passwd, "field 'mPasswdInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signin_button, "field 'signinButton' and method 'signinClick'");
    target.signinButton = Utils.castView(view, R.id.signin_button, "field 'signinButton'", Button.class);
    signinView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a fast double tap calls signinClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signinClick();
      }
    });
    target.termsAndPolicyCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_and_policy_check_box, "field 'termsAndPolicyCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.terms_and_policy_txt, "field 'termsAndPolicyTxt' and method 'termsAndPolicyOnClick'");
    target.termsAndPolicyTxt = Utils.castView(view, R.id.terms_and_policy_txt, "field 'termsAndPolicyTxt'", TextView.class);
    termsAndPolicyTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsAndPolicyOnClick();
      }
    });
    target.termsAndPolicyLayout = Utils.findRequiredViewAsType(source, R.id.terms_and_policy_layout, "field 'termsAndPolicyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_login_type_tv, "field 'selectLoginTypeTv' and method 'selectLoginTypeClick'");
    target.selectLoginTypeTv = Utils.castView(view, R.id.select_login_type_tv, "field 'selectLoginTypeTv'", TextView.class);
    selectLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLoginTypeClick();
      }
    });
    // These two views are bound only for their click handlers and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.user_protocol_txt, "method 'userProtocolOnClick'");
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProtocolOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_txt, "method 'privacyOnClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_top_bg, "method 'loginTopBgClick'");
    loginTopBgView = view;
    // Not debounced; the boolean from loginTopBgClick tells Android whether the long press was
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.loginTopBgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SigninActivity target = this.target;
    // A second unbind() fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailInput = null;
    target.mPasswdInput = null;
    target.signinButton = null;
    target.termsAndPolicyCheckBox = null;
    target.termsAndPolicyTxt = null;
    target.termsAndPolicyLayout = null;
    target.selectLoginTypeTv = null;

    // Removing each listener drops the anonymous classes that still hold the captured activity.
    signinView.setOnClickListener(null);
    signinView = null;
    termsAndPolicyTxtView.setOnClickListener(null);
    termsAndPolicyTxtView = null;
    selectLoginTypeView.setOnClickListener(null);
    selectLoginTypeView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    loginTopBgView.setOnLongClickListener(null);
    loginTopBgView = null;
  }
}
