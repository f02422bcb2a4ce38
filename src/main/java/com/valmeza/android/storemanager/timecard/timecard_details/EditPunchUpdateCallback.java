/*
 * Handles the server reply to a punch update from the edit-punch fragment, ending the screen and
 * reporting the outcome through an RSMUpdateSchedule event on the default EventBus. On failure it
 * logs the message, finishes the activity, stops the progress bar and posts a fixed failure
 * string. On a response it posts the server message only when checkHttpRespCode returns false and
 * the message is non-empty, then stops the bar and finishes.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EditPunchUpdateCallback implements Callback<JsonObject> {
    final RSMTimecardEditPunchFragment fragment;

    EditPunchUpdateCallback(RSMTimecardEditPunchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            ValmezaLogger.warn(RSMTimecardEditPunchFragment.logTag, t.getMessage());
            // The activity is finished before the bar is stopped, and if finishing, stopping or
            // getString throws, no event is posted and the error is only logged.
            this.fragment.getActivity().finish();
            this.fragment.stopProgressBar();
            EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000149), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardEditPunchFragment.logTag, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                String serverResp = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResp)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResp, false));
                }
            }
            this.fragment.stopProgressBar();
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardEditPunchFragment.logTag, e);
        }
    }
}
