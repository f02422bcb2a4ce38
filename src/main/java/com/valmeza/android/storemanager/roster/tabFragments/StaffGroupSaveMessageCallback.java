/*
 * Completes a staff group save like StaffGroupSaveCallback, except that the event text is read
 * from the body's message member. On a response that passes checkHttpRespCode, the event is
 * posted, edit mode ends and the details are fetched again; anything else only stops the progress
 * bar.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StaffGroupSaveMessageCallback implements Callback<JsonObject> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupSaveMessageCallback(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                // If the body has no message member, Gson's get returns null and getAsString
                // throws; the catch logs this and stops the progress bar.
                EventBus.getDefault().post(new RSMUpdateSchedule(true, response.body().get("message").getAsString(), true));
                this.fragment.stopProgressBar("");
                this.fragment.setEditMode(false, false);
                this.fragment.fetchStaffGroupDetails();
                // The return skips the trailing stopProgressBar call.
                this.fragment.stopProgressBar();
                return;
            }
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterStaffGroupFragment.TAG, e);
            this.fragment.stopProgressBar("");
        }
    }
}
