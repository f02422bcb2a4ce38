/*
 * Handles the Retrofit reply to a report execution request that RSMReportsFragment makes for one
 * RSMExecuteReportData. A failed call or a non-2xx status is logged and stops the progress bar. A
 * successful reply is bundled with the executed report data and a location dropdown flag, then the
 * fragment starts RSMReportDetailsActivity for a result before the bar stops.
 */
package com.valmeza.android.storemanager.reports;

import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;
import com.valmeza.android.storemanager.reports.model.RSMReportUrlData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RSMReportsFragmentExecuteCallback implements Callback<RSMReportUrlData> {
    final RSMReportsFragment fragment;
    final RSMExecuteReportData data;

    RSMReportsFragmentExecuteCallback(RSMReportsFragment reportsFragment,
                                      RSMExecuteReportData executeReportData) {
        super();
        fragment = reportsFragment;
        data = executeReportData;
    }

    @Override
    public void onFailure(Call<RSMReportUrlData> call, Throwable throwable) {
        ValmezaLogger.warn(RSMReportsFragment.logTag, throwable.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMReportUrlData> call, Response<RSMReportUrlData> response) {
        try {
            if (!response.isSuccessful()) {
                ValmezaLogger.warn(RSMReportsFragment.logTag,
                        "Report execution failed with HTTP " + response.code());
                fragment.stopProgressBar("");
                return;
            }
            Intent intent = new Intent(fragment.getActivity(),
                    RSMReportDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("REPORT_DATA", data);
            bundle.putSerializable("REPORT_URL_DATA", response.body());
            // The dropdown flag depends on how many units the report covers: with 3 entries in
            // getUnitDetailList(), i is 3 and the flag is true, while 1 or 0 entries give false.
            int i = data.getReport()
                    .getUnitDetailList()
                    .size();
            if (i > 1) {
                bundle.putSerializable("showLocationDropDown", true);
            } else {
                bundle.putSerializable("showLocationDropDown", false);
            }
            intent.putExtras(bundle);
            // Starting the activity from the fragment, not from its host activity, sends the
            // result with request code 1234 back to the fragment.
            fragment.startActivityForResult(intent, 1234);
            fragment.stopProgressBar("");
        } catch (Exception exception) {
            ValmezaLogger.error(RSMReportsFragment.logTag, exception);
        }
    }
}
