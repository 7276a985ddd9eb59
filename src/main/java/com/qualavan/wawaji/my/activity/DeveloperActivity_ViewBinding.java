/*
 * Binds DeveloperActivity's eight view fields from the layout and attaches click handlers to two
 * buttons that have no field; unbind clears both. Only the two click views are kept here, because
 * unbind needs them to remove their listeners. A second unbind throws because target is nulled
 * first.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;

public class DeveloperActivity_ViewBinding implements Unbinder {
  @UiThread
  public DeveloperActivity_ViewBinding(DeveloperActivity target) {
    // The decor view as root makes every view in the activity's window searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeveloperActivity_ViewBinding(final DeveloperActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.developerMode = Utils.findRequiredViewAsType(source, R.id.developer_mode, "field 'developerMode'", CommFuctionEntryBar.class);
    target.developerApi = Utils.findRequiredViewAsType(source, R.id.developer_api, "field 'developerApi'", EditText.class);
    target.environmentTest = Utils.findRequiredViewAsType(source, R.id.environment_test, "field 'environmentTest'", RadioButton.class);
    target.environmentPre = Utils.findRequiredViewAsType(source, R.id.environment_pre, "field 'environmentPre'", RadioButton.class);
    target.environmentOnline = Utils.findRequiredViewAsType(source, R.id.environment_online, "field 'environmentOnline'", RadioButton.class);
    target.environmentMode = Utils.findRequiredViewAsType(source, R.id.environment_mode, "field 'environmentMode'", RadioGroup.class);
    target.cameraBaseLine = Utils.findRequiredViewAsType(source, R.id.camera_base_line, "field 'cameraBaseLine'", CommFuctionEntryBar.class);
    // Bound only for its click: the description names just the method, and the activity gets no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.developer_web_test, "method 'developerWebTest'");
    developerWebTestView = view;
    // The debouncing listener turns a fast double tap into one call, so only one web test screen
    // starts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developerWebTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.developer_uri_invoker_test, "method 'developerUriTest'");
    developerUriTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.developerUriTest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeveloperActivity target = this.target;
    // Reading and nulling target first turns a repeated unbind into this exception instead of a
    // NullPointerException on the cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.developerMode = null;
    target.developerApi = null;
    target.environmentTest = null;
    target.environmentPre = null;
    target.environmentOnline = null;
    target.environmentMode = null;
    target.cameraBaseLine = null;

    // Removing the listener drops the view's reference to the activity that the anonymous handler
    // captured.
    developerWebTestView.setOnClickListener(null);
    developerWebTestView = null;
    developerUriTestView.setOnClickListener(null);
    developerUriTestView = null;
  }

  private DeveloperActivity target;

  private View developerWebTestView;

  private View developerUriTestView;
}
