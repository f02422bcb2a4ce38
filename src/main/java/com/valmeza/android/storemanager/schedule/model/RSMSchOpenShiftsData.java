/*
 * Maps one open-shift request from the server's JSON onto fields through Gson's @SerializedName
 * keys, with plain getters and setters and no logic of its own. Several keys whose shape the class
 * does not fix are typed as Object, so Gson fills them with whatever generic value the JSON holds.
 * The shift's tasks arrive as a list of RSMOpenShiftTaskListData. Implementing Serializable lets
 * an instance travel through Java serialization, which succeeds only if the runtime values in the
 * Object fields and the task list are serializable too.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.postdata.RSMOpenShiftTaskListData;

import java.io.Serializable;
import java.util.List;

public class RSMSchOpenShiftsData implements Serializable {

    /**
     * Typed as Object, so Gson builds a generic value: a string becomes String, and a number
     * becomes Double even when whole (5 arrives as 5.0). True or false becomes Boolean, an object
     * becomes a map and an array a list. Callers must check the type before casting.
     */
    @SerializedName("actionFlag")
    private Object actionFlag;
    @SerializedName("approverNotes")
    private Object approverNotes;
    @SerializedName("cloneTaskList")
    private Object cloneTaskList;
    @SerializedName("duration")
    private int duration;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("genShiftId")
    private int genShiftId;
    @SerializedName("isDerived")
    private Object isDerived;
    @SerializedName("iterationType")
    private int iterationType;
    /**
     * This field is long, unlike the int time fields, so values above 2147483647 parse here.
     * startTime, endTime and shiftDate fail the parse on any value outside the int range or with a
     * fraction.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;
    @SerializedName("loggedInUserResponseObj")
    private Object loggedInUserResponseObj;
    @SerializedName("numResponses")
    private int numResponses;
    @SerializedName("requestDate")
    private long requestDate;
    @SerializedName("requestDetails")
    private Object requestDetails;
    @SerializedName("requestNo")
    private int requestNo;
    @SerializedName("requestStatus")
    private String requestStatus;
    @SerializedName("requestType")
    private String requestType;
    @SerializedName("requestorId")
    private int requestorId;
    @SerializedName("requestorName")
    private String requestorName;
    @SerializedName("requestorNotes")
    private Object requestorNotes;
    @SerializedName("shiftDate")
    private int shiftDate;
    @SerializedName("shiftDateSkey")
    private int shiftDateSkey;
    @SerializedName("shiftNoteCount")
    private int shiftNoteCount;
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    @SerializedName("staffGrpId")
    private String staffGrpId;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitSkey")
    private int unitSkey;
    @SerializedName("weekInd")
    private int weekInd;

    /**
     * The explicit null matches the default. A missing or null taskList key leaves it null rather
     * than empty, so callers of getTaskList need a null check.
     */
    @SerializedName("taskList")
    private List<RSMOpenShiftTaskListData> taskList = null;

    public Object getActionFlag() {
        return actionFlag;
    }

    public Object getApproverNotes() {
        return approverNotes;
    }

    public Object getCloneTaskList() {
        return cloneTaskList;
    }

    public int getDuration() {
        return duration;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    /**
     * Despite the name, this returns an Object, not a boolean. A JSON true yields Boolean.TRUE,
     * while a quoted "true" yields a String, so comparisons must handle both.
     */
    public Object getIsDerived() {
        return isDerived;
    }

    public int getIterationType() {
        return iterationType;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Object getLoggedInUserResponseObj() {
        return loggedInUserResponseObj;
    }

    public int getNumResponses() {
        return numResponses;
    }

    public long getRequestDate() {
        return requestDate;
    }

    public Object getRequestDetails() {
        return requestDetails;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getRequestType() {
        return requestType;
    }

    public int getRequestorId() {
        return requestorId;
    }

    public String getRequestorName() {
        return requestorName;
    }

    public Object getRequestorNotes() {
        return requestorNotes;
    }

    public int getShiftDate() {
        return shiftDate;
    }

    public int getShiftDateSkey() {
        return shiftDateSkey;
    }

    public int getShiftNoteCount() {
        return shiftNoteCount;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public String getStaffGrpId() {
        return staffGrpId;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Returns the live list, so edits by the caller change this shift's tasks.
     */
    public List<RSMOpenShiftTaskListData> getTaskList() {
        return taskList;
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

    public void setActionFlag(Object actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setApproverNotes(Object approverNotes) {
        this.approverNotes = approverNotes;
    }

    public void setCloneTaskList(Object cloneTaskList) {
        this.cloneTaskList = cloneTaskList;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setIsDerived(Object isDerived) {
        this.isDerived = isDerived;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Any object may be stored here. When serializing, Gson writes it out using the adapter for
     * its runtime type, not for the declared Object type.
     */
    public void setLoggedInUserResponseObj(Object loggedInUserResponseObj) {
        this.loggedInUserResponseObj = loggedInUserResponseObj;
    }

    public void setNumResponses(int numResponses) {
        this.numResponses = numResponses;
    }

    public void setRequestDate(long requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestDetails(Object requestDetails) {
        this.requestDetails = requestDetails;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRequestorId(int requestorId) {
        this.requestorId = requestorId;
    }

    public void setRequestorName(String requestorName) {
        this.requestorName = requestorName;
    }

    public void setRequestorNotes(Object requestorNotes) {
        this.requestorNotes = requestorNotes;
    }

    public void setShiftDate(int shiftDate) {
        this.shiftDate = shiftDate;
    }

    public void setShiftDateSkey(int shiftDateSkey) {
        this.shiftDateSkey = shiftDateSkey;
    }

    public void setShiftNoteCount(int shiftNoteCount) {
        this.shiftNoteCount = shiftNoteCount;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setStaffGrpId(String staffGrpId) {
        this.staffGrpId = staffGrpId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the given reference without copying. Passing null restores the same state that a
     * response without a taskList key produces.
     */
    public void setTaskList(List<RSMOpenShiftTaskListData> taskList) {
        this.taskList = taskList;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    /**
     * Any int is accepted; no range check is applied to the week indicator.
     */
    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }
}
