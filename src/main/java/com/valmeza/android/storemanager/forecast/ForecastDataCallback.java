/*
 * Retrofit callback for forecast values, which arrive as three nested string-keyed maps ending in
 * lists of doubles. A usable response is stored on the fragment. The view is then refreshed unless
 * a refresh is already running, a ForecastReloadTask is posted and the display is updated. Error
 * responses and network failures only stop the progress bar, and failures also log their message.
 */
package com.valmeza.android.storemanager.forecast;

import android.os.Handler;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finishes gathering necessary data for displaying forecast view.
 */
class ForecastDataCallback implements Callback<Map<String,Map<String,Map<String,List<Double>>>>> {
    final RSMForecastFragment fragment;

    ForecastDataCallback(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Map<String, Map<String, Map<String, List<Double>>>>> call,
            Response<Map<String, Map<String, Map<String, List<Double>>>>> response) {
        // Here checkHttpRespCode gets false as its third argument, while the other callbacks in
        // this package pass true or leave it out.
        if(!RSMNetworkManager.checkHttpRespCode(fragment.context,response,false)) {
            fragment.forecastResponse = response.body();
            // refreshView is skipped while the fragment's isRefreshing flag is set.
            if (!fragment.isRefreshing)
                fragment.refreshView();
            // A zero delay still queues the task on this thread's Looper, so it runs after
            // updateDisplay below has returned.
            new Handler().postDelayed(new ForecastReloadTask(this), 0);
            fragment.updateDisplay();
        } else {
            fragment.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<Map<String, Map<String, Map<String, List<Double>>>>> call, Throwable t) {
        ValmezaLogger.warn(RSMForecastFragment.logTag,t.getMessage());
        fragment.stopProgressBar("");

    }
}
