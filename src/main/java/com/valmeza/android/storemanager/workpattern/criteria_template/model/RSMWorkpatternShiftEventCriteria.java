/*
 * Holds one criterion attached to a shift. It is nested inside RSMWorkpatternShiftPostData under
 * the eventCriteria key, and Gson maps its fields to the JSON keys given in the annotations.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMWorkpatternShiftEventCriteria implements Serializable {
    @SerializedName("attributeType")
    private String attributeType;
    /**
     * Primitive int, so a key missing from the JSON reads back as 0. When written, Gson always
     * emits a number here, even if setCriteriaNo was never called, so 0 cannot be told apart from
     * an unset value.
     */
    @SerializedName("criteriaNo")
    private int criteriaNo;
    @SerializedName("criteriaType")
    private String criteriaType;
    @SerializedName("criteriaValue")
    private String criteriaValue;
    @SerializedName("keywordsInCriteria")
    private String keywordsInCriteria;

    public String getAttributeType() {
        return attributeType;
    }

    public int getCriteriaNo() {
        return criteriaNo;
    }

    public String getCriteriaType() {
        return criteriaType;
    }

    public String getCriteriaValue() {
        return criteriaValue;
    }

    public String getKeywordsInCriteria() {
        return keywordsInCriteria;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setCriteriaNo(int criteriaNo) {
        this.criteriaNo = criteriaNo;
    }

    public void setCriteriaType(String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public void setCriteriaValue(String criteriaValue) {
        this.criteriaValue = criteriaValue;
    }

    public void setKeywordsInCriteria(String keywordsInCriteria) {
        this.keywordsInCriteria = keywordsInCriteria;
    }

}
