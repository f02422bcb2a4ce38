/*
 * Describes one pay segment of a timecard: rates, cost, department, unit and job codes, start and
 * end times, and durations, each read by Gson from the JSON key in its SerializedName annotation.
 * The class only stores values. Nothing is computed, validated or kept consistent between fields,
 * so any total, any rate times duration and any code-to-description lookup must happen outside it.
 * Two description fields carry no annotation and are reached only through their getters and
 * setters.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardPayDetailsData implements Serializable {

    /**
     * The base rate and ratePaid are kept as separate doubles; changing one does not adjust the
     * other or cost.
     */
    @SerializedName("empBaseRate")
    double empBaseRate;

    @SerializedName("earningCode")
    String earningCode;

    @SerializedName("ratePaid")
    double ratePaid;

    /**
     * Cost is stored as received, not computed here. For example, ratePaid 15.0 and payDurationDec
     * 8.0 still leave cost at whatever the JSON or setCost supplied, or at 0.0 if neither did.
     */
    @SerializedName("cost")
    double cost;

    /**
     * The home fields (deptId, homeUnitId, unitId) and the worked fields (workedDeptId,
     * workedUnitId) are each set on their own, so code comparing home against worked values must
     * read both.
     */
    @SerializedName("deptId")
    String deptId;

    @SerializedName("homeUnitId")
    String homeUnitId;

    @SerializedName("jobCode")
    String jobCode;

    @SerializedName("unitId")
    String unitId;

    @SerializedName("workedDeptId")
    String workedDeptId;

    /**
     * payCategory holds the code; payCategoryDesc further down is a separate field, and nothing
     * here fills one from the other.
     */
    @SerializedName("payCategory")
    String payCategory;

    @SerializedName("workedUnitId")
    String workedUnitId;

    @SerializedName("ruleType")
    String ruleType;

    /**
     * segmentDate is an int while the time fields below are longs, so the two are not
     * interchangeable without conversion.
     */
    @SerializedName("segmentDate")
    int segmentDate;

    @SerializedName("activityCode")
    String activityCode;

    /**
     * payDuration (int) and payDurationDec (double) come from separate keys. If the JSON carries
     * only payDuration 90, payDurationDec stays 0.0, because neither the parser nor any setter
     * derives one from the other.
     */
    @SerializedName("payDuration")
    int payDuration;

    @SerializedName("payDurationDec")
    double payDurationDec;

    /**
     * startTime/endTime and payStartTime/payEndTime are four independent longs. Nothing checks
     * that an end follows its start, so a span computed from them can come out negative.
     */
    @SerializedName("startTime")
    long startTime;

    @SerializedName("endTime")
    long endTime;

    /**
     * workDuration and workDurationDec follow the same pattern as the pay durations: two keys, two
     * fields, and no link between them.
     */
    @SerializedName("workDuration")
    int workDuration;

    @SerializedName("workDurationDec")
    double workDurationDec;

    @SerializedName("payStartTime")
    long payStartTime;

    @SerializedName("payEndTime")
    long payEndTime;

    /**
     * This field has no SerializedName annotation, unlike the fields around it. It is reached
     * through getPayCategoryDesc and setPayCategoryDesc and stays null until something assigns it.
     */
    private String payCategoryDesc;

    @SerializedName("payFactorAttr1")
    double payFactorAttr1;

    @SerializedName("payCode")
    String payCode;

    /**
     * unitsUsed is a number kept apart from the unitUsage string; setting either one leaves the
     * other unchanged.
     */
    @SerializedName("unitsUsed")
    double unitsUsed;

    @SerializedName("unitUsage")
    String unitUsage;

    /**
     * This field pairs with the unitUsage code but, like payCategoryDesc, has no annotation and
     * stays null until assigned.
     */
    private String unitUsageDesc;

    public String getActivityCode() {
        return activityCode;
    }

    public double getCost() {
        return cost;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEarningCode() {
        return earningCode;
    }

    public double getEmpBaseRate() {
        return empBaseRate;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getHomeUnitId() {
        return homeUnitId;
    }

    public String getJobCode() {
        return jobCode;
    }

    public String getPayCategory() {
        return payCategory;
    }

    public String getPayCategoryDesc() {
        return payCategoryDesc;
    }

    public String getPayCode() {
        return payCode;
    }

    public int getPayDuration() {
        return payDuration;
    }

    public double getPayDurationDec() {
        return payDurationDec;
    }

    public long getPayEndTime() {
        return payEndTime;
    }

    public double getPayFactorAttr1() {
        return payFactorAttr1;
    }

    public long getPayStartTime() {
        return payStartTime;
    }

    public double getRatePaid() {
        return ratePaid;
    }

    public String getRuleType() {
        return ruleType;
    }

    public int getSegmentDate() {
        return segmentDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitUsage() {
        return unitUsage;
    }

    public String getUnitUsageDesc() {
        return unitUsageDesc;
    }

    public double getUnitsUsed() {
        return unitsUsed;
    }

    public int getWorkDuration() {
        return workDuration;
    }

    public double getWorkDurationDec() {
        return workDurationDec;
    }

    public String getWorkedDeptId() {
        return workedDeptId;
    }

    public String getWorkedUnitId() {
        return workedUnitId;
    }

    /**
     * Setters accept any value, including null for the String fields, and no getter substitutes a
     * default.
     */
    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEarningCode(String earningCode) {
        this.earningCode = earningCode;
    }

    public void setEmpBaseRate(double empBaseRate) {
        this.empBaseRate = empBaseRate;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHomeUnitId(String homeUnitId) {
        this.homeUnitId = homeUnitId;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setPayCategory(String payCategory) {
        this.payCategory = payCategory;
    }

    public void setPayCategoryDesc(String payCategoryDesc) {
        this.payCategoryDesc = payCategoryDesc;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayDuration(int payDuration) {
        this.payDuration = payDuration;
    }

    public void setPayDurationDec(double payDurationDec) {
        this.payDurationDec = payDurationDec;
    }

    public void setPayEndTime(long payEndTime) {
        this.payEndTime = payEndTime;
    }

    public void setPayFactorAttr1(double payFactorAttr1) {
        this.payFactorAttr1 = payFactorAttr1;
    }

    public void setPayStartTime(long payStartTime) {
        this.payStartTime = payStartTime;
    }

    public void setRatePaid(double ratePaid) {
        this.ratePaid = ratePaid;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setSegmentDate(int segmentDate) {
        this.segmentDate = segmentDate;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitUsage(String unitUsage) {
        this.unitUsage = unitUsage;
    }

    public void setUnitUsageDesc(String unitUsageDesc) {
        this.unitUsageDesc = unitUsageDesc;
    }

    public void setUnitsUsed(double unitsUsed) {
        this.unitsUsed = unitsUsed;
    }

    public void setWorkDuration(int workDuration) {
        this.workDuration = workDuration;
    }

    public void setWorkDurationDec(double workDurationDec) {
        this.workDurationDec = workDurationDec;
    }

    public void setWorkedDeptId(String workedDeptId) {
        this.workedDeptId = workedDeptId;
    }

    public void setWorkedUnitId(String workedUnitId) {
        this.workedUnitId = workedUnitId;
    }
}
