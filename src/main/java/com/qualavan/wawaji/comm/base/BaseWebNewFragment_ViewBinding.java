/*
 * ButterKnife binding for BaseWebNewFragment. The constructor looks up the container, loading view
 * and title bar by id in the given root view and assigns them to the fragment's fields, failing if
 * one is missing or has the wrong type. unbind sets those fields to null and works only once; a
 * second call throws IllegalStateException. Subclass bindings call super.unbind after clearing
 * their own fields.
 */
package com.qualavan.wawaji.comm.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommBeatLoadingView;
import com.qualavan.wawaji.view.SameTitleBarView;

public class BaseWebNewFragment_ViewBinding implements Unbinder {
  private BaseWebNewFragment target;

  @UiThread
  public BaseWebNewFragment_ViewBinding(BaseWebNewFragment target, View source) {
    this.target = target;

    target.webviewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webviewContainer'", ViewGroup.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.opinion_callback_loading, "field 'loadingView'", CommBeatLoadingView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.same_title_bar, "field 'mTitleView'", SameTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewContainer = null;
    target.loadingView = null;
    target.mTitleView = null;
  }
}
