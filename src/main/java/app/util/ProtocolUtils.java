/*
 * Opens the user agreement page in CommWebActivity, passing its fixed URL and a localized title as
 * the web_url and web_title extras.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;

public class ProtocolUtils {

    /**
     * 用户协议
     */
    public static void goUserProtocol(Context context) {
        Intent commWebActivity = new Intent(context, CommWebActivity.class);
        String url = "https://blog.example/?page_id=18";
        commWebActivity.putExtra("web_url", url);
        commWebActivity.putExtra("web_title", context.getString(R.string.user_Protocol));
        context.startActivity(commWebActivity);
    }

}
