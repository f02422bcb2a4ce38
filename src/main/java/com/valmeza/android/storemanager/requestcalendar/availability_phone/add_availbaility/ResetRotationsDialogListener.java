/*
 * Dialog button handler that collapses the activity's rotations to one. After the removal loop it
 * sets rotationCount and selectedRotation to 1, refreshes the rotation buttons, shows 1 in
 * noOfRotationsEdt, checks r_temp and makes that field unclickable.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.content.DialogInterface;

class ResetRotationsDialogListener implements DialogInterface.OnClickListener {
    final RSMAddAvailActivityPhone activity;

    ResetRotationsDialogListener(RSMAddAvailActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // Removes every rotation index up to and including the old count except 1, so rotation 1
        // keeps its values and non-working days.
        for (int i = 0; i <= activity.rotationCount; i++) {
            if (i != 1) {
                activity.rotationValueMap.remove(i);
                activity.nonWorkingMapByRotation.remove(i);

            }

        }
        // The count is reset only after the loop, whose bound reads the old value; for example, an
        // old count of 3 removes keys 0, 2 and 3.
        activity.rotationCount = 1;
        activity.selectedRotation = 1;
        activity.updateRotationButtons();
        activity.noOfRotationsEdt.setText(String.valueOf(activity.rotationCount));
        activity.r_temp.setChecked(true);
        activity.noOfRotationsEdt.setClickable(false);
    }
}
