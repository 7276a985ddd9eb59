/*
 * View for the user screen, showing a user's details and avatar.
 */
package app.user.presenter;

import app.mvp.base.ReleasableView;

import com.qualavan.wawaji.newmode.UserInfo;

public interface UserView extends ReleasableView {

    void showUserInfo(UserInfo userInfo);
    void showAvator(UserInfo userInfo);
}
