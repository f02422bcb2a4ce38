/*
 * Describes a request calendar lookup filter as a Gson-mapped bean whose JSON keys match those of
 * RSMAssociateLookupPostData. Here effDate, endDate and orgLevel are Integer and employeeIds holds
 * Object elements, so an unset value stays null and can be omitted from the JSON instead of sent
 * as 0. RSMFetchAssociateRequestDetailsPostData embeds one instance as its requestsLookupFilter.
 */
package com.valmeza.android.storemanager.requestcalendar.model.postdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID, changing the fields changes the id Java serialization computes. This
 * matters both for this class alone and when it is serialized inside
 * RSMFetchAssociateRequestDetailsPostData.
 */
public class RSMFetchRequestCalendarFilterPostData implements Serializable {

    @SerializedName("categoryIds")
    private List<String> categoryIds = null;
    @SerializedName("departmentIds")
    private List<Object> departmentIds = null;
    @SerializedName("effDate")
    private Integer effDate;
    /**
     * The elements are typed Object, so a JSON number read back by Gson becomes a Double even when
     * it was written from an Integer.
     */
    @SerializedName("employeeIds")
    private List<Object> employeeIds = null;
    @SerializedName("endDate")
    private Integer endDate;
    @SerializedName("functionId")
    private String functionId;
    @SerializedName("hierarchyLocations")
    private Boolean hierarchyLocations;
    @SerializedName("locationUnitId")
    private String locationUnitId;
    @SerializedName("managerId")
    private String managerId;
    @SerializedName("orgLevel")
    private Integer orgLevel;
    @SerializedName("reporteeType")
    private String reporteeType;
    @SerializedName("requestStatus")
    private String requestStatus;

    public List<String> getCategoryIds() {
        return this.categoryIds;
    }

    public List<Object> getDepartmentIds() {
        return this.departmentIds;
    }

    public Integer getEffDate() {
        return this.effDate;
    }

    public List<Object> getEmployeeIds() {
        return this.employeeIds;
    }

    public Integer getEndDate() {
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

    /**
     * Returns null when no level was set, and unboxing that result to int throws
     * NullPointerException.
     */
    public Integer getOrgLevel() {
        return this.orgLevel;
    }

    public String getReporteeType() {
        return this.reporteeType;
    }

    public String getRequestStatus() {
        return this.requestStatus;
    }

    /**
     * Stores the caller's list without a copy, so later edits to that list also change this
     * filter.
     */
    public void setCategoryIds(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setDepartmentIds(List<Object> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setEffDate(Integer effDate) {
        this.effDate = effDate;
    }

    public void setEmployeeIds(List<Object> employeeIds) {
        this.employeeIds = employeeIds;
    }

    public void setEndDate(Integer endDate) {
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

    public void setOrgLevel(Integer orgLevel) {
        this.orgLevel = orgLevel;
    }

    public void setReporteeType(String reporteeType) {
        this.reporteeType = reporteeType;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
