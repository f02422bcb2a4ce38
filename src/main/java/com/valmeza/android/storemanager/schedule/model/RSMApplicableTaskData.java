/*
 * Gson-mapped task entry holding ids, names, codes, a description and a server-supplied selection
 * flag, plus two selection flags set only on the device. The server flag binds to the isSelected
 * key. The two local flags have no SerializedName and change only through their setters. Every int
 * field reads as 0 and every String field as null when its key is absent.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public   class RSMApplicableTaskData implements Serializable {
    /**
     * Reads as 0 when taskId is missing, so a 0 id cannot be told apart from an absent one.
     */
    @SerializedName("taskId")
    int taskId;

    @SerializedName("shortName")
    String  shortName;

    @SerializedName("name")
    String name;

    @SerializedName("departmentId")
    String departmentId;

    @SerializedName("groupCd")
    String  groupCd;

    @SerializedName("statusCd")
    String  statusCd;

    @SerializedName("staffGroupId")
    String  staffGroupId;

    @SerializedName("description")
    String  description;

    /**
     * The accessors are named isSelected and setSelected, but Gson binds by field and annotation,
     * so the JSON key stays isSelected whatever the accessors are called.
     */
    @SerializedName("isSelected")
    boolean isSelected;

    /**
     * Gson still maps non-transient fields that have no annotation, using the field's own name.
     * These two flags are therefore written out whenever the object is serialized with Gson, and
     * read back if such keys appear. When neither happens they start as false.
     */
    boolean  isLocaltaskSelected; //this is only for local use it not in api response
    boolean isChildTaskSelected; //this is only for local use it not in api response

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupCd() {
        return groupCd;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getStatusCd() {
        return statusCd;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isChildTaskSelected() {
        return isChildTaskSelected;
    }

    public boolean isLocaltaskSelected() {
        return isLocaltaskSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChildTaskSelected(boolean childTaskSelected) {
        isChildTaskSelected = childTaskSelected;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public void setLocaltaskSelected(boolean localtaskSelected) {
        isLocaltaskSelected = localtaskSelected;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setStatusCd(String statusCd) {
        this.statusCd = statusCd;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
