/*
 * Turns TaskListApi into a job; subclasses implement the callbacks that receive the task list.
 */
package app.task.network;

import com.qualavan.wawaji.newmode.NewTaskBean;

import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

public abstract class TaskListRequest extends MvpHttpJob<NewTaskBean>{
    @Override
    public Flowable<NewTaskBean> create() {
        return createService(TaskListApi.class).getTaskList();
    }
}
