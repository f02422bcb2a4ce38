/*
 * Records one forecast audit entry as Gson maps it from JSON, each field bound to its annotated
 * key, with plain getters and setters. Unlike the other forecast models it does not implement
 * Serializable, so it cannot be put in a Bundle or Intent as a Serializable extra. Every numeric
 * field is boxed, so any key absent from the JSON leaves null, and unboxing that null throws
 * NullPointerException.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

public class RSMUnitForecastAuditData {

    /**
     * An Integer, not a date type: it holds whatever number the JSON sends, and nothing here
     * converts it.
     */
    @SerializedName("adjustmentDate")
    private Integer adjustmentDate;
    @SerializedName("auditLevel")
    private String auditLevel;
    @SerializedName("auditSkey")
    private Integer auditSkey;
    /**
     * Long rather than Integer, so values above Integer.MAX_VALUE (2147483647) still fit.
     */
    @SerializedName("auditTime")
    private Long auditTime;
    @SerializedName("auditorId")
    private String auditorId;
    /**
     * changedValue is stored alongside origValue and originalValue, and nothing here computes a
     * difference between them.
     */
    @SerializedName("changedValue")
    private Double changedValue;
    @SerializedName("dayLevelAdjustment")
    private String dayLevelAdjustment;
    @SerializedName("deptSkey")
    private Integer deptSkey;
    @SerializedName("metricDesc")
    private String metricDesc;
    @SerializedName("metricSkey")
    private Integer metricSkey;
    @SerializedName("note")
    private String note;
    @SerializedName("noteSkey")
    private Integer noteSkey;
    /**
     * origValue and originalValue are two distinct fields read from two distinct keys, so either
     * can be null while the other is set.
     */
    @SerializedName("origValue")
    private Double origValue;
    @SerializedName("originalValue")
    private Double originalValue;
    @SerializedName("planType")
    private String planType;
    /**
     * Typed Object, so Gson picks the Java type from the JSON. A string becomes a String, a number
     * such as 12 becomes Double 12.0, an object becomes a Map and an array becomes a List. Callers
     * must check the type before casting.
     */
    @SerializedName("unitCategory")
    private Object unitCategory;
    /**
     * Mapped the same way as unitCategory, so an id sent as a number comes back as a Double, not
     * an Integer or String.
     */
    @SerializedName("unitId")
    private Object unitId;
    @SerializedName("unitSkey")
    private Integer unitSkey;

    public Integer getAdjustmentDate() {
        return adjustmentDate;
    }

    public String getAuditLevel() {
        return auditLevel;
    }

    public Integer getAuditSkey() {
        return auditSkey;
    }

    public Long getAuditTime() {
        return auditTime;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public Double getChangedValue() {
        return changedValue;
    }

    public String getDayLevelAdjustment() {
        return dayLevelAdjustment;
    }

    public Integer getDeptSkey() {
        return deptSkey;
    }

    public String getMetricDesc() {
        return metricDesc;
    }

    public Integer getMetricSkey() {
        return metricSkey;
    }

    public String getNote() {
        return note;
    }

    public Integer getNoteSkey() {
        return noteSkey;
    }

    public Double getOrigValue() {
        return origValue;
    }

    public Double getOriginalValue() {
        return originalValue;
    }

    public String getPlanType() {
        return planType;
    }

    public Object getUnitCategory() {
        return unitCategory;
    }

    public Object getUnitId() {
        return unitId;
    }

    public Integer getUnitSkey() {
        return unitSkey;
    }

    public void setAdjustmentDate(Integer adjustmentDate) {
        this.adjustmentDate = adjustmentDate;
    }

    public void setAuditLevel(String auditLevel) {
        this.auditLevel = auditLevel;
    }

    public void setAuditSkey(Integer auditSkey) {
        this.auditSkey = auditSkey;
    }

    public void setAuditTime(Long auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public void setChangedValue(Double changedValue) {
        this.changedValue = changedValue;
    }

    public void setDayLevelAdjustment(String dayLevelAdjustment) {
        this.dayLevelAdjustment = dayLevelAdjustment;
    }

    public void setDeptSkey(Integer deptSkey) {
        this.deptSkey = deptSkey;
    }

    public void setMetricDesc(String metricDesc) {
        this.metricDesc = metricDesc;
    }

    public void setMetricSkey(Integer metricSkey) {
        this.metricSkey = metricSkey;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNoteSkey(Integer noteSkey) {
        this.noteSkey = noteSkey;
    }

    public void setOrigValue(Double origValue) {
        this.origValue = origValue;
    }

    public void setOriginalValue(Double originalValue) {
        this.originalValue = originalValue;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setUnitCategory(Object unitCategory) {
        this.unitCategory = unitCategory;
    }

    public void setUnitId(Object unitId) {
        this.unitId = unitId;
    }

    public void setUnitSkey(Integer unitSkey) {
        this.unitSkey = unitSkey;
    }
}
