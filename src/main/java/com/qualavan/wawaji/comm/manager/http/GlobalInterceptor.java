/*
 * Adds an authorization header and client-identification headers to every outgoing request. It
 * also makes sure this interceptor never throws: if proceeding fails, the exception is logged and
 * a synthetic HTTP 400 response with an empty body is returned instead. Callers above it therefore
 * see a network failure as an unsuccessful response, not as an IOException.
 */
package com.qualavan.wawaji.comm.manager.http;

import com.qualavan.wawaji.comm.manager.PreferenceManager;

import app.base.BaseApplication;
import app.util.AppInfoUtil;
import app.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.Protocol;

public class GlobalInterceptor  implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException  {
        Request.Builder builder =  chain.request().newBuilder();

        String token = PreferenceManager.getInstance().token();
        // If no token is stored, the request goes out with no Authorization header, and the token
        // value itself is never written to the log.
        if (token != null) {
            // addHeader appends, so a header of the same name already on the incoming request is
            // kept alongside this one and not replaced.
            builder.addHeader("Authorization", token);
            LogUtils.d("kkkkkkkk", "token --> ***");
        }
        // The version code is numeric, so it is concatenated with "" to turn it into a header
        // string.
        builder.addHeader("X-WAWAJI-CLIENT-VERSION", AppInfoUtil.getCurrentVersionCode(BaseApplication.getInstance())+"");
        builder.addHeader("X-WAWAJI-CLIENT-BUILD", AppInfoUtil.getCurrentVersionName(BaseApplication.getInstance()));
        builder.addHeader("CONTENT-TYPE", "application/json");
        builder.addHeader("X-WAWAJI-CLIENT-PLATFORM", "android");
        builder.addHeader("X-WAWAJI-CLIENT-CHANNEL", AppInfoUtil.getChannelByMeta(BaseApplication.getInstance()));
        builder.addHeader("X-WAWAJI-CLIENT-APP", "com.qualavan.wawaji");

        Request request = builder.build();
        Response response = null;
        LogUtils.e("wawaji-debug", "builder "+builder.toString());
        if(null != request) {
            try {
                // Any exception, including an IOException from a timeout or a missing connection,
                // is caught here and leaves response null.
                response = chain.proceed(request);
            } catch (Exception e) {
                LogUtils.e("wawaji-debug", "GlobalInterceptor "+e.toString());
            }
        }
        if (null == response) {
            response = buildErrorResponse(request);
        }
        return response;
    }

    /**
     * The placeholder response carries code 400, the message "Error" and HTTP/1.1, and it is tied
     * to the failed request. Its body reports no content type and a length of 0.
     */
    private Response buildErrorResponse(Request request) {
        return new Response.Builder()
                .request(request)
                .code(400)
                .message("Error")
                .protocol(Protocol.HTTP_1_1)
                .body(new ResponseBody() {
                    @Override
                    public MediaType contentType() {
                        return null;
                    }

                    @Override
                    public long contentLength() {
                        return 0;
                    }

                    @Override
                    public BufferedSource source() {
                        // An empty source, so that Retrofit can buffer the error body.
                        return new Buffer();
                    }
                })
                .build();
    }
}
