package app.task.network;

import com.qualavan.wawaji.newmode.NewTaskBean;

import g.a.j_2;

import m.a0.o;

/**
 * Retrofit-style endpoint; the task list is fetched with a POST that carries no body.
 */
public interface TaskListApi {
    @o("api/v1/task/list")
    j_2<NewTaskBean> getTaskList();
}
