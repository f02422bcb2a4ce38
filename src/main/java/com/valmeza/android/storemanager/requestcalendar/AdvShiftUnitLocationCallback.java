/*
 * Retrofit callback that puts a unit's name into the fragment's location label. If
 * checkHttpRespCode flags the response, it returns without touching the label. Otherwise the first
 * listed unit's name is shown, and a missing unit or blank name empties the label. A network
 * failure is only logged, so the label keeps its earlier text and no progress bar is changed.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.model.RSMUnitBasicDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvShiftUnitLocationCallback implements Callback<List<RSMUnitBasicDetails>> {
    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftUnitLocationCallback(RSMAdvShiftDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<RSMUnitBasicDetails>> call, Response<List<RSMUnitBasicDetails>> response) {

        // Proceed only if everything is ok
        if (RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
            return;
        }

        // Only the first unit is used; an empty body clears the location.
        RSMUnitBasicDetails unitDetails = response.body().isEmpty() ? null : response.body().get(0);

        // For example, a body listing units named "North" then "South" makes the label read
        // "North", while a first unit with an empty name makes it "".
        if (unitDetails != null && !RSMUtility.isStringNullOrEmpty(unitDetails.getUnitName())) {
            fragment.tvLocation.setText(unitDetails.getUnitName());
        } else {
            fragment.tvLocation.setText("");
        }
    }

    @Override
    public void onFailure(Call<List<RSMUnitBasicDetails>> call, Throwable t) {
        ValmezaLogger.warn(RSMAdvShiftDetailsFragment.TAG, t.getMessage());
    }
}
