/*
 * Handles the Retrofit result of a shift edit made from RSMShiftDetailsEditFragment. A failed call
 * stops the progress bar, logs the message and, if the fragment is still attached, closes the
 * activity and posts a failed RSMUpdateSchedule. A response goes through the HTTP check and the
 * server message; when that message is non-empty, the above-store login flag decides whether the
 * updated shift is posted or only the message, and the activity then closes.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EditShiftCallback implements Callback<JsonObject> {

    final RSMShiftDetailsEditFragment fragment;

    EditShiftCallback(RSMShiftDetailsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsEditFragment.TAG, e.getMessage());
        // getActivity() and getString() both need the fragment to be attached, so a detached
        // fragment only stops the bar and logs.
        if (!this.fragment.isAdded()) {
            return;
        }
        this.fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The body is read only when checkHttpRespCode returns false; otherwise no event is
            // posted but the bar is still stopped and the activity still finishes.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                String message = RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    RSMScheduleShiftsData shiftResponse;
                    // For above-store logins, metaInfo.updatedShift is parsed into
                    // RSMScheduleShiftsData and posted with the fragment's list position. If
                    // metaInfo or updatedShift is absent, get() returns null and the chained call
                    // throws, so the catch below runs instead.
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        shiftResponse = new GsonBuilder().create().fromJson(response.body().get("metaInfo").getAsJsonObject().get("updatedShift").getAsJsonObject(), RSMScheduleShiftsData.class);
                        EventBus.getDefault().post(new RSMUpdateShiftEvent(true, message, this.fragment.getPosition(), shiftResponse, false, true));
                    } else {
                        EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                    }
                }
            }
            // Reached on every non-throwing path, including an empty server message, so the screen
            // closes whether or not an event was posted.
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsEditFragment.TAG, e);
        }
    }
}
