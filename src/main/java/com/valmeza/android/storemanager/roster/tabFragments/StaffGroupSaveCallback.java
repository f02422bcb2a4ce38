/*
 * Completes a staff group save. When checkHttpRespCode returns false, the server message is posted
 * as an RSMUpdateSchedule event, and the fragment leaves edit mode and reloads its staff group
 * details. Other responses, failures and caught exceptions only stop the progress bar.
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

class StaffGroupSaveCallback implements Callback<JsonObject> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupSaveCallback(RSMRosterStaffGroupFragment fragment) {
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
                // The event text is built by getServerResponse from the body's string form.
                String message = RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                EventBus.getDefault().post(new RSMUpdateSchedule(true, message, true));
                this.fragment.stopProgressBar("");
                this.fragment.setEditMode(false, false);
                this.fragment.fetchStaffGroupDetails();
                // Both stopProgressBar variants run on success, and the return keeps the call
                // after the if from running a third time.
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
