/*
 * Opens RSMTimecardAssociateDetailsActivity for one associate row when it is clicked. The row's
 * value map supplies the punch summary under "timecardSummary" and the associate under
 * "schAdvList", and both are written into the adapter's shared fields. The adapter's period start
 * and end go into the bundle as the week dates.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

import java.util.Map;

/**
 * Opens the associate details screen for the clicked associate.
 */
class AssociateDetailsClickListener implements View.OnClickListener {
    final Map values;
    final RSMTimecardAssociateAdapter adapter;

    AssociateDetailsClickListener(final RSMTimecardAssociateAdapter adapter, final Map values) {
        this.adapter = adapter;
        this.values = values;
    }

    @Override
    public void onClick(View view) {
        adapter.punchSummary = (RSMAssociateWeeklyPunchSummaryData) values.get("timecardSummary");
        adapter.associateUser = (RSMSchActiveUsersData) values.get("schAdvList");

        // The intent and bundle are kept in the adapter's fields, replacing whatever an earlier
        // click left there.
        adapter.intent = new Intent(adapter.context, RSMTimecardAssociateDetailsActivity.class);
        adapter.bundle = new Bundle();
        adapter.bundle.putSerializable("AssociateDetails", adapter.associateUser);
        adapter.bundle.putString("weekStartDate", adapter.periodStart);
        adapter.bundle.putString("weekEndDate", adapter.periodEnd);
        adapter.intent.putExtras(adapter.bundle);
        // The launch goes through the adapter's onActivityRequest, not directly through the
        // context.
        adapter.onActivityRequest(adapter.intent);
    }
}
