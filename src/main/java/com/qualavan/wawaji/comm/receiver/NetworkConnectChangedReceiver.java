/*
 * Receives connectivity broadcasts and turns them into a connected or disconnected signal. The
 * Wi-Fi radio on/off action and the Wi-Fi network-state action are only logged. The general
 * connectivity action is the one acted on: it notifies the optional registered listener and posts
 * a Message on the default EventBus whose data bundle carries "is_connect". The listener lives in
 * a single field, so a later registration replaces the earlier one.
 */
package com.qualavan.wawaji.comm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;

import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络状态的改变
 * */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

	private NetChangeListener listener;
	@Override
	public void onReceive(Context context, Intent intent) {


        String action = intent.getAction();
		// Reports only whether the Wi-Fi radio is switched on or off. The value is logged and
		// nothing else happens; a missing extra is logged as 0.
		if(WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)){
			//这个监听wifi的打开与关闭，与wifi的连接无关
			int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,0);
			LogUtils.e("wawaji-debug", "wifiState:"+wifiState);
		}
		//监听wifi的连接状态即是否连上了一个有效无线路由
		if(WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)){
			// Reports whether Wi-Fi has joined a network. A missing extra is skipped; otherwise
			// only the CONNECTED comparison is logged.
			Parcelable parcelableExtra = intent
					.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
			if (null != parcelableExtra) {
				NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
				NetworkInfo.State state = networkInfo.getState();
				boolean isConnected = state == NetworkInfo.State.CONNECTED;
				LogUtils.e("wawaji-debug", "isConnected:"+isConnected);
			}
		}

		if(ConnectivityManager.CONNECTIVITY_ACTION.equals(action)){
			android.net.NetworkInfo info = (android.net.NetworkInfo) intent
					.getParcelableExtra (ConnectivityManager.EXTRA_NETWORK_INFO);
			// A broadcast without network info is dropped before anything is built, so no listener
			// call and no event happen.
			if (info == null) return;

			Bundle bundle = new Bundle();
			Message msg = new Message();
			// Subscribers receive the Message object itself and can tell it apart by what == 15.
			msg.what = 15;

			// Connected-and-available counts as up only for Wi-Fi or mobile. Any other connected
			// type leaves the bundle without "is_connect" and calls no listener, yet the message
			// is still posted.
			if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
				//网络类型
				if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
					LogUtils.e("wawaji-debug", describeNetType(info.getType()) + "连上");
					if(listener != null){
						listener.onNetChange(true);
					}
					bundle.putBoolean("is_connect", true);
				}
			} else {
				// Every other state, of any network type, counts as down. describeNetType gives an
				// empty label for types other than Wi-Fi and mobile.
				LogUtils.e("wawaji-debug", describeNetType(info.getType()) + "断开");
				if(listener != null){
					listener.onNetChange(false);
				}
				bundle.putBoolean("is_connect",false);
			}
			msg.setData(bundle);
			EventBus.getDefault().post(msg);

		}
	}

	public void setNetWorkEvevt(NetChangeListener listener){
		this.listener = listener;
	}
	/**
	 * Maps a ConnectivityManager type to a log label; any unknown type yields an empty string.
	 */
	private String describeNetType(int type) {
		String typeName = "";
		if (type == ConnectivityManager.TYPE_MOBILE) {
			typeName = "3G网络数据";
		} else if (type == ConnectivityManager.TYPE_WIFI) {
			typeName = "WIFI网络";
		}
		return typeName;
	}

	public interface NetChangeListener{
		void onNetChange(boolean isConnect);
	}
}
