/*
 * Runs the splash screen: create() waits one second and then shows the privacy agreement, whose
 * answer opens the main screen, opens the login screen or closes the activity. The launch-ad path
 * fetches the launchAd config, shows its image when the current time falls inside its window,
 * counts down and then shows the agreement; skipping or tapping the ad goes to the agreement at
 * once.
 */
package app.splash;

import android.os.Bundle;
import android.os.Handler;

import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.umeng.analytics.MobclickAgent;

import app.ui.dialog.GlobalState;
import app.mvp.base.PresenterData;
import app.mvp.base2.ActivityPresenter;
import app.mvp.job.MvpIntervalJob;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenter extends ActivityPresenter<SplashView, PresenterData> implements AdClickListener {

    /**
     * Quoted so that the list's toString yields ["launchAd"], a JSON-style array of one string.
     */
    private static final String KEYS_VALUE = "\"launchAd\"";

    /**
     * Seconds the ad stays up when the config gives no positive duration.
     */
    private int countdownSeconds = 5;
    /**
     * Kept after loading so a tap on the ad can save its url.
     */
    private AppKeysBean.DataBean.LaunchAdBean launchAd;

    public SplashPresenter(SplashView mView) {
        super(mView);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void restoreState(Bundle savedState) {

    }

    @Override
    public void saveState(Bundle state) {

    }

    @Override
    public PresenterData initDataRepository() {
        return null;
    }

    @Override
    public void create() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAgreement();
            }
        }, 1000);
    }

    @Override
    public void jumpAdClick() {
        showAgreement();
    }

    @Override
    public void joinAdClick() {
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMElaunchAdClicked");
        if (launchAd != null) {
            // The ad url is stored as a scheme page in preferences; nothing here opens it.
            PreferenceManager.getInstance().saveSchemePage(launchAd.getUrl());
        }
        showAgreement();
    }

    private void loadLaunchAd() {
        List<String> keys = new ArrayList<>();
        keys.add(KEYS_VALUE);
        netRequest(new AppKeysJob(keys.toString()) {
            @Override
            public void onComplete() {
                LogUtils.d("NewSplashHttpJob->onComplete");
            }

            @Override
            public void onError(Throwable throwable) {
                showAgreement();
            }

            @Override
            public void onNext(AppKeysBean appKeysBean) {
                if (appKeysBean == null || !appKeysBean.isSucceed()) {
                    return;
                }
                launchAd = appKeysBean.getData().getLaunchAd();
                // Converted to seconds because it is compared directly with the ad's start and end
                // times.
                long currentTime = System.currentTimeMillis() / 1000;
                LogUtils.e("wawaji-debug", " currentTime " + currentTime
                        + " StartTime " + launchAd.getStartTime()
                        + " EndTime " + launchAd.getEndTime());
                // A start or end time of 0 leaves that side open: with start 100, end 0 and
                // current time 150 the ad shows; with end 120 instead, it would not.
                if (launchAd != null
                        && (launchAd.getStartTime() == 0 || currentTime >= launchAd.getStartTime())
                        && (launchAd.getEndTime() == 0 || currentTime <= launchAd.getEndTime())) {
                    // A duration of 3 replaces the default 5 seconds; 0 or less keeps the default.
                    if (launchAd.getDuration() > 0) {
                        countdownSeconds = launchAd.getDuration();
                    }
                    getView().showAdView(launchAd.getImage());
                    beginCountdown();
                } else {
                    showAgreement();
                }
            }
        });
    }

    private void beginCountdown() {
        // Each countdown callback passes the remaining total to the view as an int; finish updates
        // it once more and then moves on to the agreement.
        postIntervalJob(new MvpIntervalJob(1, countdownSeconds) {
            @Override
            public void countdown(long total) {
                getView().jumpAdUiUpdate((int) total);
            }

            @Override
            public void finish(long total) {
                getView().jumpAdUiUpdate((int) total);
                showAgreement();
            }
        });
    }

    private void showAgreement() {
        // Guards against a released view, since this runs from delayed, network and timer
        // callbacks.
        if (getView() == null) {
            return;
        }
        GlobalState.show(getActivity(), new GlobalState.PrivacyCallback() {
            @Override
            public void onResult(boolean isAgree) {
                if (isAgree) {
                    // A non-blank stored token sends the user to the main screen, otherwise to
                    // login; declining closes the activity.
                    if (StringUtils.isNotBlank(PreferenceManager.getInstance().token())) {
                        getView().startMain();
                    } else {
                        getView().startLogin();
                    }
                } else {
                    getView().destoryActivity();
                }
            }
        });
    }

}
