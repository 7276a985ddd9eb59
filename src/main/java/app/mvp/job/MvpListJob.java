/*
 * HTTP job for paged list responses: a 0 code with data passes its lists and page to onSuccess; a
 * null response, a nonzero code or missing data goes to onError.
 */
package app.mvp.job;

import com.qualavan.wawaji.comm.bean.ListObject;
import com.qualavan.wawaji.newmode.PageBean;

import java.util.List;

public abstract class MvpListJob<T> extends MvpHttpJob<ListObject<T>> {

    @Override
    public void onNext(ListObject<T> result) {
        if (result == null) {
            onError(new NullPointerException("data is null"));
            return;
        }

        if (result.getCode() != 0) {
            // The server's message becomes the exception text.
            onError(new Exception(result.getMsg()));
            return;
        }

        if (result.data != null) {
            onSuccess(result.data.lists, result.data.page);
        } else {
            onError(new NullPointerException("data is null"));
        }
    }

    public abstract void onSuccess(List<T> data, PageBean pageBean);

    @Override
    public void onComplete() {

    }

}
