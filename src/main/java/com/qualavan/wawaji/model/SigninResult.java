/*
 * Sign-in response with token, user and wallet data, on top of HttpResult's code and error.
 */
package com.qualavan.wawaji.model;

public class SigninResult extends HttpResult {

    public String token; //token key
    public User user;
    public com.qualavan.wawaji.newmode.UserWalletBean.DataBean wallet;//钱包相关字段定义

    public SigninResult() {
        super();
    }

}
