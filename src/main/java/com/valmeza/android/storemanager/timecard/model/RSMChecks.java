/*
 * Describes one check rule and its parameters as decoded by Gson. Four fields have no
 * @SerializedName (isSelected, personId, weekStartDate and weekEndDate); under Gson's default
 * naming they are matched by their own field names. Numeric fields use boxed types, so an absent
 * key leaves them null. The fields expression, operator and stringValue are typed Object, so their
 * runtime type follows the JSON shape. Accessors store and return values unchanged.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMChecks implements Serializable {

    @SerializedName("category")
    private String category;

    @SerializedName("checkLevel")
    private String checkLevel;

    /**
     * checkRuleId and stdCheckId are Integer, not int. Unboxing a null value into an int throws
     * NullPointerException, so readers need a null check first.
     */
    @SerializedName("checkRuleId")
    private Integer checkRuleId;

    @SerializedName("checkRuleName")
    private String checkRuleName;

    @SerializedName("checkType")
    private String checkType;

    @SerializedName("dataSource")
    private String dataSource;

    @SerializedName("description")
    private String description;

    /**
     * effectiveDate and endDate are Long values, while weekStartDate and weekEndDate further down
     * are Strings, so comparing the two date pairs needs a conversion.
     */
    @SerializedName("effectiveDate")
    private Long effectiveDate;

    @SerializedName("endDate")
    private Long endDate;

    /**
     * Typed Object, so Gson decodes a JSON string to String, a number to Double, an object to a
     * map and an array to a list. Callers must check the type before casting.
     */
    @SerializedName("expression")
    private Object expression;

    /**
     * This field is neither annotated nor transient. It is therefore read from a JSON key named
     * isSelected when present, and it is written out by both Gson and Java serialization. Its
     * accessors are isSelected and setSelected.
     */
    private boolean isSelected;

    /**
     * minValue and maxValue are Double and may each be null on its own. Nothing here keeps
     * minValue at or below maxValue.
     */
    @SerializedName("maxValue")
    private Double maxValue;

    @SerializedName("minValue")
    private Double minValue;

    @SerializedName("operator")
    private Object operator;

    private Integer personId;

    @SerializedName("severityLevel")
    private String severityLevel;

    @SerializedName("stdCheckId")
    private Integer stdCheckId;

    @SerializedName("stringValue")
    private Object stringValue;

    private String weekEndDate;

    private String weekStartDate;

    public String getCategory() {
        return category;
    }

    public String getCheckLevel() {
        return checkLevel;
    }

    public Integer getCheckRuleId() {
        return checkRuleId;
    }

    public String getCheckRuleName() {
        return checkRuleName;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDescription() {
        return description;
    }

    public Long getEffectiveDate() {
        return effectiveDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public Object getExpression() {
        return expression;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Object getOperator() {
        return operator;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getSeverityLevel() {
        return severityLevel;
    }

    public Integer getStdCheckId() {
        return stdCheckId;
    }

    public Object getStringValue() {
        return stringValue;
    }

    public String getWeekEndDate() {
        return weekEndDate;
    }

    public String getWeekStartDate() {
        return weekStartDate;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCheckLevel(String checkLevel) {
        this.checkLevel = checkLevel;
    }

    public void setCheckRuleId(Integer checkRuleId) {
        this.checkRuleId = checkRuleId;
    }

    public void setCheckRuleName(String checkRuleName) {
        this.checkRuleName = checkRuleName;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffectiveDate(Long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setExpression(Object expression) {
        this.expression = expression;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setOperator(Object operator) {
        this.operator = operator;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSeverityLevel(String severityLevel) {
        this.severityLevel = severityLevel;
    }

    public void setStdCheckId(Integer stdCheckId) {
        this.stdCheckId = stdCheckId;
    }

    public void setStringValue(Object stringValue) {
        this.stringValue = stringValue;
    }

    public void setWeekEndDate(String weekEndDate) {
        this.weekEndDate = weekEndDate;
    }

    public void setWeekStartDate(String weekStartDate) {
        this.weekStartDate = weekStartDate;
    }
}
