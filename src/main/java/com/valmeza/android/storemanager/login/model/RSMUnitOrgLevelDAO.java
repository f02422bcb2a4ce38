/*
 * Holds one attribute record for an organisational level, mapped from JSON by Gson through the
 * @SerializedName keys and exposed through unchecked getters and setters; Serializable permits
 * Java serialization.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMUnitOrgLevelDAO implements Serializable {
    @SerializedName("attributeId")
    private String attributeId;

    /**
     * Primitive int: a missing key leaves 0, which callers cannot tell apart from a real sequence
     * number of 0.
     */
    @SerializedName("attributeSeqNo")
    private int attributeSeqNo;

    @SerializedName("attributeType")
    private String attributeType;

    @SerializedName("description")
    private String description;

    /**
     * Gets the same default of 0 as attributeSeqNo, and unlike RSMUnitBasicDetails.unitOrgLevel it
     * can never be null.
     */
    @SerializedName("unitOrgLevel")
    private int unitOrgLevel;

    public String getAttributeId() {
        return this.attributeId;
    }

    public int getAttributeSeqNo() {
        return this.attributeSeqNo;
    }

    public String getAttributeType() {
        return this.attributeType;
    }

    public String getDescription() {
        return this.description;
    }

    public int getUnitOrgLevel() {
        return this.unitOrgLevel;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeSeqNo(int attributeSeqNo) {
        this.attributeSeqNo = attributeSeqNo;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUnitOrgLevel(int unitOrgLevel) {
        this.unitOrgLevel = unitOrgLevel;
    }
}
