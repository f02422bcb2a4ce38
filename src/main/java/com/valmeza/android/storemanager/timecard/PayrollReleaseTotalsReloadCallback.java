/*
 * Second callback for payroll release totals, with the same behaviour as the first one. On a
 * response it stores the body on the fragment and then asks the fragment to show the totals. On a
 * failure it logs the message and shows the totals already held. Exceptions thrown while showing
 * are caught and logged.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayrollReleaseTotalsReloadCallback implements Callback<ArrayList<RSMPayrollReleaseTotalsData>> {

    final RSMTimecardPayRollReleaseFragment fragment;
    PayrollReleaseTotalsReloadCallback(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ArrayList<RSMPayrollReleaseTotalsData>> call,
                          Throwable t) {

        try {
            ValmezaLogger.warn(RSMTimecardPayRollReleaseFragment.TAG, t.getMessage());
            fragment.showPayrollReleaseTotals();
        } catch (Exception ee) {
            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, ee);
        }

    }

    @Override
    public void onResponse(Call<ArrayList<RSMPayrollReleaseTotalsData>> call,
                           Response<ArrayList<RSMPayrollReleaseTotalsData>> response) {
        // Set before showPayrollReleaseTotals runs, so the display reads this response rather than
        // the previous one.
        fragment.payrollReleaseTotals = response.body();
        try {
            fragment.showPayrollReleaseTotals();
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, e);
        }
    }

}
