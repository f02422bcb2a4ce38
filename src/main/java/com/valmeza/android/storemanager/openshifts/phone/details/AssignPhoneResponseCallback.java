/*
 * Retrofit callback that passes the whole associate map from a response to the fragment's
 * setAssignList without filtering it by store. Failures are logged as warnings with the
 * throwable's message. The progress bar stops on every path, including when an exception is
 * thrown.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignPhoneResponseCallback implements Callback<Map<String,Map<String, List<String>>>> {
    final RSMOpenShiftAssignFragmentPhone fragment;

    AssignPhoneResponseCallback(RSMOpenShiftAssignFragmentPhone fragment) {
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
            // The body is forwarded only when checkHttpRespCode returns false.
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                this.fragment.setAssignList(response.body());
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMOpenShiftAssignFragmentPhone.TAG, e);
        } finally {
            // Runs in finally, so an exception from setAssignList still stops the progress bar.
            this.fragment.stopProgressBar();
        }
    }
}
