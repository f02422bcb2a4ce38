/*
 * Retrofit callback that fills the approved or declined by label of the request details fragment.
 * It looks up a display name in a map of user keys to names, then adds the time of the decision.
 * Both the failure and response paths end by stopping the fragment's progress bar.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ApprovedByNameCallback implements Callback<Map<String, String>> {
    final RSMRequestDetailsFragmentPhone fragment;

    ApprovedByNameCallback(RSMRequestDetailsFragmentPhone fragmentPhone) {
        this.fragment = fragmentPhone;
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestDetailsFragmentPhone.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        String action;
        // The body is read only when checkHttpRespCode returns false.
        if(!RSMNetworkManager.checkHttpRespCode(fragment.context,response, false))
        {
            {
                // The key comes from the static leaveBalanceData. If the map lacks that key, the
                // name line is empty, but the time line is still added below it.
                if (response.body().containsKey(RSMRequestDetailsFragmentPhone.leaveBalanceData.getApprovedDeclinedBy())) {
                    action = response.body()
                            .get(RSMRequestDetailsFragmentPhone.leaveBalanceData.getApprovedDeclinedBy());
                } else
                    action = "";

                // The global DATE_TIME_FORMAT flag picks the 24-hour pattern, and otherwise the
                // 12-hour pattern is used. In both cases the stored value is read as a
                // yyyyMMddHHmmss string.
                if (RSMGlobalData.getInstance().getBoolean("DATE_TIME_FORMAT")) {
                    action += "\n" + RSMUtility.getFormattedDate(
                            String.valueOf(RSMRequestDetailsFragmentPhone.leaveBalanceData.getApprovedDeclinedDateTime()), "yyyyMMddHHmmss",
                            RSMGlobalVariables.other_request_24HourFormat, fragment.getActivity()).toLowerCase();
                } else {
                    // The text is lowercased first and then every period is removed, so a marker
                    // printed as P.M. shows as pm.
                    action += "\n" + RSMUtility.getFormattedDate(
                            String.valueOf(RSMRequestDetailsFragmentPhone.leaveBalanceData.getApprovedDeclinedDateTime()), "yyyyMMddHHmmss",
                            RSMGlobalVariables.other_request_12HourFormat, fragment.getActivity()).toLowerCase().replace(".", "");
                }
                fragment.tv_appr_decl_by.setText(action);
            }
        }
        // This runs on every path through onResponse, including a response code that
        // checkHttpRespCode flags.
        fragment.stopProgressBar("");
    }
}
