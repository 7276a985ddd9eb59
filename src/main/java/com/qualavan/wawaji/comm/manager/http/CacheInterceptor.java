/*
 * Rewrites each request's cache policy from the current connectivity: when offline, the request
 * must be answered from cache, and when online, it must go to the network. The response's
 * Cache-Control is then replaced, so a copy fetched online is cacheable for one hour and an
 * offline reply allows cached data up to four weeks stale.
 */
package com.qualavan.wawaji.comm.manager.http;

import com.qualavan.wawaji.home.SameApplication;

import app.util.LogUtils;
import app.util.NetworkUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 缓存拦截类
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();    //如果没网，强制使用缓存
        if (!NetworkUtils.checkNetWork(SameApplication.getApplication())) {
            // With FORCE_CACHE, OkHttp never touches the network and answers with 504 when nothing
            // usable is cached.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();        } else {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }
        Response response = null;
        try {
            response = chain.proceed(request);
            // Connectivity is checked again after the call, so if it changed during the request,
            // the other header branch is used.
            if (!NetworkUtils.checkNetWork(SameApplication.getApplication())) {                //没网时最多使用4周内的缓存
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days.
                int maxStale = 60 * 60 * 24 * 28;
                response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("Pragma")
                        .build();
            } else {  //有网请求成功，缓存一个小时
                int maxAge = 60 * 60;
                response = response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader("Pragma")
                        .build();
            }
        } catch (Exception e) {
            // On failure the exception is logged and rethrown to the caller.
            LogUtils.e("wawaji-debug", "CacheInterceptor "+e.toString());
            throw e;
        }

        return response;
    }
}
