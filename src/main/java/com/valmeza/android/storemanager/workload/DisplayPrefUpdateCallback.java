/*
 * Handles the server reply to a display-preference update request. On failure it stops the
 * progress bar and posts a failed RSMUpdateSchedule event. On a response it first hides the
 * keyboard and clears the preference-name field. Then, when checkHttpRespCode returns false and
 * the server message is non-empty, it shows that message in an alert. Unlike the save callback, it
 * neither notifies a target fragment nor dismisses the dialog.
 */
package com.valmeza.android.storemanager.workload;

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

class DisplayPrefUpdateCallback implements Callback<JsonObject> {
    final RSMWorkLoadDisplayPreferenceFragment fragment;

    DisplayPrefUpdateCallback(RSMWorkLoadDisplayPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable error) {
        this.fragment.stopProgressBar("");
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The keyboard and the name field are reset before any check, so the input is cleared
            // even when the server rejects the request.
            this.fragment.hideSoftKeyboard();
            this.fragment.mDisplayPrefNameEDT.setText("");
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    this.fragment.hideSoftKeyboard();
                    this.fragment.mDisplayPrefNameEDT.setText("");
                    this.fragment.showAlert(this.fragment.getString(R.string.R_1000000000435), serverResponse);
                }
            }
            this.fragment.stopProgressBar();
        } catch (Exception e) {
            // Because this call sits in the catch, the progress bar stops even if body() is null
            // or the alert fails.
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMWorkLoadDisplayPreferenceFragment.logTag, e);
        }
    }
}
