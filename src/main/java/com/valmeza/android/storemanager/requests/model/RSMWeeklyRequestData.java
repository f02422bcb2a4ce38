/*
 * Represents one request record (who asked, who approves, dates, times, status and shift links)
 * that Gson maps from JSON and that extends RSMResponseData. Most fields come from @SerializedName
 * keys, including a nested RSMRequestDetailsData and a list of RSMHoursDetails. A second group
 * with no annotation, such as genderCD, isHeader, balance and displayData, is set through setters.
 * Getters and setters only move single fields, and clone returns the superclass copy so a caller
 * can change one instance's scalar fields without touching the source.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMHoursDetails;

import java.io.Serializable;
import java.util.List;

/**
 * Cloneable is what lets Object.clone succeed when super.clone() reaches it; without it that call
 * throws CloneNotSupportedException.
 */
public class RSMWeeklyRequestData extends RSMResponseData implements Serializable,Cloneable{
    @SerializedName("actualLeaveDays")
    private int actualLeaveDays;
    @SerializedName("approveDeclineAllowedToCurrentUser")
    private boolean approveDeclineAllowedToCurrentUser;
    @SerializedName("approvedDeclinedBy")
    private String approvedDeclinedBy;
    @SerializedName("approvedDeclinedDateTime")
    private String approvedDeclinedDateTime;
    @SerializedName("approverNotes")
    private String approverNotes;
    @SerializedName("associateName")
    private String associateName;
    @SerializedName("comment")
    private String comment;
    @SerializedName("dueDate")
    private String dueDate;
    @SerializedName("duration")
    private int duration;
    @SerializedName("editAllowedToCurrentUser")
    private boolean editAllowedToCurrentUser;
    @SerializedName("empStatus")
    private String empStatus;
    @SerializedName("employeeHomeDeptId")
    private String employeeHomeDeptId;
    @SerializedName("employeeName")
    private String employeeName;
    @SerializedName("endDateSkey")
    private int endDateSkey;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("genShiftId")
    private int genShiftId;
    @SerializedName("iterationType")
    private int iterationType;
    @SerializedName("mgrComment")
    private String mgrComment;
    @SerializedName("permTempInd")
    private String permTempInd;
    @SerializedName("personId")
    private int personId;
    @SerializedName("publicHoliday")
    private String publicHoliday;
    @SerializedName("reason")
    private String reason;
    @SerializedName("requestDate")
    private Long requestDate;
    @SerializedName("requestDetails")
    private RSMRequestDetailsData requestDetails;
    @SerializedName("requestNo")
    private int requestNo;
    @SerializedName("requestStatus")
    private String requestStatus;
    @SerializedName("requestType")
    private String requestType;
    @SerializedName("requestedBy")
    private String requestedBy;
    @SerializedName("requestedDateTime")
    private long requestedDateTime;
    @SerializedName("requestorId")
    private int requestorId;
    @SerializedName("requestorName")
    private String requestorName;
    @SerializedName("requestorNotes")
    private String requestorNotes;
    @SerializedName("rotationValue")
    private int rotationValue;
    @SerializedName("shiftDate")
    private int shiftDate;
    @SerializedName("shiftDateSkey")
    private int shiftDateSkey;
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    @SerializedName("staffGrpId")
    private String staffGrpId;
    @SerializedName("startDateSkey")
    private int startDateSkey;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitSkey")
    private int unitSkey;
    @SerializedName("weekInd")
    private int weekInd;
    @SerializedName("employeeAvailableHoursDetail")
    private List<RSMHoursDetails> hoursDetailsList;
    private String genderCD;
    /**
     * The field is named isPreviousWeekRequest, but its accessors are isPreviousWeekRequest() and
     * setPreviousWeekRequest(), and the same pattern holds for isNextWeekRequest and isHeader.
     */
    private boolean isPreviousWeekRequest;
    private boolean isNextWeekRequest;

    private String reasonCode;
    private int balanceDate;
    private int modifiedDate;
    private String profileImageUrl;
    private boolean isHeader;
    private String balance;
    /**
     * Gson reads this from either numOfResponses or numResponses, so {"numResponses":3} sets it to
     * 3, but serializing always writes the key numOfResponses.
     */
    @SerializedName(value ="numOfResponses",alternate = {"numResponses"})
    private int numOfResponses;

    private boolean displayData;

    public boolean isPreviousWeekRequest() {
        return isPreviousWeekRequest;
    }

    public void setPreviousWeekRequest(boolean previousWeekRequest) {
        isPreviousWeekRequest = previousWeekRequest;
    }

    public boolean isNextWeekRequest() {
        return isNextWeekRequest;
    }

    public void setNextWeekRequest(boolean nextWeekRequest) {
        isNextWeekRequest = nextWeekRequest;
    }

    public boolean isDisplayData() {
        return displayData;
    }

    public void setDisplayData(boolean displayData) {
        this.displayData = displayData;
    }

    public String getGenderCD() {
        return genderCD;
    }

    public void setGenderCD(String genderCD) {
        this.genderCD = genderCD;
    }

    /**
     * Widens clone to public and returns the superclass result unchanged. It copies nothing
     * further, so whether requestDetails and hoursDetailsList are shared depends on the superclass
     * clone; with Object.clone they are shared by reference. Callers must handle the declared
     * checked CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns 0 both when the JSON gave 0 and when neither key was present, so the two cases can't
     * be told apart.
     */
    public int getNumOfResponses() {
        return numOfResponses;
    }

