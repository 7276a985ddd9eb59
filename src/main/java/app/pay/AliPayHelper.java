/*
 * Runs an Alipay order on a background thread and brings the outcome back to the main thread.
 * pay() calls PayTask.payV2 on a new thread, wraps the returned map in a Message and sends it to a
 * static main-looper Handler. The handler reads the result status and posts a new Message on
 * EventBus: what 49 for status 9000, and what 50 otherwise with a toast. The handler is one static
 * instance shared by every caller, so overlapping payments report in the order their threads
 * finish.
 */
package app.pay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;

import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.Map;

/**
 * 阿里支付工具类
 */

public class AliPayHelper {
    /**
     * 日志标记
     */
    private static final String TAG = "AliPayApi";

    /**
     * These are the what values the handler switches on; pay() sends SDK_PAY_FLAG with the raw
     * result map as obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * Request Permission 请求码
     */
    private final static int PERMISSION_REQUEST_CODE = 1002;

    public static Handler getHandler() {
        return handler;
    }

    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be the Map returned by payV2; an obj that is not a Map throws
                    // ClassCastException on this cast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The result goes out as a fresh android.os.Message posted to EventBus
                        // rather than to a Handler. Subscribers tell the branches apart by what
                        // (49 here, 50 in both other branches) and read the PayResult from obj.
                        Message messageB = new Message();
                        messageB.what = 49;
                        messageB.obj = payResult;
                        EventBus.getDefault().post(messageB);
                    } else if(TextUtils.equals(resultStatus,"6001")) {
                        Message messageB = new Message();
                        messageB.what = 50;
                        messageB.obj = payResult;
                        ToastUtils.showToast("取消支付");
                        EventBus.getDefault().post(messageB);
                    } else {
                        Message messageB = new Message();
                        messageB.what = 50;
                        messageB.obj = payResult;
                        ToastUtils.showToast("支付失败 " + payResult.getResultStatus());
                        EventBus.getDefault().post(messageB);
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    CheckResult checkResult = new CheckResult((Map<String, String>) msg.obj, true);
                    // 仅做比较，结果未被使用
                    if (TextUtils.equals(checkResult.getResultStatus(), "9000")) {
                        TextUtils.equals(checkResult.getResultCode(), "200");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 检查支付所需权限，未授予时发起申请
     */
    private static boolean checkPermissions(Activity activity) {
        // Both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE must be granted. If either is missing,
        // both are requested and false is returned at once, before the user answers; the answer
        // later reaches the activity under PERMISSION_REQUEST_CODE.
        boolean permissionGranted = true;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionGranted = false;
        }

        if (!permissionGranted) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
            return false;
        }

        return true;
    }

    /***
     * 支付宝支付业务
     *
     * @param activity
     */
    public static final void pay(final Activity activity, final String order) {
        // payV2 returns its result map synchronously, so the call runs on a separate thread and
        // the map is handed back through the main-thread handler. The Runnable holds the activity
        // until the call returns.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(order, true);
                LogUtils.d(TAG, "pay result:" + result.toString());

                // Setting what to SDK_PAY_FLAG routes this message to the PayResult branch of
                // handleMessage.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                getHandler().sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
