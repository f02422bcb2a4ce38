/*
 * Receives a response shaped as string keys mapped to lists of swap shift data. When
 * RSMNetworkManager.checkHttpRespCode returns false, the body is handed to the fragment's
 * setShiftsSwapList. When it returns true, or the call fails, only the fragment's progress view is
 * hidden.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftActionSwapShiftsCallback implements Callback<Map<String, List<RSMSchDetailsSwapShiftData>>> {

    final RSMShiftActionFragment fragment;

    public void onFailure(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call, Throwable t) {
        // String.valueOf turns a null message into the text "null", so the logger always gets a
        // non-null string.
        ValmezaLogger.info(RSMShiftActionFragment.logTag, String.valueOf(t.getMessage()));
        this.fragment.progressDialog.setVisibility(View.GONE);
    }

    public void onResponse(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call, Response<Map<String, List<RSMSchDetailsSwapShiftData>>> response) {
        // The check uses the fragment's activity as its context.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response))
            fragment.setShiftsSwapList(response.body());
        else
            fragment.progressDialog.setVisibility(View.GONE);
    }

    ShiftActionSwapShiftsCallback(RSMShiftActionFragment fragment) {
        this.fragment = fragment;
    }
}
