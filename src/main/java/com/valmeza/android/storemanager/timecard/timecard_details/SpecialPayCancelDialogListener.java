/*
 * Dialog button handler for the special-pay fragment. It stops the progress bar, deletes the
 * current special pay through the fragment, then dismisses the dialog, and the which argument is
 * not read.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class SpecialPayCancelDialogListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMCustomAlertDialog dialog;
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayCancelDialogListener(RSMSpecialPayDetailsEditFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
        this.fragment.stopProgressBar();
        this.fragment.deleteCurrentSpecialPay();
        dialog.dismiss();
    }
}
