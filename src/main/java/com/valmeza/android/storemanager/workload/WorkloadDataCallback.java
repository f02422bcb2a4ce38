/*
 * Passes the daily view's workload reply to the fragment. A non-null body goes to
 * handleWorkloadModel. The progress bar is stopped afterwards on both success and failure.
 */
package com.valmeza.android.storemanager.workload;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.workload.models.RSMWorkloadDataMainModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WorkloadDataCallback implements Callback<RSMWorkloadDataMainModel> {
    final RSMWorkloadDailyViewFragment fragment;

    WorkloadDataCallback(RSMWorkloadDailyViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMWorkloadDataMainModel> call, Throwable t) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<RSMWorkloadDataMainModel> call, Response<RSMWorkloadDataMainModel> response) {
        // A null body, for example from an error response, skips handling and only stops the
        // progress bar.
        if (response.body() != null) {
            try {
                fragment.handleWorkloadModel(response.body());
            } catch (Exception e) {
                // An exception from handling the model is logged. On this path stopProgressBar is
                // called twice, here and again after the if.
                ValmezaLogger.error(RSMWorkloadDailyViewFragment.logTag, e);
                fragment.stopProgressBar();
            }
        }
        fragment.stopProgressBar();
    }
}
