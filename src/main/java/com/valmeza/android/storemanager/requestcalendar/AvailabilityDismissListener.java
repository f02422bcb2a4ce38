/*
 * Dialog button listener that only dismisses the dialog; it leaves activity state such as
 * hoursData untouched.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

// Availability dialog - dismiss button
class AvailabilityDismissListener implements DialogInterface.OnClickListener {
    /**
     * Held from construction; onClick never reads it.
     */
    final RSMAvailabilityRequestTabActivity activity;
    
    AvailabilityDismissListener(RSMAvailabilityRequestTabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
