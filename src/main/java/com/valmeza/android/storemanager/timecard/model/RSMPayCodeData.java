/*
 * Holds one pay code record as Gson reads it from JSON: codes and labels as strings, usage values
 * as Doubles, and an Integer precision, with getters and setters that store and return values
 * unchanged. No method relates one field to another, and none checks a range. The class is
 * Serializable for Java serialization.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMPayCodeData implements Serializable {

    @SerializedName("accrualBank")
    private String accrualBank;
    @SerializedName("description")
    private String description;
    /**
     * The usage fields from here to minWeeklyUsage are boxed Double, so each is null when its key
     * is missing, which keeps an absent value distinct from 0.0.
     */
    @SerializedName("incrementUsage")
    private Double incrementUsage;
    @SerializedName("maxDailyUsage")
    private Double maxDailyUsage;
    @SerializedName("maxDayNegUsage")
    private Double maxDayNegUsage;
    @SerializedName("maxWeeklyUsage")
    private Double maxWeeklyUsage;
    @SerializedName("maxWkNegUsage")
    private Double maxWkNegUsage;
    @SerializedName("minDailyUsage")
    private Double minDailyUsage;
    @SerializedName("minWeeklyUsage")
    private Double minWeeklyUsage;
    @SerializedName("payCode")
    private String payCode;
    @SerializedName("payCodeCat")
    private String payCodeCat;
    @SerializedName("payCodeType")
    private String payCodeType;
    /**
     * Integer, so a JSON value of 2 or 2.0 reads as 2, while 2.5 fails Gson's int parsing with a
     * JsonSyntaxException.
     */
    @SerializedName("precision")
    private Integer precision;
    /**
     * Object-typed: with a default Gson instance a JSON object here becomes a map, an array a
     * list, and a number a Double.
     */
    @SerializedName("profilePermissions")
    private Object profilePermissions;
    @SerializedName("ruleType")
    private String ruleType;
    /**
     * Primitive double, unlike the boxed usage fields: a missing unit key leaves 0.0, so an absent
     * value and zero look the same here.
     */
    @SerializedName("unit")
    private double unit;
    @SerializedName("unitUsage")
    private String unitUsage;
    @SerializedName("unitsUsed")
    private Double unitsUsed;

    /**
     * Carries no annotation, so it is null until setTotalCost is called or Gson reads a key
     * matching its naming policy, which by default is totalCost.
     */
    private Double totalCost;

    public String getAccrualBank() {
        return accrualBank;
    }


    public String getDescription() {
        return description;
    }

    public Double getIncrementUsage() {
        return incrementUsage;
    }

    public Double getMaxDailyUsage() {
        return maxDailyUsage;
    }

    public Double getMaxDayNegUsage() {
        return maxDayNegUsage;
    }

    public Double getMaxWeeklyUsage() {
        return maxWeeklyUsage;
    }

    public Double getMaxWkNegUsage() {
        return maxWkNegUsage;
    }

    public Double getMinDailyUsage() {
        return minDailyUsage;
    }

    public Double getMinWeeklyUsage() {
        return minWeeklyUsage;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayCodeCat() {
        return payCodeCat;
    }

    public String getPayCodeType() {
        return payCodeType;
    }

    public Integer getPrecision() {
        return precision;
    }

    public Object getProfilePermissions() {
        return profilePermissions;
    }

    public String getRuleType() {
        return ruleType;
    }

    public Double getTotalCost() {
        return totalCost;
    }

    public double getUnit() {
        return unit;
    }

    public String getUnitUsage() {
        return unitUsage;
    }

    public Double getUnitsUsed() {
        return unitsUsed;
    }

    public void setAccrualBank(String accrualBank) {
        this.accrualBank = accrualBank;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIncrementUsage(Double incrementUsage) {
        this.incrementUsage = incrementUsage;
    }

    public void setMaxDailyUsage(Double maxDailyUsage) {
        this.maxDailyUsage = maxDailyUsage;
    }

    public void setMaxDayNegUsage(Double maxDayNegUsage) {
        this.maxDayNegUsage = maxDayNegUsage;
    }

    public void setMaxWeeklyUsage(Double maxWeeklyUsage) {
        this.maxWeeklyUsage = maxWeeklyUsage;
    }

    public void setMaxWkNegUsage(Double maxWkNegUsage) {
        this.maxWkNegUsage = maxWkNegUsage;
    }

    public void setMinDailyUsage(Double minDailyUsage) {
        this.minDailyUsage = minDailyUsage;
    }

    public void setMinWeeklyUsage(Double minWeeklyUsage) {
        this.minWeeklyUsage = minWeeklyUsage;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayCodeCat(String payCodeCat) {
        this.payCodeCat = payCodeCat;
    }

    public void setPayCodeType(String payCodeType) {
        this.payCodeType = payCodeType;
    }

    public void setPrecision(Integer precision) {
        this.precision = precision;
    }

    public void setProfilePermissions(Object profilePermissions) {
        this.profilePermissions = profilePermissions;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }
    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }
    public void setUnit(double unit) {
        this.unit = unit;
    }

    public void setUnitUsage(String unitUsage) {
        this.unitUsage = unitUsage;
    }

    public void setUnitsUsed(Double unitsUsed) {
        this.unitsUsed = unitsUsed;
    }
}
