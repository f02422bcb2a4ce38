/*
 * Open-shift record that Gson builds from a service response, with each annotated field taking the
 * value under the JSON key named in its annotation; it is the element type of the lists handed to
 * RSMOpenShiftListenerSuccess. It extends RSMResponseData and implements Serializable, so a
 * record, with its nested RSMScheduleTaskData list and per-staff-group duration map, can go
 * through Java serialization when those parts are serializable too. Every field is plain state
 * behind a getter and setter with no checks, so ranges and nulls are whatever the response or the
 * caller supplies.
 */
package com.valmeza.android.storemanager.openshifts.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class RSMOpenShiftsData extends RSMResponseData implements Serializable {

    /**
     * Count fields such as this one are primitives, so a key missing from the response leaves them
     * at 0 instead of null.
     */
    @SerializedName("alertCount")
    private int alertCount;

    /**
     * Kept as text rather than a boolean, so any value the service sends is stored verbatim.
     */
    @SerializedName("applyBreakRules")
    private String applyBreakRules;

    @SerializedName("assignedTo")
    private int assignedTo;

    /**
     * A missing or null dedicated key leaves this false, which cannot be told apart from an
     * explicit false.
     */
    @SerializedName("dedicated")
    private boolean dedicated;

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

    /**
     * An int here, whereas RSMOpenShiftListenerOnSuccess hands a shift id over as a String, so
     * moving between the two needs a parse such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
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

    /**
     * Without an annotation, Gson under its default naming reads and writes this under the key
     * staffGroupName; it can also be filled in code through setStaffGroupName.
     */
    private String staffGroupName;

    /**
     * Values are boxed Integers: get for an absent key returns null, and unboxing that into an int
     * throws NullPointerException, so check for null or containsKey first.
     */
    @SerializedName("staffGroupLevelEffectiveDuration")
    private Map<String, Integer> staffGroupLevelEffectiveDuration;

    @SerializedName("startDate")
    private int startDate;

    @SerializedName("startDateSkey")
    private int startDateSkey;

    @SerializedName("startTime")
    private int startTime;

    /**
     * unitId is text while unitSkey below is an int; they are separate response fields and nothing
     * here converts one into the other.
     */
    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitSkey")
    private int unitSkey;

    @SerializedName("weekInd")
    private int weekInd;

    /**
     * The response key wtasks fills a field named mSchTaskData; its ArrayList type makes Gson
     * build an ArrayList of RSMScheduleTaskData, and the field stays null when the key is absent.
     */
    @SerializedName("wtasks")
    private ArrayList<RSMScheduleTaskData> mSchTaskData;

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
     * Returns the stored map itself, so edits by the caller change this record.
     */
    public Map<String, Integer> getStaffGroupLevelEffectiveDuration() {
        return staffGroupLevelEffectiveDuration;
    }

    public String getStaffGroupName() {
        return staffGroupName;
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
     * Hands out the internal list without copying; adding or removing items changes the record.
     */
    public ArrayList<RSMScheduleTaskData> getmSchTaskData() {
        return mSchTaskData;
    }

    /**
     * Returns the raw String despite the is prefix; it is null when the response had no
     * applyBreakRules.
     */
    public String isApplyBreakRules() {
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

    public void setApplyBreakRules(String applyBreakRules) {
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
     * Stores the caller's map by reference, so later changes to that map show through
     * getStaffGroupLevelEffectiveDuration.
     */
    public void setStaffGroupLevelEffectiveDuration(Map<String, Integer> staffGroupLevelEffectiveDuration) {
        this.staffGroupLevelEffectiveDuration = staffGroupLevelEffectiveDuration;
    }

    public void setStaffGroupName(String staffGroupName) {
        this.staffGroupName = staffGroupName;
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
     * Keeps the passed list by reference, so the caller and this record share one list afterwards.
     */
    public void setmSchTaskData(ArrayList<RSMScheduleTaskData> mSchTaskData) {
        this.mSchTaskData = mSchTaskData;
    }
}
