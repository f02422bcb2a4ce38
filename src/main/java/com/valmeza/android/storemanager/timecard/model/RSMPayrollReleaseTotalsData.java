/*
 * Holds a payroll totals record that Gson fills from JSON, keyed by the names in each
 * @SerializedName, and that Java serialization can carry between components. The getters and
 * setters only read and overwrite fields; nothing is computed, validated or kept in step, so the
 * durations stored both as whole numbers and as decimals, the error, warning and edit counts, and
 * the sign and review statuses reflect exactly what was last parsed or set. Most numeric fields
 * are boxed and may be null, lockTime and payCalcTime are primitive longs that default to zero,
 * and five status or identifier fields are typed as Object.
 */
package com.valmeza.android.storemanager.timecard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID: the runtime computes one from the class
 * structure, so any change to the fields makes copies serialized earlier unreadable.
 */
public class RSMPayrollReleaseTotalsData implements Serializable {

    @SerializedName("allEditsApprov")
    private String allEditsApprov;
    @SerializedName("disapprovEdits")
    private Integer disapprovEdits;
    private String displayName;
    @SerializedName("errorCount")
    private Integer errorCount;
    @SerializedName("gmspAdj")
    private Double gmspAdj;
    /**
     * Typed as Object, so with default settings Gson decodes whatever JSON value arrives into a
     * generic form: a string becomes String, a number Double, a boolean Boolean, an object a Map
     * and an array a List. Callers must check the runtime type before casting. The same holds for
     * payCalcStatus, payStatus, policyId and rollupStatus.
     */
    @SerializedName("lockStatus")
    private Object lockStatus;
    /**
     * Primitive long: a missing key leaves 0, which callers cannot tell apart from a real zero;
     * payCalcTime behaves the same, while payTime and rollupTime are boxed Integer and read as
     * null instead.
     */
    @SerializedName("lockTime")
    private long lockTime;
    @SerializedName("missedPunchCount")
    private Integer missedPunchCount;
    @SerializedName("nhJobDurDec")
    private Double nhJobDurDec;
    @SerializedName("nhJobDuration")
    private Integer nhJobDuration;
    @SerializedName("nhLaborDurDec")
    private Double nhLaborDurDec;
    @SerializedName("nhLaborDuration")
    private Integer nhLaborDuration;
    @SerializedName("nwAmount")
    private Double nwAmount;
    @SerializedName("nwDuration")
    private Integer nwDuration;
    @SerializedName("nwDurationDec")
    private Double nwDurationDec;
    @SerializedName("otherSigned")
    private String otherSigned;
    @SerializedName("payCalcStatus")
    private Object payCalcStatus;
    @SerializedName("payCalcTime")
    private long payCalcTime;
    @SerializedName("payDuration")
    private Integer payDuration;
    @SerializedName("payDurationDec")
    private Double payDurationDec;
    @SerializedName("payStatus")
    private Object payStatus;
    @SerializedName("payTime")
    private Integer payTime;
    /**
     * Boxed Integer like periodStartDate, periodNo and yearNo: null when absent, and a JSON number
     * beyond the int range or with a fractional part makes Gson fail the whole parse with
     * JsonSyntaxException rather than truncate it.
     */
    @SerializedName("periodEndDate")
    private Integer periodEndDate;
    @SerializedName("periodNo")
    private Integer periodNo;
    @SerializedName("periodStartDate")
    private Integer periodStartDate;
    @SerializedName("personId")
    private Integer personId;
    /**
     * policyId arrives as a generic Object while policyIntId is a boxed Integer; the two are
     * stored independently and no method derives one from the other.
     */
    @SerializedName("policyId")
    private Object policyId;
    @SerializedName("policyIntId")
    private Integer policyIntId;
    /**
     * priorAdjDuration is a Double whereas payDuration, workDuration and nwDuration are Integer,
     * so a fractional value such as 7.5 is accepted here but makes parsing fail in those fields.
     */
    @SerializedName("priorAdjCost")
    private Double priorAdjCost;
    @SerializedName("priorAdjDuration")
    private Double priorAdjDuration;
    @SerializedName("processId")
    private Integer processId;
    @SerializedName("punchSource")
    private String punchSource;
    @SerializedName("rollupStatus")
    private Object rollupStatus;
    @SerializedName("rollupTime")
    private Integer rollupTime;
    @SerializedName("ruleSetId")
    private Integer ruleSetId;
    @SerializedName("signStatus")
    private String signStatus;
    @SerializedName("signed")
    private String signed;
    @SerializedName("timecardId")
    private Integer timecardId;
    @SerializedName("totalAmount")
    private Double totalAmount;
    /**
     * The edit counts are Integer while allEditsApprov is a String; nothing derives that flag from
     * the counts, so a zero unapprovEdits and the flag can disagree.
     */
    @SerializedName("unapprovEdits")
    private Integer unapprovEdits;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unschAbsence")
    private Integer unschAbsence;
    @SerializedName("unschWork")
    private Integer unschWork;
    @SerializedName("warnCount")
    private Integer warnCount;
    @SerializedName("warnReviewStatus")
    private String warnReviewStatus;
    /**
     * workDuration and workDurationDec, like payDuration/payDurationDec, nwDuration/nwDurationDec,
     * nhJobDuration/nhJobDurDec and nhLaborDuration/nhLaborDurDec, are separate fields with
     * separate setters; updating one never updates its partner, so a caller that edits one must
     * set the other itself to keep them in agreement.
     */
    @SerializedName("workDuration")
    private Integer workDuration;
    @SerializedName("workDurationDec")
    private Double workDurationDec;
    @SerializedName("yearNo")
    private Integer yearNo;

