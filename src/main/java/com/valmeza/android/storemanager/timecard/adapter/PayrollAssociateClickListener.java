/*
 * Opens the associate details screen when a payroll row is tapped. It first hides the soft
 * keyboard if any view holds focus, then reads the payroll entry of the tapped row and finds the
 * active user whose display name equals that entry's employee name. That user and the payroll
 * week's start and end dates go into a new intent. The class keeps no state of its own: the intent
 * and bundle are stored on the shared adapter's fields before the activity is started.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAssociateDetailsActivity;

import java.util.Map;

class PayrollAssociateClickListener implements View.OnClickListener {
    final RSMTimecardPayrollAdapter.PayrollViewHolder holder;
    final RSMTimecardPayrollAdapter adapter;

    PayrollAssociateClickListener(RSMTimecardPayrollAdapter adapter, RSMTimecardPayrollAdapter.PayrollViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(adapter.activity.getCurrentFocus().getWindowToken(), 0);
        }
        // The position is read when the click happens, not when the row was bound, so the row's
        // current place in the list is used.
        Map<String, Object> item = adapter.rows.get(holder.getAdapterPosition());
        // If no display name matches, an empty user object is passed on rather than null.
        RSMSchActiveUsersData associateDetail = new RSMSchActiveUsersData();

        for(RSMSchActiveUsersData user : adapter.associates) {
            if (user.getDisplayName().equals(((RSMPayrollData) item.get("payrollList")).getEmployeeName())) {
                associateDetail = user;
                break;
            }
        }
        adapter.intent = new Intent(adapter.activity, RSMTimecardAssociateDetailsActivity.class);
        adapter.bundle = new Bundle();
        adapter.bundle.putSerializable("AssociateDetails", associateDetail);
        adapter.bundle.putString("weekStartDate", adapter.payrollData.getWeekStartDate());
        adapter.bundle.putString("weekEndDate", adapter.payrollData.getWeekEndDate());
        adapter.intent.putExtras(adapter.bundle);
        adapter.activity.startActivity(adapter.intent);
    }
}
