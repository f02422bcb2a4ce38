/*
 * Handles the payroll release totals reply: a response passing the HTTP check becomes the
 * fragment's releaseTotals, then the release button visibility is requested and the pages are
 * rebuilt. Every path stops the progress bar, and failures are logged under the fragment's tag.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetch Payroll Totals Callback
 * This callback is for fetching payroll release totals
 */
class PayrollTotalsCallback implements Callback<Map<String, Double>> {
    final RSMProcesspayrollPhoneMainFragment fragment;
    PayrollTotalsCallback(RSMProcesspayrollPhoneMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Map<String, Double>> call, Response<Map<String, Double>> listResponse) {
        try{
            // check status code
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), listResponse)) {
                // store the release totals
                fragment.releaseTotals = listResponse.body();
                fragment.fetchPayrollReleaseButtonVisibility();

                // build the page
                fragment.rebuildPages();
            }
            // Runs after an HTTP error too, so the spinner always stops.
            fragment.stopProgressBar("");
        } catch(final Exception e) {
            // An exception above skips the stop inside the try, so it is repeated here.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
        }
    }

    @Override
    public void onFailure(Call<Map<String, Double>> call, Throwable t) {
        // Transport failures leave releaseTotals unchanged.
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMProcesspayrollPhoneMainFragment.logTag, t.getMessage());
    }
}
