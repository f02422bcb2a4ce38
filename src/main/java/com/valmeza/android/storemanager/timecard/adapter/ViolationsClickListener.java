/*
 * Opens RSMManagerSummaryTabActivity for one associate's violations when that row's view is
 * clicked. The punch summary and associate are taken from the row map into the adapter's shared
 * fields. The intent carries the missed punches list under "clickSummary", the associate, the
 * header "Violations" and the adapter's period as week dates.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.error_details.RSMManagerSummaryTabActivity;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens the summary screen with the associate's missed punches.
 */
class ViolationsClickListener implements View.OnClickListener {
    final Map values;
    final RSMTimecardAssociateAdapter adapter;

    ViolationsClickListener(final RSMTimecardAssociateAdapter adapter, final Map values) {
        this.adapter = adapter;
        this.values = values;
    }

    @Override
    public void onClick(View view) {
        adapter.punchSummary = (RSMAssociateWeeklyPunchSummaryData) values.get("timecardSummary");
        adapter.associateUser = (RSMSchActiveUsersData) values.get("schAdvList");

        // The list checked and sent is the missed punches list, shown under the header
        // "Violations"; a null or empty list opens nothing.
        if (!RSMStringManager.isListNullOrEmpty(adapter.punchSummary.getMissedPunchesList())) {

            adapter.intent = new Intent(adapter.context, RSMManagerSummaryTabActivity.class);
            adapter.bundle = new Bundle();
            // The cast requires the list object to be Serializable, or it throws
            // ClassCastException.
            adapter.bundle.putSerializable("clickSummary", (Serializable) adapter.punchSummary.getMissedPunchesList());

            adapter.bundle.putSerializable("AssociateDetails", adapter.associateUser);
            adapter.bundle.putString("Header", "Violations");
            adapter.bundle.putString("weekStartDate", adapter.periodStart);
            adapter.bundle.putString("weekEndDate", adapter.periodEnd);
            adapter.intent.putExtras(adapter.bundle);
            adapter.onActivityRequest(adapter.intent);
        }
    }
}
