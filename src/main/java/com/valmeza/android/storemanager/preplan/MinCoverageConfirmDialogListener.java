package com.valmeza.android.storemanager.preplan;

import android.content.DialogInterface;

class MinCoverageConfirmDialogListener implements DialogInterface.OnClickListener {
    final RSMAddMinimumCoverageActivity activity;

    MinCoverageConfirmDialogListener(RSMAddMinimumCoverageActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the alert before handing over, so deleteCoverage runs with the dialog already
     * gone.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.deleteCoverage();
    }
}
