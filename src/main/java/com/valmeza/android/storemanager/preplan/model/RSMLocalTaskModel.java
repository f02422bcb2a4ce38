/*
 * Represents one task record exchanged as JSON, with times and dates held as Integers and
 * identifiers and codes as Strings, each mapped by @SerializedName. Every field starts null and is
 * read and written only through plain getters and setters, so a value stays null until it is set
 * or parsed. Two unannotated String fields, displayStartTime and displayEndTime, sit beside the
 * numeric startTime and taskDuration. No method here derives one side from the other, so code that
 * changes one must update the other itself. Serializable lets the instance, including its
 * personIds list, go through Java serialization.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMLocalTaskModel implements Serializable{
    /**
     * associatesReqd is boxed, so a missing value is null. Assign it to an int only after a null
     * check, or the unboxing throws NullPointerException.
     */
    @SerializedName("associatesReqd")
    private Integer associatesReqd;

    @SerializedName("deptId")
    private String deptId;

    @SerializedName("description")
    private String description;

    private String displayEndTime;

    private String displayStartTime;

    /**
     * effDate, endDate and startTime are Integer here but String in
     * RSMLocalTaskDetailsDisplayData, so moving values between the two classes needs an explicit
     * conversion. JSON that Gson cannot read as an integer fails the parse.
     */
    @SerializedName("effDate")
    private Integer effDate;

    @SerializedName("endDate")
    private Integer endDate;

    @SerializedName("flexInd")
    private String flexInd;

    @SerializedName("freqPatternId")
    private Integer freqPatternId;

    @SerializedName("name")
    private String name;

    @SerializedName("notes")
    private String notes;

    @SerializedName("preassignType")
    private String preassignType;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    @SerializedName("startEventCd")
    private String startEventCd;

    @SerializedName("startTime")
    private Integer startTime;

    @SerializedName("statusCd")
    private String statusCd;

    @SerializedName("taskDuration")
    private Integer taskDuration;

    @SerializedName("taskId")
    private Integer taskId;

    @SerializedName("unitId")
    private String unitId;

    /**
     * personIds starts null and remains null when the key is absent. The getter returns the stored
     * list itself, not a copy.
     */
    @SerializedName("personIds")
    private List<Integer> personIds = null;

    public Integer getAssociatesReqd() {
        return associatesReqd;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayEndTime() {
        return displayEndTime;
    }

    public String getDisplayStartTime() {
        return displayStartTime;
    }

    public Integer getEffDate() {
        return effDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public String getFlexInd() {
        return flexInd;
    }

    public Integer getFreqPatternId() {
        return freqPatternId;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public List<Integer> getPersonIds() {
        return personIds;
    }

    public String getPreassignType() {
        return preassignType;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getStartEventCd() {
        return startEventCd;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public Integer getTaskDuration() {
        return taskDuration;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAssociatesReqd(Integer associatesReqd) {
        this.associatesReqd = associatesReqd;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayEndTime(String displayEndTime) {
        this.displayEndTime = displayEndTime;
    }

    public void setDisplayStartTime(String displayStartTime) {
        this.displayStartTime = displayStartTime;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setFlexInd(String flexInd) {
        this.flexInd = flexInd;
    }

    public void setFreqPatternId(Integer freqPatternId) {
        this.freqPatternId = freqPatternId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPersonIds(List<Integer> personIds) {
        this.personIds = personIds;
    }

    public void setPreassignType(String preassignType) {
        this.preassignType = preassignType;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStartEventCd(String startEventCd) {
        this.startEventCd = startEventCd;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public void setTaskDuration(Integer taskDuration) {
        this.taskDuration = taskDuration;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
