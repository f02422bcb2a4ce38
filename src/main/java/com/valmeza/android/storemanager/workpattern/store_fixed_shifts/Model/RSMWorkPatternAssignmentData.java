/*
 * Describes one assignment row with its own sequence number and date range, mapped field by field
 * from JSON through Gson. assignedTo holds the ID that the associate adapters match against active
 * users' person IDs. It is Serializable so it can travel inside RSMStoreFixedShiftData's
 * assignment list.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMWorkPatternAssignmentData implements Serializable{
    @SerializedName("refererNo")
    private Integer refererNo;
    @SerializedName("refererType")
    private String refererType;
    /**
     * The associate adapters treat 0 as nobody assigned and skip the name lookup. A null value
     * fails unboxing there, and the bind is abandoned after logging.
     */
    @SerializedName("assignedTo")
    private Integer assignedTo;
    @SerializedName("sequenceNo")
    private Integer sequenceNo;
    /**
     * RSMAssignmentDatesAdapter parses both keys as yyyyMMdd and shows a period only when both are
     * above zero.
     */
    @SerializedName("effDateSkey")
    private Integer effDateSkey;
    @SerializedName("endDateSkey")
    private Integer endDateSkey;

    public Integer getAssignedTo() {
        return this.assignedTo;
    }

    public Integer getEffDateSkey() {
        return this.effDateSkey;
    }

    public Integer getEndDateSkey() {
        return this.endDateSkey;
    }

    public Integer getRefererNo() {
        return this.refererNo;
    }

    public String getRefererType() {
        return this.refererType;
    }

    public Integer getSequenceNo() {
        return this.sequenceNo;
    }

    public void setAssignedTo(Integer paramInteger) {
        this.assignedTo = paramInteger;
    }

    public void setEffDateSkey(Integer paramInteger) {
        this.effDateSkey = paramInteger;
    }

    public void setEndDateSkey(Integer paramInteger) {
        this.endDateSkey = paramInteger;
    }

    public void setRefererNo(Integer paramInteger) {
        this.refererNo = paramInteger;
    }

    public void setRefererType(String paramString) {
        this.refererType = paramString;
    }

    public void setSequenceNo(Integer paramInteger) {
        this.sequenceNo = paramInteger;
    }
}
