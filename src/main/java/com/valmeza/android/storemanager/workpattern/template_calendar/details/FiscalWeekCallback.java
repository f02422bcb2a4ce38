/*
 * Receives the fiscal-week list for a year, stores it on the activity and builds drop-down entries
 * for the weeks that end after a cut-off key given at construction. Entries are appended to what
 * dropDownModels already holds instead of replacing it. A failed call leaves both the stored list
 * and the drop-down as they were.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMDropDownModel;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMFiscalWeekMappingForFiscalYearData;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FiscalWeekCallback
        implements Callback<List<RSMFiscalWeekMappingForFiscalYearData>> {
    final RSMTemplateCalendarBottomTabActivity activity;
    /**
     * This is an exclusive lower bound on a week's end-date key. Weeks ending at or before it get
     * no entry.
     */
    final int minSkey;

    FiscalWeekCallback(RSMTemplateCalendarBottomTabActivity paramRSMScheduleBottomTabActivity, int paramInt) {
        this.activity = paramRSMScheduleBottomTabActivity;
        this.minSkey = paramInt;
    }

    /**
     * The failure path does nothing, so no error is shown and no entries are added.
     */
    @Override
    public void onFailure(Call<List<RSMFiscalWeekMappingForFiscalYearData>> paramCall, Throwable paramThrowable) {}

    @Override
    public void onResponse(Call<List<RSMFiscalWeekMappingForFiscalYearData>> paramCall, Response<List<RSMFiscalWeekMappingForFiscalYearData>> paramResponse) {
        // The stored list and the new entries are set only when checkHttpRespCode returns false.
        if (!RSMNetworkManager.checkHttpRespCode(this.activity.getApplicationContext(), paramResponse)) {
            this.activity.fiscalWeeks = paramResponse.body();
            Iterator localIterator = this.activity.fiscalWeeks.iterator();
            while (localIterator.hasNext()) {
                RSMFiscalWeekMappingForFiscalYearData localRSMFiscalWeekMappingForFiscalYearData = (RSMFiscalWeekMappingForFiscalYearData) localIterator.next();
                // The comparison is strict. With minSkey 100, weeks whose end keys are 90, 100 and
                // 110 yield a single entry, for 110.
                if (localRSMFiscalWeekMappingForFiscalYearData.getWeekEndDateSkey().intValue() > this.minSkey) {
                    RSMDropDownModel localRSMDropDownModel = new RSMDropDownModel();
                    // Code and name both hold the fiscal week number as text, and each entry
                    // starts unselected.
                    localRSMDropDownModel.setCode(String.valueOf(localRSMFiscalWeekMappingForFiscalYearData.getFiscalWeek()));
                    localRSMDropDownModel.setName(String.valueOf(localRSMFiscalWeekMappingForFiscalYearData.getFiscalWeek()));
                    localRSMDropDownModel.setSelected(false);
                    this.activity.dropDownModels.add(localRSMDropDownModel);
                }
            }
        }
    }
}
