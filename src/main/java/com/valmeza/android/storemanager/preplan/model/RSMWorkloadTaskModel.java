/*
 * Represents one workload task entry as Gson maps it from JSON: the identifying keys dateSkey,
 * unitId and taskId, a workload value, the nested RSMWorkloadTaskCalcDetails, and lists of
 * assignment details and anchors. Accessors hand back the stored references, so a caller that
 * edits a returned list changes this object's list too.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMWorkloadTaskModel implements Serializable {

    @SerializedName("dateSkey")
    private Integer dateSkey;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("taskId")
    private Integer taskId;
    @SerializedName("workCalcDetails")
    private RSMWorkloadTaskCalcDetails workCalcDetails;
    /**
     * The explicit null is also Java's default. When the JSON has no assignmentDetails key, this
     * stays null rather than becoming an empty list, so callers must handle both cases.
     */
    @SerializedName("assignmentDetails")
    private List<RSMWorkloadTaskAssignmentDetails> assignmentDetails = null;
    /**
     * This top-level workload is kept apart from workCalcDetails.getWorkload(), and nothing here
     * keeps the two equal.
     */
    @SerializedName("workload")
    private Double workload;
    @SerializedName("anchors")
    private List<RSMWorkloadTaskAnchorModel> anchors = null;
    /**
     * As an Object, basicDetails receives a String, Double or map, depending on the JSON shape.
     */
    @SerializedName("basicDetails")
    private Object basicDetails;

    public List<RSMWorkloadTaskAnchorModel> getAnchors() {
        return anchors;
    }

    public List<RSMWorkloadTaskAssignmentDetails> getAssignmentDetails() {
        return assignmentDetails;
    }

    public Object getBasicDetails() {
        return basicDetails;
    }

    public Integer getDateSkey() {
        return dateSkey;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getUnitId() {
        return unitId;
    }

    public RSMWorkloadTaskCalcDetails getWorkCalcDetails() {
        return workCalcDetails;
    }

    public Double getWorkload() {
        return workload;
    }

    /**
     * Keeps the caller's list instance itself, so later changes to that list show up here.
     */
    public void setAnchors(List<RSMWorkloadTaskAnchorModel> anchors) {
        this.anchors = anchors;
    }

    public void setAssignmentDetails(List<RSMWorkloadTaskAssignmentDetails> assignmentDetails) {
        this.assignmentDetails = assignmentDetails;
    }

    public void setBasicDetails(Object basicDetails) {
        this.basicDetails = basicDetails;
    }

    public void setDateSkey(Integer dateSkey) {
        this.dateSkey = dateSkey;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWorkCalcDetails(RSMWorkloadTaskCalcDetails workCalcDetails) {
        this.workCalcDetails = workCalcDetails;
    }

    public void setWorkload(Double workload) {
        this.workload = workload;
    }

}
