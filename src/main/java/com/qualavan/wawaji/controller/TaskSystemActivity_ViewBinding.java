/*
 * Connects TaskSystemActivity's views to its fields and click methods, and later disconnects them.
 * The constructor looks up each view by id within the given root and assigns it to the matching
 * activity field. For the five chest images, it also attaches a debounced click listener that
 * forwards to the matching reward handler. unbind reverses all of this: it clears the activity
 * fields, removes the listeners and forgets the held views. It can be called only once per
 * binding.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class TaskSystemActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null here marks the binding as already cleared.
     */
    private TaskSystemActivity target;

    /**
     * The five chest views are kept so unbind can remove their listeners after the activity fields
     * are cleared.
     */
    private View rewardOneView;
    private View rewardTwoView;
    private View rewardThreeView;
    private View rewardFourView;
    private View rewardFiveView;

    @UiThread
    public TaskSystemActivity_ViewBinding(TaskSystemActivity target) {
        // Uses the window's decor view as the root, so views are found anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskSystemActivity_ViewBinding(final TaskSystemActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has the wrong type. The quoted
        // text names the field in that error message.
        target.taskSystemActivationTxt = Utils.findRequiredViewAsType(source, R.id.task_system_activation_txt, "field 'taskSystemActivationTxt'", TextView.class);
        target.taskSystemRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_system_recycler_view, "field 'taskSystemRecyclerView'", RecyclerView.class);
        // The chest view is found and cast in separate steps, because the same view is used for
        // both a field and a click method. The description names both for the error message.
        view = Utils.findRequiredView(source, R.id.task_system_reward_one_iv, "field 'taskSystemRewardOneIv' and method 'rewardOneOnClick'");
        target.taskSystemRewardOneIv = Utils.castView(view, R.id.task_system_reward_one_iv, "field 'taskSystemRewardOneIv'", ImageView.class);
        rewardOneView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, which limits duplicate claim
        // requests from quick taps.
        rewardOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rewardOneOnClick();
            }
        });
        target.taskSystemRewardOneTxt = Utils.findRequiredViewAsType(source, R.id.task_system_reward_one_txt, "field 'taskSystemRewardOneTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_system_reward_two_iv, "field 'taskSystemRewardTwoIv' and method 'rewardTwoOnClick'");
        target.taskSystemRewardTwoIv = Utils.castView(view, R.id.task_system_reward_two_iv, "field 'taskSystemRewardTwoIv'", ImageView.class);
        rewardTwoView = view;
        rewardTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rewardTwoOnClick();
            }
        });
        target.taskSystemRewardTwoTxt = Utils.findRequiredViewAsType(source, R.id.task_system_reward_two_txt, "field 'taskSystemRewardTwoTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_system_reward_three_iv, "field 'taskSystemRewardThreeIv' and method 'rewardThreeOnClick'");
        target.taskSystemRewardThreeIv = Utils.castView(view, R.id.task_system_reward_three_iv, "field 'taskSystemRewardThreeIv'", ImageView.class);
        rewardThreeView = view;
        rewardThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rewardThreeOnClick();
            }
        });
        target.taskSystemRewardThreeTxt = Utils.findRequiredViewAsType(source, R.id.task_system_reward_three_txt, "field 'taskSystemRewardThreeTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_system_reward_four_iv, "field 'taskSystemRewardFourIv' and method 'rewardFourOnClick'");
        target.taskSystemRewardFourIv = Utils.castView(view, R.id.task_system_reward_four_iv, "field 'taskSystemRewardFourIv'", ImageView.class);
        rewardFourView = view;
        rewardFourView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rewardFourOnClick();
            }
        });
        target.taskSystemRewardFourTxt = Utils.findRequiredViewAsType(source, R.id.task_system_reward_four_txt, "field 'taskSystemRewardFourTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_system_reward_five_iv, "field 'taskSystemRewardFiveIv' and method 'rewardFiveOnClick'");
        target.taskSystemRewardFiveIv = Utils.castView(view, R.id.task_system_reward_five_iv, "field 'taskSystemRewardFiveIv'", ImageView.class);
        rewardFiveView = view;
        rewardFiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rewardFiveOnClick();
            }
        });
        target.taskSystemRewardFiveTxt = Utils.findRequiredViewAsType(source, R.id.task_system_reward_five_txt, "field 'taskSystemRewardFiveTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskSystemActivity target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so any later call to unbind fails at the
        // check above.
        this.target = null;

        target.taskSystemActivationTxt = null;
        target.taskSystemRecyclerView = null;
        target.taskSystemRewardOneIv = null;
        target.taskSystemRewardOneTxt = null;
        target.taskSystemRewardTwoIv = null;
        target.taskSystemRewardTwoTxt = null;
        target.taskSystemRewardThreeIv = null;
        target.taskSystemRewardThreeTxt = null;
        target.taskSystemRewardFourIv = null;
        target.taskSystemRewardFourTxt = null;
        target.taskSystemRewardFiveIv = null;
        target.taskSystemRewardFiveTxt = null;

        // Removing each listener drops its reference back to the activity, which lets the activity
        // be released once unbound.
        rewardOneView.setOnClickListener(null);
        rewardOneView = null;
        rewardTwoView.setOnClickListener(null);
        rewardTwoView = null;
        rewardThreeView.setOnClickListener(null);
        rewardThreeView = null;
        rewardFourView.setOnClickListener(null);
        rewardFourView = null;
        rewardFiveView.setOnClickListener(null);
        rewardFiveView = null;
    }
}
