/*
 * Handles the Retrofit result of creating a shift from RSMShiftDetailsAddFragment. A failed call
 * stops the progress bar, logs and, when an activity remains, finishes it and posts a failed
 * RSMUpdateSchedule. A response that passes the HTTP check with a non-empty server message posts
 * either an RSMUpdateShiftEvent carrying the created shift or a plain RSMUpdateSchedule, chosen by
 * the above-store login flag. The bar is then stopped and the activity finished.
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

class ShiftDetailsAddCreateCallback implements Callback<JsonObject> {

    final RSMShiftDetailsAddFragment fragment;

    ShiftDetailsAddCreateCallback(RSMShiftDetailsAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        // The failure path calls the no-argument stopProgressBar, while the response paths pass an
        // empty string.
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMShiftDetailsAddFragment.LOG_TAG, e.getMessage());
        if (this.fragment.getActivity() == null) {
            return;
        }
        this.fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The check runs with a false third argument, and the server message is resolved
            // against the activity rather than the fragment's context.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
                String message = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    RSMScheduleShiftsData createdShift;
                    // For above-store logins, metaInfo.createdShift is parsed and posted with the
                    // fragment's position. A missing metaInfo or createdShift throws, and the
                    // catch keeps the activity open.
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        createdShift = new GsonBuilder().create().fromJson(response.body().get("metaInfo").getAsJsonObject().get("createdShift").getAsJsonObject(), RSMScheduleShiftsData.class);
                        EventBus.getDefault().post(new RSMUpdateShiftEvent(true, message, this.fragment.getPosition(), createdShift, true, false));
                    } else {
                        EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                    }
                }
            }
            // Runs even when the HTTP check fails or the message is empty, so the add screen
            // closes on every non-throwing path.
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsAddFragment.LOG_TAG, e);
        }
    }
}
