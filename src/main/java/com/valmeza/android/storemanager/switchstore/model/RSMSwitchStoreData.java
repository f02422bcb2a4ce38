/*
 * Describes one unit a user can switch to, with its parent, reference unit, category and levels,
 * as a Gson-mapped bean that is also Serializable. Getters and setters read and write the fields
 * directly, and nothing is validated or computed.
 */
package com.valmeza.android.storemanager.switchstore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMSwitchStoreData implements Serializable {

    @SerializedName("parentUnitId")
    private String parentUnitId;

    /**
     * Typed Object, so Gson fills it with whatever JSON type arrives: a string becomes a String, a
     * number a Double, an object a map and an array a list. Callers must check the type before
     * casting.
     */
    @SerializedName("parentUnitName")
    private Object parentUnitName;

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
     * Kept as text, while unitOrgLevel below is a primitive int, so an absent unitLevel reads as
     * null and an absent unitOrgLevel reads as 0.
     */
    @SerializedName("unitLevel")
    private String unitLevel;

    @SerializedName("unitName")
    private String unitName;

    @SerializedName("unitOrgLevel")
    private int unitOrgLevel;

    /**
     * A boxed Integer, so it stays null when the key is absent. Unboxing it in that case, as in
     * int k = getUnitSkey(), throws a NullPointerException.
     */
    @SerializedName("unitSkey")
    private Integer unitSkey;


    public String getParentUnitId() {
        return parentUnitId;
    }

    public Object getParentUnitName() {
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

    public Integer getUnitSkey() {
        return unitSkey;
    }

    public void setParentUnitId(String parentUnitId) {
        this.parentUnitId = parentUnitId;
    }

    public void setParentUnitName(Object parentUnitName) {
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

    public void setUnitSkey(Integer unitSkey) {
        this.unitSkey = unitSkey;
    }

}
