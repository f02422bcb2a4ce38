/*
 * Retrofit callback that loads the staff group list for the staff group fragment. When
 * checkHttpRespCode passes, the body is stored on the fragment; if it is not empty, the recycler
 * gets a new RSMRosterStaffGrpAdapter and the first group is selected. Exceptions are logged and
 * swallowed, and the progress bar is stopped on every path, including network failure.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.adapters.RSMRosterStaffGrpAdapter;
import com.valmeza.android.storemanager.roster.model.RSMStaffGroupDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StaffGroupDetailsCallback implements Callback<List<RSMStaffGroupDetails>> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupDetailsCallback(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<RSMStaffGroupDetails>> call, Response<List<RSMStaffGroupDetails>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
                // Stored before the empty check, so an empty or null body still replaces the
                // previous list on the fragment.
                this.fragment.staffGroupDetailsList = response.body();
                if (!RSMUtility.isEmpty(this.fragment.staffGroupDetailsList)) {
                    this.fragment.staffGroupRecycler.setAdapter(new RSMRosterStaffGrpAdapter(this.fragment.context, this.fragment.staffGroupDetailsList, this.fragment));
                    // Index 0 is safe only because the empty check above guarantees at least one
                    // item.
                    this.fragment.setSelectedStaffGroup(0);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterStaffGroupFragment.TAG, e);
        }

        // Sits outside the try so it also runs after a caught exception.
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onFailure(Call<List<RSMStaffGroupDetails>> call, Throwable e) {
        this.fragment.stopProgressBar("");
    }
}
