/*
 * Handles the asynchronous Retrofit result of an accrual balance request for the accrual fragment.
 * A response that passes the HTTP check either fills the balance list with a new adapter or, when
 * its body is empty, hides the list and its header and shows the error text. Every path, including
 * failures and caught exceptions, ends by stopping the fragment's progress bar.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMAccrualData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RosterAccrualCallback implements Callback<List<RSMAccrualData>> {
    final RSMRosterAccrualFragment fragment;

    RosterAccrualCallback(RSMRosterAccrualFragment rsmRosterAccrualFragment) {
        fragment = rsmRosterAccrualFragment;
    }

    @Override
    public void onFailure(Call<List<RSMAccrualData>> call, Throwable throwable) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMAccrualData>> call, Response<List<RSMAccrualData>> response) {
        try {
            // The body is used only when checkHttpRespCode returns false. Otherwise the views keep
            // their current state, and only the progress bar is stopped below.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true)) {
                if (!RSMUtility.isEmpty(response.body())) {
                    fragment.mErrorTv.setVisibility(View.GONE);
                    fragment.mAccrualBalHdrLL.setVisibility(View.VISIBLE);
                    fragment.mAccrualBalanceList.setVisibility(View.VISIBLE);
                    // The adapter is an inner class of the fragment, so it must be created through
                    // the fragment instance. A fresh adapter replaces any earlier one on each
                    // response.
                    RSMRosterAccrualFragment.RSMRosterAccrualAdapter adapter = fragment.new RSMRosterAccrualAdapter(response.body());
                    fragment.mAccrualBalanceList.setAdapter(adapter);
                } else {
                    fragment.mAccrualBalanceList.setVisibility(View.GONE);
                    fragment.mAccrualBalHdrLL.setVisibility(View.GONE);
                    fragment.mErrorTv.setVisibility(View.VISIBLE);
                }
            }
            fragment.stopProgressBar();
        } catch (Exception e) {
            // The progress bar is stopped here as well because an exception skips the call above,
            // and the spinner would otherwise stay visible.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterAccrualFragment.LOG_TAG, e);
        }
    }
}
