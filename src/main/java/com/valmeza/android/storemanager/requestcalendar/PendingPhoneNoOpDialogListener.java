/*
 * Dialog click listener for the phone pending-request list whose onClick does nothing, so the
 * dialog's default behaviour alone runs.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

// Phone pending request list - no-op click
class PendingPhoneNoOpDialogListener implements DialogInterface.OnClickListener {
    /**
     * Held from construction; onClick ignores it.
     */
    final RSMRequestCalendarPendingRequestList_Phone phone;
    
    PendingPhoneNoOpDialogListener(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No-op
    }
}
