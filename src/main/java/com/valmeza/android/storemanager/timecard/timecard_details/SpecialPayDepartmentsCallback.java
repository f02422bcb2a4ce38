/*
 * Loads the department list for the special-pay edit fragment, stores it, and rebuilds the
 * fragment's sorted display names in the form "id - name". A failure, a rejected status and a
 * successful load each end by stopping the progress bar.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SpecialPayDepartmentsCallback implements Callback<List<RSMDepartments>> {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayDepartmentsCallback(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMDepartments>> call, Throwable t) {
        ValmezaLogger.warn(RSMSpecialPayDetailsEditFragment.TAG, t.getMessage());
        this.fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMDepartments>> call, Response<List<RSMDepartments>> response) {
        // When checkHttpRespCode returns true, the method stops here and leaves the previous
        // departments and names as they were.
        if (RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
            this.fragment.stopProgressBar();
            return;
        }
        this.fragment.departments = (ArrayList) response.body();
        // The names are cleared before being refilled, so repeated loads do not duplicate entries.
        // The sort compares strings, so "10 - A" comes before "9 - B".
        this.fragment.departmentNames.clear();
        if (this.fragment.departments.size() > 0) {
            for (int i = 0; i < this.fragment.departments.size(); i++) {
                this.fragment.departmentNames.add(this.fragment.departments.get(i).getDeptId() + " - " + this.fragment.departments.get(i).getDeptName());
            }
            Collections.sort(this.fragment.departmentNames);
        }
        this.fragment.stopProgressBar();
    }
}
