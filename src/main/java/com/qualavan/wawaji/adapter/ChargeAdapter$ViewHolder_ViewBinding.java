/*
 * Connects a ChargeAdapter.ViewHolder to its row view. The constructor finds the price, count and
 * title TextViews by id and assigns them to the holder's fields, and unbind sets those fields back
 * to null. unbind works once per binding: it clears the stored holder, so a second call throws
 * IllegalStateException.
 */
package com.qualavan.wawaji.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class ChargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeAdapter.ViewHolder holder;

  @UiThread
  public ChargeAdapter$ViewHolder_ViewBinding(ChargeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if no view has this id or the view is not a TextView, and the
    // quoted field name appears in that error message.
    holder.mPriceText = Utils.findRequiredViewAsType(source, R.id.charge_item_price, "field 'mPriceText'", TextView.class);
    holder.mCountText = Utils.findRequiredViewAsType(source, R.id.charge_count, "field 'mCountText'", TextView.class);
    holder.mTitleText = Utils.findRequiredViewAsType(source, R.id.charge_title, "field 'mTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mPriceText = null;
    holder.mCountText = null;
    holder.mTitleText = null;
  }
}
