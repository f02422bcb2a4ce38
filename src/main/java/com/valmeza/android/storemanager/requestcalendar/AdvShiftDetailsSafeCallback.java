/*
 * Retrofit callback that stores the open-shift details body on the fragment when checkHttpRespCode
 * returns false, then always calls populateDetailsView. On a transport failure it logs a warning
 * and stops the progress bar with an empty message.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvShiftDetailsSafeCallback implements Callback<RSMOpenShiftDetailsData> {
    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftDetailsSafeCallback(RSMAdvShiftDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<RSMOpenShiftDetailsData> call, Response<RSMOpenShiftDetailsData> response) {
        try {
            // Proceed only if everything is ok
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
                fragment.openShiftDetails = response.body();
            }

            fragment.populateDetailsView();
        } catch (Exception ex) {
            // Logging comes before stopping the progress bar. Any exception from storing or
            // rendering ends here instead of leaving onResponse.
            ValmezaLogger.error(RSMAdvShiftDetailsFragment.TAG, ex);
            fragment.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<RSMOpenShiftDetailsData> call, Throwable t) {
        ValmezaLogger.warn(RSMAdvShiftDetailsFragment.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }
}
