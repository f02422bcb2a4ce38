/*
 * Loads open-shift details for RSMViewOpenShiftDetails. A successful reply stores its body in
 * openShiftDetails, and every reply stops the progress bar. setEditShiftDetails then fills the
 * screen, and its exceptions are logged.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftDetailsCallback implements Callback<RSMOpenShiftDetailsData> {
    final RSMViewOpenShiftDetails details;

    OpenShiftDetailsCallback(RSMViewOpenShiftDetails details) {
        this.details = details;
    }

    @Override
    public void onFailure(Call<RSMOpenShiftDetailsData> call, Throwable exception) {
        // A failed call only logs and stops the bar; setEditShiftDetails is not called.
        ValmezaLogger.warn(RSMViewOpenShiftDetails.logTag, exception.getMessage());
        this.details.stopProgressBar();
    }

    @Override
    public void onResponse(Call<RSMOpenShiftDetailsData> call, Response<RSMOpenShiftDetailsData> response) {
        if (response.isSuccessful()) {
            this.details.openShiftDetails = response.body();
            this.details.stopProgressBar();
        } else {
            this.details.stopProgressBar();
        }
        try {
            // This runs after both successful and unsuccessful replies. After an unsuccessful one,
            // openShiftDetails keeps its earlier value.
            this.details.setEditShiftDetails();
        } catch (Exception e) {
            ValmezaLogger.error(RSMViewOpenShiftDetails.logTag, e);
        }
    }
}
