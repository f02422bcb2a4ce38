/*
 * Reads the active network type from ConnectivityManager and reduces it to either an availability
 * flag or a readable label. Integer.MIN_VALUE stands for a missing service, no active network or
 * an unlisted type.
 */
package com.valmeza.android.storemanager.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	static boolean isNetworkAvailable(Context context) {
		// True only when the active type is one of the seven listed in getSupportedNetworkType.
		return getSupportedNetworkType(context) != Integer.MIN_VALUE;
	}

	private static int getActiveNetworkType(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			if (info != null) {
				return info.getType();
			}
		}
		// A sentinel outside the type constants is needed because TYPE_MOBILE is 0, so zero cannot
		// mean none.
		return Integer.MIN_VALUE;
	}

	private static int getSupportedNetworkType(Context context) {
		int activeNetworkType = getActiveNetworkType(context);
		// Listed types pass through unchanged; any other value, the sentinel included, comes back
		// as MIN_VALUE.
		switch (activeNetworkType) {
			case ConnectivityManager.TYPE_MOBILE:
			case ConnectivityManager.TYPE_WIFI:
			case ConnectivityManager.TYPE_ETHERNET:
			case ConnectivityManager.TYPE_VPN:
			case ConnectivityManager.TYPE_MOBILE_DUN:
			case ConnectivityManager.TYPE_WIMAX:
			case ConnectivityManager.TYPE_BLUETOOTH:
				return activeNetworkType;
			default:
				return Integer.MIN_VALUE;
		}
	}

	/**
	 * Works from the raw active type, so no network and any unlisted type both yield UNKNOWN.
	 */
	public static String getConnectionType(Context context) {
		int type = getActiveNetworkType(context);
		switch (type) {
			case ConnectivityManager.TYPE_MOBILE:
				return "MOBILE";
			case ConnectivityManager.TYPE_MOBILE_DUN:
				return "MOBILE DUN";
			case ConnectivityManager.TYPE_VPN:
				return "VPN";
			case ConnectivityManager.TYPE_BLUETOOTH:
				return "BLUETOOTH";
			case ConnectivityManager.TYPE_ETHERNET:
				return "ETHERNET";
			case ConnectivityManager.TYPE_WIFI:
				return "WIFI";
			case ConnectivityManager.TYPE_WIMAX:
				return "WIMAX";
			default:
				return "UNKNOWN";
		}
	}
}
