/*
 * Handles the reply to an assignment request. When a response arrives, it may post the server's
 * message as an RSMUpdateSchedule event, then stops the fragment's progress bar and finishes the
 * hosting activity. A transport failure is only logged as a warning under the fragment's TAG.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignmentResponseCallback implements Callback<JsonObject> {
    final RSMStoreFixedShiftsAssignmentFragment fragment;

    AssignmentResponseCallback(RSMStoreFixedShiftsAssignmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The response code is checked with the fragment's context field, while getServerResponse
        // receives getActivity(). The body's JSON text is parsed only when checkHttpRespCode
        // returns false.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            String respDetails = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
            // A null or empty message skips the event, but the progress bar is still stopped and
            // the activity still finished below.
            if (!RSMStringManager.isStringNullOrEmpty(respDetails)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, respDetails, false));
            }
        }
        this.fragment.stopProgressBar();
        // The null check skips finish() when the fragment is no longer attached to an activity.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().finish();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMStoreFixedShiftsAssignmentFragment.TAG, t.getMessage());
    }
}
