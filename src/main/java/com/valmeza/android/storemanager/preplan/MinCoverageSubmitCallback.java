/*
 * Handles the server reply to submitting minimum coverage. A response that checkHttpRespCode
 * flags, or a failed call, just stops the activity's progress bar. A readable body has its status
 * turned into an RSMUpdateSchedule event on the default EventBus.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MinCoverageSubmitCallback implements Callback<RSMResponseData> {
    final RSMAddMinimumCoverageActivity activity;

    MinCoverageSubmitCallback(RSMAddMinimumCoverageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RSMResponseData> call, Response<RSMResponseData> response) {
        // A false result from checkHttpRespCode is what allows the body to be read.
        if (!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, false)) {
            RSMResponseData data = response.body();
            // Status "1" posts success with the server message and closes the activity. Any other
            // status posts a failure with that message and leaves the screen open with the spinner
            // stopped.
            if ("1".equals(data.getStatusCode())) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, data.getMessage(), false));
                activity.finish();
            } else {
                EventBus.getDefault().post(new RSMUpdateSchedule(false, data.getMessage(), false));
                activity.stopProgressBar("");
            }
        } else {
            activity.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<RSMResponseData> call, Throwable th) {
        // The warning is logged before the spinner is stopped, and no event is posted for a
        // transport failure.
        ValmezaLogger.warn(RSMAddMinimumCoverageActivity.TAG, th.getMessage());
        activity.stopProgressBar("");
    }
}
