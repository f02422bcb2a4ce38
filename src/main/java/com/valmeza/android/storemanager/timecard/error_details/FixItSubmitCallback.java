/*
 * Retrofit callback for submitting a chosen fix-it action. On failure it stops the progress bar,
 * logs the error and posts an RSMUpdateSchedule event with a fixed error string on the default
 * EventBus. On a response it posts the server's processed message when there is one, then sets the
 * activity's result to OK and finishes it. The progress bar is stopped on every response path.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FixItSubmitCallback implements Callback<JsonObject> {
    final RSMSelectActionActivity activity;

    FixItSubmitCallback(RSMSelectActionActivity rsmSelectActionActivity) {
        this.activity = rsmSelectActionActivity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            activity.stopProgressBar();
            // Log error here since request failed
            ValmezaLogger.warn(RSMSelectActionActivity.TAG, t.getMessage());
            EventBus.getDefault().post(new RSMUpdateSchedule(false,
                    this.activity.getString(R.string.R_1000000000149), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMSelectActionActivity.TAG, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // When checkHttpRespCode returns true, no message is posted, but the activity still
            // returns RESULT_OK and finishes.
            if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
                // A null body throws here, which skips setResult and finish and leaves the
                // activity open.
                String serverResp = response.body().toString();
                serverResp = RSMNetworkManager.getServerResponse(activity, serverResp);
                // An empty or null processed message posts no event.
                if (!RSMUtility.isStringNullOrEmpty(serverResp)) {
                    EventBus.getDefault()
                            .post(new RSMUpdateSchedule(false, serverResp, true));
                }
            }
            // The result is set before finish so the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } catch (Exception e) {
            ValmezaLogger.error(RSMSelectActionActivity.TAG, e);
        } finally {
            activity.stopProgressBar();
        }
    }
}
