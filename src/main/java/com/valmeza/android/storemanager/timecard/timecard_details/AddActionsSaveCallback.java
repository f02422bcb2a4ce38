/*
 * Handles the server reply to saving an action from the add-actions screen. A usable reply marks
 * the special pay tab for the details screen through its static fields, posts any server message
 * on the event bus and finishes the activity; a failed call finishes it too and posts a failure
 * event with a fixed string. Both paths stop the progress bar before finishing, while an exception
 * in the reply path leaves the activity open.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.phone.RSMTimecardDetailsPhoneActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddActionsSaveCallback implements Callback<JsonObject> {
    final RSMTimecardAddActionsActivity activity;

    AddActionsSaveCallback(RSMTimecardAddActionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            activity.stopProgressBar("");
            activity.finish();
            ValmezaLogger.warn(RSMTimecardAddActionsActivity.TAG, t.getMessage());
            EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000149), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Only a false check result reads the body; a null body throws and is handled by the
            // catch below.
            if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
                String responseString = response.body().toString();
                String message = RSMNetworkManager.getServerResponse(activity, responseString);
                // Static state shared with the details screen, so it outlives this activity; the
                // notes save callback writes notesTabIndex here instead.
                RSMTimecardDetailsPhoneActivity.selectedTabNum = RSMTimecardDetailsPhoneActivity.specialPayTabIndex;
                RSMTimecardDetailsPhoneActivity.isDirectNavigate = true;
                // No event for a null or empty message; the tab flags above are set either way.
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                }
            }
            activity.stopProgressBar("");
            activity.finish();
        } catch (Exception e) {
            activity.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardAddActionsActivity.TAG, e);
        }
    }
}
