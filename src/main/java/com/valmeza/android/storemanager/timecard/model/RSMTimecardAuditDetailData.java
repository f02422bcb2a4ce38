/*
 * One detail row of a time card audit as parsed by Gson, plus two fields without @SerializedName,
 * isHeader and headerText, which start as false and empty. Many attributes come in pairs ending in
 * N and P (activity code, start time, amount, department, pay code, reason code, segment date,
 * start type, unit), each pair holding two values of one attribute on the same row. The row
 * repeats audit-level values found on RSMTimecardAuditData, such as auditId, auditUser and
 * approvalStatus, so it carries them even when handled apart from its parent. Each method only
 * reads or writes one field.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized copies fail to read with
 * InvalidClassException.
 */
public class RSMTimecardAuditDetailData implements Serializable {
    /**
     * actionType and changeType are plain strings, and nothing here limits them to a known set of
     * values.
     */
    @SerializedName("actionType")
    private String actionType;

    /**
     * The N and P variants are separate JSON keys. Either one can be absent independently of the
     * other, which leaves null for a string and 0 for a number.
     */
    @SerializedName("activityCodeN")
    private String activityCodeN;

    @SerializedName("activityCodeP")
    private String activityCodeP;

    /**
     * There is a start and an end punch id, but only the start time is stored, as the N/P pair of
     * longs that follows.
     */
    @SerializedName("adjEndPunchId")
    private int adjEndPunchId;

    @SerializedName("adjStartPunchId")
    private int adjStartPunchId;

    /**
     * These are stored as longs, unlike the int date fields, so values beyond the int range still
     * parse here.
     */
    @SerializedName("adjStartTimeN")
    private long adjStartTimeN;

    @SerializedName("adjStartTimeP")
    private long adjStartTimeP;

    /**
     * amountN and amountP are doubles, and a binary double cannot hold most decimal fractions
     * exactly. For example, 0.1 + 0.2 yields 0.30000000000000004, so compare these amounts with a
     * tolerance rather than with ==.
     */
    @SerializedName("amountN")
    private double amountN;

    @SerializedName("amountP")
    private double amountP;

    @SerializedName("approvalStatus")
    private String approvalStatus;

    @SerializedName("auditId")
    private int auditId;

    @SerializedName("auditSource")
    private String auditSource;

    @SerializedName("auditTime")
    private long auditTime;

    @SerializedName("auditUser")
    private String auditUser;

    @SerializedName("auditUserName")
    private String auditUserName;

    @SerializedName("auditUserProfileId")
    private String auditUserProfileId;

    @SerializedName("changeType")
    private String changeType;

    @SerializedName("deptIdN")
    private String deptIdN;

    @SerializedName("deptIdP")
    private String deptIdP;

    @SerializedName("eeReviewStatus")
    private String eeReviewStatus;

    /**
     * eeReviewTime is an int, unlike auditTime which is a long, so a JSON value above 2147483647
     * makes Gson throw JsonSyntaxException for this field.
     */
    @SerializedName("eeReviewTime")
    private int eeReviewTime;

    /**
     * This defaults to 0 when the key is absent, so 0 also covers the case where no code was sent.
     */
    @SerializedName("errorCode")
    private int errorCode;

    @SerializedName("payCodeN")
    private String payCodeN;

    @SerializedName("payCodeP")
    private String payCodeP;

    @SerializedName("personId")
    private int personId;

    @SerializedName("reasonCodeN")
    private String reasonCodeN;

    @SerializedName("reasonCodeP")
    private String reasonCodeP;

    @SerializedName("segmentDateN")
    private int segmentDateN;

    @SerializedName("segmentDateP")
    private int segmentDateP;

    /**
     * The class does not order rows by seqNo; any ordering is left to whatever code holds the list
     * of rows.
     */
    @SerializedName("seqNo")
    private int seqNo;

    @SerializedName("startTypeN")
    private String startTypeN;

    @SerializedName("startTypeP")
    private String startTypeP;

    @SerializedName("tcStartDate")
    private int tcStartDate;

    @SerializedName("timeCardId")
    private int timeCardId;

    @SerializedName("timeSegmentId")
    private int timeSegmentId;

    @SerializedName("unitIdN")
    private String unitIdN;

    @SerializedName("unitIdP")
    private String unitIdP;

    private boolean isHeader=false;
    private String headerText="";


    public String getActionType() {
        return actionType;
    }

    public String getActivityCodeN() {
        return activityCodeN;
    }

    public String getActivityCodeP() {
        return activityCodeP;
    }

    public int getAdjEndPunchId() {
        return adjEndPunchId;
    }

    public int getAdjStartPunchId() {
        return adjStartPunchId;
    }

