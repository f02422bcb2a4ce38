/*
 * Handles the asynchronous result of a request for associate alerts on behalf of the alerts
 * fragment. A usable response body is handed to the fragment, and each failure path (transport
 * error, bad status code, exception) stops the fragment's progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AlertsResponseCallback implements Callback<List<RSMAssociateAlertsData>> {
    final RSMShiftDetailsAlertsFragment fragment;

    AlertsResponseCallback(RSMShiftDetailsAlertsFragment rsmShiftDetailsAlertsFragment) {
        fragment = rsmShiftDetailsAlertsFragment;
    }

    @Override
    public void onFailure(Call<List<RSMAssociateAlertsData>> call, Throwable t) {
        ValmezaLogger.warn(RSMShiftDetailsAlertsFragment.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<RSMAssociateAlertsData>> call, Response<List<RSMAssociateAlertsData>> response) {
        // A false result from checkHttpRespCode counts as a usable response. A true result goes to
        // the else branch.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            try {
                List<RSMAssociateAlertsData> list = response.body();
                // On this path the callback does not stop the progress bar itself.
                fragment.setShiftDetailsAlerts(list);
            } catch (Exception e) {//NOSONAR
                fragment.stopProgressBar("");
                ValmezaLogger.error(RSMShiftDetailsAlertsFragment.TAG, e);
            }
        } else {
            fragment.stopProgressBar("");
        }
    }
}
