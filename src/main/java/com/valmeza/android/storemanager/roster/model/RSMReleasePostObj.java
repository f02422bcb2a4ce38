/*
 * Holds a request body with a frequency, daily and weekly hour limits, notes, a reason, a primary
 * staff group and a list of secondary staff groups. Callers fill it through setters after the
 * empty constructor, and Gson serializes it. All the hour limits are Strings with no range or
 * order checks.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMReleasePostObj implements Serializable {

    @SerializedName("frequency")
    private String frequency;

    /**
     * Hour limits are Strings, and no min-versus-max check runs. For example, a minDailyHrs of "8"
     * with a maxDailyHrs of "6" is sent unchanged.
     */
    @SerializedName("maxDailyHrs")
    private String maxDailyHrs;

    @SerializedName("maxWeekHrs")
    private String maxWeekHrs;

    @SerializedName("minDailyHrs")
    private String minDailyHrs;

    @SerializedName("minWeekHrs")
    private String minWeekHrs;

    @SerializedName("notes")
    private String notes;

    @SerializedName("primaryStaffGroup")
    private String primaryStaffGroup;

    @SerializedName("reason")
    private String reason;

    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list appear
     * in what gets serialized. A null list is left out by a default Gson instance, while an empty
     * list is written as [].
     */
    @SerializedName("secondaryStaffGroups")
    private List<String> secondaryStaffGroups;

    /**
     * The only constructor, so every field starts null until its setter is called.
     */
    public RSMReleasePostObj() {
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMaxDailyHrs() {
        return maxDailyHrs;
    }

    public String getMaxWeekHrs() {
        return maxWeekHrs;
    }

    public String getMinDailyHrs() {
        return minDailyHrs;
    }

    public String getMinWeekHrs() {
        return minWeekHrs;
    }

    public String getNotes() {
        return notes;
    }

    public String getPrimaryStaffGroup() {
        return primaryStaffGroup;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getSecondaryStaffGroups() {
        return secondaryStaffGroups;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setMaxDailyHrs(String maxDailyHrs) {
        this.maxDailyHrs = maxDailyHrs;
    }

    public void setMaxWeekHrs(String maxWeekHrs) {
        this.maxWeekHrs = maxWeekHrs;
    }

    public void setMinDailyHrs(String minDailyHrs) {
        this.minDailyHrs = minDailyHrs;
    }

    public void setMinWeekHrs(String minWeekHrs) {
        this.minWeekHrs = minWeekHrs;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPrimaryStaffGroup(String primaryStaffGroup) {
        this.primaryStaffGroup = primaryStaffGroup;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSecondaryStaffGroups(List<String> secondaryStaffGroups) {
        this.secondaryStaffGroups = secondaryStaffGroups;
    }
}
