/*
 * Binds the six card views of a HomeCardAdapter.ViewHolder by resource id when constructed, and
 * clears those same fields on unbind. Once unbound, the holder no longer points at views of the
 * inflated card layout.
 */
package com.qualavan.wawaji.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class HomeCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; becomes null once unbind has run.
   */
  private HomeCardAdapter.ViewHolder target;

  @UiThread
  public HomeCardAdapter$ViewHolder_ViewBinding(HomeCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at bind time instead
    // of leaving the field null.
    target.mDollView = Utils.findRequiredViewAsType(source, R.id.room_card_doll, "field 'mDollView'", ImageView.class);
    target.mRoomStatus = Utils.findRequiredViewAsType(source, R.id.room_card_status, "field 'mRoomStatus'", TextView.class);
    target.mRoomName = Utils.findRequiredViewAsType(source, R.id.room_card_name, "field 'mRoomName'", TextView.class);
    target.mRoomPrice = Utils.findRequiredViewAsType(source, R.id.room_card_price, "field 'mRoomPrice'", TextView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.room_card_icon, "field 'mStateView'", ImageView.class);
    target.mOffLineImg = Utils.findRequiredViewAsType(source, R.id.off_line_image, "field 'mOffLineImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCardAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDollView = null;
    target.mRoomStatus = null;
    target.mRoomName = null;
    target.mRoomPrice = null;
    target.mStateView = null;
    target.mOffLineImg = null;
  }
}
