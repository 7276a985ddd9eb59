/*
 * Listens for Wi-Fi and connectivity broadcasts, logs what it sees, and reports connection changes
 * to one optional listener. Only connectivity-change broadcasts reach the listener. It gets true
 * when a Wi-Fi or mobile network is connected and available, and false whenever the reported
 * network is not. The receiver gets only the broadcasts for actions it is registered for.
 */
package com.qualavan.wawaji.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import com.qualavan.wawaji.utils.LogUtils;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
  /**
   * Null until setNetWorkEvevt is called; until then events are only logged.
   */
  private NetChangeListener listener;

  public interface NetChangeListener {
    void onNetChange(boolean connected);
  }

  /**
   * Returns an empty string for any type other than mobile or Wi-Fi, so log lines for such
   * networks hold only the status word.
   */
  private String getNetworkTypeName(int type) {
    String typeName = "";
    if (type == ConnectivityManager.TYPE_MOBILE) {
      typeName = "3G网络数据";
    } else if (type == ConnectivityManager.TYPE_WIFI) {
      typeName = "WIFI网络";
    }
    return typeName;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
      // Yields 0 when the extra is missing.
      int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
      LogUtils.e("wawaji-debug", "wifiState:" + wifiState);
      switch (wifiState) {
        default:
          break;
      }
    }
    if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
      Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
      // A missing extra skips the branch instead of failing on the cast.
      if (null != parcelableExtra) {
        NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
        NetworkInfo.State state = networkInfo.getState();
        boolean isConnected = state == NetworkInfo.State.CONNECTED;
        LogUtils.e("wawaji-debug", "isConnected:" + isConnected);
      }
    }
    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
      NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
      if (networkInfo != null) {
        // Both tests must pass for the network to count as up. A network in state CONNECTED with
        // isAvailable false falls to the else branch and reports false.
        if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
          // A connected network of another type gives no callback at all, while a lost network of
          // any type reports false.
          if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
              || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            LogUtils.e("wawaji-debug", getNetworkTypeName(networkInfo.getType()) + "连上");
            if (listener != null) {
              listener.onNetChange(true);
            }
          }
        } else {
          LogUtils.e("wawaji-debug", getNetworkTypeName(networkInfo.getType()) + "断开");
          if (listener != null) {
            listener.onNetChange(false);
          }
        }
      }
    }
  }

  /**
   * Replaces any earlier listener; passing null stops all callbacks.
   */
  public void setNetWorkEvevt(NetChangeListener listener) {
    this.listener = listener;
  }
}
