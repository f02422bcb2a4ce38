/*
 * Closes the given RSMCustomAlertDialog when its button is pressed, whatever button value arrives;
 * PayrollAlertClickListener attaches it as the positive button handler.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class CustomDialogDismissListener implements RSMCustomAlertDialog.OnClickListener {
    final PayrollAlertClickListener owner;
    final RSMCustomAlertDialog dialog;

    CustomDialogDismissListener(final PayrollAlertClickListener owner, final RSMCustomAlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final int which) {
        dialog.dismiss();
    }
}
