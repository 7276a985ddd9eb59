/*
 * Defines how the app replies to a page call, as a string or as a JSONObject.
 */
package app.util.bridge;

import org.json.JSONObject;

/**
 * The app's answer to one call from a page; the string reaches the page's callback as is.
 */
public interface CallBackFunction {

    void onCallBack(String data);

    default void onCallBack(JSONObject data) {
        onCallBack(data.toString());
    }
}
