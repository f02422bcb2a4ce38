/*
 * Receives Firebase Cloud Messaging callbacks and turns them into local notifications or stored
 * state. Incoming messages go to onMessageReceived, which can post up to two notifications, one
 * for a notification payload and one for a data payload, each through a fresh
 * RSMNotificationUtils. New tokens go to onNewToken, which saves the token in default
 * SharedPreferences under REGISTRATION_ID and announces it with a local broadcast.
 */
package com.valmeza.android.storemanager.login.notification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

public class RSMNotificationService extends FirebaseMessagingService {
    private static String logTag = "RSMNotificationService";
    /**
     * Replaced on each post, so it refers only to the helper used most recently.
     */
    private RSMNotificationUtils notificationUtils;

    private void processAndShowNotification(Context context, String title, String message, String data) {
        this.notificationUtils = new RSMNotificationUtils(context);
        this.notificationUtils.showNotificationMessage(title, message, data);
    }

    private void showNotification(String message) {
        // The title argument has no effect on what is shown, because showNotificationMessage
        // substitutes the application name.
        processAndShowNotification(getApplicationContext(), "RWSStoreManager", message, null);
    }

    private void showNotificationIfInBackground(String message) {
        // Posts only when isAppIsInBackground returns false, that is, when a foreground process
        // lists this package.
        if (!RSMNotificationUtils.isAppIsInBackground(getApplicationContext())) {
            processAndShowNotification(getApplicationContext(), "", message, "");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage == null) {
            return;
        }
        if (remoteMessage.getNotification() != null) {
            showNotificationIfInBackground(remoteMessage.getNotification().getBody());
        }
        // Shows only the first value the map's iterator yields; the keys and any other values are
        // ignored.
        if (remoteMessage.getData().size() > 0) {
            try {
                Map<String, String> data = remoteMessage.getData();
                showNotification(data.values().iterator().next());
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            if (!RSMUtility.isStringNullOrEmpty(token)) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                if (defaultSharedPreferences.contains("REGISTRATION_ID")) {
                    defaultSharedPreferences.edit().remove("REGISTRATION_ID").apply();
                }
                defaultSharedPreferences.edit().putString("REGISTRATION_ID", token).apply();
                defaultSharedPreferences.edit().apply();
            }
            // Sent even when the token is null or empty, carrying it unchanged as the token extra.
            Intent intent = new Intent(RSMNotificationConfig.REGISTRATION_COMPLETE);
            intent.putExtra("token", token);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
}
