/*
 * Dialog button listener that only dismisses its dialog, whichever button index arrives in which.
 * The advertise fragment it holds is left untouched by a click.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;

class DismissDialogListener implements RSMCustomAlertDialog.OnClickListener {

    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    final RSMCustomAlertDialog dialog;

    DismissDialogListener(RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment,RSMCustomAlertDialog alertDialog) {
        fragment = rsmShiftDetailsAdvertisePhoneFragment;
        dialog=alertDialog;
    }

    @Override

    public void onClick(int which) {
        dialog.dismiss();
    }
}
