/*
 * Handles the Boolean result of an availability update request. The fragment's isAdding flag is
 * set to true only when the response passes the HTTP check and its body is true. Every other
 * outcome clears the flag and shows an alert. After either branch, the flag goes to the activity's
 * side add button, and then approval flags, buttons and action buttons are refreshed in that
 * order. A failed call only logs its message and stops the progress bar.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.RSMRosterAssociateActivity;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilityUpdateCallback implements Callback<Boolean> {

    final RSMRosterAvailabilityTabFragment fragment;

    AvailabilityUpdateCallback(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        ValmezaLogger.warn(RSMRosterAvailabilityTabFragment.logTag, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getContext(), response)) {
                // A body of false is handled the same way as a response rejected by
                // checkHttpRespCode: the flag is cleared and the same alert is shown.
                if (response.body()) {
                    fragment.isAdding = true;
                } else {
                    fragment.isAdding = false;
                    try {
                        // The alert has its own try so that an error while building it is only
                        // logged. For example, getString throws when the fragment is no longer
                        // attached. The refresh steps after it still run.
                        fragment.alert(fragment.getActivity().getString(R.string.R_1000000000114), fragment.getString(R.string.R_1000000001164));
                    } catch (Exception e) {
                        ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, e);
                    }
                }
            } else {
                fragment.isAdding = false;
                try {
                    fragment.alert(fragment.getActivity().getString(R.string.R_1000000000114), fragment.getString(R.string.R_1000000001164));
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, e);
                }
            }
            ((RSMRosterAssociateActivity) fragment.getActivity()).enableSideAddBtn(fragment.isAdding);
            // These refreshes run on both branches, and only after isAdding has been settled for
            // this response.
            fragment.loadApprovalFlags();
            fragment.updateButtons();
            fragment.updateActionButtons();
        } catch (Exception e) {
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, e);
        }
    }
}
