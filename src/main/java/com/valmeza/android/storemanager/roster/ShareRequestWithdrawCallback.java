/*
 * Handles the reply to withdrawing a share request. When checkHttpRespCode returns false and the
 * body's statusCode is 1, each entry with the matching mapping number has its source-store status
 * set to "W", the list is refreshed, and RESULT_OK is set. The server message is posted whatever
 * the statusCode, and the progress bar is always stopped.
 */
package com.valmeza.android.storemanager.roster;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.roster.model.RSMAltWorkLocShareRequestDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShareRequestWithdrawCallback implements Callback<JsonObject>  {

    final RSMAlternateLocationUpdateActivity activity;
    final RSMAltWorkLocShareRequestDetails details;

    ShareRequestWithdrawCallback(RSMAlternateLocationUpdateActivity activity,
                                 RSMAltWorkLocShareRequestDetails details) {
        this.activity = activity;
        this.details = details;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {

            String serverRespMsg = RSMNetworkManager.getServerResponse(activity, response.body().toString());
            int respCode = response.body().getAsJsonObject().get("statusCode").getAsInt();
            if (1 == respCode) {
                for (RSMAltWorkLocShareRequestDetails shareReqDetails : activity.workLocationModel.getShareRequestDetails()) {
                    if (shareReqDetails.getMappingNo() == details.getMappingNo()) {
                        // The new status is fixed as "W" rather than copied from details, unlike
                        // the status-change reply.
                        shareReqDetails.setSourceStoreStatus("W");
                    }
                }
                activity.requestAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
            }
            // Posted on every reply that passes the HTTP check, including when the withdraw itself
            // was not accepted.
            EventBus.getDefault().post(new RSMUpdateSchedule(true, serverRespMsg, false));
        }
        activity.stopProgressBar();
    }
}
