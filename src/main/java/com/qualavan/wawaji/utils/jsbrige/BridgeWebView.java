/*
 * Lets page script and app code exchange messages through an X5 web view. Page calls reach
 * NativeReceiver on a script thread and are posted to the main thread. There onMessage parses them
 * and routes each to a handler registered by name, or to the default handler. A handler's answer
 * goes back through respond, which evaluates a script calling the page callback, while
 * BridgeClient injects the bridge after each page load and forwards events to the app's client.
 */
package com.qualavan.wawaji.utils.jsbrige;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.bridge.BridgeHandler;
import app.util.bridge.CallBackFunction;
import app.util.bridge.DefaultBridgeHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * X5 web view with a JS bridge. Once a page has loaded it finds
 * window.WebViewJavascriptBridge.callHandler(name, data, callback) and send(data, callback)
 * (send goes to the default handler); data objects travel as JSON text and the callback gets
 * the app's answer string (it may run more than once). The page learns the bridge is there from
 * the document event "WebViewJavascriptBridgeReady".
 */
public class BridgeWebView extends WebView {

    /**
     * This is the global name of NativeReceiver in the page, and BRIDGE_JS is built from the same
     * constant, so both sides always agree.
     */
    private static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";
    /**
     * The early return makes repeated injection harmless and keeps existing callbacks, which are
     * never removed. For example, callHandler('x',{a:1},f) posts handlerName x, data as the text
     * {"a":1} and callbackId cb_1. String data is sent unchanged, so the app cannot tell it from
     * serialized JSON.
     */
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},seq=0;"
            + "function post(name,data,cb){var m={};if(name)m.handlerName=name;"
            + "if(data!==undefined&&data!==null)m.data=typeof data==='string'?data:JSON.stringify(data);"
            + "if(cb){m.callbackId='cb_'+(++seq);callbacks[m.callbackId]=cb;}"
            + "window." + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){post(name,data,cb);},"
            + "send:function(data,cb){post(null,data,cb);},"
            + "_onResponse:function(id,data){var cb=callbacks[id];if(cb)cb(data);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    /**
     * Registering a name twice keeps only the last handler.
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Handles messages whose name has no registered handler; if this is set to null, such messages
     * are dropped.
     */
    private BridgeHandler defaultHandler = new DefaultBridgeHandler();
    private WebViewClient client;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeReceiver(), NATIVE_NAME);
        // Calls super because the overridden setWebViewClient only stores the client and would
        // never install BridgeClient.
        super.setWebViewClient(new BridgeClient());
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * The client is called through the bridge's own one, which adds the bridge to every page.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client;
    }

    private void onMessage(String json) {
        try {
            JSONObject message = new JSONObject(json);
            final String callbackId = message.optString("callbackId", null);
            // A missing handlerName reads as an empty string, so messages from send go to a
            // handler registered under "" if there is one, and otherwise to the default.
            BridgeHandler handler = handlers.get(message.optString("handlerName"));
            if (handler == null) {
                handler = defaultHandler;
            }
            if (handler == null) {
                return;
            }
            // The handler may answer on any thread and more than once; respond moves each answer
            // to the main thread.
            handler.handler(message.optString("data", null), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    // Without a callbackId the answer is dropped, because the page has no callback
                    // to receive it.
                    if (callbackId != null) {
                        respond(callbackId, data);
                    }
                }
            });
        } catch (JSONException e) {
            // Malformed JSON is only logged: no handler runs and the page callback never fires.
            e.printStackTrace();
        }
    }

    private void respond(String callbackId, String data) {
        // JSONObject.quote turns both values into escaped JS string literals, so respond("cb_3",
        // "ok") yields _onResponse("cb_3","ok"). The leading check skips the call when the current
        // page has no bridge yet.
        final String script = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._onResponse("
                + JSONObject.quote(callbackId) + "," + (data == null ? "null" : JSONObject.quote(data)) + ");";
        // evaluateJavascript must run on the main thread, whichever thread the handler answered
        // from.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    /**
     * Called by page script on a background thread; the message is handled on the main thread.
     * Public, so the web view can reach its method by reflection.
     */
    public class NativeReceiver {

        @JavascriptInterface
        public void postMessage(final String json) {
            // Posting keeps onMessage, the handler map and the handlers on the main thread, off
            // the script thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onMessage(json);
                }
            });
        }
    }

    private class BridgeClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client != null && client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (client != null) {
                client.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The bridge is injected after each finished load, so script that runs earlier must
            // wait for the ready event before using it.
            view.evaluateJavascript(BRIDGE_JS, null);
            if (client != null) {
                client.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only this older error callback is forwarded; client callbacks not overridden here
            // never reach the app's client.
            if (client != null) {
                client.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }
}
