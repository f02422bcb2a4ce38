/*
 * Retrofit callback for a map of string keys to maps of string keys to string lists, feeding
 * RSMShiftDetailsReassignPhoneFragment. On transport failure it stops the progress bar, shows the
 * error text and hides the list and the search button. On a response it hands the body to
 * setReassignList when the HTTP check returns false. Otherwise it only stops the progress bar.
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

class ReassignListCallback implements Callback<Map<String, Map<String, List<String>>>> {
    final RSMShiftDetailsReassignPhoneFragment fragment;

    ReassignListCallback(RSMShiftDetailsReassignPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<String, Map<String, List<String>>>> call, Throwable t) {
        fragment.stopProgressBar("");
        fragment.mReassignErrTv.setVisibility(View.VISIBLE);
        fragment.mSchDetailsReassignList.setVisibility(View.GONE);
        fragment.ibSearch.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<Map<String, Map<String, List<String>>>> call, Response<Map<String, Map<String, List<String>>>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            try {
                // This success path does not stop the progress bar itself; it does so only when
                // setReassignList throws.
                fragment.setReassignList(response.body());
            } catch (Exception e) {
                fragment.stopProgressBar("");
                ValmezaLogger.error(RSMShiftDetailsReassignPhoneFragment.logTag, e);
            }
        } else {
            fragment.stopProgressBar("");
        }
    }
}
