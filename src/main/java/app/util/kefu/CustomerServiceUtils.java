/*
 * Signs the player into ChatClient and starts its chat screen only when a session exists;
 * otherwise a toast asks the player to wait.
 */
package app.util.kefu;

import android.app.Activity;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qualavan.wawaji.R;

import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * Customer-service chat over the Hyphenate customer-service (helpdesk) SDK: signs the player in and opens
 * the SDK's chat screen once signed in.
 */
public class CustomerServiceUtils {

    public static void kefuLogin(String userName, String password) {
        // Login completes asynchronously, so jumpKefu may run before it finishes.
        ChatClient.getInstance().login(userName, password, new Callback() {
            @Override
            public void onSuccess() {
                LogUtils.d("wawaji-debug", "kefuLogin " + userName + " success");
            }
        });
    }

    public static boolean isLoggedIn() {
        return ChatClient.getInstance().isLoggedInBefore();
    }

    /**
     * Needs an Activity because the chat screen is started from it with startActivity.
     */
    public static void jumpKefu(Activity activity) {
        if (isLoggedIn()) {
            activity.startActivity(new IntentBuilder(activity)
                    .setTitleName(activity.getString(R.string.settings_kefu)) //标题
                    .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER") //客服IMID
                    .setShowUserNick(true) //用户昵称是否显示。
                    .build());
        } else {
            // Shown while no session exists yet; it asks the player to try again shortly.
            ToastUtils.showToast("正在登录,请稍后进入");
        }
    }
}
