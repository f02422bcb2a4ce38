/*
 * Retrofit callback for a response shaped as string keys mapped to maps of string lists. A
 * successful body goes to the fragment's setReassignList. A transport failure logs the throwable's
 * message and hides the progress view.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftActionReassignCallback implements Callback<Map<String, Map<String, List<String>>>> {

    final RSMShiftActionFragment fragment;

    public void onFailure(Call<Map<String, Map<String, List<String>>>> call, Throwable t) {
        ValmezaLogger.warn(RSMShiftActionFragment.logTag, t.getMessage());
        this.fragment.progressDialog.setVisibility(View.GONE);
    }

    public void onResponse(Call<Map<String, Map<String, List<String>>>> call, Response<Map<String, Map<String, List<String>>>> response) {
        // isSuccessful is true only for HTTP codes 200 to 299. For any other code, for example
        // 404, neither setReassignList nor the progress view is touched here.
        if (response.isSuccessful())
            fragment.setReassignList(response.body());
    }

    ShiftActionReassignCallback(RSMShiftActionFragment fragment) {
        this.fragment = fragment;
    }
}
