/*
 * Moves the phone request calendar to the whole month of the date chosen in the date picker and
 * reloads it. It shows progress, clears old requests and the day map, recomputes the start and end
 * dates, their yyyyMMdd strings, the month title and the day list, then calls loadRequests. Any
 * parse or update failure is logged and loadRequests is not reached.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class RequestCalendarDatePickerListener implements RSMDatePickerPhoneFragment.RSMDatePickerCallbackInterface {
    final RSMRequestCalendar_Phone phone;

    RequestCalendarDatePickerListener(RSMRequestCalendar_Phone phone) {
        this.phone = phone;
    }

    public void onDatePickerCallback(String selectedDate) {
        try {
            this.phone.showProgressBar(this.phone.context8);
            // Clearing both collections first means nothing from the previous month remains when
            // loadRequests refills them.
            this.phone.weeklyRequests.clear();
            this.phone.requestsByDate.clear();
            // selectedDate must be in yyyyMMdd form, otherwise parse throws into the catch; a
            // mid-month pick is moved to the first day of its month.
            Date monthStartDate = RSMGlobalMethods.getMonthStrtDate((new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).parse(selectedDate));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(monthStartDate);
            this.phone.startDate = calendar.getTime();
            this.phone.startDate = RSMGlobalMethods.getMonthStrtDate(this.phone.startDate);
            // endDate is taken from the month start, so the range spans exactly that one month.
            this.phone.endDate = RSMGlobalMethods.getMonthEndDate(this.phone.startDate);
            // Both range strings use yyyyMMdd in the default locale, the same pattern used to
            // parse the picked date.
            this.phone.startDateString = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(this.phone.startDate);
            this.phone.endDateString = (new SimpleDateFormat("yyyyMMdd", Locale.getDefault())).format(this.phone.endDate);
            RSMGlobalMethods.getMonthEndDate(this.phone.startDate);
            // The pattern MMMM yyyy shows the full month name followed by the four-digit year on
            // the button.
            this.phone.mReqCalWeekBtn.setText((new SimpleDateFormat("MMMM yyyy", Locale.getDefault())).format(this.phone.startDate));
            // headerDays is emptied here and not refilled in this method.
            this.phone.headerDays.clear();
            // daysInRange must be recomputed before loadRequests, because the response
            // callback groups requests by these day strings.
            this.phone.daysInRange = RSMGlobalMethods.getDaysBetweenDates(this.phone.startDate, this.phone.endDate);
            // The screen's calendar field is set to the month start as well, matching startDate.
            this.phone.calendar.setTime(this.phone.startDate);
            this.phone.loadRequests();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestCalendar_Phone.logTag, e);
        }

    }
}
