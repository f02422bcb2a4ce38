/*
 * Dialog button listener for RSMOpenShiftAddActivity whose onClick does nothing. Pressing the
 * button leaves the dialog to close by its own default handling.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

class OpenShiftAddActivityNoOpClickListener implements android.content.DialogInterface.OnClickListener {
    final RSMOpenShiftAddActivity activity;

    OpenShiftAddActivityNoOpClickListener(RSMOpenShiftAddActivity rsmOpenShiftAddActivity) {
        this.activity = rsmOpenShiftAddActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
