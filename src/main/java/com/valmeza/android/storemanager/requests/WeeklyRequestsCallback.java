/*
 * Relays a Retrofit call for weekly request data to an RSMDailyRequestListener. The listener gets
 * the body on a response accepted by checkHttpRespCode, and null when the response is rejected or
 * the call fails, so it is called once either way and must accept null.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.listener.RSMDailyRequestListener;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;

class WeeklyRequestsCallback implements retrofit2.Callback<List<RSMWeeklyRequestData>> {

    final RSMRequestServices services;
    final RSMDailyRequestListener listener;

    WeeklyRequestsCallback(RSMRequestServices services, RSMDailyRequestListener listener) {
        this.services = services;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<List<RSMWeeklyRequestData>> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestServices.logTag, t.getMessage());
        listener.getDailyRequests(null);
    }

    @Override
    public void onResponse(Call<List<RSMWeeklyRequestData>> call,
                           retrofit2.Response<List<RSMWeeklyRequestData>> response) {
        // Passes true as the third argument, where OthersRequestsCallback passes false; what the
        // flag changes is decided inside checkHttpRespCode.
        if (!RSMNetworkManager.checkHttpRespCode(services.context, response, true)) {
            listener.getDailyRequests(response.body());
        } else {
            listener.getDailyRequests(null);
        }
    }
}
