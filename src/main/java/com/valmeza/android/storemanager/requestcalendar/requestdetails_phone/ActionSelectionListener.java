package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimeCardAddActionsAdapter;

import java.util.Map;

/**
 * Closes the filter selection screen when an item is tapped, returning the selection code and
 * tapped item to the caller under result code 4455.
 */
class ActionSelectionListener implements RSMTimeCardAddActionsAdapter.OnItemClickListener {

    final RSMRequestCalendarFilterSelectionActivity activity;

    ActionSelectionListener(RSMRequestCalendarFilterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(String item) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("selectionCode", activity.selectionCode);
        bundle.putString("selectedItem", item);
        // Compares against the tapped item. If several users share that display name, the last
        // one iterated sets the associate id. No match leaves it unchanged. Only the associate
        // picker loads users; the org level and location pickers have none to compare.
        if (activity.usersByName != null) {
            for (Map.Entry<String, RSMSchActiveUsersData> stringRSMSchActiveUsersDataEntry : activity.usersByName.entrySet()) {
                if (stringRSMSchActiveUsersDataEntry.getValue().getDisplayName().equals(item)) {
                    activity.filterModel.setAssociateId(String.valueOf(stringRSMSchActiveUsersDataEntry.getValue().getEmployeeId()));
                }
            }
        }

        resultIntent.putExtras(bundle);
        activity.setResult(4455, resultIntent);
        activity.finish();
    }
}
