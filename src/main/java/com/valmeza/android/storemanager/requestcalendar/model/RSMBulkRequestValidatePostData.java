/*
 * Flat Gson-mapped record of one request line, holding availability, reason and status codes,
 * person and unit identifiers, effective and end date keys, and start and end times. The int
 * fields default to 0, and Gson always writes them on serialization. The String fields stay null
 * until set and, by Gson's default, are left out of the output. No method checks that endDateSkey
 * is not before effDateSkey or that endTime follows startTime.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMBulkRequestValidatePostData implements Serializable {

    @SerializedName("availCd")
    private String availCd;
    /**
     * These are primitive ints, so passing in a null Integer fails on unboxing. For example,
     * setEffDateSkey(other.getEffDateSkey()) throws NullPointerException when that getter returns
     * null.
     */
    @SerializedName("effDateSkey")
    private int effDateSkey;
    @SerializedName("endDateSkey")
    private int endDateSkey;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("personId")
    private int personId;
    @SerializedName("reasonCd")
    private String reasonCd;
    @SerializedName("reqStatusCd")
    private String reqStatusCd;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("unitId")
    private String unitId;

    public String getAvailCd() {
        return availCd;
    }

    public int getEffDateSkey() {
        return effDateSkey;
    }

    public int getEndDateSkey() {
        return endDateSkey;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getPersonId() {
        return personId;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public String getReqStatusCd() {
        return reqStatusCd;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAvailCd(String availCd) {
        this.availCd = availCd;
    }

    public void setEffDateSkey(int effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEndDateSkey(int endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    public void setReqStatusCd(String reqStatusCd) {
        this.reqStatusCd = reqStatusCd;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
