/*
 * Carries one open-shift task record that Gson maps to and from JSON, each field bound to the key
 * named in its annotation, with getters and setters that store and return values unchanged.
 * Nothing checks or converts a value, so whatever the JSON or a caller supplies is exactly what
 * the next reader sees. Being Serializable, an instance can also go through Java serialization,
 * which needs every stored field value to be serializable as well.
 */
package com.valmeza.android.storemanager.schedule.model.postdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMOpenShiftTaskListData implements Serializable{

    @SerializedName("activityType")
    private String activityType;

    /**
     * Each int field stays 0 when its key is missing from the JSON, so 0 cannot be told apart from
     * an absent value.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("genShiftId")
    private int genShiftId;

    @SerializedName("iterationId")
    private int iterationId;

    @SerializedName("iterationType")
    private int iterationType;

    /**
     * Typed as Object, like the next three fields, so with Gson's default settings a JSON string
     * arrives as String, a number as Double, an object as a map and null as null; callers must
     * check the runtime type before casting.
     */
    @SerializedName("lastUpdateTime")
    private Object lastUpdateTime;

    @SerializedName("lastUpdateType")
    private Object lastUpdateType;

    @SerializedName("lastUser")
    private Object lastUser;

    @SerializedName("name")
    private Object name;

    @SerializedName("projectSkey")
    private int projectSkey;

    @SerializedName("rolePreference")
    private int rolePreference;

    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;

    /**
     * Kept as a String, unlike the int keys around it, so it is written as JSON text and must be
     * compared with equals rather than ==.
     */
    @SerializedName("staffGroupId")
    private String staffGroupId;

    @SerializedName("startTime")
    private int startTime;

    @SerializedName("taskBgColor")
    private String taskBgColor;

    @SerializedName("taskId")
    private int taskId;

    @SerializedName("taskInstance")
    private int taskInstance;

    @SerializedName("taskSkey")
    private int taskSkey;

    @SerializedName("unitSkey")
    private int unitSkey;

    @SerializedName("weekInd")
    private int weekInd;

    @SerializedName("wldIterationType")
    private int wldIterationType;

    /**
     * Setters keep the value as given, including null, with no checks.
     */
    public void setActivityType(String activityType){
        this.activityType = activityType;
    }

    public String getActivityType(){
        return activityType;
    }

    public void setDuration(int duration){
        this.duration = duration;
    }

    public int getDuration(){
        return duration;
    }

    public void setGenShiftId(int genShiftId){
        this.genShiftId = genShiftId;
    }

    public int getGenShiftId(){
        return genShiftId;
    }

    public void setIterationId(int iterationId){
        this.iterationId = iterationId;
    }

    public int getIterationId(){
        return iterationId;
    }

    public void setIterationType(int iterationType){
        this.iterationType = iterationType;
    }

    public int getIterationType(){
        return iterationType;
    }

    /**
     * Accepts any object; Java serialization of this instance throws NotSerializableException if
     * the value stored here, or in the other Object fields, is not Serializable.
     */
    public void setLastUpdateTime(Object lastUpdateTime){
        this.lastUpdateTime = lastUpdateTime;
    }

    public Object getLastUpdateTime(){
        return lastUpdateTime;
    }

    public void setLastUpdateType(Object lastUpdateType){
        this.lastUpdateType = lastUpdateType;
    }

    public Object getLastUpdateType(){
        return lastUpdateType;
    }

    public void setLastUser(Object lastUser){
        this.lastUser = lastUser;
    }

    public Object getLastUser(){
        return lastUser;
    }

    public void setName(Object name){
        this.name = name;
    }

    public Object getName(){
        return name;
    }

    public void setProjectSkey(int projectSkey){
        this.projectSkey = projectSkey;
    }

    public int getProjectSkey(){
        return projectSkey;
    }

    public void setRolePreference(int rolePreference){
        this.rolePreference = rolePreference;
    }

    public int getRolePreference(){
        return rolePreference;
    }

    public void setShiftSeqNo(int shiftSeqNo){
        this.shiftSeqNo = shiftSeqNo;
    }

    public int getShiftSeqNo(){
        return shiftSeqNo;
    }

    public void setStaffGroupId(String staffGroupId){
        this.staffGroupId = staffGroupId;
    }

    public String getStaffGroupId(){
        return staffGroupId;
    }

    public void setStartTime(int startTime){
        this.startTime = startTime;
    }

    public int getStartTime(){
        return startTime;
    }

    public void setTaskBgColor(String taskBgColor){
        this.taskBgColor = taskBgColor;
    }

    public String getTaskBgColor(){
        return taskBgColor;
    }

    public void setTaskId(int taskId){
        this.taskId = taskId;
    }

    public int getTaskId(){
        return taskId;
    }

    public void setTaskInstance(int taskInstance){
        this.taskInstance = taskInstance;
    }

    public int getTaskInstance(){
        return taskInstance;
    }

    public void setTaskSkey(int taskSkey){
        this.taskSkey = taskSkey;
    }

    public int getTaskSkey(){
        return taskSkey;
    }

    public void setUnitSkey(int unitSkey){
        this.unitSkey = unitSkey;
    }

    public int getUnitSkey(){
        return unitSkey;
    }

    public void setWeekInd(int weekInd){
        this.weekInd = weekInd;
    }

    public int getWeekInd(){
        return weekInd;
    }

    public void setWldIterationType(int wldIterationType){
        this.wldIterationType = wldIterationType;
    }

    /**
     * Like the other int getters, returns 0 when the JSON had no wldIterationType key, since Gson
     * then leaves the field at its default.
     */
    public int getWldIterationType(){
        return wldIterationType;
    }

}
