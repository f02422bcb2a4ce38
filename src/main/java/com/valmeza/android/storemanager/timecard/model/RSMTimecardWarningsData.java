/*
 * Holds one timecard warning exchanged through Gson, with each annotated field tied to its JSON
 * key, plus a willBeReviewed flag. Values arrive through Gson or the setters and leave through the
 * getters. The annotated fields have package access, so other classes in this package can read and
 * write them directly and bypass the accessors. No constructor is declared, so unset strings are
 * null, unset numbers are 0 and the flag is false.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardWarningsData implements Serializable {

    /**
     * The same JSON key, actionSetCode, also appears in RSMWarningActionSetDetails.
     */
    @SerializedName("actionSetCode")
    String actionSetCode;
    @SerializedName("adjPunchId")
    int adjPunchId;
    @SerializedName("category")
    String category;
    @SerializedName("deptId")
    String deptId;
    @SerializedName("errorCode")
    String errorCode;
    @SerializedName("errorDate")
    int errorDate;
    /**
     * errorDate is an int while errorTime and reviewTime are longs. A JSON number above
     * 2,147,483,647, or one with a fraction, in an int field such as errorDate makes Gson reject
     * the parse, whereas the long fields accept it. A missing key leaves 0.
     */
    @SerializedName("errorTime")
    long errorTime;
    @SerializedName("errorType")
    String errorType;
    @SerializedName("genShiftId")
    int genShiftId;
    @SerializedName("iterationType")
    int iterationType;
    @SerializedName("personId")
    int personId;
    @SerializedName("reviewReason")
    String reviewReason;
    @SerializedName("reviewStatus")
    String reviewStatus;
    @SerializedName("reviewTime")
    long reviewTime;
    @SerializedName("reviewerId")
    String reviewerId;
    @SerializedName("reviewerName")
    String reviewerName;
    @SerializedName("seqNo")
    int seqNo;
    @SerializedName("shiftSeqNo")
    int shiftSeqNo;
    @SerializedName("timecardId")
    int timecardId;
    @SerializedName("txnTypeId")
    int txnTypeId;
    @SerializedName("unitId")
    String unitId;
    @SerializedName("weekInd")
    int weekInd;

    private boolean willBeReviewed;

    /**
     * Returns the same field as willBeReviewed() at the end of the class, so the two can be used
     * interchangeably.
     */
    public boolean isWillBeReviewed() {
        return willBeReviewed;
    }

    public void setWillBeReviewed(boolean willBeReviewed) {
        this.willBeReviewed = willBeReviewed;
    }

    public String getActionSetCode() {
        return actionSetCode;
    }

    public int getAdjPunchId() {
        return adjPunchId;
    }

    public String getCategory() {
        return category;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public int getErrorDate() {
        return errorDate;
    }

    public long getErrorTime() {
        return errorTime;
    }

    public String getErrorType() {
        return errorType;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public int getIterationType() {
        return iterationType;
    }

    public int getPersonId() {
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

    public String getReviewerName() {
        return reviewerName;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public int getTimecardId() {
        return timecardId;
    }

    public int getTxnTypeId() {
        return txnTypeId;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getWeekInd() {
        return weekInd;
    }

    /**
     * Setters assign without validation, so any string, including null, and any int or long value
     * is stored as given.
     */
    public void setActionSetCode(String actionSetCode) {
        this.actionSetCode = actionSetCode;
    }

    public void setAdjPunchId(int adjPunchId) {
        this.adjPunchId = adjPunchId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDate(int errorDate) {
        this.errorDate = errorDate;
    }

    public void setErrorTime(long errorTime) {
        this.errorTime = errorTime;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setPersonId(int personId) {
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

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setTimecardId(int timecardId) {
        this.timecardId = timecardId;
    }

    public void setTxnTypeId(int txnTypeId) {
        this.txnTypeId = txnTypeId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    /**
     * Gives the same result as isWillBeReviewed. Both read the one flag that setWillBeReviewed
     * writes.
     */
    public boolean willBeReviewed() {
        return willBeReviewed;
    }
}
