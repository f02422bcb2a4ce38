/*
 * Retrofit callback for a JsonObject update call from RSMAdvShiftDetailsFragment. It stops the
 * progress bar on every path, but it closes the activity only on the checkHttpRespCode-false path,
 * after posting any non-empty server message as an RSMUpdateSchedule event. Status checks and
 * message parsing use the fragment's context field rather than getActivity().
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvShiftUpdateCallback implements Callback<JsonObject> {


    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftUpdateCallback(RSMAdvShiftDetailsFragment rsmAdvShiftDetailsFragment) {
        this.fragment = rsmAdvShiftDetailsFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> resp) {
        // The block below runs only when checkHttpRespCode returns false. The event is posted
        // only for a non-empty message, and the activity is finished either way.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, resp)) {
            String msg = RSMNetworkManager.getServerResponse(this.fragment.context, resp.body().toString());
            if (!RSMUtility.isStringNullOrEmpty(msg)) {
                EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
            }
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
        } else {
            this.fragment.stopProgressBar("");
        }
    }
}
