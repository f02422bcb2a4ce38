/*
 * Plain Gson-mapped holder with no logic: Gson fills each private field from the JSON key named in
 * its @SerializedName, setters overwrite fields one at a time without any checks, and getters
 * return them unchanged; being Serializable, a whole record can be written out and restored by
 * Java serialization.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the add-availability screens collected before the hours step: the associate, the type
 * ("P" permanent or "T" temporary), the week range, reason and status codes.
 */
public class RSMAvailDetailsDisplayData implements Serializable {

    @SerializedName("assocName")
    private String assocName;

    /**
     * An int, so a missing key reads as 0 and cannot be told apart from a real id of 0.
     */
    @SerializedName("personId")
    private int personId;

    @SerializedName("reasonCode")
    private String reasonCode;

    /**
     * Gson matches this exact key text, so the JSON must spell it the same way for the field to be
     * filled; renaming the Java field alone does not change the key.
     */
    @SerializedName("stausCode")
    private String stausCode;

    @SerializedName("type")
    private String type;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("weekEndDate")
    private String weekEndDate;

    /**
     * Both week dates are kept as text with no parsing, and nothing here checks that the start
     * comes before the end.
     */
    @SerializedName("weekStartDate")
    private String weekStartDate;

    public String getAssocName() {
        return assocName;
    }

    public int getPersonId() {
        return personId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getStausCode() {
        return stausCode;
    }

    public String getType() {
        return type;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getWeekEndDate() {
        return weekEndDate;
    }

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public void setAssocName(String assocName) {
        this.assocName = assocName;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setStausCode(String stausCode) {
        this.stausCode = stausCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWeekEndDate(String weekEndDate) {
        this.weekEndDate = weekEndDate;
    }

    public void setWeekStartDate(String weekStartDate) {
        this.weekStartDate = weekStartDate;
    }
}
