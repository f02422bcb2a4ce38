/*
 * Mutable Gson model of one task in a post body, with each field written under the key in its
 * SerializedName annotation. There is no constructor, so an instance starts with null strings and
 * zero ints. Callers fill it through the setters before serialization, and the getters read the
 * same fields back.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

public class RSMTaskPostData {

    /**
     * Left null unless set. By default Gson leaves null fields out, so an unset activityType or
     * staffGroupId is missing from the JSON rather than sent as null.
     */
    @SerializedName("activityType")
    String activityType;
    /**
     * The int fields are always written, so an unset one is sent as 0, the same as a real zero.
     */
    @SerializedName("duration")
    int duration;
    @SerializedName("projectSkey")
    int projectSkey;
    @SerializedName("rolePreference")
    int rolePreference;
    @SerializedName("staffGroupId")
    String staffGroupId;
    @SerializedName("startTime")
    int startTime;
    @SerializedName("taskId")
    int taskId;
    @SerializedName("taskSkey")
    int taskSkey;

    public String getActivityType() {
        return activityType;
    }

    public int getDuration() {
        return duration;
    }

    public int getProjectSkey() {
        return projectSkey;
    }

    public int getRolePreference() {
        return rolePreference;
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

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setProjectSkey(int projectSkey) {
        this.projectSkey = projectSkey;
    }

    public void setRolePreference(int rolePreference) {
        this.rolePreference = rolePreference;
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
}
