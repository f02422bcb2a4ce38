/*
 * Holds one template's fiscal week as JSON fields for Gson, each matched by its @SerializedName
 * key. Every numeric field is a primitive int, so a key missing from the JSON leaves the value 0
 * rather than null, and that 0 cannot be told apart from a real zero.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * model class for store mgr template calendar
 * <p>
 * Following model class returns Template calendar data
 */
public class RSMTemplateCalendardata implements Serializable {

    @SerializedName("templateId")
    private int templateId;

    /**
     * templateName is the only reference field, and it stays null until it is set or read from
     * JSON.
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

    private int genShiftId;

    public int getFiscalMonth() {
        return fiscalMonth;
    }

    public int getFiscalWeek() {
        return fiscalWeek;
    }

    public int getFiscalYear() {
        return fiscalYear;
    }

    public int getGenShiftId() {
        return genShiftId;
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

    public void setFiscalMonth(int fiscalMonth) {
        this.fiscalMonth = fiscalMonth;
    }

    public void setFiscalWeek(int fiscalWeek) {
        this.fiscalWeek = fiscalWeek;
    }

    public void setFiscalYear(int fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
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
