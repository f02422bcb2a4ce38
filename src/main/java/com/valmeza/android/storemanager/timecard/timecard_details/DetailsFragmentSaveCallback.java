/*
 * Handles the reply to a save started from the timecard details fragment: a usable reply posts any
 * server message on the event bus, a failed call posts a failure event, and the progress bar is
 * stopped in every case. Unlike the add-actions callbacks, it neither closes a screen nor sets a
 * tab.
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

class DetailsFragmentSaveCallback implements Callback<JsonObject> {
    final RSMTimecardDetailsFragment fragment;

    DetailsFragmentSaveCallback(RSMTimecardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            fragment.stopProgressBar();
            ValmezaLogger.warn(RSMTimecardDetailsFragment.logTag, t.getMessage());
            // First argument false, where a successful reply posts true; the text is a fixed
            // string resource.
            EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000149), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardDetailsFragment.logTag, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The body is read only when the check returns false; a null body throws into the
            // catch, which still stops the progress bar.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                String responseString = response.body().toString();
                String message = RSMNetworkManager.getServerResponse(fragment.getActivity(), responseString);
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                }
            }
            fragment.stopProgressBar();
        } catch (Exception e) {
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMTimecardDetailsFragment.logTag, e);
        }
    }
}
