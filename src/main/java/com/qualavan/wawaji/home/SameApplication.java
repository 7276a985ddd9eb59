/*
 * Exposes its static instance and context and passes consent-dependent startup to AppInitializer;
 * initApp is the step that builds the WeChat API handle and starts Fresco.
 */
package com.qualavan.wawaji.home;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.BaseApplication;
import app.init.AppInitializer;

/**
 * The app's Application: the SDKs start only once the user has accepted the rules (AppInitializer).
 */
public class SameApplication extends BaseApplication {

    /**
     * The same id goes to createWXAPI and registerApp, so both calls use one value.
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI mWxApi;

    public static SameApplication getApplication() {
        // instance comes from BaseApplication; the cast fails if it is ever not a SameApplication.
        return (SameApplication) instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // After the first acceptance the consent dialog is skipped, so the full init runs here.
        AppInitializer.legalInit(this, !PreferenceManager.getInstance().needShowRule());
    }

    /**
     * Main-process setup that needs the user's consent: WeChat and the image pipeline.
     */
    public static void initApp(Application application) {
        SameApplication app = (SameApplication) application;
        // The true flag asks the SDK to check the app signature.
        app.mWxApi = WXAPIFactory.createWXAPI(app, WECHAT_APP_ID, true);
        app.mWxApi.registerApp(WECHAT_APP_ID);
        Fresco.initialize(app);
    }

    /**
     * Null until initApp has run.
     */
    public IWXAPI getmWxApi() {
        return mWxApi;
    }
}
