/*
 * Holds one shift request as Gson reads it from JSON, and because it is Serializable it can also
 * be passed whole through Java serialization. Each annotated field is filled from the JSON key
 * named in its @SerializedName. The getters and setters only read or overwrite one field, with no
 * checks or derived values. The header flag, gender code and profile image URL carry no
 * annotation; they are filled either by their setters or from JSON keys that match their field
 * names.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSMShiftRequestDataModel implements Serializable {

    /**
     * Gson fills only the keys present in the JSON: a missing int key leaves 0 and a missing
     * String key leaves null, so 0 here can mean absent as well as a real zero.
     */
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("staffGrpId")
    private String staffGrpId;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("unitSkey")
    private int unitSkey;
    /**
     * Declared as Object, so Gson keeps the JSON shape as it arrives: an object becomes a map, an
     * array a list, a number a Double, text a String, and true or false a Boolean. The same holds
     * for requestDetails, isDerived, approverNotes, requestorNotes and loggedInUserResponseObj, so
     * cast only after checking the type.
     */
    @SerializedName("actionFlag")
    private Object actionFlag;
    @SerializedName("shiftDateSkey")
    private int shiftDateSkey;
    @SerializedName("requestDetails")
    private Object requestDetails;
    @SerializedName("weekInd")
    private int weekInd;
    @SerializedName("requestStatus")
    private String requestStatus;
    @SerializedName("requestNo")
    private int requestNo;
    @SerializedName("requestorId")
    private int requestorId;
    @SerializedName("shiftNoteCount")
    private int shiftNoteCount;
    @SerializedName("duration")
    private int duration;
    @SerializedName("iterationType")
    private int iterationType;
    /**
     * A JSON true arrives as Boolean.TRUE, while a JSON 1 arrives as the Double 1.0, so a
     * comparison against one form misses the other.
     */
    @SerializedName("isDerived")
    private Object isDerived;
    @SerializedName("numResponses")
    private int numResponses;
    @SerializedName("approverNotes")
    private Object approverNotes;
    /**
     * A long holds values past 2,147,483,647; in an int field Gson would reject such a value and
     * fail the whole parse rather than truncate it.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;
    @SerializedName("requestorNotes")
    private Object requestorNotes;
    @SerializedName("shiftDate")
    private int shiftDate;
    @SerializedName("loggedInUserResponseObj")
    private Object loggedInUserResponseObj;
    @SerializedName("requestDate")
    private long requestDate;
    @SerializedName("requestType")
    private String requestType;
    @SerializedName("genShiftId")
    private int genShiftId;
    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;
    @SerializedName("requestorName")
    private String requestorName;

    private boolean isHeader = false;

    /**
     * Also unannotated: read from a JSON key genderCd when present, otherwise set only through
     * setGenderCd.
     */
    private String genderCd;

    private String profileImageURL;


    /**
     * Returns the field itself rather than a copy, so changing a returned map or list changes this
     * model too.
     */
    public Object getActionFlag() {
        return actionFlag;
    }

    public Object getApproverNotes() {
        return approverNotes;
    }

    public int getDuration() {
        return duration;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getGenShiftId() {
        return genShiftId;
    }

    public String getGenderCd() {
        return genderCd;
    }

    public Object getIsDerived() {
        return isDerived;
    }

    public int getIterationType() {
        return iterationType;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Object getLoggedInUserResponseObj() {
        return loggedInUserResponseObj;
    }

    public int getNumResponses() {
        return numResponses;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public long getRequestDate() {
        return requestDate;
    }

    public Object getRequestDetails() {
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

    public int getRequestorId() {
        return requestorId;
    }

    public String getRequestorName() {
        return requestorName;
    }

    public Object getRequestorNotes() {
        return requestorNotes;
    }

    public int getShiftDate() {
        return shiftDate;
    }

    public int getShiftDateSkey() {
        return shiftDateSkey;
    }

    public int getShiftNoteCount() {
        return shiftNoteCount;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public String getStaffGrpId() {
        return staffGrpId;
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

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Accepts any object, including null, and replaces the stored value without checking its type,
     * so a later caller may get back a different shape than Gson produced.
     */
    public void setActionFlag(Object actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setApproverNotes(Object approverNotes) {
        this.approverNotes = approverNotes;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setGenShiftId(int genShiftId) {
        this.genShiftId = genShiftId;
    }

    public void setGenderCd(String genderCd) {
        this.genderCd = genderCd;
    }

    /**
     * Writes the flag directly; no other field changes with it.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setIsDerived(Object isDerived) {
        this.isDerived = isDerived;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLoggedInUserResponseObj(Object loggedInUserResponseObj) {
        this.loggedInUserResponseObj = loggedInUserResponseObj;
    }

    public void setNumResponses(int numResponses) {
        this.numResponses = numResponses;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public void setRequestDate(long requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestDetails(Object requestDetails) {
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

    public void setRequestorId(int requestorId) {
        this.requestorId = requestorId;
    }

    public void setRequestorName(String requestorName) {
        this.requestorName = requestorName;
    }

    public void setRequestorNotes(Object requestorNotes) {
        this.requestorNotes = requestorNotes;
    }

    public void setShiftDate(int shiftDate) {
        this.shiftDate = shiftDate;
    }

    public void setShiftDateSkey(int shiftDateSkey) {
        this.shiftDateSkey = shiftDateSkey;
    }

    public void setShiftNoteCount(int shiftNoteCount) {
        this.shiftNoteCount = shiftNoteCount;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    public void setStaffGrpId(String staffGrpId) {
        this.staffGrpId = staffGrpId;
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
}
