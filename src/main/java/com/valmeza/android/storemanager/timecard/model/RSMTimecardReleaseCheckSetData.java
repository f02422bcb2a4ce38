/*
 * Holds one check-rule record. Gson fills the annotated fields from the JSON keys named in their
 * @SerializedName. The six fields from effectiveDate onward have no annotation, so they take their
 * keys from their field names under the Gson naming policy and can also be set through their
 * setters. Every field has a getter and setter with no validation, and the type is Serializable.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardReleaseCheckSetData implements Serializable {

    @SerializedName("category")
    private String category;
    @SerializedName("checkLevel")
    private String checkLevel;
    @SerializedName("checkRuleId")
    private int checkRuleId;
    @SerializedName("checkRuleName")
    private String checkRuleName;
    @SerializedName("checkType")
    private String checkType;
    @SerializedName("dataSource")
    private String dataSource;
    @SerializedName("description")
    private String description;
    @SerializedName("endDate")
    private int endDate;
    /**
     * Declared as Object, so Gson stores whatever the JSON value is: a String, a Double for any
     * number, a map for an object, a list for an array, or null. Callers must check the runtime
     * type before casting. The same holds for operator and stringValue below.
     */
    @SerializedName("expression")
    private Object expression;
    /**
     * Nothing keeps minValue at or below maxValue. Both read 0 when the JSON omits them, so a
     * range of 0 to 0 may simply mean neither value was sent.
     */
    @SerializedName("maxValue")
    private int maxValue;
    @SerializedName("minValue")
    private int minValue;
    @SerializedName("operator")
    private Object operator;
    @SerializedName("severityLevel")
    private String severityLevel;
    @SerializedName("stdCheckId")
    private int stdCheckId;
    @SerializedName("stringValue")
    private Object stringValue;
    @SerializedName("personId")
    private int personId;
    /**
     * First of the unannotated fields. It and the five after it start as 0, null or false until
     * Gson or a setter fills them. Being a long, it can hold values that the int endDate above
     * cannot.
     */
    private long effectiveDate;
    private String jobCodeId;
    private String staffGroupId;
    /**
     * Selection flag, read with isSelected() and written with setSelected(). It is false on every
     * freshly parsed record unless the JSON carries a matching key.
     */
    private boolean isSelected;
    /**
     * The week bounds are Strings, unlike the int endDate. Comparing them with endDate needs a
     * conversion this class does not provide.
     */
    private String weekEndDate;
    private String weekStartDate;

    public String getCategory() {
        return category;
    }

    public String getCheckLevel() {
        return checkLevel;
    }

    public int getCheckRuleId() {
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

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public Object getExpression() {
        return expression;
    }

    public String getJobCodeId() {
        return jobCodeId;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public Object getOperator() {
        return operator;
    }

    public int getPersonId() {
        return personId;
    }

    public String getSeverityLevel() {
        return severityLevel;
    }

    public String getStaffGroupId() {
        return staffGroupId;
    }

    public int getStdCheckId() {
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

    public void setCheckRuleId(int checkRuleId) {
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

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public void setExpression(Object expression) {
        this.expression = expression;
    }

    public void setJobCodeId(String jobCodeId) {
        this.jobCodeId = jobCodeId;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setOperator(Object operator) {
        this.operator = operator;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSeverityLevel(String severityLevel) {
        this.severityLevel = severityLevel;
    }

    public void setStaffGroupId(String staffGroupId) {
        this.staffGroupId = staffGroupId;
    }

    public void setStdCheckId(int stdCheckId) {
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
