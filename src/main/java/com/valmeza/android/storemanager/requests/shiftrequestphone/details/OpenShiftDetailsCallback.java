/*
 * Retrofit callback for the open shift details request. A failure is logged and the activity's
 * progress bar is stopped. A successful response is stored on the activity, and the request
 * details are then loaded from it.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftDetailsCallback implements Callback<RSMOpenShiftDetailsData> {
    final RSMShiftRequestTabActivity activity;

    OpenShiftDetailsCallback(RSMShiftRequestTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RSMOpenShiftDetailsData> call, Throwable throwable)
    {
        ValmezaLogger.warn(RSMShiftRequestTabActivity.TAG, throwable.getMessage());
        // The empty-string overload of stopProgressBar is used here, unlike the no-argument call
        // in OpenShiftStaffCallback.
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMOpenShiftDetailsData> call, Response<RSMOpenShiftDetailsData> response)
    {
        // checkHttpRespCode returning true means the response is not usable, and the callback
        // stops without touching the activity's state.
        if(RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
            return;
        } else {
            // The field is assigned first, so anything loadRequestDetails reads from
            // openShiftDetails comes from this response.
            activity.openShiftDetails = response.body();
            activity.loadRequestDetails();
            return;
        }
    }
}
