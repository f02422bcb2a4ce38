/*
 * Holds one review warning for a timecard, filled by Gson from the JSON keys named in each
 * @SerializedName. The fields have no access modifier, so any class in the same package can read
 * and write them directly, bypassing the getters and setters. The accessors themselves store and
 * return values unchanged. Numeric fields read 0 and String fields read null when the JSON omits
 * them.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMTimecardReviewWarningdData implements Serializable {

    /**
     * Package-private like every field in this class. Renaming or retyping a field therefore means
     * checking direct field access across the package as well as callers of the accessors.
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
    /**
     * The error date is an int and the error time a long, the same split RSMTimecardRawPunchesData
     * uses for punchDate and punchTime. Gson fails the parse if this JSON number has a fraction or
     * exceeds int range.
     */
    @SerializedName("errorDate")
    int errorDate;
    @SerializedName("errorTime")
    long errorTime;
    @SerializedName("errorType")
    String errorType;
    @SerializedName("genShiftId")
    int genShiftId;
    /**
     * A plain int with no mapping to named values in this class, so any integer the JSON carries
     * is accepted as is.
     */
    @SerializedName("iterationType")
    int iterationType;
    @SerializedName("personId")
    int personId;
    @SerializedName("reviewReason")
    String reviewReason;
    @SerializedName("reviewStatus")
    String reviewStatus;
    /**
     * reviewTime, reviewerId, reviewerName and reviewStatus are independent fields. Nothing keeps
     * them consistent, so for example a set reviewerName can sit beside a reviewTime of 0.
     */
    @SerializedName("reviewTime")
    long reviewTime;
    @SerializedName("reviewerId")
    String reviewerId;
    @SerializedName("reviewerName")
    String reviewerName;
    /**
     * seqNo and shiftSeqNo are two separate ints. This class neither orders records by them nor
     * checks them for duplicates.
     */
    @SerializedName("seqNo")
    int seqNo;
    @SerializedName("shiftSeqNo")
    int shiftSeqNo;
    @SerializedName("timecardId")
    int timecardId;
    @SerializedName("unitId")
    String unitId;
    @SerializedName("weekInd")
    int weekInd;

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

    public String getUnitId() {
        return unitId;
    }

    public int getWeekInd() {
        return weekInd;
    }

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

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }
}
