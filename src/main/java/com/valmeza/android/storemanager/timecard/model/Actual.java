/*
 * Holds one punch record. Gson reads each field from the JSON key named in its @SerializedName
 * annotation. Instances come either from Gson or from the eight-argument constructor, and the
 * getters and setters read and write the fields without any checks.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Actual implements Serializable {

    /**
     * The numeric fields are primitives, so a key missing from the JSON leaves its field at 0
     * rather than null. A missing String key leaves its field null.
     */
    @SerializedName("transactionType")
    private int transactionType;

    @SerializedName("punchDate")
    private int punchDate;

    @SerializedName("actualTime")
    private long actualTime;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("deptId")
    private String deptId;

    @SerializedName("reasonCode")
    private String reasonCode;

    @SerializedName("activityCode")
    private String activityCode;

    @SerializedName("adjPunchId")
    private int adjPunchId;

    /**
     * Leaves every int and long field at 0 and every String at null until setters or
     * deserialization fill them.
     */
    public Actual() {
    }

    //Getter Methods

    public String getActivityCode() {
        return activityCode;
    }

    public long getActualTime() {
        return actualTime;
    }

    public int getAdjPunchId() {
        return adjPunchId;
    }

    public String getDeptId() {
        return deptId;
    }

    public int getPunchDate() {
        return punchDate;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getUnitId() {
        return unitId;
    }

    //Setter Methods

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActualTime(long actualTime) {
        this.actualTime = actualTime;
    }

    public void setAdjPunchId(int adjPunchId) {
        this.adjPunchId = adjPunchId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setPunchDate(int punchDate) {
        this.punchDate = punchDate;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Takes its arguments in field order. The four String parameters unitId, deptId, reasonCode
     * and activityCode share one type, so passing them out of order still compiles but stores
     * values in the wrong fields.
     */
    public Actual(int transactionType, int punchDate, long actualTime, String
            unitId, String deptId, String reasonCode,
                  String activityCode, int adjPunchId) {
        this.transactionType = transactionType;
        this.punchDate = punchDate;
        this.actualTime = actualTime;
        this.unitId = unitId;
        this.deptId = deptId;
        this.reasonCode = reasonCode;
        this.activityCode = activityCode;
        this.adjPunchId = adjPunchId;
    }
}
