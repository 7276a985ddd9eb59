/*
 * ButterKnife binding for CommScrollWebFragment. The parent binding fills the container, loading
 * view and title bar fields first, and then this binding looks up the webview_scroll ScrollView.
 * unbind clears its own field before calling super.unbind, and throws IllegalStateException if
 * called a second time.
 */
package com.qualavan.wawaji.comm.base;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class CommScrollWebFragment_ViewBinding extends BaseWebNewFragment_ViewBinding {
  private CommScrollWebFragment target;

  @UiThread
  public CommScrollWebFragment_ViewBinding(CommScrollWebFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.webview_scroll, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CommScrollWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;

    super.unbind();
  }
}
