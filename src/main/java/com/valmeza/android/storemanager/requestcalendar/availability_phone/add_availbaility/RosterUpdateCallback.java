/*
 * A Retrofit callback for a request started by the add-availability activity. On failure it stops
 * the progress indicator, closes the activity and posts both an RSMRosterEvent and an
 * RSMUpdateSchedule carrying a fixed error string on the default EventBus. On a response it posts
 * both events only when checkHttpRespCode returns false and the server message is non-empty, then
 * stops the progress indicator and closes the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMRosterEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterUpdateCallback implements Callback<JsonObject> {
    final RSMAddAvailActivityPhone activity;

    RosterUpdateCallback(RSMAddAvailActivityPhone activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.activity.stopProgressBar("");
        ValmezaLogger.warn(RSMAddAvailActivityPhone.TAG, t.getMessage());
        activity.finish();
        // Posting after finish() still works because finish only schedules teardown;
        // activity.getString resolves normally here.
        EventBus.getDefault().post(new RSMRosterEvent(false, activity.getString(R.string.R_1000000000148), false));
        EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(activity, response, false)) {
                // The body is converted to a string and passed to getServerResponse, which
                // extracts the message that both events carry.
                String msg = RSMNetworkManager.getServerResponse(activity, response.body().toString());
                if (!RSMStringManager.isStringNullOrEmpty(msg)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
                    // The schedule event is posted before the roster event, and the two differ in
                    // their final flag.
                    EventBus.getDefault().post(new RSMRosterEvent(true, msg, true));
                }
            }
            activity.stopProgressBar("");
            activity.finish();
        } catch (Exception e) {
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMAddAvailActivityPhone.TAG, e);
        }
    }
}
