/*
 * Starts Bugly crash reporting for the given context with debug mode on, then runs
 * BuglyUpgrade.buglyUpgradeInit().
 */
package app.util;

import android.content.Context;

import com.qualavan.wawaji.comm.manager.BuglyUpgrade;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportInit {
    public static void init(Context context) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true);

        BuglyUpgrade.buglyUpgradeInit();
    }
}
