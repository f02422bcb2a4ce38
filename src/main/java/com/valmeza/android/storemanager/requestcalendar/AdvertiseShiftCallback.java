/*
 * Handles the server reply to an advertised-shift request from RSMAssignAdvertiseShiftFragment.
 * When the reply's status check fails, any non-empty server text is posted as an RSMUpdateSchedule
 * on the default EventBus. In both reply cases the progress bar is then stopped and the host
 * activity finished. A transport failure posts a fixed string resource instead, with the first
 * flag false.
 */
package com.valmeza.android.storemanager.requestcalendar;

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

class AdvertiseShiftCallback implements Callback<JsonObject> {
    final RSMAssignAdvertiseShiftFragment fragment;

    AdvertiseShiftCallback(RSMAssignAdvertiseShiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable th) {
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMAssignAdvertiseShiftFragment.TAG, th.getMessage());
        this.fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The message is read from the body only when the status check fails. A null body
            // throws here and the catch runs, which stops the bar but leaves the activity open.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                String errorMessage = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(errorMessage)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, errorMessage, false));
                }
            }
            this.fragment.stopProgressBar();
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMAssignAdvertiseShiftFragment.TAG, e);
        }
    }
}
