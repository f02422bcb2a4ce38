/*
 * Holds reporting-hierarchy values, namely a manager ID, location unit, organisation level,
 * function, reportee type, category IDs and dates, as a Gson-mapped, serializable bean; accessors
 * only store and return fields, with no validation or conversion.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMReportingHierarchyDao implements Serializable {

    /**
     * No initializer, so this stays null when the key is absent, and getCategoryIds returns the
     * stored list itself.
     */
    @SerializedName("categoryIds")
    private List<String> categoryIds;
    /**
     * Dates here are plain Strings that are never parsed, so their format is whatever the JSON
     * sends; RSMStaffGroupData reads the same keys as long values instead.
     */
    @SerializedName("effDate")
    private String effDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("functionId")
    private String functionId;
    /**
     * Primitive boolean, false when the key is absent; the getter uses the isX naming,
     * isHierarchyLocations, which Gson does not consult because it binds the field directly.
     */
    @SerializedName("hierarchyLocations")
    private boolean hierarchyLocations;
    @SerializedName("locationUnitId")
    private String locationUnitId;
    @SerializedName("managerId")
    private String managerId;
    /**
     * Primitive int: 0 when absent, and Gson rejects a value outside the int range.
     */
    @SerializedName("orgLevel")
    private int orgLevel;
    @SerializedName("reporteeType")
    private String reporteeType;

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getLocationUnitId() {
        return locationUnitId;
    }

    public String getManagerId() {
        return managerId;
    }

    public int getOrgLevel() {
        return orgLevel;
    }

    public String getReporteeType() {
        return reporteeType;
    }

    public boolean isHierarchyLocations() {
        return hierarchyLocations;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setHierarchyLocations(boolean hierarchyLocations) {
        this.hierarchyLocations = hierarchyLocations;
    }

    public void setLocationUnitId(String locationUnitId) {
        this.locationUnitId = locationUnitId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setOrgLevel(int orgLevel) {
        this.orgLevel = orgLevel;
    }

    public void setReporteeType(String reporteeType) {
        this.reporteeType = reporteeType;
    }
}
