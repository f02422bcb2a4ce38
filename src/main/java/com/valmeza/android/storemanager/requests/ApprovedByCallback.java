/*
 * Shows who approved or declined a request: the server map is looked up by the request's
 * approved/declined-by value, and the result is written into the fragment's label, followed by the
 * approval time reformatted from yyyyMMddHHmmss. A failed call only logs and stops the progress
 * bar.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import retrofit2.Call;

class ApprovedByCallback implements retrofit2.Callback<Map<String, String>> {

    final RSMRequestDetailsFragment fragment;

    ApprovedByCallback(RSMRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestDetailsFragment.logTag, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<String, String>> call,
                           retrofit2.Response<Map<String, String>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
            // Stays empty when the stored value is not a key in the map, which leaves only the
            // newline and the date in the label.
            String apprDecBy = "";
            if (response.body().containsKey(RSMRequestDetailsFragment.requestData.getApprovedDeclinedBy())) {
                apprDecBy = response.body().get(RSMRequestDetailsFragment.requestData.getApprovedDeclinedBy());
            }
            // Lowercasing and then removing dots turns, for example, "P.M." into "pm".
            fragment.mApprDecByTV.setText(apprDecBy + "\n" +
                    RSMUtility.getFormattedDate(String.valueOf(RSMRequestDetailsFragment.requestData.getApprovedDeclinedDateTime()),
                            "yyyyMMddHHmmss", RSMGlobalVariables.reqDetailsDispFormat, fragment.getActivity())
                            .toLowerCase().replace(".", ""));
        }
    }
}
