/*
 * Value posted on EventBus carrying one flag: whether a supported network was active.
 */
package com.valmeza.android.storemanager.network;

public class NetworkStatusEvent {

	boolean connected;

	public NetworkStatusEvent(boolean connected) {
		this.connected = connected;
	}

	public boolean isConnected() {
		return connected;
	}
}
