/*
 * Main-thread task run after a valid barcode is saved. It opens the settings activity with
 * openLogin set to true and finishes the barcode reader.
 */
package com.valmeza.android.storemanager.login;

import android.content.Intent;

class SettingsRedirectTask implements Runnable {
    final BarcodeDetectionProcessor owner;

    SettingsRedirectTask(BarcodeDetectionProcessor barcodeDetectionProcessor) {
        this.owner = barcodeDetectionProcessor;
    }

    public void run() {
        Intent mIntent = new Intent(this.owner.activity, RSMSettingActivity.class);
        // CLEAR_TOP removes activities above an existing settings activity in the task, so it is
        // brought back instead of stacked twice.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtra("openLogin", true);
        this.owner.activity.startActivity(mIntent);
        this.owner.activity.finish();
    }
}
