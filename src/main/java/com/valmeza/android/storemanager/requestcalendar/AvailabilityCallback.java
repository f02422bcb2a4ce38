/*
 * Receives the list of RSMAvailabilityData for RSMAvailabilityHoursFragment and hands it to
 * showAvailability. Anything that method throws is logged, so a bad reply cannot crash the
 * callback.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilityCallback implements Callback<List<RSMAvailabilityData>> {
    final RSMAvailabilityHoursFragment fragment;

    AvailabilityCallback(RSMAvailabilityHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<RSMAvailabilityData>> call, Response<List<RSMAvailabilityData>> response) {
        try {
            // The body is passed on whatever the status code. Retrofit returns null for an
            // unsuccessful reply, so showAvailability may receive null.
            this.fragment.showAvailability(response.body());
        } catch (Exception e) {
            ValmezaLogger.error(RSMAvailabilityHoursFragment.TAG, e);
        }
    }

    /**
     * Failures are logged, with no UI change.
     */
    @Override
    public void onFailure(Call<List<RSMAvailabilityData>> call, Throwable t) {
        ValmezaLogger.error(RSMAvailabilityHoursFragment.TAG, new Exception(t));
    }
}
