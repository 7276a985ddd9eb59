// Plain stand-in of the Hyphenate customer-service (helpdesk) SDK, not served by any registry: the chat screen
// only shows which user is signed in to customer service and the service it would chat with; no chat takes place.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;

public class ChatActivity extends Activity {

    public static final String TITLE = "title";
    public static final String SERVICE_IM_NUMBER = "service_im_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(TITLE));
        TextView text = new TextView(this);
        text.setText(ChatClient.getInstance().currentUserName() + " → " + getIntent().getStringExtra(SERVICE_IM_NUMBER));
        setContentView(text);
    }
}
