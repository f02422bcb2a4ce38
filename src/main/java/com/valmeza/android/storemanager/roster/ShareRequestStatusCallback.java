/*
 * Handles the reply to changing a share request's source-store status. When checkHttpRespCode
 * returns false and the body's statusCode is 1, each model entry with the request's mapping number
 * gets the new status, the list is refreshed, and RESULT_OK is set. The server message is posted
 * in every such reply, and the progress bar is stopped afterwards.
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

class ShareRequestStatusCallback implements Callback<JsonObject>  {

    final RSMAlternateLocationUpdateActivity activity;
    final RSMAltWorkLocShareRequestDetails details;

    ShareRequestStatusCallback(RSMAlternateLocationUpdateActivity activity,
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
            // A missing "statusCode" field makes get return null, so getAsInt would throw here.
            int respCode = response.body().getAsJsonObject().get("statusCode").getAsInt();
            if (1 == respCode) {
                for (RSMAltWorkLocShareRequestDetails shareReqDetails : activity.workLocationModel.getShareRequestDetails()) {
                    // No break here, so every entry sharing the mapping number is updated, not
                    // just the first.
                    if (shareReqDetails.getMappingNo() == details.getMappingNo()) {
                        shareReqDetails.setSourceStoreStatus(details.getSourceStoreStatus());
                    }
                }
                activity.requestAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
            }
            // Sent whatever respCode is, so a statusCode other than 1 still shows the server's
            // message.
            EventBus.getDefault().post(new RSMUpdateSchedule(true, serverRespMsg,false));
        }
        activity.stopProgressBar();
    }
}
