/*
 * Summary list adapter that changes only one thing in RSMSummaryAdapter: activity launches from
 * its rows go through the summary activity. The remaining constructor arguments pass unchanged to
 * the base class, which handles all binding and click logic.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.content.Context;
import android.content.Intent;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMSummaryAdapter;

import java.util.List;

class ManagerSummaryAdapterThree extends RSMSummaryAdapter {
    final RSMManagerSummaryTabActivity activity;

    ManagerSummaryAdapterThree(RSMManagerSummaryTabActivity rsmManagerSummaryTabActivity, Context context, List summary, RSMSummaryAdapter.RSMTimecardClickInterface callBack, String timecardDate, RSMSchActiveUsersData displayUser, String timecardEmployeeId, String timecardId, int index) {
        super(context, summary, callBack, timecardDate, displayUser, timecardEmployeeId, timecardId, index);
        this.activity = rsmManagerSummaryTabActivity;
    }

    @Override
    public void onActivityRequest(Intent intent) {
        // The launch uses request code 8888, which the activity's onActivityResult must check for
        // to handle the result.
        this.activity.startActivityForResult(intent, 8888);
    }
}
