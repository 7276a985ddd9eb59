/*
 * ButterKnife binding for NewTaskSystemActivity. The constructor looks up each bound field by id
 * under a root view and wires the exchange button to enterExchange. unbind reverses all of this
 * and can run only once. ButterKnife.bind(this) in the activity's findViews uses the one-argument
 * constructor, which binds against the window's decor view.
 */
package com.qualavan.wawaji.modules.tasksystem.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.tasksystem.ui.widget.NewTaskHorizontalScoreView;

public class NewTaskSystemActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so its null state shows whether the bindings are
   * still live.
   */
  private NewTaskSystemActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View exchangeProductView;

  @UiThread
  public NewTaskSystemActivity_ViewBinding(NewTaskSystemActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTaskSystemActivity_ViewBinding(final NewTaskSystemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted description names the field in that error.
    target.newTaskHorizontalScoreView = Utils.findRequiredViewAsType(source, R.id.task_system_header_horizontal_progress_view, "field 'newTaskHorizontalScoreView'", NewTaskHorizontalScoreView.class);
    target.getTaskSystemTotalActivationTxt = Utils.findRequiredViewAsType(source, R.id.task_system_total_activation_txt, "field 'getTaskSystemTotalActivationTxt'", TextView.class);
    target.taskSystemActivationTxt = Utils.findRequiredViewAsType(source, R.id.task_system_activation_txt, "field 'taskSystemActivationTxt'", TextView.class);
    target.taskSystemRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_system_recycler_view, "field 'taskSystemRecyclerView'", RecyclerView.class);
    target.taskListTitleTv = Utils.findRequiredViewAsType(source, R.id.new_task_system_list_title, "field 'taskListTitleTv'", TextView.class);
    target.taskSystemFreshTaskRv = Utils.findRequiredViewAsType(source, R.id.id_new_task_system_dayily_task_rv, "field 'taskSystemFreshTaskRv'", RecyclerView.class);
    target.freshTaskTitleTv = Utils.findRequiredViewAsType(source, R.id.id_new_task_system_fresh_task_title, "field 'freshTaskTitleTv'", TextView.class);
    target.needMoreTv = Utils.findRequiredViewAsType(source, R.id.id_new_task_need_more_award, "field 'needMoreTv'", TextView.class);
    // The description names the handler method rather than a field, so a missing button is
    // reported against enterExchange.
    view = Utils.findRequiredView(source, R.id.task_system_exchange_product, "method 'enterExchange'");
    exchangeProductView = view;
    // DebouncingOnClickListener ignores further clicks until it resets on the main thread, so a
    // quick double tap calls enterExchange once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterExchange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskSystemActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTaskHorizontalScoreView = null;
    target.getTaskSystemTotalActivationTxt = null;
    target.taskSystemActivationTxt = null;
    target.taskSystemRecyclerView = null;
    target.taskListTitleTv = null;
    target.taskSystemFreshTaskRv = null;
    target.freshTaskTitleTv = null;
    target.needMoreTv = null;

    // Detaching the listener stops the button from keeping the activity reachable through the
    // anonymous listener after unbinding.
    exchangeProductView.setOnClickListener(null);
    exchangeProductView = null;
  }
}
