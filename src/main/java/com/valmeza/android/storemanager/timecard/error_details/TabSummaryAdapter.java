/*
 * RSMSummaryAdapter subclass that passes every constructor argument to the superclass and sends
 * the adapter's activity requests through the summary tab activity.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.content.Context;
import android.content.Intent;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMSummaryAdapter;

import java.util.List;

class TabSummaryAdapter extends RSMSummaryAdapter {
    final RSMManagerSummaryTabActivity tabActivity;

    TabSummaryAdapter(RSMManagerSummaryTabActivity tabActivity, Context context, List weekData, RSMSummaryAdapter.RSMTimecardClickInterface rsmTimecardPunchEditInterface, String name, RSMSchActiveUsersData rsmSchActiveUsersData, String syncTs, String managerSummaryData, int selectedIndex) {
        super(context, weekData, rsmTimecardPunchEditInterface, name, rsmSchActiveUsersData, syncTs, managerSummaryData, selectedIndex);
        this.tabActivity = tabActivity;
    }

    @Override
    public void onActivityRequest(Intent intent) {
        // The intent is launched with startActivityForResult on the tab activity using request
        // code 8888, so the result comes back to that activity's onActivityResult under that code.
        tabActivity.startActivityForResult(intent, 8888);
    }
}
