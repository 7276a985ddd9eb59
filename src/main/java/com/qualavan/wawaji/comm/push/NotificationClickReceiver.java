/*
 * Handles a notification tap by opening the "uri" extra with an ACTION_VIEW intent, so whichever
 * activity handles that URI takes over.
 */
package com.qualavan.wawaji.comm.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.LogUtils;

public class NotificationClickReceiver extends BroadcastReceiver {
    public NotificationClickReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("wawaji-debug", "NotificationClickReceiver schema "+intent.getStringExtra("uri")
                +" noticeId "+intent.getStringExtra("noticedid"));
        Uri uri = Uri.parse(intent.getStringExtra("uri"));
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from a receiver's
        // context, not from an activity.
        Intent task = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(task);
    }
}
