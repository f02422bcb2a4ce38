/*
 * Carries one report-run request: the chosen report, the units, the week range, the device type
 * and the run flag map to JSON keys through Gson, while the unannotated fields hold selection and
 * display text. Being Serializable, it can travel in a Bundle, which needs the nested
 * RSMReportListData to be Serializable too, as it is.
 */
package com.valmeza.android.storemanager.reports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMExecuteReportData implements Serializable{

    @SerializedName("report")
    private RSMReportListData report;
    @SerializedName("unit")
    private List<String> unit;
    @SerializedName("weekEnd")
    private String weekEnd;
    @SerializedName("weekStart")
    private String weekStart;
    @SerializedName("deviceType")
    private String deviceType;
    /**
     * Boxed Boolean: it stays null when the JSON lacks "run", so unboxing it in a condition would
     * throw NullPointerException.
     */
    @SerializedName("run")
    private Boolean run;

    private boolean isSelected;
    private String name;
    private String folderName;
    private String displayWeek;
    private String displayLocation;
    private String scope;

    public String getWeekEnd() {
        return weekEnd;
    }

    public void setWeekEnd(String weekEnd) {
        this.weekEnd = weekEnd;
    }

    public String getWeekStart() {
        return weekStart;
    }

    public void setWeekStart(String weekStart) {
        this.weekStart = weekStart;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Boolean getRun() {
        return run;
    }

    public void setRun(Boolean run) {
        this.run = run;
    }

    public String getDisplayWeek() {
        return displayWeek;
    }

    public void setDisplayWeek(String displayWeek) {
        this.displayWeek = displayWeek;
    }

    public String getDisplayLocation() {
        return displayLocation;
    }

    public void setDisplayLocation(String displayLocation) {
        this.displayLocation = displayLocation;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RSMReportListData getReport() {
        return report;
    }

    public void setReport(RSMReportListData report) {
        this.report = report;
    }

    public List<String> getUnit() {
        return unit;
    }

    public void setUnit(List<String> unit) {
        this.unit = unit;
    }
}
