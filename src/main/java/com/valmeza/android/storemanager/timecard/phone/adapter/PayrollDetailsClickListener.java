/*
 * Opens the associate details screen for a payroll row. It looks up the associate in the adapter's
 * map by the row's person id and sends that record, with the week start and end dates, as intent
 * extras.
 */
package com.valmeza.android.storemanager.timecard.phone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

class PayrollDetailsClickListener implements View.OnClickListener {

    final RSMProcessPayrollScrollAdapter adapter;
    final RSMPayrollData                 data;

    PayrollDetailsClickListener(final RSMProcessPayrollScrollAdapter adapter, final RSMPayrollData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(final View v) {
        final RSMSchActiveUsersData associateDetails = adapter.associateMap.get(data.getPersonId());

        // The intent and bundle are written to shared adapter fields, so each click replaces
        // whatever the previous click left there.
        adapter.intent = new Intent(adapter.context, RSMTimecardAssociateDetailsActivity.class);
        adapter.bundle = new Bundle();
        adapter.bundle.putSerializable("AssociateDetails", associateDetails);
        adapter.bundle.putString("weekStartDate", data.getWeekStartDate());
        adapter.bundle.putString("weekEndDate", data.getWeekEndDate());
        adapter.intent.putExtras(adapter.bundle);
        // The adapter's context both builds the intent and starts the activity.
        adapter.context.startActivity(adapter.intent);
    }

}
