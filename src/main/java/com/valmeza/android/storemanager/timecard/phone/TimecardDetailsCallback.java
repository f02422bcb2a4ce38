/*
 * Handles the timecard details reply for the phone details activity. A response passing the HTTP
 * check becomes activity.timecardDetails, its editable flag and the data itself are published to
 * RSMGlobalData, the current associate's payroll lock time is looked up and stored as a string,
 * and the tabs are built. The progress bar stops on every path; a transport failure still builds
 * tabs from whatever details the activity already holds.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Timecard Details Callback
 * This callback is for fetching Timecard Details
 */
class TimecardDetailsCallback implements Callback<RSMTimecardDetailsData> {
    final RSMTimecardDetailsPhoneActivity activity;
    TimecardDetailsCallback(RSMTimecardDetailsPhoneActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<RSMTimecardDetailsData> call, Response<RSMTimecardDetailsData> listResponse) {

        // A null body makes isEditable() throw; the catch logs it, tabs are not built, and finally
        // still stops the progress bar.
        try {
            if(RSMNetworkManager.checkHttpRespCode(activity, listResponse)) {
                return;
            }
            activity.timecardDetails = listResponse.body();

            RSMGlobalData.getInstance().setBoolean("IS_TIMECARD_EDITABLE", activity.timecardDetails.isEditable());
            RSMGlobalData.getInstance().put(new TimecardDetailsTypeToken(this).getType(), "TIMECARD_DETAILS_DATA", activity.timecardDetails);

            // Reset first so an associate missing from payrollTotals, or no current associate at
            // all, stores "0".
            activity.lastRefreshTime = 0;
            if(activity.currentAssociate != null) {
                if(!RSMUtility.isEmpty(activity.payrollTotals)) {
                    // Every entry is scanned without breaking, so the last match wins: totals for
                    // person ids 5 and 7 with lock times 100 and 200 give 200 when the current
                    // associate is 7.
                    for (final RSMPayrollReleaseTotalsData payrollReleaseData : activity.payrollTotals) {
                        if(payrollReleaseData.getPersonId() == activity.currentAssociate.getPersonId()) {
                            activity.lastRefreshTime = payrollReleaseData.getLockTime();
                        }
                    }
                }

            }
            RSMGlobalData.getInstance().setString("PAYROLL_RELEASE_LOCK_TIME", String.valueOf(activity.lastRefreshTime));

            activity.buildTabs();
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardDetailsPhoneActivity.TAG, e);
        } finally {
            activity.stopProgressBar();
        }
    }

    @Override
    public void onFailure(Call<RSMTimecardDetailsData> call, Throwable t) {
        ValmezaLogger.warn(RSMTimecardDetailsPhoneActivity.TAG, t.getMessage());

        try {
            activity.buildTabs();
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardDetailsPhoneActivity.TAG, e);
        }

        // Outside the try so the spinner stops even if buildTabs throws.
        activity.stopProgressBar();
    }
}
