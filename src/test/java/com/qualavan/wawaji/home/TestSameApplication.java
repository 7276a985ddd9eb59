package com.qualavan.wawaji.home;

import com.facebook.soloader.SoLoader;
import com.qualavan.wawaji.AppTestSupport;

/**
 * Robolectric runs each test in this application: the app's own, started as in a new process (its
 * process-wide state forgotten), with Fresco's native loader in test mode, since no native code loads here.
 */
public class TestSameApplication extends SameApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        try {
            AppTestSupport.resetApp();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
