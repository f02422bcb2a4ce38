/*
 * Carries one attribute value for one person as a Gson-mapped, serializable bean whose fields map
 * to JSON keys of the same names.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAttributePostObject implements Serializable {

    @SerializedName("personId")
    private int personId;

    @SerializedName("attributeId")
    private int attributeId;

    /**
     * effDate and endDate are ints, unlike the long dates in RSMAssociateStatusData, so values
     * taken from there need an explicit narrowing cast.
     */
    @SerializedName("effDate")
    private int effDate;

    @SerializedName("attributeValue")
    private String attributeValue;

    /**
     * Starts at 20991231 until setEndDate replaces it. Gson builds instances through the implicit
     * no-arg constructor, so JSON lacking endDate keeps this value. As a primitive, it is always
     * written on serialization.
     */
    @SerializedName("endDate")
    private int endDate = 20991231;


    public int getAttributeId() {
        return attributeId;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public int getEffDate() {
        return effDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public int getPersonId() {
        return personId;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setEffDate(int effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }
}
