/*
 * Retrofit callback that reloads the fragment's forecast tabs once the server accepts the refresh
 * request. An error response or a network failure only stops the progress bar, and a failure also
 * logs its message.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Refreshes forecast tabs upon a successful response.
 */
class ForecastRefreshCallback implements Callback<String> {
    final RSMForecastFragment fragment;

    ForecastRefreshCallback(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true)) {
            // This path does not stop the progress bar; only the other two paths do so here.
            fragment.refreshForecastTabs();
        } else {
            fragment.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        ValmezaLogger.warn(RSMForecastFragment.logTag, t.getMessage());
        fragment.stopProgressBar("");
    }
}
