/*
 * Dialog button handler that only dismisses the dialog and leaves the special-pay fragment
 * unchanged; neither which nor the fragment is read.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class SpecialPayDismissDialogListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMCustomAlertDialog dialog;
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayDismissDialogListener(RSMSpecialPayDetailsEditFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
        dialog.dismiss();
    }
}
