/*
 * Abstract job that requests a user's info by posting a JSON body to UserInfoApi, yielding a
 * UserInfo.
 */
package game.request;

import com.qualavan.wawaji.newmode.UserInfo;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.UserInfoApi;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class UserInfoRequest extends MvpHttpJob<UserInfo> {
    //为0时不传user_id
    private long userId;

    public UserInfoRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public Flowable create() {
        HashMap<String, Object> params = new HashMap<>();
        // With userId 0 the body is the empty object {}, so no user id is sent; with 42 it is
        // {"user_id":42}.
        if (userId != 0) {
            params.put("user_id", userId);
        }
        JSONObject object = new JSONObject(params);
        // The body is created with no media type set, holding only the JSON text.
        RequestBody requestBody = RequestBody.create(null, object.toString());
        return createService(UserInfoApi.class).getUserInfo(requestBody);
    }
}
