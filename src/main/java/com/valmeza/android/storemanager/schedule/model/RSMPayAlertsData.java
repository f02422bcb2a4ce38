package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class to hold the pay alert object
 *
 */
public class RSMPayAlertsData implements Serializable {
    /**
     * Each package-private field maps to the JSON key in its SerializedName. Renaming a field is
     * harmless, but changing a key string breaks binding with the payload. Code in this package
     * can also bypass the setters.
     */
    @SerializedName("deptId")
    String deptId;

    @SerializedName("errorType")
    String errorType;

    /**
     * errorDate is a String while errorTime is a long. The two are stored independently and never
     * cross-checked here.
     */
    @SerializedName("errorDate")
    String errorDate;

    @SerializedName("errorCode")
    String errorCode;

    /**
     * Numeric fields default to 0 when their key is missing, so 0 cannot signal an absent value
     * for ids like txnTypeId or personId.
     */
    @SerializedName("txnTypeId")
    int txnTypeId;

    @SerializedName("personId")
    int personId;

    @SerializedName("category")
    String category;

    @SerializedName("schStaffGroupId")
    String schStaffGroupId;

    @SerializedName("actionSetCode")
    String actionSetCode;

    @SerializedName("unitId")
    String unitId;

    @SerializedName("reviewerName")
    String reviewerName;

    /**
     * seqNo, shiftSeqNo and the other id fields are carried as received. This class enforces no
     * uniqueness or ordering among alerts.
     */
    @SerializedName("seqNo")
    int seqNo;

    /**
     * tcStartDate is an int, unlike errorDate, which is a String, so converting either one must
     * follow its own type.
     */
    @SerializedName("tcStartDate")
    int tcStartDate;

    @SerializedName("shiftSeqNo")
    int shiftSeqNo;

    /**
     * reviewTime and errorTime are longs, so values above 2,147,483,647 fit without overflow where
     * the int fields here could not hold them.
     */
    @SerializedName("reviewTime")
    long reviewTime;

    @SerializedName("reviewReason")
    String reviewReason;

    @SerializedName("adjPunchId")
    int adjPunchId;

    @SerializedName("timeSegmentId")
    int timeSegmentId;

    @SerializedName("genShiftId")
    int genShiftId;

    /**
     * weekInd and iterationType are ints whose meaning is not defined in this class. 0 is also
     * what a missing key yields.
     */
    @SerializedName("weekInd")
    int weekInd;

    @SerializedName("iterationType")
    int iterationType;

    /**
     * timecardId and reviewerId are Strings while personId is an int, so comparing ids across
     * these fields needs a conversion.
     */
    @SerializedName("timecardId")
    String timecardId;

    @SerializedName("reviewerId")
    String reviewerId;

    /**
     * reviewStatus, reviewReason and reviewerName stay null until the JSON supplies them, so
     * callers must handle null before display or comparison.
     */
    @SerializedName("reviewStatus")
    String reviewStatus;

    @SerializedName("errorTime")
    long errorTime;

    /**
     * @return the actionSetCode
     */
    public String getActionSetCode() {
        return actionSetCode;
    }

    /**
     * @return the adjPunchId
     */
    public int getAdjPunchId() {
        return adjPunchId;
    }

    /**
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @return the deptId
     */
    public String getDeptId() {
        return deptId;
    }

    /**
     * @return the errorCode
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * @return the errorDate
     */
    public String getErrorDate() {
        return errorDate;
    }

    /**
     * @return the errorTime
     */
    public long getErrorTime() {
        return errorTime;
    }

    /**
     * @return the errorType
     */
    public String getErrorType() {
        return errorType;
    }

    /**
     * @return the personId
     */
    public int getPersonId() {
        return personId;
    }

    /**
     * @return the reviewReason
     */
    public String getReviewReason() {
        return reviewReason;
    }

    /**
     * @return the reviewStatus
     */
    public String getReviewStatus() {
        return reviewStatus;
    }

    /**
     * @return the reviewTime
     */
    public long getReviewTime() {
        return reviewTime;
    }

    /**
     * @return the reviewerId
     */
    public String getReviewerId() {
        return reviewerId;
    }

    /**
     * @return the reviewerName
     */
    public String getReviewerName() {
        return reviewerName;
    }

    /**
     * @return the schStaffGroupId
     */
    public String getSchStaffGroupId() {
        return schStaffGroupId;
    }

    /**
     * @return the seqNo
     */
    public int getSeqNo() {
        return seqNo;
    }

    /**
     * @return the shiftSeqNo
     */
    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    /**
     * @return the tcStartDate
     */
    public int getTcStartDate() {
        return tcStartDate;
    }

    /**
     * @return the timeSegmentId
     */
    public int getTimeSegmentId() {
        return timeSegmentId;
    }

    /**
     * @return the timecardId
     */
    public String getTimecardId() {
        return timecardId;
    }

    /**
     * @return the txnTypeId
     */
    public int getTxnTypeId() {
        return txnTypeId;
    }

    /**
     * @return the unitId
     */
    public String getUnitId() {
        return unitId;
    }

    /**
     * @param actionSetCode the actionSetCode to set
     */
    public void setActionSetCode(String actionSetCode) {
        this.actionSetCode = actionSetCode;
    }

    /**
     * @param adjPunchId the adjPunchId to set
     */
    public void setAdjPunchId(int adjPunchId) {
        this.adjPunchId = adjPunchId;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param deptId the deptId to set
     */
    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param errorDate the errorDate to set
     */
    public void setErrorDate(String errorDate) {
        this.errorDate = errorDate;
    }

    /**
     * @param errorTime the errorTime to set
     */
    public void setErrorTime(long errorTime) {
        this.errorTime = errorTime;
    }

    /**
     * @param errorType the errorType to set
     */
    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     * @param personId the personId to set
     */
    public void setPersonId(int personId) {
        this.personId = personId;
    }

    /**
     * @param reviewReason the reviewReason to set
     */
    public void setReviewReason(String reviewReason) {
        this.reviewReason = reviewReason;
    }

    /**
     * @param reviewStatus the reviewStatus to set
     */
    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * @param reviewTime the reviewTime to set
     */
    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    /**
     * @param reviewerId the reviewerId to set
     */
    public void setReviewerId(String reviewerId) {
        this.reviewerId = reviewerId;
    }

    /**
     * @param reviewerName the reviewerName to set
     */
    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    /**
     * @param schStaffGroupId the schStaffGroupId to set
     */
    public void setSchStaffGroupId(String schStaffGroupId) {
        this.schStaffGroupId = schStaffGroupId;
    }

    /**
     * @param seqNo the seqNo to set
     */
    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * @param shiftSeqNo the shiftSeqNo to set
     */
    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    /**
     * @param tcStartDate the tcStartDate to set
     */
    public void setTcStartDate(int tcStartDate) {
        this.tcStartDate = tcStartDate;
    }

    /**
     * @param timeSegmentId the timeSegmentId to set
     */
    public void setTimeSegmentId(int timeSegmentId) {
        this.timeSegmentId = timeSegmentId;
    }

    /**
     * @param timecardId the timecardId to set
     */
    public void setTimecardId(String timecardId) {
        this.timecardId = timecardId;
    }

    /**
     * @param txnTypeId the txnTypeId to set
     */
    public void setTxnTypeId(int txnTypeId) {
        this.txnTypeId = txnTypeId;
    }

    /**
     * @param unitId the unitId to set
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
