/*
 * Drives the user-info screen. create starts three independent requests, for the profile, the
 * industry choices and the address list, and each one pushes its result to the view if a view is
 * still attached. The loaded profile is kept in userInfo and handed out by getUserInfo, and stop
 * sends that same object back to the server. Deleting an address fetches the whole list again on
 * success instead of editing it locally.
 */
package app.user.info;

import com.qualavan.wawaji.comm.manager.SingleAppKeyHttpJob;
import com.qualavan.wawaji.modules.userinfo.job.UserInfoIndustryJob;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.UserAddressBean;
import com.qualavan.wawaji.newmode.UserInfo;

import app.mvp.base.PresenterData;
import app.mvp.base2.ActivityPresenter;
import app.mvp.job.HttpJobManager;
import app.user.job.GetUserInfoJob;
import app.user.job.UserAddressDeleteJob;
import app.user.job.UserAddressListJob;
import app.user.job.UserInfoModifyJob;
import app.util.LogUtils;

public class UserInfoPresenter extends ActivityPresenter<UserInfoView, PresenterData> {

    /**
     * 用户信息
     */
    private UserInfo.DataBean userInfo;



    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }



    /**
     * Industry names come from the app-key service under user_industry; if any level of the reply
     * is missing, the handler ends silently.
     */
    private void loadIndustryList() {

        netRequest(new SingleAppKeyHttpJob("user_industry") {

            @Override
            public void onNext(AppKeysBean appKeysBean) {
                if ((appKeysBean == null) || !appKeysBean.isSucceed() || appKeysBean.getData() == null || appKeysBean.getData().getUser_industry() == null) {
                    return;
                }

                UserInfoIndustryJob.IndustryListBean bean = new UserInfoIndustryJob.IndustryListBean();
                bean.setCode(0);
                bean.setIndustryList(appKeysBean.getData().getUser_industry());
                if (getView() != null) {
                    getView().updateIndustryData(appKeysBean.getData().getUser_industry());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });

    }


    /**
     * The profile is cached only while a view is attached, so a reply that arrives after release
     * leaves userInfo unchanged.
     */
    private void loadUserInfo() {
        postJob(
                new GetUserInfoJob() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        if ((userInfo == null) || !userInfo.isSucceed() || userInfo.getData() == null) {
                            return;
                        }

                        if (getView() != null) {
                            UserInfo.DataBean userInfoBean = userInfo.getData();
                            UserInfoPresenter.this.userInfo = userInfoBean;
                            getView().updateInfo(userInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                }
        );
    }

    /**
     * Runs on stop and does nothing until a profile has been loaded. It sends the cached object,
     * so edits made through getUserInfo are what gets saved, and the result is only logged.
     */
    private void submitUserInfo() {
        if (getView() == null || getUserInfo() == null)
            return;

        HttpJobManager.getInstance().netRequest(new UserInfoModifyJob(getUserInfo()) {
            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject != null && baseObject.isSucceed()) {
                    LogUtils.d("修改个人信息成功");
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * This presenter keeps no data repository.
     */
    @Override
    public PresenterData initDataRepository() {
        return null;
    }

    /**
     * The three loads start back to back without waiting for each other, so their view updates can
     * arrive in any order.
     */
    @Override
    public void create() {
        super.create();
        loadUserInfo();
        loadIndustryList();
        requestAddressList();
    }


    @Override
    public void stop() {
        super.stop();
        submitUserInfo();
    }

    /**
     * Returns the cached object itself, or null before the profile reply arrives.
     */
    public UserInfo.DataBean getUserInfo() {
        return userInfo;
    }



    /**
     * On success the list is fetched again; a failed delete leaves the shown list unchanged.
     */
    public void deleteAddress(int addressId) {

        netRequest(new UserAddressDeleteJob(addressId) {
            @Override
            public void onNext(BaseObject baseObject) {

                if (baseObject != null && baseObject.isSucceed()) {
                    requestAddressList();
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * Called by create and after a delete; the view is updated only for a successful reply that
     * has data while a view is attached.
     */
    public void requestAddressList() {
        netRequest(new UserAddressListJob() {
            @Override
            public void onNext(UserAddressBean userAddressBean) {

                if (userAddressBean != null && userAddressBean.isSucceed() && userAddressBean.getData() != null && getView() != null) {
                    getView().updateAddressListview(userAddressBean.getData());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
}
