/*
 * One audit entry of a time card, filled by Gson from JSON: identifiers, user fields, source,
 * approval status, date and time values, and a list of RSMTimecardAuditDetailData rows. That list
 * is the only link to the per-change records. No method here computes or checks anything.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTimecardAuditData implements Serializable {
    /**
     * Every field except auditUserProfileId is package-private, so other classes in this package
     * can read or write them without going through the getters and setters.
     */
    @SerializedName("approvalStatus")
    String approvalStatus;

    /**
     * auditDate is an int while auditTime is a long. An absent key leaves either one at 0, which a
     * caller cannot tell apart from a real zero.
     */
    @SerializedName("auditDate")
    int auditDate;

    /**
     * This is null when the key is absent. The getter returns this same list, so any change made
     * through it changes this record.
     */
    @SerializedName("auditDetails")
    List<RSMTimecardAuditDetailData> auditDetails;

    @SerializedName("auditId")
    int auditId;

    @SerializedName("auditSource")
    String auditSource;

    @SerializedName("auditTime")
    long auditTime;

    @SerializedName("auditUser")
    String auditUser;

    @SerializedName("auditUserName")
    String auditUserName;

    @SerializedName("auditUserProfileId")
    private String auditUserProfileId;

    /**
     * personId, tcStartDate and timeCardId are ints, so a JSON number outside the int range makes
     * Gson throw JsonSyntaxException rather than truncate the value.
     */
    @SerializedName("personId")
    int personId;

    @SerializedName("tcStartDate")
    int tcStartDate;

    @SerializedName("timeCardId")
    int timeCardId;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public int getAuditDate() {
        return auditDate;
    }

    public List<RSMTimecardAuditDetailData> getAuditDetails() {
        return auditDetails;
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

    public int getPersonId() {
        return personId;
    }

    public int getTcStartDate() {
        return tcStartDate;
    }

    public int getTimeCardId() {
        return timeCardId;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAuditDate(int auditDate) {
        this.auditDate = auditDate;
    }

    public void setAuditDetails(List<RSMTimecardAuditDetailData> auditDetails) {
        this.auditDetails = auditDetails;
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

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setTcStartDate(int tcStartDate) {
        this.tcStartDate = tcStartDate;
    }

    public void setTimeCardId(int timeCardId) {
        this.timeCardId = timeCardId;
    }
}
