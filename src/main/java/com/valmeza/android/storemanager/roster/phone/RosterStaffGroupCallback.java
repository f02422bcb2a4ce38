/*
 * Handles the Retrofit result of the staff group request for the staff group fragment. When a
 * response passes the HTTP check, its body is stored in the fragment's staffGroups. A non-empty
 * list is shown through a new adapter with the refresh layout visible, while an empty one hides
 * that layout and shows the status error text. The progress bar is stopped on failure and after
 * every response.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMStaffGroupDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterStaffGroupCallback implements Callback<List<RSMStaffGroupDetails>> {
    final RSMRosterStaffGroupFragment fragment;

    RosterStaffGroupCallback(RSMRosterStaffGroupFragment rsmRosterStaffGroupFragment) {
        fragment = rsmRosterStaffGroupFragment;
    }

    @Override
    public void onFailure(Call<List<RSMStaffGroupDetails>> call, Throwable throwable) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<RSMStaffGroupDetails>> call, Response<List<RSMStaffGroupDetails>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, false)) {
                // The body is stored before the emptiness test, so an empty or missing body still
                // replaces the previously held list.
                fragment.staffGroups = response.body();
                if (!RSMUtility.isEmpty(fragment.staffGroups)) {
                    fragment.mStatusErrTv.setVisibility(View.GONE);
                    fragment.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    RSMRosterStaffGroupFragment.RSMRosterStaffGrpAdapter adapter = fragment.new RSMRosterStaffGrpAdapter(fragment.staffGroups);
                    fragment.mStaffGrpRecyclerView.setAdapter(adapter);
                } else {
                    fragment.mSwipeRefreshLayout.setVisibility(View.GONE);
                    fragment.mStatusErrTv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterStaffGroupFragment.LOG_TAG, e);
        }
        // This call sits outside the try block, so it also runs after a caught exception or a
        // rejected response.
        fragment.stopProgressBar("");
    }
}
