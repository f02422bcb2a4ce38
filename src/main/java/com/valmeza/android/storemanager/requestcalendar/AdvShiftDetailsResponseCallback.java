/*
 * Retrofit callback that loads open-shift details into the fragment and then asks the fragment to
 * render them. When RSMNetworkManager.checkHttpRespCode returns false, the body replaces
 * fragment.openShiftDetails; otherwise the earlier value stays. A network failure, or an exception
 * while storing or rendering, stops the progress bar and is logged.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvShiftDetailsResponseCallback implements Callback<RSMOpenShiftDetailsData> {
    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftDetailsResponseCallback(RSMAdvShiftDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<RSMOpenShiftDetailsData> call, Response<RSMOpenShiftDetailsData> response) {
        try {
            // Proceed only if everything is ok
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
                fragment.openShiftDetails = response.body();
            }

            // This runs even when the check rejects the response, so the view is then drawn from
            // whatever details the fragment already held.
            fragment.populateDetailsView();
        } catch (Exception ex) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMAdvShiftDetailsFragment.TAG, ex);
        }
    }

    @Override
    public void onFailure(Call<RSMOpenShiftDetailsData> call, Throwable t) {
        ValmezaLogger.warn(RSMAdvShiftDetailsFragment.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }
}
