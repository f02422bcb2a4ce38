package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

/**
 * Dialog button handler that has the screen approve the request captured when the listener was
 * created. The pressed button is ignored and errors are only logged.
 */
class RequestActionConfirmListener implements android.content.DialogInterface.OnClickListener {
    final RSMRequestCalendarPendingRequestList_Phone phone;
    final RSMWeeklyRequestData data;

    RequestActionConfirmListener(RSMRequestCalendarPendingRequestList_Phone phone, RSMWeeklyRequestData data) {
        this.phone = phone;
        this.data = data;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            this.phone.approveRequest(this.data);
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendarPendingRequestList_Phone.logTag, e);
        }

    }
}
