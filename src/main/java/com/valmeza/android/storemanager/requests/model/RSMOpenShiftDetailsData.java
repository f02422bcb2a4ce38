/*
 * Describes an open shift as parsed by Gson from @SerializedName keys, including its task list
 * under wtasks. Every scalar field uses a wrapper type, so each one stays null when its key is
 * missing and must be null-checked before unboxing. It implements Serializable and, unlike
 * RSMConflictsRequestData, RSMLeaveBalanceData and RSMOthersReqData, does not extend
 * RSMResponseData.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.associatedetails.model.RSMScheduleTaskData;

import java.io.Serializable;
import java.util.List;

public class RSMOpenShiftDetailsData implements Serializable
{

    @SerializedName("applyBreakRules")
    private Boolean applyBreakRules;
    @SerializedName("assignedTo")
    private Integer assignedTo;
    @SerializedName("dedicated")
    private Boolean dedicated;
    @SerializedName("duration")
    private Integer duration;
    /**
     * Typed Object, so Gson stores whatever JSON type arrives, such as a Double for numbers, a
     * String or a map; RSMConflictsRequestData reads the same key as a String.
     */
    @SerializedName("shiftLock")
    private Object shiftLock;
    @SerializedName("shiftSource")
    private String shiftSource;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("startDate")
    private Integer startDate;
    @SerializedName("startDateSkey")
    private Integer startDateSkey;
    @SerializedName("startTime")
    private Integer startTime;
    /**
     * Set explicitly to null, which matches the default. It stays null when wtasks is absent, so
     * callers must check it before iterating.
     */
    @SerializedName("wtasks")
    private List<RSMScheduleTaskData> wtasks = null;

    /**
     * Returns a Boolean that may be null; using it directly in an if condition unboxes it and
     * throws NullPointerException when it is null.
     */
    public Boolean getApplyBreakRules() {
        return applyBreakRules;
    }

    public Integer getAssignedTo() {
        return assignedTo;
    }

    public Boolean getDedicated() {
        return dedicated;
    }

    public Integer getDuration() {
        return duration;
    }

    public Object getShiftLock() {
        return shiftLock;
    }

    public String getShiftSource() {
        return shiftSource;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public Integer getStartDate() {
        return startDate;
    }

    public Integer getStartDateSkey() {
        return startDateSkey;
    }

    public Integer getStartTime() {
        return startTime;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<RSMScheduleTaskData> getWtasks() {
        return wtasks;
    }

    public void setApplyBreakRules(Boolean applyBreakRules) {
        this.applyBreakRules = applyBreakRules;
    }

    public void setAssignedTo(Integer assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setDedicated(Boolean dedicated) {
        this.dedicated = dedicated;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setShiftLock(Object shiftLock) {
        this.shiftLock = shiftLock;
    }

    public void setShiftSource(String shiftSource) {
        this.shiftSource = shiftSource;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    public void setStartDateSkey(Integer startDateSkey) {
        this.startDateSkey = startDateSkey;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setWtasks(List<RSMScheduleTaskData> wtasks) {
        this.wtasks = wtasks;
    }

}
