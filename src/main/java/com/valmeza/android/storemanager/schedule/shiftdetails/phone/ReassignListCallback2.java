/*
 * Handles the reply that carries the reassign list for the reassign fragment: a map of string keys
 * to maps of string lists. The progress bar is stopped in every path. A transport failure also
 * hides the list and the search button and shows the error text.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReassignListCallback2 implements Callback<Map<String, Map<String, List<String>>>> {
    final RSMShiftDetailsReassignPhoneFragment fragment;

    ReassignListCallback2(RSMShiftDetailsReassignPhoneFragment rsmShiftDetailsReassignPhoneFragment) {
        fragment = rsmShiftDetailsReassignPhoneFragment;
    }

    @Override
    public void onResponse(Call<Map<String, Map<String, List<String>>>> call, Response<Map<String, Map<String, List<String>>>> response) {
        try {
            // The body reaches setReassignList only when checkHttpRespCode returns false;
            // otherwise the current list is left as it was.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                fragment.setReassignList(response.body());
            }
            fragment.stopProgressBar("");
        } catch (Exception e) {
            // The progress bar is stopped here too, so an exception from setReassignList does not
            // leave it spinning.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsReassignPhoneFragment.logTag, e);
        }
    }

    @Override
    public void onFailure(Call<Map<String, Map<String, List<String>>>> call, Throwable t) {
        fragment.stopProgressBar("");
        fragment.mReassignErrTv.setVisibility(View.VISIBLE);
        fragment.mSchDetailsReassignList.setVisibility(View.GONE);
        fragment.ibSearch.setVisibility(View.GONE);
    }
}
