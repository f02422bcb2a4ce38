/*
 * Handles the reply to a release update for RSMRosterReleaseFragment. A network failure stops the
 * progress bar and logs a warning. A reply that RSMNetworkManager.checkHttpRespCode does not flag
 * resets the host activity's buttons, posts an RSMUpdateSchedule event with the server message,
 * and reloads the selected user's releases. The progress bar stops after either outcome of the
 * check.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 class ReleaseUpdateCallback implements Callback<JsonObject> {
    final RSMRosterReleaseFragment fragment;

    ReleaseUpdateCallback(RSMRosterReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMRosterReleaseFragment.TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            // The fragment can sit in either RSMRostersDetailsTabActivity or
            // RSMRosterOperationActivity, and both expose the same four buttons. Edit and cancel
            // are hidden while back and add are shown. Any other host activity skips this step.
            if (fragment.getActivity() instanceof RSMRostersDetailsTabActivity) {
                ((RSMRostersDetailsTabActivity) fragment.getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) fragment.getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRostersDetailsTabActivity) fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRostersDetailsTabActivity) fragment.getActivity()).mAddBtn.setVisibility(View.VISIBLE);
            } else if (fragment.getActivity() instanceof RSMRosterOperationActivity) {
                ((RSMRosterOperationActivity) fragment.getActivity()).mEditBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) fragment.getActivity()).mCancelBtn.setVisibility(View.GONE);
                ((RSMRosterOperationActivity) fragment.getActivity()).mBackBtn.setVisibility(View.VISIBLE);
                ((RSMRosterOperationActivity) fragment.getActivity()).mAddBtn.setVisibility(View.VISIBLE);
            }
            // The event carries the server message with a true first flag. The releases are then
            // reloaded for the same selectedUser.
            String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
            EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
            fragment.loadAssociateReleases(fragment.selectedUser);
        }
        fragment.stopProgressBar();
    }
}
