/*
 * Carries the description of one metric as delivered in JSON, with each field bound by
 * @SerializedName to its key so the Java names can change without breaking parsing or output.
 * There is no logic: getters return fields as stored and setters overwrite them without checks, so
 * absent keys stay null and every boxed or Object value may be null. Serializable allows an
 * instance to be written out whole with Java object serialization. That only succeeds if every
 * value held at the time is serializable too.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMContextMetricDataModel implements Serializable {

    @SerializedName("adjustmentMode")
    private String adjustmentMode;

    @SerializedName("aggregateRule")
    private String aggregateRule;

    @SerializedName("derivedParentId")
    private Integer derivedParentId;

    @SerializedName("displayFormat")
    private Object displayFormat;

    /**
     * maxAdjustment is an Integer, so Gson throws JsonSyntaxException for a fractional JSON value
     * such as 2.5 rather than rounding it. A null here throws NullPointerException when unboxed
     * into an int.
     */
    @SerializedName("maxAdjustment")
    private Integer maxAdjustment;

    @SerializedName("metricCategory")
    private String metricCategory;

    @SerializedName("metricDescription")
    private String metricDescription;

    @SerializedName("metricGenType")
    private String metricGenType;

    @SerializedName("metricGranularity")
    private String metricGranularity;

    @SerializedName("metricGroup")
    private String metricGroup;

    /**
     * metricId is a String while metricSkey is an Integer, so the two identifiers cannot be
     * compared directly. Gson reads a JSON number for metricId as its text, so 42 becomes "42".
     */
    @SerializedName("metricId")
    private String metricId;

    @SerializedName("metricSkey")
    private Integer metricSkey;

    /**
     * metricSubcategory, parentMetricId, displayFormat and status are Object. By default Gson
     * stores a JSON number in them as a Double, text as a String and a nested object as a map, so
     * cast only after checking the type.
     */
    @SerializedName("metricSubcategory")
    private Object metricSubcategory;

    @SerializedName("parentMetricId")
    private Object parentMetricId;

    @SerializedName("status")
    private Object status;

    public String getAdjustmentMode() {
        return adjustmentMode;
    }

    public String getAggregateRule() {
        return aggregateRule;
    }

    public Integer getDerivedParentId() {
        return derivedParentId;
    }

    public Object getDisplayFormat() {
        return displayFormat;
    }

    public Integer getMaxAdjustment() {
        return maxAdjustment;
    }

    public String getMetricCategory() {
        return metricCategory;
    }

    public String getMetricDescription() {
        return metricDescription;
    }

    public String getMetricGenType() {
        return metricGenType;
    }

    public String getMetricGranularity() {
        return metricGranularity;
    }

    public String getMetricGroup() {
        return metricGroup;
    }

    public String getMetricId() {
        return metricId;
    }

    public Integer getMetricSkey() {
        return metricSkey;
    }

    public Object getMetricSubcategory() {
        return metricSubcategory;
    }

    public Object getParentMetricId() {
        return parentMetricId;
    }

    public Object getStatus() {
        return status;
    }

    public void setAdjustmentMode(String adjustmentMode) {
        this.adjustmentMode = adjustmentMode;
    }

    public void setAggregateRule(String aggregateRule) {
        this.aggregateRule = aggregateRule;
    }

    public void setDerivedParentId(Integer derivedParentId) {
        this.derivedParentId = derivedParentId;
    }

    public void setDisplayFormat(Object displayFormat) {
        this.displayFormat = displayFormat;
    }

    public void setMaxAdjustment(Integer maxAdjustment) {
        this.maxAdjustment = maxAdjustment;
    }

    public void setMetricCategory(String metricCategory) {
        this.metricCategory = metricCategory;
    }

    public void setMetricDescription(String metricDescription) {
        this.metricDescription = metricDescription;
    }

    public void setMetricGenType(String metricGenType) {
        this.metricGenType = metricGenType;
    }

    public void setMetricGranularity(String metricGranularity) {
        this.metricGranularity = metricGranularity;
    }

    public void setMetricGroup(String metricGroup) {
        this.metricGroup = metricGroup;
    }

    public void setMetricId(String metricId) {
        this.metricId = metricId;
    }

    public void setMetricSkey(Integer metricSkey) {
        this.metricSkey = metricSkey;
    }

    public void setMetricSubcategory(Object metricSubcategory) {
        this.metricSubcategory = metricSubcategory;
    }

    public void setParentMetricId(Object parentMetricId) {
        this.parentMetricId = parentMetricId;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
