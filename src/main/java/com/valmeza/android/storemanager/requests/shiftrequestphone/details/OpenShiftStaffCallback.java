/*
 * Retrofit callback that loads open shift data for the staff view. On a usable response it stores
 * the body on the activity, shows the staff group name and builds the fragments. Failed calls and
 * any exception during that work are logged and stop the progress bar.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMOpenShiftDetailsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OpenShiftStaffCallback implements Callback<RSMOpenShiftDetailsData> {
    final RSMShiftRequestTabActivity activity;

    OpenShiftStaffCallback(RSMShiftRequestTabActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RSMOpenShiftDetailsData> call, Throwable throwable)
    {
        ValmezaLogger.warn(RSMShiftRequestTabActivity.TAG, throwable.getMessage());
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<RSMOpenShiftDetailsData> call, Response<RSMOpenShiftDetailsData> response)
    {
        try
        {
            // This call passes the application context and false, where OpenShiftDetailsCallback
            // passes the activity and true.
            if(!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, false))
            {
                activity.openShiftDetails = response.body();
				// The name comes from the activity's staffGroupMap keyed by the response's staff
				// group id. A missing entry makes get return null, and the resulting exception is
				// caught below.
				activity.tvAssociateName.setText(activity.staffGroupMap.get(activity.openShiftDetails.getStaffGroupId()).getName());
                // Runs only after openShiftDetails and the name are set, so the fragments are
                // built from this response.
                activity.setupFragments();
                return;
            }
        }
        catch (Exception ex)
        {
            ValmezaLogger.error(RSMShiftRequestTabActivity.TAG, ex);
            activity.stopProgressBar();
            return;
        }
    }
}
