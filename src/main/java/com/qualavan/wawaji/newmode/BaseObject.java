/*
 * Base of the response models that extend it: it holds the code and msg that each of those
 * responses carries.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class BaseObject implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * The only setter, so code can be overridden after parsing; isSucceed reads it, and any
     * non-zero value makes it return false.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    // the server answers code 0 on success
    public boolean isSucceed() {
        return code == 0;
    }
}
