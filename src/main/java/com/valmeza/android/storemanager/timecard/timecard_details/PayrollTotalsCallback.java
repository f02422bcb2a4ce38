/*
 * Receives payroll release totals for the associate-details activity and then continues to
 * loadTimecardDetails, whether the call failed or succeeded. On success the totals are stored on
 * the activity and getAssociateWarning runs before the details load, so loading starts even when
 * no totals arrived.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayrollTotalsCallback implements Callback<ArrayList<RSMPayrollReleaseTotalsData>> {
    final RSMTimecardAssociateDetailsActivity activity;

    PayrollTotalsCallback(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ArrayList<RSMPayrollReleaseTotalsData>> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMTimecardAssociateDetailsActivity.TAG, t.getMessage());
            // A failed call skips the warning lookup and leaves payrollTotals untouched, so the
            // details load with whatever value the field already held.
            this.activity.loadTimecardDetails();
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardAssociateDetailsActivity.TAG, e);
        }
    }

    @Override
    public void onResponse(Call<ArrayList<RSMPayrollReleaseTotalsData>> call, Response<ArrayList<RSMPayrollReleaseTotalsData>> response) {
        // Stored before any status check, so an error response leaves payrollTotals null.
        // If getAssociateWarning throws, the exception is logged and loading still completes.
        this.activity.payrollTotals = response.body();
        try {
            this.activity.getAssociateWarning();
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardAssociateDetailsActivity.TAG, e);
        }
        this.activity.loadTimecardDetails();
    }
}
