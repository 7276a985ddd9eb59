/*
 * Base response type carrying a numeric code and an error text, where a code of zero means
 * success.
 */
package com.qualavan.wawaji.model;

public class HttpResult extends com.qualavan.wawaji.newmode.BaseObject {

    private int code;
    private String error;

    @Override
    public int getCode() {
        return code;
    }

    //获取错误原因
    public String getError() {
        return error;
    }

    /**
     * 判断返回结果是否正常
     * @return true 为成功返回数据
     */
    @Override
    public boolean isSucceed(){
        if(code == 0){
            return true;
        }
        return false;
    }
}
