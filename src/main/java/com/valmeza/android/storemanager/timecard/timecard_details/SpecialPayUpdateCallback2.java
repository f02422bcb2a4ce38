/*
 * Retrofit callback for saving special pay changes from the edit fragment. On a usable response,
 * the server message is posted on the default EventBus as a successful RSMUpdateSchedule. In both
 * the response and the failure paths, the progress bar is stopped and the host activity finished.
 * A failure posts an unsuccessful update whose message comes from a string resource.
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

class SpecialPayUpdateCallback2 implements Callback<JsonObject> {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayUpdateCallback2(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // When checkHttpRespCode returns true, nothing is posted, but the fragment still stops
            // its progress bar and finishes the activity.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                String jsonResponseString = response.body().toString();
                // getServerResponse turns the raw JSON text into the message to post; a null or
                // empty result posts nothing.
                jsonResponseString = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), jsonResponseString);
                if (!RSMStringManager.isStringNullOrEmpty(jsonResponseString)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, jsonResponseString, false));
                }
            }
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMSpecialPayDetailsEditFragment.TAG, e);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            // The activity is finished before the failure event is posted; any exception in these
            // steps is only logged.
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
            ValmezaLogger.warn(RSMSpecialPayDetailsEditFragment.TAG, t.getMessage());
            EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000149), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMSpecialPayDetailsEditFragment.TAG, e);
        }
    }
}
