/*
 * Main-thread task that shows the invalid-barcode alert for the barcode processor. Its listeners
 * clear the reader's scanning flag when the button is pressed and when the alert is dismissed.
 */
package com.valmeza.android.storemanager.login;

import android.app.AlertDialog;
import android.os.Build;

import com.valmeza.android.R;

class ShowAlertTask implements Runnable {
    final BarcodeDetectionProcessor owner;

    ShowAlertTask(BarcodeDetectionProcessor barcodeDetectionProcessor) {
        this.owner = barcodeDetectionProcessor;
    }

    public void run() {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this.owner.activity);
        dlgAlert.setTitle(R.string.R_1000000001254);
        dlgAlert.setMessage(R.string.R_1000000001255);
        dlgAlert.setPositiveButton(R.string.R_1000000000527, new ResetFlagOnClickListener(this));
        // The builder's dismiss listener needs API 17. Below that, only the positive button clears
        // the scanning flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            dlgAlert.setOnDismissListener(new ResetFlagOnDismissListener(this));
        }

        dlgAlert.create().show();
    }
}
