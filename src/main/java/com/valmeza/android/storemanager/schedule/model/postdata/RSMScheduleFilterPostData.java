/*
 * Collects the criteria for a schedule query, namely lists of types, statuses and ids plus a date
 * range, a generated-shift id and a unit id, for Gson to write as JSON under the annotated keys.
 * Callers fill it through setters, and nothing is computed or checked. The lists start null, and
 * with Gson's default settings null fields are left out of the output, so only the lists that were
 * set reach the JSON.
 */
package com.valmeza.android.storemanager.schedule.model.postdata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RSMScheduleFilterPostData {
    
    /**
     * Fields are package-private, so classes in this package can read and write them directly,
     * bypassing the accessors.
     */
    @SerializedName("associateTypes")
    List<String> associateTypes = null;

    @SerializedName("availabilityStatus")
    List<String> availabilityStatus = null;

    @SerializedName("departmentIds")
    List<String> departmentIds = null;

    /**
     * The two dates and genShiftId are ints, so an unset one is written as 0 rather than omitted,
     * unlike the null lists.
     */
    @SerializedName("effectiveEndDate")
    int effectiveEndDate;

    @SerializedName("effectiveStartDate")
    int effectiveStartDate;

    @SerializedName("genShiftId")
    int genShiftId;

    @SerializedName("jobEligibilityTypes")
    List<String> jobEligibilityTypes = null;

    @SerializedName("scheduleStatus")
    List<String> scheduleStatus = null;

    @SerializedName("staffGroupIds")
    List<String> staffGroupIds = null;

    @SerializedName("taskFilterTypes")
    List<String> taskFilterTypes = null;

    /**
     * The only list of Integer; the other lists carry String values even where they hold ids.
     */
    @SerializedName("taskIds")
    List<Integer> taskIds = null;

    @SerializedName("unitId")
    String unitId;

    /**
     * Getters return the stored list itself, so changing the returned list changes this filter.
     */
    public List<String> getAssociateTypes() {
        return associateTypes;
    }

    public List<String> getAvailabilityStatus() {
        return availabilityStatus;
    }

    public List<String> getDepartmentIds() {
        return departmentIds;
    }

    public int getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public int getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public List<String> getJobEligibilityTypes() {
        return jobEligibilityTypes;
    }

    public List<String> getScheduleStatus() {
        return scheduleStatus;
    }

    public List<String> getStaffGroupIds() {
        return staffGroupIds;
    }

    public List<String> getTaskFilterTypes() {
        return taskFilterTypes;
    }

    public List<Integer> getTaskIds() {
        return taskIds;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Setters keep the caller's list reference, not a copy, so later edits to that list still show
     * up when the object is serialized.
     */
    public void setAssociateTypes(List<String> associateTypes) {
        this.associateTypes = associateTypes;
    }

    public void setAvailabilityStatus(List<String> availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public void setDepartmentIds(List<String> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setEffectiveEndDate(int effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setEffectiveStartDate(int effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setJobEligibilityTypes(List<String> jobEligibilityTypes) {
        this.jobEligibilityTypes = jobEligibilityTypes;
    }

    public void setScheduleStatus(List<String> scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setStaffGroupIds(List<String> staffGroupIds) {
        this.staffGroupIds = staffGroupIds;
    }

    public void setTaskFilterTypes(List<String> taskFilterTypes) {
        this.taskFilterTypes = taskFilterTypes;
    }

    public void setTaskIds(List<Integer> taskIds) {
        this.taskIds = taskIds;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
