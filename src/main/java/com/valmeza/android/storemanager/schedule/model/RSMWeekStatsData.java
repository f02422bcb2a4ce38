/*
 * Holds one block of schedule amounts and counters, the value type that RSMSummaryForWeekData
 * stores both per week key and per nested day key. Gson fills each field from the JSON key in its
 * @SerializedName annotation, and the class does no computing, so every getter returns exactly
 * what was parsed or last set. Amounts are doubles and counters are ints. Java serialization
 * writes all fields, since none is transient.
 */
package com.valmeza.android.storemanager.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Week stats data
 */

public class RSMWeekStatsData implements Serializable {

    /**
     * Primitive fields mean a missing key, or a JSON null, leaves 0.0 rather than null. To
     * callers, a real zero and an absent value therefore look the same.
     */
    @SerializedName("budget")
    private double budget;

    @SerializedName("budgetCost")
    private double budgetCost;

    @SerializedName("scheduleCost")
    private double scheduleCost;

    @SerializedName("workload")
    private double workload;

    @SerializedName("scheduled")
    private double scheduled;

    @SerializedName("overs")
    private double overs;

    @SerializedName("shorts")
    private double shorts;

    /**
     * Like every field here, ahr is stored as sent and is not recomputed from the workload,
     * scheduled or cost values. No consistency between them is checked here.
     */
    @SerializedName("ahr")
    private double ahr;

    @SerializedName("rqs")
    private double rqs;

    @SerializedName("unallocated")
    private double unallocated;

    /**
     * Counters are ints, so Gson rejects a fractional value such as 2.5 with a parse error instead
     * of truncating it. A value of 2.0 is accepted as 2, and values outside the int range also
     * fail.
     */
    @SerializedName("requestCount")
    private int requestCount;

    @SerializedName("pendingRequestCount")
    private int pendingRequestCount;

    @SerializedName("payAlertCount")
    private int payAlertCount;

    @SerializedName("scheduleAlertCount")
    private int scheduleAlertCount;

    @SerializedName("severeAlertsCount")
    private int severeAlertsCount;

    /**
     * The JSON key is all lower case and must match exactly. A payload spelling it
     * coverageDefinitionCounts would leave this field at 0.
     */
    @SerializedName("coveragedefinitioncounts")
    private int coveragedefinitioncounts;

    @SerializedName("missedCoverageCount")
    private int missedCoverageCount;

    @SerializedName("taskCount")
    private int taskCount;

    @SerializedName("scheduleNotesCount")
    private int scheduleNotesCount;

    @SerializedName("openShiftCount")
    private int openShiftCount;

    /**
     * Efficiency values are plain doubles with no range check here, so whatever scale the payload
     * uses passes through unchanged.
     */
    @SerializedName("coverageEfficiency")
    private double coverageEfficiency;

    @SerializedName("scheduleEfficiency")
    private double scheduleEfficiency;

    /**
     * Accessors are sorted by name rather than by field order, and each one simply returns or
     * replaces a single field.
     */
    public double getAhr() {
        return ahr;
    }

    public double getBudget() {
        return budget;
    }

    public double getBudgetCost() {
        return budgetCost;
    }

    public double getCoverageEfficiency() {
        return coverageEfficiency;
    }

    /**
     * The getter keeps the lower-case key spelling, so a search for getCoverageDefinitionCounts
     * will not find it.
     */
    public int getCoveragedefinitioncounts() {
        return coveragedefinitioncounts;
    }

    public int getMissedCoverageCount() {
        return missedCoverageCount;
    }

    public int getOpenShiftCount() {
        return openShiftCount;
    }

    public double getOvers() {
        return overs;
    }

    public int getPayAlertCount() {
        return payAlertCount;
    }

    public int getPendingRequestCount() {
        return pendingRequestCount;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public double getRqs() {
        return rqs;
    }

    public int getScheduleAlertCount() {
        return scheduleAlertCount;
    }

    public double getScheduleCost() {
        return scheduleCost;
    }

    public double getScheduleEfficiency() {
        return scheduleEfficiency;
    }

    public int getScheduleNotesCount() {
        return scheduleNotesCount;
    }

    public double getScheduled() {
        return scheduled;
    }

    public int getSevereAlertsCount() {
        return severeAlertsCount;
    }

    public double getShorts() {
        return shorts;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public double getUnallocated() {
        return unallocated;
    }

    public double getWorkload() {
        return workload;
    }

    /**
     * Setters do no validation, so negative counts or amounts are stored as given.
     */
    public void setAhr(double ahr) {
        this.ahr = ahr;
    }

    public void setBudget(double budget) {
        this.budget = budget;
    }

    public void setBudgetCost(double budgetCost) {
        this.budgetCost = budgetCost;
    }

    public void setCoverageEfficiency(double coverageEfficiency) {
        this.coverageEfficiency = coverageEfficiency;
    }

    public void setCoveragedefinitioncounts(int coveragedefinitioncounts) {
        this.coveragedefinitioncounts = coveragedefinitioncounts;
    }

    public void setMissedCoverageCount(int missedCoverageCount) {
        this.missedCoverageCount = missedCoverageCount;
    }

    public void setOpenShiftCount(int openShiftCount) {
        this.openShiftCount = openShiftCount;
    }

    public void setOvers(double overs) {
        this.overs = overs;
    }

    public void setPayAlertCount(int payAlertCount) {
        this.payAlertCount = payAlertCount;
    }

    public void setPendingRequestCount(int pendingRequestCount) {
        this.pendingRequestCount = pendingRequestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setRqs(double rqs) {
        this.rqs = rqs;
    }

    public void setScheduleAlertCount(int scheduleAlertCount) {
        this.scheduleAlertCount = scheduleAlertCount;
    }

    public void setScheduleCost(double scheduleCost) {
        this.scheduleCost = scheduleCost;
    }

    public void setScheduleEfficiency(double scheduleEfficiency) {
        this.scheduleEfficiency = scheduleEfficiency;
    }

    public void setScheduleNotesCount(int scheduleNotesCount) {
        this.scheduleNotesCount = scheduleNotesCount;
    }

    public void setScheduled(double scheduled) {
        this.scheduled = scheduled;
    }

    public void setSevereAlertsCount(int severeAlertsCount) {
        this.severeAlertsCount = severeAlertsCount;
    }

    public void setShorts(double shorts) {
        this.shorts = shorts;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public void setUnallocated(double unallocated) {
        this.unallocated = unallocated;
    }

    public void setWorkload(double workload) {
        this.workload = workload;
    }
}
