// Plain stand-in of the Hyphenate customer-service (helpdesk) SDK, not served by any registry: builds the intent
// of the stand-in chat screen.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

public class IntentBuilder {

    private final Intent intent;

    public IntentBuilder(Context context) {
        intent = new Intent(context, ChatActivity.class);
    }

    public IntentBuilder setTitleName(String title) {
        intent.putExtra(ChatActivity.TITLE, title);
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        intent.putExtra(ChatActivity.SERVICE_IM_NUMBER, serviceIMNumber);
        return this;
    }

    /** The stand-in's chat screen shows the signed-in user either way. */
    public IntentBuilder setShowUserNick(boolean showUserNick) {
        return this;
    }

    public Intent build() {
        return intent;
    }
}
