/*
 * Holds one organizational unit record that Gson reads from or writes to JSON, with each private
 * field bound to the key in its @SerializedName annotation. Setters store the argument as given
 * and getters return the stored reference, with nothing computed or checked. Because the class is
 * Serializable, Java serialization of an instance also requires any object placed in the two
 * Object-typed fields to be serializable.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMCurrentUnitData implements Serializable {

    @SerializedName("parentUnitId")
    private String parentUnitId;

    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a string gives a
     * String, a number gives a Double, an object gives a Map, and null or a missing key leaves
     * null. Check the runtime type before casting.
     */
    @SerializedName("parentUnitName")
    private Object parentUnitName;

    @SerializedName("referenceUnitId")
    private String referenceUnitId;

    /**
     * Has the same Object typing as parentUnitName, so the same runtime-type check applies before
     * use.
     */
    @SerializedName("referenceUnitName")
    private Object referenceUnitName;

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
     * Integer rather than int, so an absent or null JSON value stays null here, and unboxing it
     * into an int throws NullPointerException.
     */
    @SerializedName("unitOrgLevel")
    private Integer unitOrgLevel;

    /**
     * Also a boxed Integer with the same null rule; nothing in this class links it to the String
     * unitId.
     */
    @SerializedName("unitSkey")
    private Integer unitSkey;

    /**
     * @return String
     */
    public String getParentUnitId() {
        return parentUnitId;
    }

    /**
     * @param parentUnitId String
     */
    public void setParentUnitId(String parentUnitId) {
        this.parentUnitId = parentUnitId;
    }

    /**
     * @return Object
     */
    public Object getParentUnitName() {
        return parentUnitName;
    }

    /**
     * @param parentUnitName Object
     */
    public void setParentUnitName(Object parentUnitName) {
        // Accepts any object without a type check, and Gson serialization later writes this value
        // by its runtime type under the key parentUnitName.
        this.parentUnitName = parentUnitName;
    }

    /**
     * @return String
     */
    public String getReferenceUnitId() {
        return referenceUnitId;
    }

    /**
     * @param referenceUnitId String
     */
    public void setReferenceUnitId(String referenceUnitId) {
        this.referenceUnitId = referenceUnitId;
    }

    /**
     * @return Object
     */
    public Object getReferenceUnitName() {
        return referenceUnitName;
    }

    /**
     * @param referenceUnitName Object
     */
    public void setReferenceUnitName(Object referenceUnitName) {
        this.referenceUnitName = referenceUnitName;
    }

    /**
     * @return String
     */
    public String getUnitCategory() {
        return unitCategory;
    }

    /**
     * @param unitCategory String
     */
    public void setUnitCategory(String unitCategory) {
        this.unitCategory = unitCategory;
    }

    /**
     * @return String
     */
    public String getUnitCategoryDescription() {
        return unitCategoryDescription;
    }

    /**
     * @param unitCategoryDescription String
     */
    public void setUnitCategoryDescription(String unitCategoryDescription) {
        this.unitCategoryDescription = unitCategoryDescription;
    }

    /**
     * @return String
     */
    public String getUnitId() {
        return unitId;
    }

    /**
     * @param unitId String
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * @return String
     */
    public String getUnitLevel() {
        return unitLevel;
    }

    /**
     * @param unitLevel String
     */
    public void setUnitLevel(String unitLevel) {
        this.unitLevel = unitLevel;
    }

    /**
     * @return String
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * @param unitName String
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * @return Integer
     */
    public Integer getUnitOrgLevel() {
        return unitOrgLevel;
    }

    /**
     * @param unitOrgLevel Integer
     */
    public void setUnitOrgLevel(Integer unitOrgLevel) {
        this.unitOrgLevel = unitOrgLevel;
    }

    /**
     * @return Integer
     */
    public Integer getUnitSkey() {
        return unitSkey;
    }

    /**
     * @param unitSkey Integer
     */
    public void setUnitSkey(Integer unitSkey) {
        this.unitSkey = unitSkey;
    }
}
