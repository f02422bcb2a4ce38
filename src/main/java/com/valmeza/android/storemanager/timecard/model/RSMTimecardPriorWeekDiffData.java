/*
 * Describes one cost or hours entry for a prior week, with its codes, units, rate, dates and week
 * and year numbers, mapped from JSON by Gson. Every numeric field is a boxed Integer or Double, so
 * a key missing from the payload leaves null rather than zero, and the getters return that null
 * unchanged. Callers must check for null before unboxing: assigning getRate() to a double while
 * rate is null throws NullPointerException.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardPriorWeekDiffData implements Serializable {

    /**
     * actualCost is stored as received and is not derived from rate and workDuration. For example,
     * rate 12.5 and workDuration 8.0 still leave actualCost null if the JSON omitted it.
     */
    @SerializedName("actualCost")
    private Double actualCost;
    @SerializedName("activityCode")
    private String activityCode;
    @SerializedName("deptId")
    private String deptId;
    @SerializedName("earnCode")
    private String earnCode;
    /**
     * eventDate, payWeekEndDate and weekEndDate are three separate Integer fields. Nothing here
     * relates or orders them, so each must be read on its own.
     */
    @SerializedName("eventDate")
    private Integer eventDate;
    @SerializedName("jobCode")
    private String jobCode;
    /**
     * laborCode is an Integer while the other codes are Strings. Compare it with equals after a
     * null check, because == on two Integer objects compares references outside the small range
     * the JDK caches.
     */
    @SerializedName("laborCode")
    private Integer laborCode;
    /**
     * The SerializedName value must match the incoming key character for character. Renaming the
     * Java field is harmless, but editing the annotation string changes which key fills the field.
     */
    @SerializedName("orginalUnits")
    private Double orginalUnits;
    @SerializedName("payCode")
    private String payCode;
    @SerializedName("payWeekEndDate")
    private Integer payWeekEndDate;
    @SerializedName("rate")
    private Double rate;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitUsage")
    private String unitUsage;
    @SerializedName("weekEndDate")
    private Integer weekEndDate;
    /**
     * weekNo and yearNo are independent Integers; either can be null while the other is set.
     */
    @SerializedName("weekNo")
    private Integer weekNo;
    @SerializedName("workDuration")
    private Double workDuration;
    @SerializedName("workedDeptId")
    private String workedDeptId;
    @SerializedName("workedUnitId")
    private String workedUnitId;
    @SerializedName("yearNo")
    private Integer yearNo;

    public String getActivityCode() {
        return activityCode;
    }

    public Double getActualCost() {
        return actualCost;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEarnCode() {
        return earnCode;
    }

    public Integer getEventDate() {
        return eventDate;
    }

    public String getJobCode() {
        return jobCode;
    }

    public Integer getLaborCode() {
        return laborCode;
    }

    public Double getOrginalUnits() {
        return orginalUnits;
    }

    public String getPayCode() {
        return payCode;
    }

    public Integer getPayWeekEndDate() {
        return payWeekEndDate;
    }

    public Double getRate() {
        return rate;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitUsage() {
        return unitUsage;
    }

    public Integer getWeekEndDate() {
        return weekEndDate;
    }

    public Integer getWeekNo() {
        return weekNo;
    }

    public Double getWorkDuration() {
        return workDuration;
    }

    public String getWorkedDeptId() {
        return workedDeptId;
    }

    public String getWorkedUnitId() {
        return workedUnitId;
    }

    public Integer getYearNo() {
        return yearNo;
    }

    /**
     * Passing null to a setter puts the field back in the same state as a missing JSON key.
     */
    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActualCost(Double actualCost) {
        this.actualCost = actualCost;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEarnCode(String earnCode) {
        this.earnCode = earnCode;
    }

    public void setEventDate(Integer eventDate) {
        this.eventDate = eventDate;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setLaborCode(Integer laborCode) {
        this.laborCode = laborCode;
    }

    public void setOrginalUnits(Double orginalUnits) {
        this.orginalUnits = orginalUnits;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayWeekEndDate(Integer payWeekEndDate) {
        this.payWeekEndDate = payWeekEndDate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitUsage(String unitUsage) {
        this.unitUsage = unitUsage;
    }

    public void setWeekEndDate(Integer weekEndDate) {
        this.weekEndDate = weekEndDate;
    }

    public void setWeekNo(Integer weekNo) {
        this.weekNo = weekNo;
    }

    public void setWorkDuration(Double workDuration) {
        this.workDuration = workDuration;
    }

    public void setWorkedDeptId(String workedDeptId) {
        this.workedDeptId = workedDeptId;
    }

    public void setWorkedUnitId(String workedUnitId) {
        this.workedUnitId = workedUnitId;
    }

    public void setYearNo(Integer yearNo) {
        this.yearNo = yearNo;
    }
}
