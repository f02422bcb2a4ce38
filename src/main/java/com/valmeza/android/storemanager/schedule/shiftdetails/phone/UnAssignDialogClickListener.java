/*
 * Confirm handler for an RSMCustomAlertDialog that calls the fragment's UnAssignShift and then
 * dismisses the dialog; the button index passed in is not used.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class UnAssignDialogClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMShiftDetailsUnAssignPhoneFragment fragment;
    final RSMCustomAlertDialog dialog;

    UnAssignDialogClickListener(RSMShiftDetailsUnAssignPhoneFragment fragment, RSMCustomAlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int which) {
        // Runs before dismiss, so if UnAssignShift throws, the dialog stays on screen.
        fragment.UnAssignShift();
        dialog.dismiss();

    }
}
