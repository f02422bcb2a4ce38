/*
 * Gson-mapped payload for a leave request: each field binds to the JSON key named in its
 * annotation, and one list nests hour-detail records under a single key. Callers fill it through
 * the setters, or directly, because the fields are package-private. A Gson instance can then read
 * or write it, and because it is Serializable, Java serialization carries it whole.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMAddDayOffPostData implements Serializable{
    /**
     * These fields have no access modifier, so any class in this package can read and write them
     * without going through the setters.
     */
    @SerializedName("availCd")
    String availCd;

    /**
     * Gson leaves an int field at 0 when its key is missing, so this class cannot tell a real 0
     * from an absent value.
     */
    @SerializedName("dueByDateSkey")
    int dueByDateSkey;

    @SerializedName("effDateSkey")
    int effDateSkey;

    @SerializedName("empComment")
    String empComment;

    @SerializedName("endDateSkey")
    int endDateSkey;

    @SerializedName("endTime")
    int endTime;

    @SerializedName("leaveReqId")
    int leaveReqId;

    @SerializedName("mgrComment")
    String mgrComment;

    @SerializedName("paidFlag")
    String paidFlag;

    @SerializedName("reasonCd")
    String reasonCd;

    @SerializedName("reqStatusCd")
    String reqStatusCd;

    @SerializedName("startTime")
    int startTime;

    /**
     * Here the JSON key differs from the field name, so the field can be renamed only while the
     * annotation keeps this key. For Java serialization to succeed, the list and every
     * RSMHoursDetails in it must also be serializable.
     */
    @SerializedName("employeeAvailableHoursDetail")
    List<RSMHoursDetails> hoursDetailsList;

    public String getAvailCd() {
        return availCd;
    }

    public void setAvailCd(String availCd) {
        this.availCd = availCd;
    }

    public int getDueByDateSkey() {
        return dueByDateSkey;
    }

    public void setDueByDateSkey(int dueByDateSkey) {
        this.dueByDateSkey = dueByDateSkey;
    }

    public int getEffDateSkey() {
        return effDateSkey;
    }

    public void setEffDateSkey(int effDateSkey) {
        this.effDateSkey = effDateSkey;
    }

    public String getEmpComment() {
        return empComment;
    }

    public void setEmpComment(String empComment) {
        this.empComment = empComment;
    }

    public int getEndDateSkey() {
        return endDateSkey;
    }

    public void setEndDateSkey(int endDateSkey) {
        this.endDateSkey = endDateSkey;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getLeaveReqId() {
        return leaveReqId;
    }

    public void setLeaveReqId(int leaveReqId) {
        this.leaveReqId = leaveReqId;
    }

    public String getMgrComment() {
        return mgrComment;
    }

    public void setMgrComment(String mgrComment) {
        this.mgrComment = mgrComment;
    }

    public String getPaidFlag() {
        return paidFlag;
    }

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    public String getReasonCd() {
        return reasonCd;
    }

    public void setReasonCd(String reasonCd) {
        this.reasonCd = reasonCd;
    }

    public String getReqStatusCd() {
        return reqStatusCd;
    }

    public void setReqStatusCd(String reqStatusCd) {
        this.reqStatusCd = reqStatusCd;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public List<RSMHoursDetails> getHoursDetailsList() {
        return hoursDetailsList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up
     * through getHoursDetailsList.
     */
    public void setHoursDetailsList(List<RSMHoursDetails> hoursDetailsList) {
        this.hoursDetailsList = hoursDetailsList;
    }
}
