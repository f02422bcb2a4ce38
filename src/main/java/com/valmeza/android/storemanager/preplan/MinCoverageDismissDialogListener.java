/*
 * Button handler for the minimum coverage alert that only closes the dialog. Unlike the confirm
 * listener, it never calls deleteCoverage on the activity.
 */
package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class MinCoverageDismissDialogListener implements DialogInterface.OnClickListener {
    final RSMAddMinimumCoverageActivity activity;

    MinCoverageDismissDialogListener(RSMAddMinimumCoverageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
