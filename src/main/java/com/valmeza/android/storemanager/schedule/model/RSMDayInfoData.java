/*
 * Holds per-day details read by Gson from JSON: four String fields, a list of staff-group ids and
 * several lists of child records. Five of the lists share the element type
 * RSMAvailabilityDetailsData and two share RSMReleaseUnitsData, so a record's meaning comes only
 * from the list it sits in, not from its type. Each field has one getter and one setter that pass
 * the reference through unchanged. Every field is a reference, so any key absent from the JSON
 * leaves its field null.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, which lets RSMDisplayScheduleData, which holds one of these, be written
 * by Java serialization together with it.
 */
public class RSMDayInfoData implements Serializable {

    @SerializedName("availabilityReason")
    private String availabilityReason;

    /**
     * Kept as a String, not a boolean. Gson stores a JSON true or false here as the text "true" or
     * "false" rather than rejecting it, so callers must compare it as text.
     */
    @SerializedName("nonWorkingDay")
    private String nonWorkingDay;

    @SerializedName("availabilityStatus")
    private String availabilityStatus;

    @SerializedName("employeeStatus")
    private String employeeStatus;

    /**
     * Release units and share units use the same element type. Swapping the two keys would still
     * parse without error, so the key strings are the only thing keeping the two lists apart.
     */
    @SerializedName("releaseUnits")
    private List<RSMReleaseUnitsData> releaseUnits;

    @SerializedName("shareUnits")
    private List<RSMReleaseUnitsData> shareUnits;

    @SerializedName("availabilityDetails")
    private List<RSMAvailabilityDetailsData> availabilityDetails;

    @SerializedName("timeoffDetails")
    private List<RSMAvailabilityDetailsData> timeoffDetails;


    /**
     * Holds plain strings; a payload that gives objects under this key makes Gson fail the parse.
     */
    @SerializedName("assignedStaffGroups")
    private List<String> assignedStaffGroups;

    /**
     * The annotation string must match the payload key exactly. The Java field can be renamed
     * freely, but changing the annotation value breaks the binding and leaves the list null.
     */
    @SerializedName("preferedAvailabilityDetails")
    private List<RSMAvailabilityDetailsData> preferedAvailabilityDetails;

    @SerializedName("onCallAvailabilityDetails")
    private List<RSMAvailabilityDetailsData> onCallAvailabilityDetails;

    @SerializedName("baseAvailabilityDetails")
    private List<RSMAvailabilityDetailsData> baseAvailabilityDetails;

    // Getters

    public List<String> getAssignedStaffGroups() {
        return assignedStaffGroups;
    }

    public List<RSMAvailabilityDetailsData> getAvailabilityDetails() {
        return availabilityDetails;
    }

    public String getAvailabilityReason() {
        return availabilityReason;
    }

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public List<RSMAvailabilityDetailsData> getBaseAvailabilityDetails() {
        return baseAvailabilityDetails;
    }

    public String getEmployeeStatus() {
        return employeeStatus;
    }

    public String getNonWorkingDay() {
        return nonWorkingDay;
    }

    public List<RSMAvailabilityDetailsData> getOnCallAvailabilityDetails() {
        return onCallAvailabilityDetails;
    }

    public List<RSMAvailabilityDetailsData> getPreferedAvailabilityDetails() {
        return preferedAvailabilityDetails;
    }

    public List<RSMReleaseUnitsData> getReleaseUnits() {
        return releaseUnits;
    }

    public List<RSMReleaseUnitsData> getShareUnits() {
        return shareUnits;
    }

    public List<RSMAvailabilityDetailsData> getTimeoffDetails() {
        return timeoffDetails;
    }

    //Setters

    public void setAssignedStaffGroups(List<String> assignedStaffGroups) {
        this.assignedStaffGroups = assignedStaffGroups;
    }

    public void setAvailabilityDetails(List<RSMAvailabilityDetailsData> availabilityDetails) {
        this.availabilityDetails = availabilityDetails;
    }

    public void setAvailabilityReason(String availabilityReason) {
        this.availabilityReason = availabilityReason;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public void setBaseAvailabilityDetails(List<RSMAvailabilityDetailsData> baseAvailabilityDetails) {
        this.baseAvailabilityDetails = baseAvailabilityDetails;
    }

    public void setEmployeeStatus(String employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public void setNonWorkingDay(String nonWorkingDay) {
        this.nonWorkingDay = nonWorkingDay;
    }


    public void setOnCallAvailabilityDetails(List<RSMAvailabilityDetailsData> onCallAvailabilityDetails) {
        this.onCallAvailabilityDetails = onCallAvailabilityDetails;
    }

    public void setPreferedAvailabilityDetails(List<RSMAvailabilityDetailsData> preferedAvailabilityDetails) {
        this.preferedAvailabilityDetails = preferedAvailabilityDetails;
    }

    public void setReleaseUnits(List<RSMReleaseUnitsData> releaseUnits) {
        this.releaseUnits = releaseUnits;
    }

    public void setShareUnits(List<RSMReleaseUnitsData> shareUnits) {
        this.shareUnits = shareUnits;
    }

    public void setTimeoffDetails(List<RSMAvailabilityDetailsData> timeoffDetails) {
        this.timeoffDetails = timeoffDetails;
    }





}
