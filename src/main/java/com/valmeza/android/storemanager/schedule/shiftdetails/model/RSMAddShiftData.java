/*
 * Carries one shift activity as a Gson-mapped, Java-serializable bean with sixteen fields, twelve
 * ints and four strings, each tied to a JSON key by @SerializedName. A caller either starts from
 * the empty constructor and fills fields through setters, or passes every value at once to the
 * sixteen-argument constructor. Getters return exactly what was stored, and nothing here converts,
 * derives or checks any value.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is an int or a String, so ObjectOutputStream can write an instance with no extra
 * serialization code.
 */
public class RSMAddShiftData implements Serializable {

    /**
     * String fields start null when the empty constructor is used; Gson leaves null fields out of
     * the JSON it writes unless its instance is set to serialize nulls.
     */
    @SerializedName("activityType") private String activityType;
    /**
     * startTime, endTime and duration are stored independently; no setter or constructor checks
     * that they agree, so a caller changing one must update the others itself.
     */
    @SerializedName("startTime") private int startTime;
    @SerializedName("endTime") private int endTime;
    @SerializedName("duration") private int duration;
    @SerializedName("staffGroupId") private String staffGroupId;
    @SerializedName("rolePreference") private int rolePreference;
    @SerializedName("taskSkey") private int taskSkey;
    @SerializedName("projectSkey") private int projectSkey;

    @SerializedName("unitSkey") private int unitSkey;
    @SerializedName("genShiftId") private int genShiftId;
    @SerializedName("shiftSeqNo") private int shiftSeqNo;
    @SerializedName("weekInd") private int weekInd;
    @SerializedName("iterationType") private int iterationType;
    @SerializedName("unitId") private String unitId;
    @SerializedName("taskName") private String taskName;





    public String getActivityType() {
        return activityType;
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

    public int getIterationType() {
        return iterationType;
    }

    public int getProjectSkey() {
        return projectSkey;
    }

    public int getRolePreference() {
        return rolePreference;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTaskSkey() {
        return taskSkey;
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

    public void setActivityType(String activityType) {
        this.activityType = activityType;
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

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setProjectSkey(int projectSkey) {
        this.projectSkey = projectSkey;
    }

    public void setRolePreference(int rolePreference) {
        this.rolePreference = rolePreference;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTaskSkey(int taskSkey) {
        this.taskSkey = taskSkey;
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
     * Leaves every int at 0 and every String null; Gson can create instances through this
     * constructor before filling fields from JSON.
     */
    public RSMAddShiftData() {
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Declared below the methods, yet Gson and Java serialization treat it like any other field,
     * and Gson writes it under the key taskId.
     */
    @SerializedName("taskId") private int taskId;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * The parameter order starts with taskId and then follows the field order from activityType to
     * taskName. Twelve of the sixteen parameters are ints, so passing, say, endTime where
     * startTime belongs still compiles and silently stores swapped times.
     */
    public RSMAddShiftData(int taskId, String activityType, int startTime, int endTime, int duration, String staffGroupId, int rolePreference, int taskSkey, int projectSkey, int unitSkey, int genShiftId, int shiftSeqNo, int weekInd, int iterationType, String unitId, String taskName) {
        this.taskId = taskId;
        this.activityType = activityType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.staffGroupId = staffGroupId;
        this.rolePreference = rolePreference;
        this.taskSkey = taskSkey;
        this.projectSkey = projectSkey;
        this.unitSkey = unitSkey;
        this.genShiftId = genShiftId;
        this.shiftSeqNo = shiftSeqNo;
        this.weekInd = weekInd;
        this.iterationType = iterationType;
        this.unitId = unitId;
        this.taskName = taskName;
    }

}
