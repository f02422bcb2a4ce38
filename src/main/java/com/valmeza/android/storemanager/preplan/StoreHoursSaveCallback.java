/*
 * Handles the reply to saving store hours by reading the body directly and turning its status into
 * an RSMUpdateSchedule event on the default EventBus. A failed call is reported through the same
 * event type.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.model.RSMResponseData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StoreHoursSaveCallback implements Callback<RSMResponseData> {
    final RSMAddStoreHoursActivity activity;

    StoreHoursSaveCallback(RSMAddStoreHoursActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RSMResponseData> call, Response<RSMResponseData> response) {
        RSMResponseData data = response.body();
        // A missing body posts no event and only stops the progress bar.
        if (data != null) {
            // Status "1" posts success with the server message and finishes the activity. Any
            // other status posts a failure with that message.
            if ("1".equals(data.getStatusCode())) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, data.getMessage(), false));
                activity.finish();
            } else {
                EventBus.getDefault().post(new RSMUpdateSchedule(false, data.getMessage(), false));
            }
        } else {
            activity.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<RSMResponseData> call, Throwable t) {
        // A transport failure stops the progress bar and posts the throwable's message as a failed
        // update.
        activity.stopProgressBar("");
        EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
    }
}
