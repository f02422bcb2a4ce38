/*
 * Retrofit callback that receives a list of RSMMergeAllShiftsData for
 * RSMShiftDetailsMergePhoneFragment. When checkHttpRespCode returns false it hands the body to
 * categorizeShifts. It stops the progress bar on transport failure, after a normal response and in
 * the catch when processing throws.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMMergeAllShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MergeAllShiftsCallback implements Callback<List<RSMMergeAllShiftsData>> {
    final RSMShiftDetailsMergePhoneFragment fragment;

    MergeAllShiftsCallback(RSMShiftDetailsMergePhoneFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onFailure(Call<List<RSMMergeAllShiftsData>> call, Throwable t) {
        ValmezaLogger.warn(RSMShiftDetailsMergePhoneFragment.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<RSMMergeAllShiftsData>> call, Response<List<RSMMergeAllShiftsData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                // The body is passed on as it is, even if null; anything categorizeShifts throws
                // still reaches the catch, so the spinner is stopped.
                fragment.categorizeShifts(response.body());
            }
            fragment.stopProgressBar("");
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsMergePhoneFragment.TAG, e);
        }
    }
}
