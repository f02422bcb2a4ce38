/*
 * Request body for editing a shift, mapped to JSON by Gson through @SerializedName on each field.
 * It holds the shift's start date and time, duration, lock, source, assignee, break-rule value,
 * staff group, reason code, a dedicated flag and a list of task entries under the key wtasks.
 * There is no explicit constructor, so a caller builds it empty and fills it through setters; int
 * fields left unset go out as 0 and the dedicated flag as false.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the wTasks list, so the list and its
 * RSMTaskPostData entries must themselves be serializable for writeObject to succeed.
 */
public class RSMEditShiftPostData implements Serializable {


    @SerializedName("startDate")
    private int startDate;
    @SerializedName("startDateSkey")
    private int startDateSkey;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("duration")
    private int duration;
    @SerializedName("shiftLock")
    private String shiftLock;
    @SerializedName("shiftSource")
    private String shiftSource;
    @SerializedName("assignedTo")
    private int assignedTo;
    /**
     * Stored and returned as a String, so Gson writes it as a JSON string; isApplyBreakRules
     * returns that String, not a boolean.
     */
    @SerializedName("applyBreakRules")
    private String applyBreakRules;
    /**
     * The getter and setter share the caller's list rather than copying it, so later changes to
     * that list alter what is sent.
     */
    @SerializedName("wtasks")
    private List<RSMTaskPostData> wTasks;
    @SerializedName("staffGroupId")
    private String staffGroupId;
    @SerializedName("dedicated")
    private boolean dedicated = false;
    public boolean isDedicated() {
        return dedicated;
    }

    @SerializedName("reasonCd")
    private String reasonCd;

    public int getAssignedTo() {
        return assignedTo;
    }

    public int getDuration() {
        return duration;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public String getShiftLock() {
        return shiftLock;
    }

    public String getShiftSource() {
        return shiftSource;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }
    public int getStartDate() {
        return startDate;
    }

    public int getStartDateSkey() {
        return startDateSkey;
    }

    public int getStartTime() {
        return startTime;
    }

    public List<RSMTaskPostData> getwTasks() {
        return wTasks;
    }



    public String isApplyBreakRules() {
        return applyBreakRules;
    }



    public void setApplyBreakRules(String applyBreakRules) {
        this.applyBreakRules = applyBreakRules;
    }

    public void setAssignedTo(int assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    public void setShiftLock(String shiftLock) {
        this.shiftLock = shiftLock;
    }

    public void setShiftSource(String shiftSource) {
        this.shiftSource = shiftSource;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }
    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setStartDateSkey(int startDateSkey) {
        this.startDateSkey = startDateSkey;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setwTasks(List<RSMTaskPostData> wTasks) {
        this.wTasks = wTasks;
    }

    public void setDedicated(boolean dedicated) {
        this.dedicated = dedicated;
    }
}
