package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a unit, its parent and its reference unit. Fields map through the annotations, so
 * the JSON key strings must stay unchanged. It is Serializable with no fixed serialVersionUID, so
 * changing the field set breaks reading older serialized copies.
 */
public class RSMUnitBasicDetails implements Serializable {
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
     * A boxed Integer, while unitLevel is a String. An absent key leaves null here, so unboxing to
     * int without a check throws NullPointerException.
     */
    @SerializedName("unitOrgLevel")
    private Integer unitOrgLevel;

    @SerializedName("unitSkey")
    private Integer unitSkey;

    /**
     * Every getter returns null when its key was missing from the JSON.
     */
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

    public void setParentUnitId(String str) {
        this.parentUnitId = str;
    }

    public void setParentUnitName(String str) {
        this.parentUnitName = str;
    }

    public void setReferenceUnitId(String str) {
        this.referenceUnitId = str;
    }

    public void setReferenceUnitName(String str) {
        this.referenceUnitName = str;
    }

    public void setUnitCategory(String str) {
        this.unitCategory = str;
    }

    public void setUnitCategoryDescription(String str) {
        this.unitCategoryDescription = str;
    }

    public void setUnitId(String str) {
        this.unitId = str;
    }

    public void setUnitLevel(String str) {
        this.unitLevel = str;
    }

    public void setUnitName(String str) {
        this.unitName = str;
    }

    public void setUnitOrgLevel(Integer num) {
        this.unitOrgLevel = num;
    }

    public void setUnitSkey(Integer num) {
        this.unitSkey = num;
    }
}
