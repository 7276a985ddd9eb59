/*
 * Binds the one chip-count TextView of MyChipViewHolder by id and clears it on unbind. This
 * binding has no click listeners, so unbind only nulls the field, and a second call throws.
 */
package com.qualavan.wawaji.modules.shop.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class MyChipViewHolder_ViewBinding implements Unbinder {
  private MyChipViewHolder target;

  @UiThread
  public MyChipViewHolder_ViewBinding(MyChipViewHolder target, View source) {
    this.target = target;

    target.mTvChip = Utils.findRequiredViewAsType(source, R.id.item_tv_my_chip, "field 'mTvChip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChipViewHolder target = this.target;
    // Clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChip = null;
  }
}
