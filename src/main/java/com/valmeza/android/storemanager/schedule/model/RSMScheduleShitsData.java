/*
 * Holds a shift record with the same 28 fields and the same JSON keys as RSMScheduleShiftsData, so
 * Gson can parse one payload into either class. Unlike that class, it has no copy constructor and
 * does not implement Comparable, so sorting a list of these needs an explicit Comparator. Gson or
 * the setters fill the fields, and getters return them unchecked. A key missing from the JSON
 * leaves its field at 0, false or null.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it before setting fields. No
 * serialVersionUID is declared, so the JVM computes one from the class's shape, and changing the
 * fields stops earlier serialized copies from reading back. Everything reachable through the list
 * and the map must be serializable too.
 */
public class RSMScheduleShitsData implements Serializable {
    /**
     * Each annotation string is the JSON key. If a key is missing from the payload, an int such as
     * this one stays 0.
     */
    @SerializedName("alertCount")
    private int alertCount;
    @SerializedName("applyBreakRules")
    private boolean applyBreakRules;
    @SerializedName("assignedTo")
    private int assignedTo;
    @SerializedName("dedicated")
    private boolean dedicated;
    /**
     * duration and effectiveDuration are read from separate keys and never derived from each other
     * here.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("effectiveDuration")
    private int effectiveDuration;
    @SerializedName("effectiveStaffGroupId")
    private String effectiveStaffGroupId;
    @SerializedName("effectiveTaskId")
    private String effectiveTaskId;
    @SerializedName("essRequestType")
    private String essRequestType;
    @SerializedName("genShiftId")
    private int genShiftId;
    @SerializedName("iterationType")
    private int iterationType;
    @SerializedName("noteCount")
    private int noteCount;
    @SerializedName("numOfResponses")
    private int numOfResponses;
    @SerializedName("preassignmentShift")
    private boolean preassignmentShift;
    @SerializedName("requestNo")
    private int requestNo;
    @SerializedName("shiftLock")
    private String shiftLock;
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    @SerializedName("shiftSource")
    private String shiftSource;
    @SerializedName("shiftTradingStatus")
    private String shiftTradingStatus;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("startDate")
    private int startDate;
    @SerializedName("startDateSkey")
    private int startDateSkey;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitSkey")
    private int unitSkey;
    @SerializedName("weekInd")
    private int weekInd;
    /**
     * Read from the wtasks key. It stays null when that key is absent, so readers must tell null
     * apart from an empty list.
     */
    @SerializedName("wtasks")
    private ArrayList<RSMScheduleTaskData> mSchTaskData;
    /**
     * Maps String keys to Integer values taken from a JSON object. A JSON null value becomes a
     * null Integer, which throws NullPointerException when unboxed.
     */
    @SerializedName("staffGroupLevelEffectiveDuration")
    private Map<String, Integer> staffGroupLevelEffectiveDuration;

    public int getAlertCount() {
        return alertCount;
    }

    public int getAssignedTo() {
        return assignedTo;
    }

    public int getDuration() {
        return duration;
    }

    public int getEffectiveDuration() {
        return effectiveDuration;
    }

    public String getEffectiveStaffGroupId() {
        return effectiveStaffGroupId;
    }

    public String getEffectiveTaskId() {
        return effectiveTaskId;
    }

    public String getEssRequestType() {
        return essRequestType;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public int getIterationType() {
        return iterationType;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public int getNumOfResponses() {
        return numOfResponses;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public String getShiftLock() {
        return shiftLock;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public String getShiftSource() {
        return shiftSource;
    }

    public String getShiftTradingStatus() {
        return shiftTradingStatus;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    /**
     * Returns the stored map, not a copy, so edits made through it change this object.
     */
    public Map<String, Integer> getStaffGroupLevelEffectiveDuration() {
        return staffGroupLevelEffectiveDuration;
    }

    public int getStartDate() {
        return startDate;
    }

    public int getStartDateSkey() {
        return startDateSkey;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public int getWeekInd() {
        return weekInd;
    }

    /**
     * Returns the live list, or null when the JSON had no wtasks key.
     */
    public ArrayList<RSMScheduleTaskData> getmSchTaskData() {
        return mSchTaskData;
    }

    public boolean isApplyBreakRules() {
        return applyBreakRules;
    }

    public boolean isDedicated() {
        return dedicated;
    }

    public boolean isPreassignmentShift() {
        return preassignmentShift;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public void setApplyBreakRules(boolean applyBreakRules) {
        this.applyBreakRules = applyBreakRules;
    }

    public void setAssignedTo(int assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setDedicated(boolean dedicated) {
        this.dedicated = dedicated;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEffectiveDuration(int effectiveDuration) {
        this.effectiveDuration = effectiveDuration;
    }

    public void setEffectiveStaffGroupId(String effectiveStaffGroupId) {
        this.effectiveStaffGroupId = effectiveStaffGroupId;
    }

    public void setEffectiveTaskId(String effectiveTaskId) {
        this.effectiveTaskId = effectiveTaskId;
    }

    public void setEssRequestType(String essRequestType) {
        this.essRequestType = essRequestType;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public void setNumOfResponses(int numOfResponses) {
        this.numOfResponses = numOfResponses;
    }

    public void setPreassignmentShift(boolean preassignmentShift) {
        this.preassignmentShift = preassignmentShift;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    public void setShiftLock(String shiftLock) {
        this.shiftLock = shiftLock;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setShiftSource(String shiftSource) {
        this.shiftSource = shiftSource;
    }

    public void setShiftTradingStatus(String shiftTradingStatus) {
        this.shiftTradingStatus = shiftTradingStatus;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map are seen here.
     */
    public void setStaffGroupLevelEffectiveDuration(Map<String, Integer> staffGroupLevelEffectiveDuration) {
        this.staffGroupLevelEffectiveDuration = staffGroupLevelEffectiveDuration;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setStartDateSkey(int startDateSkey) {
        this.startDateSkey = startDateSkey;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setmSchTaskData(ArrayList<RSMScheduleTaskData> mSchTaskData) {
        this.mSchTaskData = mSchTaskData;
    }
}
