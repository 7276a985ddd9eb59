package app.util.kefu;

import android.app.Activity;

import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * Customer-service chat. The chat SDK is not part of this build, so the login never completes and
 * opening the chat shows the notice the app gives while that login is still pending.
 */
public class CustomerServiceUtils {

    public static void kefuLogin(String userName, String password) {
        LogUtils.d("wawaji-debug", "kefuLogin " + userName + ": no customer-service SDK in this build");
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static void jumpKefu(Activity activity) {
        ToastUtils.showToast("正在登录,请稍后进入");
    }
}
