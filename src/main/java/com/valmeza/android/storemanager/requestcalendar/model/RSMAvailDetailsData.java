/*
 * Gson-mapped availability details: indicator and code strings, a request number, start and end
 * times, effective and end dates, and weekly preference values. Getters and setters pass values
 * through with no checks, and the no-argument constructor leaves numbers at 0 and strings null.
 * Unlike RSMAvailDayData, it does not implement Serializable.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

public class RSMAvailDetailsData {

    @SerializedName("basePrefOcInd")
    String basePrefOcInd;

    /**
     * The dates are long while the times are int, so date values beyond the int range fit; this
     * class does no conversion between them.
     */
    @SerializedName("effDate")
    long effDate;

    @SerializedName("endDate")
    long endDate;

    @SerializedName("endTime")
    int endTime;

    /**
     * Weekly shifts is an int but prefWklyHrs below is a String, so the hours arrive as raw text
     * and are not parsed here.
     */
    @SerializedName("prefWklyShifts")
    int prefWklyShifts;

    @SerializedName("reasonCd")
    String reasonCd;

    @SerializedName("reqStatusCd")
    String reqStatusCd;

    @SerializedName("requestNo")
    int requestNo;

    @SerializedName("rotationValue")
    int rotationValue;

    @SerializedName("startTime")
    int startTime;

    /**
     * Indicator and code strings are stored exactly as received; nothing here limits them to
     * particular values.
     */
    @SerializedName("permTempInd")
    String permTempInd;

    @SerializedName("prefWklyHrs")
    String prefWklyHrs;

    @SerializedName("day")
    String day;

    public RSMAvailDetailsData() {
    }

    public String getBasePrefOcInd() {
        return basePrefOcInd;
    }

    public String getDay() {
        return day;
    }

    public long getEffDate() {
        return effDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getPermTempInd() {
        return permTempInd;
    }

    public String getPrefWklyHrs() {
        return prefWklyHrs;
    }

    public int getPrefWklyShifts() {
        return prefWklyShifts;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public String getReqStatusCd() {
        return reqStatusCd;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public int getRotationValue() {
        return rotationValue;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setBasePrefOcInd(String basePrefOcInd) {
        this.basePrefOcInd = basePrefOcInd;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEffDate(long effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setPermTempInd(String permTempInd) {
        this.permTempInd = permTempInd;
    }

    public void setPrefWklyHrs(String prefWklyHrs) {
        this.prefWklyHrs = prefWklyHrs;
    }

    public void setPrefWklyShifts(int prefWklyShifts) {
        this.prefWklyShifts = prefWklyShifts;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    public void setReqStatusCd(String reqStatusCd) {
        this.reqStatusCd = reqStatusCd;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    public void setRotationValue(int rotationValue) {
        this.rotationValue = rotationValue;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
