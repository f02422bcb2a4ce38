/*
 * Holds one exception record as Gson reads it from JSON, along with three fields that carry no
 * annotation: description, isAssocaiteNameTobeDispalyed and textColor. The annotated fields take
 * the JSON key named in their annotation; the other three get keys from Gson's field naming
 * policy, which by default is the field name itself. Getters return fields as stored, except
 * getSeqNo, which unboxes to int. The class is Serializable, so an instance can also travel
 * through Java serialization.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMExceptionsBasicDTOData implements Serializable {

    /**
     * Object-typed fields such as this one take whatever shape the JSON has; with a default Gson
     * instance a string stays a String, a number becomes a Double (3 arrives as 3.0), and a nested
     * object becomes a map.
     */
    @SerializedName("accrualType")
    private Object accrualType;
    @SerializedName("actionSet")
    private Object actionSet;
    @SerializedName("actionSetCode")
    private String actionSetCode;
    /**
     * Boxed Integer fields like this one stay null when their key is missing from the JSON, unlike
     * the primitive long fields, which stay 0.
     */
    @SerializedName("adjPunchId")
    private Integer adjPunchId;
    @SerializedName("category")
    private String category;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("deptId")
    private String deptId;
    private String description;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("errorCode")
    private String errorCode;
    /**
     * Boxed Integer, so any JSON number here must be a whole number within int range; Gson rejects
     * 5.5 or 3000000000 with a JsonSyntaxException, whereas errorTime, being a long, accepts the
     * larger value.
     */
    @SerializedName("errorDate")
    private Integer errorDate;
    /**
     * Primitive long: a missing errorTime key leaves 0 here, and the same holds for lastUpdateTime
     * and reviewTime.
     */
    @SerializedName("errorTime")
    private long errorTime;
    @SerializedName("errorType")
    private String errorType;
    /**
     * fld1 to fld6 are all Object-typed, so callers must check the runtime type before casting;
     * under a default Gson instance a number read here is a Double, never an Integer.
     */
    @SerializedName("fld1")
    private Object fld1;
    @SerializedName("fld2")
    private Object fld2;
    @SerializedName("fld3")
    private Object fld3;
    @SerializedName("fld4")
    private Object fld4;
    @SerializedName("fld5")
    private Object fld5;
    @SerializedName("fld6")
    private Object fld6;
    @SerializedName("genShiftId")
    private Integer genShiftId;
    /**
     * False until setAssocaiteNameTobeDispalyed is called or Gson reads a key matching this field
     * under its naming policy.
     */
    private boolean isAssocaiteNameTobeDispalyed;

    @SerializedName("iterationType")
    private Integer iterationType;
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;
    @SerializedName("lastUser")
    private String lastUser;
    @SerializedName("ownerId")
    private Integer ownerId;
    @SerializedName("personId")
    private Integer personId;
    @SerializedName("reviewReason")
    private String reviewReason;
    @SerializedName("reviewStatus")
    private String reviewStatus;
    @SerializedName("reviewTime")
    private long reviewTime;
    @SerializedName("reviewerId")
    private String reviewerId;
    @SerializedName("reviewerName")
    private Object reviewerName;
    @SerializedName("schStaffGroupId")
    private String schStaffGroupId;

    /**
     * Public and unannotated, so any class can write it directly; getTextColor and
     * getSelectedTextColor both return this same field, so they always agree.
     */
    public int textColor;
    @SerializedName("seqNo")
    private Integer seqNo;
    @SerializedName("shiftSeqNo")
    private Integer shiftSeqNo;
    @SerializedName("source")
    private Integer source;
    @SerializedName("status")
    private Object status;
    @SerializedName("tcStartDate")
    private Integer tcStartDate;
    @SerializedName("timeSegmentId")
    private Integer timeSegmentId;
    @SerializedName("timecardId")
    private Integer timecardId;
    @SerializedName("txnTypeId")
    private Integer txnTypeId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("weekInd")
    private Integer weekInd;

    public Object getAccrualType() {
        return accrualType;
    }

    public Object getActionSet() {
        return actionSet;
    }

    public String getActionSetCode() {
        return actionSetCode;
    }

    public Integer getAdjPunchId() {
        return adjPunchId;
    }

    public String getCategory() {
        return category;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Integer getErrorDate() {
        return errorDate;
    }

    public long getErrorTime() {
        return errorTime;
    }

    public String getErrorType() {
        return errorType;
    }

    public Object getFld1() {
        return fld1;
    }

    public Object getFld2() {
        return fld2;
    }

    public Object getFld3() {
        return fld3;
    }

    public Object getFld4() {
        return fld4;
    }

    public Object getFld5() {
        return fld5;
    }

    public Object getFld6() {
        return fld6;
    }

    public Integer getGenShiftId() {
        return genShiftId;
    }

    public Integer getIterationType() {
        return iterationType;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUser() {
        return lastUser;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getReviewReason() {
        return reviewReason;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public Object getReviewerName() {
        return reviewerName;
    }

    public String getSchStaffGroupId() {
        return schStaffGroupId;
    }

    public int getSelectedTextColor() {
        return textColor;
    }

    /**
     * Unboxes seqNo to int, so it requires seqNo to have been set: when it is null, as when the
     * JSON lacks seqNo, the unboxing throws NullPointerException.
     */
    public int getSeqNo() {
        return seqNo;
    }

    public Integer getShiftSeqNo() {
        return shiftSeqNo;
    }

    public Integer getSource() {
        return source;
    }

    public Object getStatus() {
        return status;
    }

    public Integer getTcStartDate() {
        return tcStartDate;
    }

    public int getTextColor() {
        return textColor;
    }

    public Integer getTimeSegmentId() {
        return timeSegmentId;
    }

    public Integer getTimecardId() {
        return timecardId;
    }

    public Integer getTxnTypeId() {
        return txnTypeId;
    }

    public String getUnitId() {
        return unitId;
    }

    public Integer getWeekInd() {
        return weekInd;
    }

    public boolean isAssocaiteNameTobeDispalyed() {
        return isAssocaiteNameTobeDispalyed;
    }

    public void setAccrualType(Object accrualType) {
        this.accrualType = accrualType;
    }

    public void setActionSet(Object actionSet) {
        this.actionSet = actionSet;
    }

    public void setActionSetCode(String actionSetCode) {
        this.actionSetCode = actionSetCode;
    }

    public void setAdjPunchId(Integer adjPunchId) {
        this.adjPunchId = adjPunchId;
    }

    public void setAssocaiteNameTobeDispalyed(boolean assocaiteNameTobeDispalyed) {
        isAssocaiteNameTobeDispalyed = assocaiteNameTobeDispalyed;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDate(Integer errorDate) {
        this.errorDate = errorDate;
    }

    public void setErrorTime(long errorTime) {
        this.errorTime = errorTime;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setFld1(Object fld1) {
        this.fld1 = fld1;
    }

    public void setFld2(Object fld2) {
        this.fld2 = fld2;
    }

    public void setFld3(Object fld3) {
        this.fld3 = fld3;
    }

    public void setFld4(Object fld4) {
        this.fld4 = fld4;
    }

    public void setFld5(Object fld5) {
        this.fld5 = fld5;
    }

    public void setFld6(Object fld6) {
        this.fld6 = fld6;
    }

    public void setGenShiftId(Integer genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setIterationType(Integer iterationType) {
        this.iterationType = iterationType;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setReviewerId(String reviewerId) {
        this.reviewerId = reviewerId;
    }

    public void setReviewerName(Object reviewerName) {
        this.reviewerName = reviewerName;
    }

    public void setSchStaffGroupId(String schStaffGroupId) {
        this.schStaffGroupId = schStaffGroupId;
    }

    public void setSelectedColor(int textClr) {
    }

    /**
     * Chosen for an int argument: setSeqNo(5) binds here because an exact primitive match beats
     * boxing, and the value is boxed to Integer 5 on assignment, so both overloads store the same
     * kind of value.
     */
    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Chosen for Integer arguments, including a null argument, which the int overload cannot
     * accept; this is the only setter that can put null back into seqNo.
     */
    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public void setShiftSeqNo(Integer shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setTcStartDate(Integer tcStartDate) {
        this.tcStartDate = tcStartDate;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTimeSegmentId(Integer timeSegmentId) {
        this.timeSegmentId = timeSegmentId;
    }

    public void setTimecardId(Integer timecardId) {
        this.timecardId = timecardId;
    }

    public void setTxnTypeId(Integer txnTypeId) {
        this.txnTypeId = txnTypeId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWeekInd(Integer weekInd) {
        this.weekInd = weekInd;
    }
}
