/*
 * Holds fourteen boolean switches, each named for one section of store metrics: day, week and
 * interval stats, leave and shift requests, schedule and pay alerts, ribbon stats and
 * time-and-attendance unit figures. A caller sets the wanted flags, and Gson serializes the object
 * under the same key names. The flag names parallel the sections of RSMMetricData. No flag sets or
 * clears another.
 */
package com.valmeza.android.storemanager.mystore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a primitive boolean that stays false until its setter runs. Gson writes false
 * values too, so the serialized form always carries all fourteen keys.
 */
public class RSMMetricBarPostData implements Serializable {

    @SerializedName("fetchDayStats")
    private boolean fetchDayStats;

    /**
     * Parallels weekDynamicRibbonStats in RSMMetricData, a list of RSMDynamicRibbonStatsData.
     */
    @SerializedName("fetchDynamicRibbonStats")
    private boolean fetchDynamicRibbonStats;

    @SerializedName("fetchIntervalStats")
    private boolean fetchIntervalStats;

    @SerializedName("fetchLeaveRequests")
    private boolean fetchLeaveRequests;

    @SerializedName("fetchPayAlerts")
    private boolean fetchPayAlerts;

    /**
     * This flag and the next are separate switches for future weeks.
     * RSMScheduleDetailsForFutureWeek holds both a severeAlertCnt and a schStatus per week.
     */
    @SerializedName("fetchSchAlertForFutureWeeks")
    private boolean fetchSchAlertForFutureWeeks;

    @SerializedName("fetchSchStatusForFutureWeeks")
    private boolean fetchSchStatusForFutureWeeks;

    @SerializedName("fetchScheduleAlerts")
    private boolean fetchScheduleAlerts;

    /**
     * The WOResp and WithResp flags are independent, matching the two separate request maps in
     * RSMMetricData, so setting one leaves the other false.
     */
    @SerializedName("fetchShiftRequestsWOResp")
    private boolean fetchShiftRequestsWOResp;

    @SerializedName("fetchShiftRequestsWithResp")
    private boolean fetchShiftRequestsWithResp;

    /**
     * The three TaUnit flags line up by name with taUnitActuals, taUnitPayStatuses and
     * taUnitProjected in RSMMetricData, and each is set on its own.
     */
    @SerializedName("fetchTaUnitActuals")
    private boolean fetchTaUnitActuals;

    @SerializedName("fetchTaUnitPayStatuses")
    private boolean fetchTaUnitPayStatuses;

    @SerializedName("fetchTaUnitProjected")
    private boolean fetchTaUnitProjected;

    /**
     * Parallels weekstats, a single RSMWeekStatsData, while fetchDayStats parallels daystats, a
     * map of them.
     */
    @SerializedName("fetchWeekStats")
    private boolean fetchWeekStats;

    public boolean isFetchDayStats() {
        return fetchDayStats;
    }

    public boolean isFetchDynamicRibbonStats() {
        return fetchDynamicRibbonStats;
    }

    public boolean isFetchIntervalStats() {
        return fetchIntervalStats;
    }

    public boolean isFetchLeaveRequests() {
        return fetchLeaveRequests;
    }

    public boolean isFetchPayAlerts() {
        return fetchPayAlerts;
    }

    public boolean isFetchSchAlertForFutureWeeks() {
        return fetchSchAlertForFutureWeeks;
    }

    public boolean isFetchSchStatusForFutureWeeks() {
        return fetchSchStatusForFutureWeeks;
    }

    public boolean isFetchScheduleAlerts() {
        return fetchScheduleAlerts;
    }

    public boolean isFetchShiftRequestsWOResp() {
        return fetchShiftRequestsWOResp;
    }

    public boolean isFetchShiftRequestsWithResp() {
        return fetchShiftRequestsWithResp;
    }

    public boolean isFetchTaUnitActuals() {
        return fetchTaUnitActuals;
    }

    public boolean isFetchTaUnitPayStatuses() {
        return fetchTaUnitPayStatuses;
    }

    public boolean isFetchTaUnitProjected() {
        return fetchTaUnitProjected;
    }

    public boolean isFetchWeekStats() {
        return fetchWeekStats;
    }

    /**
     * Setters are plain assignments with no checks, so the order in which flags are set does not
     * matter.
     */
    public void setFetchDayStats(boolean fetchDayStats) {
        this.fetchDayStats = fetchDayStats;
    }

    public void setFetchDynamicRibbonStats(boolean fetchDynamicRibbonStats) {
        this.fetchDynamicRibbonStats = fetchDynamicRibbonStats;
    }

    public void setFetchIntervalStats(boolean fetchIntervalStats) {
        this.fetchIntervalStats = fetchIntervalStats;
    }

    public void setFetchLeaveRequests(boolean fetchLeaveRequests) {
        this.fetchLeaveRequests = fetchLeaveRequests;
    }

    public void setFetchPayAlerts(boolean fetchPayAlerts) {
        this.fetchPayAlerts = fetchPayAlerts;
    }

    public void setFetchSchAlertForFutureWeeks(boolean fetchSchAlertForFutureWeeks) {
        this.fetchSchAlertForFutureWeeks = fetchSchAlertForFutureWeeks;
    }

    public void setFetchSchStatusForFutureWeeks(boolean fetchSchStatusForFutureWeeks) {
        this.fetchSchStatusForFutureWeeks = fetchSchStatusForFutureWeeks;
    }

    public void setFetchScheduleAlerts(boolean fetchScheduleAlerts) {
        this.fetchScheduleAlerts = fetchScheduleAlerts;
    }

    public void setFetchShiftRequestsWOResp(boolean fetchShiftRequestsWOResp) {
        this.fetchShiftRequestsWOResp = fetchShiftRequestsWOResp;
    }

    public void setFetchShiftRequestsWithResp(boolean fetchShiftRequestsWithResp) {
        this.fetchShiftRequestsWithResp = fetchShiftRequestsWithResp;
    }

    public void setFetchTaUnitActuals(boolean fetchTaUnitActuals) {
        this.fetchTaUnitActuals = fetchTaUnitActuals;
    }

    public void setFetchTaUnitPayStatuses(boolean fetchTaUnitPayStatuses) {
        this.fetchTaUnitPayStatuses = fetchTaUnitPayStatuses;
    }

    public void setFetchTaUnitProjected(boolean fetchTaUnitProjected) {
        this.fetchTaUnitProjected = fetchTaUnitProjected;
    }

    public void setFetchWeekStats(boolean fetchWeekStats) {
        this.fetchWeekStats = fetchWeekStats;
    }
}
