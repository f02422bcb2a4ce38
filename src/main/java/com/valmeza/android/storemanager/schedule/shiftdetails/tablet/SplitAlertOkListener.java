package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;

/**
 * OK button of the split screen's message dialog: it only closes the dialog.
 */
class SplitAlertOkListener implements DialogInterface.OnClickListener {
    final RSMShiftDetailsSplitFragment fragment;

    SplitAlertOkListener(RSMShiftDetailsSplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
