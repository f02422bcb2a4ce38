/*
 * Receives the Retrofit result of a report URL request started from RSMReportInputActivity. A
 * failed call, a non-2xx status or an empty body is logged as a warning and only stops the
 * progress bar. A usable body is bundled with the activity's reportData to open
 * RSMReportDetailsActivity for a result, and then the bar is stopped.
 */
package com.valmeza.android.storemanager.reports;

import android.content.Intent;
import android.os.Bundle;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.reports.model.RSMReportUrlData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RSMReportInputCallback implements Callback<RSMReportUrlData> {
    final RSMReportInputActivity activity;

    RSMReportInputCallback(RSMReportInputActivity inputActivity) {
        activity = inputActivity;
    }

    @Override
    public void onFailure(Call<RSMReportUrlData> call, Throwable throwable) {
        ValmezaLogger.warn(RSMReportInputActivity.TAG, throwable.getMessage());
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMReportUrlData> call, Response<RSMReportUrlData> response) {
        try {
            // Retrofit's body() is null on non-2xx responses and may be null on an empty 2xx, so
            // both checks keep a null payload from reaching the details screen.
            if (!response.isSuccessful() || response.body() == null) {
                ValmezaLogger.warn(RSMReportInputActivity.TAG, "Report URL request failed with code " + response.code());
                activity.stopProgressBar("");
                return;
            }
            Intent intent = new Intent(activity, RSMReportDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("REPORT_DATA", activity.reportData);
            bundle.putSerializable("REPORT_URL_DATA", response.body());
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 1234);
            activity.stopProgressBar("");
        }
        catch (Exception exception) {
            ValmezaLogger.error(RSMReportInputActivity.TAG, exception);
        }
    }
}
