/*
 * Handles the Retrofit reply to a sort-fragment request. A transport failure stops the progress
 * bar, logs a warning and posts a schedule update event. A response that fails the HTTP code check
 * with a server message shows an alert and then dismisses the fragment. The progress bar is
 * stopped on every path, including exceptions.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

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

class SortFragmentDismissCallback implements Callback<JsonObject> {
    final RSMAboveStoreSchSortFragment fragment;

    SortFragmentDismissCallback(RSMAboveStoreSchSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMAboveStoreSchSortFragment.TAG, t.getMessage());
        // Posts RSMUpdateSchedule with both flags false and a string-resource message to the
        // default EventBus.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response, true)) {
                // A null body makes toString throw, which the catch handles by stopping the
                // progress bar and logging.
                String errorResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(errorResponse)) {
                    this.fragment.showAlert(this.fragment.getString(R.string.R_1000000000435), errorResponse);
                    // The alert is requested while the fragment is still attached;
                    // dismissAllowingStateLoss then closes it even if the host state is already
                    // saved, where plain dismiss would throw IllegalStateException.
                    this.fragment.dismissAllowingStateLoss();
                }
            }
            // Reached for both passing and failing checks, so every normal response ends the
            // progress bar.
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMAboveStoreSchSortFragment.TAG, e);
        }
    }
}
