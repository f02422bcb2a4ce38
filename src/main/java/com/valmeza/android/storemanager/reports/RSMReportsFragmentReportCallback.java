/*
 * Receives the Retrofit reply that carries the report list for RSMReportsFragment. The body is
 * stored in the fragment's reportData before populateReports runs, and then the progress bar
 * stops; a failed call only logs and stops the bar.
 */
package com.valmeza.android.storemanager.reports;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.reports.model.RSMReportData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RSMReportsFragmentReportCallback implements Callback<RSMReportData> {
    final RSMReportsFragment fragment;

    RSMReportsFragmentReportCallback(RSMReportsFragment reportsFragment) {
        super();
        fragment = reportsFragment;
    }

    @Override
    public void onFailure(Call<RSMReportData> call, Throwable throwable) {
        ValmezaLogger.warn(RSMReportsFragment.logTag, throwable.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMReportData> call, Response<RSMReportData> response) {
        try {
            // No status check is made here, so a non-2xx reply stores a null body.
            fragment.reportData = response.body();
            fragment.populateReports();
            fragment.stopProgressBar("");
        } catch (Exception exception) {
            ValmezaLogger.error(RSMReportsFragment.logTag, exception);
        }

    }

}
