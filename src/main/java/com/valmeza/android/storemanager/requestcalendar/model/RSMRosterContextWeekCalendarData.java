/*
 * Describes one calendar day with its fiscal week, month, quarter and year, a formatted date, a
 * weekday name, and keys for the day and for the start and end of its week, as Gson reads them
 * from JSON. Each numeric field is a boxed Long or Integer, so a key missing from the JSON leaves
 * null rather than 0, and readers can tell an absent value from zero. It is Serializable and holds
 * only boxed numbers and strings, so Java serialization can carry it whole.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMRosterContextWeekCalendarData implements Serializable {

    /**
     * Unboxing this into a long while it is null throws NullPointerException, so check for null
     * first; the same holds for every Integer getter below.
     */
    @SerializedName("calendarDate")
    private Long calendarDate;

    /**
     * Stored as its own Integer; nothing here checks it against calendarDate, since each is set on
     * its own.
     */
    @SerializedName("dateSkey")
    private Integer dateSkey;

    @SerializedName("fiscalMonth")
    private Integer fiscalMonth;

    @SerializedName("fiscalQuarter")
    private Integer fiscalQuarter;

    @SerializedName("fiscalWeek")
    private Integer fiscalWeek;

    @SerializedName("fiscalYear")
    private Integer fiscalYear;

    /**
     * Text exactly as sent; it is not derived from calendarDate, so the two can disagree if set
     * separately.
     */
    @SerializedName("formattedDate")
    private String formattedDate;

    @SerializedName("weekDayName")
    private String weekDayName;

    /**
     * The week start and end keys are separate fields, and nothing here checks that the start is
     * not after the end.
     */
    @SerializedName("weekEndDateSkey")
    private Integer weekEndDateSkey;

    @SerializedName("weekStartDateSkey")
    private Integer weekStartDateSkey;

    public Long getCalendarDate() {
        return calendarDate;
    }

    public Integer getDateSkey() {
        return dateSkey;
    }

    public Integer getFiscalMonth() {
        return fiscalMonth;
    }

    public Integer getFiscalQuarter() {
        return fiscalQuarter;
    }

    public Integer getFiscalWeek() {
        return fiscalWeek;
    }

    public Integer getFiscalYear() {
        return fiscalYear;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getWeekDayName() {
        return weekDayName;
    }

    public Integer getWeekEndDateSkey() {
        return weekEndDateSkey;
    }

    public Integer getWeekStartDateSkey() {
        return weekStartDateSkey;
    }

    public void setCalendarDate(Long calendarDate) {
        this.calendarDate = calendarDate;
    }

    public void setDateSkey(Integer dateSkey) {
        this.dateSkey = dateSkey;
    }

    public void setFiscalMonth(Integer fiscalMonth) {
        this.fiscalMonth = fiscalMonth;
    }

    public void setFiscalQuarter(Integer fiscalQuarter) {
        this.fiscalQuarter = fiscalQuarter;
    }

    public void setFiscalWeek(Integer fiscalWeek) {
        this.fiscalWeek = fiscalWeek;
    }

    public void setFiscalYear(Integer fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public void setWeekDayName(String weekDayName) {
        this.weekDayName = weekDayName;
    }

    public void setWeekEndDateSkey(Integer weekEndDateSkey) {
        this.weekEndDateSkey = weekEndDateSkey;
    }

    public void setWeekStartDateSkey(Integer weekStartDateSkey) {
        this.weekStartDateSkey = weekStartDateSkey;
    }


}
