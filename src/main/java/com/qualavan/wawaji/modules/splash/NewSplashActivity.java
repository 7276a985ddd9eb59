/*
 * Splash screen that acts as the view for SplashPresenter. The presenter drives it by showing the
 * ad image, updating the skip countdown, and finally calling startLogin or startMain, each of
 * which opens the next screen with a zoom transition and finishes the splash. Taps on the skip
 * text, the join text or the whole root are forwarded to the presenter.
 */
package com.qualavan.wawaji.modules.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.home.activity.SigninActivity;

import app.mvp.base2.MvpBaseActivity;
import app.splash.SplashPresenter;
import app.splash.SplashView;

public class NewSplashActivity extends MvpBaseActivity<SplashPresenter> implements SplashView {
    @BindView(R.id.splash_jump_ad_txt) public TextView splashJumpAdTxt;
    @BindView(R.id.ad_img) public ImageView adImage;
    @BindView(R.id.splash_join_ad_txt) public TextView splashJoinAdTxt;
    @BindView(R.id.splash_logo) public ImageView splashLogo;

    @Override public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Left empty; no resources are freed on release.
     */
    @Override public void release() {
    }

    @Override public void destoryActivity() {
        finish();
    }

    @Override public void jumpAdUiUpdate(int time) {
        // The first countdown update reveals both ad texts; later updates only change the text.
        if (splashJumpAdTxt.getVisibility() != View.VISIBLE) {
            splashJumpAdTxt.setVisibility(View.VISIBLE);
            splashJoinAdTxt.setVisibility(View.VISIBLE);
        }

        // The remaining time fills the format string, so with a time of 3 the text shows 3 in the
        // place the string resource gives it.
        splashJumpAdTxt.setText(String.format(getResources().getString(R.string.splash_jump_ad), time));
    }

    @Override public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override public void showAdView(String bgUrl) {
        // The image load is skipped if the presenter calls back after the activity is closing or
        // destroyed.
        if (!isFinishing() && !isActivityDestroyed()) {
            SameImageLoader.displayImage(bgUrl, adImage);
        }
    }

    @Override public void startLogin() {
        startActivity(new Intent(this, SigninActivity.class));
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        // Finishing removes the splash so Back does not return to it.
        finish();
    }

    @Override public void startMain() {
        // GameManager is started only on the path into the main screen, not on the login path.
        GameManager.getInstance().start();
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }

    @OnClick(R.id.splash_jump_ad_txt)
    public void splashJumpAdClick() {
        presenter.jumpAdClick();
    }

    @OnClick(R.id.splash_join_ad_txt)
    public void splashJoinAdClick(){
        presenter.joinAdClick();
    }

    @OnClick(R.id.splash_root_rl)
    public void splashRootOnclick(){
        // A tap anywhere on the root acts like a tap on the join-ad text.
        presenter.joinAdClick();
    }
}
