/*
 * Receives the release details list for RSMRosterReleaseFragment. When
 * RSMNetworkManager.checkHttpRespCode does not flag the response, the callback stores the list in
 * releaseList and displays it through showReleaseList.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMRosterReleaseDetails;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReleaseDetailsCallback implements Callback<List<RSMRosterReleaseDetails>> {
    final RSMRosterReleaseFragment fragment;

    ReleaseDetailsCallback(RSMRosterReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMRosterReleaseDetails>> call, Throwable t) {
        // A network failure only stops the progress bar; nothing is logged and releaseList keeps
        // its earlier value.
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMRosterReleaseDetails>> call, Response<List<RSMRosterReleaseDetails>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                fragment.releaseList = response.body();
                fragment.showReleaseList(fragment.releaseList);
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterReleaseFragment.TAG, e);
        }
        // This sits outside the try block, so the progress bar stops even if showReleaseList
        // throws.
        fragment.stopProgressBar();
    }
}
