package com.qualavan.wawaji.home;

import com.facebook.soloader.SoLoader;
import com.qualavan.wawaji.AppTestSupport;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * Robolectric runs each test in this application: the app's own, started as in a new process (its
 * process-wide state forgotten), with Fresco's native loader in test mode, since no native code loads here.
 * After a test it lets the answers still on their way arrive, until neither the server nor the app's requests have
 * worked for a while: a toast posted during the next test's start would find no application there.
 */
public class TestSameApplication extends SameApplication implements TestLifecycleApplication {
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

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            AppTestSupport.settle();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
