/*
 * Serializable Gson model of four on/off flags read from JSON, each exposed through an is-getter
 * and a setter.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMManagerWebViews implements Serializable {

    /**
     * Any flag absent from the JSON stays false, because Gson leaves primitive fields at their
     * defaults; false is therefore indistinguishable from missing.
     */
    @SerializedName("assocAlerts")
    private boolean assocAlerts;
    @SerializedName("fixedShifts")
    private boolean fixedShifts;
    @SerializedName("scheduleReports")
    private boolean scheduleReports;
    @SerializedName("taMenuOptions")
    private boolean taMenuOptions;

    public boolean isAssocAlerts() {
        return assocAlerts;
    }

    public boolean isFixedShifts() {
        return fixedShifts;
    }

    public boolean isScheduleReports() {
        return scheduleReports;
    }

    public boolean isTaMenuOptions() {
        return taMenuOptions;
    }

    public void setAssocAlerts(boolean assocAlerts) {
        this.assocAlerts = assocAlerts;
    }

    public void setFixedShifts(boolean fixedShifts) {
        this.fixedShifts = fixedShifts;
    }

    public void setScheduleReports(boolean scheduleReports) {
        this.scheduleReports = scheduleReports;
    }

    public void setTaMenuOptions(boolean taMenuOptions) {
        this.taMenuOptions = taMenuOptions;
    }
}