    public void setNumOfResponses(int numOfResponses) {
        this.numOfResponses = numOfResponses;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * modifiedDate, reasonCode and balanceDate have no JSON annotation, and reasonCode is a
     * separate field from the annotated reason, so setting one does not change the other.
     */
    public void setModifiedDate(int modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setBalanceDate(int balanceDate) {
        this.balanceDate = balanceDate;
    }

    public int getModifiedDate() {
        return modifiedDate;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public int getBalanceDate() {
        return balanceDate;
    }

    public int getActualLeaveDays() {
        return actualLeaveDays;
    }

    public String getApprovedDeclinedBy() {
        return approvedDeclinedBy;
    }

    public String getApprovedDeclinedDateTime() {
        return approvedDeclinedDateTime;
    }

    public String getApproverNotes() {
        return approverNotes;
    }

    public String getAssociateName() {
        return associateName;
    }

    public String getComment() {
        return comment;
    }

    public String getDueDate() {
        return dueDate;
    }

    public int getDuration() {
        return duration;
    }

    public String getEmpStatus() {
        return empStatus;
    }

    public String getEmployeeHomeDeptId() {
        return employeeHomeDeptId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public int getEndDateSkey() {
        return endDateSkey;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public int getIterationType() {
        return iterationType;
    }

    public String getMgrComment() {
        return mgrComment;
    }

    public String getPermTempInd() {
        return permTempInd;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPublicHoliday() {
        return publicHoliday;
    }

    public String getReason() {
        return reason;
    }

    public Long getRequestDate() {
        return requestDate;
    }

    public RSMRequestDetailsData getRequestDetails() {
        return requestDetails;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public long getRequestedDateTime() {
        return requestedDateTime;
    }

    public int getRequestorId() {
        return requestorId;
    }

    public String getRequestorName() {
        return requestorName;
    }

    public String getRequestorNotes() {
        return requestorNotes;
    }

    public int getRotationValue() {
        return rotationValue;
    }

    public int getShiftDate() {
        return shiftDate;
    }

    public int getShiftDateSkey() {
        return shiftDateSkey;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public String getStaffGrpId() {
        return staffGrpId;
    }

    public int getStartDateSkey() {
        return startDateSkey;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public int getWeekInd() {
        return weekInd;
    }

    /**
     * Returns the stored flag as is, and no check of the current user happens here.
     */
    public boolean isApproveDeclineAllowedToCurrentUser() {
        return approveDeclineAllowedToCurrentUser;
    }

    public boolean isEditAllowedToCurrentUser() {
        return editAllowedToCurrentUser;
    }

    public void setActualLeaveDays(int actualLeaveDays) {
        this.actualLeaveDays = actualLeaveDays;
    }

    public void setApproveDeclineAllowedToCurrentUser(boolean approveDeclineAllowedToCurrentUser) {
        this.approveDeclineAllowedToCurrentUser = approveDeclineAllowedToCurrentUser;
    }

    public void setApprovedDeclinedBy(String approvedDeclinedBy) {
        this.approvedDeclinedBy = approvedDeclinedBy;
    }

    public void setApprovedDeclinedDateTime(String approvedDeclinedDateTime) {
        this.approvedDeclinedDateTime = approvedDeclinedDateTime;
    }

    public void setApproverNotes(String approverNotes) {
        this.approverNotes = approverNotes;
    }

    public void setAssociateName(String associateName) {
        this.associateName = associateName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEditAllowedToCurrentUser(boolean editAllowedToCurrentUser) {
        this.editAllowedToCurrentUser = editAllowedToCurrentUser;
    }

    public void setEmpStatus(String empStatus) {
        this.empStatus = empStatus;
    }

    public void setEmployeeHomeDeptId(String employeeHomeDeptId) {
        this.employeeHomeDeptId = employeeHomeDeptId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEndDateSkey(int endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setMgrComment(String mgrComment) {
        this.mgrComment = mgrComment;
    }

    public void setPermTempInd(String permTempInd) {
        this.permTempInd = permTempInd;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPublicHoliday(String publicHoliday) {
        this.publicHoliday = publicHoliday;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Accepts null, which getRequestDate then returns unchanged.
     */
    public void setRequestDate(Long requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestDetails(RSMRequestDetailsData requestDetails) {
        this.requestDetails = requestDetails;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setRequestedDateTime(long requestedDateTime) {
        this.requestedDateTime = requestedDateTime;
    }

    public void setRequestorId(int requestorId) {
        this.requestorId = requestorId;
    }

    public void setRequestorName(String requestorName) {
        this.requestorName = requestorName;
    }

    public void setRequestorNotes(String requestorNotes) {
        this.requestorNotes = requestorNotes;
    }

    public void setRotationValue(int rotationValue) {
        this.rotationValue = rotationValue;
    }

    public void setShiftDate(int shiftDate) {
        this.shiftDate = shiftDate;
    }

    public void setShiftDateSkey(int shiftDateSkey) {
        this.shiftDateSkey = shiftDateSkey;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setStaffGrpId(String staffGrpId) {
        this.staffGrpId = staffGrpId;
    }

    public void setStartDateSkey(int startDateSkey) {
        this.startDateSkey = startDateSkey;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<RSMHoursDetails> getHoursDetailsList() {
        return hoursDetailsList;
    }

    /**
     * Stores the given reference without copying it, so later changes to that list show through
     * getHoursDetailsList.
     */
    public void setHoursDetailsList(List<RSMHoursDetails> hoursDetailsList) {
        this.hoursDetailsList = hoursDetailsList;
    }
}
