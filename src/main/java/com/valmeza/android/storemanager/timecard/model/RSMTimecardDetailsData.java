/*
 * A full time card parsed by Gson: status strings, ids, durations and flags, plus lists of audit
 * entries, notes, pay details, pay types, punches, shifts, special pays, warnings and week
 * differentials, each typed to its own model class. Each RSMTimecardAuditData entry in turn holds
 * RSMTimecardAuditDetailData rows, so one parse builds the whole tree. The getters return the
 * field references directly, so callers share state with this object.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMTimecardDetailsData implements Serializable {

    /**
     * approvalStatus and warnReviewStatus are free strings; no value is checked here.
     */
    @SerializedName("approvalStatus")
    private String approvalStatus;

    /**
     * A list key absent from the JSON leaves its field null, not an empty list, so callers need a
     * null check before iterating.
     */
    @SerializedName("audit")
    private List<RSMTimecardAuditData> audit;

    /**
     * currentWeekDifferential and priorWeeksDifferential share the element type
     * RSMTimecardPriorWeekDiffData, so both arrive in the same shape and differ only by their JSON
     * key.
     */
    @SerializedName("currentWeekDifferential")
    private List<RSMTimecardPriorWeekDiffData> currentWeekDifferential;

    /**
     * editable and released are primitive booleans, so a missing key or a JSON null leaves false,
     * and reads the same as an explicit false.
     */
    @SerializedName("editable")
    private boolean editable;

    /**
     * lastUpdateTime is a long, while periodStartDate and the two durations are ints. An absent
     * key leaves any of them at 0.
     */
    @SerializedName("lastUpdateTime")
    private long lastUpdateTime;

    @SerializedName("notes")
    private List<RSMTimecardNotesData> notes;

    /**
     * signed and otherSigned are strings rather than booleans, and are null when absent.
     */
    @SerializedName("otherSigned")
    private String otherSigned;

    /**
     * payCodes is the only array field; the rest are Lists. The getter returns the array itself,
     * so writing to one of its elements changes this object, and Java serialization writes the
     * array out along with the object.
     */
    @SerializedName("payCodes")
    private String[] payCodes;

    @SerializedName("payDetails")
    private List<RSMTimecardPayDetailsData> payDetails;

    /**
     * payDuration and workDuration are stored as sent and are never checked against each other or
     * against the lists.
     */
    @SerializedName("payDuration")
    private int payDuration;

    /**
     * Java serialization of this object throws NotSerializableException if any element in a
     * non-empty list belongs to a class that is not Serializable. This holds for PayTypes elements
     * as well.
     */
    @SerializedName("payTypes")
    private List<PayTypes> payTypes;

    @SerializedName("periodStartDate")
    private int periodStartDate;

    @SerializedName("priorWeeksDifferential")
    private List<RSMTimecardPriorWeekDiffData> priorWeeksDifferential;

    @SerializedName("rawPunches")
    private List<RSMTimecardRawPunchesData> rawPunches;

    @SerializedName("released")
    private boolean released;

    @SerializedName("shifts")
    private List<RSMTimecardShiftsData> shifts;

    @SerializedName("signed")
    private String signed;

    @SerializedName("specialPays")
    private List<RSMTimecardSpecialPaysData> specialPays;

    /**
     * The key is timecardId, with a lower-case c, unlike timeCardId in the audit classes. Gson
     * matches names case-sensitively, so the JSON key must be spelled exactly this way.
     */
    @SerializedName("timecardId")
    private int timecardId;

    @SerializedName("unAcceptedPunches")
    private List<RSMTimecardUnAcceptedPunchesData> unAcceptedPunches;

    @SerializedName("warnReviewStatus")
    private String warnReviewStatus;

    @SerializedName("warnings")
    private List<RSMTimecardWarningsData> warnings;

    @SerializedName("workDuration")
    private int workDuration;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public List<RSMTimecardAuditData> getAudit() {
        return audit;
    }

    public List<RSMTimecardPriorWeekDiffData> getCurrentWeekDifferential() {
        return currentWeekDifferential;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<RSMTimecardNotesData> getNotes() {
        return notes;
    }

    public String getOtherSigned() {
        return otherSigned;
    }

    public String[] getPayCodes() {
        return payCodes;
    }

    public List<RSMTimecardPayDetailsData> getPayDetails() {
        return payDetails;
    }

    public int getPayDuration() {
        return payDuration;
    }

    public List<PayTypes> getPayTypes() {
        return payTypes;
    }

    public int getPeriodStartDate() {
        return periodStartDate;
    }

    public List<RSMTimecardPriorWeekDiffData> getPriorWeeksDifferential() {
        return priorWeeksDifferential;
    }

    public List<RSMTimecardRawPunchesData> getRawPunches() {
        return rawPunches;
    }

    public List<RSMTimecardShiftsData> getShifts() {
        return shifts;
    }

    public String getSigned() {
        return signed;
    }

    public List<RSMTimecardSpecialPaysData> getSpecialPays() {
        return specialPays;
    }

    public int getTimecardId() {
        return timecardId;
    }

    public List<RSMTimecardUnAcceptedPunchesData> getUnAcceptedPunches() {
        return unAcceptedPunches;
    }

    public String getWarnReviewStatus() {
        return warnReviewStatus;
    }

    public List<RSMTimecardWarningsData> getWarnings() {
        return warnings;
    }

    public int getWorkDuration() {
        return workDuration;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isReleased() {
        return released;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setAudit(List<RSMTimecardAuditData> audit) {
        this.audit = audit;
    }

    public void setCurrentWeekDifferential(List<RSMTimecardPriorWeekDiffData> currentWeekDifferential) {
        this.currentWeekDifferential = currentWeekDifferential;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNotes(List<RSMTimecardNotesData> notes) {
        this.notes = notes;
    }

    public void setOtherSigned(String otherSigned) {
        this.otherSigned = otherSigned;
    }

    public void setPayCodes(String[] payCodes) {
        this.payCodes = payCodes;
    }

    public void setPayDetails(List<RSMTimecardPayDetailsData> payDetails) {
        this.payDetails = payDetails;
    }

    public void setPayDuration(int payDuration) {
        this.payDuration = payDuration;
    }

    public void setPayTypes(List<PayTypes> payTypes) {
        this.payTypes = payTypes;
    }

    public void setPeriodStartDate(int periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public void setPriorWeeksDifferential(List<RSMTimecardPriorWeekDiffData> priorWeeksDifferential) {
        this.priorWeeksDifferential = priorWeeksDifferential;
    }

    public void setRawPunches(List<RSMTimecardRawPunchesData> rawPunches) {
        this.rawPunches = rawPunches;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void setShifts(List<RSMTimecardShiftsData> shifts) {
        this.shifts = shifts;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public void setSpecialPays(List<RSMTimecardSpecialPaysData> specialPays) {
        this.specialPays = specialPays;
    }

    public void setTimecardId(int timecardId) {
        this.timecardId = timecardId;
    }

    public void setUnAcceptedPunches(List<RSMTimecardUnAcceptedPunchesData> unAcceptedPunches) {
        this.unAcceptedPunches = unAcceptedPunches;
    }

    public void setWarnReviewStatus(String warnReviewStatus) {
        this.warnReviewStatus = warnReviewStatus;
    }

    public void setWarnings(List<RSMTimecardWarningsData> warnings) {
        this.warnings = warnings;
    }

    public void setWorkDuration(int workDuration) {
        this.workDuration = workDuration;
    }
}
