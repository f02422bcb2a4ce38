/*
 * Retrofit callback for the status tab. If the response passes the check, a non-empty list is
 * stored in statusList and shown, and an empty one shows the empty state. A rejected response
 * shows neither. A failed call logs its message and stops the progress bar.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMAssociateStatusData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StatusListCallback implements Callback<List<RSMAssociateStatusData>> {

    final RSMRosterStatusTabFragment fragment;

    StatusListCallback(RSMRosterStatusTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMAssociateStatusData>> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterStatusTabFragment.LOG_TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<List<RSMAssociateStatusData>> call, Response<List<RSMAssociateStatusData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getContext(), response)) {
                // The empty-string stop runs before the list or the empty state is drawn, and only
                // for responses that pass the check.
                fragment.stopProgressBar("");
                if (!RSMStringManager.isListNullOrEmpty(response.body())) {
                    fragment.statusList = response.body();
                    fragment.showStatusList();
                } else {
                    fragment.showEmptyState();
                }
            }
            // The no-argument stop then runs on every path that does not throw, including rejected
            // responses. So an accepted response stops the progress bar twice.
            fragment.stopProgressBar();
        } catch (Exception e) {
            // If showing the list or the empty state throws, the progress bar is still stopped
            // before the error is logged.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterStatusTabFragment.LOG_TAG, e);
        }
    }
}
