/*
 * Holds one record of task workload data that Gson fills from JSON, with each field bound to the
 * JSON key named in its annotation, and it can also be passed through Java serialization. Every
 * field has a plain getter and setter that store and return values unchanged, with no checks or
 * derived values, so callers read exactly what the JSON held.
 */
package com.valmeza.android.storemanager.workload.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTaskGraphData implements Serializable {

    /**
     * Primitive int and double fields read as 0 when their key is missing from the JSON, so an
     * explicit 0 cannot be told apart from an absent value.
     */
    @SerializedName("taskId")
    private int taskId;

    @SerializedName("deptId")
    private String deptId;

    @SerializedName("workload")
    private double workload;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    @SerializedName("unallocatedHrs")
    private int unallocatedHrs;

    @SerializedName("minCoverage")
    private double minCoverage;

    @SerializedName("intervalTime")
    private int intervalTime;

    @SerializedName("entityType")
    private String entityType;

    @SerializedName("taskDateSkey")
    private int taskDateSkey;

    @SerializedName("newStartDateSkey")
    private int newStartDateSkey;

    /**
     * Declared as Object, so with Gson's default settings the value takes whatever shape the JSON
     * has: a JSON object becomes a map, an array a list, a number a Double and a string a String.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("childTasksWorkload")
    private Object childTasksWorkload;

    public Object getChildTasksWorkload() {
        return childTasksWorkload;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEntityType() {
        return entityType;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public double getMinCoverage() {
        return minCoverage;
    }

    public int getNewStartDateSkey() {
        return newStartDateSkey;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public int getTaskDateSkey() {
        return taskDateSkey;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getUnallocatedHrs() {
        return unallocatedHrs;
    }

    public double getWorkload() {
        return workload;
    }

    public void setChildTasksWorkload(Object childTasksWorkload) {
        this.childTasksWorkload = childTasksWorkload;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setMinCoverage(double minCoverage) {
        this.minCoverage = minCoverage;
    }

    public void setNewStartDateSkey(int newStartDateSkey) {
        this.newStartDateSkey = newStartDateSkey;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setTaskDateSkey(int taskDateSkey) {
        this.taskDateSkey = taskDateSkey;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setUnallocatedHrs(int unallocatedHrs) {
        this.unallocatedHrs = unallocatedHrs;
    }

    public void setWorkload(double workload) {
        this.workload = workload;
    }
}
