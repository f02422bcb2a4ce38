/*
 * Holds a request body that callers fill through setters and then serialize: a unit id, an
 * employee id, an int date window and four boolean flags. Every flag is false until its setter is
 * called. A default Gson instance writes primitive false values, so all four flags always appear
 * in the output, while a null unitId or employeeId is left out. Nothing here checks that the ids
 * are set or that the dates are in order.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMFetchReportingManagerPostData implements Serializable {

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("employeeId")
    private String employeeId;

    /**
     * These are ints, as in RSMDelegationData, not the Strings that
     * RSMHierarchyContextFetchPostData uses. An unset date is sent as 0.
     */
    @SerializedName("effectiveDate")
    private int effectiveDate;

    @SerializedName("endDate")
    private int endDate;

    /**
     * Each of the four flags is independent, and turning one on does not affect the others.
     */
    @SerializedName("fetchUnitHierarchies")
    private boolean fetchUnitHierarchies;

    @SerializedName("fetchReportingHierarchy")
    private boolean fetchReportingHierarchy;

    @SerializedName("fetchEmployeeGroupMap")
    private boolean fetchEmployeeGroupMap;

    @SerializedName("fetchActiveHierarchyCategories")
    private boolean fetchActiveHierarchyCategories;

    /**
     * The only constructor, so every value must come from the setters after construction.
     */
    public RSMFetchReportingManagerPostData() {

    }

    public int getEffectiveDate() {
        return effectiveDate;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public int getEndDate() {
        return endDate;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isFetchActiveHierarchyCategories() {
        return fetchActiveHierarchyCategories;
    }

    public boolean isFetchEmployeeGroupMap() {
        return fetchEmployeeGroupMap;
    }

    public boolean isFetchReportingHierarchy() {
        return fetchReportingHierarchy;
    }

    public boolean isFetchUnitHierarchies() {
        return fetchUnitHierarchies;
    }

    public void setEffectiveDate(int effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public void setFetchActiveHierarchyCategories(boolean fetchActiveHierarchyCategories) {
        this.fetchActiveHierarchyCategories = fetchActiveHierarchyCategories;
    }

    public void setFetchEmployeeGroupMap(boolean fetchEmployeeGroupMap) {
        this.fetchEmployeeGroupMap = fetchEmployeeGroupMap;
    }

    public void setFetchReportingHierarchy(boolean fetchReportingHierarchy) {
        this.fetchReportingHierarchy = fetchReportingHierarchy;
    }

    public void setFetchUnitHierarchies(boolean fetchUnitHierarchies) {
        this.fetchUnitHierarchies = fetchUnitHierarchies;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
