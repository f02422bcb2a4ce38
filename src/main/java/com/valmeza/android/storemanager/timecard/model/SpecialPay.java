/*
 * Holds one special pay entry keyed by time segment and mapped to JSON by Gson through the
 * annotated keys. An instance is built either empty and then filled by setters, or all at once by
 * the seven-argument constructor. Gson uses the no-arg constructor, so absent keys leave the
 * strings and amount null and the int fields 0.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialPay implements Serializable {

    @SerializedName("timeSegmentId")
    private int timeSegmentId;
    @SerializedName("segmentDate")
    private int segmentDate;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("payCode")
    private String payCode;
    /**
     * amount is a boxed Double, so it is null when the key is missing or null. Unboxing it, as in
     * double a = getAmount(), then throws NullPointerException.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("reasonCode")
    private String reasonCode;

    public SpecialPay() {
    }

    public Double getAmount() {
        return amount;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPayCode() {
        return payCode;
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

    public String getUnitId() {
        return unitId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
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

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Arguments follow field order: timeSegmentId, segmentDate, unitId, deptId, payCode, amount,
     * reasonCode. Adjacent String arguments such as unitId and deptId can be swapped without any
     * compiler error.
     */
    public SpecialPay(int timeSegmentId, int segmentDate, String unitId, String deptId, String payCode, Double amount, String reasonCode) {
        this.timeSegmentId = timeSegmentId;
        this.segmentDate = segmentDate;
        this.unitId = unitId;
        this.deptId = deptId;
        this.payCode = payCode;
        this.amount = amount;
        this.reasonCode = reasonCode;
    }
}
