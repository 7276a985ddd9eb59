/*
 * Drives the daily task screen. TaskPresenter delivers a NewTaskBean to showTaskList, which fills
 * in the daily activation numbers, the score progress view, the "need more" hint and two lists:
 * the response's own task list and an optional one-time task list read back from the presenter.
 * Both adapters are built on the first successful response and only refilled on later ones.
 * updateListItem later marks the "login" row complete in place. findViews must run before any
 * presenter callback, because it binds every view and gives both RecyclerViews their layout
 * managers; the two click handlers open other pages and log analytics events.
 */
package com.qualavan.wawaji.modules.tasksystem.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.tasksystem.ui.adapter.NewTaskSystemListAdapter;
import com.qualavan.wawaji.modules.tasksystem.ui.widget.NewTaskHorizontalScoreView;
import com.qualavan.wawaji.newmode.NewTaskBean;
import com.umeng.analytics.MobclickAgent;

import app.mvp.base2.MvpBaseTitleBarActivity;
import app.task.view.TaskView;
import app.task.presenter.TaskPresenter;
import app.util.ActivityJumper;
import app.util.LogUtils;

public class NewTaskSystemActivity extends MvpBaseTitleBarActivity<TaskPresenter> implements TaskView {

    /**
     * Log tag used by the debug trace in showTaskList.
     */
    private static final String TAG = "NewTaskSystemActivity";

    @BindView(R.id.task_system_header_horizontal_progress_view)
    public NewTaskHorizontalScoreView newTaskHorizontalScoreView;

    @BindView(R.id.task_system_total_activation_txt)
    public TextView getTaskSystemTotalActivationTxt;

    @BindView(R.id.task_system_activation_txt)
    public TextView taskSystemActivationTxt;

    @BindView(R.id.task_system_recycler_view)
    public RecyclerView taskSystemRecyclerView;

    @BindView(R.id.new_task_system_list_title)
    public TextView taskListTitleTv;

    @BindView(R.id.id_new_task_system_dayily_task_rv)
    public RecyclerView taskSystemFreshTaskRv;

    @BindView(R.id.id_new_task_system_fresh_task_title)
    public TextView freshTaskTitleTv;

    @BindView(R.id.id_new_task_need_more_award)
    public TextView needMoreTv;

    /**
     * Both adapters stay null until the first successful showTaskList; that null check is what
     * chooses between creating an adapter and refilling an existing one.
     */
    private NewTaskSystemListAdapter taskListAdapter, freshTaskAdapter;
    /**
     * dailyBp is kept as a field because updateNeedMore reads it instead of taking it as a
     * parameter, so it must be assigned before that call.
     */
    private int dailyBp, totalActivation;
    /**
     * Loaded once from the app's assets in findViews and applied only to the daily activation
     * number.
     */
    private Typeface typeface;

    @Override
    public void backListener(View view) {
        super.backListener(view);
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_task_system;
    }

