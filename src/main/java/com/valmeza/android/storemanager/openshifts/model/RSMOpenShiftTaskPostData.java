/*
 * Serializable Gson body for one task inside an open-shift request, where each field is written
 * under the JSON key named in its annotation. RSMAddOpenShiftPostData carries a list of these.
 */
package com.valmeza.android.storemanager.openshifts.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMOpenShiftTaskPostData implements Serializable {

    /**
     * The only reference-typed field here; when left null it is omitted from the JSON under Gson's
     * default settings.
     */
    @SerializedName("activityType")
    String activityType;

    /**
     * This field and the other int fields are primitives, so any value never set is still written
     * as 0 rather than left out, which the receiver cannot tell apart from a real 0.
     */
    @SerializedName("duration")
    int duration;

    @SerializedName("projectSkey")
    int projectSkey;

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
