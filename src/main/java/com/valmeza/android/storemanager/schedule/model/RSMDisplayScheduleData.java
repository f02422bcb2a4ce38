/*
 * Holds one display-schedule entry as Gson reads it from JSON: a sequence number, start time and
 * duration ints, availability texts, remaining-hours counts, note and alert flags, and a nested
 * RSMDayInfoData with that day's details. The fields are private and reached only through one-line
 * getters and setters that pass values straight through. Absent keys leave ints at 0, flags false
 * and references null.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMDisplayScheduleData implements Serializable {


    @SerializedName("seqNo")
    private int seqNo;

    /**
     * The annotation string must stay exactly "availbilityStatus" to match the payload. The
     * accessors use the same form, and so does the sub-status key below.
     */
    @SerializedName("availbilityStatus")
    private String availbilityStatus;

    @SerializedName("availbilitySubStatus")
    private String availbilitySubStatus;

    /**
     * startTime and duration are plain ints with no unit conversion here, so callers get back
     * exactly the numbers in the JSON.
     */
    @SerializedName("startTime")
    private int startTime;

    @SerializedName("duration")
    private int duration;

    @SerializedName("isReleasedShared")
    private boolean isReleasedShared;


    @SerializedName("remainDailySchHrs")
    private int remainDailySchHrs;


    @SerializedName("remainWeeklySchHrs")
    private int remainWeeklySchHrs;


    @SerializedName("requestType")
    private String requestType;

    //Response body
    @SerializedName("unitId")
    private String unitId;

    /**
     * An absent key also gives 0, so a 0 here cannot tell a missing value from a real one.
     */
    @SerializedName("assignedTo")
    private int assignedTo;

    @SerializedName("hasNotes")
    private boolean hasNotes;

    @SerializedName("hasAlerts")
    private boolean hasAlerts;


    /**
     * RSMDayInfoData implements Serializable, so this nested object can be written along with the
     * entry by Java serialization. It is null when "dayInfoData" is absent.
     */
    @SerializedName("dayInfoData")
    private RSMDayInfoData dayInfoData;

    public int getAssignedTo() { return assignedTo; }

    public String getAvailbilityStatus() {return availbilityStatus; }

    public String getAvailbilitySubStatus() {return availbilitySubStatus; }


    public RSMDayInfoData getDayInfoData() { return dayInfoData; }

    public int getDuration() {return duration; }

    public int getRemainDailySchHrs() { return remainDailySchHrs; }

    public int getRemainWeeklySchHrs() { return remainWeeklySchHrs; }

    public String getRequestType() {return requestType; }

    public int getSeqNo() { return seqNo; }

    public int getStartTime() { return startTime; }

    public String getUnitId() { return unitId; }

    public boolean isHasAlerts() { return hasAlerts; }

    public boolean isHasNotes() {return hasNotes; }

    public boolean isReleasedShared() { return isReleasedShared; }

    public void setAssignedTo(int assignedTo) { this.assignedTo = assignedTo; }

    public void setAvailbilityStatus(String availbilityStatus) {this.availbilityStatus = availbilityStatus; }

    public void setAvailbilitySubStatus(String availbilitySubStatus) { this.availbilitySubStatus = availbilitySubStatus; }

    public void setDayInfoData(RSMDayInfoData dayInfoData) {this.dayInfoData = dayInfoData; }

    public void setDuration(int duration) {this.duration = duration; }


    public void setHasAlerts(boolean hasAlerts) {this.hasAlerts = hasAlerts; }

    public void setHasNotes(boolean hasNotes) {this.hasNotes = hasNotes; }

    public void setReleasedShared(boolean releasedShared) {isReleasedShared = releasedShared; }

    public void setRemainDailySchHrs(int remainDailySchHrs) { this.remainDailySchHrs = remainDailySchHrs; }

    public void setRemainWeeklySchHrs(int remainWeeklySchHrs) { this.remainWeeklySchHrs = remainWeeklySchHrs; }

    public void setRequestType(String requestType) { this.requestType = requestType; }

    public void setSeqNo(int seqNo) {this.seqNo = seqNo; }

    public void setStartTime(int startTime) {this.startTime = startTime; }

    public void setUnitId(String unitId) {this.unitId = unitId; }
}