    @Override
    public void findViews() {
        // Must come first: every @BindView field is still null until this call fills it.
        ButterKnife.bind(this);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/GothamRnd-Bold.ttf");
        taskSystemActivationTxt.setTypeface(typeface);

        // Turning off nested scrolling on both lists lets an enclosing scroll parent take the drag
        // instead of each list scrolling on its own.
        taskSystemRecyclerView.setNestedScrollingEnabled(false);
        taskSystemRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        taskSystemFreshTaskRv.setNestedScrollingEnabled(false);
        taskSystemFreshTaskRv.setLayoutManager(new LinearLayoutManager(this));

        // Both null checks guard against a title bar or menu view that isn't present; when both
        // exist the menu view is hidden.
        if (null != getTitleBar() && null != getTitleBar().getMenuView()) {
            getTitleBar().getMenuView().setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.task_system_exchange_product)
    public void enterExchange() {
        // Routes through ActivityJumper by path string, then records the button tap as an
        // analytics event.
        ActivityJumper.from(this).jumpSafely("claw.qualavan.com/integralMall");
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskExchangeGoodsBtnClicked");
    }

    @Override
    public void release() {

    }

    @Override
    public void menuListener(View view) {
        super.menuListener(view);

        // Opens the shared web activity, passing the page address in the "web_url" extra.
        Intent intent = new Intent(this, CommWebActivity.class);
        intent.putExtra("web_url", "http://t.clawgame.example/s/-1jbp");
        startActivity(intent);

        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskRuleBtnClicked");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showTaskList(NewTaskBean taskSystemListBean) {
        // A failed response leaves every view exactly as the previous response left it.
        if (taskSystemListBean.isSucceed()) {
            dailyBp = taskSystemListBean.getData().getDaily_bp();
            // Concatenating with "" turns the int into text; passing the bare int to setText would
            // be read as a string resource id.
            taskSystemActivationTxt.setText("" + dailyBp);

            // Filled from the same getter as dailyBp, so the total line shows the same number as
            // the daily one.
            totalActivation = taskSystemListBean.getData().getDaily_bp();

            LogUtils.d(TAG, "showTaskList : " + dailyBp + " | " + totalActivation);
            getTaskSystemTotalActivationTxt.setText(getString(R.string.task_system_total_activation, totalActivation));

            // Runs after dailyBp is assigned above, since the hint is computed from that field.
            updateNeedMore(taskSystemListBean);

            // Hands the reward tiers and the current daily value to the progress view, which draws
            // its own scale from them.
            newTaskHorizontalScoreView.setData(taskSystemListBean.getData().getReward_receive(), dailyBp);


            // On the first response the footer is added once; later responses only swap the data,
            // so the footer is never added twice.
            if (null == taskListAdapter) {
                taskListAdapter = new NewTaskSystemListAdapter(this, taskSystemListBean.getData().getTask_list());
                taskSystemRecyclerView.setAdapter(taskListAdapter);
                taskListAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.new_task_system_adapter_list_footer_layout, null));
            } else {
                taskListAdapter.setNewData(taskSystemListBean.getData().getTask_list());
                taskListAdapter.notifyDataSetChanged();
            }

            // The one-time list comes from the presenter's own state, not from this bean; the
            // section is shown only when that object exists and its list has at least one item.
            if (null != getPresenter().getOneTimeTask() && 0 != getPresenter().getOneTimeTask().getList().size()) {
                taskSystemFreshTaskRv.setVisibility(View.VISIBLE);
                taskListTitleTv.setVisibility(View.VISIBLE);

                freshTaskTitleTv.setText(getPresenter().getOneTimeTask().getTitle());
                // Same create-once, then refill pattern as the main list, but with no footer.
                if (null == freshTaskAdapter) {
                    freshTaskAdapter = new NewTaskSystemListAdapter(this, getPresenter().getOneTimeTask().getList());
                    taskSystemFreshTaskRv.setAdapter(freshTaskAdapter);
                } else {
                    freshTaskAdapter.setNewData(getPresenter().getOneTimeTask().getList());
                    freshTaskAdapter.notifyDataSetChanged();
                }
            } else {
                // With no one-time tasks, both the list and its title are hidden and the visible
                // title falls back to the default string.
                taskSystemFreshTaskRv.setVisibility(View.GONE);
                taskListTitleTv.setVisibility(View.GONE);
                freshTaskTitleTv.setText(R.string.task_system_list_title);
            }
        }
    }

    /**
     * 将签到任务标记为已完成
     */
    @Override
    public void updateListItem(boolean succeed) {
        // Scans the main list for the first row whose type is "login", sets its completion count
        // to 1 and redraws only that row; nothing happens if the adapter or its data is absent or
        // empty.
        if (null != taskListAdapter) {
            if (null != taskListAdapter.getData() && 0 < taskListAdapter.getData().size()) {
                for (int i = 0, j = taskListAdapter.getData().size(); i < j; i++) {
                    if ("login".equals(taskListAdapter.getData().get(i).getType())) {
                        taskListAdapter.getData().get(i).setComplete_times(1);
                        taskListAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Picks the first reward tier whose complete flag is 0 and shows how many points remain to
     * reach it. Example: tiers at 30, 60 and 100 with the first completed and dailyBp 45 give pos
     * 1 and needMore 60 − 45 = 15, shown with that tier's coins. When every tier is complete, pos
     * stays 0, so tier 0 is used; 30 − 45 is negative and the hint is hidden.
     */
    private void updateNeedMore(NewTaskBean taskSystemListBean) {
        if (taskSystemListBean.isSucceed()) {
            // A null or empty tier list leaves the hint's visibility and text unchanged.
            if (null != taskSystemListBean.getData().getReward_receive() &&
                    0 < taskSystemListBean.getData().getReward_receive().size()) {
                int pos = 0;
                for (int i = 0, j = taskSystemListBean.getData().getReward_receive().size(); i < j; i++) {
                    if (0 == taskSystemListBean.getData().getReward_receive().get(i).getComplete()) {
                        pos = i;
                        break;
                    }
                }
                NewTaskBean.DataBean.RewardReceiveBean rewardReceiveBean =
                        taskSystemListBean.getData().getReward_receive().get(pos);

                int needMore = rewardReceiveBean.getDaily_bp() - dailyBp;
                // A result of zero or less means the tier is already reached, so the hint is
                // hidden instead of showing a non-positive number.
                if (0 < needMore) {
                    needMoreTv.setVisibility(View.VISIBLE);
                    needMoreTv.setText(getString(R.string.task_system_need_more, needMore, taskSystemListBean.getData().getReward_receive().get(pos).getReward().getCoins()));
                } else {
                    needMoreTv.setVisibility(View.GONE);
                }
            }
        }
    }
}
