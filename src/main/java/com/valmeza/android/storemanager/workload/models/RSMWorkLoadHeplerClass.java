/*
 * Holds the same fields as the in-memory workload row tree, but adds Gson key annotations so that
 * a row and its children can be read from or written to JSON, as well as passed through Java
 * serialization. Each node keeps a list of child nodes of its own class and a list of weekly
 * Double values. The accessors only store and return references.
 */
package com.valmeza.android.storemanager.workload.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMWorkLoadHeplerClass implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("taskId")
    private int taskId;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    @SerializedName("departmentId")
    private String departmentId;

    @SerializedName("description")
    private String description;

    @SerializedName("taskGroup")
    private String taskGroup;

    /**
     * Gson uses the annotated key for this list, not the field name, and the accessor names follow
     * the key's spelling. Renaming the field or the methods leaves the JSON key as written here.
     */
    @SerializedName("childaskList")
    private List<RSMWorkLoadHeplerClass> childTaskList;

    @SerializedName("weeklyDataList")
    private List<Double> weeklyDataList;

    /**
     * Because this flag is annotated like the data fields, it is written into JSON and read back
     * from it along with the rest of the node. It is false when the key is missing.
     */
    @SerializedName("isExpanded")
    private boolean isExpanded;

    public List<RSMWorkLoadHeplerClass> getChildaskList() {
        return childTaskList;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    public int getTaskId() {
        return taskId;
    }

    public List<Double> getWeeklyDataList() {
        return weeklyDataList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setChildaskList(List<RSMWorkLoadHeplerClass> childTaskList) {
        this.childTaskList = childTaskList;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setWeeklyDataList(List<Double> weeklyDataList) {
        this.weeklyDataList = weeklyDataList;
    }
}
