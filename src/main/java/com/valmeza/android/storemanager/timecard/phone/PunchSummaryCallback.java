/*
 * Handles the weekly punch-summary response. The returned map becomes the fragment's
 * punchSummaryMap and is cached in RSMGlobalData under EXCEPTION_MGMT_SUMMARY_MAP, and then the
 * fragment loads associates. Because of this chain, associate loading starts only after the
 * summary has arrived and been stored. Exceptions during that work and transport failures stop the
 * progress bar and are logged instead.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PunchSummaryCallback implements Callback<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> {
    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    PunchSummaryCallback(RSMTimecardExceptionMgmtPhoneFragment rsmTimecardExceptionMgmtPhoneFragment) {
        this.fragment = rsmTimecardExceptionMgmtPhoneFragment;
    }

    public void onResponse(Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> call, Response<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                // The body replaces the previous map outright, with no merge, unlike the associate
                // cache.
                this.fragment.punchSummaryMap = (Map) response.body();
                RSMGlobalData.getInstance().put(new PunchSummaryMapType(this).getType(), "EXCEPTION_MGMT_SUMMARY_MAP", this.fragment.punchSummaryMap);
                this.fragment.loadAssociates();
            }
        } catch (Exception ex) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMTimecardExceptionMgmtPhoneFragment.logTag, ex);
        }
    }

    public void onFailure(Call<Map<Integer, RSMAssociateWeeklyPunchSummaryData>> call, Throwable t) {
        ValmezaLogger.warn(RSMTimecardExceptionMgmtPhoneFragment.logTag, t.getMessage());
        this.fragment.stopProgressBar();
    }
}
