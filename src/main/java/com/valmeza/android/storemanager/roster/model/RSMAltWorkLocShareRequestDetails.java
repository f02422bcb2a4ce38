/*
 * Serializable Gson model for one location in an alternate-work-location share request. It holds
 * the unit id and name, date keys, the employee's comment, and a status, comment, update time and
 * last user for both the destination and the source store, plus mapping and request numbers.
 * Instances appear in RSMAlternateWorkLocationModel.shareRequestDetails and are passed whole
 * through RSMCallServices. Numeric fields are boxed, so each one is null whenever the JSON omits
 * it or sends null.
 */
package com.valmeza.android.storemanager.roster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMAltWorkLocShareRequestDetails implements Serializable {

    @SerializedName("unitId")
    private String unitId;

    @SerializedName("unitName")
    private String unitName;

    /**
     * effDateSkey and endDateSkey are boxed Integers. Unboxing a null value, as in int d =
     * getEffDateSkey(), throws NullPointerException, so check for null first.
     */
    @SerializedName("effDateSkey")
    private Integer effDateSkey;

    @SerializedName("endDateSkey")
    private Integer endDateSkey;

    @SerializedName("empComment")
    private String empComment;

    /**
     * destStoreStatus, destStoreComment, destStoreLastUpdateTime and destStoreLastUser describe
     * the destination side. The four sourceStore fields below mirror them for the source side, and
     * each side is set independently.
     */
    @SerializedName("destStoreStatus")
    private String destStoreStatus;

    @SerializedName("destStoreComment")
    private String destStoreComment;

    /**
     * Boxed Long, so a missing timestamp stays null instead of becoming 0.
     */
    @SerializedName("destStoreLastUpdateTime")
    private Long destStoreLastUpdateTime;

    @SerializedName("destStoreLastUser")
    private String destStoreLastUser;

    @SerializedName("sourceStoreComment")
    private String sourceStoreComment;

    @SerializedName("sourceStoreStatus")
    private String sourceStoreStatus;

    @SerializedName("sourceStoreLastUpdateTime")
    private Long sourceStoreLastUpdateTime;

    @SerializedName("sourceStoreLastUser")
    private String sourceStoreLastUser;

    /**
     * mappingNo and requestNo are boxed too; compare them with equals, because == on Integer
     * objects compares references outside the small cached range.
     */
    @SerializedName("mappingNo")
    private Integer mappingNo;

    @SerializedName("requestNo")
    private Integer requestNo;

    /**
     * Getters return the stored reference or boxed value as-is, with no defaults substituted for
     * null.
     */
    public String getDestStoreComment() {
        return destStoreComment;
    }

    public Long getDestStoreLastUpdateTime() {
        return destStoreLastUpdateTime;
    }

    public String getDestStoreLastUser() {
        return destStoreLastUser;
    }

    public String getDestStoreStatus() {
        return destStoreStatus;
    }

    public Integer getEffDateSkey() {
        return effDateSkey;
    }

    public String getEmpComment() {
        return empComment;
    }

    public Integer getEndDateSkey() {
        return endDateSkey;
    }

    public Integer getMappingNo() {
        return mappingNo;
    }

    public Integer getRequestNo() {
        return requestNo;
    }

    public String getSourceStoreComment() {
        return sourceStoreComment;
    }

    public Long getSourceStoreLastUpdateTime() {
        return sourceStoreLastUpdateTime;
    }

    public String getSourceStoreLastUser() {
        return sourceStoreLastUser;
    }

    public String getSourceStoreStatus() {
        return sourceStoreStatus;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setDestStoreComment(String destStoreComment) {
        this.destStoreComment = destStoreComment;
    }

    public void setDestStoreLastUpdateTime(Long destStoreLastUpdateTime) {
        this.destStoreLastUpdateTime = destStoreLastUpdateTime;
    }

    public void setDestStoreLastUser(String destStoreLastUser) {
        this.destStoreLastUser = destStoreLastUser;
    }

    public void setDestStoreStatus(String destStoreStatus) {
        this.destStoreStatus = destStoreStatus;
    }

    public void setEffDateSkey(Integer effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public void setEmpComment(String empComment) {
        this.empComment = empComment;
    }

    public void setEndDateSkey(Integer endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public void setMappingNo(Integer mappingNo) {
        this.mappingNo = mappingNo;
    }

    public void setRequestNo(Integer requestNo) {
        this.requestNo = requestNo;
    }

    public void setSourceStoreComment(String sourceStoreComment) {
        this.sourceStoreComment = sourceStoreComment;
    }

    public void setSourceStoreLastUpdateTime(Long sourceStoreLastUpdateTime) {
        this.sourceStoreLastUpdateTime = sourceStoreLastUpdateTime;
    }

    public void setSourceStoreLastUser(String sourceStoreLastUser) {
        this.sourceStoreLastUser = sourceStoreLastUser;
    }

    public void setSourceStoreStatus(String sourceStoreStatus) {
        this.sourceStoreStatus = sourceStoreStatus;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
