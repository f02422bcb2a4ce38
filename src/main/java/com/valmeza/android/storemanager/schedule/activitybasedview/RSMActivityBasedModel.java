/*
 * Serializable view model for one row of the activity-based task list, which the adapter draws
 * either as a header row or as a task row. Header rows come from the four-argument constructor,
 * and the adapter shows their staff group id with the task and shorts totals. Task rows come from
 * the task id constructor and also carry a list of int arrays. The adapter draws one box for each
 * array in that list. Both durations are ints that the adapter formats as hours and minutes.
 */
package com.valmeza.android.storemanager.schedule.activitybasedview;

import java.io.Serializable;
import java.util.List;

public class RSMActivityBasedModel implements Serializable {

    private String headerText;
    private String departmentId;
    private int totalTaskDuration;
    private int totalShortsDuration;
    private boolean header;
    private String staffGroupId;
    /**
     * Boxed, so header rows built by the four-argument constructor leave it null; the task id
     * constructor autoboxes its int.
     */
    private Integer taskId;
    /**
     * Each array is handed whole to one RSMActivityBasedTaskView, so the list length sets how many
     * boxes a task row shows.
     */
    private List<int[]> verSegmentListOfArray;

    public RSMActivityBasedModel(int taskId) {
        this.taskId = taskId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public int getTotalShortsDuration() {
        return totalShortsDuration;
    }

    public int getTotalTaskDuration() {
        return totalTaskDuration;
    }

    public List<int[]> getVerSegmentListOfArray() {
        return verSegmentListOfArray;
    }

    public boolean isHeader() {
        return header;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTotalShortsDuration(int totalShortsDuration) {
        this.totalShortsDuration = totalShortsDuration;
    }

    public void setTotalTaskDuration(int totalTaskDuration) {
        this.totalTaskDuration = totalTaskDuration;
    }

    public void setVerSegmentListOfArray(List<int[]> verSegmentListOfArray) {
        this.verSegmentListOfArray = verSegmentListOfArray;
    }

    public RSMActivityBasedModel(boolean header, String staffGroupId, int totalTaskDuration, int totalShortsDuration) {
        this.header = header;
        this.staffGroupId = staffGroupId;
        this.totalTaskDuration = totalTaskDuration;
        this.totalShortsDuration = totalShortsDuration;
    }
}
