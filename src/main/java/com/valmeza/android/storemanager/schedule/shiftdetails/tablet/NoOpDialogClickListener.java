/*
 * A dialog click listener whose onClick ignores both the dialog and the pressed button, so a press
 * runs no extra action.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final RSMShiftDetailsSplitFragment fragment;

    NoOpDialogClickListener(RSMShiftDetailsSplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
