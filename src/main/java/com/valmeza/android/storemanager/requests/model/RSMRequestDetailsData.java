/*
 * Carries the details of one request (person, request number, shift days and times, durations and
 * week indicator) as a Serializable bean that Gson maps from JSON keys equal to the field names.
 * Every field is a boxed or reference type, and each accessor only copies its field in or out, so
 * absent JSON keys come back as null.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMRequestDetailsData implements Serializable{
    @SerializedName("empty")
    private Boolean empty;
    @SerializedName("home")
    private Object home;
    @SerializedName("iterationType")
    private Integer iterationType;
    @SerializedName("maxDuration")
    private Integer maxDuration;
    @SerializedName("minDuration")
    private Integer minDuration;
    @SerializedName("personId")
    private Integer personId;
    @SerializedName("requestNo")
    private Integer requestNo;
    @SerializedName("shiftDays")
    private String shiftDays;
    @SerializedName("shiftEndTime")
    private Integer shiftEndTime;
    @SerializedName("shiftSeqNo")
    private Integer shiftSeqNo;
    @SerializedName("shiftStartTime")
    private Integer shiftStartTime;
    @SerializedName("weekInd")
    private Integer weekInd;

    public Boolean getEmpty() {
        return empty;
    }

    public Object getHome() {
        return home;
    }

    public Integer getIterationType() {
        return iterationType;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public Integer getMinDuration() {
        return minDuration;
    }

    public Integer getPersonId() {
        return personId;
    }

    public Integer getRequestNo() {
        return requestNo;
    }

    public String getShiftDays() {
        return shiftDays;
    }

    public Integer getShiftEndTime() {
        return shiftEndTime;
    }

    public Integer getShiftSeqNo() {
        return shiftSeqNo;
    }


    public Integer getShiftStartTime() {
        return shiftStartTime;
    }

    public Integer getWeekInd() {
        return weekInd;
    }

    public void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    public void setHome(Object home) {
        this.home = home;
    }

    public void setIterationType(Integer iterationType) {
        this.iterationType = iterationType;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(Integer minDuration) {
        this.minDuration = minDuration;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setRequestNo(Integer requestNo) {
        this.requestNo = requestNo;
    }

    public void setShiftDays(String shiftDays) {
        this.shiftDays = shiftDays;
    }

    public void setShiftEndTime(Integer shiftEndTime) {
        this.shiftEndTime = shiftEndTime;
    }

    public void setShiftSeqNo(Integer shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setShiftStartTime(Integer shiftStartTime) {
        this.shiftStartTime = shiftStartTime;
    }

    public void setWeekInd(Integer weekInd) {
        this.weekInd = weekInd;
    }
}
