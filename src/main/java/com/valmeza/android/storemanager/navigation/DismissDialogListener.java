/*
 * Closes the dialog whose button was pressed; the stored landing activity is never read by the
 * click handler.
 */
package com.valmeza.android.storemanager.navigation;

import android.content.DialogInterface;

/**
 * The Click listener for logout cancel btn  / dismiss dialog
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final RSMLandingActivity landingActivity;
    DismissDialogListener(RSMLandingActivity landingActivity) {
        this.landingActivity = landingActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is not checked, so any button dismisses.
        dialog.dismiss();
    }
}
