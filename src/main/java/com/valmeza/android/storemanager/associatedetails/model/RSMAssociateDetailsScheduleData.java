/*
 * Holds one schedule entry as parsed from JSON by Gson, with each field bound to the key in its
 * @SerializedName annotation, plus a nested list of task records and a map of durations keyed by
 * string. Data comes in through Gson or the setters and goes out through the getters. For the list
 * and the map, the getters return the very objects stored here. It extends RSMResponseData and is
 * Serializable, so every nested value must also be serializable for an instance to serialize.
 */
package com.valmeza.android.storemanager.associatedetails.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Like the other models, it declares no serialVersionUID, so its serialized form is tied to the
 * exact set and types of its fields.
 */
public class RSMAssociateDetailsScheduleData extends RSMResponseData implements Serializable {

    /**
     * alertCount, noteCount and numOfResponses are plain ints that are not checked against the
     * size of anything held here. They hold whatever the JSON sends, or 0 when the key is absent.
     */
    @SerializedName("alertCount")
    private int alertCount;
    @SerializedName("applyBreakRules")
    private boolean applyBreakRules;
    @SerializedName("assignedTo")
    private int assignedTo;
    @SerializedName("dedicated")
    private boolean dedicated;
    @SerializedName("duration")
    private int duration;
    @SerializedName("effectiveStaffGroupId")
    private String effectiveStaffGroupId;
    @SerializedName("effectiveTaskId")
    private String effectiveTaskId;
    @SerializedName("essRequestType")
    private String essRequestType;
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
    @SerializedName("shiftTradingStatus")
    private String shiftTradingStatus;
    @SerializedName("shiftSource")
    private String shiftSource;
    /**
     * startDate, startTime and startDateSkey are separate ints set independently. Nothing here
     * derives one from another or keeps them consistent.
     */
    @SerializedName("startDate")
    private int startDate;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitSkey")
    private int unitSkey;
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    @SerializedName("startDateSkey")
    private int startDateSkey;
    @SerializedName("weekInd")
    private int weekInd;
    /**
     * The JSON key "wtasks" differs from the field name. Gson matches on the key, while the
     * accessors follow the field name as getmSchTaskData and setmSchTaskData. A response without
     * the key leaves this null, not an empty list, so callers must check before iterating.
     */
    @SerializedName("wtasks")
    private ArrayList<RSMScheduleTaskData> mSchTaskData;
    /**
     * effectiveDuration is a field of its own next to duration. No code links the two, and setting
     * one leaves the other unchanged.
     */
    @SerializedName("effectiveDuration")
    private int effectiveDuration;
    @SerializedName("genShiftId")
    private int genShiftId;
    @SerializedName("iterationType")
    private int iterationType;

    /**
     * The values are boxed Integers, so get on a key that isn't present returns null, and
     * assigning that straight to an int throws NullPointerException. Check containsKey or test for
     * null first.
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

    public String getEffectiveStaffGroupId() {
        return effectiveStaffGroupId;
    }

    public String getEffectiveTaskId() {
        return effectiveTaskId;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public int getNumOfResponses() {
        return numOfResponses;
    }

    public String getShiftLock() {
        return shiftLock;
    }

    public int getStartDate() {
        return startDate;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    public int getWeekInd() {
        return weekInd;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setmSchTaskData(ArrayList<RSMScheduleTaskData> mSchTaskData) {
        this.mSchTaskData = mSchTaskData;
    }

    /**
     * Returns the held list itself, so adding to or removing from it changes this object. Callers
     * that need an independent list can build a new one and copy each element with the
     * RSMScheduleTaskData copy constructor.
     */
    public ArrayList<RSMScheduleTaskData> getmSchTaskData() {
        return mSchTaskData;
    }

    public void setEffectiveDuration(int effectiveDuration) {
        this.effectiveDuration = effectiveDuration;
    }

    public int getEffectiveDuration() {
        return effectiveDuration;
    }

    public boolean isDedicated() {
        return dedicated;
    }

    public boolean isPreassignmentShift() {
        return preassignmentShift;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public String getEssRequestType() {
        return essRequestType;
    }

    public int getStartDateSkey() {
        return startDateSkey;
    }

    public boolean isApplyBreakRules() {
        return applyBreakRules;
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

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public void setNumOfResponses(int numOfResponses) {
        this.numOfResponses = numOfResponses;
    }

    public void setPreassignmentShift(boolean preassignmentShift) {
        this.preassignmentShift = preassignmentShift;
    }

    public void setShiftLock(String shiftLock) {
        this.shiftLock = shiftLock;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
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

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public int getIterationType() {
        return iterationType;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public String getShiftTradingStatus() {
        return shiftTradingStatus;
    }

    public void setShiftTradingStatus(String shiftTradingStatus) {
        this.shiftTradingStatus = shiftTradingStatus;
    }

    public String getShiftSource() {
        return shiftSource;
    }

    public void setShiftSource(String shiftSource) {
        this.shiftSource = shiftSource;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    /**
     * Returns the stored map itself, so edits through it change this object. It is null when the
     * JSON had no such key.
     */
    public Map<String, Integer> getStaffGroupLevelEffectiveDuration() {
        return staffGroupLevelEffectiveDuration;
    }

    /**
     * The declared Map type doesn't guarantee serializability. A map set here must itself be
     * Serializable, or serializing this object fails with NotSerializableException.
     */
    public void setStaffGroupLevelEffectiveDuration(Map<String, Integer> staffGroupLevelEffectiveDuration) {
        this.staffGroupLevelEffectiveDuration = staffGroupLevelEffectiveDuration;
    }
}
