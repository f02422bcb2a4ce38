/*
 * OnClickListener for the RSMPredictabilityFragment dialog whose onClick does nothing. A tap gets
 * only the dialog's own default handling.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;

class PredictabilityDialogClickListener implements DialogInterface.OnClickListener {
    private final RSMPredictabilityFragment fragment;

    PredictabilityDialogClickListener(RSMPredictabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // No action on click.
    }
}
