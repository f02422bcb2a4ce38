/*
 * Builds a tree of workload rows in memory. Each node keeps a task's name, ids, description and
 * group, a list of child nodes of the same type, and a list of weekly Double values. The fields
 * carry no JSON annotations, so nothing here ties them to JSON key names, and all access goes
 * through plain getters and setters that hand back the stored references.
 */
package com.valmeza.android.storemanager.workload.models;

import java.io.Serializable;
import java.util.List;

public class RSMWorkLoadHelper implements Serializable {

    private String name;

    private int taskId;

    private String staffGroupId;

    private String departmentId;

    private String description;

    private String taskGroup;

    /**
     * Children are nodes of this same class, so the tree can nest to any depth. The list is null
     * until it is set.
     */
    private List<RSMWorkLoadHelper> childTaskList;

    private List<Double> weeklyDataList;

    /**
     * Starts false for each new node and changes only through setExpanded.
     */
    private boolean isExpanded = false;

    public List<RSMWorkLoadHelper> getChildTaskList() {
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

    public void setChildTaskList(List<RSMWorkLoadHelper> childTaskList) {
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
