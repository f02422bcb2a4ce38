/*
 * Handles the reply to the assign request. When a response arrives, it may post the server's
 * message as an RSMUpdateSchedule event and then finishes the hosting activity. A transport
 * failure only stops the fragment's progress bar.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignToAssociateAssignResponseCallback implements Callback<JsonObject> {
    final RSMStoreFixedShiftsAssignToAssociateFragment fragment;

    AssignToAssociateAssignResponseCallback(RSMStoreFixedShiftsAssignToAssociateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The body is read only when checkHttpRespCode returns false. Its JSON text goes to
        // getServerResponse to pull out a message.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
            String respDetails = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            // A null or empty message posts no event, but the activity is still finished below.
            if (!RSMUtility.isStringNullOrEmpty(respDetails)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, respDetails, false));
            }
        }
        // getActivity() is null once the fragment has left its activity, so a late reply skips
        // finish().
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().finish();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar();
    }
}
