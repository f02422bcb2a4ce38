/*
 * Gson-mapped record holding shift, request, response and violation fields; each annotated field
 * binds to the JSON key in its annotation. Plain getters and setters expose every field with no
 * checks. The no-argument constructor leaves the numbers at 0 and every String and list null until
 * Gson or a caller fills them. One field, requestType, has no annotation, so its JSON key comes
 * from the Gson instance's naming policy.
 */
package com.valmeza.android.storemanager.requestcalendar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMAdvShiftAssignData implements Serializable {

    @SerializedName("duration")
    private int duration;

    @SerializedName("endTime")
    private int endTime;

    @SerializedName("iterationType")
    private int iterationType;

    @SerializedName("personId")
    private int personId;

    @SerializedName("requestNo")
    private int requestNo;

    @SerializedName("responderName")
    private String responderName;

    @SerializedName("responderNotes")
    private String responderNotes;

    /**
     * This is a long, unlike the other numeric fields here, so values beyond the int range fit.
     */
    @SerializedName("responseDateTime")
    private long responseDateTime;

    @SerializedName("shiftDate")
    private int shiftDate;

    @SerializedName("shiftSeqNo")
    private int shiftSeqNo;

    @SerializedName("startTime")
    private int startTime;

    @SerializedName("status")
    private String status;

    @SerializedName("unitSkey")
    private int unitSkey;

    /**
     * These are two separate string lists, and nothing here links sourceViolations to violations.
     * Either list stays null when its key is absent.
     */
    @SerializedName("sourceViolations")
    private List<String> sourceViolations;

    @SerializedName("violations")
    private List<String> violations;

    @SerializedName("weekInd")
    private int weekInd;

    /**
     * This field is package-private, unlike the private fields above, so same-package code can set
     * it without the setter; violationText below is the same.
     */
    @SerializedName("responsePreference")
    String responsePreference;

    private String requestType;

    @SerializedName("violationText")
    String violationText;


    /**
     * Gson can build instances through this no-argument constructor. It sets nothing, so every
     * field keeps its default until assigned.
     */
    public RSMAdvShiftAssignData() {
    }

    public int getDuration() {
        return duration;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getIterationType() {
        return iterationType;
    }

    public int getPersonId() {
        return personId;
    }

    public int getRequestNo() {
        return requestNo;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getResponderName() {
        return responderName;
    }

    public String getResponderNotes() {
        return responderNotes;
    }

    public long getResponseDateTime() {
        return responseDateTime;
    }

    public String getResponsePreference() {
        return responsePreference;
    }

    public int getShiftDate() {
        return shiftDate;
    }

    public int getShiftSeqNo() {
        return shiftSeqNo;
    }

    public List<String> getSourceViolations() {
        return sourceViolations;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public int getUnitSkey() {
        return unitSkey;
    }

    public String getViolationText() {
        return violationText;
    }

    public List<String> getViolations() {
        return violations;
    }

    public int getWeekInd() {
        return weekInd;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setIterationType(int iterationType) {
        this.iterationType = iterationType;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setRequestNo(int requestNo) {
        this.requestNo = requestNo;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setResponderName(String responderName) {
        this.responderName = responderName;
    }

    public void setResponderNotes(String responderNotes) {
        this.responderNotes = responderNotes;
    }

    public void setResponseDateTime(long responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public void setResponsePreference(String responsePreference) {
        this.responsePreference = responsePreference;
    }

    public void setShiftDate(int shiftDate) {
        this.shiftDate = shiftDate;
    }

    public void setShiftSeqNo(int shiftSeqNo) {
        this.shiftSeqNo = shiftSeqNo;
    }

    /**
     * Keeps the given list reference rather than a copy, so the caller's later edits appear
     * through getSourceViolations; setViolations behaves the same way.
     */
    public void setSourceViolations(List<String> sourceViolations) {
        this.sourceViolations = sourceViolations;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnitSkey(int unitSkey) {
        this.unitSkey = unitSkey;
    }

    public void setViolationText(String violationText) {
        this.violationText = violationText;
    }

    public void setViolations(List<String> violations) {
        this.violations = violations;
    }

    public void setWeekInd(int weekInd) {
        this.weekInd = weekInd;
    }
}
