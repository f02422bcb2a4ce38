/*
 * Handles Firebase token refreshes: a non-empty token replaces the REGISTRATION_ID entry in
 * default SharedPreferences, and a REGISTRATION_COMPLETE local broadcast carries the token to its
 * listeners.
 */
package com.valmeza.android.storemanager.login.notification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.valmeza.android.storemanager.utils.RSMUtility;

public class RSMNotifyService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Null or empty tokens are not stored, but the broadcast below still sends them.
        if (!RSMUtility.isStringNullOrEmpty(token)) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            if (defaultSharedPreferences.contains("REGISTRATION_ID")) {
                defaultSharedPreferences.edit().remove("REGISTRATION_ID").apply();
            }
            defaultSharedPreferences.edit().putString("REGISTRATION_ID", token).apply();
            defaultSharedPreferences.edit().apply();
        }
        Intent intent = new Intent(RSMNotificationConfig.REGISTRATION_COMPLETE);
        intent.putExtra("token", token);
        // Unlike RSMNotificationService.onNewToken, there is no try/catch here, so any exception
        // propagates out of the callback.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
