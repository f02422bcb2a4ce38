/*
 * Turns each received broadcast into a yes/no connectivity callback. The receiver asks
 * RfxNetworkManager whether the device is connected and hands the result to a subclass.
 */
package com.valmeza.android.reflexisutils.networkmanager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmeza.android.reflexisutils.logger.ValmezaLogger;
import com.valmeza.android.reflexisutils.networkmanager.RfxNetworkManager;

public abstract class RfxNetworkEventReceiver  extends BroadcastReceiver {
    private static final String logTag = "$" + RfxNetworkEventReceiver.class.getSimpleName() + "$";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            onConnectionStatusChanged(RfxNetworkManager.isConnectedToNetwork(context));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Subclasses implement this to react to the connected state read when the broadcast arrived.
     */
    public abstract void onConnectionStatusChanged(boolean isConnected);
}
