/*
 * Screen operations the splash presenter drives: ad display, countdown, navigation and closing.
 */
package app.splash;

import app.mvp.base.ReleasableView;

public interface SplashView extends ReleasableView {

    void jumpAdUiUpdate(int countdown);

    void showAdView(String imageUrl);

    void startMain();

    void startLogin();

    void destoryActivity();

}
