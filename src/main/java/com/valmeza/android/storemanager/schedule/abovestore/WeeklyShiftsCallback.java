/*
 * Retrofit callback for a map of String keys to lists of RSMScheduleShiftsData that delivers the
 * result to RSMAboveStoreOnSuccess.onWeeklySchDataSuccess. The two-argument checkHttpRespCode,
 * given the services context, picks the branch. A false result passes the body, and a true result
 * passes null.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.abovestore.listener.RSMAboveStoreOnSuccess;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WeeklyShiftsCallback implements Callback<Map<String, List<RSMScheduleShiftsData>>> {
    final RSMAboveStoreOnSuccess listener;
    final RSMAboveStoreServices services;

    WeeklyShiftsCallback(RSMAboveStoreServices services, RSMAboveStoreOnSuccess listener) {
        this.services = services;
        this.listener = listener;
    }

    /**
     * Transport failures are only logged under LOG_TAG. onWeeklySchDataSuccess is not called, so
     * the listener receives nothing for this request.
     */
    @Override
    public void onFailure(Call<Map<String, List<RSMScheduleShiftsData>>> call, Throwable t) {
        ValmezaLogger.warn(RSMAboveStoreServices.LOG_TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<Map<String, List<RSMScheduleShiftsData>>> call, Response<Map<String, List<RSMScheduleShiftsData>>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.services.context, response)) {
            this.listener.onWeeklySchDataSuccess(response.body());
        } else {
            this.listener.onWeeklySchDataSuccess(null);
        }
    }
}
