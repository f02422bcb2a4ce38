/*
 * Handles two broadcast actions for the login activity. On registrationComplete it registers the
 * activity's pushReceiver with the local broadcast manager for that same action. On
 * pushNotification it logs the intent's message extra. All other actions are ignored.
 */
package com.valmeza.android.storemanager.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class LoginBroadcastReceiver extends BroadcastReceiver {
    final RSMLoginActivity loginActivity;

    LoginBroadcastReceiver(RSMLoginActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // checking for type intent filter
        if (intent.getAction().equals("registrationComplete")) {
            // On registrationComplete, pushReceiver is registered locally for that same action.
            LocalBroadcastManager.getInstance(loginActivity).registerReceiver(
                    loginActivity.pushReceiver, new IntentFilter("registrationComplete"));

        } else if (intent.getAction().equals("pushNotification")) {
            // new push notification is received

            String message = intent.getStringExtra("message");

            // If the intent has no message extra, getStringExtra returns null and that value is
            // what gets logged.
            ValmezaLogger.info(RSMLoginActivity.TAG, message);
        }
    }
}
