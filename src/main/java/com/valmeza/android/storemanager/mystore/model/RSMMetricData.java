/*
 * Collects the sections of a store-metrics JSON object that Gson fills: staff lists, per-day and
 * per-week stats, interval stats, and counts for leave, pay, schedule and shift-request alerts. It
 * also holds future-week schedule details, time-and-attendance unit figures and ribbon stats. Each
 * section is read independently, and any section absent from the JSON stays null, so readers must
 * null-check each one. The class computes nothing.
 */
package com.valmeza.android.storemanager.mystore.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.RSMNearByStoreData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekStatsData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMMetricData implements Serializable {

    @SerializedName("aboveStoreStfGrpIds")
    private List<String> aboveStoreStfGrpIds;

    @SerializedName("associateBasicDetails")
    private List<RSMSchActiveUsersData> associateList;

    @SerializedName("nearbyAssociates")
    private Map<String, RSMNearByStoreData> nearbyAssociates;

    /**
     * Maps a day key to an RSMWeekStatsData, the same type weekstats uses, so day and week figures
     * share one shape.
     */
    @SerializedName("daystats")
    private Map<String, RSMWeekStatsData> mDayStats;

    /**
     * A boxed Integer that is null when the key is missing; unboxing it to int without a check
     * throws NullPointerException.
     */
    @SerializedName("genShiftId")
    private Integer mGenShiftId;

    /**
     * Two levels of string keys lead to a Double[] built from a JSON array. The payload sets the
     * array's length, and a JSON null entry becomes a null element.
     */
    @SerializedName("intervalStats")
    private Map<String, Map<String, Double[]>> mIntervalStats;

    /**
     * This and the other Map<String, Double> sections hold their numbers as Double because Gson
     * reads JSON numbers into the declared type, so a count of 3 arrives as 3.0.
     */
    @SerializedName("leaveRequests")
    private Map<String, Double> mLeaveRequests;

    @SerializedName("payAlerts")
    private Map<String, Double> mPayAlerts;

    @SerializedName("schDetailsForFutureWeeks")
    private Map<String, RSMScheduleDetailsForFutureWeek> mSchDetailsForFutureWeeks;

    @SerializedName("scheduleAlerts")
    private Map<String, Double> mScheduleAlerts;

    @SerializedName("scheduleIterations")
    private List<Integer> mScheduleIterations;

    @SerializedName("shiftRequestsWithResp")
    private Map<String, Double> mShiftRequestsWithResp;

    /**
     * The field and its accessors spell Sshift, while the JSON key is shiftRequestsWOResp.
     */
    @SerializedName("shiftRequestsWOResp")
    private Map<String, Double> mSshiftRequestsWOResp;

    /**
     * This and mTaUnitProjected are boxed Doubles, null when not sent, so compare them only after
     * a null check.
     */
    @SerializedName("taUnitActuals")
    private Double mTaUnitActuals;

    /**
     * Null rather than empty when the key is absent.
     */
    @SerializedName("taUnitPayStatuses")
    private List<Integer> mTaUnitPayStatuses;

    @SerializedName("taUnitProjected")
    private Double mTaUnitProjected;

    @SerializedName("timeCardWarningCnt")
    private Map<String, Double> mTimeCardWarningCnt;

    /**
     * Gson keeps the JSON array order, so the list order follows the payload.
     */
    @SerializedName("weekDynamicRibbonStats")
    private List<RSMDynamicRibbonStatsData> mWeekDynamicRibbonStats;

    @SerializedName("weekstats")
    private RSMWeekStatsData mWeekStatsData;

    /**
     * Getters return the stored references directly, so if a returned list or map is mutable,
     * changes made to it show in this object.
     */
    public List<String> getAboveStoreStfGrpIds() {
        return aboveStoreStfGrpIds;
    }

    public List<RSMSchActiveUsersData> getAssociateList() {
        return associateList;
    }

    public Map<String, RSMNearByStoreData> getNearbyAssociates() {
        return nearbyAssociates;
    }

    public Map<String, RSMWeekStatsData> getmDayStats() {
        return mDayStats;
    }

    public Integer getmGenShiftId() {
        return mGenShiftId;
    }

    public Map<String, Map<String, Double[]>> getmIntervalStats() {
        return mIntervalStats;
    }

    public Map<String, Double> getmLeaveRequests() {
        return mLeaveRequests;
    }

    public Map<String, Double> getmPayAlerts() {
        return mPayAlerts;
    }

    public Map<String, RSMScheduleDetailsForFutureWeek> getmSchDetailsForFutureWeeks() {
        return mSchDetailsForFutureWeeks;
    }

    public Map<String, Double> getmScheduleAlerts() {
        return mScheduleAlerts;
    }

    public List<Integer> getmScheduleIterations() {
        return mScheduleIterations;
    }

    public Map<String, Double> getmShiftRequestsWithResp() {
        return mShiftRequestsWithResp;
    }

    public Map<String, Double> getmSshiftRequestsWOResp() {
        return mSshiftRequestsWOResp;
    }

    public Double getmTaUnitActuals() {
        return mTaUnitActuals;
    }

    public List<Integer> getmTaUnitPayStatuses() {
        return mTaUnitPayStatuses;
    }

    public Double getmTaUnitProjected() {
        return mTaUnitProjected;
    }

    public Map<String, Double> getmTimeCardWarningCnt() {
        return mTimeCardWarningCnt;
    }

    public List<RSMDynamicRibbonStatsData> getmWeekDynamicRibbonStats() {
        return mWeekDynamicRibbonStats;
    }

    public RSMWeekStatsData getmWeekStatsData() {
        return mWeekStatsData;
    }

    /**
     * Setters store the given reference without copying it.
     */
    public void setAboveStoreStfGrpIds(List<String> aboveStoreStfGrpIds) {
        this.aboveStoreStfGrpIds = aboveStoreStfGrpIds;
    }

    public void setAssociateList(List<RSMSchActiveUsersData> associateList) {
        this.associateList = associateList;
    }

    public void setNearbyAssociates(Map<String, RSMNearByStoreData> nearbyAssociates) {
        this.nearbyAssociates = nearbyAssociates;
    }

    public void setmDayStats(Map<String, RSMWeekStatsData> mDayStats) {
        this.mDayStats = mDayStats;
    }

    public void setmGenShiftId(Integer mGenShiftId) {
        this.mGenShiftId = mGenShiftId;
    }

    public void setmIntervalStats(Map<String, Map<String, Double[]>> mIntervalStats) {
        this.mIntervalStats = mIntervalStats;
    }

    public void setmLeaveRequests(Map<String, Double> mLeaveRequests) {
        this.mLeaveRequests = mLeaveRequests;
    }

    public void setmPayAlerts(Map<String, Double> mPayAlerts) {
        this.mPayAlerts = mPayAlerts;
    }

    public void setmSchDetailsForFutureWeeks(Map<String, RSMScheduleDetailsForFutureWeek> mSchDetailsForFutureWeeks) {
        this.mSchDetailsForFutureWeeks = mSchDetailsForFutureWeeks;
    }

    public void setmScheduleAlerts(Map<String, Double> mScheduleAlerts) {
        this.mScheduleAlerts = mScheduleAlerts;
    }

    public void setmScheduleIterations(List<Integer> mScheduleIterations) {
        this.mScheduleIterations = mScheduleIterations;
    }

    public void setmShiftRequestsWithResp(Map<String, Double> mShiftRequestsWithResp) {
        this.mShiftRequestsWithResp = mShiftRequestsWithResp;
    }

    public void setmSshiftRequestsWOResp(Map<String, Double> mSshiftRequestsWOResp) {
        this.mSshiftRequestsWOResp = mSshiftRequestsWOResp;
    }

    public void setmTaUnitActuals(Double mTaUnitActuals) {
        this.mTaUnitActuals = mTaUnitActuals;
    }

    public void setmTaUnitPayStatuses(List<Integer> mTaUnitPayStatuses) {
        this.mTaUnitPayStatuses = mTaUnitPayStatuses;
    }

    public void setmTaUnitProjected(Double mTaUnitProjected) {
        this.mTaUnitProjected = mTaUnitProjected;
    }

    public void setmTimeCardWarningCnt(Map<String, Double> mTimeCardWarningCnt) {
        this.mTimeCardWarningCnt = mTimeCardWarningCnt;
    }

    public void setmWeekDynamicRibbonStats(List<RSMDynamicRibbonStatsData> mWeekDynamicRibbonStats) {
        this.mWeekDynamicRibbonStats = mWeekDynamicRibbonStats;
    }

    public void setmWeekStatsData(RSMWeekStatsData mWeekStatsData) {
        this.mWeekStatsData = mWeekStatsData;
    }
}
