/*
 * Describes one organisational unit as Gson reads it from JSON: its own id, name, level and
 * category, plus the id and name of its parent unit and of a reference unit. Every field maps to a
 * JSON key of the same name. Each field has a plain getter and setter that store or return the
 * value unchanged. The class is Serializable, so whole instances can be written out as objects.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMReleaseUnitsData implements Serializable {

    @SerializedName("parentUnitId")
    private String parentUnitId;

    @SerializedName("parentUnitName")
    private String parentUnitName;

    @SerializedName("referenceUnitId")
    private String referenceUnitId;

    @SerializedName("referenceUnitName")
    private String referenceUnitName;

    @SerializedName("unitCategory")
    private String unitCategory;

    @SerializedName("unitCategoryDescription")
    private String unitCategoryDescription;

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitLevel")
    private String unitLevel;

    @SerializedName("unitName")
    private String unitName;

    /**
     * Numeric in JSON, unlike unitLevel, which is a string. A key absent from the JSON leaves this
     * field at 0, so a stored 0 cannot be told apart from a missing value.
     */
    @SerializedName("unitOrgLevel")
    private int unitOrgLevel;

    /**
     * Also an int, so a JSON value outside the int range fails to parse rather than being cut
     * down.
     */
    @SerializedName("unitSkey")
    private int unitSkey;

    /**
     * Gson can build instances through this no-argument constructor, which leaves every String
     * null and both ints at 0 before the fields are filled.
     */
    public RSMReleaseUnitsData() {
    }

    public String getParentUnitId() {
        return parentUnitId;
    }

    public String getParentUnitName() {
        return parentUnitName;
    }

    public String getReferenceUnitId() {
        return referenceUnitId;
    }

    public String getReferenceUnitName() {
        return referenceUnitName;
    }

    public String getUnitCategory() {
        return unitCategory;
    }

    public String getUnitCategoryDescription() {
        return unitCategoryDescription;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitLevel() {
        return unitLevel;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getUnitOrgLevel() {
        return unitOrgLevel;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public void setParentUnitId(String parentUnitId) {
        this.parentUnitId = parentUnitId;
    }

    public void setParentUnitName(String parentUnitName) {
        this.parentUnitName = parentUnitName;
    }

    public void setReferenceUnitId(String referenceUnitId) {
        this.referenceUnitId = referenceUnitId;
    }

    public void setReferenceUnitName(String referenceUnitName) {
        this.referenceUnitName = referenceUnitName;
    }

    public void setUnitCategory(String unitCategory) {
        this.unitCategory = unitCategory;
    }

    public void setUnitCategoryDescription(String unitCategoryDescription) {
        this.unitCategoryDescription = unitCategoryDescription;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitLevel(String unitLevel) {
        this.unitLevel = unitLevel;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitOrgLevel(int unitOrgLevel) {
        this.unitOrgLevel = unitOrgLevel;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }
}
