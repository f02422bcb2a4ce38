/*
 * Carries the fields of one edit request as a Gson-mapped JSON object, with each private field
 * bound to the key in its @SerializedName and exposed by a getter and setter that pass values
 * through unchanged. The employeeAvailableHoursDetail array is held as a list of RSMHoursDetails,
 * one element per entry. Gson by default writes primitive fields even when unset but omits null
 * references. A serialized instance therefore always contains all eight int keys, with 0 for any
 * never set, while unset String and list fields are left out.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMEditBulkRequestPostData implements Serializable {

    @SerializedName("availCd")
    private String availCd;

    /**
     * A plain int field like this one reads back as 0 both when the key is missing and when the
     * JSON sends 0, so the two cases cannot be told apart afterwards.
     */
    @SerializedName("dueByDateSkey")
    private int dueByDateSkey;

    @SerializedName("effDateSkey")
    private int effDateSkey;

    @SerializedName("empComment")
    private String empComment;

    @SerializedName("endDateSkey")
    private int endDateSkey;

    /**
     * endTime and startTime are independent ints: nothing here keeps startTime before endTime or
     * either within a range.
     */
    @SerializedName("endTime")
    private int endTime;

    /**
     * The Java name differs from the JSON key. Renaming the field is harmless, but the key must
     * stay employeeAvailableHoursDetail for Gson to map the array.
     */
    @SerializedName("employeeAvailableHoursDetail")
    private List<RSMHoursDetails> hoursDetailsList;

    @SerializedName("leaveReqId")
    private int leaveReqId;

    @SerializedName("mgrComment")
    private String mgrComment;

    /**
     * A String rather than a boolean, so its allowed values are whatever text the JSON carries;
     * nothing here restricts them.
     */
    @SerializedName("paidFlag")
    private String paidFlag;

    @SerializedName("personId")
    private int personId;

    @SerializedName("reasonCd")
    private String reasonCd;

    @SerializedName("reqStatusCd")
    private String reqStatusCd;

    @SerializedName("requestNo")
    private int requestNo;

    @SerializedName("startTime")
    private int startTime;

    public String getAvailCd() {
        return availCd;
    }

    /**
     * @return int
     */
    public int getDueByDateSkey() {
        return dueByDateSkey;
    }

    /**
     * @return int
     */
    public int getEffDateSkey() {
        return effDateSkey;
    }

    /**
     * @return String
     */
    public String getEmpComment() {
        return empComment;
    }

    /**
     * @return int
     */
    public int getEndDateSkey() {
        return endDateSkey;
    }

    /**
     * @return int
     */
    public int getEndTime() {
        return endTime;
    }

    public List<RSMHoursDetails> getHoursDetailsList() {
        // Returns the stored list itself, not a copy, so adding or removing elements through the
        // result changes this object.
        return hoursDetailsList;
    }

    /**
     * @return int
     */
    public int getLeaveReqId() {
        return leaveReqId;
    }

    /**
     * @return String
     */
    public String getMgrComment() {
        return mgrComment;
    }

    /**
     * @return String
     */
    public String getPaidFlag() {
        return paidFlag;
    }

    /**
     * @return int
     */
    public int getPersonId() {
        return personId;
    }

    /**
     * @return String
     */
    public String getReasonCd() {
        return reasonCd;
    }

    /**
     * @return String
     */
    public String getReqStatusCd() {
        return reqStatusCd;
    }

    /**
     * @return int
     */
    public int getRequestNo() {
        return requestNo;
    }

    /**
     * @return int
     */
    public int getStartTime() {
        return startTime;
    }

    /**
     * @param availCd String
     */
    public void setAvailCd(String availCd) {
        this.availCd = availCd;
    }

    /**
     * @param dueByDateSkey int
     */
    public void setDueByDateSkey(int dueByDateSkey) {
        this.dueByDateSkey = dueByDateSkey;
    }

    /**
     * @param effDateSkey int
     */
    public void setEffDateSkey(int effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    /**
     * @param empComment String
     */
    public void setEmpComment(String empComment) {
        this.empComment = empComment;
    }

    /**
     * @param endDateSkey int
     */
    public void setEndDateSkey(int endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    /**
     * @param endTime int
     */
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * @param hoursDetailsList List<RSMHoursDetails>
     */
    public void setHoursDetailsList(List<RSMHoursDetails> hoursDetailsList) {
        // Stores the caller's list reference as is and accepts null. Later changes the caller
        // makes to that list show up here too.
        this.hoursDetailsList = hoursDetailsList;
    }

    /**
     * @param leaveReqId int
     */
    public void setLeaveReqId(int leaveReqId) {
        this.leaveReqId = leaveReqId;
    }

    /**
     * @param mgrComment String
     */
    public void setMgrComment(String mgrComment) {
        this.mgrComment = mgrComment;
    }

    /**
     * @param paidFlag String
     */
    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    /**
     * @param personId int
     */
    public void setPersonId(int personId) {
        this.personId = personId;
    }

    /**
     * @param reasonCd String
     */
    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    /**
     * @param reqStatusCd String
     */
    public void setReqStatusCd(String reqStatusCd) {
        this.reqStatusCd = reqStatusCd;
    }

    /**
     * @param requestNo int
     */
    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    /**
     * @param startTime int
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
