/*
 * Holds one row of a daily schedule as Gson reads it from JSON, with each field bound to its JSON
 * key by @SerializedName and nested objects and lists built from their own model classes. Gson
 * fills the fields by reflection, so the setters matter only to code that builds or edits a row by
 * hand. Every accessor is a plain read or write. A getter hands back the stored reference itself,
 * so changes made to a returned list show up in this row. Keys missing from the JSON leave
 * booleans false, numbers zero and references null.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * field changes it, and a row written by Java serialization before that change then fails to read
 * back with InvalidClassException.
 */
public class RSMDailyScheduleData implements Serializable {

    /**
     * Reads false when the key is absent, so a row counts as a header only when the payload sets
     * it to true; isHeader() reads it and setHeader() writes it.
     */
    @SerializedName("isHeader")
    private boolean isHeader;

    /**
     * The key "associatelist" is bound to a single RSMSchActiveUsersData, so the payload must give
     * a JSON object here; a JSON array under this key makes Gson fail the whole parse.
     */
    @SerializedName("associatelist")
    private RSMSchActiveUsersData associateData;

    @SerializedName("schHours")
    private String schHours;

    @SerializedName("staffWeekEff")
    private double staffWeekEff;

    @SerializedName("status")
    private String status;

    @SerializedName("statusColor")
    private int statusColor;

    @SerializedName("uicStatusColor")
    private String uicStatusColor;

    @SerializedName("certifications")
    private String certifications;

    /**
     * Read as a Java int, as are effectiveDuration and statusColor, so the JSON value must be a
     * whole number within int range; 1.5 or a value above 2147483647 makes the parse fail.
     */
    @SerializedName("weekTotalScheduled")
    private int weekTotalScheduled;

    @SerializedName("hasAlert")
    private boolean hasAlert;

    @SerializedName("hasNote")
    private boolean hasNote;

    @SerializedName("effectiveDuration")
    private int effectiveDuration;

    @SerializedName("staffGroupId")
    private String staffGroupId;

    /**
     * Kept as the String the JSON gives; nothing in this class parses it into a number.
     */
    @SerializedName("demandUnallocateTotal")
    private String demandUnallocateTotal;

    @SerializedName("optedForMealWaiver")
    private boolean optedForMealWaiver;

    /**
     * Stays null, not empty, when "shiftlist" is missing, so a caller looping over
     * getShiftDataList() must check for null first; the same holds for availabilityDetailsData.
     */
    @SerializedName("shiftlist")
    private List<RSMScheduleShiftsData> shiftDataList;

    @SerializedName("availabilityDetailsData")
    private List<RSMAvailabilityDetailsData> availabilityDetailsData;

    // Getters

    public RSMSchActiveUsersData getAssociateData() {
        return associateData;
    }

    public List<RSMAvailabilityDetailsData> getAvailabilityDetailsData() {
        return availabilityDetailsData;
    }

    public String getCertifications() {
        return certifications;
    }

    public String getDemandUnallocateTotal() {
        return demandUnallocateTotal;
    }

    public int getEffectiveDuration() {
        return effectiveDuration;
    }

    public String getSchHours() {
        return schHours;
    }

    public List<RSMScheduleShiftsData> getShiftDataList() {
        return shiftDataList;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public double getStaffWeekEff() {
        return staffWeekEff;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public String getUicStatusColor() {
        return uicStatusColor;
    }

    public int getWeekTotalScheduled() {
        return weekTotalScheduled;
    }

    public boolean isHasAlert() {
        return hasAlert;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isOptedForMealWaiver() {
        return optedForMealWaiver;
    }



    // Setters

    public void setAssociateData(RSMSchActiveUsersData associateData) {
        this.associateData = associateData;
    }

    public void setAvailabilityDetailsData(List<RSMAvailabilityDetailsData> availabilityDetailsData) {
        this.availabilityDetailsData = availabilityDetailsData;
    }

    public void setCertifications(String certifications) {
        this.certifications = certifications;
    }

    public void setDemandUnallocateTotal(String demandUnallocateTotal) {
        this.demandUnallocateTotal = demandUnallocateTotal;
    }

    public void setEffectiveDuration(int effectiveDuration) {
        this.effectiveDuration = effectiveDuration;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setOptedForMealWaiver(boolean optedForMealWaiver) {
        this.optedForMealWaiver = optedForMealWaiver;
    }

    public void setSchHours(String schHours) {
        this.schHours = schHours;
    }

    public void setShiftDataList(List<RSMScheduleShiftsData> shiftDataList) {
        this.shiftDataList = shiftDataList;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStaffWeekEff(double staffWeekEff) {
        this.staffWeekEff = staffWeekEff;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public void setUicStatusColor(String uicStatusColor) {
        this.uicStatusColor = uicStatusColor;
    }

    public void setWeekTotalScheduled(int weekTotalScheduled) {
        this.weekTotalScheduled = weekTotalScheduled;
    }
}
