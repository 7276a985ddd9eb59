/*
 * Finds the fragment's container and loading view by id and assigns them to its fields; unbind
 * sets both fields back to null. ButterKnife's findRequiredViewAsType throws if a view is missing
 * or has the wrong type.
 */
package com.qualavan.wawaji.base;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommBeatLoadingView;

public class BaseWebNewFragment_ViewBinding implements Unbinder {
  private BaseWebNewFragment target;

  @UiThread
  public BaseWebNewFragment_ViewBinding(BaseWebNewFragment target, View source) {
    this.target = target;

    target.webviewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webviewContainer'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.opinion_callback_loading, "field 'loadingView'", CommBeatLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebNewFragment target = this.target;
    // Because target is set to null on the first unbind, a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewContainer = null;
    target.loadingView = null;
  }
}
