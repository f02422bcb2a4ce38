/*
 * Carries a template's fiscal week for Gson, using the same eight keys as RSMTemplateCalendardata
 * but without genShiftId. Fields left unset serialize as 0, so every numeric key appears in the
 * output.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * model class for store mgr template Post data  calendar
 * <p>
 * Following model class returns Post of model Data
 */
public class RSMTemplatePostData implements Serializable {

    @SerializedName("templateId")
    private int templateId;

    /**
     * Under Gson's default settings, a null templateName is left out of the JSON rather than
     * written as null.
     */
    @SerializedName("templateName")
    private String templateName;

    @SerializedName("fiscalYear")
    private int fiscalYear;

    @SerializedName("fiscalMonth")
    private int fiscalMonth;

    @SerializedName("fiscalWeek")
    private int fiscalWeek;

    @SerializedName("weekStartDate")
    private int weekStartDate;

    @SerializedName("weekEndDate")
    private int weekEndDate;

    @SerializedName("weekInd")
    private int weekInd;


    public int getFiscalMonth() {
        return fiscalMonth;
    }

    public int getFiscalWeek() {
        return fiscalWeek;
    }

    public int getFiscalYear() {
        return fiscalYear;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getWeekEndDate() {
        return weekEndDate;
    }

    public int getWeekInd() {
        return weekInd;
    }

    public int getWeekStartDate() {
        return weekStartDate;
    }

    /**
     * Setters store values without range checks, so a negative or out-of-range month or week
     * passes through unchanged.
     */
    public void setFiscalMonth(int fiscalMonth) {
        this.fiscalMonth = fiscalMonth;
    }

    public void setFiscalWeek(int fiscalWeek) {
        this.fiscalWeek = fiscalWeek;
    }

    public void setFiscalYear(int fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setWeekEndDate(int weekEndDate) {
        this.weekEndDate = weekEndDate;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    public void setWeekStartDate(int weekStartDate) {
        this.weekStartDate = weekStartDate;
    }
}
