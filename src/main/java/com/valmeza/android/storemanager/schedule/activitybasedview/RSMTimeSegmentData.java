/*
 * Holds one task time segment as a plain data object that Gson fills from JSON or writes to it.
 * Each field has a getter and a setter, with no checks and no derived values. Nothing here ties
 * startTime, endTime and duration together, so callers must keep them consistent themselves.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * As a Serializable class, every field must stay serializable; today all of them are int, boolean
 * or String.
 */
public class RSMTimeSegmentData implements Serializable {

    @SerializedName("taskId")
    private int taskId;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("duration")
    private int duration;
    @SerializedName("assignedTo")
    private int assignedTo;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("departmentId")
    private String departmentId;
    @SerializedName("assignToShortName")
    private String assignToShortName;
    @SerializedName("hasAlert")
    private boolean hasAlert;

    /**
     * Gson creates instances through this no-argument constructor and then sets the fields. Any
     * field missing from the JSON keeps its default of 0, false or null.
     */
    public RSMTimeSegmentData() {
    }

    public int getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(int assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getAssignToShortName() {
        return assignToShortName;
    }

    public void setAssignToShortName(String assignToShortName) {
        this.assignToShortName = assignToShortName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public boolean isHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }
}
