/*
 * Receives a list of RSMAlertReportsData from a Retrofit call and hands it back to
 * RSMAlertsFragment: the list is shown via showAlerts, and every other outcome ends by stopping
 * the fragment's progress bar.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AlertReportsCallback implements Callback<List<RSMAlertReportsData>> {
    final RSMAlertsFragment fragment;

    AlertReportsCallback(RSMAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMAlertReportsData>> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMAlertsFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<List<RSMAlertReportsData>> call, Response<List<RSMAlertReportsData>> response) {
        // showAlerts runs only when checkHttpRespCode returns false; a true result just stops the
        // progress bar with an empty string.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true))
            fragment.showAlerts(response.body());
        else
            fragment.stopProgressBar("");
    }
}
