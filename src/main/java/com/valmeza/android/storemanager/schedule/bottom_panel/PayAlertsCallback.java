/*
 * Retrofit callback for the pay-alerts list request: when checkHttpRespCode, given the services'
 * context and true, returns false, the response body goes to the success listener's
 * getUnitExceptions; a transport failure is only logged.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.listener.RSMPayAlertsSuccessListener;
import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayAlertsCallback implements Callback<List<RSMPayAlertsData>> {
    final RSMPayAlertServices services;
    final RSMPayAlertsSuccessListener listener;


    PayAlertsCallback(RSMPayAlertServices services, RSMPayAlertsSuccessListener listener) {
        this.services = services;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<List<RSMPayAlertsData>> call, Throwable t) {
        // Nothing reaches the listener on failure, so a caller waiting on getUnitExceptions gets
        // no call at all.
        ValmezaLogger.warn(RSMPayAlertServices.tag, t.getMessage());

    }

    @Override
    public void onResponse(Call<List<RSMPayAlertsData>> call, Response<List<RSMPayAlertsData>> response) {
        // The body is passed as is and can be null; when checkHttpRespCode returns true the
        // listener is not called.
        if (!RSMNetworkManager.checkHttpRespCode(services.context, response, true)) {
            listener.getUnitExceptions(response.body());
        }
    }
}
