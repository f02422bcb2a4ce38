/*
 * Dialog button handler that checks the activity's r_perm option and makes noOfRotationsEdt
 * clickable. It does not read whichButton, so every button it is attached to acts the same.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.DialogInterface;

class PermanentRotationDialogListener implements DialogInterface.OnClickListener {
    final RSMAddAvailActivityPhone activity;

    PermanentRotationDialogListener(RSMAddAvailActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        activity.r_perm.setChecked(true);
        activity.noOfRotationsEdt.setClickable(true);
    }
}
