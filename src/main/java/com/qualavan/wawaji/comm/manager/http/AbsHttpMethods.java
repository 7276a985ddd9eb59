/*
 * Builds a Retrofit instance over an OkHttp client that has a 10 MB disk cache in the app cache
 * directory. It also runs request Flowables on the IO scheduler and delivers their results on the
 * Android main thread. The caller passes in the base URL, and getBaseUrl picks it either from
 * developer-mode preferences or from the configured server URL.
 */
package com.qualavan.wawaji.comm.manager.http;

import com.google.gson.Gson;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.SameApplication;

import app.analytics.AppConfig;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;

import org.reactivestreams.Subscriber;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Function: 获取OkHttpClient Retrofit
 */
public class AbsHttpMethods {
    public OkHttpClient         okHttpClient;//创建OkHttp对象
    public Retrofit retrofit;    //创建Retrofit对象

    public AbsHttpMethods(String url) {
        File cacheFile = new File(SameApplication.getApplication().getCacheDir().getAbsolutePath(), "HttpCache");
        LogUtils.e("wawaji-debug", "cacheFile "+cacheFile.toString());
        // 1024 * 1024 * 10 = 10,485,760 bytes, which is the maximum size OkHttp's Cache may use
        // for the "HttpCache" directory.
        okHttpClient = OkHttpClientCrateor.newInstance(new Cache(cacheFile, 1024 * 1024 * 10));
        LogUtils.e("url "+url);
        // The Gson converter maps response JSON onto the types that service methods declare, and
        // the RxJava2 adapter lets those methods return Flowable.
        retrofit = new Retrofit.Builder().baseUrl(url)
                .callFactory(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //rxJava支持必加
                .build();
    }

    public static String getBaseUrl(){

        // In developer mode, the API address stored in preferences overrides the configured server
        // URL.
        if(PreferenceManager.getInstance().getDeveloperMode()){ // 开发者模式
            return PreferenceManager.getInstance().getApiMode();
        }
        return AppConfig.currentServerUrl;
    }

    public void subscribe(Flowable observable, Subscriber subscriber) {
        // When offline, this check only shows a toast, and the subscription below is still made,
        // so the request is issued anyway.
        if(!NetworkUtils.checkNetWork(SameApplication.getApplication())){
            ToastUtils.showToast(SameApplication.getApplication().getResources().getString(R.string.error_network));
        }
        // unsubscribeOn(io) keeps the cancellation of the underlying call off the main thread.
        observable.subscribeOn(Schedulers.io()) //在IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程去处理请求结果
                .subscribe(subscriber);
    }
}
