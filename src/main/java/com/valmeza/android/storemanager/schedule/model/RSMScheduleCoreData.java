/*
 * Holds the core record of one schedule as parsed from JSON. Each annotated field is read from its
 * named key, and the class also inherits whatever RSMResponseData declares. The getters and
 * setters only return or replace the stored values. Numeric fields come in two kinds: primitive
 * ints, which fall back to 0 when a key is missing, and boxed Longs, which stay null.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Gson maps the superclass fields together with these, so reusing a JSON key already declared in
 * RSMResponseData makes Gson reject the class with IllegalArgumentException.
 */
public class RSMScheduleCoreData extends RSMResponseData implements Serializable {

    @SerializedName("declineShifts")
    private ArrayList<RSMDeclineShiftsData> declineShifts;

    @SerializedName("description")
    private String description;

    /**
     * Boxed, so an absent "effDate" leaves null, and passing getEffDate() where a long is expected
     * throws NullPointerException; endDate and lastUpdateTime behave the same way.
     */
    @SerializedName("effDate")
    private Long effDate;

    @SerializedName("endDate")
    private Long endDate;

    /**
     * A missing or null "genShiftId" leaves 0, which cannot be told apart from a real 0;
     * iterationType, unitSkey and weekInd behave the same way.
     */
    @SerializedName("genShiftId")
    private int genShiftId;

    @SerializedName("iterationType")
    private int iterationType;

    @SerializedName("lastUpdateTime")
    private Long lastUpdateTime;

    @SerializedName("openShifts")
    private ArrayList<RSMSchOpenShiftsData>  openShifts;

    /**
     * Looking up a name that is not in the map returns null, and unboxing that result into a
     * boolean throws NullPointerException.
     */
    @SerializedName("scheduleStatusInfoMap")
    private Map<String, Boolean> scheduleStatusInfoMap;

    @SerializedName("shiftType")
    private String shiftType;

    @SerializedName("status")
    private String status;

    @SerializedName("unitSkey")
    private int unitSkey;

    @SerializedName("weekInd")
    private int weekInd;

    /**
     * Filled from the key "shifts"; the m prefix exists only in the Java name, which is why the
     * accessors are getmShiftsData and setmShiftsData.
     */
    @SerializedName("shifts")
    private ArrayList<RSMScheduleShiftsData> mShiftsData;

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public ArrayList<RSMDeclineShiftsData> getDeclineShifts() {
        return declineShifts;
    }

    public String getDescription() {
        return description;
    }

    public Long getEffDate() {
        return effDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public int getIterationType() {
        return iterationType;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public ArrayList<RSMSchOpenShiftsData> getOpenShifts() {
        return openShifts;
    }

    public Map<String, Boolean> getScheduleStatusInfoMap() {
        return scheduleStatusInfoMap;
    }

    public String getShiftType() {
        return shiftType;
    }

    public String getStatus() {
        return status;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public int getWeekInd() {
        return weekInd;
    }

    public ArrayList<RSMScheduleShiftsData> getmShiftsData() {
        return mShiftsData;
    }

    public void setDeclineShifts(ArrayList<RSMDeclineShiftsData> declineShifts) {
        this.declineShifts = declineShifts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffDate(Long effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setOpenShifts(ArrayList<RSMSchOpenShiftsData> openShifts) {
        this.openShifts = openShifts;
    }

    public void setScheduleStatusInfoMap(Map<String, Boolean> scheduleStatusInfoMap) {
        this.scheduleStatusInfoMap = scheduleStatusInfoMap;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    public void setmShiftsData(ArrayList<RSMScheduleShiftsData> mShiftsData) {
        this.mShiftsData = mShiftsData;
    }
}
