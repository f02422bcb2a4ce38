/*
 * Holds one punch record that Gson reads from or writes to JSON, and binds each field to the key
 * named in its @SerializedName annotation. The class has no logic: values come in through Gson or
 * the setters and go out through the getters, and Serializable allows Java object serialization of
 * an instance. No constructor is declared, so the implicit no-arg one leaves reference fields null
 * and numeric fields 0 until something sets them. A key missing from the JSON therefore reads back
 * as null or 0.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardUnAcceptedPunchesData implements Serializable {

    @SerializedName("acceptMode")
    private String acceptMode;
    @SerializedName("activityCode")
    private String activityCode;
    @SerializedName("badgeId")
    private String badgeId;
    @SerializedName("bioFlag")
    private String bioFlag;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("entryMode")
    private String entryMode;
    @SerializedName("errorCode")
    private String errorCode;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here. A string stays a String, a
     * number such as 12 becomes the Double 12.0, a JSON object becomes a Map and an array becomes
     * a List. Callers must check the runtime type before casting.
     */
    @SerializedName("jobCode")
    private Object jobCode;
    /**
     * Primitive int, so a missing key or a JSON null leaves 0 rather than null. A caller cannot
     * tell an absent laborCode from a real 0, and the same holds for the other int and long
     * fields.
     */
    @SerializedName("laborCode")
    private int laborCode;
    @SerializedName("mgrBadgeId")
    private String mgrBadgeId;
    @SerializedName("mgrPersonId")
    private int mgrPersonId;
    @SerializedName("personId")
    private int personId;
    @SerializedName("processFlag")
    private String processFlag;
    /**
     * punchDate is an int while punchTime and receiptTime are longs. A JSON number above
     * 2,147,483,647, or one with a fractional part, in an int field makes Gson fail the whole
     * parse, whereas the long fields accept values that large.
     */
    @SerializedName("punchDate")
    private int punchDate;
    @SerializedName("punchId")
    private int punchId;
    @SerializedName("punchTime")
    private long punchTime;
    @SerializedName("receiptTime")
    private long receiptTime;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("taskId")
    private int taskId;
    @SerializedName("txnTypeId")
    private int txnTypeId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("validTypeId")
    private int validTypeId;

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

    public String getDeviceId() {
        return deviceId;
    }

    public String getEntryMode() {
        return entryMode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the held reference itself, so a Map or List obtained here is the same object this
     * punch keeps, and changes to it show through later calls.
     */
    public Object getJobCode() {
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

    public long getReceiptTime() {
        return receiptTime;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTxnTypeId() {
        return txnTypeId;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getValidTypeId() {
        return validTypeId;
    }

    /**
     * Setters assign exactly what they are given and do not check it, so null strings and any int
     * or long values are accepted.
     */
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntryMode(String entryMode) {
        this.entryMode = entryMode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setJobCode(Object jobCode) {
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

    public void setReceiptTime(long receiptTime) {
        this.receiptTime = receiptTime;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTxnTypeId(int txnTypeId) {
        this.txnTypeId = txnTypeId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setValidTypeId(int validTypeId) {
        this.validTypeId = validTypeId;
    }
}
