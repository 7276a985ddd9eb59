/*
 * Drives the task center screen. create binds views, registers on EventBus and logs a page-view
 * event; destroy unregisters. The list is fetched on every resume and whenever message 33 arrives,
 * such as the one NewTaskDialogUtil posts before showing a task alert. Each load records the first
 * task with a nonzero category as oneTimeTask before handing the whole response to the view.
 */
package app.task.presenter;

import android.os.Message;

import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.NewTaskBean;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.base.PresenterData;
import app.mvp.base2.ActivityPresenter;
import app.signin.dialog.SignInDialog;
import app.task.network.TaskListRequest;
import app.task.view.TaskView;

public class TaskPresenter extends ActivityPresenter<TaskView, PresenterData> {

    /**
     * Null when the last loaded list had no task with a nonzero category; left unchanged when a
     * response carried no task list at all.
     */
    private NewTaskBean.DataBean.TasksBean oneTimeTask;

    public TaskPresenter(TaskView view) {
        super(view);
    }
    private void loadTaskList() {
        netRequest(new TaskListRequest() {
            @Override
            public void onNext(NewTaskBean taskSystemListBean) {
                if (getView() != null){
                    if (taskSystemListBean != null && taskSystemListBean.getData() != null && taskSystemListBean.isSucceed()){
                        if (taskSystemListBean.getData().getTasks() != null){
                            oneTimeTask = null;
                            // Only the first match is kept: for categories 0, 2, 1 the second task
                            // is chosen.
                            for (NewTaskBean.DataBean.TasksBean item : taskSystemListBean.getData().getTasks()){
                                if (item.getCategory() != 0){
                                    oneTimeTask = item;
                                    break;
                                }
                            }
                        }
                        getView().showTaskList(taskSystemListBean);
                    }
                }
            }
            // Errors are ignored, so the view keeps showing its last list.
            @Override
            public void onError(Throwable t) {}
            @Override
            public void onComplete() { }
        });
    }

    @Override
    public void create() {
        getView().findViews();
        // Paired with the unregister in destroy; without that, this presenter would keep receiving
        // messages after the screen is gone.
        EventBus.getDefault().register(this);
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskCenterPageView");
    }

    @Override
    public PresenterData initDataRepository() {
        return null;
    }

    @Override
    public void destroy() {
        super.destroy();
        EventBus.getDefault().unregister(this);
    }

    public NewTaskBean.DataBean.TasksBean getOneTimeTask() {
        return oneTimeTask;
    }

    @Subscribe
    public void onEventMainThread(Message msg){
        // 31: show the daily check-in dialog, 33: reload the task list
        switch (msg.what){
            case 31:
                // After a check-in only the list item is refreshed in place; closing the dialog
                // calls resume, which reloads the whole list.
                SignInDialog dialog = new SignInDialog(getActivity());
                dialog.getCalDailyCheckIn();
                dialog.setDialogCallback(new SignInDialog.Callback() {
                    @Override
                    public void callback() {
                        getView().updateListItem(true);
                    }

                    @Override
                    public void closed() {
                        resume();
                    }
                });
                break;
            case 33:
                loadTaskList();
                break;
        }
    }

    @Override
    public void resume() {
        loadTaskList();
    }
}
