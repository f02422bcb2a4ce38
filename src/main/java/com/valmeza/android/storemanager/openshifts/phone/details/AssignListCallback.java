/*
 * Retrofit callback for a list of RSMAdvShiftAssignData. A successful response stores the body on
 * the fragment, processes it and then refreshes the displayed list. A failure is only logged.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignListCallback implements Callback<List<RSMAdvShiftAssignData>> {
    final RSMOpenShiftRespondersFragmentPhone fragment;

    AssignListCallback(RSMOpenShiftRespondersFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<RSMAdvShiftAssignData>> call, Response<List<RSMAdvShiftAssignData>> response) {
        if (response.isSuccessful()) {
            // The field is set before processAssignList and setAssignList run, and setAssignList
            // takes no argument. An unsuccessful status skips all three steps and leaves the old
            // list in place.
            this.fragment.assignList = response.body();
            this.fragment.processAssignList(this.fragment.assignList);
            this.fragment.setAssignList();
        }
    }

    @Override
    public void onFailure(Call<List<RSMAdvShiftAssignData>> call, Throwable t) {
        // Nothing else changes on failure: assignList keeps its previous value and no progress bar
        // is touched here.
        ValmezaLogger.warn(RSMOpenShiftRespondersFragmentPhone.TAG, t.getMessage());
    }
}
