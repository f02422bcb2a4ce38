/*
 * Handles the server reply to a schedule update made from RSMOpenShiftsFragment. A usable body
 * goes through RSMNetworkManager.getServerResponse. A non-empty result is posted on the default
 * EventBus as an RSMUpdateSchedule, after which the hosting activity is closed.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleUpdateCallback implements Callback<JsonObject> {
    final RSMOpenShiftsFragment openShiftsFragment;

    ScheduleUpdateCallback(RSMOpenShiftsFragment openShiftsFragment) {
        this.openShiftsFragment = openShiftsFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A failed call only stops the progress bar and leaves the activity open.
        openShiftsFragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A false check means a usable reply. A true check takes the stopProgressBar("") path
        // below instead.
        if (!RSMNetworkManager.checkHttpRespCode(openShiftsFragment.context, response)) {
            String serverResponse = RSMNetworkManager.getServerResponse(openShiftsFragment.context, response.body().toString());
            if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                // The event is posted only when the server text is non-empty, and always before
                // the activity is finished.
                EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
            }
            // The activity finishes whether or not an event was posted, and the progress bar is
            // stopped afterwards.
            openShiftsFragment.getActivity().finish();
            openShiftsFragment.stopProgressBar();
        } else {
            openShiftsFragment.stopProgressBar("");
        }
    }
}
