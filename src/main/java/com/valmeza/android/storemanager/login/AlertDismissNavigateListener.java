/*
 * Click listener for the app's custom alert dialog that ignores which button was pressed and
 * always sends the login activity to its landing screen.
 */
package com.valmeza.android.storemanager.login;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class AlertDismissNavigateListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMLoginActivity activity;

    AlertDismissNavigateListener(RSMLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        this.activity.navigateToLanding();
    }
}
