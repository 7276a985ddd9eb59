/*
 * Connects the invitation-reward screen's views to the activity's fields and sends clicks on the
 * continue link to the activity's share method; unbind undoes both. Every view is a required
 * lookup by id under the given root, cast to its field's type, so a missing or wrongly typed view
 * fails when binding. Only the continue view is held here, since it is the one view with a
 * listener to detach.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingInvitationAwardNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as the "already unbound" flag.
   */
  private SettingInvitationAwardNewActivity target;

  private View invitationContinueView;

  @UiThread
  public SettingInvitationAwardNewActivity_ViewBinding(SettingInvitationAwardNewActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingInvitationAwardNewActivity_ViewBinding(final SettingInvitationAwardNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.invitationCodeLayout = Utils.findRequiredViewAsType(source, R.id.invitation_code_layout, "field 'invitationCodeLayout'", LinearLayout.class);
    target.invitationTopTips = Utils.findRequiredViewAsType(source, R.id.invitation_top_tips, "field 'invitationTopTips'", TextView.class);
    target.invitationListRecycler = Utils.findRequiredViewAsType(source, R.id.invitation_list_recycler, "field 'invitationListRecycler'", RecyclerView.class);
    target.invitationBottomTips = Utils.findRequiredViewAsType(source, R.id.invitation_bottom_tips, "field 'invitationBottomTips'", TextView.class);
    target.invitationFrientCountTxt = Utils.findRequiredViewAsType(source, R.id.invitation_frient_count_txt, "field 'invitationFrientCountTxt'", TextView.class);
    // The continue view is looked up once and used both for the field and for the click target.
    view = Utils.findRequiredView(source, R.id.invitation_continue_txt, "field 'invitationContinueTxt' and method 'invitationCodeShareClick'");
    target.invitationContinueTxt = Utils.castView(view, R.id.invitation_continue_txt, "field 'invitationContinueTxt'", TextView.class);
    invitationContinueView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a double tap does not open the share dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invitationCodeShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingInvitationAwardNewActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.title = null;
    target.invitationCodeLayout = null;
    target.invitationTopTips = null;
    target.invitationListRecycler = null;
    target.invitationBottomTips = null;
    target.invitationFrientCountTxt = null;
    target.invitationContinueTxt = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    invitationContinueView.setOnClickListener(null);
    invitationContinueView = null;
  }
}
