/*
 * Holds one task entry parsed from JSON by Gson, the element type of the schedule model's task
 * list. Each field is bound to the key named in its @SerializedName annotation. Unlike the other
 * models, it doesn't extend RSMResponseData. It adds a copy constructor that duplicates every
 * field, so a caller can edit a copy without touching the original. Getters and setters read and
 * write the fields directly.
 */
package com.valmeza.android.storemanager.associatedetails.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMScheduleTaskData implements Serializable {

    @SerializedName("taskId")
    private int taskId;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("duration")
    private int duration;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("rolePreference")
    private int rolePreference;
    @SerializedName("taskSkey")
    private int taskSkey;
    @SerializedName("projectSkey")
    private int projectSkey;
    @SerializedName("unitSkey")
    private int unitSkey;
    @SerializedName("genShiftId")
    private int genShiftId;
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    @SerializedName("weekInd")
    private int weekInd;
    @SerializedName("iterationType")
    private int iterationType;

    /**
     * Declaring the copy constructor removes Java's implicit no-argument constructor, so this one
     * is written out. Gson and any code that builds an empty instance rely on it.
     */
    public RSMScheduleTaskData() {
    }


    public int getTaskId() {
        return taskId;
    }

    public String getActivityType() {
        return activityType;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Setting staffGroupId changes only this instance, so a copied task can take a new value
     * without affecting the task it was copied from.
     */
    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public int getRolePreference() {
        return rolePreference;
    }

    public int getTaskSkey() {
        return taskSkey;
    }

    public int getProjectSkey() {
        return projectSkey;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public int getWeekInd() {
        return weekInd;
    }

    public int getIterationType() {
        return iterationType;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRolePreference(int rolePreference) {
        this.rolePreference = rolePreference;
    }

    public void setTaskSkey(int taskSkey) {
        this.taskSkey = taskSkey;
    }

    public void setProjectSkey(int projectSkey) {
        this.projectSkey = projectSkey;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    // Copy constructor
    public RSMScheduleTaskData(RSMScheduleTaskData data) {
        // Copies all thirteen fields. Each one is a primitive or an immutable String, so the new
        // object shares no mutable state with data. Any field added to the class must be copied
        // here too, or copies leave it at its default. Passing null throws NullPointerException at
        // this first read.
        taskId = data.taskId;
        activityType = data.activityType;
        startTime = data.startTime;
        duration = data.duration;
        staffGroupId = data.staffGroupId;
        rolePreference = data.rolePreference;
        taskSkey = data.taskSkey;
        projectSkey = data.projectSkey;
        unitSkey = data.unitSkey;
        genShiftId = data.genShiftId;
        shiftSeqNo = data.shiftSeqNo;
        weekInd = data.weekInd;
        iterationType = data.iterationType;
    }
}
