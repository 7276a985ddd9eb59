/*
 * ButterKnife binding for the share-machine activity: it finds the ViewPager and TabLayout by id
 * under a root view and clears both fields in unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.qualavan.wawaji.modules.tasksystem.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;

public class NewTaskSystemShareMachineActivity_ViewBinding implements Unbinder {
  private NewTaskSystemShareMachineActivity target;

  @UiThread
  public NewTaskSystemShareMachineActivity_ViewBinding(
      NewTaskSystemShareMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTaskSystemShareMachineActivity_ViewBinding(NewTaskSystemShareMachineActivity target,
      View source) {
    this.target = target;

    // Throws if either view is missing or has the wrong type, naming the field in the error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_share_machine_fragment_vp, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_share_machine_fragment_tl, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskSystemShareMachineActivity target = this.target;
    // Guards against unbinding twice; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
