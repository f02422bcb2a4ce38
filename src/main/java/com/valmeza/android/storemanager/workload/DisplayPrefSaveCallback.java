/*
 * Handles the server reply to a display-preference save request. On a network failure it logs the
 * error, stops the progress bar and posts a failed RSMUpdateSchedule event on the EventBus. When
 * checkHttpRespCode returns false, it reads the server message from the body. If that message is
 * non-empty, it shows the message in an alert, reports result code 9999 to the target fragment and
 * dismisses the dialog. Any exception during the response handling is logged, and the progress bar
 * is still stopped.
 */
package com.valmeza.android.storemanager.workload;

import android.content.Intent;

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

class DisplayPrefSaveCallback implements Callback<JsonObject> {
    final RSMWorkLoadDisplayPreferenceFragment fragment;

    DisplayPrefSaveCallback(RSMWorkLoadDisplayPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable error) {
        ValmezaLogger.warn(RSMWorkLoadDisplayPreferenceFragment.logTag, error.getMessage());
        this.fragment.stopProgressBar("");
        // This needs the fragment to be attached, because getActivity() returns null after detach
        // and onFailure has no catch.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            String serverResponse;
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                // Retrofit gives a null body() for non-2xx responses, so toString() would throw
                // here and land in the catch below.
                serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    this.fragment.showAlert(this.fragment.getString(R.string.R_1000000000435), serverResponse);
                    Intent intent = this.fragment.getActivity().getIntent();
                    // The target fragment receives result code 9999 and the host activity's intent
                    // before this dialog closes.
                    this.fragment.getTargetFragment().onActivityResult(this.fragment.getTargetRequestCode(), 9999, intent);
                    // dismissAllowingStateLoss lets the dialog close even after the activity has
                    // saved its state.
                    this.fragment.dismissAllowingStateLoss();
                }
            }
            // This call runs on every path that does not throw, including when the HTTP check
            // fails or the message is empty.
            this.fragment.stopProgressBar();
        } catch (Exception e) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMWorkLoadDisplayPreferenceFragment.logTag, e);
        }
    }
}
