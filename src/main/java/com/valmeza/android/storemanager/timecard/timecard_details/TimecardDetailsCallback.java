/*
 * Retrofit callback that receives the timecard details for RSMTimecardAssociateDetailsActivity. A
 * good response stores the details on the activity and in global data, publishes the editable flag
 * and the payroll lock time of the selected associate, then binds the details and builds the tabs.
 * A failed call still builds the tabs, without new details. Each path ends by stopping the
 * progress bar.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TimecardDetailsCallback implements Callback<RSMTimecardDetailsData> {
    final RSMTimecardAssociateDetailsActivity activity;

    TimecardDetailsCallback(RSMTimecardAssociateDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RSMTimecardDetailsData> call, Throwable t) {
        ValmezaLogger.warn(RSMTimecardAssociateDetailsActivity.TAG, t.getMessage());
        try {
            // Tabs are still initialised on a network failure; an exception there is logged so the
            // progress bar below is still stopped.
            this.activity.initTabs();
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardAssociateDetailsActivity.TAG, e);
        }
        this.activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMTimecardDetailsData> call, Response<RSMTimecardDetailsData> response) {
        // Only a response that checkHttpRespCode accepts (returns false for) is processed;
        // otherwise the progress bar is stopped and nothing else changes.
        if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
            this.activity.timecardDetails = response.body();
            Type type = new TimecardDetailsTypeToken(this).getType();
            // The details are stored under TIMECARD_DETAILS_DATA with the details type token, and
            // IS_TIMECARD_EDITABLE mirrors isEditable().
            RSMGlobalData.getInstance().put(type, "TIMECARD_DETAILS_DATA", this.activity.timecardDetails);
            RSMGlobalData.getInstance().setBoolean("IS_TIMECARD_EDITABLE", this.activity.timecardDetails.isEditable());
            try {
                // Reset first so a previous associate's lock time never carries over. It stays 0
                // when no associate is selected, the totals are empty, or no person id matches.
                this.activity.payrollLockTime = 0;
                // Take the payroll lock time of the selected associate, if any
                if (!(this.activity.associate == null || RSMUtility.isEmpty(this.activity.payrollTotals))) {
                    // Every entry is checked without breaking, so with duplicate person ids the
                    // last match wins; for example, totals for persons 5, 9 and 5 with lock times
                    // 10, 20 and 30 give 30 for person 5.
                    for (RSMPayrollReleaseTotalsData data : this.activity.payrollTotals) {
                        if (data.getPersonId().intValue() == this.activity.associate.getPersonId()) {
                            this.activity.payrollLockTime = data.getLockTime();
                        }
                    }
                }
                // Saved as text, so a lock time of 0 is stored as "0".
                RSMGlobalData.getInstance().setString("PAYROLL_RELEASE_LOCK_TIME", String.valueOf(this.activity.payrollLockTime));
                // Binding happens before tab setup; an exception in either step skips what remains
                // of the block and is logged.
                this.activity.bindTimecardDetails();
                this.activity.initTabs();
            } catch (Exception e) {
                ValmezaLogger.error(RSMTimecardAssociateDetailsActivity.TAG, e);
            }
            this.activity.stopProgressBar("");
            return;
        }
        this.activity.stopProgressBar("");
    }
}