    public long getAdjStartTimeN() {
        return adjStartTimeN;
    }

    public long getAdjStartTimeP() {
        return adjStartTimeP;
    }

    public double getAmountN() {
        return amountN;
    }

    public double getAmountP() {
        return amountP;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public int getAuditId() {
        return auditId;
    }

    public String getAuditSource() {
        return auditSource;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditUserProfileId() {
        return auditUserProfileId;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getDeptIdN() {
        return deptIdN;
    }

    public String getDeptIdP() {
        return deptIdP;
    }

    public String getEeReviewStatus() {
        return eeReviewStatus;
    }

    public int getEeReviewTime() {
        return eeReviewTime;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * This can still return null if setHeaderText(null) was called or the JSON gave null for the
     * field.
     */
    public String getHeaderText() {
        return headerText;
    }

    public String getPayCodeN() {
        return payCodeN;
    }

    public String getPayCodeP() {
        return payCodeP;
    }

    public int getPersonId() {
        return personId;
    }

    public String getReasonCodeN() {
        return reasonCodeN;
    }

    public String getReasonCodeP() {
        return reasonCodeP;
    }

    public int getSegmentDateN() {
        return segmentDateN;
    }

    public int getSegmentDateP() {
        return segmentDateP;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public String getStartTypeN() {
        return startTypeN;
    }

    public String getStartTypeP() {
        return startTypeP;
    }

    public int getTcStartDate() {
        return tcStartDate;
    }

    public int getTimeCardId() {
        return timeCardId;
    }

    public int getTimeSegmentId() {
        return timeSegmentId;
    }

    public String getUnitIdN() {
        return unitIdN;
    }

    public String getUnitIdP() {
        return unitIdP;
    }

    /**
     * The isHeader/setHeader pair names the bean property "header", not "isHeader". Tools that
     * bind by bean property use that name, while Gson uses the field name.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActivityCodeN(String activityCodeN) {
        this.activityCodeN = activityCodeN;
    }

    public void setActivityCodeP(String activityCodeP) {
        this.activityCodeP = activityCodeP;
    }

    public void setAdjEndPunchId(int adjEndPunchId) {
        this.adjEndPunchId = adjEndPunchId;
    }

    public void setAdjStartPunchId(int adjStartPunchId) {
        this.adjStartPunchId = adjStartPunchId;
    }

    public void setAdjStartTimeN(long adjStartTimeN) {
        this.adjStartTimeN = adjStartTimeN;
    }

    public void setAdjStartTimeP(long adjStartTimeP) {
        this.adjStartTimeP = adjStartTimeP;
    }

    public void setAmountN(double amountN) {
        this.amountN = amountN;
    }

    public void setAmountP(double amountP) {
        this.amountP = amountP;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    public void setAuditSource(String auditSource) {
        this.auditSource = auditSource;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setAuditUserProfileId(String auditUserProfileId) {
        this.auditUserProfileId = auditUserProfileId;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setDeptIdN(String deptIdN) {
        this.deptIdN = deptIdN;
    }

    public void setDeptIdP(String deptIdP) {
        this.deptIdP = deptIdP;
    }

    public void setEeReviewStatus(String eeReviewStatus) {
        this.eeReviewStatus = eeReviewStatus;
    }

    public void setEeReviewTime(int eeReviewTime) {
        this.eeReviewTime = eeReviewTime;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * This changes only isHeader, so headerText has to be set separately.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setPayCodeN(String payCodeN) {
        this.payCodeN = payCodeN;
    }

    public void setPayCodeP(String payCodeP) {
        this.payCodeP = payCodeP;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setReasonCodeN(String reasonCodeN) {
        this.reasonCodeN = reasonCodeN;
    }

    public void setReasonCodeP(String reasonCodeP) {
        this.reasonCodeP = reasonCodeP;
    }

    public void setSegmentDateN(int segmentDateN) {
        this.segmentDateN = segmentDateN;
    }

    public void setSegmentDateP(int segmentDateP) {
        this.segmentDateP = segmentDateP;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setStartTypeN(String startTypeN) {
        this.startTypeN = startTypeN;
    }

    public void setStartTypeP(String startTypeP) {
        this.startTypeP = startTypeP;
    }

    public void setTcStartDate(int tcStartDate) {
        this.tcStartDate = tcStartDate;
    }

    public void setTimeCardId(int timeCardId) {
        this.timeCardId = timeCardId;
    }

    public void setTimeSegmentId(int timeSegmentId) {
        this.timeSegmentId = timeSegmentId;
    }

    public void setUnitIdN(String unitIdN) {
        this.unitIdN = unitIdN;
    }

    public void setUnitIdP(String unitIdP) {
        this.unitIdP = unitIdP;
    }
}
