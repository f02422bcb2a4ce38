/*
 * Contract for a holiday hours table. It takes calendar context, weekly contracted hours, a date
 * range and an hours list, redraws through refreshTable, and reports whether its data is valid
 * through validateHolidayData.
 */
package com.valmeza.android.storemanager.requests.model;

import com.valmeza.android.storemanager.requestcalendar.model.RSMHoursDetails;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;

import java.util.List;

public interface HolidayHoursInterface {

    /* validate the table data. */
    boolean validateHolidayData();
    void setContextData(RSMRequestCalendarData rsmRequestCalendarData);
    void refreshTable();
    void setWeeklyContractedHrs(float weeklyContractedHrs);
    public void setDate(String start, String end);
    void setHolidayHrsData(List<RSMHoursDetails> mHoursList);
    List<RSMHoursDetails> getHolidayHrsData();
}
