/*
 * Holds UI display settings that Gson reads from JSON, each field bound to the key named in its
 * @SerializedName annotation. The class is a plain bean: its getters and setters read and write
 * the fields directly, with no checks and no copying. Implementing Serializable lets an instance
 * be written with Java serialization, for example into an Intent extra. A key missing from the
 * JSON leaves its field at the Java default, so every flag reads false and every String or List
 * reads null until it is set.
 */
package com.valmeza.android.storemanager.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RSMUiCustomizationData implements Serializable {
    @SerializedName("applyScheduleRoundToWorkload")
    private boolean applyScheduleRoundToWorkload;

    /**
     * Holds the same list Gson built or the caller passed in, so a caller that changes the
     * returned list changes this object's state.
     */
    @SerializedName("employeeContextMenuString")
    private List<String> employeeContextMenuString;

    /**
     * May be null or empty, and nothing here enforces the order or uniqueness of the keys.
     */
    @SerializedName("groupingKey")
    private List<String> groupingKey;

    /**
     * Stored as text rather than a number, so callers must parse it and handle null or non-numeric
     * values themselves.
     */
    @SerializedName("NO_OF_PASTFUTURE_WEEKS")
    private String NO_OF_PASTFUTURE_WEEKS;

    @SerializedName("reporteeType")
    private String reporteeType;

    /**
     * As with every boolean here, a missing key and an explicit false look the same to callers.
     */
    @SerializedName("showBudget")
    private boolean showBudget;

    @SerializedName("showBudgetCost")
    private boolean showBudgetCost;

    @SerializedName("showDemand")
    private boolean showDemand;

    @SerializedName("showRQS")
    private boolean showRQS;

    @SerializedName("showScheduleCost")
    private boolean showScheduleCost;

    @SerializedName("showScheduleEfficiency")
    private boolean showScheduleEfficiency;

    @SerializedName("showScheduled")
    private boolean showScheduled;

    @SerializedName("showUnallocated")
    private boolean showUnallocated;

    public List<String> getEmployeeContextMenuString() {
        return this.employeeContextMenuString;
    }

    public List<String> getGroupingKey() {
        return this.groupingKey;
    }

    public String getNO_OF_PASTFUTURE_WEEKS() {
        return this.NO_OF_PASTFUTURE_WEEKS;
    }

    public String getReporteeType() {
        return this.reporteeType;
    }

    public boolean isApplyScheduleRoundToWorkload() {
        return this.applyScheduleRoundToWorkload;
    }

    public boolean isShowBudget() {
        return this.showBudget;
    }

    public boolean isShowBudgetCost() {
        return this.showBudgetCost;
    }

    public boolean isShowDemand() {
        return this.showDemand;
    }

    public boolean isShowRQS() {
        return this.showRQS;
    }

    public boolean isShowScheduleCost() {
        return this.showScheduleCost;
    }

    public boolean isShowScheduleEfficiency() {
        return this.showScheduleEfficiency;
    }

    public boolean isShowScheduled() {
        return this.showScheduled;
    }

    public boolean isShowUnallocated() {
        return this.showUnallocated;
    }

    /**
     * The setters overwrite values without validation and let code other than Gson build or adjust
     * an instance.
     */
    public void setApplyScheduleRoundToWorkload(boolean applyScheduleRoundToWorkload) {
        this.applyScheduleRoundToWorkload = applyScheduleRoundToWorkload;
    }

    public void setEmployeeContextMenuString(List<String> employeeContextMenuString) {
        this.employeeContextMenuString = employeeContextMenuString;
    }

    public void setGroupingKey(List<String> groupingKey) {
        this.groupingKey = groupingKey;
    }

    public void setNO_OF_PASTFUTURE_WEEKS(String NO_OF_PASTFUTURE_WEEKS) {
        this.NO_OF_PASTFUTURE_WEEKS = NO_OF_PASTFUTURE_WEEKS;
    }

    public void setReporteeType(String reporteeType) {
        this.reporteeType = reporteeType;
    }

    public void setShowBudget(boolean showBudget) {
        this.showBudget = showBudget;
    }

    public void setShowBudgetCost(boolean showBudgetCost) {
        this.showBudgetCost = showBudgetCost;
    }

    public void setShowDemand(boolean showDemand) {
        this.showDemand = showDemand;
    }

    public void setShowRQS(boolean showRQS) {
        this.showRQS = showRQS;
    }

    public void setShowScheduleCost(boolean showScheduleCost) {
        this.showScheduleCost = showScheduleCost;
    }

    public void setShowScheduleEfficiency(boolean showScheduleEfficiency) {
        this.showScheduleEfficiency = showScheduleEfficiency;
    }

    public void setShowScheduled(boolean showScheduled) {
        this.showScheduled = showScheduled;
    }

    public void setShowUnallocated(boolean showUnallocated) {
        this.showUnallocated = showUnallocated;
    }
}
