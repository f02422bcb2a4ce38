/*
 * Retrofit callback for a list of RSMAlertReportsData that routes the outcome to
 * RSMAlertsFragment: a response accepted by RSMNetworkManager.checkHttpRespCode goes to showAlerts
 * with its body, anything else stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AlertReportsResponseCallback implements Callback<List<RSMAlertReportsData>> {
    final RSMAlertsFragment fragment;

    AlertReportsResponseCallback(RSMAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMAlertReportsData>> call, Throwable t) {
        // On a transport failure the progress bar is stopped first, then only the throwable's
        // message is logged at warn level under the fragment's tag.
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMAlertsFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<List<RSMAlertReportsData>> call, Response<List<RSMAlertReportsData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true))
            fragment.showAlerts(response.body());
        else
            fragment.stopProgressBar("");
    }
}
