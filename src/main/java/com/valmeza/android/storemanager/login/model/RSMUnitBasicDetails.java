/*
 * Describes one organisational unit as delivered in JSON and mapped by Gson through the
 * @SerializedName keys. Besides the unit's own id, name, category and level, it carries the id and
 * name of a parent unit and of a reference unit. Every field is a plain value read and written
 * through unchecked getters and setters, and Serializable allows the object to travel by Java
 * serialization.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMUnitBasicDetails implements Serializable {
    /**
     * Null when the key is missing or null in the JSON.
     */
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

    /**
     * unitLevel is text, while unitOrgLevel below is a boxed Integer; they come from separate
     * keys, and nothing here keeps them consistent.
     */
    @SerializedName("unitLevel")
    private String unitLevel;

    @SerializedName("unitName")
    private String unitName;

    /**
     * Integer rather than int, so a missing or null key stays null, and unboxing the getter's
     * result into an int then throws NullPointerException.
     */
    @SerializedName("unitOrgLevel")
    private Integer unitOrgLevel;

    /**
     * Follows the same null rule as unitOrgLevel, so check for null before using it as a number.
     */
    @SerializedName("unitSkey")
    private Integer unitSkey;

    public String getParentUnitId() {
        return this.parentUnitId;
    }

    public String getParentUnitName() {
        return this.parentUnitName;
    }

    public String getReferenceUnitId() {
        return this.referenceUnitId;
    }

    public String getReferenceUnitName() {
        return this.referenceUnitName;
    }

    public String getUnitCategory() {
        return this.unitCategory;
    }

    public String getUnitCategoryDescription() {
        return this.unitCategoryDescription;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public String getUnitLevel() {
        return this.unitLevel;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public Integer getUnitOrgLevel() {
        return this.unitOrgLevel;
    }

    public Integer getUnitSkey() {
        return this.unitSkey;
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

    public void setUnitOrgLevel(Integer unitOrgLevel) {
        this.unitOrgLevel = unitOrgLevel;
    }

    public void setUnitSkey(Integer unitSkey) {
        this.unitSkey = unitSkey;
    }
}
