/*
 * Retrofit callback for a forecast update request. It stops the progress bar as soon as any
 * outcome arrives, then lets RSMNetworkManager handle an error response, or logs the message of a
 * network failure.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stops the progress bar and checks the response of the request.
 */
class ForecastUpdateCallback implements Callback<String> {

    final RSMForecastFragment fragment;

    ForecastUpdateCallback(RSMForecastFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        fragment.stopProgressBar("");
        // The check's return value is ignored, because a successful response needs no further work
        // here.
        RSMNetworkManager.checkHttpRespCode(fragment.context, response, true);
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMForecastFragment.logTag,t.getMessage());
    }
}
