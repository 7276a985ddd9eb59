// Plain stand-in of the Hyphenate customer-service (helpdesk) SDK, not served by any registry: the client signs
// any user in without a chat server and remembers who is signed in.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    private static final ChatClient INSTANCE = new ChatClient();
    private static volatile String currentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Signs in on a worker thread, as the SDK does, and answers through the callback there. */
    public void login(String userName, String password, Callback callback) {
        new Thread(() -> {
            // The password is ignored; unlike the SDK, the sign-in is lost when the process ends.
            currentUser = userName;
            callback.onSuccess();
        }).start();
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String currentUserName() {
        return currentUser;
    }
}
