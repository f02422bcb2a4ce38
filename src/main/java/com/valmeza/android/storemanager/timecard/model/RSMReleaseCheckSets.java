/*
 * Describes a named set of RSMChecks together with the units and pay policies it covers and its
 * effective and end dates, as parsed by Gson and carried through Java serialization. The accessors
 * only store and return fields, and the three lists are handed out and taken in by reference.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMReleaseCheckSets implements Serializable {

    @SerializedName("category")
    private String category;
    @SerializedName("checkSetId")
    private String checkSetId;
    @SerializedName("checkSetName")
    private String checkSetName;
    /**
     * The explicit null matches Java's default: a payload without checks, payPolicies or units
     * leaves that list null, so callers must null-check before iterating.
     */
    @SerializedName("checks")
    private List<RSMChecks> checks = null;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Long, null when absent; no conversion is applied, so it holds whatever number the JSON
     * supplied, and endDate behaves the same.
     */
    @SerializedName("effectiveDate")
    private Long effectiveDate;
    @SerializedName("endDate")
    private Long endDate;
    /**
     * Elements are typed Object, so Gson turns each JSON element into a generic Map, List, String,
     * Double or Boolean.
     */
    @SerializedName("payPolicies")
    private List<Object> payPolicies = null;
    @SerializedName("status")
    private String status;
    @SerializedName("units")
    private List<String> units = null;

    public String getCategory() {
        return category;
    }

    public String getCheckSetId() {
        return checkSetId;
    }

    public String getCheckSetName() {
        return checkSetName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this instance.
     */
    public List<RSMChecks> getChecks() {
        return checks;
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

    public List<Object> getPayPolicies() {
        return payPolicies;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getUnits() {
        return units;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCheckSetId(String checkSetId) {
        this.checkSetId = checkSetId;
    }

    public void setCheckSetName(String checkSetName) {
        this.checkSetName = checkSetName;
    }

    public void setChecks(List<RSMChecks> checks) {
        this.checks = checks;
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

    public void setPayPolicies(List<Object> payPolicies) {
        this.payPolicies = payPolicies;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnits(List<String> units) {
        this.units = units;
    }
}
