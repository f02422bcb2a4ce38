package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Moves the calendar screen to the month of a picked date and reloads it.
 */
class RequestCalendarDatePickerListener implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarDatePickerListener(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }

    /**
     * selectedDate is parsed as yyyyMMdd. Any failure is only logged, after the lists below have
     * already been cleared.
     */
    public void onDatePickerCallback(String selectedDate) {
        try {
            this.phone.showProgressBar(this.phone.progressView);
            this.phone.requestList.clear();
            this.phone.requestsByDay.clear();
            Date monthStartDate = RSMGlobalMethods.getMonthStrtDate((new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(selectedDate));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(monthStartDate);
            this.phone.monthStartDate = calendar.getTime();
            this.phone.monthStartDate = RSMGlobalMethods.getMonthStrtDate(this.phone.monthStartDate);
            this.phone.monthEndDate = RSMGlobalMethods.getMonthEndDate(this.phone.monthStartDate);
            // The start and end strings use the same yyyyMMdd pattern as the picked date.
            this.phone.startDateString = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(this.phone.monthStartDate);
            this.phone.endDateString = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(this.phone.monthEndDate);
            RSMGlobalMethods.getMonthEndDate(this.phone.monthStartDate);
            this.phone.mReqCalWeekBtn.setText((new SimpleDateFormat("MMMM yyyy", Locale.getDefault())).format(this.phone.monthStartDate));
            this.phone.calendarItems.clear();
            // monthDays must be recomputed before loadRequestCalendar, because the response
            // callback groups requests by these day strings.
            this.phone.monthDays = RSMGlobalMethods.getDaysBetweenDates(this.phone.monthStartDate, this.phone.monthEndDate);
            this.phone.calendar.setTime(this.phone.monthStartDate);
            this.phone.loadRequestCalendar();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendar_Phone.TAG, e);
        }

    }
}
