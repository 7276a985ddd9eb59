/*
 * Retrofit endpoint that POSTs to api/v1/task/list with no body and returns a NewTaskBean.
 */
package app.task.network;

import com.qualavan.wawaji.newmode.NewTaskBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface TaskListApi {
    @POST("api/v1/task/list")
    Flowable<NewTaskBean> getTaskList();
}
