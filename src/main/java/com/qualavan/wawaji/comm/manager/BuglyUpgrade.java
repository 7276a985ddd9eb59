/*
 * Sets Bugly upgrade options, with times in milliseconds: checks 60 000 ms apart, a first check 1
 * 000 ms after init, and the launcher icon for the upgrade notification.
 */
package com.qualavan.wawaji.comm.manager;

import com.qualavan.wawaji.R;
import com.tencent.bugly.beta.Beta;

/**
 * The app-upgrade policy of Bugly's upgrade module: check at start, at most once a minute.
 */
public class BuglyUpgrade {
    public static void buglyUpgradeInit() {
        Beta.autoCheckUpgrade = true;
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.initDelay = 1000;
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
    }
}
