/*
 * Serializable Gson model of one task row, extending RSMPreassignmentData with identity, timing,
 * grouping, staffing and display fields. Each getter and setter reads or writes exactly one field,
 * with no checks or conversion. Annotated fields map to JSON keys of the same name. The two
 * unannotated flags, isHeader and isSelected, are still matched by Gson under their own field
 * names with its default naming.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.schedule.model.RSMPreassignmentData;

import java.io.Serializable;
import java.util.List;

public class RSMTaskListData extends RSMPreassignmentData implements Serializable {
	/**
	 * Unit and department ids are kept as strings, while the task, skey and pattern ids below are
	 * ints.
	 */
	@SerializedName("unitId")
    private String unitId;
	@SerializedName("taskName")
    private String taskName;
    @SerializedName("name")
    private String name;
    @SerializedName("shortName")
    private String shortName;

    /**
     * startTime and taskDuration are ints; an absent key leaves them 0, so a real 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("startTime")
    private int startTime;

    @SerializedName("taskDuration")
    private int taskDuration;

    @SerializedName("startEventCd")
    private String startEventCd;

    /**
     * endDate and effDate are plain ints with no date parsing in this class; a missing key yields
     * 0.
     */
    @SerializedName("endDate")
    private int endDate;

    @SerializedName("effDate")
    private int effDate;

    @SerializedName("preassignType")
    private String preassignType;

    @SerializedName("taskGroup")
    private String taskGroup;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    @SerializedName("activityType")
    private String activityType;

    @SerializedName("statusCd")
    private String statusCd;

    /**
     * baseTaskInd, flexInd, flexFixed and storeEditInd are strings, not booleans, so any test on
     * them compares text, and an absent key gives null rather than false.
     */
    @SerializedName("baseTaskInd")
    private String baseTaskInd;

    @SerializedName("flexInd")
    private String flexInd;

    @SerializedName("flexFixed")
    private String flexFixed;

    @SerializedName("taskType")
    private String taskType;

    @SerializedName("freqPatternId")
    private int freqPatternId;

    @SerializedName("storeEditInd")
    private String storeEditInd;

    @SerializedName("notes")
    private String notes;

    @SerializedName("status")
    private String status;

    @SerializedName("groupCd")
    private String groupCd;

    /**
     * taskId, taskSkey, projectSkey and parentTaskId are separate int keys, each 0 when absent.
     */
    @SerializedName("taskId")
    private int taskId;

    @SerializedName("taskBgColor")
    private String taskBgColor;

    @SerializedName("taskSkey")
    private int taskSkey;

    @SerializedName("priority")
    private int priority;

    @SerializedName("projectSkey")
    private int projectSkey;

    @SerializedName("parentTaskId")
    private int parentTaskId;

    @SerializedName("description")
    private String description;

    /**
     * departmentId and deptId are two distinct JSON keys with their own accessors; neither is
     * filled from the other.
     */
    @SerializedName("departmentId")
    private String departmentId;

    @SerializedName("deptId")
    private String deptId;

    /**
     * personIds holds boxed integers and stays null when the key is absent; getPersonIds returns
     * this stored list itself, so a caller that adds to it changes this object.
     */
    @SerializedName("personIds")
    private List<Integer> personIds;

    @SerializedName("taskImage")
    private String taskImage;

    @SerializedName("taskTemplateCd")
    private String taskTemplateCd;

    /**
     * A float, so a fractional count such as 1.5 survives parsing instead of being cut to 1.
     */
    @SerializedName("associatesReqd")
    private float associatesReqd;

    /**
     * Both flags start false and change only through setHeader and setSelected, or through a JSON
     * key with the same name.
     */
    private boolean isHeader;
    private boolean isSelected;

    public String getActivityType() {
        return activityType;
    }

    public float getAssociatesReqd() {
        return associatesReqd;
    }

    public String getBaseTaskInd() {
        return baseTaskInd;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDescription() {
        return description;
    }

    public int getEffDate() {
        return effDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public String getFlexFixed() {
        return flexFixed;
    }

    public String getFlexInd() {
        return flexInd;
    }

    public int getFreqPatternId() {
        return freqPatternId;
    }

    public String getGroupCd() {
        return groupCd;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public int getParentTaskId() {
        return parentTaskId;
    }

    public List<Integer> getPersonIds() {
        return personIds;
    }

    public String getPreassignType() {
        return preassignType;
    }

    public int getPriority() {
        return priority;
    }

    public int getProjectSkey() {
        return projectSkey;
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

    public int getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public String getStoreEditInd() {
        return storeEditInd;
    }

    public String getTaskBgColor() {
        return taskBgColor;
    }

    public int getTaskDuration() {
        return taskDuration;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskSkey() {
        return taskSkey;
    }

    public String getTaskTemplateCd() {
        return taskTemplateCd;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAssociatesReqd(float associatesReqd) {
        this.associatesReqd = associatesReqd;
    }

    public void setBaseTaskInd(String baseTaskInd) {
        this.baseTaskInd = baseTaskInd;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffDate(int effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public void setFlexFixed(String flexFixed) {
        this.flexFixed = flexFixed;
    }

    public void setFlexInd(String flexInd) {
        this.flexInd = flexInd;
    }

    public void setFreqPatternId(int freqPatternId) {
        this.freqPatternId = freqPatternId;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setParentTaskId(int parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getPersonIds.
     */
    public void setPersonIds(List<Integer> personIds) {
        this.personIds = personIds;
    }

    public void setPreassignType(String preassignType) {
        this.preassignType = preassignType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProjectSkey(int projectSkey) {
        this.projectSkey = projectSkey;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public void setStoreEditInd(String storeEditInd) {
        this.storeEditInd = storeEditInd;
    }

    public void setTaskBgColor(String taskBgColor) {
        this.taskBgColor = taskBgColor;
    }

    public void setTaskDuration(int taskDuration) {
        this.taskDuration = taskDuration;
    }

    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskSkey(int taskSkey) {
        this.taskSkey = taskSkey;
    }

    public void setTaskTemplateCd(String taskTemplateCd) {
        this.taskTemplateCd = taskTemplateCd;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
