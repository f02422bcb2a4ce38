/*
 * Holds one day's fiscal calendar mapping, read from JSON by Gson. Gson binds each field to the
 * key named in its @SerializedName, and the class adds nothing beyond getters and setters. Because
 * it is Serializable, an instance can also be passed whole through Java serialization. Renaming a
 * Java field keeps the JSON mapping, but changing an annotation string changes the key that is
 * read and written.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * model class for the fiscal week mapping of a fiscal year
 * <p>
 * Following model class returns All date details for perticular selected day.
 * Ex :
 * Will help to populate all day details for  given date
 */
public class RSMFiscalWeekMappingForFiscalYearData implements Serializable {

    /**
     * The numeric fields are boxed Integers, so a key that is absent or null in the JSON leaves
     * the field null; unboxing such a getter's result into an int throws NullPointerException.
     */
    @SerializedName("dateSkey")
    private Integer dateSkey;

    @SerializedName("weekStartDateSkey")
    private Integer weekStartDateSkey;

    @SerializedName("weekEndDateSkey")
    private Integer weekEndDateSkey;

    @SerializedName("fiscalYear")
    private Integer fiscalYear;

    @SerializedName("fiscalWeek")
    private Integer fiscalWeek;

    @SerializedName("fiscalQuarter")
    private Integer fiscalQuarter;

    @SerializedName("fiscalMonth")
    private Integer fiscalMonth;

    /**
     * Date text is kept exactly as received; nothing here parses it or checks its format.
     */
    @SerializedName("calendarDate")
    private String calendarDate;

    @SerializedName("formattedDate")
    private String formattedDate;

    @SerializedName("weekDayName")
    private String weekDayName;


    public String getCalendarDate() {
        return calendarDate;
    }

    /**
     * Getters return the stored reference, which is null until it is set or deserialized.
     */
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

    /**
     * Setters store their argument without validation, null included.
     */
    public void setCalendarDate(String calendarDate) {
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
