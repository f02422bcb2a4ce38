/*
 * Dialog button listener for the phone pending-request list that performs no action, leaving only
 * the dialog's default handling.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

// Phone pending request list - empty click
class PhoneListNoOpClickListener implements DialogInterface.OnClickListener {
    /**
     * Held from construction; onClick never touches it.
     */
    final RSMRequestCalendarPendingRequestList_Phone phone;
    
    PhoneListNoOpClickListener(RSMRequestCalendarPendingRequestList_Phone phone) {
        this.phone = phone;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No-op
    }
}
