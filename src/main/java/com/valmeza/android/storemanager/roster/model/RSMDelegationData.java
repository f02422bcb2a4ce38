/*
 * Holds one delegation record: audit stamps, an employee id, an int date window, a delegate flag,
 * notes, a reason and a list of RSMDelegationDetailsData entries. Gson fills it through the
 * no-argument constructor, which keeps the field defaults for keys the JSON leaves out. The copy
 * constructor copies each field one by one, so copies share the same details list and audit
 * objects. It is Serializable, and so is its element type RSMDelegationDetailsData, so an instance
 * can go through Java object serialization along with its entries.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMDelegationData implements Serializable {

    /**
     * A createdOn or updatedOn of -1 means no stamp came in, because Gson leaves a field alone
     * when its key is missing. A stamp of 0 would be a real value.
     */
    @SerializedName("createdOn")
    private long createdOn = -1;
    @SerializedName("updatedOn")
    private long updatedOn = -1;
    /**
     * createdBy and updatedBy are typed Object, so Gson accepts any JSON shape here: a string
     * arrives as String, a number as Double and an object as a map. Callers must check the type
     * before they cast. Both start as the empty string.
     */
    @SerializedName("createdBy")
    private Object createdBy = "";
    @SerializedName("updatedBy")
    private Object updatedBy = "";
    @SerializedName("employeeId")
    private String employeeId;
    /**
     * effectiveDate and endDate are ints, unlike the long audit stamps, and they are 0 when
     * absent.
     */
    @SerializedName("effectiveDate")
    private int effectiveDate;
    @SerializedName("endDate")
    private int endDate;
    @SerializedName("delegate")
    private boolean delegate;
    @SerializedName("notes")
    private String notes = "";
    @SerializedName("reason")
    private String reason;
    @SerializedName("delegateeDetails")
    private List<RSMDelegationDetailsData> delegateeDetails;
    /**
     * delegationInstanceNo is a boxed Integer, so it is null when absent. Unboxing it into an int
     * would then throw NullPointerException.
     */
    @SerializedName("delegationInstanceNo")
    private Integer delegationInstanceNo;

    public Object getCreatedBy() {
        return createdBy;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public List<RSMDelegationDetailsData> getDelegateeDetails() {
        return delegateeDetails;
    }

    public Integer getDelegationInstanceNo() {
        return delegationInstanceNo;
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

    public String getNotes() {
        return notes;
    }

    public String getReason() {
        return reason;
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

    public void setDelegateeDetails(List<RSMDelegationDetailsData> delegateeDetails) {
        this.delegateeDetails = delegateeDetails;
    }

    public void setDelegationInstanceNo(Integer delegationInstanceNo) {
        this.delegationInstanceNo = delegationInstanceNo;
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

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(long updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * Makes a shallow copy. delegateeDetails is the same list object in both instances, so adding
     * to or removing from the copy's list also changes the source. The copy throws
     * NullPointerException if the source is null.
     */
    public RSMDelegationData(RSMDelegationData delegationData) {
        this.createdOn = delegationData.createdOn;
        this.updatedOn = delegationData.updatedOn;
        this.createdBy = delegationData.createdBy;
        this.updatedBy = delegationData.updatedBy;
        this.employeeId = delegationData.employeeId;
        this.effectiveDate = delegationData.effectiveDate;
        this.endDate = delegationData.endDate;
        this.delegate = delegationData.delegate;
        this.notes = delegationData.notes;
        this.reason = delegationData.reason;
        this.delegateeDetails = delegationData.delegateeDetails;
        this.delegationInstanceNo = delegationData.delegationInstanceNo;
    }

    /**
     * The other constructor is explicit, so this one must be declared. Without it Gson would
     * allocate instances without running the initializers, which would leave createdOn at 0 and
     * notes at null instead of -1 and "".
     */
    public RSMDelegationData() {
    }
}
