/*
 * Retrofit callback that loads forecast metrics for the driver list. A usable response is passed
 * through removeNonActiveDrivers, stored as the fragment's metricData and sorted with the
 * fragment's CustomComparator. The driver list is then rebuilt from it.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.forecast.model.RSMForecastMetricDataModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finishes loading a list of all metrics to be shown as a driver in the drivers
 * list
 */
class ForecastMetricDataCallback implements Callback<ArrayList<RSMForecastMetricDataModel>> {

    final RSMForecastFragment fragment;

    ForecastMetricDataCallback(RSMForecastFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Call<ArrayList<RSMForecastMetricDataModel>> call, Response<ArrayList<RSMForecastMetricDataModel>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true)) {
            ArrayList<RSMForecastMetricDataModel> metric_data = response.body();

            // The response list goes through removeNonActiveDrivers before it is stored and
            // sorted.
            fragment.removeNonActiveDrivers(metric_data);

            fragment.metricData = metric_data;

            // CustomComparator is an inner class, so it is created through the fragment instance.
            // Sorting finishes before updateDriverList runs.
            Collections.sort(fragment.metricData, fragment.new CustomComparator());
            fragment.updateDriverList();
        } else {
            // Error responses only stop the progress bar and leave the earlier metricData in
            // place.
            fragment.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<ArrayList<RSMForecastMetricDataModel>> call, Throwable t) {
        ValmezaLogger.warn(RSMForecastFragment.logTag,t.getMessage());
        fragment.stopProgressBar("");
    }
}
