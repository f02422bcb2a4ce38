/*
 * Handles the reply to a payroll release totals request for the associate details activity. On a
 * response it stores the body as the activity's payroll totals, asks for the associate warning,
 * then loads timecard details. On failure it logs the message and still loads the details, so the
 * timecard loads with or without totals.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayrollTotalsCallback2 implements Callback<ArrayList<RSMPayrollReleaseTotalsData>> {
    final RSMTimecardAssociateDetailsActivity activity;

    PayrollTotalsCallback2(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(Call<ArrayList<RSMPayrollReleaseTotalsData>> call, Throwable t) {
        try {
            //Log error message
            ValmezaLogger.warn(RSMTimecardAssociateDetailsActivity.TAG, t.getMessage());
            // A failure to load details here is caught and logged by the handler below, not
            // rethrown.
            activity.loadTimecardDetails();
        } catch (Exception ex) {
            ValmezaLogger.error(RSMTimecardAssociateDetailsActivity.TAG, ex);
        }
    }

    @Override
    public void onResponse(Call<ArrayList<RSMPayrollReleaseTotalsData>> call,
                           Response<ArrayList<RSMPayrollReleaseTotalsData>> response) {
        // set payroll totals
        activity.payrollTotals = response.body();

        // Fetch associate warning
        try {
            // A failure fetching the warning is caught here, so it cannot stop the timecard load
            // that follows.
            activity.getAssociateWarning();
        } catch (Exception ex) {
            ValmezaLogger.error(RSMTimecardAssociateDetailsActivity.TAG, ex);
        }
        // load timecard
        activity.loadTimecardDetails();
    }
}
