/*
 * A predicate for RxJava filter over server replies that extend BaseObject. Successful replies
 * pass through. A reply with code 2 sends a "login_out" local broadcast, shows a toast and is
 * dropped, while every other failure code is passed on. For failure codes outside the explicit
 * list, the server message is shown as a toast first, unless enableToast(false) was called.
 */
package com.qualavan.wawaji.comm.manager.http;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.BaseObject;

import app.util.LogUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Predicate;

/**
 * Desc: 网络请求结果过滤，处理错误码
 * -  错误码为2时发送退出登录广播，其余错误按需提示错误信息
 */

public class HttpResultFunc<T extends BaseObject> implements Predicate<T> {
    private boolean showToast=true;

    /**
     * Returns this, so it can be chained onto the constructor call.
     */
    public HttpResultFunc<T> enableToast( boolean showToast){
        this.showToast=showToast;
        return this;
    }

    @Override
    public boolean test(T httpResult) {
        Boolean isOk = httpResult.isSucceed();
        if(!isOk){
            // token
            if (httpResult.getCode()==2) {
                LogUtils.e("token过期");
                Intent intent = new Intent("login_out");
                LocalBroadcastManager.getInstance(SameApplication.getContext()).sendBroadcast(intent);
                ToastUtils.showToast("您的账号已在其它地方登陆");

            } else if (httpResult.getCode()==1) {
                return true;
            } else if (httpResult.getCode()==3) {
                return true;
            } else if (httpResult.getCode()==100) {
                return true;
            } else if (httpResult.getCode()==14) {
                return true;
            } else if (httpResult.getCode()==10086) {
                return true;
            } else if (httpResult.getCode()==10087) {
                return true;
            } else if (httpResult.getCode()==999) {
                return true;
            } else {
                if(showToast){
                    ToastUtils.showToast(httpResult.getMsg());
                }
                return true;
            }
        }

        return isOk;
    }
}
