/*
 * Retrofit callback for a JsonObject call made from RSMAdvShiftDetailsFragment. Both a transport
 * failure and a completed response stop the progress bar and close the host activity. Messages
 * travel as RSMUpdateSchedule events on the default EventBus: a fixed string resource on failure,
 * and the server's own message on the checkHttpRespCode-false path.
 */
package com.valmeza.android.storemanager.requestcalendar;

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

class AdvShiftSaveCallback implements Callback<JsonObject> {
    final RSMAdvShiftDetailsFragment fragment;

    AdvShiftSaveCallback(RSMAdvShiftDetailsFragment rsmAdvShiftDetailsFragment) {
        this.fragment = rsmAdvShiftDetailsFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        // Order here is stop progress, finish, log, then post an event whose first flag is false,
        // unlike the true posted on the response path.
        this.fragment.stopProgressBar("");
        this.fragment.getActivity().finish();
        ValmezaLogger.warn(RSMAdvShiftDetailsFragment.logTag, e.getMessage());
        EventBus.getDefault().post(
                new RSMUpdateSchedule(false, this.fragment
                        .getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> resp) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), resp)) {
                String msg = RSMNetworkManager.getServerResponse(this.fragment.getActivity(),
                        resp.body().toString());
                // A null or empty server message posts nothing, though the activity is still
                // finished below.
                if (!RSMStringManager.isStringNullOrEmpty(msg)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, msg, false));
                }
            }
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
        } catch (Exception ex) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMAdvShiftDetailsFragment.logTag, ex);
        }

    }
}
