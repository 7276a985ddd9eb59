/*
 * HTTP job for responses wrapped in DataObject: a code of 0 with non-null data goes to onSuccess,
 * and anything else becomes an onError call that the subclass handles.
 */
package app.mvp.job;

import com.qualavan.wawaji.newmode.DataObject;

public abstract class MvpDataJob<T> extends MvpHttpJob<DataObject<T>> {

    @Override
    public void onNext(DataObject<T> result) {
        if (result == null) {
            onError(new NullPointerException("data is null"));
            return;
        }

        // A nonzero code is reported as an Exception carrying the server's message.
        if (result.getCode() != 0) {
            onError(new Exception(result.getMsg()));
            return;
        }

        if (result.data != null) {
            onSuccess(result.data);
        } else {
            onError(new NullPointerException("data is null"));
        }
    }

    public abstract void onSuccess(T obj);

    @Override
    public void onComplete() {

    }

}
