/*
 * Handles the server reply to saving minimum coverage. An HTTP-level problem, as judged by
 * RSMNetworkManager.checkHttpRespCode, or a transport failure only stops the activity's progress
 * bar. Otherwise the body's status code decides whether a success or failure RSMUpdateSchedule
 * event is posted on the default EventBus.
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

class MinCoverageSaveCallback implements Callback<RSMResponseData> {
    final RSMAddMinimumCoverageActivity activity;

    MinCoverageSaveCallback(RSMAddMinimumCoverageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RSMResponseData> call, Response<RSMResponseData> response) {
        // The body is read only when checkHttpRespCode returns false.
        if (!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response, false)) {
            RSMResponseData data = response.body();
            // Status "1" counts as success: the event carries true and the server message, and the
            // activity finishes instead of just stopping its spinner. Any other status keeps the
            // screen open.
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
        // Only the throwable's message is logged, as a warning.
        activity.stopProgressBar("");
        ValmezaLogger.warn(RSMAddMinimumCoverageActivity.TAG, th.getMessage());
    }
}
