/*
 * Retrofit callback that replaces the activity's current shift request with the freshly loaded one
 * and then builds the fragments. On failure it logs the message and stops the progress bar.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestDetailsCallback implements Callback<RSMWeeklyRequestData> {
    final RSMShiftRequestTabActivity activity;

    RequestDetailsCallback(RSMShiftRequestTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RSMWeeklyRequestData> call, Throwable throwable)
    {
        ValmezaLogger.warn(RSMShiftRequestTabActivity.TAG, throwable.getMessage());
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMWeeklyRequestData> call, Response<RSMWeeklyRequestData> response)
    {
        // A true result means the response is not usable. The callback returns early, and the
        // activity keeps its existing shiftRequest.
        if(RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
            return;
        } else {
            // keep the request date of the current request on the loaded one
            long requestDate = activity.shiftRequest.getRequestDate();
            // The date must be read before this assignment, because afterwards shiftRequest refers
            // to the new body.
            activity.shiftRequest = response.body();
            activity.shiftRequest.setRequestDate(requestDate);
            // Called last, so the fragments see the new request with its restored request date.
            activity.setupFragments();
            return;
        }
    }
}
