/*
 * Handles the Retrofit reply for the reassign list and passes setReassignList only the entries
 * whose keys also appear in the fragment's nearByStoreAssociates. A failed call instead shows the
 * fragment's error text and hides both the list and its header. Every path through both methods
 * stops the progress bar, and any exception raised while handling a response is logged under the
 * fragment's tag.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReassignFilteredResponseCallback implements Callback<Map<String, Map<String, List<String>>>> {
    final RSMShiftDetailsReassignFragment fragment;

    ReassignFilteredResponseCallback(RSMShiftDetailsReassignFragment fragment) {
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
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                // Keep only the entries for the nearby store associates
                Map<String, Map<String, List<String>>> tempMap = new HashMap<>();
                // The loop walks nearByStoreAssociates rather than the body, so keys found only in
                // the body are dropped; for example, associates {A, B} and body {B, C} give {B}.
                // When there is at least one associate, a null body throws here and ends up in the
                // catch.
                for (String key : this.fragment.nearByStoreAssociates.keySet()) {
                    if (response.body().containsKey(key)) {
                        tempMap.put(key, response.body().get(key));
                    }
                }
                this.fragment.setReassignList(tempMap);
            }
            this.fragment.stopProgressBar("");
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsReassignFragment.logTag, e);
        }
    }
}
