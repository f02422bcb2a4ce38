/*
 * Gathers one workload response as Gson reads it: a keyStats object, a shift id that may be null,
 * and several String-keyed maps of task data. parentTasks maps a key to a list of Double values,
 * and childTasks adds a second String key level before the same kind of list. tasks and localTasks
 * map keys to RSMTaskListData values, and weeklyWorkloadMinsInterval maps keys to lists of task
 * graph records. The accessors pass these maps through by reference, with no copying or merging.
 */
package com.valmeza.android.storemanager.workload.models;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RSMWorkloadDataMainModel implements Serializable {

    @SerializedName("keyStats")
    private RSMSummaryForWeekData keyStats;

    /**
     * This is a boxed Integer, so it is null, not 0, when the key is absent or null in the JSON.
     */
    @SerializedName("genShiftId")
    private Integer genShiftId;

    @SerializedName("parentTasks")
    private Map<String, List<Double>> parentTasks;

    /**
     * Reading one list takes two lookups, first the outer key and then the inner key, and either
     * lookup returns null when its key is missing.
     */
    @SerializedName("childTasks")
    private Map<String, Map<String, List<Double>>> childTasks;

    @SerializedName("tasks")
    private Map<String, RSMTaskListData> tasks;

    @SerializedName("localTasks")
    private Map<String, RSMTaskListData> localTasks;

    @SerializedName("weeklyWorkloadMinsInterval")
    private Map<String, List<RSMTaskGraphData>> weeklyWorkloadMinsInterval;

    public Map<String, Map<String, List<Double>>> getChildTasks() {
        return childTasks;
    }

    public Integer getGenShiftId() {
        return genShiftId;
    }

    public RSMSummaryForWeekData getKeyStats() {
        return keyStats;
    }

    public Map<String, RSMTaskListData> getLocalTasks() {
        return localTasks;
    }

    public Map<String, List<Double>> getParentTasks() {
        return parentTasks;
    }

    public Map<String, RSMTaskListData> getTasks() {
        return tasks;
    }

    public Map<String, List<RSMTaskGraphData>> getWeeklyWorkloadMinsInterval() {
        return weeklyWorkloadMinsInterval;
    }

    public void setChildTasks(Map<String, Map<String, List<Double>>> childTasks) {
        this.childTasks = childTasks;
    }

    public void setGenShiftId(Integer genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setKeyStats(RSMSummaryForWeekData keyStats) {
        this.keyStats = keyStats;
    }

    public void setLocalTasks(Map<String, RSMTaskListData> localTasks) {
        this.localTasks = localTasks;
    }

    public void setParentTasks(Map<String, List<Double>> parentTasks) {
        this.parentTasks = parentTasks;
    }

    public void setTasks(Map<String, RSMTaskListData> tasks) {
        this.tasks = tasks;
    }

    public void setWeeklyWorkloadMinsInterval(Map<String, List<RSMTaskGraphData>> weeklyWorkloadMinsInterval) {
        this.weeklyWorkloadMinsInterval = weeklyWorkloadMinsInterval;
    }
}
