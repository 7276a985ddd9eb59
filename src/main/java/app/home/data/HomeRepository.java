/*
 * Turns API calls into LiveData for the home screen.
 */
package app.home.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qualavan.wawaji.newmode.UserInfo;
import app.net.endpoints.WawaApi;
import app.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Fetches the home screen's data from the server.
 */
public class HomeRepository {
    private final WawaApi wawaApi;

    public HomeRepository(WawaApi wawaApi) {
        this.wawaApi = wawaApi;
    }

    public LiveData<UserInfo> getUserInfo() {
        MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
        // Posts an empty JSON object as the body. The request runs on the IO scheduler, and the
        // result arrives on the main thread, where setValue is allowed.
        wawaApi.getUserInfo(RequestBody.create(null, "{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A failed result or an error leaves the LiveData without a value, so
                    // observers receive nothing; every call returns a new LiveData.
                    if (result.isSucceed()) {
                        userInfo.setValue(result);
                    }
                }, e -> LogUtils.e("wawaji-debug", "user info " + e.toString()));
        return userInfo;
    }
}
