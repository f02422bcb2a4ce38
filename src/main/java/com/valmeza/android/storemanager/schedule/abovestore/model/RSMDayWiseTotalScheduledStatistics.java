/*
 * Holds one set of day-level schedule statistics read by Gson, each field bound to the JSON key of
 * the same name through @SerializedName. Every field is a long except scheduled, which is a
 * double, and the accessors only get and set the stored values.
 */
package com.valmeza.android.storemanager.schedule.abovestore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson reads the long fields as whole numbers. A value such as 40 or 40.0 parses, but 37.5 makes
 * the parse fail, while scheduled accepts 37.5 as it stands. Absent keys leave a field at 0, so a
 * zero cannot be told apart from a missing value.
 */
public class RSMDayWiseTotalScheduledStatistics implements Serializable {
    @SerializedName("ahr")
    private long   ahr;
    @SerializedName("budget")
    private long   budget;
    @SerializedName("coverageVariance")
    private long   coverageVariance;
    @SerializedName("dynamicStats")
    private long   dynamicStats;
    @SerializedName("minCoverage")
    private long   minCoverage;
    @SerializedName("overs")
    private long   overs;
    @SerializedName("rqs")
    private long   rqs;
    /**
     * This is the only fractional field. A caller that mixes it with the long counts gets double
     * arithmetic, for example 37.5 minus a workload of 40 gives -2.5.
     */
    @SerializedName("scheduled")
    private double scheduled;
    @SerializedName("shorts")
    private long     shorts;
    @SerializedName("unallocated")
    private long     unallocated;
    @SerializedName("workload")
    private long     workload;

    public long getAhr() {
        return ahr;
    }

    public long getBudget() {
        return budget;
    }

    public long getCoverageVariance() {
        return coverageVariance;
    }

    public long getDynamicStats() {
        return dynamicStats;
    }

    public long getMinCoverage() {
        return minCoverage;
    }

    public long getOvers() {
        return overs;
    }

    public long getRqs() {
        return rqs;
    }

    public double getScheduled() {
        return scheduled;
    }

    public long getShorts() {
        return shorts;
    }

    public long getUnallocated() {
        return unallocated;
    }

    public long getWorkload() {
        return workload;
    }

    public void setAhr(long ahr) {
        this.ahr = ahr;
    }

    public void setBudget(long budget) {
        this.budget = budget;
    }

    public void setCoverageVariance(long coverageVariance) {
        this.coverageVariance = coverageVariance;
    }

    public void setDynamicStats(long dynamicStats) {
        this.dynamicStats = dynamicStats;
    }

    public void setMinCoverage(long minCoverage) {
        this.minCoverage = minCoverage;
    }

    public void setOvers(long overs) {
        this.overs = overs;
    }

    public void setRqs(long rqs) {
        this.rqs = rqs;
    }

    public void setScheduled(double scheduled) {
        this.scheduled = scheduled;
    }

    public void setShorts(long shorts) {
        this.shorts = shorts;
    }

    public void setUnallocated(long unallocated) {
        this.unallocated = unallocated;
    }

    public void setWorkload(long workload) {
        this.workload = workload;
    }
}
