/*
 * Handles the reply to a timecard update for the associate details activity. The update is applied
 * only when checkHttpRespCode returns false and the server message is non-empty. It then shows the
 * message in a snackbar, parses metaInfo.updatedTimecard into RSMTimecardDetailsData and posts an
 * RSMUpdateTimecardEvent. Next it replaces the activity's timecard details, reloads the timecard
 * and refreshes the sign buttons. Every path, including failure and exceptions, ends by stopping
 * the progress bar with an empty message.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMUpdateTimecardEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TimecardUpdateCallback implements Callback<JsonObject> {
    final RSMTimecardAssociateDetailsActivity activity;

    TimecardUpdateCallback(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        String mStatusMessage;
        try {
            // This passes false as a third argument to the status check, unlike the two-argument
            // form in the special pay handler; a true result skips all updates.
            if (RSMNetworkManager.checkHttpRespCode(activity, response, false)) {
                activity.stopProgressBar("");
            } else {
                mStatusMessage = RSMNetworkManager.getServerResponse(activity, response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(mStatusMessage)) {
                    activity.showSnackBar(mStatusMessage, activity.mCoordinatorLayout, R.color.rsm_banner_success, true);
                    // Expects metaInfo and updatedTimecard as nested objects; if either is missing
                    // the lookup throws after the snackbar is already shown, and the catch stops
                    // the progress bar.
                    JsonObject rspData = response.body().get("metaInfo").getAsJsonObject().get("updatedTimecard").getAsJsonObject();
                    Gson gson = new GsonBuilder().create();
                    RSMTimecardDetailsData timecardDetailsData = gson.fromJson(rspData, RSMTimecardDetailsData.class);
                    EventBus.getDefault().post(new RSMUpdateTimecardEvent(true, "", false));
                    activity.timecardDetails = timecardDetailsData;
                    activity.loadTimecard();
                    activity.updateSignButtons();
                    activity.stopProgressBar("");
                } else {
                    activity.stopProgressBar("");
                }
            }
        } catch (Exception e) {
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAssociateDetailsActivity.TAG, e);
        }
    }
}
