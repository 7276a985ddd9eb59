/*
 * ButterKnife binding for ChargeAdapter.ViewHolder. The constructor finds the price, count and
 * title TextViews in the item view and stores them in the holder's public fields. unbind clears
 * those fields and may be called only once.
 */
package com.qualavan.wawaji.my.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class ChargeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChargeAdapter.ViewHolder holder;

    @UiThread
    public ChargeAdapter$ViewHolder_ViewBinding(ChargeAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each string names the target field and is used in the error raised when the view is
        // missing or has another type.
        holder.mPriceText = Utils.findRequiredViewAsType(source, R.id.charge_item_price, "field 'mPriceText'", TextView.class);
        holder.mCountText = Utils.findRequiredViewAsType(source, R.id.charge_count, "field 'mCountText'", TextView.class);
        holder.mTitleText = Utils.findRequiredViewAsType(source, R.id.charge_title, "field 'mTitleText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeAdapter.ViewHolder holder = this.holder;
        // A holder of null means unbind already ran, so a second call throws instead of quietly
        // doing nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mPriceText = null;
            holder.mCountText = null;
            holder.mTitleText = null;
        }
    }
}