    public String getAllEditsApprov() {
        return allEditsApprov;
    }

    public Integer getDisapprovEdits() {
        return disapprovEdits;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getErrorCount() {
        return errorCount;
    }

    public Double getGmspAdj() {
        return gmspAdj;
    }

    /**
     * A null result means either that the key was absent or that the JSON held null; the two cases
     * are not distinguished.
     */
    public Object getLockStatus() {
        return lockStatus;
    }

    public long getLockTime() {
        return lockTime;
    }

    public Integer getMissedPunchCount() {
        return missedPunchCount;
    }

    public Double getNhJobDurDec() {
        return nhJobDurDec;
    }

    public Integer getNhJobDuration() {
        return nhJobDuration;
    }

    public Double getNhLaborDurDec() {
        return nhLaborDurDec;
    }

    public Integer getNhLaborDuration() {
        return nhLaborDuration;
    }

    public Double getNwAmount() {
        return nwAmount;
    }

    public Integer getNwDuration() {
        return nwDuration;
    }

    public Double getNwDurationDec() {
        return nwDurationDec;
    }

    public String getOtherSigned() {
        return otherSigned;
    }

    public Object getPayCalcStatus() {
        return payCalcStatus;
    }

    public long getPayCalcTime() {
        return payCalcTime;
    }

    public Integer getPayDuration() {
        return payDuration;
    }

    public Double getPayDurationDec() {
        return payDurationDec;
    }

    public Object getPayStatus() {
        return payStatus;
    }

    public Integer getPayTime() {
        return payTime;
    }

    public Integer getPeriodEndDate() {
        return periodEndDate;
    }

    public Integer getPeriodNo() {
        return periodNo;
    }

    public Integer getPeriodStartDate() {
        return periodStartDate;
    }

    public Integer getPersonId() {
        return personId;
    }

    public Object getPolicyId() {
        return policyId;
    }

    public Integer getPolicyIntId() {
        return policyIntId;
    }

    public Double getPriorAdjCost() {
        return priorAdjCost;
    }

    public Double getPriorAdjDuration() {
        return priorAdjDuration;
    }

    public Integer getProcessId() {
        return processId;
    }

    public String getPunchSource() {
        return punchSource;
    }

    public Object getRollupStatus() {
        return rollupStatus;
    }

    public Integer getRollupTime() {
        return rollupTime;
    }

    public Integer getRuleSetId() {
        return ruleSetId;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getSigned() {
        return signed;
    }

    public Integer getTimecardId() {
        return timecardId;
    }

    /**
     * Boxed return: auto-unboxing it into a double throws NullPointerException when the payload
     * had no totalAmount, unlike the primitive totalAmount in RSMPayrollData, which reads as 0.0.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getUnapprovEdits() {
        return unapprovEdits;
    }

    public String getUnitId() {
        return unitId;
    }

    public Integer getUnschAbsence() {
        return unschAbsence;
    }

    public Integer getUnschWork() {
        return unschWork;
    }

    public Integer getWarnCount() {
        return warnCount;
    }

    public String getWarnReviewStatus() {
        return warnReviewStatus;
    }

    public Integer getWorkDuration() {
        return workDuration;
    }

    public Double getWorkDurationDec() {
        return workDurationDec;
    }

    public Integer getYearNo() {
        return yearNo;
    }

    public void setAllEditsApprov(String allEditsApprov) {
        this.allEditsApprov = allEditsApprov;
    }

    public void setDisapprovEdits(Integer disapprovEdits) {
        this.disapprovEdits = disapprovEdits;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Accepts null, which clears the count rather than setting it to zero.
     */
    public void setErrorCount(Integer errorCount) {
        this.errorCount = errorCount;
    }

    public void setGmspAdj(Double gmspAdj) {
        this.gmspAdj = gmspAdj;
    }

    /**
     * Any Object is accepted; if the stored value is not Serializable, serializing this whole
     * record fails with NotSerializableException.
     */
    public void setLockStatus(Object lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    public void setMissedPunchCount(Integer missedPunchCount) {
        this.missedPunchCount = missedPunchCount;
    }

    public void setNhJobDurDec(Double nhJobDurDec) {
        this.nhJobDurDec = nhJobDurDec;
    }

    public void setNhJobDuration(Integer nhJobDuration) {
        this.nhJobDuration = nhJobDuration;
    }

    public void setNhLaborDurDec(Double nhLaborDurDec) {
        this.nhLaborDurDec = nhLaborDurDec;
    }

    public void setNhLaborDuration(Integer nhLaborDuration) {
        this.nhLaborDuration = nhLaborDuration;
    }

    public void setNwAmount(Double nwAmount) {
        this.nwAmount = nwAmount;
    }

    public void setNwDuration(Integer nwDuration) {
        this.nwDuration = nwDuration;
    }

    public void setNwDurationDec(Double nwDurationDec) {
        this.nwDurationDec = nwDurationDec;
    }

    public void setOtherSigned(String otherSigned) {
        this.otherSigned = otherSigned;
    }

    public void setPayCalcStatus(Object payCalcStatus) {
        this.payCalcStatus = payCalcStatus;
    }

    public void setPayCalcTime(long payCalcTime) {
        this.payCalcTime = payCalcTime;
    }

    public void setPayDuration(Integer payDuration) {
        this.payDuration = payDuration;
    }

    public void setPayDurationDec(Double payDurationDec) {
        this.payDurationDec = payDurationDec;
    }

    public void setPayStatus(Object payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(Integer payTime) {
        this.payTime = payTime;
    }

    public void setPeriodEndDate(Integer periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public void setPeriodNo(Integer periodNo) {
        this.periodNo = periodNo;
    }

    public void setPeriodStartDate(Integer periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPolicyId(Object policyId) {
        this.policyId = policyId;
    }

    public void setPolicyIntId(Integer policyIntId) {
        this.policyIntId = policyIntId;
    }

    public void setPriorAdjCost(Double priorAdjCost) {
        this.priorAdjCost = priorAdjCost;
    }

    public void setPriorAdjDuration(Double priorAdjDuration) {
        this.priorAdjDuration = priorAdjDuration;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setPunchSource(String punchSource) {
        this.punchSource = punchSource;
    }

    public void setRollupStatus(Object rollupStatus) {
        this.rollupStatus = rollupStatus;
    }

    public void setRollupTime(Integer rollupTime) {
        this.rollupTime = rollupTime;
    }

    public void setRuleSetId(Integer ruleSetId) {
        this.ruleSetId = ruleSetId;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public void setTimecardId(Integer timecardId) {
        this.timecardId = timecardId;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUnapprovEdits(Integer unapprovEdits) {
        this.unapprovEdits = unapprovEdits;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnschAbsence(Integer unschAbsence) {
        this.unschAbsence = unschAbsence;
    }

    public void setUnschWork(Integer unschWork) {
        this.unschWork = unschWork;
    }

    public void setWarnCount(Integer warnCount) {
        this.warnCount = warnCount;
    }

    public void setWarnReviewStatus(String warnReviewStatus) {
        this.warnReviewStatus = warnReviewStatus;
    }

    public void setWorkDuration(Integer workDuration) {
        this.workDuration = workDuration;
    }

    public void setWorkDurationDec(Double workDurationDec) {
        this.workDurationDec = workDurationDec;
    }

    public void setYearNo(Integer yearNo) {
        this.yearNo = yearNo;
    }
}
