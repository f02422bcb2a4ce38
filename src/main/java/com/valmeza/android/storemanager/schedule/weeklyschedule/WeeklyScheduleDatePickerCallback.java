/*
 * Handles a date chosen in the date picker. It moves the fragment's current date, week bounds and
 * selected date to the new date and saves the selection in global data. Then, if the week has not
 * changed, it redraws from the cached shift map; otherwise it asks the schedule service for the
 * new week.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class WeeklyScheduleDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMWeeklySchedulePhoneFragment fragment;

    WeeklyScheduleDatePickerCallback(RSMWeeklySchedulePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDatePickerCallback(String selectedDate) {
        try {
            // Runs before SELECTED_DATE is overwritten below, so it un-highlights and parses the
            // old selection; moving it later would compare the new date with itself.
            this.fragment.highlightDateHeader(RSMGlobalData.getInstance().getString("SELECTED_DATE"), false);
            Date previousDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            Date rsmDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selectedDate);
            this.fragment.calendar.setTime(rsmDate);
            this.fragment.currentDate = this.fragment.calendar.getTime();
            this.fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(this.fragment.currentDate);
            this.fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(this.fragment.currentDate);
            this.fragment.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.fragment.currentDate);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", this.fragment.selectedDate);
            this.fragment.showProgressBar();
            // Same week means equal week start dates; the cached SHIFT_SEQUENCE_MAP is then
            // regrouped by associate and redrawn with no service call.
            if (RSMGlobalMethods.getWkStartDate(previousDate).equals(RSMGlobalMethods.getWkStartDate(this.fragment.currentDate))) {
                this.fragment.shiftSequenceMap = (Map) RSMGlobalData.getInstance().get(new ShiftMapItemTypeToken(this).getType(), "SHIFT_SEQUENCE_MAP");
                this.fragment.shiftsByAssociate = this.fragment.groupShiftsByAssociate(this.fragment.shiftSequenceMap);
                this.fragment.refreshScheduleView();
                return;
            }
            // A different week requests that week's context, and the fragment itself receives the
            // result.
            this.fragment.scheduleServices.getMobileWeeklyScheduleContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this.fragment.currentDate), "NONE", this.fragment.fromWorkPattern, this.fragment);
        } catch (Exception e) {
            ValmezaLogger.error(RSMWeeklySchedulePhoneFragment.TAG, e);
        }
    }
}
