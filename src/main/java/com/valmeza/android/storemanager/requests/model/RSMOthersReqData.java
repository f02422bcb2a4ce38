/*
 * Holds one request from the list that RSMRequestOnSuccess.getOthersRequests delivers, parsed by
 * Gson from the JSON keys named in @SerializedName. All fields are plain values that are read and
 * written directly, with no checks or conversions. Primitive int and long fields read 0 when the
 * JSON omits them or sends null, while String fields read null.
 */
package com.valmeza.android.storemanager.requests.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

public class RSMOthersReqData extends RSMResponseData
{

    @SerializedName("approvedDeclinedBy")
    private String approvedDeclinedBy;
    /**
     * approvedDeclinedDateTime is kept as a String, while requestedDateTime below is a long, so
     * the two timestamps need different handling before they can be compared.
     */
    @SerializedName("approvedDeclinedDateTime")
    private String approvedDeclinedDateTime;
    @SerializedName("comment")
    private String comment;
    /**
     * dueDate is a raw String, with no parsing or format check here.
     */
    @SerializedName("dueDate")
    private String dueDate;
    /**
     * duration, startTime and endTime are ints stored as received; duration is not derived from
     * the start and end times.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("employeeHomeDeptId")
    private String employeeHomeDeptId;
    @SerializedName("employeeName")
    private String employeeName;
    /**
     * endDateSkey and endTime pair with startDateSkey and startTime further down, and nothing here
     * checks that the end falls after the start.
     */
    @SerializedName("endDateSkey")
    private int endDateSkey;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("genShiftId")
    private int genShiftId;
    /**
     * Stored as an int, while RSMRequestListener takes iterationType as a String, so reusing it in
     * that call needs a conversion.
     */
    @SerializedName("iterationType")
    private int iterationType;
    @SerializedName("numOfResponses")
    private int numOfResponses;
    @SerializedName("permTempInd")
    private String permTempInd;
    /**
     * personId is an int and reads 0 when absent, which cannot be told apart from a real id of 0.
     */
    @SerializedName("personId")
    private int personId;
    /**
     * publicHoliday is a String, not a boolean, so its meaning depends on the text received; no
     * parsing happens here.
     */
    @SerializedName("publicHoliday")
    private String publicHoliday;
    @SerializedName("reason")
    private String reason;
    @SerializedName("requestNo")
    private int requestNo;
    @SerializedName("requestStatus")
    private String requestStatus;
    @SerializedName("requestType")
    private String requestType;
    @SerializedName("requestedBy")
    private String requestedBy;
    /**
     * A long, unlike the String approvedDeclinedDateTime; it reads 0 when missing.
     */
    @SerializedName("requestedDateTime")
    private long requestedDateTime;
    /**
     * shiftSeqNo, genShiftId and requestNo match the int parameters of getConflictsDataForRequests
     * and can be passed there directly.
     */
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    /**
     * The JSON key here is staffGrpId, whereas RSMConflictsRequestData and RSMOpenShiftDetailsData
     * read staffGroupId.
     */
    @SerializedName("staffGrpId")
    private String staffGrpId;
    @SerializedName("startDateSkey")
    private int startDateSkey;
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("unitId")
    private String unitId;
    /**
     * unitSkey is an int here, but the unitSkey argument of getOthersRequests and getDailyRequests
     * is a String, so passing this value back needs a conversion.
     */
    @SerializedName("unitSkey")
    private int unitSkey;
    @SerializedName("weekInd")
    private int weekInd;

    public String getApprovedDeclinedBy() {
        return approvedDeclinedBy;
    }

    public String getApprovedDeclinedDateTime() {
        return approvedDeclinedDateTime;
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

    public int getNumOfResponses() {
        return numOfResponses;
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

    /**
     * Returns 0 when the JSON had no requestedDateTime.
     */
    public long getRequestedDateTime() {
        return requestedDateTime;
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

    public void setApprovedDeclinedBy(String approvedDeclinedBy) {
        this.approvedDeclinedBy = approvedDeclinedBy;
    }

    public void setApprovedDeclinedDateTime(String approvedDeclinedDateTime) {
        this.approvedDeclinedDateTime = approvedDeclinedDateTime;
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

    public void setNumOfResponses(int numOfResponses) {
        this.numOfResponses = numOfResponses;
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

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    /**
     * Stores the status text as given, with no check against a set of allowed values.
     */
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

    /**
     * Sets only the int unitSkey; unitId is a separate String field and is not updated with it.
     */
    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }

}
