/*
 * Holds one shift record that Gson reads from JSON and that Java serialization can carry between
 * components. Each field is bound to a JSON key by its annotation, so a key missing from the
 * payload leaves the field at its Java default: 0, false or null. The copy constructor copies
 * every field. compareTo orders shifts by start time alone, so a list of these objects can be put
 * into start-time order with Collections.sort. Getters and setters read and write the fields
 * directly and check nothing.
 */
package com.valmeza.android.storemanager.schedule.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape, and adding or
 * removing a field makes earlier serialized copies fail to read back. Every object reachable
 * through the task list and the map must be serializable as well.
 */
public class RSMScheduleShiftsData implements Serializable, Comparable<RSMScheduleShiftsData> {
    /**
     * Each annotation string is the JSON key Gson uses. Renaming the Java field keeps the mapping,
     * but changing the string breaks it. An int such as this one reads as 0 when its key is
     * absent.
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
     * duration and effectiveDuration come from separate keys, and nothing here derives one from
     * the other.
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
     * The JSON key is wtasks, not the field name. The list stays null when that key is absent, so
     * readers must handle null as well as an empty list.
     */
    @SerializedName("wtasks")
    private ArrayList<RSMScheduleTaskData> mSchTaskData;
    /**
     * Keys are the JSON object's property names and values are its numbers. A JSON null value
     * becomes a null Integer, which throws NullPointerException if it is unboxed to int.
     */
    @SerializedName("staffGroupLevelEffectiveDuration")
    private Map<String, Integer> staffGroupLevelEffectiveDuration;

    /**
     * Assigns all 28 fields from the source, so a field added to the class must be added here too,
     * or copies leave it at its default. The copy and the source share the same task list and map
     * objects, so adding a task to one list changes both. A null argument throws
     * NullPointerException on the first read.
     */
    public RSMScheduleShiftsData(RSMScheduleShiftsData scheduleShiftsData) {
        staffGroupId = scheduleShiftsData.staffGroupId;
        startDate = scheduleShiftsData.startDate;
        startDateSkey = scheduleShiftsData.startDateSkey;
        startTime = scheduleShiftsData.startTime;
        duration = scheduleShiftsData.duration;
        assignedTo = scheduleShiftsData.assignedTo;
        shiftLock = scheduleShiftsData.shiftLock;
        applyBreakRules = scheduleShiftsData.applyBreakRules;
        shiftSource = scheduleShiftsData.shiftSource;
        mSchTaskData = scheduleShiftsData.mSchTaskData;
        dedicated = scheduleShiftsData.dedicated;
        unitSkey = scheduleShiftsData.unitSkey;
        genShiftId = scheduleShiftsData.genShiftId;
        weekInd = scheduleShiftsData.weekInd;
        iterationType = scheduleShiftsData.iterationType;
        shiftSeqNo = scheduleShiftsData.shiftSeqNo;
        alertCount = scheduleShiftsData.alertCount;
        noteCount = scheduleShiftsData.noteCount;
        unitId = scheduleShiftsData.unitId;
        effectiveDuration = scheduleShiftsData.effectiveDuration;
        essRequestType = scheduleShiftsData.essRequestType;
        requestNo = scheduleShiftsData.requestNo;
        numOfResponses = scheduleShiftsData.numOfResponses;
        staffGroupLevelEffectiveDuration = scheduleShiftsData.staffGroupLevelEffectiveDuration;
        effectiveStaffGroupId = scheduleShiftsData.effectiveStaffGroupId;
        preassignmentShift = scheduleShiftsData.preassignmentShift;
        shiftTradingStatus = scheduleShiftsData.shiftTradingStatus;
        effectiveTaskId = scheduleShiftsData.effectiveTaskId;
    }

    /**
     * Leaves every field at its default. Gson uses a no-argument constructor when one exists, and
     * callers can fill the fields through the setters.
     */
    public RSMScheduleShiftsData() {
    }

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
     * Returns the stored map itself, so edits made through it show up here and in any copy that
     * shares it.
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
     * Returns the live list, or null if the JSON had no wtasks key.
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

    /**
     * Sorts ascending by startTime only. For 900 against 1300 the result is negative, so the 900
     * shift sorts first. Shifts with equal start times compare as 0 whatever their other fields
     * hold, so a TreeSet of these keeps only one shift per start time.
     */
    @Override
    public int compareTo(@NonNull RSMScheduleShiftsData scheduleShiftsData) {
        // A null argument returns 0, meaning equal, instead of throwing. @NonNull is only a
        // build-time hint and does not stop a null at run time.
        if(scheduleShiftsData == null)
            return 0;
        // Integer.compareTo gives the sign directly, so it cannot overflow for large or negative
        // start times the way subtracting the two ints could.
        return Integer.valueOf(startTime).compareTo(scheduleShiftsData.startTime);
    }
}
