/*
 * Handles the reply to a status update from the roster status tab fragment. When checkHttpRespCode
 * does not flag the response, the server message is posted on the default EventBus as a successful
 * RSMUpdateSchedule. The activity's side add and edit buttons are then set from the fragment's
 * authorization map, and the status list is reloaded. A failure stops the progress bar and logs
 * the message.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StatusUpdateCallback implements Callback<JsonObject> {

    final RSMRosterStatusTabFragment fragment;

    StatusUpdateCallback (final RSMRosterStatusTabFragment fragment) {
        this.fragment =fragment;
    }

    @Override
    public void onFailure (final Call<JsonObject> call, final Throwable e) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterStatusTabFragment.LOG_TAG, e.getMessage());
    }

    @Override
    public void onResponse (final Call<JsonObject> call, final Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                final String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                EventBus.getDefault().post(
                        new RSMUpdateSchedule(true, serverResponse, true));
                // Each button is enabled only when the value stored under the matching
                // resource-string key is exactly "Y". A missing key or any other value, lowercase
                // "y" included, disables the button.
                this.fragment.activityInterface.enableSideAddBtn("Y".equals(this.fragment.authorizationMap.get(this.fragment.context.getString(R.string.ALLOW_ADD_STATUS))));
                this.fragment.activityInterface.enableSideEditBtn("Y".equals(this.fragment.authorizationMap.get(this.fragment.context.getString(R.string.ALLOW_EDIT_STATUS))));
                this.fragment.loadStatusList();
            }
            this.fragment.stopProgressBar();
        }
        catch (Exception ex) {
            // Stopping the progress bar here as well keeps it from staying shown after an
            // exception such as a null body.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterStatusTabFragment.LOG_TAG, ex);
        }
    }
}
