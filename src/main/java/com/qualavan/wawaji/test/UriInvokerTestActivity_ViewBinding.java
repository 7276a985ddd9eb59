/*
 * ButterKnife binding for UriInvokerTestActivity. The constructor finds the edit text and the go
 * button in a source view and sends debounced clicks to go. unbind clears these references and may
 * be called only once per binding.
 */
package com.qualavan.wawaji.test;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class UriInvokerTestActivity_ViewBinding implements Unbinder {
  private UriInvokerTestActivity target;

  private View viewGo;

  @UiThread
  public UriInvokerTestActivity_ViewBinding(UriInvokerTestActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UriInvokerTestActivity_ViewBinding(final UriInvokerTestActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUri = Utils.findRequiredViewAsType(source, R.id.test_et_uri, "field 'mEtUri'", EditText.class);
    view = Utils.findRequiredView(source, R.id.test_go, "method 'go'");
    viewGo = view;
    // The debouncing listener forwards a tap to target.go, which reads target.mEtUri, so the field
    // is assigned first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UriInvokerTestActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUri = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    viewGo.setOnClickListener(null);
    viewGo = null;
  }
}
