/*
 * Holds a request body whose six values are all given at once through the only constructor, with
 * setters for changing them later. Its dates are Strings, unlike the int dates in
 * RSMFetchReportingManagerPostData, so callers must format them before passing them in. Nothing
 * here checks their format or order.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

public class RSMHierarchyContextFetchPostData {

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("fetchUnitHierarchies")
    private boolean fetchUnitHierarchies;

    @SerializedName("fetchActiveDelegations")
    private boolean fetchActiveDelegations;

    @SerializedName("employeeId")
    private String employeeId;

    /**
     * Both dates are sent exactly as given. A null date is left out of the output by a default
     * Gson instance.
     */
    @SerializedName("effectiveDate")
    private String effectiveDate;

    @SerializedName("endDate")
    private String endDate;

    /**
     * The two booleans are next to each other, and so are the employeeId, effectiveDate and
     * endDate Strings. Swapping either the two flags or those three Strings compiles without
     * warning and sends wrong values.
     */
    public RSMHierarchyContextFetchPostData(String unitId, boolean fetchUnitHierarchies, boolean fetchActiveDelegations, String employeeId, String effectiveDate, String endDate) {
        this.unitId = unitId;
        this.fetchUnitHierarchies = fetchUnitHierarchies;
        this.fetchActiveDelegations = fetchActiveDelegations;
        this.employeeId = employeeId;
        this.effectiveDate = effectiveDate;
        this.endDate = endDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isFetchActiveDelegations() {
        return fetchActiveDelegations;
    }

    public boolean isFetchUnitHierarchies() {
        return fetchUnitHierarchies;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFetchActiveDelegations(boolean fetchActiveDelegations) {
        this.fetchActiveDelegations = fetchActiveDelegations;
    }

    public void setFetchUnitHierarchies(boolean fetchUnitHierarchies) {
        this.fetchUnitHierarchies = fetchUnitHierarchies;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
