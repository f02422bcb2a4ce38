/*
 * Handles the server reply to a punch warning request from RSMTimecardPunchWarningFragment. A
 * transport failure closes the hosting activity and broadcasts an update on EventBus with a string
 * resource as its message. A reply with a failing HTTP code broadcasts the server's extracted
 * error message instead. Both handlers try to stop the fragment's progress bar.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PunchWarningRetrofitCallback implements Callback<JsonObject> {
    final RSMTimecardPunchWarningFragment fragment;

    PunchWarningRetrofitCallback(RSMTimecardPunchWarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            // Finishing comes first, so a null activity throws here and skips the rest, landing in
            // the logging catch.
            fragment.getActivity().finish();
            ValmezaLogger.warn(RSMTimecardPunchWarningFragment.logTag, t.getMessage());
            fragment.stopProgressBar();
            EventBus.getDefault().post(
                new RSMUpdateSchedule(false, fragment.getString(
                    R.string.R_1000000000148), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardPunchWarningFragment.logTag, e);
        }

    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Only a failing HTTP code is reported; a passing one just stops the progress bar.
            if(!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                String errorMsg = RSMNetworkManager.getServerResponse(this.fragment.getActivity(),
                    response.body().toString());
                // An empty extracted message posts nothing.
                if(!RSMStringManager.isStringNullOrEmpty(errorMsg)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, errorMsg, false));
                }
            }

            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardPunchWarningFragment.logTag, e);
        }

    }
}
