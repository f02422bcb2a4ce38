/*
 * Carries out logout once the user confirms it. With the allow_native preference set, it returns
 * to the login screen and finishes the landing activity. Otherwise it shows progress and starts
 * push unregistration.
 */
package com.valmeza.android.storemanager.navigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.RSMLoginActivity;

    /**
     * The Click listener for logout confirm btn
     */

    class LogoutConfirmListener implements DialogInterface.OnClickListener {
        final RSMLandingActivity landingActivity;
        LogoutConfirmListener(RSMLandingActivity landingActivity) {
            this.landingActivity = landingActivity;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                // allow_native counts as false when absent, so the unregister branch is the
                // default.
                if (PreferenceManager.getDefaultSharedPreferences(landingActivity).getBoolean("allow_native", false)) {
                    Intent i = new Intent(landingActivity, RSMLoginActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing login
                    // instance in the task before finish closes this screen.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    landingActivity.startActivity(i);
                    landingActivity.finish();

                } else {
                    landingActivity.showProgressBar(landingActivity);
                    landingActivity.unregisterPushNotification();
                }
                // Reached only when neither branch threw; otherwise the dialog stays open and the
                // error is only logged.
                dialog.dismiss();
            } catch (Exception e) {
                ValmezaLogger.error(RSMLandingActivity.TAG, e);
            }
        }
    }
