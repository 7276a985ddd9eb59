/*
 * Abstract handler whose action receives a string, holding a CallBackFunction field that stays
 * null until the setter is called.
 */
package app.base;

import app.util.bridge.CallBackFunction;

public abstract class CallbackHandler {
    private CallBackFunction callBackFunction;

    public abstract void action(String data);

    public CallBackFunction getCallBackFunction() {
        return callBackFunction;
    }

    public void setCallBackFunction(CallBackFunction callBackFunction) {
        this.callBackFunction = callBackFunction;
    }
}
