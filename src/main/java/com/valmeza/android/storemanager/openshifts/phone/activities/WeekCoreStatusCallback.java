/*
 * Receives the week core-status response and hands it to the activity's applyWeekCoreStatus, or
 * stops the progress bar when the call fails. The activity is passed in twice, once as the target
 * and once as the Context that RSMNetworkManager.checkHttpRespCode needs.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.content.Context;

import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WeekCoreStatusCallback implements Callback<RSMWeekCoreStatus> {
    final RSMOpenShiftsPhoneActivity activity;
    final Context context;

    WeekCoreStatusCallback( RSMOpenShiftsPhoneActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onFailure( Call<RSMWeekCoreStatus> call,  Throwable t) {
        this.activity.stopProgressBar();
    }

    @Override
    public void onResponse( Call<RSMWeekCoreStatus> call,  Response<RSMWeekCoreStatus> response) {
        // When checkHttpRespCode returns true the body is ignored and null is passed, so
        // applyWeekCoreStatus only stops the progress bar; otherwise the body goes through.
        if (RSMNetworkManager.checkHttpRespCode(this.context, response, true)) {
            this.activity.applyWeekCoreStatus(null);
        } else {
            this.activity.applyWeekCoreStatus(response.body());
        }
    }
}
