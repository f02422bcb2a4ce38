/*
 * Dialog button listener that passes its stored weekly request to actions.activity.approveRequest,
 * whichever button index it receives. Any exception from that call is logged rather than thrown,
 * so the dialog callback never fails.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;

class WeeklyRequestDeleteConfirmListener implements DialogInterface.OnClickListener {
    final RequestListActionListener actions;
    final RSMWeeklyRequestData data;

    WeeklyRequestDeleteConfirmListener(RequestListActionListener actions, RSMWeeklyRequestData data) {
        this.actions = actions;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            actions.activity.approveRequest(data);
        } catch (Exception e) {
            ValmezaLogger.error("$", e);
        }
    }
}
