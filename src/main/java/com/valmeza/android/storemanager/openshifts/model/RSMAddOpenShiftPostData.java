/*
 * Mutable request body for adding an open shift, where Gson writes each field under the JSON key
 * named in its annotation and the nested tasks travel as RSMOpenShiftTaskPostData objects.
 * Implementing Serializable lets an instance go through Java serialization, provided the list that
 * is set and its elements are serializable too.
 */
package com.valmeza.android.storemanager.openshifts.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMAddOpenShiftPostData implements Serializable {

    /**
     * Held as a String rather than a boolean, so whatever text is set goes out verbatim; a null is
     * left out of the JSON by Gson's default settings.
     */
    @SerializedName("applyBreakRules")
    String applyBreakRules;

    /**
     * Int fields are primitives, so an unset value is still written as 0 instead of being left out
     * of the JSON.
     */
    @SerializedName("assignedTo")
    int assignedTo;

    @SerializedName("duration")
    int duration;

    @SerializedName("shiftSource")
    String shiftSource;

    @SerializedName("staffGroupId")
    String staffGroupId;

    @SerializedName("startDate")
    int startDate;

    @SerializedName("startTime")
    int startTime;

    /**
     * The JSON key is the all-lowercase wtasks while the field and its accessors say wTasks; the
     * annotation, not the field name, fixes the key.
     */
    @SerializedName("wtasks")
    List<RSMOpenShiftTaskPostData> wTasks;

    public String getApplyBreakRules() {
        return applyBreakRules;
    }

    public int getAssignedTo() {
        return assignedTo;
    }

    public int getDuration() {
        return duration;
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

    public int getStartTime() {
        return startTime;
    }

    public List<RSMOpenShiftTaskPostData> getwTasks() {
        return wTasks;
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

    public void setShiftSource(String shiftSource) {
        this.shiftSource = shiftSource;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setwTasks(List<RSMOpenShiftTaskPostData> wTasks) {
        this.wTasks = wTasks;
    }
}
