/*
 * Broadcast receiver that republishes each delivery as a NetworkStatusEvent on the default
 * EventBus, carrying whether a supported network is active.
 */
package com.valmeza.android.storemanager.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import org.greenrobot.eventbus.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		try {
			// Checking for subscribers first means no connectivity query or post happens when
			// nothing listens for the event.
			if (EventBus.getDefault().hasSubscriberForEvent(NetworkStatusEvent.class)) {
				NetworkStatusEvent networkStatusEvent = new NetworkStatusEvent(NetworkUtil.isNetworkAvailable(context));
				EventBus.getDefault().post(networkStatusEvent);
			}
		} catch (Exception e) {
			ValmezaLogger.error("NetworkChangeReceiver", e);
		}
	}
}
