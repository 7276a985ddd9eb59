/*
 * Broadcasts incoming IM messages through one process-wide Observable.
 */
package app.client.core.common.event;

import com.tencent.TIMMessage;

import java.util.Observable;

/**
 * Passes each new IM message (TIMMessage) to the registered java.util.Observer screens.
 */
public class MessageHub extends Observable {

    private static final MessageHub instance = new MessageHub();

    public static MessageHub getInstance() {
        return instance;
    }

    public void onNewMessage(TIMMessage message) {
        // Required: without setChanged, notifyObservers sends nothing.
        setChanged();
        notifyObservers(message);
    }
}
