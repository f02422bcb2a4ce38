/*
 * Holds one task's details with non-null starting values, so a new instance can be read without
 * null checks: strings start as "", counts as 0, auto-assignment as true and both id lists as
 * fresh empty ArrayLists. The class keeps its implicit no-argument constructor, so Gson runs these
 * initializers before filling fields and keys missing from the JSON keep their defaults. Getters
 * hand back the stored references and setters replace them unchecked, so a setter given null
 * undoes the default.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RSMLocalTaskDetailsDisplayData implements Serializable {

    @SerializedName("effDate")
    private String effDate = "";

    @SerializedName("endDate")
    private String endDate = "";

    /**
     * notes alone has no initializer. It starts as null and stays null when its JSON key is
     * absent.
     */
    @SerializedName("notes")
    private String notes;

    /*
     * Task name
     * */
    @SerializedName("taskName")
    private String taskName = "";

    @SerializedName("shortName")
    private String shortName = "";

    /**
     * Primitive int fields never hold null: an absent key or an explicit JSON null leaves 0, and a
     * fractional number fails the Gson parse.
     */
    @SerializedName("noOfAssociateRequired")
    private int noOfAssociateRequired = 0;

    @SerializedName("startTime")
    private String startTime = "";

    @SerializedName("duration")
    private int duration = 0;

    @SerializedName("deptId")
    private String deptId = "";

    @SerializedName("deptName")
    private String deptName = "";

    @SerializedName("staffGroupId")
    private String staffGroupId = "";

    @SerializedName("staffGroupName")
    private String staffGroupName = "";

    /**
     * The field keeps the is prefix, so the JSON key is isAutoAssign while the accessors are
     * isAutoAssign() and setAutoAssign(boolean). Because it starts as true, input without this key
     * turns auto-assignment on.
     */
    @SerializedName("isAutoAssign")
    private boolean isAutoAssign = true;

    /**
     * Each instance gets its own list, so adding to the list returned by getSelectedDays() changes
     * only this object. An explicit JSON null for this key replaces the list with null.
     */
    @SerializedName("selectedDays")
    private List<Integer> selectedDays = new ArrayList<>();

    @SerializedName("selectedPersonIds")
    private List<Integer> selectedPersonIds = new ArrayList<>();

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getDuration() {
        return duration;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getNoOfAssociateRequired() {
        return noOfAssociateRequired;
    }

    public String getNotes() {
        return notes;
    }

    public List<Integer> getSelectedDays() {
        return selectedDays;
    }

    public List<Integer> getSelectedPersonIds() {
        return selectedPersonIds;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getStaffGroupName() {
        return staffGroupName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public boolean isAutoAssign() {
        return isAutoAssign;
    }

    public void setAutoAssign(boolean autoAssign) {
        isAutoAssign = autoAssign;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNoOfAssociateRequired(int noOfAssociateRequired) {
        this.noOfAssociateRequired = noOfAssociateRequired;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSelectedDays(List<Integer> selectedDays) {
        this.selectedDays = selectedDays;
    }

    public void setSelectedPersonIds(List<Integer> selectedPersonIds) {
        this.selectedPersonIds = selectedPersonIds;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStaffGroupName(String staffGroupName) {
        this.staffGroupName = staffGroupName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
