/*
 * Dismiss listener for the invalid-barcode alert. Clearing scanning on any dismissal, not just the
 * button press, lets barcode scanning resume.
 */
package com.valmeza.android.storemanager.login;

import android.content.DialogInterface;

class ResetFlagOnDismissListener implements DialogInterface.OnDismissListener {
    final ShowAlertTask owner;

    ResetFlagOnDismissListener(ShowAlertTask showAlertTask) {
        this.owner = showAlertTask;
    }

    public void onDismiss(DialogInterface dialog) {
        this.owner.owner.activity.scanning = false;
    }
}
