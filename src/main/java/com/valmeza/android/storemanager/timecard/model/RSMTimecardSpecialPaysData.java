/*
 * Holds one special-pay entry as Gson reads it from JSON. The fields are package-private, and the
 * getters and setters pass values through unchanged with no validation.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardSpecialPaysData implements Serializable {
    /**
     * A double, so a value such as 0.1 is held in binary floating point, and summing many entries
     * can drift by tiny fractions. A missing amount reads 0.0.
     */
    @SerializedName("amount")
    double amount;
    @SerializedName("deptId")
    String deptId;
    @SerializedName("payCode")
    String payCode;
    @SerializedName("personId")
    int personId;
    @SerializedName("reasonCode")
    String reasonCode;
    /**
     * Kept as an int. Gson fails the parse if the JSON value has a fraction or exceeds int range,
     * and a missing value reads 0.
     */
    @SerializedName("segmentDate")
    int segmentDate;
    /**
     * timeSegmentId, timecardId and personId are independent ints. The class never checks that
     * they refer to matching records, and each one reads 0 when absent.
     */
    @SerializedName("timeSegmentId")
    int timeSegmentId;
    @SerializedName("timecardId")
    int timecardId;
    @SerializedName("unitId")
    String unitId;
    /**
     * Stored exactly as sent, possibly null. Nothing here relates it to amount or converts amount
     * according to it.
     */
    @SerializedName("unitUsage")
    String unitUsage;

    public double getAmount() {
        return amount;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPayCode() {
        return payCode;
    }

    public int getPersonId() {
        return personId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public int getSegmentDate() {
        return segmentDate;
    }

    public int getTimeSegmentId() {
        return timeSegmentId;
    }

    public int getTimecardId() {
        return timecardId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitUsage() {
        return unitUsage;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setSegmentDate(int segmentDate) {
        this.segmentDate = segmentDate;
    }

    public void setTimeSegmentId(int timeSegmentId) {
        this.timeSegmentId = timeSegmentId;
    }

    public void setTimecardId(int timecardId) {
        this.timecardId = timecardId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitUsage(String unitUsage) {
        this.unitUsage = unitUsage;
    }
}
