/*
 * Handles the Retrofit reply for the reassign list by passing the whole body, unfiltered, to the
 * fragment's setReassignList. A failed call shows the error text and hides the list and its
 * header.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReassignResponseCallback implements Callback<Map<String, Map<String, List<String>>>> {
    final RSMShiftDetailsReassignFragment fragment;

    ReassignResponseCallback(RSMShiftDetailsReassignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<String, Map<String, List<String>>>> call, Throwable t) {
        this.fragment.stopProgressBar("");
        this.fragment.mReassignErrTv.setVisibility(View.VISIBLE);
        this.fragment.mSchDetailsReassignList.setVisibility(View.GONE);
        this.fragment.listHeader.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<Map<String, Map<String, List<String>>>> call, Response<Map<String, Map<String, List<String>>>> response) {
        // The body is used only when checkHttpRespCode returns false; when it returns true, the
        // only step is stopping the progress bar. On the success path this class stops the
        // progress bar only if setReassignList throws.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            try {
                this.fragment.setReassignList(response.body());
            } catch (Exception e) {
                this.fragment.stopProgressBar("");
                ValmezaLogger.error(RSMShiftDetailsReassignFragment.logTag, e);
            }
        } else {
            this.fragment.stopProgressBar("");
        }
    }
}
