/*
 * Serializable Gson-mapped record of one impact entry. It holds keys for department, metric and
 * unit, an effective start and end given as integers, two lift values and a day weight. The impact
 * adapter shows driverName and dayWeight on each row, and its click handlers rewrite dayWeight in
 * place.
 */
package com.valmeza.android.storemanager.preplan.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMApplicableEventsImpactModel implements Serializable {

    @SerializedName("dayWeight")
    private Double dayWeight;
    @SerializedName("deptSkey")
    private Integer deptSkey;
    /**
     * Unlike the other fields, it has no SerializedName, so its JSON key comes from Gson's field
     * naming policy rather than a fixed name.
     */
    private String driverName;
    @SerializedName("effEndDate")
    private Integer effEndDate;
    @SerializedName("effStartDate")
    private Integer effStartDate;
    @SerializedName("metricSkey")
    private Integer metricSkey;
    @SerializedName("unitSkey")
    private Integer unitSkey;
    /**
     * Both lifts are boxed Doubles that stay null when their keys are absent.
     */
    @SerializedName("val1Lift")
    private Double val1Lift;
    @SerializedName("val1LiftOverride")
    private Double val1LiftOverride;

    public Double getDayWeight() {
        return dayWeight;
    }

    public Integer getDeptSkey() {
        return deptSkey;
    }

    public String getDriverName() {
        return driverName;
    }

    public Integer getEffEndDate() {
        return effEndDate;
    }

    public Integer getEffStartDate() {
        return effStartDate;
    }

    public Integer getMetricSkey() {
        return metricSkey;
    }

    public Integer getUnitSkey() {
        return unitSkey;
    }

    public Double getVal1Lift() {
        return val1Lift;
    }

    public Double getVal1LiftOverride() {
        return val1LiftOverride;
    }

    /**
     * Called by the increase and decrease handlers with the value before formatting, so it may
     * hold more decimals than the row shows.
     */
    public void setDayWeight(Double dayWeight) {
        this.dayWeight = dayWeight;
    }

    public void setDeptSkey(Integer deptSkey) {
        this.deptSkey = deptSkey;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setEffEndDate(Integer effEndDate) {
        this.effEndDate = effEndDate;
    }

    public void setEffStartDate(Integer effStartDate) {
        this.effStartDate = effStartDate;
    }

    public void setMetricSkey(Integer metricSkey) {
        this.metricSkey = metricSkey;
    }

    public void setUnitSkey(Integer unitSkey) {
        this.unitSkey = unitSkey;
    }

    public void setVal1Lift(Double val1Lift) {
        this.val1Lift = val1Lift;
    }

    public void setVal1LiftOverride(Double val1LiftOverride) {
        this.val1LiftOverride = val1LiftOverride;
    }
}
