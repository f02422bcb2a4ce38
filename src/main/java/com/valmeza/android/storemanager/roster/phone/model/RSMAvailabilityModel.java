/*
 * Serializable record of one availability request, filled by Gson from the JSON keys given in the
 * SerializedName annotations. It holds who asked and when, the effective and end dates, the type
 * and status, who approved or declined it and on what date, the reason, three state flags and a
 * list of availability entries. Every field has a plain getter and setter with no checks or
 * conversion. Dates stay as the strings received, so any parsing or comparison happens in the
 * caller.
 */
package com.valmeza.android.storemanager.roster.phone.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;

import java.io.Serializable;
import java.util.List;

public class RSMAvailabilityModel implements Serializable {


    /**
     * Gson matches JSON keys through these annotations, so renaming a Java field keeps the wire
     * name. Changing an annotation value changes which key is read.
     */
    @SerializedName("requestedBy")
    private String requestedBy;

    @SerializedName("effDate")
    private String effDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("availabilityType")
    private String availabilityType;

    @SerializedName("status")
    private String status;

    @SerializedName("approvedDecBy")
    private String approvedDecBy;

    @SerializedName("approveDeclineDate")
    private String approveDeclineDate;

    /**
     * The three booleans stay false when their keys are missing from the JSON, as Java's default
     * for the field.
     */
    @SerializedName("isDeclined")
    private boolean isDeclined;

    @SerializedName("isApproved")
    private boolean isApproved;

    @SerializedName("isActiveNow")
    private boolean isActiveNow;

    @SerializedName("reason")
    private String reason;

    @SerializedName("requestedOnDate")
    private String requestedOnDate;

    /**
     * When the key is missing, Gson leaves this list null, so callers should expect null as well
     * as empty.
     */
    @SerializedName("listOfAvailability")
    private List<RSMAvailabilityData> listOfAvailability;

    public String getApproveDeclineDate() {
        return approveDeclineDate;
    }

    public String getApprovedDecBy() {
        return approvedDecBy;
    }

    public String getAvailabilityType() {
        return availabilityType;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<RSMAvailabilityData> getListOfAvailability() {
        // The stored list itself is returned, so changes a caller makes to it show in the model.
        return listOfAvailability;
    }

    public String getReason() {
        return reason;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getRequestedOnDate() {
        return requestedOnDate;
    }

    public String getStatus() {
        return status;
    }

    public boolean isActiveNow() {
        return isActiveNow;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public boolean isDeclined() {
        return isDeclined;
    }

    /**
     * The boolean setters drop the field's "is" prefix: setActiveNow writes isActiveNow, and
     * setApproved and setDeclined work the same way.
     */
    public void setActiveNow(boolean activeNow) {
        isActiveNow = activeNow;
    }

    public void setApproveDeclineDate(String approveDeclineDate) {
        this.approveDeclineDate = approveDeclineDate;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public void setApprovedDecBy(String approvedDecBy) {
        this.approvedDecBy = approvedDecBy;
    }

    public void setAvailabilityType(String availabilityType) {
        this.availabilityType = availabilityType;
    }

    public void setDeclined(boolean declined) {
        isDeclined = declined;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setListOfAvailability(List<RSMAvailabilityData> listOfAvailability) {
        // The reference passed in is stored as is, so the caller and the model share the same
        // list.
        this.listOfAvailability = listOfAvailability;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setRequestedOnDate(String requestedOnDate) {
        this.requestedOnDate = requestedOnDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
