/*
 * Handles the Retrofit reply to a sort preference update made from RSMScheduleSortPrefFragment. A
 * failure stops the progress bar, logs the message and posts an RSMUpdateSchedule event. When
 * checkHttpRespCode returns false, the body text is passed through getServerResponse, and any
 * non-empty result is shown as an alert.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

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

class SortPrefUpdateCallback implements Callback<JsonObject> {

    final RSMScheduleSortPrefFragment fragment;

    SortPrefUpdateCallback(RSMScheduleSortPrefFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMScheduleSortPrefFragment.TAG, throwable.getMessage());
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true)) {
                // getServerResponse reads the body's JSON text; if it throws, the catch below logs
                // the exception and still stops the progress bar.
                String error = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                // A null or empty string from getServerResponse shows nothing; otherwise the
                // keyboard is hidden and the name field cleared before an alert with a
                // string-resource title appears.
                if (!RSMStringManager.isStringNullOrEmpty(error)) {
                    fragment.hideSoftKeyboard();
                    fragment.mSortPrefNameEDT.setText("");
                    fragment.showAlert(fragment.getString(R.string.R_1000000000435), error);
                }
            }
            // The progress bar is stopped on both the normal path and the exception path, so it is
            // cleared once a response arrives.
            fragment.stopProgressBar("");
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMScheduleSortPrefFragment.TAG, e);
        }
    }
}
