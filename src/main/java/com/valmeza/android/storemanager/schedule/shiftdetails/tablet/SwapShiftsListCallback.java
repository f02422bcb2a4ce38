/*
 * Receives the map of swap-eligible shifts for the selected active user in
 * RSMShiftDetailsSwapFragment. When the HTTP check passes, the body and the stored user are handed
 * to setShiftsSwapList, and any exception from that call is only logged. A failed call hides the
 * list and header and shows the error text. The progress bar is stopped on every path.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwapShiftsListCallback implements Callback<Map<String, List<RSMSchDetailsSwapShiftData>>> {

    final RSMSchActiveUsersData data;
    final RSMShiftDetailsSwapFragment fragment;

    SwapShiftsListCallback(RSMShiftDetailsSwapFragment fragment, RSMSchActiveUsersData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onFailure(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call, Throwable e) {
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsSwapFragment.TAG, e.getMessage());
        // On failure the list and header are hidden and the error text is shown in their place.
        this.fragment.mSchDetailsAlertList.setVisibility(View.GONE);
        this.fragment.mSwapErrTV.setVisibility(View.VISIBLE);
        this.fragment.listHeader.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call, Response<Map<String, List<RSMSchDetailsSwapShiftData>>> response) {
        // When checkHttpRespCode returns true, the views are left as they are and only the bar is
        // stopped.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            try {
                this.fragment.setShiftsSwapList(response.body(), this.data);
            } catch (Exception e) {
                ValmezaLogger.error(RSMShiftDetailsSwapFragment.TAG, e);
            }
        }
        // Outside the try, so the bar stops even when setShiftsSwapList throws.
        this.fragment.stopProgressBar("");
    }
}
