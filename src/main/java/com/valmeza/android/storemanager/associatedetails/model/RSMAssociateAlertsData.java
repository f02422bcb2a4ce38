/*
 * Holds one alert record as read from JSON. Gson fills each private field from the key named in
 * its @SerializedName annotation, and the getters and setters only read and write those fields,
 * with no checks or conversions. It extends RSMResponseData and implements Serializable, so an
 * instance can go through Java serialization as a whole. No field has an initializer, so a key
 * missing from the JSON leaves its field at null, 0 or 0L.
 */
package com.valmeza.android.storemanager.associatedetails.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;

/**
 * Without an explicit serialVersionUID, the runtime computes one from the class's members. Adding,
 * removing or retyping a field therefore makes instances serialized before the change fail to
 * deserialize.
 */
public class RSMAssociateAlertsData extends RSMResponseData implements Serializable {

    /**
     * Gson reads and writes the JSON key in the annotation string, not the Java field name. A
     * field can be renamed freely, but changing the string breaks parsing of existing responses.
     */
    @SerializedName("alertDay")
    private String alertDay;
    @SerializedName("alertGroup")
    private String alertGroup;
    @SerializedName("alertLevel")
    private String alertLevel;
    @SerializedName("alertSeverity")
    private String alertSeverity;
    /**
     * This field is an int, so Gson rejects a JSON number that isn't a whole value or lies outside
     * the int range, and the whole parse fails rather than just this field.
     */
    @SerializedName("alertSeqNo")
    private int alertSeqNo;
    @SerializedName("alertArgument1")
    private String alertArgument1;
    /**
     * This is the only long field here, so a value such as 3000000000, beyond the int maximum of
     * 2147483647, still parses into it.
     */
    @SerializedName("alertTimingsInMins")
    private long alertTimingsInMins;
    @SerializedName("errId")
    private String errId;
    @SerializedName("errorDescription")
    private String errorDescription;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("departmentId")
    private String departmentId;
    /**
     * personId, unitSkey, genShiftId, shiftSeqNo, weekInd and iterationType are all int. A missing
     * key reads back as 0, which callers can't tell apart from a 0 that was actually sent.
     */
    @SerializedName("personId")
    private int personId;
    @SerializedName("unitSkey")
    private int unitSkey;
    @SerializedName("genShiftId")
    private int genShiftId;
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    @SerializedName("weekInd")
    private int weekInd;
    @SerializedName("iterationType")
    private int iterationType;

    public String getAlertDay() {
        return alertDay;
    }

    public void setAlertDay(String alertDay) {
        this.alertDay = alertDay;
    }

    public String getAlertGroup() {
        return alertGroup;
    }

    public void setAlertGroup(String alertGroup) {
        this.alertGroup = alertGroup;
    }

    public String getAlertLevel() {
        return alertLevel;
    }

    public void setAlertLevel(String alertLevel) {
        this.alertLevel = alertLevel;
    }

    public String getAlertSeverity() {
        return alertSeverity;
    }

    public void setAlertSeverity(String alertSeverity) {
        this.alertSeverity = alertSeverity;
    }

    public int getAlertSeqNo() {
        return alertSeqNo;
    }

    public void setAlertSeqNo(int alertSeqNo) {
        this.alertSeqNo = alertSeqNo;
    }

    public String getAlertArgument1() {
        return alertArgument1;
    }

    public void setAlertArgument1(String alertArgument1) {
        this.alertArgument1 = alertArgument1;
    }

    public long getAlertTimingsInMins() {
        return alertTimingsInMins;
    }

    public void setAlertTimingsInMins(long alertTimingsInMins) {
        this.alertTimingsInMins = alertTimingsInMins;
    }

    public String getErrId() {
        return errId;
    }

    public void setErrId(String errId) {
        this.errId = errId;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public int getWeekInd() {
        return weekInd;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    public int getIterationType() {
        return iterationType;
    }

    /**
     * Each setter stores the value as given and checks no range, so any int, negative included, is
     * accepted.
     */
    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }
}
