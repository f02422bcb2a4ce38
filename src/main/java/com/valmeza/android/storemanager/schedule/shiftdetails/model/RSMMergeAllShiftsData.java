/*
 * Mirrors one merged shift as Gson reads or writes it, with every field bound by @SerializedName
 * to a JSON key. Besides the shift's identity, date, time, duration, assignee and flags, it
 * carries a list of task entries under wtasks, per-staff-group effective durations as a
 * string-to-integer map, counts of notes and alerts, and request fields such as essRequestType and
 * requestNo. With no explicit constructor, the implicit empty one leaves ints at 0, booleans false
 * and references null, so any key absent from the JSON keeps those values. Getters and setters
 * pass values through unchanged.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Java serialization also writes the task list and the duration map this object references, so
 * those objects and their contents must be serializable as well.
 */
public class RSMMergeAllShiftsData implements Serializable {

    @SerializedName("shiftSeqNo")  private int shiftSeqNo;
    @SerializedName("genShiftId")  private int genShiftId;
    @SerializedName("staffGroupId")  private String staffGroupId;
    /**
     * Kept separate from staffGroupId; nothing in this class derives one from the other, so each
     * must be set on its own.
     */
    @SerializedName("effectiveStaffGroupId") private String effectiveStaffGroupId;
    @SerializedName("weekInd")  private int weekInd;
    @SerializedName("startDate")  private int startDate;
    @SerializedName("startTime")  private int startTime;
    @SerializedName("duration") private int duration;
    @SerializedName("iterationType") private int iterationType;
    /**
     * shiftLock and shiftSource are free-form strings here; this class enforces no set of allowed
     * values.
     */
    @SerializedName("shiftLock") private String shiftLock;

    @SerializedName("shiftSource") private String shiftSource;

    @SerializedName("assignedTo") private int assignedTo;

    /**
     * Here a boolean, whereas RSMEditShiftPostData holds applyBreakRules as a String, so copying
     * between the two needs an explicit conversion.
     */
    @SerializedName("applyBreakRules") private boolean applyBreakRules;

    @SerializedName("dedicated") private boolean dedicated;

    @SerializedName("unitId") private String unitId;

    /**
     * The JSON key wtasks fills mSchTaskData with RSMScheduleTaskData entries; the getter returns
     * this same list, so callers that modify it change this object.
     */
    @SerializedName("wtasks") private ArrayList<RSMScheduleTaskData> mSchTaskData;

    /**
     * These counts are stored as received; a missing key gives 0, which cannot be told apart from
     * a real count of zero.
     */
    @SerializedName("noteCount")  private int noteCount;
    @SerializedName("effectiveDuration")  private int effectiveDuration;
    @SerializedName("alertCount")  private int alertCount;
    @SerializedName("shiftTradingStatus")  private String shiftTradingStatus;
    @SerializedName("effectiveTaskId")  private String effectiveTaskId;
    /**
     * Gson fills this map from a JSON object whose values are numbers; it is null when the key is
     * absent, and a null Integer value throws NullPointerException if unboxed into an int.
     */
    @SerializedName("staffGroupLevelEffectiveDuration")  private Map<String, Integer> staffGroupLevelEffectiveDuration;
    @SerializedName("preassignmentShift")  private boolean preassignmentShift;
    /**
     * startDateSkey sits beside startDate as a second int; both are stored as given and nothing
     * here keeps them consistent.
     */
    @SerializedName("startDateSkey")  private int startDateSkey;
    @SerializedName("unitSkey")  private int unitSkey;

    /**
     * essRequestType, numOfResponses and requestNo are plain stored values; absent keys leave the
     * string null and the two ints at 0.
     */
    @SerializedName("essRequestType")  private String essRequestType;

    @SerializedName("numOfResponses")  private int numOfResponses;
    @SerializedName("requestNo")  private int requestNo;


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
     * Returns the map itself, not a copy, so changes made through it are visible to every holder
     * of this object.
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

    public void setmSchTaskData(ArrayList<RSMScheduleTaskData> mSchTaskData) {
        this.mSchTaskData = mSchTaskData;
    }
}
