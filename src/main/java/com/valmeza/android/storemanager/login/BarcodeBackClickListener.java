/*
 * Click listener that sends a view tap to the barcode reader activity's back handling by calling
 * its onBackPressed.
 */
package com.valmeza.android.storemanager.login;

import android.view.View;

class BarcodeBackClickListener implements View.OnClickListener {
    final RSMBarcodeReaderActivity activity;

    BarcodeBackClickListener(RSMBarcodeReaderActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
