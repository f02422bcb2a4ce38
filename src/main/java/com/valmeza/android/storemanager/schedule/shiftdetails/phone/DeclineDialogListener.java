/*
 * Dialog button listener that asks the advertise fragment to decline the shift and then dismisses
 * the dialog. Because declineShift runs first, the dialog stays open if that call throws.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DeclineDialogListener implements RSMCustomAlertDialog.OnClickListener {

    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    final RSMCustomAlertDialog dialog;

    DeclineDialogListener(RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment,RSMCustomAlertDialog alertDialog) {
        fragment = rsmShiftDetailsAdvertisePhoneFragment;
        dialog=alertDialog;
    }

    @Override
    public void onClick(int which) {
        fragment.declineShift();
        dialog.dismiss();
    }
}
