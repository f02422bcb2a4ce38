/*
 * Handles the reply to removing an alternate-location share request. When checkHttpRespCode
 * returns false, a statusCode of 1 in the body removes the entry with the matching mapping number
 * from the activity's model, refreshes or collapses the list, and sets RESULT_OK. The server
 * message is posted on the EventBus whatever the statusCode. The progress bar is stopped after
 * every reply and every failure.
 */
package com.valmeza.android.storemanager.roster;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.roster.model.RSMAltWorkLocShareRequestDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShareRequestRemoveCallback implements Callback<JsonObject>  {

    final RSMAlternateLocationUpdateActivity activity;
    final RSMAltWorkLocShareRequestDetails details;

    ShareRequestRemoveCallback(RSMAlternateLocationUpdateActivity activity,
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

            // Reads the body on the assumption that it is non-null once checkHttpRespCode has
            // returned false.
            String serverRespMsg = RSMNetworkManager.getServerResponse(activity, response.body().toString());
            if (1 == response.body().getAsJsonObject().get("statusCode").getAsInt()) {
                for (RSMAltWorkLocShareRequestDetails shareReqDetails : activity.workLocationModel.getShareRequestDetails()) {
                    // Only the first match is removed; the break below ends the for-each right
                    // after the remove, so its iterator never moves on over the changed list.
                    if (shareReqDetails.getMappingNo() == details.getMappingNo()) {
                        activity.workLocationModel.getShareRequestDetails().remove(shareReqDetails);
                        break;
                    }
                }
                // With requests left, the adapter is refreshed; once the last one is removed, the
                // activity's empty-list handling takes over.
                if (!RSMStringManager.isEmpty(activity.workLocationModel.getShareRequestDetails())) {
                    activity.requestAdapter.notifyDataSetChanged();
                } else {
                    activity.onShareRequestsEmpty();
                }
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
            }
            // Posted with the success flag true even when statusCode is not 1, so the user sees
            // the server's message either way.
            EventBus.getDefault().post(new RSMUpdateSchedule(true, serverRespMsg, false));
        }
        activity.stopProgressBar();
    }
}
