/*
 * Handles the server reply to the local-task request. When the HTTP check passes, a status of "1"
 * posts a success event and finishes the activity, and any other status posts a failure event with
 * the server message. A failed HTTP check or a transport error stops the progress bar instead.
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

/**
 * Result handler that reaches RSMAddLocalTaskActivity through the listener's activity field and
 * reports through RSMUpdateSchedule events.
 */
class LocalTaskResponseCallback implements Callback<RSMResponseData> {
    final AddLocalTaskDeleteConfirmListener listener;

    LocalTaskResponseCallback(AddLocalTaskDeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<RSMResponseData> call, Throwable t) {
        // The progress bar is stopped before logging so the screen does not stay busy, even though
        // no event is posted on a transport failure.
        listener.activity.stopProgressBar("");
        ValmezaLogger.warn(RSMAddLocalTaskActivity.TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<RSMResponseData> call, final Response<RSMResponseData> response) {
        // The body is read before the HTTP check, but it is only consulted when the check passes.
        RSMResponseData responseData = response.body();
        if (!RSMNetworkManager.checkHttpRespCode(listener.activity.getApplicationContext(), response, false)) {
            if ("1".equals(responseData.getStatusCode())) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, responseData.getMessage(), false));
                listener.activity.finish();
            } else {
                EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
            }
        } else {
            listener.activity.stopProgressBar("");
        }
    }
}
