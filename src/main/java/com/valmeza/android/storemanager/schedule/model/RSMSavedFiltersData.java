/*
 * Holds one saved set of schedule filters as Gson parses it: a unit id, lists of ids and of type
 * or status codes to filter by, an effective date range given as two ints, and a generated shift
 * id. The accessors come first and the annotated fields last. Every field maps to a JSON key of
 * its own name. Getters return the stored lists themselves and setters keep the passed reference,
 * so a list shared with a caller stays shared.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMSavedFiltersData implements Serializable {

    /**
     * Leaves every list null and every int 0. A key missing from the JSON stays that way, so
     * callers reading a list must allow for null.
     */
    public RSMSavedFiltersData() {

    }

    public List<String> getAssociateTypes() {
        return associateTypes;
    }

    public List<String> getAvailabilityStatus() {
        return availabilityStatus;
    }

    public List<String> getDepartmentIds() {
        return departmentIds;
    }

    /**
     * The dates are plain ints, not date objects. The class does no range or order check, so an
     * end before the start is kept as given.
     */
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

    public List<String> getJobTypes() {
        return jobTypes;
    }

    /**
     * Person ids are numbers here, while selectedPersonIds below holds strings, so the two lists
     * cannot be compared element by element without converting one side.
     */
    public List<Integer> getPersonIds() {
        return personIds;
    }

    public List<String> getScheduleStatus() {
        return scheduleStatus;
    }

    public List<String> getSelectedPersonIds() {
        return selectedPersonIds;
    }

    public List<String> getStaffGroupIds() {
        return staffGroupIds;
    }

    public List<String> getTaskFilterTypes() {
        return taskFilterTypes;
    }

    /**
     * Task ids are Integers as well, so a JSON number too large for an int fails to parse.
     */
    public List<Integer> getTaskIds() {
        return taskIds;
    }

    public String getUnitId() {
        return unitId;
    }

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

    public void setJobTypes(List<String> jobTypes) {
        this.jobTypes = jobTypes;
    }

    public void setPersonIds(List<Integer> personIds) {
        this.personIds = personIds;
    }

    public void setScheduleStatus(List<String> scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public void setSelectedPersonIds(List<String> selectedPersonIds) {
        this.selectedPersonIds = selectedPersonIds;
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

    /**
     * The fields are package-private, so classes in this package can set them directly without
     * going through the setters.
     */
    @SerializedName("associateTypes")
    List<String> associateTypes;

    @SerializedName("availabilityStatus")
    List<String> availabilityStatus;

    @SerializedName("departmentIds")
    List<String> departmentIds;

    @SerializedName("effectiveEndDate")
    int effectiveEndDate;

    @SerializedName("effectiveStartDate")
    int effectiveStartDate;

    @SerializedName("genShiftId")
    int genShiftId;

    @SerializedName("jobEligibilityTypes")
    List<String> jobEligibilityTypes;

    @SerializedName("jobTypes")
    List<String> jobTypes;

    @SerializedName("personIds")
    List<Integer> personIds;

    @SerializedName("scheduleStatus")
    List<String> scheduleStatus;

    @SerializedName("selectedPersonIds")
    List<String> selectedPersonIds;

    @SerializedName("staffGroupIds")
    List<String> staffGroupIds;

    @SerializedName("taskFilterTypes")
    List<String> taskFilterTypes;

    @SerializedName("taskIds")
    List<Integer> taskIds;

    /**
     * This is the only single-valued string in the filter; every other identifier is held in a
     * list.
     */
    @SerializedName("unitId")
    String unitId;

}
