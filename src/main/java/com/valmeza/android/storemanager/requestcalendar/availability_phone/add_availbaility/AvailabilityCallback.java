/*
 * Receives the Retrofit result for the activity's availability list. A usable reply is stored on
 * the activity and turned into rotations, and then either the eligibility check runs or the
 * progress bar stops. A failed call is logged and also stops the progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityDataModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilityCallback implements Callback<ArrayList<RSMAvailabilityDataModel>> {
    final RSMAddAvailActivityPhone activity;
    AvailabilityCallback(RSMAddAvailActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ArrayList<RSMAvailabilityDataModel>> call, Throwable t) {

        ValmezaLogger.warn(RSMAddAvailActivityPhone.TAG, t.getMessage());
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<ArrayList<RSMAvailabilityDataModel>> call, Response<ArrayList<RSMAvailabilityDataModel>> response) {
        // Continues only when checkHttpRespCode returns false; when it returns true, this method
        // does nothing further.
        if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
            activity.availabilityModels = response.body();
            // A failure while loading rotations is only logged, so the eligibility step below
            // still runs on the stored list.
            try {
                activity.loadRotationsFromList(activity.availabilityModels);
            } catch (Exception e) {
                ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
            }

            // Eligibility is checked against the effective date key of the first model, so it
            // runs only when the body is non-null and holds at least one entry.
            if (activity.availabilityModels != null && !activity.availabilityModels.isEmpty()) {
                activity.checkAvailabilityEligibility(String.valueOf(activity.availabilityModels.get(0).getEffDateSkey()), activity.associateData);
            } else {
                activity.stopProgressBar();
            }

        }
    }
}
