/*
 * Handles the Retrofit result of a store hours save and reports it through EventBus as an
 * RSMUpdateSchedule. Status "1" posts success and finishes the activity, any other status posts
 * failure with the server message, and a transport failure posts the exception message.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.model.RSMResponseData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StoreHoursSaveCallback2 implements Callback<RSMResponseData> {
    final RSMAddStoreHoursActivity activity;

    StoreHoursSaveCallback2(RSMAddStoreHoursActivity context) {
        activity = context;
    }

    @Override
    public void onResponse(Call<RSMResponseData> call, Response<RSMResponseData> response) {
        final RSMResponseData result = response.body();
        if (result != null) {
            String statusCode = result.getStatusCode();
            // Putting the constant first in equals treats a null status code as a failure instead
            // of throwing.
            if ("1".equals(statusCode)) {

                EventBus.getDefault().post(new RSMUpdateSchedule(true, result.getMessage(), false));
                activity.finish();
            } else {
                EventBus.getDefault().post(new RSMUpdateSchedule(false, result.getMessage(), false));
            }


        } else {
            // A missing body only stops the progress bar; no event is posted.
            activity.stopProgressBar("");
        }

    }

    @Override
    public void onFailure(Call<RSMResponseData> call, Throwable t) {
        activity.stopProgressBar("");
        EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
    }
}
