/*
 * Closes the given custom alert dialog on any button click, ignoring the button index; the stored
 * notes fragment is not used when the click is handled.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissDialogListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMCustomAlertDialog dialog;
    final RSMOpenShiftNotesPhoneFragment fragment;

    DismissDialogListener(RSMOpenShiftNotesPhoneFragment rSMOpenShiftNotesPhoneFragment, RSMCustomAlertDialog rSMCustomAlertDialog) {
        this.fragment = rSMOpenShiftNotesPhoneFragment;
        this.dialog = rSMCustomAlertDialog;
    }

    @Override
    public void onClick(int i) {
        this.dialog.dismiss();
    }
}
