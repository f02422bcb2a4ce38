/*
 * Applies a date chosen in the phone date picker to RSMTimecardDetailsPhoneActivity: the text is
 * parsed, the activity's calendar, current date and week bounds move to it, the selected date is
 * stored in global data, the date bar switches to its all-dates entry and the screen is refreshed.
 */
package com.valmeza.android.storemanager.timecard.phone;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.Date;

class TimecardDatePickerCallback implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMTimecardDetailsPhoneActivity activity;

    TimecardDatePickerCallback(RSMTimecardDetailsPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePickerCallback(String selected_date) {
        try {
            // Parsing comes first, so an unparseable string throws before any activity state
            // changes and is only logged.
            Date picked_date = RSMTimecardDetailsPhoneActivity.dateFormat.parse(selected_date);
            activity.calendar.setTime(picked_date);
            activity.currentDate = activity.calendar.getTime();
            activity.weekStartDate = RSMGlobalMethods.getWkStartDate(activity.currentDate);
            activity.weekEndDate = RSMGlobalMethods.getWkEndDate(activity.currentDate);
            // The old selectedDate header is unhighlighted before selectedDate is overwritten,
            // since afterwards that key is gone.
            activity.highlightDateHeader(activity.selectedDate, false);
            activity.selectedDate = RSMTimecardDetailsPhoneActivity.dateFormat.format(activity.currentDate);
            activity.globalData.setString("SELECTED_DATE", activity.selectedDate);
            activity.globalData.setBoolean("DATE_BAR_ALL_SELECTED", true);
            activity.highlightDateHeader("DATE_ALL", true);
            activity.refreshScreen();
        } catch (Exception exception) {
            ValmezaLogger.error(RSMTimecardDetailsPhoneActivity.TAG, exception);
        }
    }
}
