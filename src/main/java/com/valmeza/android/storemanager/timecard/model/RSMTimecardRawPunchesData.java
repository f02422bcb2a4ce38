/*
 * Holds one raw punch record as Gson reads it from JSON. Each annotated field is bound to the key
 * in its @SerializedName, and Gson writes the fields directly, so parsing does not need the
 * setters. Every field has a getter and a setter that read or store it with no check, copy or
 * conversion, so the object is plain mutable state shared by whoever holds a reference to it. It
 * is Serializable, so Java serialization also walks the unAcceptedPunches list.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTimecardRawPunchesData implements Serializable {
    private boolean isDateTobeDisplayed;
    @SerializedName("badgeId")
    private String badgeId;
    /**
     * Primitive fields like this one stay 0 when the key is absent or explicitly null in the JSON,
     * because Gson does not assign null to a primitive. A parsed 0 therefore cannot be told apart
     * from a missing value.
     */
    @SerializedName("personId")
    private int personId;
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("processFlag")
    private String processFlag;
    @SerializedName("txnTypeId")
    private int txnTypeId;
    @SerializedName("laborCode")
    private int laborCode;
    @SerializedName("activityCode")
    private String activityCode;
    @SerializedName("jobCode")
    private String jobCode;
    /**
     * The date is kept as an int while the time fields below are long. If the JSON number has a
     * fraction or falls outside int range, Gson throws and the whole parse fails.
     */
    @SerializedName("punchDate")
    private int punchDate;
    /**
     * punchTime, receiptTime, overrideTime and rawUtcTime are separate longs that each default to
     * 0. Nothing here derives one from another or keeps them in order.
     */
    @SerializedName("punchTime")
    private long punchTime;
    @SerializedName("receiptTime")
    private long receiptTime;
    @SerializedName("overrideTime")
    private long overrideTime;
    @SerializedName("rawUtcTime")
    private long rawUtcTime;
    @SerializedName("bioFlag")
    private String bioFlag;
    @SerializedName("mgrBadgeId")
    private String mgrBadgeId;
    @SerializedName("mgrPersonId")
    private int mgrPersonId;
    @SerializedName("tempBadgeFlag")
    private String tempBadgeFlag;
    @SerializedName("taskId")
    private int taskId;
    /**
     * Gson builds this list with one Integer per JSON array element. It stays null when the key is
     * missing, so callers must check for null before iterating.
     */
    @SerializedName("unAcceptedPunches")
    private List<Integer> unAcceptedPunches;
    @SerializedName("punchId")
    private int punchId;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("acceptMode")
    private String acceptMode;
    @SerializedName("entryMode")
    private String entryMode;

    public String getAcceptMode() {
        return acceptMode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getBadgeId() {
        return badgeId;
    }

    public String getBioFlag() {
        return bioFlag;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEntryMode() {
        return entryMode;
    }

    public String getJobCode() {
        return jobCode;
    }

    public int getLaborCode() {
        return laborCode;
    }

    public String getMgrBadgeId() {
        return mgrBadgeId;
    }

    public int getMgrPersonId() {
        return mgrPersonId;
    }

    public long getOverrideTime() {
        return overrideTime;
    }

    public int getPersonId() {
        return personId;
    }

    public String getProcessFlag() {
        return processFlag;
    }

    public int getPunchDate() {
        return punchDate;
    }

    public int getPunchId() {
        return punchId;
    }

    public long getPunchTime() {
        return punchTime;
    }

    public long getRawUtcTime() {
        return rawUtcTime;
    }

    public long getReceiptTime() {
        return receiptTime;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTempBadgeFlag() {
        return tempBadgeFlag;
    }

    public int getTxnTypeId() {
        return txnTypeId;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this record.
     */
    public List<Integer> getUnAcceptedPunches() {
        return unAcceptedPunches;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isDateTobeDisplayed() {
        return isDateTobeDisplayed;
    }

    public void setAcceptMode(String acceptMode) {
        this.acceptMode = acceptMode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public void setBioFlag(String bioFlag) {
        this.bioFlag = bioFlag;
    }

    public void setDateTobeDisplayed(boolean dateTobeDisplayed) {
        isDateTobeDisplayed = dateTobeDisplayed;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntryMode(String entryMode) {
        this.entryMode = entryMode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setLaborCode(int laborCode) {
        this.laborCode = laborCode;
    }

    public void setMgrBadgeId(String mgrBadgeId) {
        this.mgrBadgeId = mgrBadgeId;
    }

    public void setMgrPersonId(int mgrPersonId) {
        this.mgrPersonId = mgrPersonId;
    }

    public void setOverrideTime(long overrideTime) {
        this.overrideTime = overrideTime;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setProcessFlag(String processFlag) {
        this.processFlag = processFlag;
    }

    public void setPunchDate(int punchDate) {
        this.punchDate = punchDate;
    }

    public void setPunchId(int punchId) {
        this.punchId = punchId;
    }

    public void setPunchTime(long punchTime) {
        this.punchTime = punchTime;
    }

    public void setRawUtcTime(long rawUtcTime) {
        this.rawUtcTime = rawUtcTime;
    }

    public void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTempBadgeFlag(String tempBadgeFlag) {
        this.tempBadgeFlag = tempBadgeFlag;
    }

    public void setTxnTypeId(int txnTypeId) {
        this.txnTypeId = txnTypeId;
    }

    /**
     * Keeps the caller's list by reference with no copy, and accepts null.
     */
    public void setUnAcceptedPunches(List<Integer> unAcceptedPunches) {
        this.unAcceptedPunches = unAcceptedPunches;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
