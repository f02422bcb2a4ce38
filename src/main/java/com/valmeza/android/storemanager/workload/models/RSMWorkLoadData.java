/*
 * Holds one task's descriptive record as Gson reads it from JSON, with every field bound to the
 * key in its annotation, and the class can be used with Java serialization. Getters and setters
 * only store and return values, so naming, dates, priority, colour and parent link arrive exactly
 * as sent, with no checking or defaulting beyond what Java gives fields that were never set.
 */
package com.valmeza.android.storemanager.workload.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMWorkLoadData implements Serializable {
    @SerializedName("name")
    private String name;

    /**
     * effDate and endDate are plain ints, so a missing key leaves 0, and this class does no date
     * parsing.
     */
    @SerializedName("effDate")
    private int effDate;

    @SerializedName("endDate")
    private int endDate;

    /**
     * This field, like taskType, storeEditInd and status, is typed Object, so with Gson's default
     * settings a JSON number comes back as a Double, a string as a String, a boolean as a Boolean,
     * an object as a map and an array as a list. Cast it only after checking its type.
     */
    @SerializedName("flexFixed")
    private Object flexFixed;

    @SerializedName("description")
    private String description;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("groupCd")
    private String groupCd;

    @SerializedName("statusCd")
    private String statusCd;

    @SerializedName("priority")
    private int priority;

    @SerializedName("taskType")
    private Object taskType;

    /**
     * A missing key reads as 0, the same value as an explicit 0, so this field cannot tell the two
     * cases apart.
     */
    @SerializedName("parentTaskId")
    private int parentTaskId;

    @SerializedName("storeEditInd")
    private Object storeEditInd;

    @SerializedName("taskId")
    private int taskId;

    /**
     * Kept as the raw string from the JSON; nothing here checks it or parses it as a colour.
     */
    @SerializedName("taskBgColor")
    private String taskBgColor;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    @SerializedName("departmentId")
    private String departmentId;

    /**
     * This is a boxed Integer, unlike the other numeric fields, so it stays null when the key is
     * absent or null in the JSON. Unboxing it into an int without a null check throws a
     * NullPointerException.
     */
    @SerializedName("taskSkey")
    private Integer taskSkey;

    @SerializedName("projectSkey")
    private int projectSkey;

    @SerializedName("taskImage")
    private String taskImage;

    @SerializedName("taskTemplateCd")
    private String taskTemplateCd;

    @SerializedName("taskGroup")
    private String taskGroup;

    @SerializedName("status")
    private Object status;

    public String getDepartmentId() {
        return departmentId;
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

    public Object getFlexFixed() {
        return flexFixed;
    }

    public String getGroupCd() {
        return groupCd;
    }

    public String getName() {
        return name;
    }

    public int getParentTaskId() {
        return parentTaskId;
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

    public Object getStatus() {
        return status;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public Object getStoreEditInd() {
        return storeEditInd;
    }

    public String getTaskBgColor() {
        return taskBgColor;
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

    public Integer getTaskSkey() {
        return taskSkey;
    }

    public String getTaskTemplateCd() {
        return taskTemplateCd;
    }

    public Object getTaskType() {
        return taskType;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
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

    public void setFlexFixed(Object flexFixed) {
        this.flexFixed = flexFixed;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentTaskId(int parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProjectSkey(int projectSkey) {
        this.projectSkey = projectSkey;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public void setStoreEditInd(Object storeEditInd) {
        this.storeEditInd = storeEditInd;
    }

    public void setTaskBgColor(String taskBgColor) {
        this.taskBgColor = taskBgColor;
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

    /**
     * Accepts null, and with Gson's default settings a null field is left out of the JSON output
     * rather than written as null.
     */
    public void setTaskSkey(Integer taskSkey) {
        this.taskSkey = taskSkey;
    }

    public void setTaskTemplateCd(String taskTemplateCd) {
        this.taskTemplateCd = taskTemplateCd;
    }

    public void setTaskType(Object taskType) {
        this.taskType = taskType;
    }
}
