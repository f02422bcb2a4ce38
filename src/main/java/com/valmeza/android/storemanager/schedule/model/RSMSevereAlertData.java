/*
 * Holds one alert record that Gson reads from JSON, with each field bound to the key in its
 * annotation and exposed through plain getters and setters.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization can write any instance.
 */
public class RSMSevereAlertData implements Serializable {

    /**
     * The fields have package access, so code in this package can read or write them directly and
     * bypass the setters.
     */
    @SerializedName("alertDay")
    String alertDay;

    @SerializedName("alertGroup")
    String alertGroup;

    @SerializedName("alertSeverity")
    String alertSeverity;

    @SerializedName("errId")
    String errId;

    @SerializedName("errorDescription")
    String errorDescription;

    /**
     * personId and shiftSeqNo are ints, so a missing key reads as 0, and that cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("personId")
    int personId;

    @SerializedName("shiftSeqNo")
    int shiftSeqNo;

    public String getAlertDay() {
        return alertDay;
    }

    public String getAlertGroup() {
        return alertGroup;
    }

    public String getAlertSeverity() {
        return alertSeverity;
    }

    public String getErrId() {
        return errId;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public int getPersonId() {
        return personId;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public void setAlertDay(String alertDay) {
        this.alertDay = alertDay;
    }

    public void setAlertGroup(String alertGroup) {
        this.alertGroup = alertGroup;
    }

    public void setAlertSeverity(String alertSeverity) {
        this.alertSeverity = alertSeverity;
    }

    public void setErrId(String errId) {
        this.errId = errId;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }
}
