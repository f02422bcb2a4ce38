/*
 * Handles the Retrofit result of a shift reassignment from RSMShiftDetailsReassignFragment. A
 * failed call stops the progress bar, logs and, when an activity is still present, finishes it and
 * posts a failed RSMUpdateSchedule. A response that passes the HTTP check with a non-empty server
 * message finishes the activity first. It then posts either an RSMUpdateReassignShiftEvent with
 * the original and reassigned shifts or a plain RSMUpdateSchedule, chosen by the above-store login
 * flag.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReassignShiftCallback implements Callback<JsonObject> {

    final RSMShiftDetailsReassignFragment fragment;

    ReassignShiftCallback(RSMShiftDetailsReassignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsReassignFragment.logTag, e.getMessage());
        // A null activity means the fragment is detached, and getString() would also need an
        // attached fragment.
        if (this.fragment.getActivity() == null) {
            return;
        }
        this.fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                String message = RSMNetworkManager.getServerResponse(this.fragment.context, response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    // Unlike the edit and create callbacks, the activity closes only here, when
                    // the message is non-empty. An empty message or a failed HTTP check leaves the
                    // screen open.
                    this.fragment.getActivity().finish();
                    RSMScheduleShiftsData reassignedShift;
                    // For above-store logins, metaInfo.reassignedShift is parsed and posted next
                    // to the fragment's current shiftData. A missing key makes the chained call
                    // throw into the catch after the activity has already been finished.
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        reassignedShift = new GsonBuilder().create().fromJson(response.body().get("metaInfo").getAsJsonObject().get("reassignedShift").getAsJsonObject(), RSMScheduleShiftsData.class);
                        EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, message, this.fragment.shiftData, reassignedShift, true, false, false, false));
                    } else {
                        EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                    }
                }
            }
            // Reached on every non-throwing path, whether or not an event was posted.
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsReassignFragment.logTag, e);
        }
    }
}
