package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

// Phone pending request list - processes the selected request
class PendingRequestConfirmListener implements DialogInterface.OnClickListener {
    final RSMRequestCalendarPendingRequestList_Phone phone;
    final RSMWeeklyRequestData data;
    
    PendingRequestConfirmListener(RSMRequestCalendarPendingRequestList_Phone phone, RSMWeeklyRequestData data) {
        this.phone = phone;
        this.data = data;
    }
    
    /**
     * Any exception from declineRequest is logged under the phone list's tag and swallowed, so
     * this dialog callback never throws and shows the user nothing.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            phone.declineRequest(data);
        }catch (Exception e){
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag,e);
        }
    }
}
