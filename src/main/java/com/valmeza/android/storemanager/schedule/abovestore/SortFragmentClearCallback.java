/*
 * Handles the Retrofit reply to a sort-fragment request. A transport failure stops the progress
 * bar, logs a warning and posts a schedule update event. A response whose HTTP code check fails
 * and that carries a server message clears the sort name field and shows an alert. The progress
 * bar is stopped on every path, including exceptions.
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

class SortFragmentClearCallback implements Callback<JsonObject> {
    final RSMAboveStoreSchSortFragment fragment;

    SortFragmentClearCallback(RSMAboveStoreSchSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMAboveStoreSchSortFragment.TAG, t.getMessage());
        // Subscribers on the default bus receive RSMUpdateSchedule with both flags false and a
        // string-resource message.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The true argument is passed through to the code check; only a failed check leads to
            // reading an error message.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response, true)) {
                // A null body makes toString throw, and the catch below then stops the progress
                // bar and logs.
                String errorResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(errorResponse)) {
                    this.fragment.hideSoftKeyboard();
                    // Hides the keyboard and empties the sort name input before the alert, so the
                    // next attempt starts from a blank field.
                    this.fragment.mSortPrefNameEDT.setText("");
                    this.fragment.showAlert(this.fragment.getString(R.string.R_1000000000435), errorResponse);
                }
            }
            // Runs whether or not the check passed, so a successful response just ends the
            // progress bar.
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMAboveStoreSchSortFragment.TAG, e);
        }
    }
}
