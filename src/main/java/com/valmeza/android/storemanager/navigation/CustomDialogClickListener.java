/*
 * Reacts to a press on the custom alert dialog by asking the landing activity to unregister push
 * notifications.
 */
package com.valmeza.android.storemanager.navigation;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

/**
 * handle the custom alert dialog event onclick
 */

class CustomDialogClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMLandingActivity landingActivity;
    CustomDialogClickListener(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
    @Override
    public void onClick(int buttonId) {
        // The button id is ignored, so every button leads to unregistration.
        landingActivity.unregisterPushNotification();
    }
}
