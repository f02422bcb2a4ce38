/*
 * Positive-button listener for the invalid-barcode alert. It clears the reader activity's scanning
 * flag so new detections are processed again.
 */
package com.valmeza.android.storemanager.login;

import android.content.DialogInterface;

class ResetFlagOnClickListener implements DialogInterface.OnClickListener {
    final ShowAlertTask owner;

    ResetFlagOnClickListener(ShowAlertTask showAlertTask) {
        this.owner = showAlertTask;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.owner.owner.activity.scanning = false;
    }
}
