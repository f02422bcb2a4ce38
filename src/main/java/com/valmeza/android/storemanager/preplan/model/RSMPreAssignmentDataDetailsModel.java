/*
 * Holds one pre-assignment record as Gson reads it from JSON, with each field bound to the key
 * named in its @SerializedName annotation. Every field is a reference type, so a key missing from
 * the JSON leaves its field null rather than zero or false, and callers must check before
 * unboxing. The accessors only read and write fields, with no checks or conversions. An instance
 * travels as Serializable and sits under RSMPreAssignmentModel's data field.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMPreAssignmentDataDetailsModel implements Serializable {

    @SerializedName("preAsgnName")
    private String preAsgnName;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("preAsgnId")
    private Integer preAsgnId;

    @SerializedName("entityType")
    private String entityType;

    /**
     * effDate and endDate are plain Integer values that nothing here compares, so a record whose
     * endDate precedes its effDate is stored unchanged.
     */
    @SerializedName("effDate")
    private Integer effDate;

    @SerializedName("endDate")
    private Integer endDate;

    /**
     * These startTime and duration values belong to the nested record and are set separately from
     * the startTime and duration fields on RSMPreAssignmentModel; no code links the two pairs, so
     * they can differ.
     */
    @SerializedName("startTime")
    private Integer startTime;

    @SerializedName("duration")
    private Integer duration;

    /**
     * Both indicator fields are kept as raw strings, and no mapping to a boolean is done here.
     */
    @SerializedName("considerShiftInd")
    private String considerShiftInd;

    @SerializedName("billableInd")
    private String billableInd;

    /**
     * The explicit null is the same as Java's default, so an absent personIds key yields null, not
     * an empty list.
     */
    @SerializedName("personIds")
    private List<Integer> personIds = null;

    @SerializedName("meetingWith")
    private String meetingWith;

    @SerializedName("contactEmail")
    private String contactEmail;

    @SerializedName("contactPhone")
    private String contactPhone;

    @SerializedName("notes")
    private String notes;

    @SerializedName("frequency")
    private Integer frequency;

    public String getBillableInd() {
        return billableInd;
    }

    public String getConsiderShiftInd() {
        return considerShiftInd;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getEffDate() {
        return effDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public String getEntityType() {
        return entityType;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public String getMeetingWith() {
        return meetingWith;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this record.
     */
    public List<Integer> getPersonIds() {
        return personIds;
    }

    public Integer getPreAsgnId() {
        return preAsgnId;
    }

    public String getPreAsgnName() {
        return preAsgnName;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setBillableInd(String billableInd) {
        this.billableInd = billableInd;
    }

    public void setConsiderShiftInd(String considerShiftInd) {
        this.considerShiftInd = considerShiftInd;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setMeetingWith(String meetingWith) {
        this.meetingWith = meetingWith;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPersonIds.
     */
    public void setPersonIds(List<Integer> personIds) {
        this.personIds = personIds;
    }

    public void setPreAsgnId(Integer preAsgnId) {
        this.preAsgnId = preAsgnId;
    }

    public void setPreAsgnName(String preAsgnName) {
        this.preAsgnName = preAsgnName;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
