/*
 * Small example of the MVP base activity. createPresenter supplies a UserPresenter bound to this
 * view, getLayoutId supplies the layout, and onCreate only installs the toolbar as the action bar.
 * User info delivered to the view is shown as a nickname toast, while avatar updates and release
 * do nothing.
 */
package com.qualavan.wawaji.comm.architecture.demo;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.mvp.base2.MvpBaseActivity;
import app.user.presenter.UserPresenter;
import app.user.presenter.UserView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserInfo;

import app.util.ToastUtils;

public class MvpDemoActivity extends MvpBaseActivity<UserPresenter>  implements UserView {
    @Override
    public void release() {

    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void showUserInfo(UserInfo info) {

        ToastUtils.showToast(info.getData().getNickname());
    }

    @Override
    public void showAvator(UserInfo info) {

    }
}
