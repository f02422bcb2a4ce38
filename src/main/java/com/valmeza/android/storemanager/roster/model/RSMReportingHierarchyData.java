/*
 * Holds one reporting-hierarchy row as a plain bean that Gson can fill and Java serialization can
 * copy. Each annotated field is bound to the JSON key of the same name, and each getter or setter
 * only reads or writes its own field, with no checks or conversion. RSMReportingManagerData
 * carries a list of these rows under its employee hierarchy key.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMReportingHierarchyData implements Serializable {
    
    @SerializedName("categoryId")
    private String categoryId;

    private String categoryName;
    
    @SerializedName("createdBy")
    private String createdBy;

    /**
     * createdOn is a primitive long, so when the key is missing Gson leaves it at 0, and callers
     * cannot tell a missing value from a real zero.
     */
    @SerializedName("createdOn")
    private long createdOn;
    
    /**
     * effectiveDate is a boxed Integer and is null when the key is missing; assigning it to an int
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("effectiveDate")
    private Integer effectiveDate;
    
    @SerializedName("employeeId")
    private String employeeId;
    
    /**
     * employeeName has no annotation either, so its JSON key is the field name itself.
     */
    private String employeeName;
    
    /**
     * endDate is boxed like effectiveDate, so null is possible and must be checked before
     * unboxing.
     */
    @SerializedName("endDate")
    private Integer endDate;
    
    @SerializedName("managerEntityId")
    private String managerEntityId;
    
    @SerializedName("managerEntityType")
    private String managerEntityType;
    
    /**
     * seqNo is boxed, so an omitted sequence number stays null instead of becoming 0.
     */
    @SerializedName("seqNo")
    private Integer seqNo;
    
    @SerializedName("unitId")
    private String unitId;
    
    /**
     * unitName is mapped by its field name, the same as categoryName and employeeName.
     */
    private String unitName;
    
    @SerializedName("updatedBy")
    private String updatedBy;
    
    /**
     * updatedOn works like createdOn: a missing key leaves 0.
     */
    @SerializedName("updatedOn")
    private long updatedOn;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public Integer getEffectiveDate() {
        return effectiveDate;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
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

    public String getUnitName() {
        return unitName;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    /**
     * The setters store what they are given, null included; references are kept, not copied.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setEffectiveDate(Integer effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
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

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }
}
