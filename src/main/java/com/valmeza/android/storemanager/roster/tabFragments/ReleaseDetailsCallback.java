/*
 * Retrofit callback that loads release records for the release tab. If the response passes the
 * HTTP check, it replaces the fragment's releaseDetails array, puts a new adapter built from that
 * array on releaseRecycler, and calls onReleasesLoaded. The progress bar is stopped at the end
 * whether the response was accepted, rejected or threw during binding.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.adapters.RSMRosterReleaseDetailsAdapter;
import com.valmeza.android.storemanager.roster.model.RSMRosterReleaseDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReleaseDetailsCallback implements Callback<RSMRosterReleaseDetails[]> {

    final RSMRosterReleaseTabFragment fragment;

    ReleaseDetailsCallback(RSMRosterReleaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMRosterReleaseDetails[]> call, Throwable t) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMRosterReleaseDetails[]> call, Response<RSMRosterReleaseDetails[]> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                // A new adapter is built from the new array each time instead of updating the old
                // one, so the list matches this response.
                fragment.releaseDetails = response.body();
                fragment.releaseDetailsAdapter = new RSMRosterReleaseDetailsAdapter(fragment.getActivity(), fragment.releaseDetails, fragment);
                fragment.releaseRecycler.setAdapter(fragment.releaseDetailsAdapter);
                fragment.onReleasesLoaded();
            }
        } catch (Exception e) {
            // Binding errors are logged with an empty tag and otherwise ignored, so the stop below
            // still runs.
            ValmezaLogger.error("", e);
        }
        // This call is outside the try, so it runs on every path through onResponse.
        fragment.stopProgressBar("");
    }
}
