/*
 * Holds one schedule entry that conflicts with a request, and is delivered in lists to
 * RSMConflictsListener.getConflictsDataForRequests. Gson builds it from JSON, and each annotated
 * field takes its key from @SerializedName. Beyond the JSON fields, it can also carry an event
 * flag, an event name and an end date. Every accessor reads or writes its field directly, with no
 * checks and no copies, so list and map values are shared with whoever passed them in or read
 * them.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fields typed int or boolean keep 0 or false when the JSON leaves a key out or sends null, so a
 * zero here can mean the value is missing rather than that it is really zero.
 */
public class RSMConflictsRequestData extends RSMResponseData {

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
    /**
     * Held as an int, while RSMRequestListener.getConflictsDataForRequests takes iterationType as
     * a String, so passing this value back into that call needs a conversion.
     */
    @SerializedName("iterationType")
    private int iterationType;
    @SerializedName("noteCount")
    private int noteCount;
    @SerializedName("numOfResponses")
    private int numOfResponses;
    @SerializedName("preassignmentShift")
    private boolean preassignmentShift;
    /**
     * requestNo, shiftSeqNo and genShiftId are ints that match the int parameters of
     * getConflictsDataForRequests.
     */
    @SerializedName("requestNo")
    private int requestNo;
    /**
     * Typed String here, while RSMOpenShiftDetailsData reads the same shiftLock key as an Object.
     */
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
     * Keyed by string with Integer values that can be null, so unboxing a value read from this map
     * needs a null check; the whole map is null when the key is absent.
     */
    @SerializedName("staffGroupLevelEffectiveDuration")
    private Map<String, Integer> staffGroupLevelEffectiveDuration;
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
     * The JSON key wtasks lands in this field, which is why its accessors are getmSchTaskData and
     * setmSchTaskData rather than names built from the key.
     */
    @SerializedName("wtasks")
    private ArrayList<RSMScheduleTaskData> mSchTaskData;
    private boolean isEvent;
    private String eventName;
    private int endDate;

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

    /**
     * Returns 0 when endDate was never filled, and callers cannot tell that apart from a real
     * value of 0.
     */
    public int getEndDate() {
        return endDate;
    }

    public String getEssRequestType() {
        return essRequestType;
    }

    public String getEventName() {
        return eventName;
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
     * Returns the stored map itself, so changes made through it alter this object.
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
     * Returns the stored list itself, not a copy, and returns null when wtasks was absent.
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

    /**
     * Getter for the isEvent field; because the boolean field is named isEvent, the accessor pair
     * is isEvent and setEvent.
     */
    public boolean isEvent() {
        return isEvent;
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

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public void setEssRequestType(String essRequestType) {
        this.essRequestType = essRequestType;
    }

    /**
     * Writes the event parameter to isEvent and changes nothing else, so eventName and endDate
     * have to be set separately.
     */
    public void setEvent(boolean event) {
        isEvent = event;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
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
     * Stores the caller's map reference, so later edits made by the caller are visible here.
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
     * Stores the caller's list reference, so replacing or changing that list changes what
     * getmSchTaskData returns.
     */
    public void setmSchTaskData(ArrayList<RSMScheduleTaskData> mSchTaskData) {
        this.mSchTaskData = mSchTaskData;
    }
}
