/*
 * Declares the callback that a page's named call runs, with the call's data and a way to reply.
 */
package app.util.bridge;

/**
 * Handles the calls a page makes to one handler name; function answers the page (it may be
 * kept and answered again later).
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
