/*
 * Reports whether a network is connected and whether it is Wi-Fi, using the active network from
 * ConnectivityManager.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks through ConnectivityManager (needs ACCESS_NETWORK_STATE).
 */
public class NetworkUtils {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // The service is looked up through the application context. Null comes back if the service
        // is unavailable or no network is active.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean checkNetWork(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Both conditions are needed, because an active network can exist while it is still
        // connecting.
        return info != null && info.isConnected();
    }

    /**
     * NETWORK_MOBILE, NETWORK_WIFI, or NETWORK_NONE when not connected (other types count as
     * mobile).
     */
    public static int getNetworkInfoType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
