/*
 * Retrofit callback for the associate map. It keeps only the entries whose keys also appear in the
 * fragment's storeMap and hands that reduced map to setAssignList. The progress bar is stopped on
 * network failure, after a response, and after any exception.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignPhoneFilteredResponseCallback implements Callback<Map<String,Map<String, List<String>>>> {
    final RSMOpenShiftAssignFragmentPhone fragment;

    AssignPhoneFilteredResponseCallback(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<String,Map<String, List<String>>>> call, Throwable t) {
        this.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMOpenShiftAssignFragmentPhone.TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<Map<String,Map<String, List<String>>>> call, Response<Map<String,Map<String, List<String>>>> response) {
        try {
            // Data is used only when checkHttpRespCode returns false; otherwise the fragment's
            // list is left unchanged.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                Map<String,Map<String, List<String>>> squeezedList = new HashMap<String,Map<String, List<String>>>();
                // With no storeMap, an empty map reaches setAssignList. For example, storeMap keys
                // A and B with body keys B and C give a map holding only B.
                if (this.fragment.storeMap != null) {
                    for (String key : this.fragment.storeMap.keySet()) {
                        // A null body throws here; the catch logs it, and setAssignList is
                        // skipped.
                        if (response.body().containsKey(key)) {
                            squeezedList.put(key,response.body().get(key));
                        }
                    }
                }
                this.fragment.setAssignList(squeezedList);
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMOpenShiftAssignFragmentPhone.TAG, e);
        } finally {
            this.fragment.stopProgressBar();
        }
    }
}
