/*
 * Saves the editable profile fields. It copies sex, birthday, industry and address from a profile
 * snapshot at construction and posts them when the job runs.
 */
package app.user.job;

import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.UserInfo;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.UserInfoModifyApi;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public abstract class UserInfoModifyJob extends MvpHttpJob<BaseObject> {

    private int sex;

    private String unusedText;

    private String  address;

    private String birthday;

    private String industry;

    /**
     * Values are read now, so later edits to the profile are not sent; a null profile leaves sex
     * at 0 and every text field null.
     */
    public UserInfoModifyJob(UserInfo.DataBean userInfo) {
        if (userInfo != null) {
            sex = userInfo.getSex();
            // The placeholder prompt 请选择 means nothing was chosen, so it is sent as null rather
            // than as literal text.
            birthday = "请选择".equals(userInfo.getBirthday()) ? null : userInfo.getBirthday();
            industry = "请选择".equals(userInfo.getIndustry()) ? null : userInfo.getIndustry();
            address = "请选择".equals(userInfo.getAddress()) ? null : userInfo.getAddress();
        }
    }

    @Override
    public Flowable<BaseObject> create() {
        RequestBody body = addParam("sex", sex)
                .addParam("birthday", birthday)
                .addParam("industry", industry)
                .addParam("address", address)
                .buildBody();

        return createService(UserInfoModifyApi.class).getUserInfo(body);
    }
}
