/*
 * Starts the app's SDKs from an Application. legalInit chooses between a full init and a pre-init.
 * The full init sets up the X5 web environment, UMConfigure and crash reporting; the pre-init only
 * calls UMConfigure.preInit. Inside init, SameApplication.initApp runs only when shouldInit finds
 * the current pid under the package name, while the other steps run in every process that calls
 * init.
 */
package app.init;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.qualavan.wawaji.home.SameApplication;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.common.QueuedWork;

import app.util.CrashReportInit;
import app.util.LogUtils;

import java.util.List;

public class AppInitializer {
    private static void preInit(Application context){
        UMConfigure.preInit(context, null, null);
    }

    public static void init(Application context) {
        initX5(context);
        initYouMeng(context);
        if (shouldInit(context)) {
            SameApplication.initApp(context);
        }
        CrashReportInit.init(context);
    }

    public static void initX5(Application context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                LogUtils.d("app", " onViewInitFinished is " + b);
            }
        });
    }

    public static void initYouMeng(Application context) {
        // The thread-pool flag is set before UMConfigure.init so it is already in place when init
        // runs.
        QueuedWork.isUseThreadPool = false;
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * With legal false only preInit runs, so X5, the full UMConfigure setup and crash reporting
     * are not started by this call.
     */
    public static void legalInit(Application context, boolean legal) {
        if (legal) {
            init(context);
        } else {
            preInit(context);
        }
    }

    public static boolean shouldInit(Application context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        // Example: pid 1234 whose process name equals the package name returns true. The same pid
        // under a name with a suffix such as ":push" returns false.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
