/*
 * Retrofit callback for a single RSMDistMgrScheduleContextData that reports to
 * RSMAboveStoreOnSuccessTemp.onWeeklyScheduleContextSuccess on every path. The body is passed only
 * when checkHttpRespCode, given the service context and true, returns false. A true result or a
 * transport failure delivers null, so the listener must accept null.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccessTemp;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrScheduleContextData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ScheduleContextCallback implements Callback<RSMDistMgrScheduleContextData> {
    final AboveStoreServiceImpl service;
    final RSMAboveStoreOnSuccessTemp listener;

    ScheduleContextCallback(AboveStoreServiceImpl service, RSMAboveStoreOnSuccessTemp listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<RSMDistMgrScheduleContextData> call, Throwable t) {
        // Transport failures are logged and the listener gets null.
        ValmezaLogger.warn(AboveStoreServiceImpl.TAG, t.getMessage());
        this.listener.onWeeklyScheduleContextSuccess(null);
    }

    @Override
    public void onResponse(Call<RSMDistMgrScheduleContextData> call, Response<RSMDistMgrScheduleContextData> response) {
        // Retrofit's body() may be null even when the check returns false, so this branch can also
        // hand null to the listener.
        if (!RSMNetworkManager.checkHttpRespCode(this.service.context, response, true)) {
            this.listener.onWeeklyScheduleContextSuccess(response.body());
        } else {
            this.listener.onWeeklyScheduleContextSuccess(null);
        }
    }
}
