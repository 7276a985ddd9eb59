/*
 * Fans out live-room messages from the SDK to any number of screens. Screens add themselves as
 * observers and remove themselves when done. Each callback calls every observer in registration
 * order, on the thread the SDK calls from.
 */
package app.util;

import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVText;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands live-room messages to every screen that has registered: the hub is the one listener given
 * to the live SDK, and it passes each message on to its observers.
 */
public class ObserverHub implements ILVLiveConfig.ILVLiveMsgListener {

    private static final ObserverHub instance = new ObserverHub();

    /**
     * Copy-on-write, so an observer may add or remove itself during delivery. The loop works on a
     * snapshot, so an observer removed mid-loop still gets that message.
     */
    private final List<ILVLiveConfig.ILVLiveMsgListener> observers = new CopyOnWriteArrayList<>();

    public static ObserverHub getInstance() {
        return instance;
    }

    public void addObserver(ILVLiveConfig.ILVLiveMsgListener observer) {
        // Null and duplicates are ignored, so registering twice still delivers once.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void deleteObserver(ILVLiveConfig.ILVLiveMsgListener observer) {
        observers.remove(observer);
    }

    @Override
    public void onNewTextMsg(ILVText text, String senderId, TIMUserProfile userProfile) {
        // If one observer throws, the loop ends and later observers miss that message.
        for (ILVLiveConfig.ILVLiveMsgListener observer : observers) {
            observer.onNewTextMsg(text, senderId, userProfile);
        }
    }

    @Override
    public void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile userProfile) {
        for (ILVLiveConfig.ILVLiveMsgListener observer : observers) {
            observer.onNewCustomMsg(cmd, id, userProfile);
        }
    }

    @Override
    public void onNewOtherMsg(TIMMessage message) {
        for (ILVLiveConfig.ILVLiveMsgListener observer : observers) {
            observer.onNewOtherMsg(message);
        }
    }
}
