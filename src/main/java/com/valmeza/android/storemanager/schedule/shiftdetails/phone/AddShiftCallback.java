/*
 * Handles the Retrofit reply to the shift request sent from RSMAddEditScheduleShiftPhoneActivity.
 * On transport failure it stops the progress bar, logs the message and shows a failure snackbar.
 * On a response it first parses any error body as RSMResponseData and shows its message when the
 * status code is "-1". Otherwise, when RSMNetworkManager.checkHttpRespCode returns false, it reads
 * metaInfo.createdShift, posts it on EventBus as an RSMUpdateShiftEvent, and closes the activity
 * with RESULT_OK.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddShiftCallback implements Callback<JsonObject> {
    final RSMAddEditScheduleShiftPhoneActivity activity;

    AddShiftCallback(RSMAddEditScheduleShiftPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        activity.stopProgressBar();
        ValmezaLogger.warn(RSMAddEditScheduleShiftPhoneActivity.TAG, t.getMessage());
        activity.showSnackBar(activity.getString(R.string.R_1000000000148), activity.main_container, R.color.rsm_banner_failure, false);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            RSMResponseData responseBody = null;
            try {
                if (response.errorBody() != null) {
                    // Only a non-null error body is parsed; a body that is not valid
                    // RSMResponseData JSON throws and ends in the catch below.
                    responseBody = new GsonBuilder().create().fromJson(response.errorBody().string(), RSMResponseData.class);
                }
                // The "-1" status shows the server's own message and skips the success path
                // entirely, so the activity stays open.
                if (responseBody != null && responseBody.getStatusCode().equals("-1")) {
                    activity.showSnackBar(responseBody.getMessage(), activity.main_container, R.color.rsm_banner_failure, false);
                } else if (!RSMNetworkManager.checkHttpRespCode(activity, response, false)) {
                    String serverCheck = RSMNetworkManager.getServerResponse(activity, response.body().toString());
                    // A null or empty server check means no event is posted and the activity is
                    // neither given a result nor finished.
                    if (!RSMUtility.isStringNullOrEmpty(serverCheck)) {
                        // A missing metaInfo or createdShift key, or a non-object value there,
                        // throws here; the catch logs it and the screen stays open.
                        JsonObject shift = response.body().get("metaInfo").getAsJsonObject().get("createdShift").getAsJsonObject();
                        RSMScheduleShiftsData schShift = new GsonBuilder().create().fromJson(shift, RSMScheduleShiftsData.class);
                        EventBus.getDefault().post(new RSMUpdateShiftEvent(true, serverCheck, 0, schShift, true, false));
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            } catch (Exception e) {
                ValmezaLogger.error(RSMAddEditScheduleShiftPhoneActivity.TAG, e);
            }
        } finally {
            // In finally, so the spinner is stopped on every onResponse path, including after
            // finish() and after a logged exception.
            activity.stopProgressBar();
        }
    }
}
