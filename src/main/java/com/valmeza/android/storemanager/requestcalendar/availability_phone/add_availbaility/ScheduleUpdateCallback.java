/*
 * A Retrofit callback for a schedule update from the add-availability activity. A failure stops
 * the progress indicator, closes the activity and posts only an RSMUpdateSchedule with a fixed
 * error string. A response posts that event when checkHttpRespCode returns false and the server
 * message is non-empty. It then stops the progress indicator and finishes the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleUpdateCallback implements Callback<JsonObject> {
    final RSMAddAvailActivityPhone activity;

    ScheduleUpdateCallback(RSMAddAvailActivityPhone activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Unlike the other paths, this one calls the no-argument stopProgressBar overload.
        this.activity.stopProgressBar();
        ValmezaLogger.warn(RSMAddAvailActivityPhone.TAG, t.getMessage());
        activity.finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
    }


    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(activity, response, false)) {
                String msg = RSMNetworkManager.getServerResponse(activity, response.body().toString());
                if (!RSMStringManager.isStringNullOrEmpty(msg))
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
                // RESULT_OK with an empty intent is set whenever the code check returns false,
                // even when no message was posted. It must be set before finish() below so the
                // result is delivered.
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
            }
            activity.stopProgressBar("");
            activity.finish();
        } catch (Exception e) {
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
        }
    }
}
