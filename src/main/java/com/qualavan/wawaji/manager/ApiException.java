/*
 * Runtime exception that carries a numeric code, where code 2 means authentication failed.
 */
package com.qualavan.wawaji.manager;

public class ApiException extends RuntimeException {
    private int mCode;

    public ApiException(int code, String msg) {
        super(msg);
        this.mCode = code;
    }

    public boolean isAuthFailed () {
        return this.mCode == 2;
    }
}
