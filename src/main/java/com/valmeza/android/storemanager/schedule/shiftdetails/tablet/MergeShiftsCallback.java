/*
 * Receives the list of shifts for the merge screen. A usable response goes to categorizeShifts,
 * and the fragment's progress bar is stopped on every path: success, bad status code, exception or
 * transport failure.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MergeShiftsCallback implements Callback<List<RSMMergeAllShiftsData>> {
    final RSMShiftDetailsMergeFragment fragment;

    MergeShiftsCallback(RSMShiftDetailsMergeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMMergeAllShiftsData>> call, Throwable t) {
        ValmezaLogger.warn(RSMShiftDetailsMergeFragment.logTag, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<RSMMergeAllShiftsData>> call, Response<List<RSMMergeAllShiftsData>> response) {
        try {
            // Unlike the alerts callback, the status check sits inside the try, so an exception
            // thrown by the check is caught as well.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                List<RSMMergeAllShiftsData> list = response.body();
                fragment.categorizeShifts(list);
            }
            // Runs whether or not the status check passed.
            fragment.stopProgressBar("");
        } catch (Exception e) {//NOSONAR
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsMergeFragment.logTag, e);
        }
    }
}
