/*
 * Describes one shift within a criteria template and is reached through
 * RSMCriteriaTemplatePostData's shift field. The times, duration, assignee and criteriaNo are
 * boxed Integers, so any of them can be left null. eventCriteria nests a single
 * RSMWorkpatternShiftEventCriteria, and wtasks holds a list of Wtask items. All accessors just
 * read or replace references, so the shift holds no derived values and keeps no invariant between
 * its fields.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.workpattern.associate_template.models.Wtask;

import java.io.Serializable;
import java.util.List;

public class RSMWorkpatternShiftPostData implements Serializable {

    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("assignedTo")
    private Integer assignedTo;
    /**
     * Stored as given: nothing here checks that startTime comes before endTime or that duration
     * agrees with them. Any such rule has to be enforced by the code that fills this object.
     */
    @SerializedName("startTime")
    private Integer startTime;
    @SerializedName("endEventCd")
    private String endEventCd;
    @SerializedName("endTime")
    private Integer endTime;
    @SerializedName("refererType")
    private String refererType;
    @SerializedName("eventCd")
    private String eventCd;
    /**
     * This shift-level number is separate from eventCriteria's criteriaNo. No code here copies one
     * into the other, so callers must set both when they need to match.
     */
    @SerializedName("criteriaNo")
    private Integer criteriaNo;
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("shiftLock")
    private String shiftLock;

    @SerializedName("eventCriteria")
    private RSMWorkpatternShiftEventCriteria eventCriteria;

    /**
     * Null until set. getWtasks hands back this same list, so changes made to it show up in this
     * shift.
     */
    @SerializedName("wtasks")
    private List<Wtask> wtasks = null;

    public Integer getAssignedTo() {
        return assignedTo;
    }

    public Integer getCriteriaNo() {
        return criteriaNo;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEndEventCd() {
        return endEventCd;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getEventCd() {
        return eventCd;
    }

    public RSMWorkpatternShiftEventCriteria getEventCriteria() {
        return eventCriteria;
    }

    public String getRefererType() {
        return refererType;
    }

    public String getShiftLock() {
        return shiftLock;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public List<Wtask> getWtasks() {
        return wtasks;
    }

    public void setAssignedTo(Integer assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setCriteriaNo(Integer criteriaNo) {
        this.criteriaNo = criteriaNo;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEndEventCd(String endEventCd) {
        this.endEventCd = endEventCd;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }

    public void setEventCriteria(RSMWorkpatternShiftEventCriteria eventCriteria) {
        this.eventCriteria = eventCriteria;
    }

    public void setRefererType(String refererType) {
        this.refererType = refererType;
    }

    public void setShiftLock(String shiftLock) {
        this.shiftLock = shiftLock;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setWtasks(List<Wtask> wtasks) {
        this.wtasks = wtasks;
    }

}
