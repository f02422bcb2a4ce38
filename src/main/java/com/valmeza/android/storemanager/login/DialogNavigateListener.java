/*
 * Android dialog click listener that calls the login activity's navigateToLanding for any button;
 * the dialog and button index are ignored.
 */
package com.valmeza.android.storemanager.login;

import android.content.DialogInterface;

class DialogNavigateListener implements DialogInterface.OnClickListener {
    final RSMLoginActivity activity;

    DialogNavigateListener(RSMLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.navigateToLanding();
    }
}
