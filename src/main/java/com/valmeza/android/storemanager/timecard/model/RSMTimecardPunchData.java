/*
 * Represents one punch on a timecard, with its times, dates, codes, totals, warnings and audit
 * references, filled by Gson from the keys in the SerializedName annotations. Alongside the parsed
 * values it carries flags with no annotation (first item, last item, first shift date, weekly
 * footer and next day), which start false and are changed through setters. It also carries a
 * footer flag that can come from JSON or from a setter. Because the class is Serializable, every
 * value it holds, including whatever sits in the untyped split-punch field, must itself be
 * serializable.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTimecardPunchData implements Serializable {

    /**
     * The identifiers and times are primitives, so a missing key leaves 0 or false. A punch with
     * utcTime 0 cannot be told apart from one whose time was omitted.
     */
    @SerializedName("adjPunchId")
    int adjPunchId;

    /**
     * utcTime, actualTime and scheduleTime are separate longs; setting one does not update the
     * others.
     */
    @SerializedName("utcTime")
    long utcTime;

    @SerializedName("actualTime")
    long actualTime;

    @SerializedName("activityCode")
    String activityCode;

    @SerializedName("deptId")
    String deptId;

    @SerializedName("duration")
    long duration;

    /**
     * missedPunch and systemGenerated are taken as given from the payload; nothing in the class
     * computes them from the times.
     */
    @SerializedName("missedPunch")
    boolean missedPunch;

    @SerializedName("prevNextDay")
    String prevNextDay;

    @SerializedName("punchDate")
    int punchDate;

    @SerializedName("reasonCode")
    String reasonCode;

    @SerializedName("scheduleTime")
    long scheduleTime;

    @SerializedName("shiftDate")
    int shiftDate;

    @SerializedName("systemGenerated")
    boolean systemGenerated;

    /**
     * The three totals are stored, not summed from duration or from other punches, and no code
     * here keeps them consistent with each other.
     */
    @SerializedName("totalActualHours")
    long totalActualHours;

    @SerializedName("totalScheduleHours")
    long totalScheduleHours;

    @SerializedName("totalHours")
    long totalHours;

    @SerializedName("transactionType")
    int transactionType;

    @SerializedName("unitId")
    String unitId;

    @SerializedName("warningReviewStatus")
    String warningReviewStatus;

    /**
     * This field is declared as Object, so Gson fills it with whatever generic structure matches
     * the JSON, such as a map, list, string or number, and the getter returns it uncast. Java
     * serialization of the punch throws NotSerializableException if the field holds a
     * non-serializable object.
     */
    @SerializedName("weekBoundarySplitPunches")
    Object weekBoundarySplitPunches;

    /**
     * audits and warnings are null, not empty lists, when their keys are absent, and the getters
     * return the stored list itself.
     */
    @SerializedName("audits")
    List<RSMTimecardPunchAudit> audits;

    @SerializedName("warnings")
    List<Integer> warnings;

    /**
     * These four flags have no SerializedName annotation and start false. Within this class they
     * change only through their setters.
     */
    private boolean isFirstItem;
    private boolean isLastItem;
    private boolean firstShiftDate = false;
    private boolean weeklyFooter = false;

    /**
     * footer has a JSON key and also a setter, so a parsed value can be overwritten later.
     * weeklyFooter is a separate flag with no key.
     */
    @SerializedName("footer")
    boolean footer = false;

    /**
     * isNextday is public, so it can be written directly as well as through setNextday. The field
     * and the isNextday() method share a name, which Java allows because fields and methods live
     * in separate namespaces.
     */
    public boolean isNextday = false;

    public boolean isFooter() {
        return footer;
    }

    public List<Integer> getWarnings() {
        return warnings;
    }

    public long getActualTime() {
        return actualTime;
    }

    public int getAdjPunchId() {
        return adjPunchId;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public boolean isMissedPunch() {
        return missedPunch;
    }

    public long getUtcTime() {
        return utcTime;
    }

    public List<RSMTimecardPunchAudit> getAudits() {
        return audits;
    }

    public String getDeptId() {
        return deptId;
    }

    public long getDuration() {
        return duration;
    }

    public Object getWeekBoundarySplitPunches() {
        return weekBoundarySplitPunches;
    }

    public String getPrevNextDay() {
        return prevNextDay;
    }

    public int getPunchDate() {
        return punchDate;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public long getScheduleTime() {
        return scheduleTime;
    }

    public int getShiftDate() {
        return shiftDate;
    }

    public boolean isSystemGenerated() {
        return systemGenerated;
    }

    public long getTotalActualHours() {
        return totalActualHours;
    }

    public long getTotalHours() {
        return totalHours;
    }

    public long getTotalScheduleHours() {
        return totalScheduleHours;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getWarningReviewStatus() {
        return warningReviewStatus;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setAdjPunchId(int adjPunchId) {
        this.adjPunchId = adjPunchId;
    }

    public void setAudits(List<RSMTimecardPunchAudit> audits) {
        this.audits = audits;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public void setPrevNextDay(String prevNextDay) {
        this.prevNextDay = prevNextDay;
    }

    public void setPunchDate(int punchDate) {
        this.punchDate = punchDate;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setScheduleTime(long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public boolean isWeeklyFooter() {
        return weeklyFooter;
    }

    public void setShiftDate(int shiftDate) {
        this.shiftDate = shiftDate;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public void setMissedPunch(boolean missedPunch) {
        this.missedPunch = missedPunch;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    public void setActualTime(long actualTime) {
        this.actualTime = actualTime;
    }

    public void setSystemGenerated(boolean systemGenerated) {
        this.systemGenerated = systemGenerated;
    }

    public void setTotalActualHours(long totalActualHours) {
        this.totalActualHours = totalActualHours;
    }

    public void setTotalHours(long totalHours) {
        this.totalHours = totalHours;
    }

    public void setTotalScheduleHours(long totalScheduleHours) {
        this.totalScheduleHours = totalScheduleHours;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWarningReviewStatus(String warningReviewStatus) {
        this.warningReviewStatus = warningReviewStatus;
    }

    public void setWarnings(List<Integer> warnings) {
        this.warnings = warnings;
    }

    public void setFirstShiftDate(boolean firstShiftDate) {
        this.firstShiftDate = firstShiftDate;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public void setWeekBoundarySplitPunches(Object weekBoundarySplitPunches) {
        this.weekBoundarySplitPunches = weekBoundarySplitPunches;
    }

    public boolean isFirstShiftDate() {
        return firstShiftDate;
    }

    public void setWeeklyFooter(boolean weeklyFooter) {
        this.weeklyFooter = weeklyFooter;
    }

    /**
     * This method returns the public field, so a direct write to isNextday shows up here
     * immediately.
     */
    public boolean isNextday() {
        return isNextday;
    }

    public void setNextday(boolean nextday) {
        isNextday = nextday;
    }
}
