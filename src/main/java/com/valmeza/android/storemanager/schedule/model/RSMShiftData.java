/*
 * Holds one shift record parsed by Gson, with each field tied to the JSON key in its annotation
 * and read or written through unchecked getters and setters. Unlike the other models in this
 * package, it does not implement Serializable. Java serialization cannot write it, and a
 * serializable object that holds one in a non-null, non-transient field fails with
 * NotSerializableException when written.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

public class RSMShiftData {
    @SerializedName("activityType")
    private String activityType;
    /**
     * duration and shiftDuration, like startTime and shiftStartTime, come from different keys and
     * are stored independently, so setting one never updates the other.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("genShiftId")
    private int genShiftId;
    @SerializedName("iterationType")
    private int iterationType;
    @SerializedName("projectSkey")
    private int projectSkey;
    @SerializedName("rolePreference")
    private int rolePreference;
    @SerializedName("shiftDuration")
    private int shiftDuration;
    /**
     * Every numeric field is a primitive int, so an absent key gives 0 rather than null.
     */
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    @SerializedName("shiftStartTime")
    private int shiftStartTime;
    /**
     * The only String fields are activityType and staffGroupId, and a missing key leaves them
     * null.
     */
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("startTime")
    private int startTime;
    /**
     * taskId is an int, so Gson throws JsonSyntaxException if the payload sends a non-numeric
     * string for it.
     */
    @SerializedName("taskId")
    private int taskId;
    @SerializedName("taskSkey")
    private int taskSkey;
    @SerializedName("unitSkey")
    private int unitSkey;
    @SerializedName("weekInd")
    private int weekInd;

    public String getActivityType() {
        return activityType;
    }

    public int getDuration() {
        return duration;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public int getIterationType() {
        return iterationType;
    }

    public int getProjectSkey() {
        return projectSkey;
    }

    public int getRolePreference() {
        return rolePreference;
    }

    public int getShiftDuration() {
        return shiftDuration;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public int getShiftStartTime() {
        return shiftStartTime;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskSkey() {
        return taskSkey;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public int getWeekInd() {
        return weekInd;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setProjectSkey(int projectSkey) {
        this.projectSkey = projectSkey;
    }

    public void setRolePreference(int rolePreference) {
        this.rolePreference = rolePreference;
    }

    public void setShiftDuration(int shiftDuration) {
        this.shiftDuration = shiftDuration;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setShiftStartTime(int shiftStartTime) {
        this.shiftStartTime = shiftStartTime;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskSkey(int taskSkey) {
        this.taskSkey = taskSkey;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }
}
