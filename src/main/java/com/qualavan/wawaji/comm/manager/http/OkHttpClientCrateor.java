/*
 * Builds OkHttp clients with 15-second connect, read and write timeouts and GlobalInterceptor on
 * every request. Passing a cache also installs it and registers one CacheInterceptor at both the
 * application and network stages.
 */
package com.qualavan.wawaji.comm.manager.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp clients of the API layer. GlobalInterceptor adds the Authorization token and
 * client headers to every request; with a cache, CacheInterceptor decides between network and
 * cache.
 */
public class OkHttpClientCrateor {

    /**
     * Applied to each of the three timeouts alike, so a slow server fails after 15 seconds in any
     * one phase.
     */
    private static final int TIMEOUT_SECONDS = 15;

    public static OkHttpClient newInstance() {
        // With no cache the branch below is skipped, leaving only the timeouts and
        // GlobalInterceptor.
        return newInstance(null);
    }

    public static OkHttpClient newInstance(Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new GlobalInterceptor());
        if (cache != null) {
            // As a network interceptor it also rewrites the Cache-Control the cache stores.
            CacheInterceptor cacheInterceptor = new CacheInterceptor();
            builder.cache(cache).addInterceptor(cacheInterceptor).addNetworkInterceptor(cacheInterceptor);
        }
        return builder.build();
    }
}
