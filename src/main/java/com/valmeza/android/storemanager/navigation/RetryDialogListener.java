/*
 * On any dialog button press, calls the landing activity's unregisterPushNotification. The button
 * and the dialog are both ignored, so the dialog is not dismissed here.
 */
package com.valmeza.android.storemanager.navigation;

import android.content.DialogInterface;

/**
 * The Task when dialog button clicked
 */

class RetryDialogListener implements DialogInterface.OnClickListener {
    final RSMLandingActivity landingActivity;
    RetryDialogListener(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        landingActivity.unregisterPushNotification();
    }
}
