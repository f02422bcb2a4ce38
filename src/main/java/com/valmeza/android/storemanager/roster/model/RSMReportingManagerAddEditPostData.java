/*
 * Holds the editable fields of a reporting-manager record: category, unit, employee, manager
 * entity, sequence number and the date range. The JSON keys are the same as in
 * RSMReportingHierarchyData, so values can be copied across field by field. There are no audit
 * timestamps or display names here, and every accessor only reads or writes its field.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMReportingManagerAddEditPostData implements Serializable {

    @SerializedName("categoryId")
    private String categoryId;

    /**
     * The dates are boxed Integer, so an unset date stays null; with Gson's default settings, null
     * fields are left out of the JSON instead of being sent as 0.
     */
    @SerializedName("effectiveDate")
    private Integer effectiveDate;

    @SerializedName("employeeId")
    private String employeeId;

    /**
     * endDate follows the same rule: leave it unset and it stays null.
     */
    @SerializedName("endDate")
    private Integer endDate;

    @SerializedName("managerEntityId")
    private String managerEntityId;

    @SerializedName("managerEntityType")
    private String managerEntityType;

    /**
     * seqNo is boxed too, so leaving it unset keeps it null rather than 0.
     */
    @SerializedName("seqNo")
    private Integer seqNo;

    @SerializedName("unitId")
    private String unitId;

    public String getCategoryId() {
        return categoryId;
    }

    public Integer getEffectiveDate() {
        return effectiveDate;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public String getManagerEntityId() {
        return managerEntityId;
    }

    public String getManagerEntityType() {
        return managerEntityType;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEffectiveDate(Integer effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setManagerEntityId(String managerEntityId) {
        this.managerEntityId = managerEntityId;
    }

    public void setManagerEntityType(String managerEntityType) {
        this.managerEntityType = managerEntityType;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
