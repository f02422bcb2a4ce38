/*
 * Gathers one person's weekly timecard summary as decoded by Gson. It extends RSMResponseData, so
 * it carries that type's members as well as its own. Five categories (errors, missedPunches,
 * unschAbsences, unschWorks and warnings) each arrive as a list of RSMExceptionsBasicDTOData items
 * paired with a separate String status field. Two durations, a total amount, a PayTypes breakdown
 * and edit counts sit alongside them. Accessors store and return references as given, so no list
 * is copied, checked or derived from another field.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;
import com.valmeza.android.storemanager.model.RSMResponseData;

import java.io.Serializable;
import java.util.List;

public class RSMAssociateWeeklyPunchSummaryData extends RSMResponseData implements Serializable {

    /**
     * Held as a String, not a boolean, so it keeps whatever text the response sends and is null if
     * the key is missing.
     */
    @SerializedName("allEditsApprov")
    private String allEditsApprov;

    @SerializedName("disapprovEdits")
    private int disapprovEdits;

    @SerializedName("errors")
    private List<RSMExceptionsBasicDTOData> errorsList;

    @SerializedName("errorsStatus")
    private String errorsStatus;

    /**
     * minor and noPayEmployee are primitive booleans, so an absent key reads as false, the same as
     * an explicit false.
     */
    @SerializedName("minor")
    private boolean minor;

    @SerializedName("missedPunches")
    private List<RSMExceptionsBasicDTOData> missedPunchesList;

    @SerializedName("missedPunchesStatus")
    private String missedPunchesStatus;

    @SerializedName("noPayEmployee")
    private boolean noPayEmployee;

    /**
     * payDurationDec and workDuration are separate doubles. Neither is computed from the other or
     * from payTypesList; each is stored exactly as received, and 0 if absent.
     */
    @SerializedName("payDurationDec")
    private double payDurationDec;

    @SerializedName("payTypes")
    private List<PayTypes> payTypesList;

    /**
     * personId and timecardId are primitive ints, so a missing key yields 0 rather than null.
     */
    @SerializedName("personId")
    private int personId;

    @SerializedName("timecardId")
    private int timecardId;

    @SerializedName("timecardOtherSignStatus")
    private String timecardOtherSignStatus;

    @SerializedName("timecardSignStatus")
    private String timecardSignStatus;

    /**
     * Stored as received, not summed from the totalCost values of the PayTypes entries.
     */
    @SerializedName("totalAmount")
    private double totalAmount;

    /**
     * unapprovEdits and disapprovEdits are ints kept apart from the String allEditsApprov, and
     * nothing here keeps the three consistent.
     */
    @SerializedName("unapprovEdits")
    private int unapprovEdits;

    @SerializedName("unschAbsences")
    private List<RSMExceptionsBasicDTOData> unschAbsencesList;

    @SerializedName("unschAbsencesStatus")
    private String unschAbsencesStatus;

    @SerializedName("unschWorks")
    private List<RSMExceptionsBasicDTOData> unschWorksList;

    @SerializedName("unschWorksStatus")
    private String unschWorksStatus;

    @SerializedName("warnings")
    private List<RSMExceptionsBasicDTOData> warningsList;

    @SerializedName("warningsStatus")
    private String warningsStatus;

    @SerializedName("workDuration")
    private double workDuration;

    //Getter Methods

    public String getAllEditsApprov() {
        return allEditsApprov;
    }

    public int getDisapprovEdits() {
        return disapprovEdits;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this object. The result
     * is null when the response had no errors key.
     */
    public List<RSMExceptionsBasicDTOData> getErrorsList() {
        return errorsList;
    }

    public String getErrorsStatus() {
        return errorsStatus;
    }

    public List<RSMExceptionsBasicDTOData> getMissedPunchesList() {
        return missedPunchesList;
    }

    public String getMissedPunchesStatus() {
        return missedPunchesStatus;
    }

    public double getPayDurationDec() {
        return payDurationDec;
    }

    /**
     * Returns the stored list without copying, and null if payTypes was absent, so callers
     * iterating it need a null check.
     */
    public List<PayTypes> getPayTypesList() {
        return payTypesList;
    }

    public int getPersonId() {
        return personId;
    }

    public int getTimecardId() {
        return timecardId;
    }

    public String getTimecardOtherSignStatus() {
        return timecardOtherSignStatus;
    }

    public String getTimecardSignStatus() {
        return timecardSignStatus;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getUnapprovEdits() {
        return unapprovEdits;
    }

    public List<RSMExceptionsBasicDTOData> getUnschAbsencesList() {
        return unschAbsencesList;
    }

    public String getUnschAbsencesStatus() {
        return unschAbsencesStatus;
    }

    public List<RSMExceptionsBasicDTOData> getUnschWorksList() {
        return unschWorksList;
    }

    public String getUnschWorksStatus() {
        return unschWorksStatus;
    }

    public List<RSMExceptionsBasicDTOData> getWarningsList() {
        return warningsList;
    }

    public String getWarningsStatus() {
        return warningsStatus;
    }

    public double getWorkDuration() {
        return workDuration;
    }

    public boolean isMinor() {
        return minor;
    }

    public boolean isNoPayEmployee() {
        return noPayEmployee;
    }

    //Setter Methods

    public void setAllEditsApprov(String allEditsApprov) {
        this.allEditsApprov = allEditsApprov;
    }

    public void setDisapprovEdits(int disapprovEdits) {
        this.disapprovEdits = disapprovEdits;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this object.
     */
    public void setErrorsList(List<RSMExceptionsBasicDTOData> errorsList) {
        this.errorsList = errorsList;
    }

    public void setErrorsStatus(String errorsStatus) {
        this.errorsStatus = errorsStatus;
    }

    public void setMinor(boolean minor) {
        this.minor = minor;
    }

    public void setMissedPunchesList(List<RSMExceptionsBasicDTOData> missedPunchesList) {
        this.missedPunchesList = missedPunchesList;
    }

    public void setMissedPunchesStatus(String missedPunchesStatus) {
        this.missedPunchesStatus = missedPunchesStatus;
    }

    public void setNoPayEmployee(boolean noPayEmployee) {
        this.noPayEmployee = noPayEmployee;
    }

    public void setPayDurationDec(double payDurationDec) {
        this.payDurationDec = payDurationDec;
    }

    public void setPayTypesList(List<PayTypes> payTypesList) {
        this.payTypesList = payTypesList;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setTimecardId(int timecardId) {
        this.timecardId = timecardId;
    }

    public void setTimecardOtherSignStatus(String timecardOtherSignStatus) {
        this.timecardOtherSignStatus = timecardOtherSignStatus;
    }

    public void setTimecardSignStatus(String timecardSignStatus) {
        this.timecardSignStatus = timecardSignStatus;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnapprovEdits(int unapprovEdits) {
        this.unapprovEdits = unapprovEdits;
    }

    public void setUnschAbsencesList(List<RSMExceptionsBasicDTOData> unschAbsencesList) {
        this.unschAbsencesList = unschAbsencesList;
    }

    public void setUnschAbsencesStatus(String unschAbsencesStatus) {
        this.unschAbsencesStatus = unschAbsencesStatus;
    }

    public void setUnschWorksList(List<RSMExceptionsBasicDTOData> unschWorksList) {
        this.unschWorksList = unschWorksList;
    }

    public void setUnschWorksStatus(String unschWorksStatus) {
        this.unschWorksStatus = unschWorksStatus;
    }

    public void setWarningsList(List<RSMExceptionsBasicDTOData> warningsList) {
        this.warningsList = warningsList;
    }

    public void setWarningsStatus(String warningsStatus) {
        this.warningsStatus = warningsStatus;
    }

    public void setWorkDuration(double workDuration) {
        this.workDuration = workDuration;
    }

}
