/*
 * Retrofit callback for the leave balance request: an accepted response hands the list body to the
 * RSMLeaveBalanceListener, and a rejected status code hands it null.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.listener.RSMLeaveBalanceListener;
import com.valmeza.android.storemanager.requests.model.RSMLeaveBalanceData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;

/**
 * Passes the leave balance rows to the listener.
 */
class LeaveBalanceCallback implements retrofit2.Callback<List<RSMLeaveBalanceData>> {

    final RSMRequestServices services;
    final RSMLeaveBalanceListener listener;

    /**
     * services is kept for its context, which is read during the status check.
     */
    LeaveBalanceCallback(RSMRequestServices services, RSMLeaveBalanceListener listener) {
        this.services = services;
        this.listener = listener;
    }

    /**
     * Unlike a rejected response, a network failure only logs the message and never calls
     * getLeaveBalance, so in that case the listener gets no result at all.
     */
    @Override
    public void onFailure(Call<List<RSMLeaveBalanceData>> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestServices.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<List<RSMLeaveBalanceData>> call,
                           retrofit2.Response<List<RSMLeaveBalanceData>> response) {
        // Only a false result hands over the body. Otherwise the listener gets null.
        if (!RSMNetworkManager.checkHttpRespCode(services.context, response, false)) {
            listener.getLeaveBalance(response.body());
        } else {
            listener.getLeaveBalance(null);
        }
    }
}
