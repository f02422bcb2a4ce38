/*
 * Describes one fiscal week with its start and end as long values, their formatted strings, the
 * fiscal week and year, and a weekday name, all mapped by Gson from JSON. Fields are primitive
 * ints and longs, so missing keys read as 0 rather than null, unlike
 * RSMRosterContextWeekCalendarData. No method derives one value from another.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMWeekCalendarData implements Serializable {


    /**
     * WeekCalendar (RSMWeekCalendarData) class to hold week calendar information.
     */


    @SerializedName("calendarEndDate")
    private long calendarEndDate;


    /**
     * Start and end are stored separately; nothing here enforces that the start comes before the
     * end.
     */
    @SerializedName("calendarStartDate")
    private long calendarStartDate;

    /**
     * A 0 here means either a week that was sent as 0 or a missing key.
     */
    @SerializedName("fiscalWeek")
    private int fiscalWeek;

    @SerializedName("fiscalYear")
    private int fiscalYear;

    /**
     * The formatted strings come straight from JSON and are not computed from the long values, so
     * the two can drift apart if only one of them is set.
     */
    @SerializedName("formattedEndDate")
    private String formattedEndDate;

    @SerializedName("formattedStartDate")
    private String formattedStartDate;

    @SerializedName("weekDayName")
    private String weekDayName;

    /**
     * Returns the end date of the week (based on fiscal weeks).
     */
    public long getCalendarEndDate() {
        return calendarEndDate;
    }


    /**
     * Returns the start date of the week (based on fiscal weeks).
     */
    public long getCalendarStartDate() {
        return calendarStartDate;
    }

    public int getFiscalWeek() {
        return fiscalWeek;
    }

    public int getFiscalYear() {
        return fiscalYear;
    }

    public String getFormattedEndDate() {
        return formattedEndDate;
    }

    public String getFormattedStartDate() {
        return formattedStartDate;
    }

    public String getWeekDayName() {
        return weekDayName;
    }

    public void setCalendarEndDate(long calendarEndDate) {
        this.calendarEndDate = calendarEndDate;
    }

    public void setCalendarStartDate(long calendarStartDate) {
        this.calendarStartDate = calendarStartDate;
    }

    public void setFiscalWeek(int fiscalWeek) {
        this.fiscalWeek = fiscalWeek;
    }

    public void setFiscalYear(int fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public void setFormattedEndDate(String formattedEndDate) {
        this.formattedEndDate = formattedEndDate;
    }

    public void setFormattedStartDate(String formattedStartDate) {
        this.formattedStartDate = formattedStartDate;
    }

    public void setWeekDayName(String weekDayName) {
        this.weekDayName = weekDayName;
    }
}
