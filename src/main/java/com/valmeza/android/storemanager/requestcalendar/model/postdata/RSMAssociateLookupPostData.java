/*
 * Holds the filter values for an associate lookup as a mutable bean that Gson turns into JSON,
 * writing each field under the key in its @SerializedName annotation. Callers fill it through the
 * setters and read it back through the getters. No method checks or changes a value, and each list
 * is stored and returned as the same reference the caller passed in.
 */
package com.valmeza.android.storemanager.requestcalendar.model.postdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it and breaks reading back instances stored before.
 */
public class RSMAssociateLookupPostData implements Serializable {

    @SerializedName("categoryIds")
    private List<String> categoryIds = null;
    @SerializedName("departmentIds")
    private List<Object> departmentIds = null;
    @SerializedName("effDate")
    private int effDate;
    @SerializedName("employeeIds")
    private List<String> employeeIds = null;
    @SerializedName("employeeStatuses")
    private List<String> employeeStatuses;
    @SerializedName("endDate")
    private int endDate;
    @SerializedName("functionId")
    private String functionId;
    @SerializedName("hierarchyLocations")
    private Boolean hierarchyLocations;
    @SerializedName("locationUnitId")
    private String locationUnitId;
    @SerializedName("managerId")
    private String managerId;
    @SerializedName("orgLevel")
    private int orgLevel;
    @SerializedName("reporteeType")
    private String reporteeType;
    @SerializedName("requestStatus")
    private String requestStatus;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object and
     * in the next serialization.
     */
    public List<String> getCategoryIds() {
        return this.categoryIds;
    }

    public List<Object> getDepartmentIds() {
        return this.departmentIds;
    }

    public int getEffDate() {
        return this.effDate;
    }

    public List<String> getEmployeeIds() {
        return this.employeeIds;
    }

    public List<String> getEmployeeStatuses() {
        return this.employeeStatuses;
    }

    public int getEndDate() {
        return this.endDate;
    }

    public String getFunctionId() {
        return this.functionId;
    }

    public Boolean getHierarchyLocations() {
        return this.hierarchyLocations;
    }

    public String getLocationUnitId() {
        return this.locationUnitId;
    }

    public String getManagerId() {
        return this.managerId;
    }

    public int getOrgLevel() {
        return this.orgLevel;
    }

    public String getReporteeType() {
        return this.reporteeType;
    }

    public String getRequestStatus() {
        return this.requestStatus;
    }

    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setDepartmentIds(List<Object> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setEffDate(int effDate) {
        this.effDate = effDate;
    }

    public void setEmployeeIds(List<String> employeeIds) {
        this.employeeIds = employeeIds;
    }

    public void setEmployeeStatuses(List<String> employeeStatuses) {
        this.employeeStatuses = employeeStatuses;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setHierarchyLocations(Boolean hierarchyLocations) {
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

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
