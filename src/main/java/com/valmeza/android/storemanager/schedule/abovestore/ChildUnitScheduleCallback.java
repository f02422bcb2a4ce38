/*
 * Retrofit callback for a map of String keys to RSMDistMgrScheduleContextData that reports to
 * RSMAboveStoreOnSuccessTemp.onWeeklyScheduleDataSuccessForChildUnits. The body is passed on when
 * checkHttpRespCode, called with the service's context and true, returns false. When that check
 * returns true, the listener gets null instead.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccessTemp;
import com.valmeza.android.storemanager.schedule.abovestore.model.RSMDistMgrScheduleContextData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChildUnitScheduleCallback implements Callback<Map<String, RSMDistMgrScheduleContextData>> {
    final RSMAboveStoreOnSuccessTemp listener;
    final AboveStoreServiceImpl service;

    ChildUnitScheduleCallback(AboveStoreServiceImpl service, RSMAboveStoreOnSuccessTemp listener) {
        this.service = service;
        this.listener = listener;
    }

    /**
     * A transport failure is only logged under the service's TAG. The listener is not called here,
     * so it receives no result for this request.
     */
    @Override
    public void onFailure(Call<Map<String, RSMDistMgrScheduleContextData>> call, Throwable t) {
        ValmezaLogger.warn(AboveStoreServiceImpl.TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<Map<String, RSMDistMgrScheduleContextData>> call, Response<Map<String, RSMDistMgrScheduleContextData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.service.context, response, true)) {
            this.listener.onWeeklyScheduleDataSuccessForChildUnits(response.body());
        } else {
            this.listener.onWeeklyScheduleDataSuccessForChildUnits(null);
        }
    }
}
