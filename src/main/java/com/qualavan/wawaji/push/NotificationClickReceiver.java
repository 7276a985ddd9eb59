/*
 * Opens the deep link carried by a clicked notification by passing the "uri" extra to whatever
 * activity handles ACTION_VIEW for it. The notice id is only logged.
 */
package com.qualavan.wawaji.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qualavan.wawaji.utils.LogUtils;

public class NotificationClickReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        String uri=intent.getStringExtra("uri");
        String nid = intent.getStringExtra("noticedid");
        LogUtils.e("wawaji-debug", "NotificationClickReceiver schema "+ uri +" noticeId "+ nid);
        Uri uri_jump = Uri.parse(uri);
        Intent intenturl = new Intent(Intent.ACTION_VIEW, uri_jump);

        // A receiver's context is not an Activity, and starting an activity from it needs this
        // flag.
        intenturl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intenturl);
    }
}
