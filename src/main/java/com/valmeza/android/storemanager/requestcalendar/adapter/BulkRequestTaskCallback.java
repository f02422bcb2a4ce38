/*
 * Receives the status picked from the drop-down, shows it on the row and maps the label back to
 * its status key in the adapter's statusMap.
 */
package com.valmeza.android.storemanager.requestcalendar.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class BulkRequestTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {

    final BulkRequestStatusClickListener parent;

    BulkRequestTaskCallback(BulkRequestStatusClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTaskCallback(String strStatus, RSMTaskListData taskListData) {
        parent.holder.tv_status.setText(strStatus);
        // Reverse lookup by value, where the first match wins. For example, with {"A"="Approved"}
        // a pick of "Approved" sets the edited status to "A". With no match the text changes, but
        // the data keeps its status and edit flag.
        for (Map.Entry<String, String> entry : parent.adapter.statusMap.entrySet()) {
            if (strStatus.equals(entry.getValue())) {
                parent.data.setEditedRequestStatus(entry.getKey());
                parent.data.setStatusEdited(true);
                break;
            }
        }
    }
}
