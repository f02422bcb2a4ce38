/*
 * Holds one delegatee entry, of the kind found in RSMDelegationData's delegateeDetails list. It
 * carries the same audit fields and defaults, plus delegatee, function and unit ids, a delegate
 * flag and a nullable instance number. Gson builds it through the no-argument constructor, and
 * code can build it through the full constructor, which sets every field.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMDelegationDetailsData implements Serializable {
    /**
     * These -1 and "" defaults survive only through the no-argument constructor. The full
     * constructor overwrites all four with whatever values it is given.
     */
    @SerializedName("createdOn")
    private long createdOn = -1;
    @SerializedName("updatedOn")
    private long updatedOn = -1;
    @SerializedName("createdBy")
    private Object createdBy = "";
    @SerializedName("updatedBy")
    private Object updatedBy = "";
    @SerializedName("employeeId")
    private String employeeId;
    @SerializedName("delegateeId")
    private String delegateeId;
    @SerializedName("delegateeType")
    private String delegateeType;
    @SerializedName("functionId")
    private String functionId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("delegate")
    private boolean delegate;
    /**
     * Nullable Integer, null when the key is absent, as in RSMDelegationData.
     */
    @SerializedName("delegationInstanceNo")
    private Integer delegationInstanceNo;

    public Object getCreatedBy() {
        return createdBy;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public String getDelegateeId() {
        return delegateeId;
    }

    public String getDelegateeType() {
        return delegateeType;
    }

    public Integer getDelegationInstanceNo() {
        return delegationInstanceNo;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getUnitId() {
        return unitId;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public long getUpdatedOn() {
        return updatedOn;
    }

    public boolean isDelegate() {
        return delegate;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setDelegate(boolean delegate) {
        this.delegate = delegate;
    }

    public void setDelegateeId(String delegateeId) {
        this.delegateeId = delegateeId;
    }

    public void setDelegateeType(String delegateeType) {
        this.delegateeType = delegateeType;
    }

    public void setDelegationInstanceNo(Integer delegationInstanceNo) {
        this.delegationInstanceNo = delegationInstanceNo;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * The parameter order differs from the field order: the delegatee fields, functionId and
     * delegate come before employeeId and unitId. Because most of the arguments are Strings,
     * passing unitId where employeeId belongs still compiles and silently stores each id in the
     * wrong field.
     */
    public RSMDelegationDetailsData(long createdOn, long updatedOn, Object createdBy, Object updatedBy, String delegateeId, String delegateeType, String functionId, boolean delegate, String employeeId, String unitId, Integer delegationInstanceNo) {
        this.createdOn = createdOn;
        this.updatedOn = updatedOn;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.delegateeId = delegateeId;
        this.delegateeType = delegateeType;
        this.functionId = functionId;
        this.delegate = delegate;
        this.employeeId = employeeId;
        this.unitId = unitId;
        this.delegationInstanceNo = delegationInstanceNo;
    }

    /**
     * Needed so that Gson runs the field initializers. A JSON entry without createdOn then reads
     * -1, not 0.
     */
    public RSMDelegationDetailsData() {
    }
}
