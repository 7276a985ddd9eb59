/*
 * Reads facts about the installed app and the device from system services: version name and code
 * from the package manager, the channel from application meta-data, whether another package is
 * installed, and the Android and IMEI identifiers. Every lookup asks the system again and nothing
 * is cached. A failed lookup gives an empty or default value instead of an exception.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Version, channel and device identifiers of the installed app.
 */
public class AppInfoUtil {

    /**
     * Flags 0 asks only for the basic PackageInfo. Null comes back when the package manager does
     * not know this app's own package name, and the two version getters turn that into a default.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getCurrentVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // An empty string, not null, when the package is unknown; versionName itself can still be
        // null if the manifest declares none.
        return info == null ? "" : info.versionName;
    }

    public static int getCurrentVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The UMENG_CHANNEL meta-data of the application, "" if it is missing.
     */
    public static String getChannelByMeta(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both checks are needed: metaData is null when the manifest has no meta-data at all,
            // and get returns null for a missing key. String.valueOf also turns a number-typed
            // value into text.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.w(e);
        }
        return "";
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only whether this throws matters; the returned info is not used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The IMEI; null without the READ_PHONE_STATE permission or a phone radio.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMobileDeviceId(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }
}
