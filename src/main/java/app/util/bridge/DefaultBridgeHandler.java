/*
 * Fallback handler for page calls with no matching handler name.
 */
package app.util.bridge;

import app.util.LogUtils;

/**
 * Takes the calls no registered handler matches: logs them and answers with no data, so the
 * page's callback still runs.
 */
public class DefaultBridgeHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        LogUtils.d("DefaultBridgeHandler", "unhandled bridge call: " + data);
        // The cast picks the String overload; a bare null would match both onCallBack methods.
        function.onCallBack((String) null);
    }
}
